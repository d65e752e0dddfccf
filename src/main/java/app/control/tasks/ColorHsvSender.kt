package app.control.tasks

import dev.pankaj.core.YLDevice
import res.ColorPicker

suspend fun ColorHsvSender(device: YLDevice,picker : ColorPicker) {
    // Only hue and saturation are sent; the value component in hsv[2] is left to the brightness
    // setter.
    val hue = picker.hsv[0]
    val sat = picker.hsv[1]
    device.setColorHSV(hue, sat)
    }
