/*
 * Callback the Hilt component is cast to when InjectableDrawerFragment first attaches.
 */
package ui.nav;

public interface DrawerInjectListener {
    void onInjected();
}
