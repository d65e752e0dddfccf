/*
 * Observes one view lifecycle and drops the delegate's cached binding when that view is destroyed.
 * This forces FragmentBindingDelegate.getBinding to bind the next view rather than return one tied
 * to a dead view. All other callbacks are empty.
 */
package dev.pankaj.ylan.extensions;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class FragmentLifecycleObserver implements DefaultLifecycleObserver {
    public final FragmentBindingDelegate delegate;

    public FragmentLifecycleObserver(FragmentBindingDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onPause(LifecycleOwner owner) {

    }

    @Override
    public final void onStart(LifecycleOwner owner) {

    }

    @Override
    public final void onStop(LifecycleOwner owner) {

    }

    @Override
    public final void onCreate(LifecycleOwner owner) {

    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        delegate.binding = null;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {

    }
}
