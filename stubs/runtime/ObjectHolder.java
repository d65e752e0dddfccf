// Stands for kotlin.jvm.internal.Ref.ObjectRef: a box for a value that a lambda changes.
package runtime;

public final class ObjectHolder<T> {
    public T value;
}
