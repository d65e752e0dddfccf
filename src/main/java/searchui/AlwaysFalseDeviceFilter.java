/*
 * A two-argument callback taking a view and a device. It uses both only for null checks and always
 * returns Boolean.FALSE.
 */
package searchui;

import android.view.View;

import dev.pankaj.core.YLDevice;

import functions.BinaryFunction;

import runtime.LambdaBase;
import runtime.NullChecks;

public final class AlwaysFalseDeviceFilter extends LambdaBase implements BinaryFunction {
    /**
     * Keeps no state, so one shared INSTANCE serves every caller.
     */
    public static final AlwaysFalseDeviceFilter INSTANCE = new AlwaysFalseDeviceFilter();
    public AlwaysFalseDeviceFilter(){
        super(2);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        View view = (View)obj;
        YLDevice yLDevice = (YLDevice)obj2;
        NullChecks.checkParameterNotNull(view, "<anonymous parameter 0>");
        NullChecks.checkParameterNotNull(yLDevice, "<anonymous parameter 1>");
        return Boolean.FALSE;
    }
}
