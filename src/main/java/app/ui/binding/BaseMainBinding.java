/*
 * Gathers the main screen's views, a bottom navigation bar, an add button, an empty-state layout,
 * a power layout, a RecyclerView and a toolbar, into final fields set once in the constructor,
 * with no observed fields and every remaining ViewDataBinding method left to a subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class BaseMainBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNav;
    public final Button addButton;
    public final LinearLayout emptyLayout;
    public final ConstraintLayout powerLayout;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public BaseMainBinding(Object bindingComponent, View view, BottomNavigationView bottomNav, Button addButton, LinearLayout emptyLayout, ConstraintLayout powerLayout, RecyclerView recyclerView, MaterialToolbar toolbar) {
        // Passing 0 as the observed field count means this binding never registers listeners on
        // observable data.
        super(bindingComponent, view, 0);
        this.bottomNav = bottomNav;
        this.addButton = addButton;
        this.emptyLayout = emptyLayout;
        this.powerLayout = powerLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
