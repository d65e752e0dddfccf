/*
 * One-argument function run for each view lifecycle owner the fragment publishes. It attaches a
 * new FragmentLifecycleObserver for the shared delegate to that owner's lifecycle and returns
 * Unit, as a Kotlin function must.
 */
package dev.pankaj.ylan.extensions;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OnCreateLambda extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object owner) {
        ((LifecycleOwner) owner).getLifecycle().addObserver(new FragmentLifecycleObserver(delegate));
        return Unit.INSTANCE;
    }

    public final FragmentBindingDelegate delegate;

    public OnCreateLambda(FragmentBindingDelegate delegate) {
        super(1);
        this.delegate = delegate;
    }
}
