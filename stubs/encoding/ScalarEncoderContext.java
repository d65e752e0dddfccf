// Stands for firebase-encoders' ValueEncoderContext under its renamed name: the add(value) calls the
// copy uses, under the names it gives them.
package encoding;

import java.io.IOException;

public interface ScalarEncoderContext {
    ScalarEncoderContext addString(String value) throws IOException;

    ScalarEncoderContext addBoolean(boolean value) throws IOException;
}
