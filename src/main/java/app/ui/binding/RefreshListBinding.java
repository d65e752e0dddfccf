/*
 * Binds the refreshable list screen: the children are mapped once into a 6-slot array through
 * idToIndex with a null component, the manual-add button, list, SwipeRefreshLayout and toolbar are
 * passed to BaseRefreshListBinding, and the root is tagged with this binding before a rebind is
 * requested. dirtyFlags is 1 whenever bindings are pending and 0 once executeBindings has run. The
 * divider at slot 2 is mapped but not kept.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import dev.pankaj.ylan.R;

public final class RefreshListBinding extends BaseRefreshListBinding {

    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.toolbar, 1);
        idToIndex.put(R.id.divider, 2);
        idToIndex.put(R.id.swipeRefreshLayout, 3);
        idToIndex.put(R.id.list, 4);
        idToIndex.put(R.id.button_add_manually, 5);
    }

    public long dirtyFlags = -1L;

    // Maps the layout's child views once and hands them to the binding constructor.
    public RefreshListBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapChildViews(view));
    }

    private RefreshListBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        // Argument order follows the base constructor, so slot 5 (button_add_manually) comes first
        // and slot 1 (toolbar) last.
        super(bindingComponent, view, (MaterialButton) views[5], (RecyclerView) views[4], (SwipeRefreshLayout) views[3], (MaterialToolbar) views[1]);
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag before requestRebind means hasPendingBindings already reports true
            // while the rebind waits.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    private static Object[] mapChildViews(View view) {
        // Six slots: the root at 0 plus the five ids in idToIndex.
        return ViewDataBinding.mapBindings(null, view, 6, null, idToIndex);
    }
}
