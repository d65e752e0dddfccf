/*
 * Finishes an app update when the snackbar's action is tapped, by asking the activity's update
 * manager to complete the update; the view that was tapped plays no part.
 */
package actions;

import android.view.View;

import dev.pankaj.ylan.MainActivity;

/**
 * The snackbar's Install action: completes a downloaded update.
 */
public final class SnackbarClickHandler implements View.OnClickListener {
    public final int selector;
    public final MainActivity activity;

    public SnackbarClickHandler(int selector, MainActivity activity) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The manager comes from the activity at tap time, so it is not held by this handler
        // between taps.
        activity.getAppUpdateManager().completeUpdate();
    }
}
