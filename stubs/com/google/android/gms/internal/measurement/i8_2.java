// Stands for the shrinker's merged holder of kotlin.LazyKt (q = lazy without locking) and the app's
// device title (o = DeviceTitleKt.title).
package com.google.android.gms.internal.measurement;

import android.content.Context;

import dev.pankaj.core.YLDevice;
import dev.pankaj.ylan.utils.DeviceTitleKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

public final class i8_2 {
    public static <T> Lazy<T> q(Function0<? extends T> initializer) { return LazyKt.lazy(LazyThreadSafetyMode.NONE, initializer); }

    public static String o(Context context, YLDevice device) { return DeviceTitleKt.title(device, context); }
}
