package app.control.tasks;

import dev.pankaj.core.YLDevice;

/**
 * Holds the latest device that a DeviceCallback has seen.
 */
public final class DeviceHolder {
    public static final int DEFAULT_FLAG = 0;

    /**
     * This is null until a DeviceCallback stores a device, so readers must check it.
     */
    public YLDevice device;
}
