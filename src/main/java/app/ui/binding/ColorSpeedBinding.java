/*
 * Binds the colour-and-speed layout by mapping its children once into an 8-slot array through
 * idToIndex, handing the hue and saturation seek bars, the list and the speed slider to the base
 * class, tagging the root with this binding and requesting a first rebind. Slots 4 to 6 are mapped
 * but not passed on. invalidateAll is not overridden here, so the empty base version applies and
 * only the constructor ever sets dirtyFlags to 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar;

import com.google.android.material.slider.Slider;

import dev.pankaj.ylan.R;

public final class ColorSpeedBinding extends BaseColorSliderBinding {

    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.rc, 1);
        idToIndex.put(R.id.hueSeekBar, 2);
        idToIndex.put(R.id.saturationSeekBar, 3);
        idToIndex.put(R.id.lyt_speed, 4);
        idToIndex.put(R.id.tv_speed, 5);
        idToIndex.put(R.id.lyt_lightnessSeekBar, 6);
        idToIndex.put(R.id.seek_speed, 7);
    }

    public long dirtyFlags = -1L;

    // Maps the layout's child views once and hands them to the binding constructor.
    public ColorSpeedBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, mapChildViews(bindingComponent, view));
    }

    private ColorSpeedBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        // views[2] and views[3] are the hue and saturation seek bars, views[1] the list under id
        // rc and views[7] the slider under seek_speed, matching idToIndex.
        super(bindingComponent, view, (HSLColorPickerSeekBar) views[2], (RecyclerView) views[1], (HSLColorPickerSeekBar) views[3], (Slider) views[7]);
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

    private static Object[] mapChildViews(DataBindingComponent bindingComponent, View view) {
        return ViewDataBinding.mapBindings(bindingComponent, view, 8, null, idToIndex);
    }
}
