/*
 * Saves the device name, publishes the device to the view model, then navigates back.
 */
package app.control.tasks

import dev.pankaj.core.YLDevice
import dev.pankaj.ylan.ui.control.DeviceNameFragment

suspend fun DeviceNameSaver(device: YLDevice, fragment: DeviceNameFragment) {
    device.setName(device.name)
    fragment.viewModel.value.deviceLiveData.value = device
    fragment.navigateUp()
}
