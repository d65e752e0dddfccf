// Stands for androidx.lifecycle.Observer under its shrunk name (a = onChanged).
package androidx.lifecycle;

public interface k0_2<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) { a(value); }
}
