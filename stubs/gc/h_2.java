// Stands for kotlin.SynchronizedLazyImpl under its shrunk name (a gc.c_2, kotlin.Lazy).
package gc;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class h_2<T> implements c_2<T> {
    private final kotlin.Lazy<T> lazy;

    public h_2(Function0<? extends T> initializer) { this.lazy = LazyKt.lazy(initializer); }

    @Override
    public T getValue() { return lazy.getValue(); }

    @Override
    public boolean isInitialized() { return lazy.isInitialized(); }
}
