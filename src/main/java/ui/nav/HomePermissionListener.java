/*
 * Receives an activity result whose value is a Boolean grant flag and thanks the user with a short
 * toast when it is true; a false result shows nothing.
 */
package ui.nav;

import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;

import dev.pankaj.ylan.R;
import dev.pankaj.ylan.ui.home.HomeFragment;

import events.ResultEvents;

public final class HomePermissionListener implements ResultEvents.Listener, ActivityResultCallback {
    public final HomeFragment fragment;

    public HomePermissionListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The result must be a non-null Boolean: any other type fails this cast, and null fails at
        // booleanValue.
        Boolean granted = (Boolean) result;
        int initialValue = HomeFragment.INITIAL_VALUE;
        HomeFragment homeFragment = this.fragment;
        if (granted.booleanValue()) {
            String message = homeFragment.getString(R.string.thank_you_for_granting_permission);
            Toast.makeText(homeFragment.requireContext(), message, 0).show();
        }
    }
}
