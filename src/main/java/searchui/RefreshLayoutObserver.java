/*
 * Copies a Boolean state into the search fragment's SwipeRefreshLayout, showing the refresh
 * spinner for true and hiding it for false.
 */
package searchui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.BaseRefreshListBinding;

import dev.pankaj.ylan.ui.add.SearchFragment;

import functions.UnaryFunction;

import kotlincore.UnitValue;

import runtime.LambdaBase;
import runtime.NullChecks;

public final class RefreshLayoutObserver extends LambdaBase implements UnaryFunction {
    public final SearchFragment fragment;
    public RefreshLayoutObserver(final SearchFragment fragment){
        super(1);
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(Object obj) {
        final Boolean bool = (Boolean)obj;
        final int initialValue = SearchFragment.initialValue;
        // The binding is read on every call, so the update goes to the refresh layout of the
        // current view.
        SwipeRefreshLayout refreshLayout = ((BaseRefreshListBinding) fragment.getBinding()).refreshLayout;
        NullChecks.checkExpressionNotNull(bool, "it");
        // setRefreshing takes a primitive boolean, so the Boolean is unboxed here after the null
        // check above.
        refreshLayout.setRefreshing(bool);
        return UnitValue.INSTANCE;
    }
}
