package listeners

import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import app.control.tasks.PowerSetter
import dev.pankaj.ylan.ui.control.ControlFragment
import kotlinx.coroutines.launch

/** The control screen's power switch (selector 1): sends the switch's state to the bulb. */
class SwitchListener(
    @Suppress("UNUSED_PARAMETER") selector: Int,
    private val fragment: ControlFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Runs in the view's lifecycle scope, so leaving the screen cancels a pending send. Each
        // toggle starts its own coroutine.
        fragment.viewLifecycleOwner.lifecycleScope.launch { PowerSetter(fragment, isChecked) }
    }
}
