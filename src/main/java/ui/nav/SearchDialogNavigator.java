/*
 * One-argument Kotlin function that ignores its argument and navigates the home fragment's
 * NavController along the home-to-search-dialog action, returning Unit.
 */
package ui.nav;

import androidx.navigation.ActionOnlyNavDirections;

import dev.pankaj.ylan.R;
import dev.pankaj.ylan.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchDialogNavigator extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public SearchDialogNavigator(HomeFragment homeFragment) {
        // 1 is the function's arity, matching Function1.
        super(1);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object view) {
        int initialValue = HomeFragment.INITIAL_VALUE;
        this.fragment.getNavController().navigate(new ActionOnlyNavDirections(R.id.action_homeFragment_to_searchDialogFragment));
        return Unit.INSTANCE;
    }
}
