/*
 * Reacts to each ControlViewModel.ControlState published for ControlFragment. The fragment's
 * loader dialog is shown or dismissed according to the state, and a FailedState additionally swaps
 * the control layouts for the connection error panel. The loader must already be assigned on the
 * fragment, since every path reaches it and a null loader throws an uninitialized property
 * exception.
 */
package app.control.tasks;

import android.app.Dialog;
import android.view.View;

import app.ui.binding.ColorControlBindingBase;

import dev.pankaj.ylan.ui.control.ControlFragment;
import dev.pankaj.ylan.ui.control.viewmodel.ControlViewModel;

import functions.Function1;

import internal.Intrinsics;
import internal.Lambda;

import kotlin.Unit;

public final class ViewStateCallback extends Lambda implements Function1 {
    public final ControlFragment fragment;

    public ViewStateCallback(ControlFragment controlFragment) {
        super(1);
        this.fragment = controlFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ControlViewModel.ControlState controlState = (ControlViewModel.ControlState) obj;
        // Checked by type, so any subclass of LoadingState also counts as loading.
        boolean loading = controlState instanceof ControlViewModel.ControlState.LoadingState;
        ControlFragment controlFragment = this.fragment;
        // A loading state shows a hidden loader; every other case dismisses it
        updateLoader:
        {
            if (loading) {
                Dialog dialog = controlFragment.loader;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("loader");
                    throw null;
                }
                // Only a hidden loader is shown; if it is already showing, control falls through
                // to dismiss(), so a second LoadingState hides it.
                if (!dialog.isShowing()) {
                    Dialog dialog2 = controlFragment.loader;
                    if (dialog2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loader");
                        throw null;
                    }
                    dialog2.show();
                    break updateLoader;
                }
            }
            Dialog dialog3 = controlFragment.loader;
            if (dialog3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loader");
                throw null;
            }
            dialog3.dismiss();
        }
        // A failed connection: controls are hidden (8 is GONE) and the error
        // panel is shown (0 is VISIBLE).
        if (controlState instanceof ControlViewModel.ControlState.FailedState) {
            int flag = ControlFragment.DEFAULT_FLAG;
            View view = ((ColorControlBindingBase) controlFragment.getBinding()).lytPower;
            Intrinsics.checkNotNullExpressionValue(view, "binding.lytPower");
            view.setVisibility(8);
            View view2 = ((ColorControlBindingBase) controlFragment.getBinding()).lytController;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.lytController");
            view2.setVisibility(8);
            View view3 = ((ColorControlBindingBase) controlFragment.getBinding()).connectionError;
            Intrinsics.checkNotNullExpressionValue(view3, "binding.connectionError");
            view3.setVisibility(0);
            Intrinsics.checkNotNullParameter("error: " + controlState.label, "msg");
        }
        return Unit.INSTANCE;
    }
}
