/*
 * Resolves the shared owner Lazy through o0_2.a. When the result is an o_2 it returns that
 * object's i(); otherwise it returns CreationExtras.Empty.INSTANCE. HomeFragment passes it to
 * o0_2.b between the store getter and the default-factory getter.
 */
package dev.pankaj.ylan.ui.home;

import androidx.fragment.app.o0_2;
import androidx.lifecycle.i1_2;
import androidx.lifecycle.o_2;

import androidx.lifecycle.viewmodel.CreationExtras;

import functions.Function0;

import runtime.Lambda;

import kotlin.Lazy;

public final class HomeViewModelFactoryGetter extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public final Object invoke() {
        i1_2 storeOwner = o0_2.a(this.owner);
        o_2 hasDefaultViewModelProviderFactory = storeOwner instanceof o_2 ? (o_2) storeOwner : null;
        return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.i() : CreationExtras.Empty.INSTANCE;
    }

    public HomeViewModelFactoryGetter(Lazy owner) {
        super(0);
        this.owner = owner;
    }
}
