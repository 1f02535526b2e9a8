package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.net.UnknownHostException;
import java.util.List;
import okhttp3.Dns;
import okhttp3.dnsoverhttps.DnsOverHttps;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The custom DNS setting in DoH mode: an https URL (a local server here) with its bootstrap
 * address gives a DNS-over-HTTPS resolver; the local server speaks no TLS, so the lookup goes as far
 * as the handshake and ends as an unknown host. A plain-http URL is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DnsOverHttpsSettingTest {
    @Test
    public void customDohUrlGivesResolverThatAsksThatServer() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("not dns"));
            server.start();
            String url = "https://127.0.0.1:" + server.getPort() + "/dns-query";
            // The first commit's DoH mode name is an empty literal.
            ResolverState settings = new ResolverState("", " " + url + " ", List.of(" 127.0.0.1 ", "not an address"), List.of());
            Dns dns = DnsProviders.createDns(DnsProviderKind.CUSTOM, settings);
            assertTrue(dns instanceof DnsOverHttps);
            DnsOverHttps doh = (DnsOverHttps) dns;
            assertEquals(url, doh.url().toString());
            try {
                doh.lookup("panel.example");
                fail("the local server speaks no TLS");
            } catch (UnknownHostException expected) {
                assertTrue(String.valueOf(expected.getMessage()), String.valueOf(expected.getMessage()).contains("panel.example"));
            }
        }
    }

    @Test
    public void plainHttpDohUrlIsRefusedAndSystemChoiceUsesSystemDns() {
        ResolverState plainHttp = new ResolverState("", "http://127.0.0.1:8053/dns-query", List.of(), List.of());
        assertNull(DnsProviders.createDns(DnsProviderKind.CUSTOM, plainHttp));
        assertNull(DnsProviders.createDns(DnsProviderKind.CUSTOM, new ResolverState("", "  ", List.of(), List.of())));
        assertSame(Dns.SYSTEM, DnsProviders.createDns(DnsProviderKind.SYSTEM, null));
    }
}
