/*
 * Loads a device's current state into a LiveData stream. It emits a loading state, queries the
 * device's properties off the main thread, saves the refreshed device through the view model's
 * repository, then emits a loaded or failed state.
 */
package dev.pankaj.ylan.ui.control.viewmodel

import androidx.lifecycle.LiveDataScope

import dev.pankaj.core.YLCmd
import dev.pankaj.core.YLDevice

import kotlin.coroutines.Continuation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeviceStateLoader(
    private val device: YLDevice?,
    private val model: ControlViewModel
) {
    /** The form the view model builds it in: the third argument is the unused continuation. */
    constructor(device: YLDevice?, model: ControlViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) : this(device, model)

    suspend operator fun invoke(emitter: LiveDataScope<ControlViewModel.ControlState>) {
        // Loading comes first so observers can react before the network round trip.
        emitter.emit(ControlViewModel.ControlState.LoadingState())

        val properties = when (device) {
            // Without a device no query is made, which ends in the failed state.
            null -> null

            else -> {
                val properties =
                    YLCmd(
                        "get_prop",
                        arrayOf(
                            "name",
                            "power",
                            "bright",
                            "ct",
                            "rgb",
                            "hue",
                            "sat",
                            "color_mode",
                            "flowing",
                            "music_on"
                        ).toList()
                    )
                // Network I/O runs on the IO dispatcher; a null reply covers timeouts and errors.
                withContext(Dispatchers.IO) { SendCommand(device, properties)() }
            }
        }

        // Within this initializer, device still means the constructor property, because the local
        // is not yet in scope.
        val device = when (properties) {
            null -> null

            else -> when (device) {
                null -> null
                else -> properties.toDevice(device)
            }
        }
        when {
            // Storage happens only when both the reply and the converted device exist.
            properties != null && device != null -> {
                model.repository.insertDevices(arrayOf(device))
                emitter.emit(ControlViewModel.ControlState.LoadedState(properties.toString()))
            }

            else -> emitter.emit(ControlViewModel.ControlState.FailedState())
        }
    }
}
