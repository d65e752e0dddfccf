/*
 * Holds the state of a device search: the YLManager it is given, a LiveData of found devices, and
 * a loading flag.
 */
package dev.pankaj.ylan.ui.add.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dev.pankaj.core.YLDevice;
import dev.pankaj.core.YLManager;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SearchViewModel extends ViewModel {
    public final YLManager ylManager;
    public final Lazy<MutableLiveData<List<YLDevice>>> results;
    public final MutableLiveData<Boolean> loading;

    public SearchViewModel(YLManager ylManager) {

        this.ylManager = ylManager;
        // The results LiveData is built by LiveDataFactory only on the first getValue call, so
        // none exists until something reads it.
        results = LazyKt.lazy(LiveDataFactory.INSTANCE);
        loading = new MutableLiveData<>();
    }
}
