// Stands for kotlin.jvm.internal.FunctionAdapter under its shrunk name (b() = getFunctionDelegate()).
package rc;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

public interface e_2 extends FunctionAdapter {
    gc.a_2<?> b();

    @Override
    default Function<?> getFunctionDelegate() { return b(); }
}
