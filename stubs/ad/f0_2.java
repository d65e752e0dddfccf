// Stands for kotlinx.coroutines.CoroutineScope under its shrunk name.
package ad;

import kotlinx.coroutines.CoroutineScope;

public interface f0_2 extends CoroutineScope {
}
