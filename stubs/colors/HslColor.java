// Stands for codes.side.andcolorpicker.model.IntegerHSLColor under a renamed name (values = its h, s, l;
// setHue = setIntH, setComponent = setIntComponent).
package colors;

public class HslColor extends res.ColorPicker implements PickerColor {
    public final int[] values = intValues;

    public void setHue(int hue) { setIntH(hue); }

    public void setComponent(int index, int value, int max) { setIntComponent(index, value, max); }
}
