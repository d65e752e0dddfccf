/*
 * Looks up the back-stack entry of the controlGraph navigation graph through the fragment's
 * NavController, to serve as the lazy scope for ControlViewModel. getBackStackEntry throws
 * IllegalArgumentException when that graph is not on the back stack.
 */
package dev.pankaj.ylan.ui.control;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import dev.pankaj.ylan.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ControlGraphProvider extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        NavController controller = NavHostFragment.findNavController(this.fragment);

        return controller.getBackStackEntry(R.id.controlGraph);
    }

    public final Fragment fragment;

    public ControlGraphProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
