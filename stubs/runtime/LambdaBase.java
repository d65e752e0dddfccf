// Stands for kotlin.jvm.internal.Lambda under a renamed or shrunk name.
package runtime;

public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaBase(int arity) { super(arity); }
}
