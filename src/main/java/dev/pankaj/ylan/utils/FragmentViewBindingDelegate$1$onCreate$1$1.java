/*
 * Lifecycle observer that ignores five of its six callbacks; onDestroy is the only one with a
 * body, and it throws null, as the constructor also does.
 */
package dev.pankaj.ylan.utils;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.k_2;

public final class FragmentViewBindingDelegate$1$onCreate$1$1 implements k_2 {
    public FragmentViewBindingDelegate$1$onCreate$1$1() {throw null;}

    @Override
    public final void b(a0_2 owner) {

    }

    @Override
    public final void a(a0_2 owner) {

    }

    @Override
    public final void onStart(a0_2 owner) {

    }

    @Override
    public final void onStop(a0_2 owner) {

    }

    @Override
    public final void d(a0_2 owner) {

    }

    @Override
    public final void onDestroy(a0_2 owner) {
        throw null;
    }
}
