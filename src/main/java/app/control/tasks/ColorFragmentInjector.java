package app.control.tasks;

/**
 * Injects the colour tab fragment that its component was built for.
 */
public interface ColorFragmentInjector {
    /**
     * This takes no argument; the target fragment is fixed when the component is built.
     */
    void injectColorFragment();
}
