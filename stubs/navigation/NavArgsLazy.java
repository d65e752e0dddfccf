// Stands for androidx.navigation.NavArgsLazy under a renamed package.
package navigation;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class NavArgsLazy<Args extends NavArgs> implements kotlin.Lazy<Args> {
    private final androidx.navigation.NavArgsLazy<Args> lazy;

    public NavArgsLazy(KClass<Args> navArgsClass, Function0<Bundle> argumentProducer) { lazy = new androidx.navigation.NavArgsLazy<>(navArgsClass, argumentProducer); }

    @Override
    public Args getValue() { return lazy.getValue(); }

    @Override
    public boolean isInitialized() { return lazy.isInitialized(); }
}
