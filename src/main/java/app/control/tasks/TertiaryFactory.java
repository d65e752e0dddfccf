package app.control.tasks;

/**
 * Lazy provider that creates a new ColorEditorFragment (the flow tab) on each call.
 */
public final class TertiaryFactory extends rc.j_2 implements qc.a_2 {

    public static final TertiaryFactory INSTANCE = new TertiaryFactory();

    public TertiaryFactory() {
        super(0);
    }

    @Override
    public final Object e() {
        return new ColorEditorFragment();
    }
}
