package app.control.tasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

 suspend fun FlowStarter(owner : ColorEditorFragment) {
     // Does nothing when the owner has no device, because of the safe call.
     owner.device?.startColorFlow(owner.colors , owner.duration )
    }

/**
 * The coroutine body of a released speed slider: starts the flow (FlowStarter).
 */
class FlowStarter(
    private val owner: ColorEditorFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FlowStarter(owner)
}

/**
 * The coroutine body of a hue change on the flow tab: starts the flow again with the recoloured
 * swatch.
 */
class HueSaveTask(
    private val owner: ColorEditorFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FlowStarter(owner)
}

/**
 * The coroutine body of a user's saturation change on the flow tab: starts the flow again with
 * the recoloured swatch.
 */
class SaturationSaveTask(
    private val owner: ColorEditorFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FlowStarter(owner)
}
