package app.control.tasks

import dev.pankaj.ylan.ui.control.ControlFragment
import res.ColorPicker

suspend fun BrightnessSetter(fragment: ControlFragment, picker: ColorPicker) {
    // Brightness from the picker is clamped to 1..100, so 0 never reaches the device.
    fragment.device?.setBright(picker.hsv[2].coerceIn(1..100))
}
