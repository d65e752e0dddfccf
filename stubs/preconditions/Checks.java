// Stands for dagger.hilt.internal.Preconditions under a renamed name.
package preconditions;

import dagger.hilt.internal.Preconditions;

public final class Checks {
    public static void checkState(boolean expression, String message) { Preconditions.checkState(expression, message); }
}
