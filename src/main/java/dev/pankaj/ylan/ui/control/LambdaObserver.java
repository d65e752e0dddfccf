/*
 * Adapts a Kotlin one-argument function to a LiveData Observer and forwards each changed value to
 * it. Equality and hash code follow the wrapped function, so two such observers wrapping the same
 * function count as equal wherever observers are compared.
 */
package dev.pankaj.ylan.ui.control;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LambdaObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public LambdaObserver(Function1 function) {
        this.function = function;
    }


    @Override
    public final boolean equals(Object other) {
        return (other instanceof Observer) && (other instanceof FunctionAdapter) && Intrinsics.areEqual((Function<?>) this.function, ((FunctionAdapter) other).getFunctionDelegate());
    }


    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }


    @Override
    public final Function<?> getFunctionDelegate() {
        return (Function<?>) this.function;
    }


    @Override
    public final void onChanged(Object o) {
        this.function.invoke(o);
    }
}
