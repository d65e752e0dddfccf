package updates;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

/**
 * Success listener that hands a task's result to a Kotlin function; the selector tells its callers
 * apart.
 */
public final class UpdateListener implements OnSuccessListener<Object> {
    public final int selector;
    public final Function1 function;

    public UpdateListener(int selector, Function1 function) {
        this.selector = selector;
        this.function = function;
    }

    @Override
    public final void onSuccess(Object result) {
        // The result goes to the function as it came, null included, whatever its type.
        function.invoke(result);
    }
}
