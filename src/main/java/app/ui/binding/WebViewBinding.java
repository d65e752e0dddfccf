/*
 * Binds the web page screen: its children are mapped once into a 6-slot array via idToIndex with a
 * null component, the loading ProgressBar, toolbar and WebView go to BaseWebBinding, and the root
 * is tagged with this binding before a first rebind is scheduled. dirtyFlags is 1 after
 * construction or invalidateAll and 0 after executeBindings, the only state hasPendingBindings
 * reads. Slots 2 and 3 are mapped but not kept.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import dev.pankaj.ylan.R;

public final class WebViewBinding extends BaseWebBinding {

    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.toolbar, 1);
        idToIndex.put(R.id.lyt_controller, 2);
        idToIndex.put(R.id.divider, 3);
        idToIndex.put(R.id.web, 4);
        idToIndex.put(R.id.loading, 5);
    }

    public long dirtyFlags = -1L;

    // Maps the layout's child views once and hands them to the binding constructor.
    public WebViewBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapChildViews(view));
    }

    private WebViewBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        // Slot 5 is the view under id loading and slot 4 the one under web, as set in idToIndex.
        super(bindingComponent, view, (ProgressBar) views[5], (MaterialToolbar) views[1], (WebView) views[4]);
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
    // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id is refused.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private static Object[] mapChildViews(View view) {
        // Six slots cover the root plus indices 1 to 5.
        return ViewDataBinding.mapBindings(null, view, 6, null, idToIndex);
    }
}
