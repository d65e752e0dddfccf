/*
 * Turns the fragment's device on or off, skipping when absent.
 */
package app.control.tasks

import dev.pankaj.ylan.ui.control.ControlFragment

    suspend fun PowerSetter(fragment: ControlFragment, power : Boolean) {
        fragment.device?.setPower(power)
    }
