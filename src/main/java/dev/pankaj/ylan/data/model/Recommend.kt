/*
 * Bundles a name with an optional drawable Int, image string and Scene, each defaulted so any
 * subset can be given.
 */
package dev.pankaj.ylan.data.model

import androidx.annotation.Keep
import light.Scene

@Keep
data class Recommend(
    val name: String = "",
    val drawable: Int? = null,
    val image: String = "",
    val scene: Scene? = null
)
