/*
 * Manual-add bottom sheet: the user types a name and a host and picks a bulb type, and the add
 * button passes these to ControlViewModel.insertAndConnectDevice. Each change to the view model's
 * devices state is then handed to AddStateHandler. The sheet is forced to full height and kept
 * expanded, the dropdown choice sits in an ObjectHolder that is read only when the button is
 * clicked, and an empty host is refused with a toast.
 */
package dev.pankaj.ylan.ui.add

import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import searchui.BindingFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.device.db.DeviceDao
import dev.pankaj.ylan.R
import dev.pankaj.ylan.ui.control.viewmodel.ControlViewModel
import javax.inject.Inject
import app.ui.binding.AddBinding
import navigation.NavigationController
import runtime.ObjectHolder
import searchui.AddStateHandler
import searchui.TypeSelectListener

class AddFragment :
    BindingFragment<AddBinding>(R.layout.fragment_add_device) {
    @Inject
    lateinit var deviceDao: DeviceDao

    /**
     * Built lazily, so findNavController is not called while the fragment is being constructed;
     * navController delegates to this.
     */
    @JvmField val lazyArgs = lazy { NavigationController(findNavController()) }
    private val navController by lazyArgs
    /**
     * Holds the Lazy itself, so every use goes through .value, which creates the fragment-scoped
     * view model on first access.
     */
    @JvmField val controlViewModel = viewModels<ControlViewModel>()
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    override fun onViewCreated(view: View) {
        binding.toolbar.setNavigationOnClickListener { navController.popBackStack() }

        // Show the bottom sheet in expanded state only
        (view.parent as View).run {
            // Setting the container's height to match its parent lets the expanded sheet take the
            // whole height. BottomSheetBehavior.from below throws unless this parent view carries
            // a BottomSheetBehavior, so the fragment must be shown inside a bottom sheet.
            layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT
            bottomSheetBehavior = BottomSheetBehavior.from(this)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.isHideable = false
        }


        // Observe the devices livedata
        controlViewModel.value.devices.observe(viewLifecycleOwner, ::updateDevices)

        // Until a dropdown item is picked, the add button sends this initial value as the type.
        val selectedType = ObjectHolder<String>().apply { value = "" }

        // Populate the device type dropdown
        (binding.typeLayout.editText as? AutoCompleteTextView)?.run {
            setAdapter(
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_dropdown_item_1line,
                    listOf(
                        getString(R.string.type_stripe),
                        getString(R.string.type_color),
                        getString(R.string.type_bslamp),
                        getString(R.string.type_mono),
                        getString(R.string.type_ceiling)
                    )
                )
            )
            // The picked position's model id ("stripe", "color", ...) is stored, whatever the locale.
            onItemClickListener = TypeSelectListener(selectedType)
        }

        // Handle the add button click
        binding.addButton.setOnClickListener {
            // Only an empty name gets the default, so a name made of spaces is kept, while the
            // host below is trimmed.
            val deviceName = binding.textEdit.text.toString().ifEmpty { "My device" }
            val host = binding.hostEdit.text.toString().trim()
            // A host of only whitespace trims to empty and gets the error toast instead of an
            // insert.
            if (host.isNotEmpty()) {
                controlViewModel.value.insertAndConnectDevice(deviceName, host, selectedType.value)
            } else {
                Toast.makeText(requireContext(), R.string.error_host, Toast.LENGTH_SHORT).show()
            }

        }
    }

    /** The add screen follows the state of the bulb being added. */
    private fun updateDevices(state: ControlViewModel.ControlState) {
        AddStateHandler(this).invoke(state)
    }

    companion object {
        /** What the searchui classes read first. */
        const val initialValue = 0
    }
}
