/*
 * Holds a colour seek bar, a TextView for its value and a RecyclerView of colours from one layout,
 * and answers setVariable and onFieldChange with false because nothing in the layout is bound to
 * data.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dev.pankaj.ylan.ColorPickerSeekBar;

public abstract class BaseSeekBarBinding extends ViewDataBinding {
    public final ColorPickerSeekBar colorSeekBar;
    public final TextView valueText;
    public final RecyclerView colorList;

    public BaseSeekBarBinding(Object bindingComponent, View view, ColorPickerSeekBar colorSeekBar, TextView valueText, RecyclerView colorList) {
        super(bindingComponent, view, 0);
        this.colorSeekBar = colorSeekBar;
        this.valueText = valueText;
        this.colorList = colorList;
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
     * Empty, so invalidating a subclass that keeps this version marks nothing dirty and schedules
     * no rebind.
     */
    @Override
    public void invalidateAll() {
    }
}
