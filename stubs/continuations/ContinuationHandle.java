// Stands for kotlin.coroutines.Continuation under a renamed package.
package continuations;

public interface ContinuationHandle<T> extends kotlin.coroutines.Continuation<T> {
}
