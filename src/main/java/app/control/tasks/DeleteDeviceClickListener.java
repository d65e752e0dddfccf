/*
 * Lets the user confirm deletion of the device this control screen was opened for. On click it
 * reads the device from the fragment's navigation arguments and passes a new DeleteDeviceTask for
 * that device and ControlViewModel to x1_2.s with the view model's scope, ignoring which button
 * was pressed.
 */
package app.control.tasks;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.internal.measurement.x1_2;

import connection.DeleteDeviceTask;

import dev.pankaj.core.YLDevice;
import dev.pankaj.ylan.ui.control.ControlFragment;
import dev.pankaj.ylan.ui.control.viewmodel.ControlViewModel;

/**
 * The delete dialog's confirm button: deletes the fragment's argument device (DeleteDeviceTask).
 */
public final class DeleteDeviceClickListener implements DialogInterface.OnClickListener {
    public final ControlFragment fragment;

    public DeleteDeviceClickListener(ControlFragment controlFragment) {
        this.fragment = controlFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int flag = ControlFragment.DEFAULT_FLAG;
        ControlFragment controlFragment = this.fragment;
        ControlViewModel viewModel = (ControlViewModel) controlFragment.viewModel.getValue();
        YLDevice device = ((ControlFragmentArgs) controlFragment.navArgs.getValue()).device;
        // The view model's scope is used rather than the fragment's, so the deletion is bound to
        // the ControlViewModel's lifetime.
        x1_2.s(ViewModelKt.getViewModelScope(viewModel), null, 0, new DeleteDeviceTask(device, viewModel, null), 3);
    }
}
