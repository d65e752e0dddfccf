package events;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Home screen events: a listener that also takes the bottom navigation bar's item selection, which
 * shows the chosen item as selected.
 */
public final class ResultEvents {
    public interface Listener extends NavigationBarView.OnItemSelectedListener {
        /**
         * Returning true makes the bar show the tapped item as selected. An implementer that acts
         * on the tap overrides this.
         */
        @Override
        default boolean onNavigationItemSelected(MenuItem item) {
            return true;
        }
    }
}
