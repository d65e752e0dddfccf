/*
 * Writes protobuf wire-format fields to an output stream, choosing the encoding from each value's
 * runtime type. Strings, byte arrays and nested messages are written as length-delimited fields,
 * floats and doubles as little-endian fixed words, and integers, booleans and enums as varints.
 * encodeNested runs each nested message twice: first into a CountingOutputStream to find the
 * length prefix, then into the real stream. For this it swaps the out field for a while, so a
 * delegate encoder must produce the same bytes on both passes. Registered scalar encoders write
 * back through the one shared ValueEncoderContext.
 */
package protobufencoder;

import androidx.fragment.app.s0_2;

import com.google.firebase.encoders.proto.ProtoEnum;

import defaultencoders.BuiltinEncoder;

import encoding.EncoderException;
import encoding.FieldInfo;
import encoding.MessageEncoder;
import encoding.MessageEncoderContext;
import encoding.ScalarEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class ProtobufWriter implements MessageEncoderContext {
  public static final Charset UTF_8 = Charset.forName("UTF-8");
  public OutputStream out;
  public final Map<Class<?>, MessageEncoder<?>> objectEncoders;
  public final Map<Class<?>, ScalarEncoder<?>> valueEncoders;
  public final MessageEncoder<Object> fallbackEncoder;
  public final ValueEncoderContext context = new ValueEncoderContext(this);
  public static final FieldInfo keyDescriptor;
  public static final FieldInfo valueDescriptor;
  public static final BuiltinEncoder nullEncoder;

  static {
    // Builds the static descriptors named key and value, annotated through ProtoFieldImpl(1) and
    // ProtoFieldImpl(2), so getFieldNumber can read a tag from each.
    HashMap oc = s0_2.c(ProtoField.class, new ProtoFieldImpl(1));
    keyDescriptor = new FieldInfo("key", androidx.activity.result.d_2.d(oc));

    HashMap oc2 = s0_2.c(ProtoField.class, new ProtoFieldImpl(2));
    valueDescriptor = new FieldInfo("value", androidx.activity.result.d_2.d(oc2));
    nullEncoder = new BuiltinEncoder(1);
  }

  public ProtobufWriter(ByteArrayOutputStream out, Map objectEncoders,
      Map valueEncoders,
      MessageEncoder fallbackEncoder) {
    this.out = out;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  /**
   * Reads the tag from the descriptor's ProtoField annotation. A descriptor without that
   * annotation throws EncoderException instead of writing an untagged field.
   */
  public static int getFieldNumber(FieldInfo descriptor) {
    ProtoField protobuf = (ProtoField) ((Annotation) descriptor.annotations
        .get(ProtoField.class));
    if (protobuf == null) {
      throw new EncoderException("Field has no @Protobuf config");
    }
    return ((ProtoFieldImpl) protobuf).tag;
  }

  /**
   * Writes seven bits per byte, lowest group first, and sets the high bit on every byte but the
   * last. For example, 300 becomes 0xAC 0x02. The unsigned shift lets a negative int end after
   * five bytes.
   */
  public final void writeVarint32(int x) throws IOException {
    while ((x & ~0x7F) != 0) {
      out.write((x & 0x7F) | 0x80);
      x >>>= 7;
    }
    out.write(x & 0x7F);
  }

  /**
   * Uses the same scheme over 64 bits, so a negative long takes ten bytes.
   */
  public final void writeVarint64(long x) throws IOException {
    while ((x & ~0x7F) != 0) {
      out.write(((int) x & 0x7F) | 0x80);
      x >>>= 7;
    }
    out.write((int) x & 0x7F);
  }

  @Override
  public final MessageEncoderContext addObject(FieldInfo fieldDescriptor, Object value) throws IOException {
    // Object fields added through the context have their default values skipped: empty strings,
    // zero numbers and empty nested messages are not written.
    return encodeInternal(fieldDescriptor, value, true);
  }

  /**
   * Picks an encoding by runtime type, checked in this order: built-in types, a registered message
   * encoder, a registered scalar encoder, enums, and finally the fallback encoder. When
   * skipDefault is set, zero or empty values are dropped. Collection elements and map entries are
   * always written with skipDefault off.
   */
  public final ProtobufWriter encodeInternal(FieldInfo fieldDescriptor, Object obj, boolean skipDefault)
      throws IOException {
    // Null writes nothing, whatever skipDefault is.
    if (obj == null) {
      return this;
    } else if (obj instanceof CharSequence) {
      CharSequence str = (CharSequence) obj;
      if (skipDefault && str.length() == 0) {
        return this;
      }
      // The key is the field number shifted left by three, ORed with wire type 2
      // (length-delimited). For example, field 3 gives 3 << 3 | 2 = 26.
      writeVarint32(getFieldNumber(fieldDescriptor) << 3 | 2);
      byte[] bytes = (str.toString()).getBytes(UTF_8);
      writeVarint32(bytes.length);
      out.write(bytes);
      return this;
    } else if (obj instanceof Collection) {
      // Each element is written as its own field under the same number, so repeated values are not
      // packed and null elements are left out.
      for (Object e : (Collection) obj) {
        encodeInternal(fieldDescriptor, e, false);
      }
      return this;
    } else if (obj instanceof Map) {
      for (Map.Entry<?, ?> entry : ((Map<?, ?>) obj).entrySet()) {
        // Each entry is written as a nested message through nullEncoder with no skipping, so an
        // entry that encodes to nothing still writes its tag and a zero length.
        encodeNested(nullEncoder, fieldDescriptor, entry, false);
      }
      return this;
    } else if (obj instanceof Double) {
      encodeDouble(fieldDescriptor, (Double) obj, skipDefault);
      return this;
    } else if (obj instanceof Float) {
      float value = (Float) obj;
      if (skipDefault && value == 0) {
        return this;
      }
      // Wire type 5 is a 32-bit fixed field, written as four little-endian bytes.
      writeVarint32(getFieldNumber(fieldDescriptor) << 3 | 5);
      out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(value).array());
      return this;
    } else if (obj instanceof Number) {
      // Any other Number is reduced to its longValue and written as a wire type 0 varint, so a
      // negative value takes ten bytes.
      long value = ((Number) obj).longValue();
      if (skipDefault && value == 0) {
        return this;
      }
      ProtoField protobuf = (ProtoField) ((Annotation) fieldDescriptor.annotations
          .get(ProtoField.class));
      if (protobuf == null) {
        throw new EncoderException("Field has no @Protobuf config");
      }
      writeVarint32(((ProtoFieldImpl) protobuf).tag << 3);
      writeVarint64(value);
      return this;
    } else if (obj instanceof Boolean) {
      // A Boolean becomes varint 1 or 0. With skipDefault set, false is left out.
      encodeInt(fieldDescriptor, Boolean.TRUE.equals(obj) ? 1 : 0, skipDefault);
      return this;
    } else if (obj instanceof byte[]) {
      byte[] bytes = (byte[]) obj;
      if (skipDefault && bytes.length == 0) {
        return this;
      }
      writeVarint32(getFieldNumber(fieldDescriptor) << 3 | 2);
      writeVarint32(bytes.length);
      out.write(bytes);
      return this;
    }

    // The lookups below use the exact runtime class, so a subclass of a registered type falls
    // through to later branches.
    Class<?> clazz = obj.getClass();
    MessageEncoder<Object> objectEncoder = (MessageEncoder<Object>) (MessageEncoder<?>) objectEncoders
        .get(clazz);
    if (objectEncoder != null) {
      encodeNested(objectEncoder, fieldDescriptor, obj, skipDefault);
      return this;
    }

    Class clazz2 = obj.getClass();
    ScalarEncoder<Object> valueEncoder = (ScalarEncoder<Object>) (ScalarEncoder<?>) valueEncoders
        .get(clazz2);
    if (valueEncoder != null) {
      // Resets the shared scalar context for this one value. The context takes a single add call
      // before it throws, and inline passes skipDefault on to it.
      context.closed = false;
      context.descriptor = fieldDescriptor;
      context.inline = skipDefault;
      valueEncoder.encode(obj, context);
      return this;
    }

    // Enums are written with skipDefault forced on, so number 0 or ordinal 0 is never written,
    // even inside a collection.
    if (obj instanceof ProtoEnum) {
      encodeInt(fieldDescriptor, ((ProtoEnum) obj).getNumber(), true);
      return this;
    } else if (obj instanceof Enum < ? >) {
      encodeInt(fieldDescriptor, ((Enum<?>) obj).ordinal(), true);
      return this;
    }

    // Anything still unmatched is written as a nested message by the fallback encoder.
    encodeNested(fallbackEncoder, fieldDescriptor, obj, skipDefault);
    return this;
  }

  public final void encodeDouble(FieldInfo fieldDescriptor, double value, boolean skipDefault)
      throws IOException {
    // Wire type 1 is a 64-bit fixed field. With skipDefault set, both 0.0 and -0.0 are left out,
    // since both compare equal to 0.
    if (skipDefault && value == 0) {
      return;
    }
    writeVarint32(getFieldNumber(fieldDescriptor) << 3 | 1);
    out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
  }

  @Override
  public final MessageEncoderContext addBoolean(FieldInfo fieldDescriptor, boolean value) throws IOException {
    encodeInt(fieldDescriptor, value ? 1 : 0, true);
    return this;
  }

  @Override
  public final MessageEncoderContext addDouble(FieldInfo fieldDescriptor, double value) throws IOException {
    encodeDouble(fieldDescriptor, value, true);
    return this;
  }

  @Override
  public final MessageEncoderContext addInt(FieldInfo fieldDescriptor, int value) throws IOException {
    encodeInt(fieldDescriptor, value, true);
    return this;
  }

  /**
   * Writes a wire type 0 key and then the value as a 32-bit varint, so a negative int takes five
   * bytes on this path.
   */
  public final void encodeInt(FieldInfo fieldDescriptor, int value, boolean skipDefault)
      throws IOException {
    if (skipDefault && value == 0) {
      return;
    }
    ProtoField protobuf = (ProtoField) ((Annotation) fieldDescriptor.annotations
        .get(ProtoField.class));
    if (protobuf == null) {
      throw new EncoderException("Field has no @Protobuf config");
    }
    writeVarint32(((ProtoFieldImpl) protobuf).tag << 3);
    writeVarint32(value);
  }

  @Override
  public final MessageEncoderContext addLong(FieldInfo fieldDescriptor, long value)
      throws IOException {
    // Zero is always skipped here, and there is no flag that forces it to be written.
    if (value != 0) {
      ProtoField protobuf = (ProtoField) ((Annotation) fieldDescriptor.annotations
          .get(ProtoField.class));
      if (protobuf == null) {
        throw new EncoderException("Field has no @Protobuf config");
      }
      writeVarint32(((ProtoFieldImpl) protobuf).tag << 3);
      writeVarint64(value);
    }
    return this;
  }

  /**
   * The delegate encoder runs twice. The first pass only counts the bytes for the length prefix.
   * The second pass writes the real bytes after the key and length, so any output that differs
   * between the two passes breaks the prefix.
   */
  public final void encodeNested(MessageEncoder delegateEncoder,
      FieldInfo fieldDescriptor, Object obj, boolean skipDefault) throws IOException {
    long length;
    // first pass only measures the encoded size
    try (CountingOutputStream counter = new CountingOutputStream()) {
      OutputStream oldOut = out;
      out = counter;
      try {
        delegateEncoder.encode(obj, this);
      } finally {
        // Restores the real stream even if the counting pass throws, so the writer is never left
        // pointing at the counter.
        out = oldOut;
      }
      length = counter.byteCount;
    }

    // With skipDefault set, an empty nested message is left out entirely, tag included.
    if (skipDefault && length == 0) {
      return;
    }

    writeVarint32(getFieldNumber(fieldDescriptor) << 3 | 2);
    // The length is written as a varint. For example, a count of 130 bytes gives 0x82 0x01.
    writeVarint64(length);
    delegateEncoder.encode(obj, this);
  }
}
