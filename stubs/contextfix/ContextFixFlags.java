// Stands for dagger.hilt.android.flags.FragmentGetContextFix under a renamed name.
package contextfix;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class ContextFixFlags {
    public static boolean isEnabled(Context context) { return FragmentGetContextFix.isFragmentGetContextFixDisabled(context); }
}
