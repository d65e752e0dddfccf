package dev.pankaj.ylan.ui.add

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import dev.pankaj.core.YLDevice
import dev.pankaj.ylan.R

/**
 * Navigation directions from the search screen.
 */
class SearchFragmentDirections private constructor() {
    /** To the control screen of the bulb, which reads it as the argument "device". */
    data class ActionSearchFragmentToControlFragment(val device: YLDevice) : NavDirections {
        override val actionId: Int
            get() = R.id.action_searchDialogFragment_to_controlGraph

        /**
         * The key must stay "device" to match the control graph's argument. bundleOf accepts the
         * bulb only as a Parcelable or Serializable.
         */
        override val arguments
            get() = bundleOf("device" to device)
    }

    companion object {
        fun actionSearchFragmentToControlFragment(device: YLDevice): NavDirections =
            ActionSearchFragmentToControlFragment(device)
    }
}
