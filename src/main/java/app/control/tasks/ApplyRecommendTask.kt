package app.control.tasks

import dev.pankaj.ylan.data.model.Recommend
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body of a preset tap: applies the preset's scene (SceneApplier).
 */
class ApplyRecommendTask(
    private val fragment: RecommendFragment,
    private val recommend: Recommend,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * SceneApplier does the work. Neither the scope nor the completion passed in is read.
     */
    override suspend fun invoke(scope: CoroutineScope) = SceneApplier(fragment, recommend)
}
