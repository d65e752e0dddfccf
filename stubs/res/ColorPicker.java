// Stands for codes.side.andcolorpicker.model.IntegerHSLColor under a renamed name (hsv = its h, s, l).
package res;

import codes.side.andcolorpicker.model.IntegerHSLColor;

public class ColorPicker extends IntegerHSLColor {
    public final int[] hsv = intValues;
}
