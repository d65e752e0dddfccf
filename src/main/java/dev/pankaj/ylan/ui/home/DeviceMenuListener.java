/*
 * Routes a popup-menu choice for one bulb to the home fragment's device adapter. The menu has no
 * handling of its own and reuses the adapter's onClick and onDelete callbacks.
 */
package dev.pankaj.ylan.ui.home;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import dev.pankaj.core.YLDevice;
import dev.pankaj.ylan.R;

/**
 * The home screen's per-bulb menu: open shows the bulb's control screen, delete removes it.
 */
public final class DeviceMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final HomeFragment fragment;
    public final YLDevice device;

    public DeviceMenuListener(HomeFragment fragment, YLDevice device) {
        this.fragment = fragment;
        this.device = device;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_open) {
            // The bulb is passed to the adapter's callbacks exactly as the menu was built for it.
            fragment.deviceAdapter.onClick.invoke(device);
        } else if (id == R.id.action_delete) {
            fragment.deviceAdapter.onDelete.invoke(device);
        } else {
            // Unknown ids return false, so the popup reports the click as not consumed.
            return false;
        }
        return true;
    }
}
