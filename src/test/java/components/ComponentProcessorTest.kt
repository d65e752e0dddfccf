/*
 * Passes a registrar holding one named and one plain Firebase component through
 * ComponentProcessor. The named component comes back under its name, rebuilt with a
 * NamedComponentFactory that still creates hello. The plain component is returned as the same
 * instance, and the order is kept.
 */
package components

import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import componentfactories.NamedComponentFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComponentProcessorTest {
    @Test
    fun namedComponentsAreRebuiltWithANamedFactoryInOrder() {
        val named = Component.builder(String::class.java).name("greeting").factory { "hello" }.build()
        val plain = Component.of(7, Int::class.javaObjectType)
        val out = ComponentProcessor().processRegistrar(ComponentRegistrar { listOf(named, plain) })

        assertEquals(2, out.size)
        assertEquals("greeting", out[0].name)
        assertTrue(out[0].factory is NamedComponentFactory<*>)
        // The factory is called with a null container, which this factory never reads.
        assertEquals("hello", out[0].factory.create(null))
        assertSame(plain, out[1])
    }
}
