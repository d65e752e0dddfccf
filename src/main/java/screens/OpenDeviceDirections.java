package screens;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import dev.pankaj.core.YLDevice;
import dev.pankaj.ylan.R;

/**
 * Navigation action from the home screen to a bulb's control screen, carrying the bulb as the
 * argument named "device".
 */
public final class OpenDeviceDirections implements NavDirections {
    public final YLDevice device;

    public OpenDeviceDirections(YLDevice device) {
        this.device = device;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key "device" must match the control graph's argument, and the bulb goes in as a
        // Parcelable.
        bundle.putParcelable("device", this.device);
        return bundle;
    }

    @Override
    public final int getActionId() {
        // This action leads into the control graph, not to a single screen.
        return R.id.action_homeFragment_to_controlGraph;
    }
}
