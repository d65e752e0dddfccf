// Stands for the app's dp-to-px helper under its shrunk name (cf. units.Units.toPx).
package y7;

public final class b_2 {
    public static int y(int dp) { return units.Units.toPx(dp); }
}
