// Stands for dagger.hilt.android.flags.FragmentGetContextFix under another renamed name.
package hiltfix;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class ContextFixSettings {
    public static boolean isFixDisabled(Context context) { return FragmentGetContextFix.isFragmentGetContextFixDisabled(context); }
}
