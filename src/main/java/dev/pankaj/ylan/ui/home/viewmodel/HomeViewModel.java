package dev.pankaj.ylan.ui.home.viewmodel;

import ad.f0_2;

import androidx.lifecycle.c1_2;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import app.device.db.DeviceDao;

import dev.pankaj.core.YLDevice;

import j7.d_2;

import kotlinx.coroutines.flow.Flow;

/**
 * View model whose uiState is a shared flow of the paged device list, started in the view model's
 * own scope.
 */
public final class HomeViewModel extends c1_2 {
    public final Flow<PagingData<YLDevice>> uiState;

    public HomeViewModel(DeviceDao deviceDao) {
        // Paged device list, cached in the view model scope and shared with a replay of one.
        Source sourceFactory = new Source(deviceDao);
        f0_2 scope = d_2.w(this);
        uiState = CachedPagingDataKt.cachedIn(new Pager<>(new PagingConfig(20), null, sourceFactory).getFlow(), scope);
    }
}
