/*
 * Each call to e returns a new ColorTempFragment; INSTANCE is a single shared provider.
 */
package app.control.tasks;

public final class ColorTempFragmentFactory extends rc.j_2 implements qc.a_2 {

    public static final ColorTempFragmentFactory INSTANCE = new ColorTempFragmentFactory();

    public ColorTempFragmentFactory() {
        super(0);
    }

    @Override
    public final Object e() {
        return new ColorTempFragment();
    }
}
