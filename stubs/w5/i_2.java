// Stands for play-services-tasks' Task under its shrunk name: it holds the real task, and its
// member hands on to it.
package w5;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class i_2<T> {
    public final Task<T> task;

    public i_2(Task<T> task) {
        this.task = task;
    }

    public <R> i_2<R> g(Executor executor, Continuation<T, Task<R>> continuation) { return new i_2<>(task.continueWithTask(executor, continuation)); }
}
