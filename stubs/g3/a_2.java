// Stands for codes.side.andcolorpicker.view.picker.ColorSeekBar under its shrunk name.
package g3;

import android.content.Context;
import android.util.AttributeSet;

import codes.side.andcolorpicker.model.Color;

public abstract class a_2<C extends Color> extends pickers.ColorPicker<C> {
    public a_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
