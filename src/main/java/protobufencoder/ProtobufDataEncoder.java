/*
 * Holds two per-class encoder tables and a fallback encoder. It encodes a root object by looking
 * up the object's class among the message encoders, then passing the object to that encoder along
 * with a fresh ProtobufWriter over the caller's stream. The Builder gathers registrations and
 * keeps each class in at most one of the two tables. build() copies both maps, so registering more
 * encoders on the Builder afterwards does not change an encoder that was already built. Every
 * built encoder shares the same static BuiltinEncoder as its fallback.
 */
package protobufencoder;

import defaultencoders.BuiltinEncoder;

import encoderconfig.EncoderSetup;

import encoding.EncoderException;
import encoding.MessageEncoder;
import encoding.ScalarEncoder;
import encoding.TypedEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class ProtobufDataEncoder {
  public final Map<Class<?>, MessageEncoder<?>> objectEncoders;
  public final Map<Class<?>, ScalarEncoder<?>> valueEncoders;
  public final MessageEncoder<Object> fallbackEncoder;

  public ProtobufDataEncoder(HashMap objectEncoders, HashMap valueEncoders,
                      BuiltinEncoder fallbackEncoder) {
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  public final void encode(Object value, ByteArrayOutputStream ostream)
      throws IOException {
    ProtobufWriter writer = new ProtobufWriter(ostream, objectEncoders, valueEncoders, fallbackEncoder);
    // A null root writes nothing and raises no error.
    if (value != null) {
      // The lookup uses the exact runtime class, so an instance of a subclass of a registered type
      // is not found and throws below.
      TypedEncoder encoder = (MessageEncoder) objectEncoders.get(value.getClass());
      if (encoder == null) {
        throw new EncoderException("No encoder for " + String.valueOf(value.getClass()));
      }
      encoder.encode(value, writer);
    }
  }

  public static final class Builder
      implements EncoderSetup<Builder> {
    public static final BuiltinEncoder encoder = new BuiltinEncoder(2);
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();

    // Registering one kind of encoder for a type drops the other kind registered for it.
    @Override
    public final <U> Builder registerEncoder(Class<U> type, MessageEncoder<? super U> objectEncoder) {
      objectEncoders.put(type, objectEncoder);
      valueEncoders.remove(type);
      return this;
    }

    @Override
    public final <U> Builder registerEncoder(Class<U> type, ScalarEncoder<? super U> valueEncoder) {
      valueEncoders.put(type, valueEncoder);
      objectEncoders.remove(type);
      return this;
    }

    public final ProtobufDataEncoder build() {
      return new ProtobufDataEncoder(new HashMap(objectEncoders), new HashMap(valueEncoders), encoder);
    }
  }
}
