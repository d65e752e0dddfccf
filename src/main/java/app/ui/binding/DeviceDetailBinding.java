/*
 * Binds the device detail screen: mapBindings fills a 6-slot array keyed by idToIndex, and the
 * constructor passes three text views and the toolbar to BaseTextToolbarBinding, tags the root
 * with this binding and schedules a rebind. dirtyFlags is 1 after construction and invalidateAll,
 * and 0 after executeBindings, which is all hasPendingBindings checks. The appbar at slot 1 is
 * mapped but not kept.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import dev.pankaj.ylan.R;

public final class DeviceDetailBinding extends BaseTextToolbarBinding {

    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.appbar, 1);
        idToIndex.put(R.id.toolbar, 2);
        idToIndex.put(R.id.name, 3);
        idToIndex.put(R.id.ip, 4);
        idToIndex.put(R.id.model, 5);
    }

    public long dirtyFlags = -1L;

    // Maps the layout's child views once and hands them to the binding constructor.
    public DeviceDetailBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapChildViews(bindingComponent, view));
    }

    private DeviceDetailBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        // Order matters: primaryText receives the ip view (slot 4), secondaryText the model view
        // (slot 5) and tertiaryText the name view (slot 3).
        super(bindingComponent, view, (TextView) views[4], (TextView) views[5], (TextView) views[3], (MaterialToolbar) views[2]);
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
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Setting 1 before requestRebind makes hasPendingBindings true until the scheduled
        // executeBindings resets it to 0.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    private static Object[] mapChildViews(DataBindingComponent bindingComponent, View view) {
        return ViewDataBinding.mapBindings(bindingComponent, view, 6, null, idToIndex);
    }
}
