// Stands for the shrinker's string-building outline (b = append a number and a text, then build).
package androidx.appcompat.widget;

public final class e1_2 {
    public static String b(StringBuilder builder, int number, String text) { return builder.append(number).append(text).toString(); }
}
