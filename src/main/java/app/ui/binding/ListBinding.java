/*
 * Binds a layout holding a RecyclerView and a divider: its children are mapped once into a 3-slot
 * array through idToIndex, the RecyclerView at slot 1 goes to BaseListBinding, the root is tagged
 * with this binding and a rebind is requested. executeBindings only zeroes dirtyFlags, and since
 * invalidateAll comes from the base class, where it is empty, nothing after construction sets the
 * flag again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dev.pankaj.ylan.R;

public final class ListBinding extends BaseListBinding {

    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.rc, 1);
        idToIndex.put(R.id.divider, 2);
    }

    public long dirtyFlags = -1L;

    // Maps the layout's child views once and hands them to the binding constructor.
    public ListBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapChildViews(bindingComponent, view));
    }

    private ListBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, view, (RecyclerView) views[1]);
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
        // Size 3 covers the root at slot 0 plus the two mapped ids; the divider at slot 2 is not
        // kept.
        return ViewDataBinding.mapBindings(bindingComponent, view, 3, null, idToIndex);
    }
}
