// Stands for the shrinker's merged holder of kotlin.LazyKt (q = lazy without locking) and the app's
// device title (o = DeviceTitleKt.title).
package com.google.android.gms.internal.measurement;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

import stdlib.Lazy;

public final class i8_2 {
    public static <T> Lazy<T> q(Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer);
        return new Lazy<T>() {
            @Override
            public T getValue() { return lazy.getValue(); }

            @Override
            public boolean isInitialized() { return lazy.isInitialized(); }
        };
    }

    public static String o(android.content.Context context, dev.pankaj.core.YLDevice device) { return dev.pankaj.ylan.utils.DeviceTitleKt.title(device, context); }
}
