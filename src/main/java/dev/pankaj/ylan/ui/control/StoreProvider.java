/*
 * Returns the ViewModelStore of the back-stack entry held by the shared lazy, so view models
 * created through it live as long as that navigation entry rather than the calling fragment.
 */
package dev.pankaj.ylan.ui.control;

import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreProvider extends Lambda implements Function0 {
    public final Lazy lazyGraph;

    @Override
    public final Object invoke() {
        NavBackStackEntry graph = (NavBackStackEntry) lazyGraph.getValue();
        return graph.getViewModelStore();
    }

    public StoreProvider(Lazy lazyGraph) {
        super(0);
        this.lazyGraph = lazyGraph;
    }
}
