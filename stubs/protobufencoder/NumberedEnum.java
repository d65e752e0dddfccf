// Stands for firebase-encoders-proto's ProtoEnum under its renamed name.
package protobufencoder;

import com.google.firebase.encoders.proto.ProtoEnum;

public interface NumberedEnum extends ProtoEnum {
    default int number() { return getNumber(); }
}
