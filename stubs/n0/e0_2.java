// Stands for androidx.core's ViewCompat under its shrunk name (g and e_2: its per-API helpers),
// each member handing on to ViewCompat.
package n0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class e0_2 {
    public static final class g {
        public static void f(View view, int mode) { ViewCompat.setAccessibilityLiveRegion(view, mode); }
    }

    public static final class e_2 {
        public static int f(View view) { return ViewCompat.getPaddingStart(view); }

        public static void k(View view, int start, int top, int end, int bottom) { ViewCompat.setPaddingRelative(view, start, top, end, bottom); }
    }
}
