// Stands for kotlin.jvm.functions.Function1 under its shrunk name (r = invoke).
package qc;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R r(P1 p1);

    @Override
    default R invoke(P1 p1) { return r(p1); }
}
