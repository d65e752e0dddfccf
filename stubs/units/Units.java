// Stands for the dp-to-pixel extension on Int.
package units;

import android.content.res.Resources;

public final class Units {
    public static int toPx(int dp) { return (int) (dp * Resources.getSystem().getDisplayMetrics().density); }
}
