package app.control.tasks;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.d1_2;

import app.ui.base.ViewBindingFragmentBase;
import app.ui.binding.ColorSpeedBinding;
import app.ui.list.SelectableColorAdapter;

import dev.pankaj.core.YLDevice;
import dev.pankaj.ylan.R;
import dev.pankaj.ylan.ui.control.viewmodel.ControlViewModel;

import flowcolors.FlowColorItem;

import java.util.ArrayList;
import java.util.List;

import light.FlowStep;

/**
 * The flow tab: the swatches the flow passes through, hue and saturation bars that recolour the
 * selected swatch, and the speed slider whose release starts the flow on the bulb (FlowStarter).
 */
public final class ColorEditorFragment extends ViewBindingFragmentBase<ColorSpeedBinding> {
    public final d1_2 viewModel;
    public final ArrayList<FlowColorItem> swatches = new ArrayList<>();
    public final SelectableColorAdapter swatchAdapter;
    public final c3.a_2<e3.e_2> colorGroup = new c3.a_2<>();
    /** The flow's step duration in ms, set from the speed slider when it is let go. */
    public long sliderValue = 4000;

    public ColorEditorFragment() {
        super(R.layout.fragment_flow);
        // The view model's store and creation extras come from the controlGraph entry and only the
        // factory comes from the activity. Screens using that store therefore share one
        // ControlViewModel.
        gc.h_2 navLazy = new gc.h_2<>(() -> g5.b_2.T(this).e(R.id.controlGraph));
        this.viewModel = androidx.fragment.app.o0_2.b(this, rc.x_2.a(ControlViewModel.class), () -> l1.g0_2.a(navLazy).getViewModelStore(), () -> l1.g0_2.a(navLazy).getDefaultViewModelCreationExtras(),
                () -> requireActivity().getDefaultViewModelProviderFactory());
        swatches.add(new FlowColorItem(Color.RED));
        swatches.add(new FlowColorItem(Color.GREEN));
        swatches.add(new FlowColorItem(Color.BLUE));
        // A tapped swatch becomes the selected one and sets the bars to its hue and saturation.
        this.swatchAdapter = new SelectableColorAdapter(item -> {
            float[] hsv = new float[3];
            Color.colorToHSV(item.color, hsv);
            e3.e_2 color = new e3.e_2();
            // Hue is truncated to whole degrees and saturation is scaled to 0–100. For example,
            // 0xFF8080 gives hue 0 and saturation 49.
            color.e((int) hsv[0]);
            color.c(1, (int) (hsv[1] * 100), 100);
            colorGroup.q(color);
            return gc.k_2.a;
        });
        // The adapter holds this same list, not a copy, so swatches changed here are the ones it
        // shows.
        swatchAdapter.colors = swatches;
    }

    @Override
    public final void onViewCreated(View view) {
        ColorSpeedBinding binding = getBinding();
        g5.b_2.v0(colorGroup, new g3.a_2[]{binding.hueSeekBar, binding.saturationSeekBar});
        binding.hueSeekBar.c(new HueSliderListener(this));
        binding.saturationSeekBar.c(new SaturationSliderListener(this));
        // The speed is applied only when the slider is let go; see SliderTouchListener.
        binding.speedSlider.addOnSliderTouchListener(new SliderTouchListener(this));
        binding.recyclerView.setAdapter(swatchAdapter);
    }

    public final YLDevice getDevice() {
        // This is null while the view model has no device, so callers must check it.
        return ((ControlViewModel) viewModel.getValue()).deviceLiveData.getValue();
    }

    /** The swatches as flow steps (rgb mode); the bulb's brightness and the duration are set when sent. */
    public final List<FlowStep> getColors() {
        List<FlowStep> steps = new ArrayList<>();
        for (FlowColorItem swatch : swatches) {
            // The alpha byte is masked off, so Color.RED (0xFFFF0000) is sent as 0xFF0000. Every
            // step takes the current sliderValue as its duration.
            steps.add(new FlowStep(swatch.color & 0xFFFFFF, 1, 100, sliderValue));
        }
        return steps;
    }

    public final long getDuration() {
        return sliderValue;
    }
}
