// Stands for firebase-encoders' config.EncoderConfig under its renamed name.
package encoderconfig;

import encoding.MessageEncoder;
import encoding.ScalarEncoder;

public interface EncoderSetup<T extends EncoderSetup<T>> {
    <U> T registerEncoder(Class<U> type, MessageEncoder<? super U> encoder);

    <U> T registerEncoder(Class<U> type, ScalarEncoder<? super U> encoder);
}
