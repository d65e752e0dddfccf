/*
 * Holds three TextViews and a toolbar from one layout as final fields; which on-screen text lands
 * in primary, secondary and tertiary is decided by the subclass constructor that picks views from
 * its mapped array.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class BaseTextToolbarBinding extends ViewDataBinding {
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final MaterialToolbar toolbar;

    public BaseTextToolbarBinding(Object bindingComponent, View view, TextView primaryText, TextView secondaryText, TextView tertiaryText, MaterialToolbar toolbar) {
        super(bindingComponent, view, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.toolbar = toolbar;
    }
}
