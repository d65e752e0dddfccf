/*
 * Gives a data binding typed public handles to two HSL colour seek bars, a RecyclerView and a
 * speed slider from one inflated layout, and answers every variable or field-change request with
 * false because the layout binds no variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar;

import com.google.android.material.slider.Slider;

public abstract class BaseColorSliderBinding extends ViewDataBinding {
    public final HSLColorPickerSeekBar hueSeekBar;
    public final RecyclerView recyclerView;
    public final HSLColorPickerSeekBar saturationSeekBar;
    public final Slider speedSlider;

    public BaseColorSliderBinding(Object bindingComponent, View view, HSLColorPickerSeekBar hueSeekBar, RecyclerView recyclerView, HSLColorPickerSeekBar saturationSeekBar, Slider speedSlider) {
        // A local field count of 0 leaves no slots for observable objects, so nothing can ever
        // trigger onFieldChange.
        super(bindingComponent, view, 0);
        this.hueSeekBar = hueSeekBar;
        this.recyclerView = recyclerView;
        this.saturationSeekBar = saturationSeekBar;
        this.speedSlider = speedSlider;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Does nothing, so a subclass that keeps this version gets no rebind scheduled when it is
     * invalidated.
     */
    @Override
    public void invalidateAll() {
    }
}
