package app.control.tasks;

/**
 * Injects the white tab fragment that its component was built for.
 */
public interface ColorTempFragmentInjector {
    /**
     * This takes no argument; the white tab fragment is fixed when the component is built.
     */
    void inject();
}
