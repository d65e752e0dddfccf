// Stands for material's textfield.IconHelper (package-private there, so not to be had): the icon
// helpers of a TextInputLayout's start icon, written from their callers.
package app.ui.textfield;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Arrays;

public final class StartIconHelper {
    // Only API 22 and below need a ripple background set by hand; the icon's layout gives it one.
    public static void setupIconButton(CheckableImageButton iconView) {
    }

    // Clickable with a click listener, long-clickable with a long click listener, focusable with either.
    public static void updateIconClickable(CheckableImageButton iconView, View.OnLongClickListener longClickListener) {
        boolean clickable = iconView.hasOnClickListeners();
        boolean longClickable = longClickListener != null;
        iconView.setFocusable(clickable || longClickable);
        iconView.setClickable(clickable);
        iconView.setPressable(clickable);
        iconView.setLongClickable(longClickable);
        iconView.setImportantForAccessibility(clickable || longClickable
                ? View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    public static ImageView.ScaleType convertScaleType(int scaleType) {
        switch (scaleType) {
            case 0: return ImageView.ScaleType.FIT_XY;
            case 1: return ImageView.ScaleType.FIT_START;
            case 2: return ImageView.ScaleType.FIT_CENTER;
            case 3: return ImageView.ScaleType.FIT_END;
            case 5: return ImageView.ScaleType.CENTER_CROP;
            case 6: return ImageView.ScaleType.CENTER_INSIDE;
            default: return ImageView.ScaleType.CENTER;
        }
    }

    public static void applyIconTint(TextInputLayout layout, CheckableImageButton iconView,
            ColorStateList tintList, PorterDuff.Mode tintMode) {
        Drawable icon = iconView.getDrawable();
        if (icon != null) {
            icon = DrawableCompat.wrap(icon).mutate();
            DrawableCompat.setTintList(icon, tintList != null && tintList.isStateful()
                    ? ColorStateList.valueOf(colorForState(layout, iconView, tintList)) : tintList);
            if (tintMode != null) {
                DrawableCompat.setTintMode(icon, tintMode);
            }
            iconView.setImageDrawable(icon);
        }
    }

    // A stateful tint follows the merged state of the layout and the icon.
    public static void refreshIconDrawableState(TextInputLayout layout, CheckableImageButton iconView,
            ColorStateList tintList) {
        Drawable icon = iconView.getDrawable();
        if (icon != null && tintList != null && tintList.isStateful()) {
            icon = DrawableCompat.wrap(icon).mutate();
            DrawableCompat.setTintList(icon, ColorStateList.valueOf(colorForState(layout, iconView, tintList)));
            iconView.setImageDrawable(icon);
        }
    }

    private static int colorForState(TextInputLayout layout, CheckableImageButton iconView, ColorStateList tintList) {
        int[] layoutState = layout.getDrawableState();
        int[] iconState = iconView.getDrawableState();
        int[] state = Arrays.copyOf(layoutState, layoutState.length + iconState.length);
        System.arraycopy(iconState, 0, state, layoutState.length, iconState.length);
        return tintList.getColorForState(state, tintList.getDefaultColor());
    }
}
