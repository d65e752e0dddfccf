/*
 * Holds the reply to a property query and copies its values, by position, onto an existing device.
 */
package dev.pankaj.core.resp

import androidx.annotation.Keep
import dev.pankaj.core.YLDevice
import kotlinx.serialization.Serializable
import utils.toIntValue

@Keep
@Serializable
data class Properties(
    val id: Int,
    val result: List<String>,
) {
    fun toDevice(ylDevice: YLDevice): YLDevice {

        // Only emptiness is checked, so a non-empty result needs at least ten entries or indexing
        // throws; an empty first entry keeps the device's current name.
        if (result.isNotEmpty()) {
            ylDevice.apply {
                name = result[0].ifEmpty { name }
                power = result[1] == "on"
                bright = result[2].toIntValue()
                ct = result[3].toIntValue()
                rgb = result[4].toIntValue()
                hue = result[5].toIntValue()
                sat = result[6].toIntValue()
                color_mode = result[7].toIntValue()
                flowing = result[8].toIntValue()
                music_on = result[9].toIntValue()
            }
        }

        return ylDevice
    }

}
