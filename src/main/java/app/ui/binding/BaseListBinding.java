/*
 * Exposes a single RecyclerView from an inflated layout and, since the layout carries no
 * variables, rejects every setVariable call, ignores field changes and makes invalidateAll a no-op
 * unless a subclass overrides it.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public BaseListBinding(Object bindingComponent, View view, RecyclerView recyclerView) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
