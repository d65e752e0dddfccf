/*
 * Dialog fragment showing details of the device passed in navigation arguments. Its IP goes into
 * the primary text, a model type label into the secondary text, and text built from the context
 * and device into the tertiary text. Touching outside the dialog or tapping the toolbar navigation
 * button dismisses it.
 */
package dev.pankaj.ylan.ui.control;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgsLazy;

import app.ui.binding.BaseTextToolbarBinding;

import com.google.android.gms.internal.measurement.i8_2;

import app.control.tasks.ControlFragmentArgs;
import app.control.tasks.DeviceInfoFragmentBase;

import dev.pankaj.ylan.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DeviceInfoFragment extends DeviceInfoFragmentBase<BaseTextToolbarBinding> {
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }

    @Override
    public final void onViewCreated(View view) {
        // requireDialog throws when the fragment is not shown as a dialog, so this has to run in
        // dialog mode.
        requireDialog().setCanceledOnTouchOutside(true);
        getBinding().toolbar.setNavigationOnClickListener(v -> dismiss());
        ControlFragmentArgs inf = navArgs.getValue();
        getBinding().tertiaryText.setText(
                i8_2.o(requireContext(),
                        inf.device));
        getBinding().primaryText.setText(
                inf.device.getIp());
        int typeRes;

        // Models map to labels by exact match: "bslamp" gives type_bslamp, while an unlisted or
        // differently cased model such as "Color" falls back to unknown. A null model makes the
        // String switch throw NullPointerException.
        switch (inf.device.getModel()) {
            case "mono":
                typeRes = R.string.type_mono;
                break;
            case "color":
                typeRes = R.string.type_color;
                break;
            case "bslamp":
                typeRes = R.string.type_bslamp;
                break;
            case "stripe":
                typeRes = R.string.type_stripe;
                break;
            case "ceiling":
                typeRes = R.string.type_ceiling;
                break;
            default:
                typeRes = R.string.unknown;
        }

        getBinding().secondaryText.setText(typeRes);
    }

    public final NavArgsLazy<ControlFragmentArgs> navArgs;

    public DeviceInfoFragment() {
        super(R.layout.fragment_device_info);
        navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ControlFragmentArgs.class),
                new InfoArgumentsProvider(this));
    }

    /**
     * Same contract as ArgumentsProvider: it throws IllegalStateException when the fragment has no
     * arguments Bundle.
     */
    public static final class InfoArgumentsProvider extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            Bundle arguments = this.fragment.getArguments();
            if (arguments == null) {
                throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
            } else {
                return arguments;
            }
        }

        public final Fragment fragment;

        public InfoArgumentsProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }
}
