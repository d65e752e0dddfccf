package searchui

import dev.pankaj.core.YLDevice
import dev.pankaj.ylan.ui.add.SearchFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * Coroutine body that saves a bulb tapped in the search results; SearchCallbacks starts it in the
 * fragment's lifecycle scope.
 */
class AddDeviceJob(
    private val fragment: SearchFragment,
    private val device: YLDevice,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not read. The job runs in the caller's scope, but the insert ignores
     * that scope's cancellation.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The search screen closes as its bulb's control screen opens: the save still finishes.
        withContext(NonCancellable) { fragment.deviceDao.insertDevices(arrayOf(device)) }
    }
}
