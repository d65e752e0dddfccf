/*
 * Builds one shared Json instance. Its contextual serializer for Any writes a value as a JSON
 * primitive and reads any primitive back as its text content, so a number that was written comes
 * back as a String when decoded.
 */
package util

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.modules.SerializersModule

/**
 * The Json that writes commands: every field is written, and a command's params (strings,
 * numbers and booleans) are written as JSON primitives.
 */
object JsonConfig {
    val json = Json {
        encodeDefaults = true
        serializersModule = SerializersModule { contextual(Any::class, PrimitiveSerializer) }
    }

    object PrimitiveSerializer : KSerializer<Any> {
        override val descriptor = JsonElement.serializer().descriptor

        override fun serialize(encoder: Encoder, value: Any) {
            // Numbers and booleans stay unquoted, so 2700 is written as 2700 and true as true.
            // Anything else, such as a list, is written as its toString() in quotes.
            val element = when (value) {
                is Number -> JsonPrimitive(value)
                is Boolean -> JsonPrimitive(value)
                else -> JsonPrimitive(value.toString())
            }
            encoder.encodeSerializableValue(JsonElement.serializer(), element)
        }

        /**
         * The cast holds only when decoding through Json, and jsonPrimitive throws on an object or
         * array element.
         */
        override fun deserialize(decoder: Decoder): Any =
            (decoder as JsonDecoder).decodeJsonElement().jsonPrimitive.content
    }
}
