/*
 * Resolves the shared owner Lazy through o0_2.a and returns Q() of the result. HomeFragment passes
 * it as the first of the three getters for its view model.
 */
package dev.pankaj.ylan.ui.home;

import androidx.fragment.app.o0_2;

import functions.Function0;

import runtime.Lambda;

import kotlin.Lazy;

public final class HomeViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public final Object invoke() {
        return o0_2.a(this.owner).Q();
    }

    public HomeViewModelStoreGetter(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
