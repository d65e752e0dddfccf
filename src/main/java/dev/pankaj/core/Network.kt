package dev.pankaj.core

import io.ktor.network.selector.ActorSelectorManager
import io.ktor.network.selector.SelectorManager
import kotlinx.coroutines.Dispatchers

/**
 * The one selector that every TCP and UDP socket of the app runs on. The files reach it under
 * several names: this one, [Network.selectorManager] and [Sockets.selector].
 */
val selectorManager: SelectorManager = ActorSelectorManager(Dispatchers.IO)

object Network {
    // These are getters, not copies, so every name returns the same selector instance.
    val selectorManager: SelectorManager get() = dev.pankaj.core.selectorManager
}

object Sockets {
    val selector: SelectorManager get() = selectorManager
}
