/*
 * An abstract fragment base, taking its layout id from the subclass, that injects itself as a
 * ControlFragment when attached. getContext and the layout inflater both expose contexts wrapped
 * by FragmentComponentManager.createContextWrapper, with the getContext wrapper built once by
 * initContext. a() creates one component manager on first use and shares it across threads; both
 * onAttach overloads cast its result to ControlFragmentInjector and inject once, guarded by
 * injected. The default ViewModel factory is replaced by one FragmentFactories builds around the
 * superclass factory.
 */
package app.control.tasks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import checks.StateChecks;

import contextfix.ContextFixFlags;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dev.pankaj.ylan.ui.control.ControlFragment;

import app.ui.base.ViewBindingFragmentBase;

import viewmodels.FragmentFactories;

public abstract class ControlFragmentBase<T extends ViewDataBinding> extends ViewBindingFragmentBase<T> implements sa.b_2 {
    /**
     * Cached wrapper handed out by getContext; created by initContext at most once per instance.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Taken from ContextFixFlags.isEnabled when the wrapper is built; when true, getContext still
     * returns the cached wrapper after the base context becomes null.
     */
    public boolean contextAttached;
    /**
     * Volatile so the first, unlocked null check in a() sees a completely built manager.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    /**
     * Guards injection so that whichever onAttach overload runs first injects and the other one
     * skips.
     */
    public boolean injected = false;

    /**
     * The layout resource id is passed straight to ViewBindingFragmentBase.
     */
    public ControlFragmentBase(int i) {
        super(i);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater gives inflated views the wrapped context instead of the superclass
        // inflater's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContext() {
        // A wrapper is built only when none is cached, so later base-context changes do not
        // replace it.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAttached = ContextFixFlags.isEnabled(super.getContext());
        }
    }

    @Override
    public final Object a() {
        // Double-checked locking: once the manager exists no lock is taken; inside the lock the
        // second check keeps concurrent first callers from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Without a base context and with the flag false, null is returned rather than wrapping
        // null.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        // Holds when no wrapper has been built or f_2.c of the existing wrapper is this same
        // activity; attaching to a different activity fails with the message given.
        StateChecks.checkState(wrapper == null || dagger.hilt.android.internal.managers.f_2.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!this.injected) {
            this.injected = true;
            // a() must yield a ControlFragmentInjector and this instance must be a
            // ControlFragment, or the casts throw ClassCastException.
            ControlFragmentInjector injector = (ControlFragmentInjector) a();
            ControlFragment fragment = (ControlFragment) this;
            injector.injectControlFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // This overload skips the activity check and only builds the wrapper and injects if not
        // yet done.
        super.onAttach(context);
        initContext();
        if (!this.injected) {
            this.injected = true;
            ControlFragmentInjector injector = (ControlFragmentInjector) a();
            ControlFragment fragment = (ControlFragment) this;
            injector.injectControlFragment();
        }
    }
}
