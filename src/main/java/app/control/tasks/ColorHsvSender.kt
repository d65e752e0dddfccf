package app.control.tasks

import dev.pankaj.core.YLDevice
import res.ColorPicker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ColorHsvSender(device: YLDevice,picker : ColorPicker) {
    // Only hue and saturation are sent; the value component in hsv[2] is left to the brightness
    // setter.
    val hue = picker.hsv[0]
    val sat = picker.hsv[1]
    device.setColorHSV(hue, sat)
    }

/**
 * The coroutine body of a user's saturation change on the colour tab: sends the picked hue and
 * saturation (ColorHsvSender).
 */
class ColorHsvSender(
    private val device: YLDevice,
    private val color: ColorPicker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ColorHsvSender(device, color)
}

/**
 * The coroutine body of a hue change on the colour tab (a user's drag or a swatch tap): sends the
 * picked hue and saturation (ColorHsvSender).
 */
class ColorHueSender(
    private val device: YLDevice,
    private val color: ColorPicker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ColorHsvSender(device, color)
}
