// Stands for codes.side.andcolorpicker's IntegerRGBColorFactory, whose library is not served here:
// makes the picked colour of an RGB seek bar.
package colormodel;

import colors.RgbColor;

public final class ColorModel {
    public RgbColor create() { return new RgbColor(); }
}
