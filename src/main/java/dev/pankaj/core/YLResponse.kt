/*
 * Holds a decoded reply: its id and a result list that defaults to empty.
 */
package dev.pankaj.core

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class YLResponse(val id: Long, val result: List<String> = listOf())
