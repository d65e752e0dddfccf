package screens;

import androidx.paging.PagingData;

import dev.pankaj.core.YLDevice;
import dev.pankaj.ylan.ui.home.HomeFragment;
import dev.pankaj.ylan.ui.home.viewmodel.HomeViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowKt;

/**
 * Hands each page state of the saved bulbs to the home screen's list, dropping a state that a newer
 * one replaces.
 */
public final class ObserveBlock implements Function2<Object, Continuation<Object>, Object> {
    public final HomeFragment fragment;

    public ObserveBlock(HomeFragment fragment, Continuation<?> completion) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Continuation<Object> continuation) {
        HomeViewModel viewModel = (HomeViewModel) fragment.viewModel.getValue();
        Function2<PagingData<YLDevice>, Continuation<? super Unit>, Object> submit = (data, next) -> fragment.deviceAdapter.submitData(data, next);
        // submitData keeps suspending while its data is shown. Only collectLatest, by cancelling
        // that call, lets a newer state in.
        return FlowKt.collectLatest(viewModel.uiState, submit, continuation);
    }
}
