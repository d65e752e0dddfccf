package dev.pankaj.ylan.utils

import android.content.Context
import dev.pankaj.core.YLDevice
import dev.pankaj.ylan.R

/** A bulb's title: its name, or the localized type of its model when it has no name. */
fun YLDevice.title(context: Context): String = name.ifBlank {
    // A name that is blank or only spaces falls back to the model's type. An unlisted model shows
    // unknown.
    context.getString(
        when (model) {
            "mono" -> R.string.type_mono
            "color" -> R.string.type_color
            "bslamp" -> R.string.type_bslamp
            "stripe" -> R.string.type_stripe
            "ceiling" -> R.string.type_ceiling
            else -> R.string.unknown
        }
    )
}
