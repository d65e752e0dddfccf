// Stands for kotlin.coroutines.jvm.internal.SuspendLambda under a renamed package: a coroutine body
// of the given arity whose create takes the renamed continuation.
package coroutines;

import continuations.ContinuationHandle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class SuspendBlock extends ContinuationImpl implements ContinuationHandle<Object> {
    public final int arity;

    public SuspendBlock(int arity, ContinuationHandle<Object> completion) { super(completion); this.arity = arity; }

    public abstract ContinuationHandle<?> create(Object value, ContinuationHandle<?> completion);
}
