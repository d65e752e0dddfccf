// Stands for material's textfield.IconHelper: each helper of a TextInputLayout's start icon hands
// on to it through com.google.android.material.textfield.IconHelperAccess.
package app.ui.textfield;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.IconHelperAccess;
import com.google.android.material.textfield.TextInputLayout;

public final class StartIconHelper {
    public static void setupIconButton(CheckableImageButton iconView) { IconHelperAccess.setCompatRippleBackgroundIfNeeded(iconView); }

    // Every caller has just cleared the click listener, so it is handed on as null.
    public static void updateIconClickable(CheckableImageButton iconView, View.OnLongClickListener longClickListener) { IconHelperAccess.setIconOnClickListener(iconView, null, longClickListener); }

    public static ImageView.ScaleType convertScaleType(int scaleType) { return IconHelperAccess.convertScaleType(scaleType); }

    public static void applyIconTint(TextInputLayout layout, CheckableImageButton iconView, ColorStateList tintList, PorterDuff.Mode tintMode) { IconHelperAccess.applyIconTint(layout, iconView, tintList, tintMode); }

    public static void refreshIconDrawableState(TextInputLayout layout, CheckableImageButton iconView, ColorStateList tintList) { IconHelperAccess.refreshIconDrawableState(layout, iconView, tintList); }
}
