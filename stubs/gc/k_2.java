// Stands for kotlin.Unit under its shrunk name.
package gc;

import kotlin.Unit;

public final class k_2 {
    public static final Unit a = Unit.INSTANCE;
}
