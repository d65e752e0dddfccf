/*
 * Returns the object it was built with. HomeFragment passes itself, which starts the chain behind
 * the owner Lazy its view-model getters share.
 */
package dev.pankaj.ylan.ui.home;

import androidx.fragment.app.l_2;

import functions.Function0;

import runtime.Lambda;

public final class HomeFragmentSelfGetter extends Lambda implements Function0 {
    public final l_2 fragment;

    @Override
    public final Object invoke() {
        return this.fragment;
    }

    public HomeFragmentSelfGetter(l_2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
