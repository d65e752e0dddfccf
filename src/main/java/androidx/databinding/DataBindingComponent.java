package androidx.databinding;

/**
 * The app's binding component, which data binding generates in a normal build: the app has no
 * binding adapters, so it holds nothing.
 */
public interface DataBindingComponent {
}
