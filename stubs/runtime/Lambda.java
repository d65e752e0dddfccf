// Stands for kotlin.jvm.internal.Lambda under a renamed or shrunk name.
package runtime;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) { super(arity); }
}
