package controls

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.control.tasks.DeviceNameSaver
import dev.pankaj.core.YLDevice
import dev.pankaj.ylan.ui.control.DeviceNameFragment
import kotlinx.coroutines.launch

/** The rename dialog's save button: takes the typed name and hands the bulb to DeviceNameSaver. */
class SaveNameClickListener(
    private val fragment: DeviceNameFragment,
    private val device: YLDevice
) : View.OnClickListener {
    override fun onClick(view: View) {
        // A missing edit text or text gives an empty name, never null. The bulb is renamed in
        // place before it is saved.
        device.name = fragment.requireBinding().inputLayout.editText?.text?.toString().orEmpty()
        fragment.lifecycleScope.launch { DeviceNameSaver(device, fragment) }
    }
}
