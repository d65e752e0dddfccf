/*
 * A seek bar over the fixed range 1700 to 6500, drawn with a three-stop gradient track and a thumb
 * stroked in the gradient's middle color. The bar's progress runs from 0 to max and is shifted by
 * minValue into currentValue. The init block sets max first and then runs the base-class refresh
 * steps.
 */
package dev.pankaj.ylan

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import colormodel.ColorModel
import colors.RgbColor
import colorseekbar.UpdateListener
import java.util.HashSet

class ColorPickerSeekBar(context: Context, attrs: AttributeSet?) :
    UpdateListener<RgbColor>(ColorModel(), context, attrs, R.attr.seekBarStyle, 1) {
    override fun setUpBackground(ld: LayerDrawable) {
        val slider = ld.getDrawable(0)
        (slider as GradientDrawable).setColors(
            intArrayOf(
                Color.rgb(255, 121, 0),
                Color.rgb(255, 211, 168),
                Color.rgb(255, 249, 253)
            )
        )
    }

    override fun updateMax() {
        // With 6500 and 1700 this gives max = 4800, so progress 0..4800 maps to values 1700..6500.
        max = maxValue - minValue
    }

    override fun updateValueFromProgress(color: RgbColor, value: Int): Boolean {
        // Progress starts at 0, so shift it into the value range
        val newValue = value.plus(minValue)
        // Returns true only on a real change, e.g. progress 300 becomes 2000; a repeated progress
        // leaves currentValue alone and returns false.
        return if (currentValue != newValue) {
            currentValue = newValue
            true
        } else false
    }

    override fun updateColor(color: RgbColor, value: RgbColor) {
    }

    /**
     * No progress is derived from a color here; position comes only from user input through
     * updateValueFromProgress.
     */
    override fun progressForColor(color: RgbColor): Int? = null

    override fun colorThumbDrawables(thumbColoringDrawables: HashSet<Drawable>) {
        thumbColoringDrawables.forEach {
            // Drawables that are neither gradients nor layers are left as they are
            val drawable = when (it) {
                is GradientDrawable -> it
                is LayerDrawable -> it.getDrawable(0) as GradientDrawable
                else -> return@forEach
            }
            drawable.setStroke(thumbStrokeWidthPx, Color.rgb(255, 211, 168))
        }
    }

    override fun setUpThumb(gd: GradientDrawable) {
        gd.setStroke(thumbStrokeWidthPx, Color.rgb(255, 211, 168))
    }

    val minValue = 1700
    val maxValue = 6500

    var currentValue = minValue

    /**
     * Property initializers and init blocks run in declaration order, so minValue and maxValue are
     * already set when updateMax reads them.
     */
    init {
        updateMax()
        refreshProgressDrawable()
        refreshThumb()
        refreshProgressFromColor()
    }
}
