/*
 * Binds the colour control layout: the constructor walks the view tree once with mapBindings,
 * which uses idToIndex to place each id-bearing child at a fixed slot of a 15-entry array, then
 * passes the needed slots to the superclass. It then tags the root with itself, marks itself dirty
 * and requests a rebind. With no variables, executeBindings only clears dirtyFlags, and
 * hasPendingBindings reports whether that has happened yet.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.tabs.TabLayout;

import dev.pankaj.ylan.R;

public final class ColorControlBinding extends ColorControlBindingBase {

    /**
     * Slot numbers start at 1 because slot 0 holds the root view; slots 3, 7, 10 and 12 are mapped
     * but not handed to the superclass.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.toolbar, 1);
        idToIndex.put(R.id.lyt_controller, 2);
        idToIndex.put(R.id.divider, 3);
        idToIndex.put(R.id.tab, 4);
        idToIndex.put(R.id.pager, 5);
        idToIndex.put(R.id.lyt_power, 6);
        idToIndex.put(R.id.lyt_lightnessSeekBar, 7);
        idToIndex.put(R.id.lightnessSeekBar, 8);
        idToIndex.put(R.id.lightnessSeekBarValue, 9);
        idToIndex.put(R.id.divider2, 10);
        idToIndex.put(R.id.switchPower, 11);
        idToIndex.put(R.id.divider3, 12);
        idToIndex.put(R.id.connection_error, 13);
        idToIndex.put(R.id.button_retry, 14);
    }

    /**
     * The constructor replaces this initial -1 with 1; any nonzero value counts as pending in
     * hasPendingBindings.
     */
    public long dirtyFlags = -1L;

    // Maps the layout's child views once and hands them to the binding constructor.
    public ColorControlBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapChildViews(bindingComponent, view));
    }

    private ColorControlBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        // Indices follow idToIndex, e.g. views[14] is the button_retry view and views[8] the
        // lightnessSeekBar; changing idToIndex without changing these indices would hand the
        // superclass the wrong views or fail the casts.
        super(bindingComponent, view, (MaterialButton) views[14], (LinearLayout) views[13], (HSLColorPickerSeekBar) views[8], (TextView) views[9], (ConstraintLayout) views[2], (ConstraintLayout) views[6], (ViewPager2) views[5], (MaterialSwitch) views[11], (TabLayout) views[4], (MaterialToolbar) views[1]);
        ((ConstraintLayout) views[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, the tag data binding reads to
        // find a view's existing binding.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings for a later frame rather than running it here, so the first
        // binding pass happens after construction returns.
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
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    private static Object[] mapChildViews(DataBindingComponent bindingComponent, View view) {
        // 15 is one more than the highest slot, 14; ids absent from the tree leave null slots,
        // which the constructor's casts pass through unchanged.
        return ViewDataBinding.mapBindings(bindingComponent, view, 15, null, idToIndex);
    }
}
