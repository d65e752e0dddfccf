// Stands for firebase-encoders-proto's Protobuf annotation under its renamed name.
package protobufencoder;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The real annotation also declares intEncoding; only tag exists here.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ProtoField {
    int tag();
}
