// Stands for lifecycleScope (LifecycleOwnerKt), throwOnFailure (ResultKt) and listOf (CollectionsKt).
package util;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class KotlinUtils {
    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) { return LifecycleOwnerKt.getLifecycleScope(owner); }

    public static void throwOnFailure(Object result) { ResultKt.throwOnFailure(result); }

    public static <T> List<T> listOf(T[] elements) { return CollectionsKt.listOf(elements); }
}
