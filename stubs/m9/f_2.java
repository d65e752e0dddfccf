// Stands for Cloud Firestore's util.Executors (not served here) under its shrunk name: a is the
// executor that runs each task at once on the calling thread.
package m9;

import java.util.concurrent.Executor;

public final class f_2 {
    public static final Executor a = Runnable::run;
}
