// Stands for the body of LifecycleCoroutineScope.launchWhenStarted under its shrunk name: when
// launched, it runs the block while the scope's lifecycle is at least started.
package androidx.lifecycle;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class t_2 implements Function2<Object, Continuation<Object>, Object> {
    private final LifecycleCoroutineScope scope;
    private final Function2 block;

    /**
     * Completion is dropped, and invoke returns a new Job at once rather than suspending.
     */
    public t_2(LifecycleCoroutineScope scope, Function2 block, Continuation<?> completion) {
        this.scope = scope;
        this.block = block;
    }

    @Override
    public Object invoke(Object coroutineScope, Continuation<Object> continuation) { return scope.launchWhenStarted(block); }
}
