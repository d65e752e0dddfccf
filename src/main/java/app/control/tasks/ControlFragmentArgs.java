/*
 * Wraps the one required navigation argument: a non-null YLDevice stored under the key "device".
 * fromBundle rebuilds it from a Bundle, and equality depends on that device alone.
 */
package app.control.tasks;

import android.os.Bundle;
import android.os.Parcelable;

import dev.pankaj.core.YLDevice;

import java.io.Serializable;

public final class ControlFragmentArgs implements l1.f_2 {
    public final YLDevice device;

    public ControlFragmentArgs(YLDevice device) {
        this.device = device;
    }

    public static final ControlFragmentArgs fromBundle(Bundle bundle) {
        rc.i_2.e(bundle, "bundle");
        // Setting this class's loader lets the bundle unmarshal the YLDevice value.
        bundle.setClassLoader(ControlFragmentArgs.class.getClassLoader());
        YLDevice device;
        if (bundle.containsKey("device")) {
            // A reflection check: the value is read only if YLDevice is Parcelable or
            // Serializable; otherwise UnsupportedOperationException is thrown.
            if (Parcelable.class.isAssignableFrom(YLDevice.class) || Serializable.class.isAssignableFrom(YLDevice.class)) {
                device = (YLDevice) bundle.get("device");
            } else {
                throw new UnsupportedOperationException(YLDevice.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A bundle without the "device" key is rejected, because the argument has no default.
            throw new IllegalArgumentException("Required argument \"device\" is missing and does not have an android:defaultValue");
        }
        // A key that is present but mapped to null is also rejected, so fromBundle never yields
        // args with a null device.
        if (device == null) {
            throw new IllegalArgumentException("Argument \"device\" is marked as non-null but was passed a null value.");
        }
        return new ControlFragmentArgs(device);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ControlFragmentArgs that = (ControlFragmentArgs) object;
        // Two args are equal when YLDevice.equals matches their devices, or when both are null.
        if (device != null ? !device.equals(that.device) : that.device != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return device.hashCode();
    }

    @Override
    public final String toString() {
        return "ControlFragmentArgs(device=" + device + ")";
    }

}
