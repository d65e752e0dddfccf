// Stands for codes.side.andcolorpicker.model.Color under a renamed name.
package colors;

public interface PickerColor extends codes.side.andcolorpicker.model.Color {
}
