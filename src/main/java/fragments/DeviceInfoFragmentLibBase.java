/*
 * Gives bottom-sheet screens a typed binding from a shared delegate. Subclasses override the
 * one-argument view hook instead of the platform's two-argument callback.
 */
package fragments;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.l_2;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dev.pankaj.ylan.extensions.FragmentBindingDelegate;

/**
 * Base of the screens shown as a dialog sheet, with the same binding and view hook as the in-place
 * screens.
 */
public abstract class DeviceInfoFragmentLibBase<T extends ViewDataBinding> extends BottomSheetDialogFragment implements l_2 {
    public final FragmentBindingDelegate bindingDelegate = new FragmentBindingDelegate(this);

    public DeviceInfoFragmentLibBase(int layoutId) {
        super(layoutId);
    }

    @SuppressWarnings("unchecked")
    public T getBinding() {
        // The cast is unchecked. T must match the binding class of the layout given to the
        // constructor, or a ClassCastException appears where the caller uses the result.
        return (T) bindingDelegate.getBinding(this, null);
    }

    public T requireBinding() {
        return getBinding();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calling super first lets the sheet finish its own setup before the subclass hook runs.
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
    }
}
