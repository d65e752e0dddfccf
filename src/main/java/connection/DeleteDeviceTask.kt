package connection

import dev.pankaj.core.YLDevice
import dev.pankaj.ylan.ui.control.viewmodel.ControlViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The delete dialog's task: deletes the bulb's row. The control screen follows that row and leaves
 * once it is gone.
 */
class DeleteDeviceTask(
    private val device: YLDevice,
    private val model: ControlViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Deletes a one-element array, so only this bulb's row goes. The scope argument is not read.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.repository.deleteDevices(arrayOf(device))
    }
}
