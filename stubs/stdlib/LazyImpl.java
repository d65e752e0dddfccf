// Stands for kotlin.SynchronizedLazyImpl (LazyKt.lazy) under a renamed package.
package stdlib;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyImpl<T> implements kotlin.Lazy<T> {
    private final kotlin.Lazy<T> lazy;

    public LazyImpl(Function0<? extends T> initializer) { lazy = LazyKt.lazy(initializer); }

    @Override
    public T getValue() { return lazy.getValue(); }

    @Override
    public boolean isInitialized() { return lazy.isInitialized(); }
}
