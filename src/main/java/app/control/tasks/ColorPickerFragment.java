/*
 * Shows a hue and saturation picker and a grid of preset colors for the device held in the shared
 * ControlViewModel. A preset tap turns its RGB into hue and saturation, posts the result to
 * colorLiveData and sets fromHueChange, so DeviceHueListener forwards the next hue change even
 * though no user dragged the bar. When a device is present, its live data drives
 * DeviceHueSatUpdater, which copies the device's color into colorLiveData and rebinds the
 * per-device seek-bar listeners.
 */
package app.control.tasks;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.d1_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ColorAdapter;
import colors.ColorItem;
import app.ui.binding.ColorPickerBinding;

import codes.side.andcolorpicker.hsl.HSLColorPickerSeekBar;

import dev.pankaj.core.YLDevice;
import dev.pankaj.ylan.ui.control.viewmodel.ControlViewModel;
import dev.pankaj.ylan.utils.AutoFitGridLayoutManager;

import java.util.ArrayList;

public final class ColorPickerFragment extends ColorFragmentBase<ColorPickerBinding> {

    public static final int INITIAL_POSITION = 0;

    /**
     * Read through getValue() and cast to ControlViewModel at each use.
     */
    public final d1_2 viewModel;
    public final c3.a_2<e3.e_2> colorLiveData;
    public final ColorAdapter colorAdapter;
    /**
     * Set by a preset tap and cleared by DeviceHueListener after each hue callback. It marks a
     * change made in code that must still reach the device.
     */
    public boolean fromHueChange;

    @SuppressWarnings("unchecked")
    public ColorPickerFragment() {

        super();
        qc.a_2 defaultsProducer = new qc.a_2() {
            @Override
            public Object e() {
                return ColorPickerFragment.this.getDefaultViewModelProviderFactory();
            }
        };
        // Both the view model store and the creation extras come from the entry that
        // ControlGraphFinder looks up with R.id.controlGraph.
        gc.h_2 controlGraphEntry = new gc.h_2<>(new ControlGraphFinder(this));
        this.viewModel = androidx.fragment.app.o0_2.b(this, rc.x_2.a(ControlViewModel.class),
                new ViewModelStoreGetter(controlGraphEntry), new ViewModelFactoryGetter(controlGraphEntry), defaultsProducer);
        colorLiveData = new c3.a_2<>();
        // Runs when a preset is tapped. The item is cast to ColorItem and only its packed color
        // int is used.
        colorAdapter = new ColorAdapter(item -> {
            ColorItem colorItem = (ColorItem) item;
            float[] hsv = new float[3];
            int color = colorItem.color;
            // e.g. #d50000 has red 213 and green and blue 0. Only hsv[0] and hsv[1] are read
            // below, and the third slot is ignored.
            e0.a_2.b(Color.red(color), Color.green(color), Color.blue(color), hsv);
            fromHueChange = true;
            e3.e_2 hslColor = new e3.e_2();
            // Hue is truncated to whole degrees, e.g. 199.6 becomes 199.
            hslColor.e((int) hsv[0]);
            // Saturation is scaled to a percentage and truncated, e.g. 0.874 becomes 87.
            hslColor.c(1, (int) (hsv[1] * 100), 100);
            // colorLiveData is the same object that onViewCreated passes to g5.b_2.v0 together
            // with both seek bars.
            colorLiveData.q(hslColor);
            return gc.k_2.a;
        });
    }

    @Override
    public final void onViewCreated(View view) {
        g3.a_2[] pickers = new g3.a_2[2];
        HSLColorPickerSeekBar hueSeekBar = ((ColorPickerBinding) getBinding()).hueSeekBar;
        pickers[0] = hueSeekBar;
        HSLColorPickerSeekBar saturationSeekBar = ((ColorPickerBinding) getBinding()).saturationSeekBar;
        pickers[1] = saturationSeekBar;
        // The array order is hue bar first, then saturation bar.
        g5.b_2.v0(this.colorLiveData, pickers);

        RecyclerView gridView = ((ColorPickerBinding) getBinding()).colorList;
        gridView.setLayoutManager(new AutoFitGridLayoutManager(requireContext(), y7.b_2.y(100)));
        gridView.setHasFixedSize(true);
        gridView.setAdapter(this.colorAdapter);

        ArrayList items = new ArrayList();
        items.add(new ColorItem(Color.parseColor("#d50000"), "Red", ""));
        items.add(new ColorItem(Color.parseColor("#dd2c00"), "Deep Orange", ""));
        items.add(new ColorItem(Color.parseColor("#ff6d00"), "Orange", ""));
        items.add(new ColorItem(Color.parseColor("#ffab00"), "Amber", ""));
        items.add(new ColorItem(Color.parseColor("#ffd600"), "Yellow", ""));
        items.add(new ColorItem(Color.parseColor("#aeea00"), "Lime", ""));
        items.add(new ColorItem(Color.parseColor("#64dd17"), "Light Green", ""));
        items.add(new ColorItem(Color.parseColor("#00c853"), "Green", ""));
        items.add(new ColorItem(Color.parseColor("#00bfa5"), "Teal", ""));
        items.add(new ColorItem(Color.parseColor("#00b8d4"), "Cyan", ""));
        items.add(new ColorItem(Color.parseColor("#0091ea"), "Light Blue", ""));
        items.add(new ColorItem(Color.parseColor("#2962ff"), "Blue", ""));
        items.add(new ColorItem(Color.parseColor("#304ffe"), "Indigo", ""));
        items.add(new ColorItem(Color.parseColor("#6200ea"), "Deep Purple", ""));
        items.add(new ColorItem(Color.parseColor("#aa00ff"), "Purple", ""));
        items.add(new ColorItem(Color.parseColor("#c51162"), "Pink", ""));

        // The adapter's own list is cleared and refilled in place rather than replaced, so the
        // adapter keeps the same list object.
        ArrayList adapterItems = this.colorAdapter.colors;
        adapterItems.clear();
        adapterItems.addAll(items);
        // The whole grid is redrawn, since the full preset list was swapped in at once.
        this.colorAdapter.notifyDataSetChanged();

        // The current device counts only once the live data holds a value
        // A value that was never set reads as null: no device.
        YLDevice device = ((ControlViewModel) this.viewModel.getValue()).deviceLiveData.getValue();

        if (device != null) {
            // Observes the device by its id, tied to the view lifecycle owner. Each emission
            // passes through LiveDataObserver to DeviceHueSatUpdater. If no device is set yet, no
            // observer is attached for this view.
            LiveData deviceLiveData = ((ControlViewModel) this.viewModel.getValue()).observeDevice(device.getId());
            DeviceHueSatUpdater hueSatUpdater = new DeviceHueSatUpdater(this);
            deviceLiveData.observe(this.getViewLifecycleOwner(), new LiveDataObserver(hueSatUpdater));
        }
    }
}
