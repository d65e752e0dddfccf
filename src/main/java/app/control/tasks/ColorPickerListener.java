/*
 * Listens to the HSL brightness seek bar of ControlFragment. a and g refresh the brightness label
 * from the picked color, while h reacts to every change but forwards only user-made ones, as a new
 * BrightnessSetter for the fragment and color, to x1_2.s together with the fragment's lifecycle
 * scope.
 */
package app.control.tasks;

import app.ui.binding.ColorControlBindingBase;

import codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar;

import colors.HslColor;
import colors.PickerColor;

import com.google.android.gms.internal.measurement.x1_2;

import dev.pankaj.ylan.ui.control.ControlFragment;

import extensions.Extensions;

import internal.Intrinsics;

import numbers.NumberUtils;

import pickers.ColorPicker;

import ranges.IntInterval;

import java.util.Arrays;

public final class ColorPickerListener extends HSLColorPickerSeekBar.b_2 {
    /**
     * The fragment whose binding label is updated and whose lifecycle scope carries the brightness
     * change.
     */
    public final ControlFragment fragment;

    public ColorPickerListener(ControlFragment controlFragment) {
        super();
        this.fragment = controlFragment;
    }

    @Override
    public final void a(ColorPicker<HslColor> picker, HslColor color, int brightness) {
        Intrinsics.checkNotNullParameter(picker, "picker");
        Intrinsics.checkNotNullParameter(color, "color");
        int flag = ControlFragment.DEFAULT_FLAG;
        ((ColorControlBindingBase) this.fragment.getBinding()).brightnessText.setText(String.format("%d%%", Arrays.copyOf(new Object[]{Integer.valueOf(NumberUtils.coerceIn(color.values[2], new IntInterval(1, 100)))}, 1)));
    }

    @Override
    public final void g(ColorPicker picker, PickerColor value, int brightness) {
        // The cast requires the picker to report HslColor values; any other PickerColor throws
        // ClassCastException here.
        a(picker, (HslColor) value, brightness);
    }

    @Override
    public final void h(ColorPicker picker, PickerColor value, int brightness, boolean fromUser) {
        // Same cast requirement as g: value must be an HslColor.
        HslColor color = (HslColor) value;
        Intrinsics.checkNotNullParameter(picker, "picker");
        Intrinsics.checkNotNullParameter(color, "color");
        Intrinsics.checkNotNullParameter("br: " + brightness + ", L: " + color.values[2], "msg");
        // Only changes made by the user are sent to the device
        if (fromUser) {
            ControlFragment controlFragment = this.fragment;
            x1_2.s(Extensions.lifecycleScope(controlFragment), null, 0, new BrightnessSetter(controlFragment, color, null), 3);
        }
    }
}
