package app.control.tasks

import dev.pankaj.core.YLDevice

 suspend fun ColorTempSetter(device: YLDevice, kelvin: Int) {
    // The kelvin value is passed through unchanged, with no range clamping here.
    device.setColorTemp(kelvin)
    }
