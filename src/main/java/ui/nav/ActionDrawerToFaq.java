/*
 * Describes the navigation action from the drawer screen to the FAQ screen, carrying one int
 * argument under the key "type" that defaults to 0. The NavController reads getActionId and
 * getArguments, and FaqFragmentArgs.fromBundle reads the same key back on the receiving screen, so
 * both key strings must stay identical.
 */
package ui.nav;

import android.os.Bundle;

import androidx.appcompat.widget.e1_2;
import androidx.navigation.NavDirections;

import dev.pankaj.ylan.R;

public final class ActionDrawerToFaq implements NavDirections {
    /**
     * Only this value decides equality and the hash; actionId is fixed for every instance, so it
     * adds nothing to either.
     */
    public final int type;
    public final int actionId;

    public ActionDrawerToFaq() {
        this(0);
    }

    public ActionDrawerToFaq(int type) {
        this.type = type;
        this.actionId = R.id.action_drawerFragment_to_faqFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The key is written even when type is 0, so the receiver always finds it.
        bundle.putInt("type", this.type);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionDrawerToFaq)) {
            return false;
        }
        return this.type == ((ActionDrawerToFaq) obj).type;
    }

    @Override
    public final int hashCode() {
        return this.type;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ActionDrawerFragmentToFaqFragment(type=");
        return e1_2.b(builder, this.type, ")");
    }
}
