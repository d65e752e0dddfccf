// Stands for codes.side.andcolorpicker.group.PickerGroup under its shrunk name (q = setColor).
package c3;

import codes.side.andcolorpicker.group.PickerGroup;
import codes.side.andcolorpicker.model.Color;

public class a_2<C extends Color> extends PickerGroup<C> {
    public void q(C color) { setColor(color); }
}
