package flowcolors;

/**
 * A swatch of the flow tab: one colour the flow passes through.
 */
public final class FlowColorItem {
    public final int color;

    /**
     * Immutable, so a changed colour needs a new item.
     */
    public FlowColorItem(int color) {
        this.color = color;
    }
}
