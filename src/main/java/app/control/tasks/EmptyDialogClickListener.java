/*
 * A dialog click handler that takes no action when clicked; both the dialog and the button index
 * are ignored.
 */
package app.control.tasks;

import android.content.DialogInterface;

import dev.pankaj.ylan.ui.control.ControlFragment;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int flag = ControlFragment.DEFAULT_FLAG;
    }
}
