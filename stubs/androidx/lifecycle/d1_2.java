// Stands for androidx.lifecycle.ViewModelLazy under its shrunk name: the lazy view model of a fragment.
package androidx.lifecycle;

public final class d1_2<VM extends ViewModel> implements kotlin.Lazy<VM> {
    private final kotlin.Lazy<VM> lazy;

    public d1_2(kotlin.Lazy<VM> lazy) { this.lazy = lazy; }

    @Override
    public VM getValue() { return lazy.getValue(); }

    @Override
    public boolean isInitialized() { return lazy.isInitialized(); }
}
