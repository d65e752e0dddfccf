// Stands for the shrinker's merged holder of kotlin.LazyKt (q = lazy without locking) and of the
// app's device-title helper (o = the bulb's name, or its model's name when it has none).
package com.google.android.gms.internal.measurement;

import android.content.Context;

import dev.pankaj.core.YLDevice;
import dev.pankaj.ylan.R;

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

    public static String o(Context context, YLDevice device) {
        String name = device.getName();
        if (name != null && !name.trim().isEmpty()) return name;
        String model = device.getModel() == null ? "" : device.getModel();
        switch (model) {
            case "mono": return context.getString(R.string.type_mono);
            case "color": return context.getString(R.string.type_color);
            case "bslamp": return context.getString(R.string.type_bslamp);
            case "stripe": return context.getString(R.string.type_stripe);
            case "ceiling": return context.getString(R.string.type_ceiling);
            default: return context.getString(R.string.unknown);
        }
    }
}
