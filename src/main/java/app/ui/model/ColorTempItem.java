package app.ui.model;

/**
 * A kelvin preset of the white tab: its swatch colour, its label and the value sent to the bulb.
 */
public final class ColorTempItem {
    public final int color;
    public final String label;
    /**
     * The label is only shown; this separate string is what gets sent.
     */
    public final String value;

    public ColorTempItem(int color, String label, String value) {
        this.color = color;
        this.label = label;
        this.value = value;
    }
}
