package androidx.databinding;

/**
 * The app's binding component: its bindings use no binding adapters that need an instance, so it
 * has no members.
 */
public interface DataBindingComponent {
}
