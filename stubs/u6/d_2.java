// Stands for material's resources.MaterialResources under its shrunk name.
package u6;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.widget.TintTypedArray;

import com.google.android.material.resources.MaterialResources;

public final class d_2 {
    public static boolean d(Context context) { return MaterialResources.isFontScaleAtLeast1_3(context); }

    public static ColorStateList b(Context context, TintTypedArray attributes, int index) { return MaterialResources.getColorStateList(context, attributes, index); }
}
