/*
 * Navigation directions from the control screen to the device info screen, carrying the device
 * under the "device" argument key.
 */
package app.control.tasks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import dev.pankaj.core.YLDevice
import dev.pankaj.ylan.R
import java.io.Serializable

data class ToDeviceInfoAction(
    val device: YLDevice
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_controlFragment_to_deviceInfoFragment

    /**
     * Each read builds a new Bundle.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check tests the declared YLDevice class, not the runtime object, so every device
            // takes the same branch and Parcelable wins when both apply.
            if (Parcelable::class.java.isAssignableFrom(YLDevice::class.java)) {
                result.putParcelable("device", this.device as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(YLDevice::class.java)) {
                result.putSerializable("device", this.device as Serializable)
            } else {
                // Thrown on every read if YLDevice is neither Parcelable nor Serializable.
                throw UnsupportedOperationException(YLDevice::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String = "ActionControlFragmentToDeviceInfoFragment(device=$device)"
}
