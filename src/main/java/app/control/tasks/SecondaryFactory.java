/*
 * Each call to e returns a new ColorPickerFragment; INSTANCE is a single shared provider.
 */
package app.control.tasks;

public final class SecondaryFactory extends rc.j_2 implements qc.a_2 {

    public static final SecondaryFactory INSTANCE = new SecondaryFactory();

    public SecondaryFactory() {
        super(0);
    }

    @Override
    public final Object e() {
        return new ColorPickerFragment();
    }
}
