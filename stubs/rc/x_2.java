// Stands for kotlin.jvm.internal.Reflection under its shrunk name.
package rc;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class x_2 {
    public static KClass a(Class type) { return Reflection.getOrCreateKotlinClass(type); }
}
