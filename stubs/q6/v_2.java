// Stands for material's internal.ViewUtils under its shrunk name.
package q6;

import android.graphics.PorterDuff;

import com.google.android.material.internal.ViewUtils;

public final class v_2 {
    public static PorterDuff.Mode f(int value, PorterDuff.Mode defaultMode) { return ViewUtils.parseTintMode(value, defaultMode); }
}
