/*
 * Navigation directions from the control screen to the device name screen, passing the device as
 * the "device" argument.
 */
package app.control.tasks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import dev.pankaj.core.YLDevice
import dev.pankaj.ylan.R
import java.io.Serializable

data class ToDeviceNameAction(
    val device: YLDevice
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_controlFragment_to_deviceNameFragment

    /**
     * Each read builds a new Bundle.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test looks at the declared YLDevice class rather than the passed object, so
            // every device takes the same branch and Parcelable is preferred over Serializable.
            if (Parcelable::class.java.isAssignableFrom(YLDevice::class.java)) {
                result.putParcelable("device", this.device as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(YLDevice::class.java)) {
                result.putSerializable("device", this.device as Serializable)
            } else {
                // Raised on each read when YLDevice implements neither Parcelable nor
                // Serializable.
                throw UnsupportedOperationException(YLDevice::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String = "ActionControlFragmentToDeviceNameFragment(device=$device)"
}
