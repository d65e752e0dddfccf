// Stands for the shrinker's group of firebase-encoders-proto's default encoder lambdas: 1 is the map
// entry encoder (key as field 1, value as field 2), 2 the fallback that rejects any other type.
package defaultencoders;

import encoding.EncoderException;
import encoding.MessageEncoder;
import encoding.MessageEncoderContext;

import java.io.IOException;
import java.util.Map;

import protobufencoder.ProtobufWriter;

public final class BuiltinEncoder implements MessageEncoder<Object> {
    public final int kind;

    public BuiltinEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object value, MessageEncoderContext context) throws IOException {
        if (kind == 1) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) value;
            context.addObject(ProtobufWriter.keyDescriptor, entry.getKey());
            context.addObject(ProtobufWriter.valueDescriptor, entry.getValue());
            return;
        }
        throw new EncoderException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
