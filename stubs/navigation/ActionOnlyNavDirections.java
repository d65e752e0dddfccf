// Stands for androidx.navigation.ActionOnlyNavDirections under a renamed package.
package navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class ActionOnlyNavDirections implements NavDirections {
    private final int actionId;

    public ActionOnlyNavDirections(int actionId) { this.actionId = actionId; }

    @Override
    public int getActionId() { return actionId; }

    @Override
    public Bundle getArguments() { return new Bundle(); }
}
