// Stands for lifecycleScope (LifecycleOwnerKt) and listOf (CollectionsKt) under a renamed holder.
package extensions;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class Extensions {
    public static LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) { return LifecycleOwnerKt.getLifecycleScope(owner); }

    public static <T> List<T> listOf(T[] elements) { return CollectionsKt.listOf(elements); }
}
