package app.control.tasks

import dev.pankaj.ylan.data.model.Recommend

suspend fun SceneApplier(adapter: RecommendFragment, recommend: Recommend){
    // Throws when the recommendation has no scene; skipped entirely when the adapter has no
    // device.
    adapter.device?.setScene(recommend.scene!!)
    adapter.viewModel.value.deviceLiveData.value = adapter.device
}
