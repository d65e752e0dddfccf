/*
 * Injection hook that SearchBaseFragment calls once on attach to fill in a SearchFragment.
 */
package searchui;

import dev.pankaj.ylan.ui.add.SearchFragment;

public interface SearchFragmentInjector {
    void injectSearchFragment(SearchFragment searchFragment);
}
