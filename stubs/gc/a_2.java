// Stands for kotlin.Function under its shrunk name.
package gc;

public interface a_2<R> extends kotlin.Function<R> {
}
