/*
 * Saturation seek-bar listener bound to one device. Each change the user makes hands a
 * ColorHsvSender with that device and color to x1_2.s.
 */
package app.control.tasks;

import codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar;

import com.google.android.gms.internal.measurement.x1_2;

import dev.pankaj.core.YLDevice;

public final class DeviceSaturationListener extends HSLColorPickerSeekBar.b_2 {
        public final ColorPickerFragment fragment;
        public final YLDevice device;

        public DeviceSaturationListener(ColorPickerFragment fragment, YLDevice device) {
            super();
            this.fragment = fragment;
            this.device = device;
        }

        @Override
        public final void h(g3.a_2 picker, e3.a_2 color, int position, boolean fromUser) {
            e3.e_2 hslColor = (e3.e_2) color;
            // Unlike the hue listener, this one neither checks nor clears fromHueChange, so
            // saturation changes made in code are not sent from here.
            if (fromUser) {
                x1_2.s(g5.b_2.Z(this.fragment), null, 0, new ColorHsvSender(this.device, hslColor, null), 3);
            }
        }
    }
