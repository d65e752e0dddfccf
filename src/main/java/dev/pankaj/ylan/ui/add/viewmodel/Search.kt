package dev.pankaj.ylan.ui.add.viewmodel

import dev.pankaj.core.FindDevicesFlow
import dev.pankaj.core.YLDevice
import kotlinx.coroutines.flow.flow

/** How long a search waits for bulbs to answer. */
const val SEARCH_MILLIS = 3000L

/**
 * Runs discovery through the manager: results starts empty and lists each bulb that answers once,
 * and loading is true while the search runs.
 */
suspend fun SearchViewModel.search() {
    loading.value = true
    val found = mutableListOf<YLDevice>()
    // Cleared before searching, so results from an earlier search do not show.
    results.value.value = emptyList()
    flow { FindDevicesFlow(SEARCH_MILLIS, ylManager)(this) }.collect { device ->
        if (found.none { it.id == device.id }) {
            found.add(device)
            // A new copy each time, so observers get a new value.
            results.value.value = found.toList()
        }
    }
    loading.value = false
}
