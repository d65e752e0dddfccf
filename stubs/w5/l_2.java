// Stands for play-services-tasks' Tasks under its shrunk name.
package w5;

import com.google.android.gms.tasks.Tasks;

public final class l_2 {
    public static <T> i_2<T> d(Exception exception) { return new i_2<>(Tasks.forException(exception)); }
}
