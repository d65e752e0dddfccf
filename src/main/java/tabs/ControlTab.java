package tabs;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import model.ControlPage;

/**
 * The control screen's tab under its other name: the same class as ControlPage.
 */
public final class ControlTab extends ControlPage {
    /**
     * Adds nothing, so any place that takes a ControlPage accepts it.
     */
    public ControlTab(int title, int icon, Function0<? extends Fragment> factory) {
        super(title, icon, factory);
    }
}
