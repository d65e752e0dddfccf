// Stands for kotlin.ranges.RangesKt (coerceIn) under a renamed holder.
package numbers;

import kotlin.ranges.RangesKt;

import ranges.IntInterval;

public final class NumberUtils {
    public static int coerceIn(int value, IntInterval range) { return RangesKt.coerceIn(value, range.range); }
}
