// Stands for codes.side.andcolorpicker.view.picker.ColorSeekBar under a renamed name.
package pickers;

import android.content.Context;
import android.util.AttributeSet;

import codes.side.andcolorpicker.model.Color;
import codes.side.andcolorpicker.view.picker.ColorSeekBar;

public abstract class ColorPicker<C extends Color> extends ColorSeekBar<C> {
    public ColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
