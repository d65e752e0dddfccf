/*
 * Watches the fragment's own lifecycle and, once the fragment is created, subscribes to its
 * view-lifecycle-owner LiveData. Each view owner it publishes then gets a
 * FragmentLifecycleObserver tied to the shared delegate. Every callback other than onCreate does
 * nothing.
 */
package dev.pankaj.ylan.extensions;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import dev.pankaj.ylan.ui.control.LambdaObserver;

public final class FragmentBindingObserver implements DefaultLifecycleObserver {
    public final Fragment fragment;
    public final FragmentBindingDelegate delegate;

    public FragmentBindingObserver(Fragment fragment, FragmentBindingDelegate delegate) {
        this.fragment = fragment;
        this.delegate = delegate;
    }

    @Override
    public final void onPause(LifecycleOwner source) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public final void onCreate(LifecycleOwner owner2) {
        // The fragment itself owns this subscription, so it spans view recreations rather than
        // ending with a single view.
        fragment.getViewLifecycleOwnerLiveData().observe(fragment, new LambdaObserver(new OnCreateLambda(delegate)));
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }
}
