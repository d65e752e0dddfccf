package colors;

/**
 * A colour swatch of the colour tab: its colour, its name and an optional description (the
 * presets leave it empty).
 */
public final class ColorItem {
    public final int color;
    public final String name;
    public final String description;

    /**
     * The values are stored as given, and nothing is checked.
     */
    public ColorItem(int color, String name, String description) {
        this.color = color;
        this.name = name;
        this.description = description;
    }
}
