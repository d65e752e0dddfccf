// Stands for codes.side.andcolorpicker.model.IntegerHSLColor under its shrunk name (l = its h, s, l;
// e = setIntH, c = setIntComponent, d = getFloatS). The seek bars make their colours as this class, so
// a colour handed to a listener is an instance of every name of IntegerHSLColor.
package e3;

public class e_2 extends colors.HslColor implements a_2 {
    public final int[] l = intValues;

    public void e(int hue) { setIntH(hue); }

    public void c(int index, int value, int max) { setIntComponent(index, value, max); }

    public float d() { return getFloatS(); }
}
