// Stands for kotlin.Lazy under a renamed package.
package stdlib;

public interface Lazy<T> extends kotlin.Lazy<T> {
}
