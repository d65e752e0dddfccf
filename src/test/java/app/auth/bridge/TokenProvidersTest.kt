/*
 * Checks AuthTokenProvider and AppCheckTokenProvider against two kinds of Deferred: one that
 * resolves at once and one that never resolves. FakeAuth keeps its listeners, so a test can switch
 * the user and then fire an ID-token change by hand. With a resolved dependency the providers
 * report users and pass tokens on. Without it, their token tasks fail with a fixed message.
 */
package app.auth.bridge

import app.appcheck.api.AppCheckTokenSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.internal.IdTokenListener
import com.google.firebase.auth.internal.InternalAuthProvider
import com.google.firebase.inject.Deferred
import com.google.firebase.internal.InternalTokenResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TokenProvidersTest {
    class FakeAuth(var user: String?) : InternalAuthProvider {
        val listeners = mutableListOf<IdTokenListener>()
        /**
         * The token text embeds the current user, so after the switch to u2 the expected token is
         * token-u2.
         */
        override fun getAccessToken(forceRefresh: Boolean) = Tasks.forResult(GetTokenResult("token-$user", emptyMap()))
        override fun getUid() = user
        override fun addIdTokenListener(l: IdTokenListener) { listeners.add(l) }
        override fun removeIdTokenListener(l: IdTokenListener) { listeners.remove(l) }
    }

    /**
     * Calls the handler at once with the value, as an already available dependency would.
     */
    private fun <T> now(value: T) = Deferred<T> { it.handle { value } }
    /**
     * Never calls its handler, so the provider is left without the dependency.
     */
    private fun <T> never() = Deferred<T> { }

    @Test
    fun authProviderReportsUsersAndTokens() {
        val auth = FakeAuth("u1")
        val provider = AuthTokenProvider(now<InternalAuthProvider>(auth))
        val seen = mutableListOf<User>()
        // The listener is expected to hear the current user u1 on registering, then u2 after the
        // change fired below.
        provider.B0 { seen.add(it) }
        auth.user = "u2"
        auth.listeners.forEach { it.onIdTokenChanged(InternalTokenResult("token-u2")) }

        assertEquals(listOf(User("u1"), User("u2")), seen)
        assertEquals("token-u2", provider.p0().task.result)
    }

    @Test
    fun authProviderWithoutAuthFails() {
        val provider = AuthTokenProvider(never())
        assertEquals(User.EMPTY, provider.getCurrentUser())
        assertEquals("auth is not available", provider.p0().task.exception!!.message)
    }

    @Test
    fun appCheckProviderHandsOnTheSourceToken() {
        var refreshed = 0
        val source = object : AppCheckTokenSource {
            override fun getToken() = w5.i_2(Tasks.forResult("app-check"))
            override fun refresh() { refreshed++ }
        }
        assertEquals("app-check", AppCheckTokenProvider(now<AppCheckTokenSource>(source)).p0().task.result)
        // Asking for the token is expected to trigger exactly one refresh on the source.
        assertEquals(1, refreshed)
    }

    @Test
    fun appCheckProviderWithoutSourceFails() {
        val task = AppCheckTokenProvider(never()).p0().task
        assertEquals("AppCheck is not available", task.exception!!.message)
    }
}
