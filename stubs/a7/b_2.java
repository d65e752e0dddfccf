// Stands for com.google.android.material.slider.Slider.OnSliderTouchListener under its shrunk name
// (a = onStartTrackingTouch, b = onStopTrackingTouch).
package a7;

import com.google.android.material.slider.Slider;

public interface b_2 extends Slider.OnSliderTouchListener {
    void a(Object slider);

    void b(Object slider);

    @Override
    default void onStartTrackingTouch(Slider slider) { a(slider); }

    @Override
    default void onStopTrackingTouch(Slider slider) { b(slider); }
}
