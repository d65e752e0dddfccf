// Stands for firebase-encoders' FieldDescriptor under its renamed name: a field's name and its
// properties (annotations), keyed by annotation type.
package encoding;

import java.util.Map;

public final class FieldInfo {
    public final String name;
    public final Map<Class<?>, Object> annotations;

    public FieldInfo(String name, Map<Class<?>, Object> annotations) {
        this.name = name;
        this.annotations = annotations;
    }
}
