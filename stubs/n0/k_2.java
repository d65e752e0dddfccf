// Stands for androidx.core's MarginLayoutParamsCompat under its shrunk name.
package n0;

import android.view.ViewGroup;

import androidx.core.view.MarginLayoutParamsCompat;

public final class k_2 {
    public static void g(ViewGroup.MarginLayoutParams params, int marginEnd) { MarginLayoutParamsCompat.setMarginEnd(params, marginEnd); }
}
