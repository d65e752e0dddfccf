package app.control.tasks

import androidx.lifecycle.lifecycleScope
import colors.RgbColor
import colorseekbar.UpdateListener
import dev.pankaj.core.YLDevice
import dev.pankaj.ylan.ColorPickerSeekBar
import kotlinx.coroutines.launch

/**
 * Listens to the white tab's bar: shows the kelvin value as it moves and, when the user lets go,
 * sends it to the bulb (ColorTempSetter).
 */
class ColorTempSeekListener(private val fragment: ColorTempFragment, private val device: YLDevice) :
    UpdateListener.OnColorPickListener<RgbColor> {
    override fun onColorPicking(picker: UpdateListener<RgbColor>, color: RgbColor, value: Int, fromUser: Boolean) {
        // This runs on every move and only updates the label, so 4000 shows as "4000K". Nothing is
        // sent while dragging.
        fragment.binding.valueText.text = String.format("%sK", (picker as ColorPickerSeekBar).currentValue)
    }

    override fun onColorPicked(picker: UpdateListener<RgbColor>, color: RgbColor, value: Int, fromUser: Boolean) {
        val kelvin = (picker as ColorPickerSeekBar).currentValue
        // The picker must be a ColorPickerSeekBar or the cast throws. The send is cancelled if the
        // view is destroyed first.
        fragment.viewLifecycleOwner.lifecycleScope.launch { ColorTempSetter(device, kelvin) }
    }
}
