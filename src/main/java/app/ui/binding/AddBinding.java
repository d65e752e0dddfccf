/*
 * Binds the add screen's views from fragment_add_device once, when the screen is made. mapBindings
 * collects the views named in idToIndex into an array, and the private constructor casts each slot
 * into its field. The screen has no binding variables, so every data-binding hook is empty or
 * answers false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import dev.pankaj.ylan.R;

/**
 * Binding of the add screen (fragment_add_device): name, host and type fields, the add button and
 * the progress view that stands in for it while the bulb is being read.
 */
public final class AddBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is taken by the
     * root, as the cast below shows.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.toolbar, 1);
        idToIndex.put(R.id.name_layout, 2);
        idToIndex.put(R.id.name, 3);
        idToIndex.put(R.id.host, 4);
        idToIndex.put(R.id.type_layout, 5);
        idToIndex.put(R.id.add, 6);
        idToIndex.put(R.id.loading, 7);
    }

    public final MaterialToolbar toolbar;
    public final TextInputLayout textInput;
    public final EditText textEdit;
    public final EditText hostEdit;
    public final TextInputLayout typeLayout;
    public final MaterialButton add;
    public final View loading;

    public AddBinding(View view, DataBindingComponent bindingComponent) {
        // Eight slots: the root at 0 plus the seven ids above at 1 to 7.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, idToIndex));
    }

    private AddBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, view, 0);
        toolbar = (MaterialToolbar) views[1];
        textInput = (TextInputLayout) views[2];
        textEdit = (EditText) views[3];
        hostEdit = (EditText) views[4];
        typeLayout = (TextInputLayout) views[5];
        add = (MaterialButton) views[6];
        loading = (View) views[7];
        ((LinearLayout) views[0]).setTag(null);
        // Storing the binding on the root under R.id.dataBinding is how data binding later gets
        // this binding back from the view.
        view.setTag(R.id.dataBinding, this);
    }

    /** The add button under the name the Kotlin screen reads. */
    public MaterialButton getAddButton() {
        return add;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // With no variables, nothing can be pending, so there is nothing to run in
        // executeBindings.
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // false tells the caller that no variable id is accepted.
        return false;
    }
}
