// Stands for firebase-encoders' Encoder (package-private there) under its renamed name.
package encoding;

import java.io.IOException;

public interface TypedEncoder<T, C> {
    void encode(T value, C context) throws IOException;
}
