/*
 * Checks that ProtobufDataEncoder writes a registered class as protobuf wire bytes through its
 * MessageEncoder lambda, writes nothing for null, and throws EncoderException for a class with no
 * encoder. field pairs a name with a ProtoFieldImpl whose tag sets each field's key.
 */
package protobufencoder

import encoding.EncoderException
import encoding.FieldInfo
import encoding.MessageEncoder
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayOutputStream

class ProtobufDataEncoderTest {
    class Inner(val y: Int)
    class Outer(val x: Int, val name: String, val values: List<Long>, val price: Double, val inner: Inner)

    private fun field(tag: Int) = FieldInfo("f$tag", mapOf(ProtoField::class.java to ProtoFieldImpl(tag)))

    private val encoder = ProtobufDataEncoder.Builder()
        .registerEncoder(Inner::class.java, MessageEncoder<Inner> { v, ctx -> ctx.addInt(field(1), v.y) })
        .registerEncoder(Outer::class.java, MessageEncoder<Outer> { v, ctx ->
            ctx.addInt(field(1), v.x).addObject(field(2), v.name).addObject(field(3), v.values)
                .addDouble(field(5), v.price).addObject(field(4), v.inner)
        })
        .build()

    private fun encode(value: Any?) = ByteArrayOutputStream().also { encoder.encode(value, it) }.toByteArray()

    @Test
    fun registeredClassWritesItsFieldsInWireFormat() {
        val bytes = encode(Outer(150, "hi", listOf(1L, 0L), 1.0, Inner(1)))
        // x=150 gives key 0x08 and the varint 0x96 0x01; the list writes key 0x18 once per
        // element; the double's key 0x29 comes before inner's 0x22 because fields go out in call
        // order.
        val expected = intArrayOf(0x08, 0x96, 0x01, 0x12, 2, 'h'.code, 'i'.code, 0x18, 1, 0x18, 0,
            0x29, 0, 0, 0, 0, 0, 0, 0xf0, 0x3f, 0x22, 2, 0x08, 1)
        assertArrayEquals(expected.map { it.toByte() }.toByteArray(), bytes)
    }

    @Test
    fun nullWritesNothing() = assertEquals(0, encode(null).size)

    @Test(expected = EncoderException::class)
    fun unregisteredClassThrows() {
        encode("not registered")
    }
}
