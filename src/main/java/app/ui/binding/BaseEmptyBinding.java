/*
 * Holds a divider and a title TextView for a layout without variables, and unlike the other base
 * classes here also supplies an empty executeBindings and a hasPendingBindings that always returns
 * false, so it never reports work to do.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseEmptyBinding extends ViewDataBinding {
    /**
     * Fixed at 0 by the static block below, and final, so it cannot change after class
     * initialisation.
     */
    public static final int defaultValue;
    public final View divider;
    public final TextView titleText;

    static {
        defaultValue = 0;
    }

    public BaseEmptyBinding(Object bindingComponent, View view, View divider, TextView titleText) {
        super(bindingComponent, view, 0);
        this.divider = divider;
        this.titleText = titleText;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
