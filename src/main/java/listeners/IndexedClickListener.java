package listeners;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import dev.pankaj.ylan.R;

/**
 * Toolbar navigation buttons: on the home screen (10) it opens the drawer; on the other screens it
 * goes back.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int selector;
    public final Fragment fragment;

    public IndexedClickListener(int selector, Fragment fragment) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 10 is the home screen's selector. Every other value, whatever it is, goes back up the
        // graph.
        if (selector == 10) {
            // This action must exist from the current destination, so it works only on the home
            // screen.
            NavHostFragment.findNavController(fragment).navigate(R.id.action_homeFragment_to_drawerFragment);
        } else {
            NavHostFragment.findNavController(fragment).navigateUp();
        }
    }
}
