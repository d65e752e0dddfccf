package app.control.viewmodel

import dev.pankaj.ylan.ui.control.viewmodel.ControlViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body of a kelvin preset tap: sends the temperature to the screen's bulb.
 */
class SetColorTemperatureTask(
    private val model: ControlViewModel,
    private val kelvin: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing is sent while the view model has no device. Otherwise the kelvin value is sent
        // as given.
        model.deviceLiveData.value?.setColorTemp(kelvin)
    }
}
