// Stands for androidx.navigation.NavController under a renamed package; one wrapper answers to all
// three of its renamed names.
package navigation;

public final class NavController extends ScreenNavigator {
    public NavController(androidx.navigation.NavController controller) { super(controller); }

    public final androidx.navigation.NavBackStackEntry e(int destinationId) { return controller.getBackStackEntry(destinationId); }
}
