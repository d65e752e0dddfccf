package model;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * One tab of the control screen: its title and icon, and the factory of its page.
 */
public class ControlPage {
    public final int title;
    public final int icon;
    /**
     * Not final, so ControlTab can share it. The fields are set once, in the constructor.
     */
    public final Function0<? extends Fragment> factory;

    public ControlPage(int title, int icon, Function0<? extends Fragment> factory) {
        this.title = title;
        this.icon = icon;
        this.factory = factory;
    }
}
