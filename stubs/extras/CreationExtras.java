// Stands for androidx.lifecycle.viewmodel.CreationExtras under a renamed package.
package extras;

public final class CreationExtras {
    public static final class Empty {
        public static final androidx.lifecycle.viewmodel.CreationExtras.Empty INSTANCE = androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }
}
