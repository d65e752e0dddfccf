/*
 * Offers colour-temperature control for the current device through a grid of eleven fixed presets
 * and a seek bar, both backed by a ControlViewModel. Tapping a preset launches
 * SetColorTemperatureTask with the parsed kelvin value and moves the seek bar to match. An
 * observer on the device's LiveData keeps the seek bar, the kelvin label and the seek listener in
 * step with the temperature the device reports. Both places that set progress use kelvin minus
 * 1700, so the 1700K preset sits at progress 0.
 */
package app.control.tasks;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.d1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.control.viewmodel.SetColorTemperatureTask;
import app.ui.adapter.ColorTempAdapter;
import app.ui.binding.BaseSeekBarBinding;
import app.ui.model.ColorTempItem;

import com.google.android.gms.internal.measurement.x1_2;

import dev.pankaj.core.YLDevice;
import dev.pankaj.ylan.ColorPickerSeekBar;
import dev.pankaj.ylan.R;
import dev.pankaj.ylan.ui.control.viewmodel.ControlViewModel;
import dev.pankaj.ylan.utils.AutoFitGridLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;

public final class ColorTempFragment extends BaseBindingFragment<BaseSeekBarBinding> {
    /**
     * Lazily resolved ControlViewModel. Its store and creation extras come from what navLazy
     * resolves for R.id.controlGraph, the same source RecommendFragment uses; its factory is this
     * fragment's default one.
     */
    public final d1_2 viewModel;
    public final ColorTempAdapter adapter;
    public static final int DEFAULT_ID;

    public ColorTempFragment() {
        gc.h_2 navLazy = new gc.h_2<>(() -> g5.b_2.T(this).e(R.id.controlGraph));
        this.viewModel = androidx.fragment.app.o0_2.b(this, rc.x_2.a(ControlViewModel.class), () -> l1.g0_2.a(navLazy).getViewModelStore(), () -> l1.g0_2.a(navLazy).getDefaultViewModelCreationExtras(), () -> getDefaultViewModelProviderFactory());
        // Integer.parseInt throws NumberFormatException when value is not a decimal integer; every
        // preset built in onViewCreated has a numeric value.
        this.adapter = new ColorTempAdapter(it -> {
                ColorTempItem item = (ColorTempItem) it;
                rc.i_2.e(item, "it");
                ControlViewModel model = (ControlViewModel) viewModel.getValue();
                String value = item.value;
                int parseInt = Integer.parseInt(value);
                // For the 3000K preset the task receives 3000, and the seek bar moves to progress
                // 1300.
                x1_2.s(j7.d_2.w(model), null, 0, new SetColorTemperatureTask(model, parseInt, null), 3);
                ((BaseSeekBarBinding) getBinding()).colorSeekBar.setProgress(Integer.parseInt(value)-1700);
                return gc.k_2.a;
        });
    }

    @Override
    public final void onViewCreated(View view) {
        RecyclerView colorList = ((BaseSeekBarBinding) getBinding()).colorList;
        colorList.setLayoutManager(new AutoFitGridLayoutManager(requireContext(), y7.b_2.y(100)));
        colorList.setHasFixedSize(true);
        colorList.setAdapter(adapter);

        // Eleven presets from 1700K to 6500K, each with a swatch colour, a display label and the
        // numeric string that the click handler parses.
        ArrayList<ColorTempItem> list = new ArrayList<ColorTempItem>();
        list.add(new ColorTempItem(Color.rgb(255, 121, 0), "1700K", "1700"));
        list.add(new ColorTempItem(Color.rgb(255, 138, 18), "2000K", "2000"));
        list.add(new ColorTempItem(Color.rgb(255, 157, 63), "2500K", "2500"));
        list.add(new ColorTempItem(Color.rgb(255, 180, 107), "3000K", "3000"));
        list.add(new ColorTempItem(Color.rgb(255, 196, 137), "3500K", "3500"));
        list.add(new ColorTempItem(Color.rgb(255, 209, 163), "4000K", "4000"));
        list.add(new ColorTempItem(Color.rgb(255, 219, 186), "4500K", "4500"));
        list.add(new ColorTempItem(Color.rgb(255, 228, 206), "5000K", "5000"));
        list.add(new ColorTempItem(Color.rgb(255, 236, 224), "5500K", "5500"));
        list.add(new ColorTempItem(Color.rgb(255, 243, 239), "6000K", "6000"));
        list.add(new ColorTempItem(Color.rgb(255, 249, 253), "6500K", "6500"));
        // The adapter's own list is cleared and refilled, not replaced, so recreating the view
        // does not duplicate presets; notifyDataSetChanged then redraws every row.
        ArrayList items = adapter.items;
        items.clear();
        items.addAll(list);
        adapter.notifyDataSetChanged();

        // A value that was never set reads as null: no device
        YLDevice device = ((ControlViewModel) viewModel.getValue()).deviceLiveData.getValue();
        // With no device in the view model, no observer is registered and the seek bar and label
        // keep their layout defaults.
        if (device != null) {
            LiveData resultLiveData =
                    ((ControlViewModel) viewModel.getValue()).observeDevice(device.getId());
            // Observing with the view lifecycle owner ends updates when the view is destroyed;
            // null emissions are ignored.
            resultLiveData.observe(getViewLifecycleOwner(), value -> {
                YLDevice deviceBand = (YLDevice) value;
                if (deviceBand != null) {
                    ColorPickerSeekBar colorPickerSeekBar = ((BaseSeekBarBinding) getBinding()).colorSeekBar;
                    // A device reporting ct 4000 gives progress 2300 and the label "4000K".
                    colorPickerSeekBar.setProgress(deviceBand.getCt() - 1700);
                    TextView textView = ((BaseSeekBarBinding) getBinding()).valueText;
                    String format = String.format("%sK", Arrays.copyOf(new Object[]{Integer.valueOf(deviceBand.getCt())}, 1));
                    rc.i_2.d(format, "format(format, *args)");
                    textView.setText(format);
                    // A new listener is installed on every emission, so it holds the latest device
                    // snapshot.
                    colorPickerSeekBar.setListener(new ColorTempSeekListener(this, deviceBand));
                }
            });
        }
    }
    static {
        DEFAULT_ID = 0;
    }

}
