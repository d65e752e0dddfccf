// Stands for a shrinker outline (FieldDescriptor.Builder.withProperty): a new map holding one
// property under its annotation type.
package androidx.fragment.app;

import java.lang.annotation.Annotation;
import java.util.HashMap;

public final class s0_2 {
    public static HashMap c(Class<?> type, Annotation property) { HashMap map = new HashMap(); map.put(type, property); return map; }
}
