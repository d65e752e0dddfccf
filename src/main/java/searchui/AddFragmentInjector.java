/*
 * Injection hook that BindingFragment calls once on attach to fill in an AddFragment.
 */
package searchui;

import dev.pankaj.ylan.ui.add.AddFragment;

public interface AddFragmentInjector {
    void injectAddFragment(AddFragment addFragment);
}
