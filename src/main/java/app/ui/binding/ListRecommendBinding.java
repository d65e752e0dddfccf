/*
 * Binds a list_recommend row, the preset's image and title. inflate goes through DataBindingUtil,
 * which looks the layout up in DataBinderMapperImpl and calls the two-argument constructor.
 * mapBindings fills the views by idToIndex; with no binding variables, the data-binding hooks are
 * empty or answer false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dev.pankaj.ylan.R;

/**
 * Binding of list_recommend: a preset's image and name.
 */
public final class ListRecommendBinding extends ViewDataBinding {

    /**
     * image goes to slot 1 and title_text to slot 2; slot 0 is the root.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.image, 1);
        idToIndex.put(R.id.title_text, 2);
    }

    public final ImageView image;
    public final TextView titleText;

    public ListRecommendBinding(View view, DataBindingComponent bindingComponent) {
        // Three slots: the root, the image and the title.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, idToIndex));
    }

    private ListRecommendBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, view, 0);
        this.image = (ImageView) views[1];
        this.titleText = (TextView) views[2];
        // Stores the binding on its root so that data binding can get it back from the view.
        view.setTag(R.id.dataBinding, this);
    }

    public static ListRecommendBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Works only while list_recommend is registered with ListRecommendBinding::new in
        // DataBinderMapperImpl.
        return DataBindingUtil.inflate(inflater, R.layout.list_recommend, parent, attachToParent);
    }

    @Override
    public final void executeBindings() {
    }

    @Override
    public final boolean hasPendingBindings() {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
    }
}
