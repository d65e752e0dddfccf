// Stands for the fragment extensions of navigation (findNavController) and lifecycle (lifecycleScope).
package extensions;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;

import navigation.NavController;

public final class FragmentExtensions {
    /**
     * A non-Fragment argument throws ClassCastException here.
     */
    public static NavController findNavController(Object fragment) { return new NavController(NavHostFragment.findNavController((Fragment) fragment)); }

    public static LifecycleCoroutineScopeImpl getLifecycleScope(Fragment fragment) { return (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope(fragment); }
}
