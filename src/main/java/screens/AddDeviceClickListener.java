package screens;

import android.view.View;

import dev.pankaj.ylan.ui.home.HomeFragment;

import ui.nav.SearchDialogNavigator;

/**
 * The home screen's add button: opens the search for bulbs.
 */
public final class AddDeviceClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public AddDeviceClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A new navigator on each tap. The tapped view is passed on as the source.
        new SearchDialogNavigator(fragment).invoke(view);
    }
}
