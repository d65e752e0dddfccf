/*
 * Binds the main screen: its children are mapped once into an 8-slot array via idToIndex, the six
 * views BaseMainBinding needs are picked out by slot and cast, the root is tagged with this
 * binding and a first rebind is scheduled. mapChildViews passes null rather than the supplied
 * DataBindingComponent to mapBindings. dirtyFlags goes to 1 on construction or invalidateAll and
 * back to 0 in executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import dev.pankaj.ylan.R;

public final class MainBinding extends BaseMainBinding {

    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.toolbar, 1);
        idToIndex.put(R.id.divider, 2);
        idToIndex.put(R.id.recyclerView, 3);
        idToIndex.put(R.id.lyt_power, 4);
        idToIndex.put(R.id.bottom_nav, 5);
        idToIndex.put(R.id.error_no_devices, 6);
        idToIndex.put(R.id.button_add, 7);
    }

    public long dirtyFlags = -1L;

    // Maps the layout's child views once and hands them to the binding constructor.
    public MainBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapChildViews(view));
    }

    private MainBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        // The empty-state layout is the view under error_no_devices at slot 6 and the add button
        // is button_add at slot 7; the divider at slot 2 is skipped.
        super(bindingComponent, view, (BottomNavigationView) views[5], (Button) views[7], (LinearLayout) views[6], (ConstraintLayout) views[4], (RecyclerView) views[3], (MaterialToolbar) views[1]);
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
            // Any nonzero value makes hasPendingBindings true until the rebind requested next runs
            // executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private static Object[] mapChildViews(View view) {
        // 8 is the highest slot, 7, plus one for the root at slot 0.
        return ViewDataBinding.mapBindings(null, view, 8, null, idToIndex);
    }
}
