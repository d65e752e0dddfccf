// Stands for kotlin.jvm.functions.Function1 under its shrunk name (r(Object) = invoke(Object)).
package qc;

public interface l_2<P, R> extends kotlin.jvm.functions.Function1<P, R>, gc.a_2<R> {
    R r(P value);

    @Override
    default R invoke(P value) { return r(value); }
}
