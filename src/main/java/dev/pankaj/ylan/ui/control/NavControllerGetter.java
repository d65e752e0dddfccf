/*
 * Returns the back-stack entry with id controlGraph from the nav controller found for the held
 * fragment; despite its name it yields that entry, not the controller.
 */
package dev.pankaj.ylan.ui.control;

import androidx.fragment.app.l_2;

import dev.pankaj.ylan.R;

import extensions.FragmentExtensions;

import functions.Function0;

import navigation.NavController;

import runtime.Lambda;

public final class NavControllerGetter extends Lambda implements Function0 {
    public final l_2 fragment;

    @Override
    public final Object invoke() {
        NavController navController = FragmentExtensions.findNavController(this.fragment);
        return navController.getBackStackEntry(R.id.controlGraph);
    }

    public NavControllerGetter(l_2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
