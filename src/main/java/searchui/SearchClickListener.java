/*
 * One click listener class that serves two buttons on the search screen, chosen by the action code
 * given at construction. Code 0 navigates up. Any other code pops the back stack and then
 * navigates to addFragment through the same navigation controller.
 */
package searchui;

import android.view.View;

import dev.pankaj.ylan.R;
import dev.pankaj.ylan.ui.add.SearchFragment;

import navigation.NavigationController;

import runtime.NullChecks;

public final class SearchClickListener implements View.OnClickListener {
    public final int action;
    public final SearchFragment fragment;
    public SearchClickListener(final SearchFragment fragment, final int action){
        this.action = action;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        final int action = this.action;
        SearchFragment localFragment = this.fragment;
        // Every value other than 0 takes the default branch, so no action code is rejected.
        switch (action){
            case 0:
                final int initialValue2 = SearchFragment.initialValue;
                NullChecks.checkParameterNotNull(localFragment, "this$0");
                ((NavigationController) localFragment.lazyArgs.getValue()).navigateUp();
                break;
            default:
                final int initialValue1 = SearchFragment.initialValue;
                NullChecks.checkParameterNotNull(localFragment, "this$0");
                NavigationController n2 = (NavigationController) localFragment.lazyArgs.getValue();
                // The pop happens before navigate, so the navigation to addFragment starts from
                // the back stack as it is after the pop.
                n2.popBackStack();
                NavigationController n3 = (NavigationController) localFragment.lazyArgs.getValue();
                n3.navigate(R.id.addFragment, null);
                break;
        }
    }
}
