package app.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.l_2;
import androidx.fragment.app.Fragment;

import dev.pankaj.ylan.extensions.FragmentBindingDelegate;

/**
 * Base of the screens that show their layout in place: the layout is inflated from its id and
 * bound once per view lifecycle; subclasses set up their views in the one-argument view hook.
 */
public abstract class ViewBindingFragmentBase<T extends ViewDataBinding> extends Fragment implements l_2 {
    public final FragmentBindingDelegate bindingDelegate = new FragmentBindingDelegate(this);

    public ViewBindingFragmentBase(int layoutId) {
        super(layoutId);
    }

    @SuppressWarnings("unchecked")
    public T getBinding() {
        // This is an unchecked cast. T must match the binding class of the layout passed to the
        // constructor, or using the result throws ClassCastException.
        return (T) bindingDelegate.getBinding(this, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subclasses override the one-argument hook, which runs after the framework's own setup.
        // It receives no saved state.
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
    }
}
