/*
 * Applies a recommendation's scene to the device, then republishes the device to the control view
 * model; a null scene throws.
 */
package app.control.tasks

import dev.pankaj.ylan.data.model.Recommend
import dev.pankaj.ylan.ui.control.viewmodel.ControlViewModel

suspend fun SceneApplier(adapter: RecommendFragment, recommend: Recommend){
    adapter.device?.setScene(recommend.scene!!)
    (adapter.viewModel.value as ControlViewModel).deviceLiveData.value = adapter.device
}
