/*
 * Applies each device update to ControlFragment, or leaves the screen when the update is null. For
 * a device it stores it on the fragment, sets the toolbar title from i8_2.o, rebuilds the tab
 * list, then refreshes the adapter, power switch, brightness seek bar and label, and shows the
 * power and controller layouts. Because it reads controlAdapter and the binding, it must only run
 * after the fragment has created both.
 */
package app.control.tasks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ColorControlBindingBase;

import codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar;

import colors.HslColor;

import com.google.android.gms.internal.measurement.i8_2;

import dev.pankaj.core.YLDevice;
import dev.pankaj.ylan.R;
import dev.pankaj.ylan.ui.control.ControlFragment;

import extensions.Extensions;

import functions.Function1;

import internal.Intrinsics;
import internal.Lambda;

import listeners.SwitchListener;

import navigation.ScreenNavigator;

import numbers.NumberUtils;

import ranges.IntInterval;

import kotlin.Unit;

import tabs.ControlTab;

import java.util.ArrayList;
import java.util.Arrays;

public final class DeviceUpdateCallback extends Lambda implements Function1 {
    public final ControlFragment fragment;

    public DeviceUpdateCallback(ControlFragment controlFragment) {
        super(1);
        this.fragment = controlFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        YLDevice yLDevice = (YLDevice) obj;
        ControlFragment controlFragment = this.fragment;
        if (yLDevice != null) {
            // Stored first, so the fragment's other handlers see this device before the views are
            // refreshed.
            controlFragment.device = yLDevice;
            ColorControlBindingBase binding = controlFragment.getBinding();
            String title = i8_2.o(controlFragment.requireContext(), yLDevice);
            binding.toolbar.setTitle(title);
            ArrayList<? super ControlTab> arrayList = controlFragment.pages;
            // Clearing before adding keeps repeated updates from stacking duplicate tabs;
            // Recommend and White are always present, giving two or four tabs.
            arrayList.clear();
            arrayList.add(new ControlTab(R.string.tab_recommend, R.drawable.ic_like_tab, ControlFragmentFactory.INSTANCE));
            arrayList.add(new ControlTab(R.string.tab_white, R.drawable.ic_white_tab, ColorTempFragmentFactory.INSTANCE));
            // Color and flow tabs are added only for these models
            if (Extensions.listOf(new String[]{"stripe", "color", "bslamp"}).contains(yLDevice.getModel())) {
                arrayList.add(new ControlTab(R.string.tab_color, R.drawable.ic_palette_tab, SecondaryFactory.INSTANCE));
                arrayList.add(new ControlTab(R.string.tab_flow, R.drawable.ic_wave_tab, TertiaryFactory.INSTANCE));
            }
            // The tab list has changed, so the adapter is notified next; a null adapter throws an
            // uninitialized property exception instead.
            RecyclerView.Adapter<?> adapter = controlFragment.controlAdapter;
            if (adapter != null) {
                // The switch listener is detached around setChecked and a new SwitchListener
                // attached afterwards, so reflecting the device's power state does not run the
                // user-change handler.
                adapter.notifyDataSetChanged();
                ((ColorControlBindingBase) controlFragment.getBinding()).powerSwitch.setOnCheckedChangeListener(null);
                ((ColorControlBindingBase) controlFragment.getBinding()).powerSwitch.setChecked(yLDevice.getPower());
                ((ColorControlBindingBase) controlFragment.getBinding()).powerSwitch.setOnCheckedChangeListener(new SwitchListener(1, controlFragment));
                ColorControlBindingBase binding2 = controlFragment.getBinding();
                // The bar's progress takes the raw brightness, but the label coerces it into
                // 2..100: brightness 75 shows "75%", brightness 1 shows "2%".
                int bright = yLDevice.getBright();
                HSLColorPickerSeekBar seekBar = binding2.brightnessSeekBar;
                seekBar.setProgress(bright);
                ((ColorControlBindingBase) controlFragment.getBinding()).brightnessText.setText(String.format("%d%%", Arrays.copyOf(new Object[]{Integer.valueOf(NumberUtils.coerceIn(yLDevice.getBright(), new IntInterval(2, 100)))}, 1)));
                // The picked color has hue 0, component 1 set to 0 and component 2 set to the
                // device brightness, so a brightness of 75 gives lightness 75.
                HslColor color = new HslColor();
                color.setHue(0);
                color.setComponent(1, 0, 100);
                color.setComponent(2, yLDevice.getBright(), 100);
                seekBar.setPickedColor(color);
                // 0 is View.VISIBLE; these layouts are hidden again by ViewStateCallback when a
                // FailedState arrives.
                View view = ((ColorControlBindingBase) controlFragment.getBinding()).lytPower;
                Intrinsics.checkNotNullExpressionValue(view, "binding.lytPower");
                view.setVisibility(0);
                View view2 = ((ColorControlBindingBase) controlFragment.getBinding()).lytController;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.lytController");
                view2.setVisibility(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("controlAdapter");
                throw null;
            }
        } else {
            // A null device sends the user back through the fragment's ScreenNavigator
            // popBackStack.
            int flag = ControlFragment.DEFAULT_FLAG;
            ((ScreenNavigator) controlFragment.commandQueue.getValue()).popBackStack();
        }
        return Unit.INSTANCE;
    }
}
