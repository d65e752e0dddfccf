// Stands for kotlin.jvm.functions.Function2 under another renamed name.
package functions;

public interface BinaryFunction<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
