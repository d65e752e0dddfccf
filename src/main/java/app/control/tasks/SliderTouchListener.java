package app.control.tasks;

import com.google.android.gms.internal.measurement.x1_2;
import com.google.android.material.slider.Slider;

public final class SliderTouchListener implements a7.b_2 {
    public final ColorEditorFragment owner;

    public SliderTouchListener(ColorEditorFragment owner) {

        this.owner = owner;
    }

    @Override
    public final void a(Object slider) {
        // No action needed here.
    }

    @Override
    public final void b(Object value) {
        Slider slider = (Slider) value;
        float valueTo = slider.getValueTo();
        // The slider runs in reverse, so its value is mirrored within its range
        long sliderValue = (long) (slider.getValueFrom() + valueTo - slider.getValue());
        this.owner.sliderValue = sliderValue;
        // Starts the flow only when the touch ends, not during dragging.
        x1_2.s(g5.b_2.Z(this.owner), null, 0, new FlowStarter(this.owner, null), 3);
    }
}
