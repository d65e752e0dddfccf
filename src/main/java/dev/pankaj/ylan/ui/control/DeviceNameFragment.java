/*
 * Runs the rename dialog for one device: it reads the YLDevice from its ControlFragmentArgs, shows
 * the current name in the input field, and hands the device to SaveNameClickListener when save is
 * pressed. Its ControlViewModel is not kept in this dialog's own store but in the store of a
 * back-stack entry reached through ControlGraphProvider, so other screens using that entry see the
 * same model.
 */
package dev.pankaj.ylan.ui.control;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;

import app.ui.binding.BaseInputBinding;

import clicks.ViewClicks;

import com.google.android.material.button.MaterialButton;

import app.control.tasks.ControlFragmentArgs;
import app.control.tasks.DeviceNameFragmentBase;
import controls.SaveNameClickListener;

import dev.pankaj.core.YLDevice;
import dev.pankaj.ylan.R;
import dev.pankaj.ylan.ui.control.viewmodel.ControlViewModel;

import extensions.FragmentExtensions;

import functions.Function0;

import androidx.navigation.NavArgsLazy;

import kotlin.jvm.internal.Intrinsics;
import runtime.Lambda;
import kotlin.jvm.internal.Reflection;

import stdlib.LazyImpl;

public final class DeviceNameFragment extends DeviceNameFragmentBase<BaseInputBinding> {
    public static final int INITIAL_VALUE = 0;

    public final Lazy<ControlViewModel> viewModel;

    public final NavArgsLazy navArgs;

    public DeviceNameFragment() {
        super(R.layout.fragment_device_name);
        this.navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ControlFragmentArgs.class), new ArgumentsProvider(this));
        final class ViewModelStoreOwnerGetter extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                return DeviceNameFragment.this.getDefaultViewModelProviderFactory();
            }

            public ViewModelStoreOwnerGetter() {
                super(0);
            }
        }
        final ViewModelStoreOwnerGetter ownerGetter = new ViewModelStoreOwnerGetter();
        final ControlGraphProvider navControllerGetter = new ControlGraphProvider(this);
        // navLazy is shared by the store getter and the extras getter, so both pass the same
        // object to NavGraphViewModels.backStackEntry.
        final LazyImpl navLazy = new LazyImpl<>(navControllerGetter);
        final DeviceNameViewModelStoreGetter storeGetter = new DeviceNameViewModelStoreGetter(navLazy);
        // createViewModelLazy takes the store, the creation extras and the factory in that order:
        // the store and extras come from the back-stack entry, while ownerGetter, despite its
        // name, supplies this fragment's default ViewModelProvider factory.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ControlViewModel.class), storeGetter, new DeviceNameViewModelFactoryGetter(navLazy), ownerGetter);
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // requireDialog throws IllegalStateException if this fragment has no dialog, so it must be
        // shown as a dialog.
        requireDialog().setCanceledOnTouchOutside(true);
        BaseInputBinding binding = (BaseInputBinding) requireBinding();
        View.OnClickListener navClickListener = v -> dismiss();
        binding.toolbar.setNavigationOnClickListener(navClickListener);
        YLDevice device = ((ControlFragmentArgs) navArgs.getValue()).device;
        TextView editText = binding.inputLayout.getEditText();
        // getEditText returns null when the input layout holds no EditText; the field then stays
        // empty, but the save button is still wired.
        if (editText != null) {
            editText.setText(device.getName());
        }
        MaterialButton button = binding.saveButton;
        Intrinsics.checkNotNullExpressionValue(button, "binding.save");
        ViewClicks.setOnClick(button, new SaveNameClickListener(this, device));
    }

    /** Leaves the dialog for the control screen. */
    public final void navigateUp() {
        FragmentExtensions.findNavController(this).navigateUp();
    }
}
