// Stands for kotlin.Lazy under its shrunk name.
package gc;

public interface c_2<T> extends kotlin.Lazy<T> {
}
