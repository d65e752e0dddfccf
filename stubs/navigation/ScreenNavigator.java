// Stands for androidx.navigation.NavController under another renamed name.
package navigation;

public class ScreenNavigator extends NavigationController {
    public ScreenNavigator(androidx.navigation.NavController controller) { super(controller); }
}
