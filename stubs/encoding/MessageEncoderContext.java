// Stands for firebase-encoders' ObjectEncoderContext under its renamed name: the add(field, value)
// calls the copy uses, under the names it gives them.
package encoding;

import java.io.IOException;

public interface MessageEncoderContext {
    MessageEncoderContext addObject(FieldInfo field, Object value) throws IOException;

    MessageEncoderContext addBoolean(FieldInfo field, boolean value) throws IOException;

    MessageEncoderContext addDouble(FieldInfo field, double value) throws IOException;

    MessageEncoderContext addInt(FieldInfo field, int value) throws IOException;

    MessageEncoderContext addLong(FieldInfo field, long value) throws IOException;
}
