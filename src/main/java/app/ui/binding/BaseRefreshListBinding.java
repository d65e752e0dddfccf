/*
 * Holds the views of a pull-to-refresh list screen, a SwipeRefreshLayout with its RecyclerView, a
 * toolbar and a manual-add button, as final fields filled once by the constructor, with zero
 * observed fields and the rebind contract left to a subclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class BaseRefreshListBinding extends ViewDataBinding {
    public final MaterialButton addManuallyButton;
    public final RecyclerView listView;
    public final SwipeRefreshLayout refreshLayout;
    public final MaterialToolbar toolbar;

    public BaseRefreshListBinding(Object bindingComponent, View view, MaterialButton addManuallyButton, RecyclerView listView, SwipeRefreshLayout refreshLayout, MaterialToolbar toolbar) {
        super(bindingComponent, view, 0);
        this.addManuallyButton = addManuallyButton;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
}
