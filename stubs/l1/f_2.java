// Stands for androidx.navigation.NavArgs under its shrunk name.
package l1;

public interface f_2 extends androidx.navigation.NavArgs {
}
