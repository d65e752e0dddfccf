/*
 * Maps a drawer menu item to a page type and asks the drawer fragment to navigate to the page
 * screen with that type. Items other than the three known ids are left unhandled.
 */
package callbacks;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import dev.pankaj.ylan.R;
import dev.pankaj.ylan.ui.home.DrawerFragment;

import navigation.NavController;

import ui.nav.ActionDrawerToFaq;

/**
 * The drawer's items: each opens the web page screen with its page type (0 FAQ, 1 policy, 2 terms).
 */
public final class IndexedItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final int selector;
    public final DrawerFragment fragment;

    public IndexedItemListener(int selector, DrawerFragment fragment) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        int type;
        if (id == R.id.nav_faq) {
            type = 0;
        } else if (id == R.id.nav_policy) {
            type = 1;
        } else if (id == R.id.nav_terms) {
            type = 2;
        } else {
            // Returning false marks the click as not handled, so the drawer does not show this
            // item as selected.
            return false;
        }
        ((NavController) fragment.viewModel.getValue()).navigate(new ActionDrawerToFaq(type));
        return true;
    }
}
