/*
 * Adds each newly reported device to the search result adapter's list and refreshes the adapter,
 * ignoring any device already in the list.
 */
package searchui;

import adapters.SearchResultAdapter;

import dev.pankaj.core.YLDevice;

import functions.UnaryFunction;

import java.util.ArrayList;

import kotlincore.UnitValue;

import runtime.LambdaBase;
import runtime.NullChecks;

public final class DeviceFoundHandler extends LambdaBase implements UnaryFunction {
    public final SearchResultAdapter adapter;
    public DeviceFoundHandler(final SearchResultAdapter adapter){
        super(1);
        this.adapter = adapter;
    }
    @Override
    public final Object invoke(Object obj) {
        YLDevice it = (YLDevice)obj;
        NullChecks.checkExpressionNotNull(it, "it");
        final SearchResultAdapter searchResultAdapter = adapter;
        searchResultAdapter.getClass();
        // The duplicate check uses contains, so it relies on YLDevice equality. A device equal to
        // one already listed leaves both the list and the display unchanged.
        if(!searchResultAdapter.devices.contains(it)){
            final ArrayList<YLDevice> devices = searchResultAdapter.devices;
            devices.add(it);
            searchResultAdapter.refresh();
        }
        return UnitValue.INSTANCE;
    }
}
