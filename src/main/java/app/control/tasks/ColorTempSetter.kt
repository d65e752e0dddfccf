package app.control.tasks

import dev.pankaj.core.YLDevice

 suspend fun ColorTempSetter(device: YLDevice,tempProgress : Int) {
    // The progress value is passed through unchanged, with no range clamping here.
    device.setColorTemp(tempProgress)
    }
