// Stands for androidx.lifecycle's LifecycleOwner under its shrunk name.
package androidx.lifecycle;

public interface a0_2 extends LifecycleOwner {
}
