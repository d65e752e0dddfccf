// Stands for codes.side.andcolorpicker.model.IntegerRGBColor, whose library is not served here: the
// picked colour of an RGB seek bar, as red, green and blue.
package colors;

public final class RgbColor {
    public int r;
    public int g;
    public int b;
}
