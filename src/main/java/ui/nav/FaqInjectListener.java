/*
 * Callback the Hilt component is cast to when InjectableFaqFragment first attaches.
 */
package ui.nav;

public interface FaqInjectListener {
    void onInjected();
}
