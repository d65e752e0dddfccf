// Stands for androidx.navigation.ActionOnlyNavDirections under a renamed package: hands on to it.
package navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class ActionOnlyNavDirections implements NavDirections {
    private final androidx.navigation.ActionOnlyNavDirections directions;

    public ActionOnlyNavDirections(int actionId) { directions = new androidx.navigation.ActionOnlyNavDirections(actionId); }

    @Override
    public int getActionId() { return directions.getActionId(); }

    @Override
    public Bundle getArguments() { return directions.getArguments(); }
}
