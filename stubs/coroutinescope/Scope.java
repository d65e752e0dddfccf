// Stands for kotlinx.coroutines.CoroutineScope under a renamed package.
package coroutinescope;

public interface Scope extends kotlinx.coroutines.CoroutineScope {
}
