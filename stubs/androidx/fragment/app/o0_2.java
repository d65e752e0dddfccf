// Stands for androidx.fragment.app.FragmentViewModelLazyKt under its shrunk name (b = createViewModelLazy).
package androidx.fragment.app;

import androidx.lifecycle.d1_2;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class o0_2 {
    public static d1_2 b(Fragment fragment, KClass type, Function0 store, Function0 extras, Function0 factory) { return new d1_2(FragmentViewModelLazyKt.createViewModelLazy(fragment, type, store, extras, factory)); }
}
