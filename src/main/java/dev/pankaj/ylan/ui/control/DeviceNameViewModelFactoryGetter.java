/*
 * Yields the default creation extras of the back-stack entry that
 * NavGraphViewModels.backStackEntry resolves from the given Lazy; DeviceNameFragment uses them as
 * the extras for its ControlViewModel.
 */
package dev.pankaj.ylan.ui.control;

import functions.Function0;

import navigation.NavGraphViewModels;

import runtime.Lambda;

import kotlin.Lazy;
import stdlib.LazyImpl;

public final class DeviceNameViewModelFactoryGetter extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public final Object invoke() {
        return NavGraphViewModels.backStackEntry(this.owner).getDefaultViewModelCreationExtras();
    }

    public DeviceNameViewModelFactoryGetter(LazyImpl owner) {
        super(0);
        this.owner = owner;
    }
}
