/*
 * Returns the default CreationExtras of the back-stack entry held by the shared lazy, resolving
 * that entry on the first call; it reads the same entry as StoreProvider.
 */
package dev.pankaj.ylan.ui.control;

import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        NavBackStackEntry graph = (NavBackStackEntry) lazyGraph.getValue();
        return graph.getDefaultViewModelCreationExtras();
    }

    public final Lazy lazyGraph;

    public FactoryProvider(Lazy lazyGraph) {
        super(0);
        this.lazyGraph = lazyGraph;
    }
}
