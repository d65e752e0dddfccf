/*
 * Calls the wrapped getter and casts its result to i1_2, so a non-null result of another type
 * fails with ClassCastException. HomeFragment builds its shared owner Lazy from this.
 */
package dev.pankaj.ylan.ui.home;

import androidx.lifecycle.i1_2;

import functions.Function0;

import runtime.Lambda;

public final class HomeViewModelStoreOwnerGetter extends Lambda implements Function0 {
    public final Function0 ownerGetter;

    @Override
    public final Object invoke() {
        Object owner = this.ownerGetter.invoke();
        return (i1_2) owner;
    }

    public HomeViewModelStoreOwnerGetter(HomeFragmentSelfGetter ownerGetter) {
        super(0);
        this.ownerGetter = ownerGetter;
    }
}
