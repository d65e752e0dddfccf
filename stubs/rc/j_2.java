// Stands for kotlin.jvm.internal.Lambda under a renamed or shrunk name.
package rc;

public abstract class j_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public j_2(int arity) { super(arity); }
}
