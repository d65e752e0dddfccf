/*
 * A one-argument function that copies each non-null YLDevice it receives into its DeviceHolder's
 * device field and returns Unit.
 */
package app.control.tasks;

import dev.pankaj.core.YLDevice;

import functions.Function1;

import internal.Lambda;

import kotlin.Unit;

public final class DeviceCallback extends Lambda implements Function1 {
    public final DeviceHolder owner;

    public DeviceCallback(DeviceHolder owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        YLDevice yLDevice = (YLDevice) obj;
        DeviceHolder holder = this.owner;
        // A null device leaves the holder's current device unchanged.
        if (yLDevice != null) {
            holder.device = yLDevice;
        } else {
            int flag = DeviceHolder.DEFAULT_FLAG;
            holder.getClass();
        }
        return Unit.INSTANCE;
    }
}
