// Stands for firebase-encoders' ValueEncoder under its renamed name.
package encoding;

public interface ScalarEncoder<T> extends TypedEncoder<T, ScalarEncoderContext> {
}
