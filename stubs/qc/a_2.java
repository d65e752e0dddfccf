// Stands for kotlin.jvm.functions.Function0 under its shrunk name (e() = invoke()).
package qc;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R e();

    @Override
    default R invoke() { return e(); }
}
