// Stands for androidx.lifecycle.ViewModel under its shrunk name.
package androidx.lifecycle;

public abstract class c1_2 extends ViewModel {
}
