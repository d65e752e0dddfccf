// Stands for the shrinker's merged holder of library statics (dagger.hilt.internal.Preconditions).
package k7;

import dagger.hilt.internal.Preconditions;

public final class s0_2 {
    public static void t(boolean expression, String message) { Preconditions.checkState(expression, message); }
}
