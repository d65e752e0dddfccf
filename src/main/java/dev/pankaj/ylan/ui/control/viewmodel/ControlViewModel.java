package dev.pankaj.ylan.ui.control.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.j0_2;

import coroutines.Dispatchers;

import app.device.db.DeviceDao;

import dev.pankaj.core.YLDevice;

import functions.Function1;

import runtime.Intrinsics;
import runtime.Lambda;

/**
 * Holds the selected device and maps each new value to a freshly loaded device state.
 */
public final class ControlViewModel extends c1_2 {
    public final DeviceDao repository;

    public final j0_2<YLDevice> deviceLiveData;

    public final i0_2 devices;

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
                kotlinx.coroutines.scheduling.b_2 dispatcher = Dispatchers.background;
                DeviceStateLoader loader = new DeviceStateLoader(device, ControlViewModel.this, null);
                Intrinsics.checkNotNullParameter(dispatcher, "context");
                return new androidx.lifecycle.j_2<>(dispatcher, 5000L, loader);
            }

            public DeviceStateMapper() {
                super(1);
            }
        }
        DeviceStateMapper switchMapper = new DeviceStateMapper();
        final i0_2 mediator = new i0_2<>();
        // Switch-map wiring: setting deviceLiveData replaces the source that devices follows with
        // a new loader.
        mediator.k(this.deviceLiveData, new b1_2(switchMapper, mediator));
        this.devices = mediator;
    }

    /**
     * Reads straight from the DAO, so updates to the stored row reach observers.
     */
    public final LiveData<YLDevice> observeDevice(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return this.repository.findById(id);
    }

    /**
     * UI states. Each passes a null label to the base class.
     */
    public abstract static class ControlState {
        public final String label;

        public ControlState(String label) {
            this.label = label;
        }

        public static final class IdleState extends ControlViewModel.ControlState {
            public IdleState() {
                super(null);
            }
        }

        public static final class LoadingState extends ControlViewModel.ControlState {
            public LoadingState() {
                super(null);
            }
        }

        public static final class ErrorState extends ControlViewModel.ControlState {
            protected ErrorState() {
                super(null);
            }
        }
    }
}
