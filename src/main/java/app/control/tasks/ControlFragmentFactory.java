/*
 * Each call to e returns a new RecommendFragment; INSTANCE is a single shared provider.
 */
package app.control.tasks;

public final class ControlFragmentFactory extends rc.j_2 implements qc.a_2 {

    public static final ControlFragmentFactory INSTANCE = new ControlFragmentFactory();

    public ControlFragmentFactory() {
        super(0);
    }

    @Override
    public final Object e() {
        return new RecommendFragment();
    }
}
