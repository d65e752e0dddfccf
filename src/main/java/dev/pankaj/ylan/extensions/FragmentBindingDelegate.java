/*
 * Lazily binds a fragment's root view to its data-binding object and caches it for as long as that
 * view lives. The constructor registers FragmentBindingObserver on the fragment's lifecycle. That
 * observer in turn attaches a FragmentLifecycleObserver to each view lifecycle, which clears the
 * cached binding when the view is destroyed. The next getBinding call then binds the new view
 * instead of returning a stale one.
 */
package dev.pankaj.ylan.extensions;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import java.util.Objects;

import kotlin.reflect.KProperty;

public final class FragmentBindingDelegate {
    public final Fragment fragment;

    public FragmentBindingDelegate(Fragment fragment) {
        this.fragment = fragment;
        fragment.getLifecycle().addObserver(new FragmentBindingObserver(fragment, this));
    }

    public ViewDataBinding binding;

    public final Object getBinding(Object thisRef, @SuppressWarnings("unused") KProperty<?> property) {
        Fragment owner = (Fragment) thisRef;
        if (binding != null) return binding;

        Lifecycle viewLifecycle = fragment.getViewLifecycleOwner().getLifecycle();
        // DESTROYED is the only state ranked below INITIALIZED, so this rejects access once the
        // current view lifecycle has ended.
        if (viewLifecycle.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) < 0)
            throw new IllegalStateException(
                    "Should not attempt to get bindings when Fragment views are destroyed.");

        View root = owner.requireView();

        ViewDataBinding bound = DataBindingUtil.bind(root);
        Objects.requireNonNull(bound);

        bound.setLifecycleOwner(owner.getViewLifecycleOwner());
        binding = bound;
        return bound;
    }
}
