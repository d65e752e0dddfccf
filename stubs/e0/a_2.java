// Stands for androidx.core.graphics.ColorUtils under its shrunk name (b = RGBToHSL).
package e0;

import androidx.core.graphics.ColorUtils;

public final class a_2 {
    public static void b(int r, int g, int b, float[] outHsl) { ColorUtils.RGBToHSL(r, g, b, outHsl); }
}
