// Stands for firebase-encoders-proto's AtProtobuf.ProtobufImpl (package-private there): a ProtoField
// made in code, with its tag as a field.
package protobufencoder;

import java.lang.annotation.Annotation;

/**
 * Equality stays by identity here, unlike member-wise annotation equality.
 */
public final class ProtoFieldImpl implements ProtoField {
    public final int tag;

    public ProtoFieldImpl(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() { return tag; }

    @Override
    public Class<? extends Annotation> annotationType() { return ProtoField.class; }
}
