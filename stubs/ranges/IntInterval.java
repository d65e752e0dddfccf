// Stands for kotlin.ranges.IntRange under a renamed package.
package ranges;

public final class IntInterval {
    public final kotlin.ranges.IntRange range;

    public IntInterval(int start, int endInclusive) { range = new kotlin.ranges.IntRange(start, endInclusive); }
}
