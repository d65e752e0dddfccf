// Stands for kotlinx.coroutines.Dispatchers under a renamed package: background = IO.
package coroutines;

public final class Dispatchers {
    public static final kotlinx.coroutines.scheduling.b_2 background = new kotlinx.coroutines.scheduling.b_2();
}
