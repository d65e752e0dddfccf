// Stands for codes.side.andcolorpicker.model.Color under its shrunk name.
package e3;

public interface a_2 extends colors.PickerColor {
}
