// Public door to material's package-private textfield.IconHelper: one forward for each helper
// that app.ui.textfield.StartIconHelper hands on to.
package com.google.android.material.textfield;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.internal.CheckableImageButton;

public final class IconHelperAccess {
    public static void setCompatRippleBackgroundIfNeeded(CheckableImageButton iconView) { IconHelper.setCompatRippleBackgroundIfNeeded(iconView); }

    public static void setIconOnClickListener(CheckableImageButton iconView, View.OnClickListener onClickListener, View.OnLongClickListener onLongClickListener) { IconHelper.setIconOnClickListener(iconView, onClickListener, onLongClickListener); }

    public static ImageView.ScaleType convertScaleType(int scaleType) { return IconHelper.convertScaleType(scaleType); }

    public static void applyIconTint(TextInputLayout layout, CheckableImageButton iconView, ColorStateList tintList, PorterDuff.Mode tintMode) { IconHelper.applyIconTint(layout, iconView, tintList, tintMode); }

    public static void refreshIconDrawableState(TextInputLayout layout, CheckableImageButton iconView, ColorStateList tintList) { IconHelper.refreshIconDrawableState(layout, iconView, tintList); }
}
