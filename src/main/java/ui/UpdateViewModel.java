/*
 * Receives install-state updates through onStateUpdate and checks the status of each one. Only
 * DOWNLOADED calls MainActivity.showUpdateSnackbar with the held activity, and every other status,
 * including a failure, is ignored without any call.
 */
package ui;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

import dev.pankaj.ylan.MainActivity;

/**
 * Follows a flexible update's download and offers the install once it has finished.
 */
public final class UpdateViewModel implements InstallStateUpdatedListener {
    public final MainActivity activity;

    public UpdateViewModel(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            MainActivity.showUpdateSnackbar(activity);
        }
    }
}
