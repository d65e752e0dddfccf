package androidx.fragment.app;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import dev.pankaj.core.YLDevice;
import dev.pankaj.ylan.R;
import dev.pankaj.ylan.ui.home.HomeFragment;

/**
 * The home screen's per-bulb menu: open shows the bulb's control screen, delete removes it.
 */
public final class e_2 implements PopupMenu.OnMenuItemClickListener {
    public final HomeFragment fragment;
    public final int selector;
    public final YLDevice device;

    public e_2(HomeFragment fragment, int selector, YLDevice device) {
        this.fragment = fragment;
        this.selector = selector;
        this.device = device;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_open) {
            fragment.deviceAdapter.onClick.invoke(device);
        } else if (id == R.id.action_delete) {
            fragment.deviceAdapter.onDelete.invoke(device);
        } else {
            return false;
        }
        return true;
    }
}
