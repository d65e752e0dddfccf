/*
 * Holds a set of property values, each kept as a string; only rgb, hue, saturation and colorMode
 * may be null.
 */
package dev.pankaj.ylan.data.model

import androidx.annotation.Keep

@Keep
data class Property(
    val power: String,
    val bright: String,
    val colorTemperature: String,
    val rtTemp: String,
    val rgb: String?,
    val hue: String?,
    val saturation: String?,
    val colorMode: String?,
    val flowing: String,
    val delayOff: String,
    val flowParams: String,
    val musicOn: String,
    val name: String,
    val nightModeBright: String,
    val activeMode: String,
    val initPowerOpt: String,
    val lanCtrl: String,
    val saveState: String
)
