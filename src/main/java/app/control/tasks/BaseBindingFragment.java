/*
 * Gives data-binding fragments a lazily built component and a wrapped context. The first onAttach
 * creates the context wrapper and runs injection once, through the component returned by a().
 * getContext and onGetLayoutInflater then hand out that wrapper. The component manager is created
 * on the first call to a(), under componentLock. The default view-model factory is passed through
 * pa.a_2.a together with the superclass factory.
 */
package app.control.tasks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.ViewBindingFragmentBase;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dev.pankaj.ylan.R;

public abstract class BaseBindingFragment<T extends ViewDataBinding> extends ViewBindingFragmentBase<T> implements sa.b_2 {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean disableGetContext;
    /**
     * Volatile so that the unlocked null check in a() sees a manager fully published by another
     * thread.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the wrapped context gives views inflated for this fragment the
        // wrapper rather than the bare host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object a() {
        // Double-checked locking: the second test inside the lock stops two racing callers from
        // each building a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.a();
    }

    public final void injectIfNecessary() {
        // Runs only while the wrapper is unset, so later calls reuse the first wrapper and the
        // first disableGetContext value.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = na.a_2.a(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return pa.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attachment the superclass context is null, so null is returned unless
        // disableGetContext is set, in which case the wrapper is built or reused.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        } else {
            injectIfNecessary();
            return contextWrapper;
        }
    }

    public BaseBindingFragment() {
        super(R.layout.fragment_white);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        k7.s0_2.t(
                contextWrapper == null || dagger.hilt.android.internal.managers.f_2.c(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        // Both onAttach overloads can run for one attach, so the injected flag makes injection
        // happen at most once per instance.
        if (!injected) {
            injected = true;
            ColorTempFragment fragment = (ColorTempFragment) this;
            ((ColorTempFragmentInjector) a()).inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
        if (!injected) {
            injected = true;
            ColorTempFragment fragment = (ColorTempFragment) this;
            ((ColorTempFragmentInjector) a()).inject();
        }
    }
}
