package dev.pankaj.ylan.ui.add

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import dev.pankaj.ylan.R

/**
 * Navigation directions to the add screen.
 */
class AddFragmentDirections private constructor() {
    /**
     * There is no instance. The action carries no arguments, so the add screen starts blank.
     */
    companion object {
        /** From the search screen ("add manually"). */
        fun searchFragmentToAddFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_searchDialogFragment_to_addFragment)
    }
}
