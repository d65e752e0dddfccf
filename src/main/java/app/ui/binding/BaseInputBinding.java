/*
 * Holds the text input layout, save button and toolbar of one inflated form layout for a binding
 * subclass, passing 0 observed fields to ViewDataBinding and leaving setVariable, invalidateAll
 * and the rebind methods to that subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BaseInputBinding extends ViewDataBinding {
    public final TextInputLayout inputLayout;
    public final MaterialButton saveButton;
    public final MaterialToolbar toolbar;

    public BaseInputBinding(Object bindingComponent, View view, TextInputLayout inputLayout, MaterialButton saveButton, MaterialToolbar toolbar) {
        super(bindingComponent, view, 0);
        this.inputLayout = inputLayout;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
    }
}
