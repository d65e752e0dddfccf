/*
 * Declares the device table operations: a synchronous full read, an id lookup as live data,
 * continuation-based batch insert and delete, and a paged source.
 */
package app.device.db;

import androidx.lifecycle.LiveData;

import dev.pankaj.core.YLDevice;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public interface DeviceDao
{
    ArrayList<YLDevice> getAllDevices();

    LiveData<YLDevice> findById(String id);

    Object insertDevices(Object[] devices, Continuation continuation);

    Object deleteDevices(Object[] devices, Continuation continuation);

    DevicePagedSource getPagedDevices();

}
