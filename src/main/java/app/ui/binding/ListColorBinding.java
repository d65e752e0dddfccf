/*
 * Binds a list_color row, a swatch view and a title, and hands both to BaseEmptyBinding. inflate
 * goes through DataBindingUtil, which finds this class by the layout in DataBinderMapperImpl.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dev.pankaj.ylan.R;

/**
 * Binding of list_color: a colour swatch (divider) and its name.
 */
public final class ListColorBinding extends BaseEmptyBinding {

    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.divider, 1);
        idToIndex.put(R.id.title_text, 2);
    }

    public ListColorBinding(View view, DataBindingComponent bindingComponent) {
        // Three slots: the root at 0, the divider at 1 and the title at 2.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, idToIndex));
    }

    private ListColorBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        // The casts must match the slots set in idToIndex, or construction fails with a
        // ClassCastException.
        super(bindingComponent, view, (View) views[1], (TextView) views[2]);
        view.setTag(R.id.dataBinding, this);
    }

    public static ListColorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil builds the binding through DataBinderMapperImpl's entry for list_color,
        // which calls the two-argument constructor above.
        return DataBindingUtil.inflate(inflater, R.layout.list_color, parent, attachToParent);
    }
}
