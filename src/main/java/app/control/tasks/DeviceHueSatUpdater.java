/*
 * Runs for each device value from the observed live data. It copies the device's hue and
 * saturation into the fragment's colorLiveData and rebinds both seek-bar listeners to that device.
 */
package app.control.tasks;

import dev.pankaj.core.YLDevice;

public final class DeviceHueSatUpdater extends rc.j_2 implements qc.l_2 {
        public final ColorPickerFragment fragment;
        private DeviceHueListener hueListener;
        private DeviceSaturationListener saturationListener;

        public DeviceHueSatUpdater(ColorPickerFragment fragment) {
            super(1);
            this.fragment = fragment;
        }

        @Override
        public final Object r(Object value) {
            YLDevice device = (YLDevice) value;

            // A null value leaves the bars and listeners as they were.
            if (device != null) {
                e3.e_2 color = new e3.e_2();
                color.e(device.getHue());
                // Saturation comes from the device as a whole number and is passed with 100, the
                // same form the preset path uses.
                color.c(1, device.getSat(), 100);
                fragment.colorLiveData.q(color);
                // Each device update replaces the listeners of the one before, so they hold the latest device.
                fragment.getBinding().hueSeekBar.removeListener(hueListener);
                // On the first update both fields are still null, so null is what reaches
                // removeListener.
                fragment.getBinding().saturationSeekBar.removeListener(saturationListener);
                // The new listeners are kept in fields so that the next update removes exactly
                // these instances and not others.
                fragment.getBinding().hueSeekBar.c(hueListener = new DeviceHueListener(fragment, device));
                fragment.getBinding().saturationSeekBar.c(saturationListener = new DeviceSaturationListener(fragment, device));
            }
            return gc.k_2.a;
        }
    }
