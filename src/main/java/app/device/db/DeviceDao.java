package app.device.db;

import java.util.ArrayList;

import s1.u_2;

/**
 * Operations on the `devices` table; insert and delete return their result through the
 * continuation rather than directly.
 */
public interface DeviceDao
{
    ArrayList getAllDevices();

    u_2 findById(String id);

    Object insertDevices(Object[] devices, jc.d_2 continuation);

    Object deleteDevices(Object[] devices, jc.d_2 continuation);

    DevicePagedSource getPagedDevices();

}
