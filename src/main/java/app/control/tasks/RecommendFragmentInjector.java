package app.control.tasks;

/**
 * Injects the recommend tab fragment that its component was built for.
 */
public interface RecommendFragmentInjector {
    /**
     * This takes no argument; the recommend tab fragment is fixed when the component is built.
     */
    void injectRecommendFragment();
}
