// Stands for firebase-encoders' ObjectEncoder under its renamed name.
package encoding;

public interface MessageEncoder<T> extends TypedEncoder<T, MessageEncoderContext> {
}
