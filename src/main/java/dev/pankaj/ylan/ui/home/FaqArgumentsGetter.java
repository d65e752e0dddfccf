/*
 * Supplies the arguments Bundle of the fragment it was built with; FaqFragment passes itself so
 * its NavArgsLazy can read FaqFragmentArgs. It throws IllegalStateException when the fragment has
 * no arguments.
 */
package dev.pankaj.ylan.ui.home;

import android.os.Bundle;

import androidx.datastore.preferences.protobuf.h_2;
import androidx.fragment.app.l_2;

import functions.Function0;

import runtime.Lambda;

public final class FaqArgumentsGetter extends Lambda implements Function0 {
    public final l_2 fragment;

    @Override
    public final Object invoke() {
        Bundle bundle = this.fragment.getArguments();
        if (bundle == null) {
            throw new IllegalStateException(h_2.d("Fragment ", this.fragment, " has null arguments"));
        }
        return bundle;
    }

    public FaqArgumentsGetter(l_2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
