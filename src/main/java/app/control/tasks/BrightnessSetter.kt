/*
 * Sends the colour picker's value component to the fragment's device as brightness; the class runs
 * the same call as a suspend lambda.
 */
package app.control.tasks

import dev.pankaj.ylan.ui.control.ControlFragment
import kotlinx.coroutines.CoroutineScope
import res.ColorPicker
import kotlin.coroutines.Continuation

suspend fun BrightnessSetter(fragment: ControlFragment, picker: ColorPicker) {
    // Clamped to 1..100, so 0 sends 1 and 120 sends 100.
    fragment.device?.setBright(picker.hsv[2].coerceIn(1..100))
}

/** The launchable block of [BrightnessSetter] as ColorPickerListener builds it. */
class BrightnessSetter(
    private val fragment: ControlFragment,
    private val picker: ColorPicker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = BrightnessSetter(fragment, picker)
}
