/*
 * Lifecycle observer in which only b has a body, and that body throws null; a, d, onStart, onStop
 * and onDestroy are empty.
 */
package dev.pankaj.ylan.utils;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.k_2;

public final class FragmentViewBindingDelegate$1 implements k_2 {

    @Override
    public final void b(a0_2 owner) {
        throw null;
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

    }
}
