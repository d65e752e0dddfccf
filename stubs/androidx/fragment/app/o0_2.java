// Stands for androidx.fragment.app.FragmentViewModelLazyKt under its shrunk name: b = the view-model
// lazy of a fragment, a = the store owner that a lazy holds.
package androidx.fragment.app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.i1_2;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class o0_2 {
    public static <VM extends ViewModel> d1_2<VM> b(Fragment fragment, KClass<VM> viewModelClass, Function0<? extends ViewModelStore> storeProducer, Function0<? extends CreationExtras> extrasProducer, Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        return new d1_2<>(FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer));
    }

    public static i1_2 a(kotlin.Lazy<?> owner) { return (i1_2) owner.getValue(); }
}
