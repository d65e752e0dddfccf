package dev.pankaj.ylan.ui.control.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.j0_2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import app.device.db.DeviceDao;

import dev.pankaj.core.YLDevice;

import functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import runtime.Lambda;

/**
 * Holds the selected device and maps each new value to a freshly loaded device state.
 */
public final class ControlViewModel extends c1_2 {
    public final DeviceDao repository;

    public final j0_2<YLDevice> deviceLiveData;

    public final LiveData<ControlState> devices;

    /** Setting it again (the retry) loads the state again: it is deviceLiveData. */
    public final j0_2<YLDevice> connectRequest;

    public ControlViewModel(DeviceDao repository) {
        this.repository = repository;
        this.deviceLiveData = new j0_2<>();
        // Each emitted device starts a new loader on the background dispatcher. The resulting live
        // data keeps its block alive for 5000 ms after the last observer leaves, so brief
        // configuration changes do not restart it.
        final class DeviceStateMapper extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                YLDevice device = (YLDevice) o;
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                DeviceStateLoader loader = new DeviceStateLoader(device, ControlViewModel.this, null);
                Intrinsics.checkNotNullParameter(dispatcher, "context");
                return CoroutineLiveDataKt.liveData(dispatcher, 5000L, loader::invoke);
            }

            public DeviceStateMapper() {
                super(1);
            }
        }
        DeviceStateMapper switchMapper = new DeviceStateMapper();
        // Switch-map wiring: setting deviceLiveData replaces the source that devices follows with
        // a new loader.
        this.devices = Transformations.switchMap(this.deviceLiveData, switchMapper);
        this.connectRequest = this.deviceLiveData;
    }

    /**
     * Reads straight from the DAO, so updates to the stored row reach observers.
     */
    public final LiveData<YLDevice> observeDevice(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return this.repository.findById(id);
    }

    /**
     * Connects to the bulb at host, reads its state and saves it; devices reports how it went.
     * The port is the bulbs' 55443 unless the system property ylan.bulb.port names another.
     */
    public final void insertAndConnectDevice(String name, String host, String type) {
        YLDevice device = new YLDevice(String.valueOf(System.currentTimeMillis() / 1000), host,
                Integer.getInteger("ylan.bulb.port", 55443), type, 0, java.util.Collections.emptyList(), true, 0, 0, 0, 0, 0, 0, name, 0, 0);
        this.deviceLiveData.setValue(device);
    }

    /**
     * UI states: loading while the bulb is read, failed when it does not answer, loaded (labelled
     * with its reply) once its state is read and saved.
     */
    public abstract static class ControlState {
        public final String label;

        public ControlState(String label) {
            this.label = label;
        }

        public static final class FailedState extends ControlViewModel.ControlState {
            public FailedState() {
                super(null);
            }
        }

        public static final class LoadingState extends ControlViewModel.ControlState {
            public LoadingState() {
                super(null);
            }
        }

        public static final class LoadedState extends ControlViewModel.ControlState {
            protected LoadedState() {
                super(null);
            }

            public LoadedState(String label) {
                super(label);
            }
        }
    }
}
