package base;

import android.app.Application;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.room.Room;
import androidx.work.ListenableWorker;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import app.device.db.DeviceDao;

import dev.pankaj.core.YLManager;
import dev.pankaj.ylan.data.local.AppDB;
import dev.pankaj.ylan.ui.add.viewmodel.SearchViewModel;
import dev.pankaj.ylan.ui.control.viewmodel.ControlViewModel;

/**
 * The app-wide component of the hand-written Hilt side: one database, one bulb manager and one
 * update manager for the whole app, and the view models that the screens ask for by class.
 */
public final class AppComponent implements GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    public final Application application;
    private AppDB database;
    private YLManager manager;
    /** Play Core's manager unless a test hands in its own before the first screen asks for it. */
    public AppUpdateManager appUpdateManager;

    public AppComponent(Application application) {
        this.application = application;
    }

    public synchronized AppDB database() {
        if (database == null) {
            database = Room.databaseBuilder(application, AppDB.class, "ylan.db").build();
        }
        return database;
    }

    public DeviceDao deviceDao() {
        return database().deviceDao();
    }

    public synchronized YLManager manager() {
        if (manager == null) {
            manager = new YLManager();
        }
        return manager;
    }

    public synchronized AppUpdateManager appUpdateManager() {
        if (appUpdateManager == null) {
            appUpdateManager = AppUpdateManagerFactory.create(application);
        }
        return appUpdateManager;
    }

    public HiltWorkerFactory workerFactory() {
        Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workers = new HashMap<>();
        return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workers);
    }

    /** No module turns Hilt's fragment getContext fix off. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    /** The view models that are made with the app's own objects, by class. */
    public Map<Class<?>, Provider<ViewModel>> viewModels() {
        Map<Class<?>, Provider<ViewModel>> viewModels = new HashMap<>();
        viewModels.put(ControlViewModel.class, () -> new ControlViewModel(deviceDao()));
        viewModels.put(SearchViewModel.class, () -> new SearchViewModel(manager()));
        return viewModels;
    }

    public Map<Class<?>, Boolean> viewModelKeys() {
        Map<Class<?>, Boolean> keys = new HashMap<>();
        for (Class<?> type : viewModels().keySet()) {
            keys.put(type, Boolean.TRUE);
        }
        return keys;
    }

    public ViewModelComponentBuilder viewModelComponentBuilder() {
        return new ViewModelComponentBuilder() {
            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                return this;
            }

            @Override
            public ViewModelComponent build() {
                return new ViewModels();
            }
        };
    }

    /** The view-model component that Hilt's view-model factory asks for each view model. */
    public final class ViewModels implements ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            return viewModels();
        }

        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return new HashMap<>();
        }
    }
}
