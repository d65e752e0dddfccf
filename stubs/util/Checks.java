// Stands for dagger.hilt.internal.Preconditions under a renamed name.
package util;

import dagger.hilt.internal.Preconditions;

public final class Checks {
    public static void checkState(boolean expression, String message) { Preconditions.checkState(expression, message); }
}
