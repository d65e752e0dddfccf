package dev.pankaj.ylan.ui.home;

import app.device.db.DeviceDao;

import dev.pankaj.core.YLDevice;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Deletes one saved bulb; the paged list follows the table, so the bulb leaves the list.
 */
public final class DeleteDeviceBlock implements Function2<Object, Continuation<Object>, Object> {
    public final DeviceDao repository;
    public final YLDevice device;

    /**
     * Holds the DAO and the bulb. The completion argument is not kept.
     */
    public DeleteDeviceBlock(DeviceDao repository, YLDevice device, Continuation<?> completion) {
        this.repository = repository;
        this.device = device;
    }

    @Override
    public final Object invoke(Object scope, Continuation<Object> continuation) {
        // Returns the DAO's suspending result as it is, so this body suspends and resumes with the
        // delete.
        return repository.deleteDevices(new YLDevice[]{device}, continuation);
    }
}
