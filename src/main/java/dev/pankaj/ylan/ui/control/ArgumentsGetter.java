/*
 * Supplies the arguments Bundle of the fragment it was built with, as a Function0 for lazy
 * callers; it throws IllegalStateException when that fragment has no arguments rather than
 * returning null.
 */
package dev.pankaj.ylan.ui.control;

import android.os.Bundle;

import androidx.datastore.preferences.protobuf.h_2;
import androidx.fragment.app.l_2;

import functions.Function0;

import runtime.Lambda;

public final class ArgumentsGetter extends Lambda implements Function0 {
    public final l_2 fragment;

    @Override
    public final Object invoke() {
        Bundle bundle = this.fragment.getArguments();
        if (bundle == null) {
            throw new IllegalStateException(h_2.d("Fragment ", this.fragment, " has null arguments"));
        }
        return bundle;
    }

    public ArgumentsGetter(l_2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
