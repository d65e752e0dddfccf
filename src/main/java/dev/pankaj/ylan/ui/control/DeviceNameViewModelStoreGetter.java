/*
 * Yields the ViewModelStore of the back-stack entry resolved from the given Lazy, so
 * DeviceNameFragment keeps its ControlViewModel in that entry's store instead of its own.
 */
package dev.pankaj.ylan.ui.control;

import functions.Function0;

import navigation.NavGraphViewModels;

import runtime.Lambda;

import kotlin.Lazy;
import stdlib.LazyImpl;

public final class DeviceNameViewModelStoreGetter extends Lambda implements Function0 {
    public final Lazy owner;

    @Override
    public final Object invoke() {
        return NavGraphViewModels.backStackEntry(this.owner).getViewModelStore();
    }

    public DeviceNameViewModelStoreGetter(LazyImpl owner) {
        super(0);
        this.owner = owner;
    }
}
