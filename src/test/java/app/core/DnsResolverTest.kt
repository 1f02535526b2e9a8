package app.core

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.ByteArrayOutputStream
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Settings (DNS): the app's resolver follows the DNS settings; the custom provider (a premium
 * feature) asks the configured server, and an answer is kept for the next lookups of the host.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DnsResolverTest {
    /** Answers [count] queries on [socket]: A with 127.0.0.9, AAAA with no records. */
    private fun serve(socket: DatagramSocket, count: Int, asked: MutableList<Int>): Thread =
        Thread {
            try {
                repeat(count) {
                    val packet = DatagramPacket(ByteArray(512), 512)
                    socket.receive(packet)
                    val query = packet.data.copyOf(packet.length)
                    val isA = query[query.size - 3].toInt() == 1
                    synchronized(asked) { asked.add(if (isA) 1 else 28) }
                    val out = ByteArrayOutputStream()
                    out.write(query, 0, 2)
                    out.write(byteArrayOf(0x81.toByte(), 0x80.toByte(), 0, 1, 0, if (isA) 1 else 0, 0, 0, 0, 0))
                    out.write(query, 12, query.size - 12)
                    if (isA) out.write(byteArrayOf(0xC0.toByte(), 12, 0, 1, 0, 1, 0, 0, 0, 60, 0, 4, 127, 0, 0, 9))
                    val reply = out.toByteArray()
                    socket.send(DatagramPacket(reply, reply.size, packet.socketAddress))
                }
            } catch (ignored: Exception) {
            }
        }.apply { start() }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue("the resolver did not take the settings", condition())
    }

    @Test
    fun customDnsSettingResolvesThroughTheConfiguredServerAndKeepsTheAnswer() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        context.dataStore.edit { it.clear() }
        // The app's component builds the resolver on its settings and premium features.
        val component = AppComponent(context)
        val flags = component.get(FeatureFlags::class.java)
        val settings = component.get(SettingsRepository::class.java)
        settings.applySettings {
            it[SettingsRepository.dnsProvider] = "custom"
            it[SettingsRepository.customDnsMode] = "ip"
            it[SettingsRepository.customDnsIpv4_1] = "127.0.0.78"
        }
        flags.flags.value = true

        val resolver = component.get(DnsResolver::class.java)
        waitFor { resolver.providerName == "custom" && resolver.bootstrapDone && resolver.resolverState.servers.isNotEmpty() }
        assertEquals(listOf("127.0.0.78"), resolver.resolverState.servers)

        DatagramSocket(InetSocketAddress(InetAddress.getByName("127.0.0.78"), 53)).use { socket ->
            socket.soTimeout = 5000
            val asked = mutableListOf<Int>()
            val server = serve(socket, 2, asked)
            val found = resolver.lookup("panel.example")
            server.join(5000)
            assertEquals(listOf("127.0.0.9"), found.map { (it as InetAddress).hostAddress })

            // The second lookup within the minute is answered from the resolver's cache.
            val again = resolver.lookup("panel.example")
            assertEquals(found, again)
            assertEquals(2, synchronized(asked) { asked.size })
        }
    }

    @Test
    fun changedProviderSettingIsFollowedAndCustomStaysClosedWithoutTheFeature() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        context.dataStore.edit { it.clear() }
        val flags = FeatureFlags()
        val settings = SettingsRepository(context, PreferenceStore(context), flags)
        val resolver = DnsResolver(settings, flags)
        // The custom provider is a premium feature: billing answers unpaid, so it stays closed.
        settings.editProfile { prefs, prefix -> prefs[stringPreferencesKey(prefix + "dns_provider")] = "custom" }
        waitFor { resolver.providerName == "custom" }
        assertFalse(resolver.bootstrapDone)

        // The selected profile's setting is the one read (profile settings shadow the plain names).
        settings.editProfile { prefs, prefix -> prefs[stringPreferencesKey(prefix + "dns_provider")] = "system" }
        waitFor { resolver.providerName == "system" }
        val found = resolver.lookup("localhost")
        assertTrue(found.isNotEmpty() && found.all { (it as InetAddress).isLoopbackAddress })
    }
}
