// Stands for androidx.lifecycle's DefaultLifecycleObserver under its shrunk name: b is onCreate, a
// onResume and d onPause.
package androidx.lifecycle;

/**
 * This extends plain LifecycleObserver, so a Lifecycle never calls these, unlike
 * DefaultLifecycleObserver.
 */
public interface k_2 extends LifecycleObserver {
    void b(a0_2 owner);

    void a(a0_2 owner);

    void onStart(a0_2 owner);

    void onStop(a0_2 owner);

    void d(a0_2 owner);

    void onDestroy(a0_2 owner);
}
