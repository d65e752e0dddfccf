/*
 * Binds a list_color_flow row: the swatch view and the edit view. mapBindings fills an array by
 * idToIndex and the private constructor takes the two slots. With no binding variables, every
 * data-binding hook is empty or answers false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dev.pankaj.ylan.R;

/**
 * Binding of list_color_flow: a flow swatch (colorView) and the edit marker of the selected one.
 */
public final class ListColorFlowBinding extends ViewDataBinding {

    /**
     * colorView and edit go to slots 1 and 2; slot 0 is the root.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.colorView, 1);
        idToIndex.put(R.id.edit, 2);
    }

    public final View colorView;
    public final View edit;

    public ListColorFlowBinding(View view, DataBindingComponent bindingComponent) {
        // Three slots: the root plus the two mapped views.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, idToIndex));
    }

    private ListColorFlowBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, view, 0);
        this.colorView = (View) views[1];
        this.edit = (View) views[2];
        // The root's tag is how data binding finds this binding again from the view.
        view.setTag(R.id.dataBinding, this);
    }

    @Override
    protected final void executeBindings() {
    }

    @Override
    public final boolean hasPendingBindings() {
        // Nothing can be pending, since there are no variables to bind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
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
