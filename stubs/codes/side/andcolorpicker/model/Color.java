// Small working replacement for codes.side.andcolorpicker.model.Color (andcolorpicker is not served):
// a colour whose components a picker edits.
package codes.side.andcolorpicker.model;

public interface Color {
    /** Copies the other colour's components into this one. */
    void setFrom(Color color);
}
