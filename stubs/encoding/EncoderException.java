// Stands for firebase-encoders' EncodingException (final there) under its renamed name.
package encoding;

public final class EncoderException extends RuntimeException {
    public EncoderException(String message) { super(message); }
}
