// Stands for androidx.lifecycle.ViewModelStoreOwner under its shrunk name (Q = getViewModelStore).
package androidx.lifecycle;

public interface i1_2 extends ViewModelStoreOwner {
    default ViewModelStore Q() { return getViewModelStore(); }
}
