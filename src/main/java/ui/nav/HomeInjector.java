/*
 * Contract the Hilt component is cast to so that it can inject a HomeFragment's members on first
 * attach.
 */
package ui.nav;

import dev.pankaj.ylan.ui.home.HomeFragment;

public interface HomeInjector {
    void inject(HomeFragment homeFragment);
}
