/*
 * Reacts to each ControlViewModel state on the add screen. While loading, it hides the add view
 * and shows the loading indicator; any other state reverses that. A failed state shows the
 * could_not_connect toast and leaves the user on the screen. A loaded state shows the device_added
 * toast and then pops the back stack through the fragment's navigation controller. If the loaded
 * state has a label, it also uploads that label through YLManager.DeviceReport.
 */
package searchui;

import android.view.View;
import android.widget.Toast;

import app.ui.binding.AddBinding;

import dev.pankaj.core.YLManager;
import dev.pankaj.ylan.R;
import dev.pankaj.ylan.ui.add.AddFragment;
import dev.pankaj.ylan.ui.control.viewmodel.ControlViewModel;

import functions.UnaryFunction;

import kotlincore.UnitValue;

import navigation.NavigationController;

import reporting.Reporter;

import runtime.LambdaBase;
import runtime.NullChecks;

public final class AddStateHandler extends LambdaBase implements UnaryFunction {
    public final AddFragment fragment;
    public AddStateHandler(final AddFragment fragment){
        super(1);
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(Object obj) {
        ControlViewModel.ControlState state = (ControlViewModel.ControlState) obj;
        boolean isLoading = state instanceof ControlViewModel.ControlState.LoadingState;
        final int initialValue = AddFragment.initialValue;
        AddFragment addFragment = this.fragment;
        // Visibility 4 is INVISIBLE and 0 is VISIBLE, so the hidden add view still keeps its space
        // in the layout.
        View view = ((AddBinding) addFragment.getBinding()).add;
        NullChecks.checkExpressionNotNull(view, "binding.add");
        view.setVisibility(isLoading ? 4 : 0);
        View view2 = ((AddBinding) addFragment.getBinding()).loading;
        NullChecks.checkExpressionNotNull(view2, "binding.loading");
        // 8 is GONE, so the loading view takes up no space once loading ends.
        view2.setVisibility(isLoading ? 0 : 8);
        if (!isLoading) {
            // FailedState shows the could_not_connect message and stays on screen.
            if (state instanceof ControlViewModel.ControlState.FailedState) {
                Toast.makeText(addFragment.getContext(), addFragment.getString(R.string.could_not_connect), Toast.LENGTH_LONG).show();
            } else if (state instanceof ControlViewModel.ControlState.LoadedState){
                // A null label skips only the upload; the success toast and navigation still
                // happen.
                String label = state.label;
                if (label != null){
                    // reads the shared reporter before reporting the label
                    Reporter reporter = YLManager.reporter;
                    YLManager.DeviceReport.upload(label);
                }
                Toast.makeText(addFragment.getContext(), addFragment.getString(R.string.device_added), Toast.LENGTH_LONG).show();
                ((NavigationController) addFragment.lazyArgs.getValue()).popBackStack();
            }
        }
        return UnitValue.INSTANCE;
    }
}
