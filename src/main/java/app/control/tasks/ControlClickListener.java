/*
 * Click handler for two ControlFragment buttons, chosen by the mode given at construction. One
 * mode leaves the screen through the fragment's ScreenNavigator; the other hides the connection
 * error panel and hands the navigation-argument device back to the view model's connectRequest.
 */
package app.control.tasks;

import android.view.View;

import app.ui.binding.ColorControlBindingBase;

import dev.pankaj.ylan.ui.control.ControlFragment;
import dev.pankaj.ylan.ui.control.viewmodel.ControlViewModel;

import navigation.ScreenNavigator;

public final class ControlClickListener implements View.OnClickListener {
    /**
     * Selects the action: 0 is navigate up, every other value is the reconnect path.
     */
    public final int mode;
    public final ControlFragment fragment;

    public ControlClickListener(ControlFragment controlFragment, int i) {
        this.mode = i;
        this.fragment = controlFragment;
    }

    // Mode 0 navigates up; any other mode hides the error view and requests the device again
    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ControlFragment controlFragment = this.fragment;
        switch (mode) {
            case 0: {
                int flag = ControlFragment.DEFAULT_FLAG;
                ((ScreenNavigator) controlFragment.commandQueue.getValue()).navigateUp();
                return;
            }
            default: {
                int flag = ControlFragment.DEFAULT_FLAG;
                View errorView = ((ColorControlBindingBase) controlFragment.getBinding()).connectionError;
                // 8 is View.GONE; ViewStateCallback makes the panel visible again if a FailedState
                // arrives.
                errorView.setVisibility(8);
                ControlViewModel viewModel = (ControlViewModel) controlFragment.viewModel.getValue();
                // The device comes from the fragment's navigation arguments, so a retry always
                // targets the device the screen was opened with.
                ControlFragmentArgs args = (ControlFragmentArgs) controlFragment.navArgs.getValue();
                viewModel.connectRequest.j(args.device);
                return;
            }
        }
    }
}
