/*
 * Binds the seek bar layout: mapBindings fills a 5-slot array through idToIndex, the colour seek
 * bar, its value text and the colour list go to BaseSeekBarBinding, and the root is tagged with
 * this binding before a first rebind is requested. invalidateAll is not overridden, so the empty
 * base version applies and only the constructor sets dirtyFlags to 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dev.pankaj.ylan.ColorPickerSeekBar;
import dev.pankaj.ylan.R;

public final class SeekBarBinding extends BaseSeekBarBinding {

    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.rc, 1);
        idToIndex.put(R.id.lyt_seekbar, 2);
        idToIndex.put(R.id.ctSeekBar, 3);
        idToIndex.put(R.id.ctSeekBarValue, 4);
    }

    public long dirtyFlags = -1L;

    // Maps the layout's child views once and hands them to the binding constructor.
    public SeekBarBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapChildViews(bindingComponent, view));
    }

    private SeekBarBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        // ctSeekBar is slot 3, ctSeekBarValue slot 4 and rc slot 1; the layout at slot 2 is mapped
        // but not passed on.
        super(bindingComponent, view, (ColorPickerSeekBar) views[3], (TextView) views[4], (RecyclerView) views[1]);
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    private static Object[] mapChildViews(DataBindingComponent bindingComponent, View view) {
        // 5 is one more than the highest slot in idToIndex.
        return ViewDataBinding.mapBindings(bindingComponent, view, 5, null, idToIndex);
    }
}
