// Stands for dagger.hilt.android.flags.FragmentGetContextFix under its shrunk name.
package na;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class a_2 {
    public static boolean a(Context context) { return FragmentGetContextFix.isFragmentGetContextFixDisabled(context); }
}
