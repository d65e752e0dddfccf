/*
 * Describes a command as a method name with parameters and builds its JSON encoding at
 * construction.
 */
package dev.pankaj.core

import androidx.annotation.Keep
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.encodeToString
import util.JsonConfig

@Serializable
@Keep
data class YLCmd(val method: String, val params: List<@Contextual Any> = listOf()) {
    /**
     * Every command carries the same id of 1.
     */
    val id = 1

    /**
     * Declared after id, so id is set before encoding. Transient keeps json out of its own
     * encoding. A failure is printed and rethrown, so construction fails.
     */
    @Transient
    val json: String = try {
        JsonConfig.json.encodeToString(this)
    } catch (e: Exception) {
        println("encode fail: $id --> $this")
        throw e
    }
}
