/*
 * Wraps a single NavigationView taken from an inflated layout, leaving all rebind logic and
 * variable handling to a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;

public abstract class BaseNavigationBinding extends ViewDataBinding {
    public final NavigationView navigationView;

    public BaseNavigationBinding(Object bindingComponent, View view, NavigationView navigationView) {
        super(bindingComponent, view, 0);
        this.navigationView = navigationView;
    }
}
