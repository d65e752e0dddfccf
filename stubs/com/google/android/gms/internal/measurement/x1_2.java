// Stands for kotlinx.coroutines.BuildersKt under the shrinker's merged holder name: s = launch with
// its default context and start.
package com.google.android.gms.internal.measurement;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class x1_2 {
    /**
     * The context, start and defaults arguments are ignored here, while the library's
     * launch$default uses each passed argument whose default bit is clear.
     */
    public static Job s(CoroutineScope scope, Object context, int start, Function2 block, int defaults) { return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block); }
}
