// Stands for a shrinker outline (FieldDescriptor.Builder.build): an unmodifiable copy of the
// properties map.
package androidx.activity.result;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class d_2 {
    public static Map d(Map properties) { return Collections.unmodifiableMap(new HashMap(properties)); }
}
