package screens;

import android.view.View;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import dev.pankaj.ylan.ui.home.HomeFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Follows the loading of the saved bulbs: once a load ends with no bulb, the empty state shows in
 * place of the list.
 */
public final class LoadDevicesBlock implements Function2<Object, Continuation<Object>, Object> {
    public final HomeFragment fragment;

    public LoadDevicesBlock(HomeFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Continuation<Object> continuation) {
        FlowCollector<CombinedLoadStates> collector = (states, next) -> {
            // Only a finished refresh counts. While loading, or after an error, the empty state
            // stays hidden even with no rows.
            boolean empty = states.getRefresh() instanceof LoadState.NotLoading && fragment.deviceAdapter.getItemCount() == 0;
            fragment.getBinding().emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        };
        // Collects until the calling scope is cancelled, because the load state flow does not end
        // by itself.
        return fragment.deviceAdapter.getLoadStateFlow().collect(collector, continuation);
    }
}
