/*
 * Picks the f1_2.b_2 for HomeFragment's view model. It first resolves the shared owner Lazy
 * through o0_2.a and uses that object's h() when the object is an o_2. Otherwise it uses h() of
 * the object passed in, which HomeFragment sets to itself.
 */
package dev.pankaj.ylan.ui.home;

import androidx.fragment.app.l_2;
import androidx.fragment.app.o0_2;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.i1_2;
import androidx.lifecycle.o_2;

import functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import runtime.Lambda;

import kotlin.Lazy;

public final class HomeDefaultFactoryGetter extends Lambda implements Function0 {
    public final l_2 fragment;
    public final Lazy owner;

    @Override
    public final Object invoke() {
        i1_2 storeOwner = o0_2.a(this.owner);
        f1_2.b_2 factory = null;
        o_2 hasDefaultViewModelProviderFactory = storeOwner instanceof o_2 ? (o_2) storeOwner : null;
        if (hasDefaultViewModelProviderFactory != null) {
            factory = hasDefaultViewModelProviderFactory.h();
        }

        // A null from the owner's h() also lands here; checkNotNullExpressionValue fails if the
        // fallback is null too, so a null is never returned.
        if (factory == null) {
            f1_2.b_2 defaultViewModelProviderFactory2 = this.fragment.h();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
            factory = defaultViewModelProviderFactory2;
        }

        return factory;
    }

    public HomeDefaultFactoryGetter(l_2 fragment, Lazy owner) {
        super(0);
        this.fragment = fragment;
        this.owner = owner;
    }
}
