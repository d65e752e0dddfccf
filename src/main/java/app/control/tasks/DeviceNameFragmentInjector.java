package app.control.tasks;

/**
 * Injects the fragment that its component was built for; nothing is injected into it but the
 * component's view-model factory.
 */
public interface DeviceNameFragmentInjector {
    /**
     * This takes no argument; the component already holds the fragment it injects into.
     */
    void injectDeviceNameFragment();
}
