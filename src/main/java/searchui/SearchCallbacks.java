/*
 * Handles a device picked on the search screen by launching an AddDeviceJob for that device in the
 * fragment's lifecycle scope, then returning without waiting for it.
 */
package searchui;

import com.google.android.gms.internal.measurement.x1_2;

import dev.pankaj.core.YLDevice;
import dev.pankaj.ylan.ui.add.SearchFragment;

import functions.UnaryFunction;

import kotlincore.UnitValue;

import runtime.LambdaBase;
import runtime.NullChecks;

import util.KotlinUtils;

public final class SearchCallbacks extends LambdaBase implements UnaryFunction {
    public final SearchFragment fragment;
    public SearchCallbacks(final SearchFragment fragment){
        super(1);
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(Object obj) {
        YLDevice device = (YLDevice)obj;
        // The device is null-checked before any work is launched.
        NullChecks.checkParameterNotNull(device, "it");
        final SearchFragment SearchFragment = fragment;
        x1_2.s(KotlinUtils.lifecycleScope(SearchFragment), null, 0, new AddDeviceJob(SearchFragment, device, null), 3);
        return UnitValue.INSTANCE;
    }
}
