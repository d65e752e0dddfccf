/*
 * Binds the name entry form: mapBindings fills a 5-slot array through idToIndex, and the
 * constructor passes the input layout, save button and toolbar to BaseInputBinding, tags the root
 * with this binding and asks for a first rebind. Because the layout has no variables, setVariable
 * always returns false and executeBindings does nothing but clear dirtyFlags. invalidateAll and
 * hasPendingBindings share that flag under the binding's own lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import dev.pankaj.ylan.R;

public final class NameInputBinding extends BaseInputBinding {

    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.appbar, 1);
        idToIndex.put(R.id.toolbar, 2);
        idToIndex.put(R.id.name, 3);
        idToIndex.put(R.id.save, 4);
    }

    public long dirtyFlags = -1L;

    // Maps the layout's child views once and hands them to the binding constructor.
    public NameInputBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapChildViews(bindingComponent, view));
    }

    private NameInputBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        // Slot 3 is the name input and slot 4 the save button; the appbar at slot 1 is mapped but
        // not passed on.
        super(bindingComponent, view, (TextInputLayout) views[3], (MaterialButton) views[4], (MaterialToolbar) views[2]);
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
        // Locking on this matches invalidateAll and hasPendingBindings, so reads and writes of the
        // flag stay consistent across threads.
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
        // Size 5 is the highest slot, 4, plus one for the root.
        return ViewDataBinding.mapBindings(bindingComponent, view, 5, null, idToIndex);
    }
}
