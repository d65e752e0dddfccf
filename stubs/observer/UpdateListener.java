// Stands for the Observer that the Kotlin compiler makes from a lambda passed to LiveData.observe.
package observer;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class UpdateListener<T> implements Observer<T> {
    private final Function1<? super T, ?> function;

    public UpdateListener(Function1<? super T, ?> function) { this.function = function; }

    @Override
    public void onChanged(T value) { function.invoke(value); }
}
