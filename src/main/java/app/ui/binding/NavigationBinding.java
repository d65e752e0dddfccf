/*
 * Binds a layout whose only mapped child is a NavigationView: mapBindings, called with a null
 * component, fills a 2-slot array, slot 1 goes to BaseNavigationBinding, and slot 0, the root, is
 * cast to ConstraintLayout and has its tag cleared. The constructor then tags the root with this
 * binding, sets dirtyFlags to 1 and requests a rebind. Since nothing is bound to data,
 * executeBindings just resets the flag to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;

import dev.pankaj.ylan.R;

public final class NavigationBinding extends BaseNavigationBinding {

    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.nav_view, 1);
    }

    public long dirtyFlags = -1L;

    // Maps the layout's child views once and hands them to the binding constructor.
    public NavigationBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapChildViews(view));
    }

    private NavigationBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, view, (NavigationView) views[1]);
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
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private static Object[] mapChildViews(View view) {
        // Size 2 holds the root at slot 0 and nav_view at slot 1; the DataBindingComponent given
        // to the constructor is not used here.
        return ViewDataBinding.mapBindings(null, view, 2, null, idToIndex);
    }
}
