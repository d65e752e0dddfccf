/*
 * Binds fragment_color's hue and saturation bars and its swatch list. mapBindings fills an array
 * by idToIndex and the private constructor casts each slot into its field. There are no binding
 * variables, so every hook does nothing or answers false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar;

import dev.pankaj.ylan.R;

/**
 * Binding of fragment_color: the hue and saturation bars and the swatch grid.
 */
public final class ColorPickerBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the mapBindings array; the list's id is rc, held in
     * colorList.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.hueSeekBar, 1);
        idToIndex.put(R.id.saturationSeekBar, 2);
        idToIndex.put(R.id.rc, 3);
    }

    public final HSLColorPickerSeekBar hueSeekBar;
    public final HSLColorPickerSeekBar saturationSeekBar;
    public final RecyclerView colorList;

    public ColorPickerBinding(View view, DataBindingComponent bindingComponent) {
        // Four slots: the root at 0 and the three views at 1 to 3.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, idToIndex));
    }

    private ColorPickerBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, view, 0);
        this.hueSeekBar = (HSLColorPickerSeekBar) views[1];
        this.saturationSeekBar = (HSLColorPickerSeekBar) views[2];
        this.colorList = (RecyclerView) views[3];
        // Lets data binding get this binding back from the root view.
        view.setTag(R.id.dataBinding, this);
    }

    @Override
    protected final void executeBindings() {
    }

    @Override
    public final boolean hasPendingBindings() {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // No variables exist, so every variable id is refused.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
    }
}
