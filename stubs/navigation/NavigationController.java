// Stands for androidx.navigation.NavController under a renamed name: hands each call on to the
// real controller that it wraps.
package navigation;

import android.os.Bundle;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDirections;

public class NavigationController {
    public final androidx.navigation.NavController controller;

    public NavigationController(androidx.navigation.NavController controller) { this.controller = controller; }

    public final void navigate(int resId, Bundle args) { controller.navigate(resId, args); }

    public final void navigate(NavDirections directions) { controller.navigate(directions); }

    public final boolean navigateUp() { return controller.navigateUp(); }

    public final boolean popBackStack() { return controller.popBackStack(); }

    public final NavBackStackEntry getBackStackEntry(int destinationId) { return controller.getBackStackEntry(destinationId); }
}
