/*
 * Resolves a host through the custom DoH setting against a local HTTPS server. The keystore named
 * by the trust-store system properties supplies the server's key material, so a client that trusts
 * that store accepts the server. The dispatcher decodes the base64 "dns" query parameter, echoes
 * the query as a response and appends one answer when the question is the expected A query. The
 * setting is given padded whitespace and an invalid bootstrap entry; the resolver is still built,
 * carries the trimmed URL, and returns the server's address.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.List;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import okhttp3.Dns;
import okhttp3.dnsoverhttps.DnsOverHttps;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import okio.ByteString;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The custom DNS setting in DoH mode: an https URL (a local TLS server here, its certificate the test
 * trust store that pom.xml's surefire argLine names) with its bootstrap address gives a DNS-over-HTTPS
 * resolver whose lookup returns the server's wire-format answer. A plain-http URL is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DnsOverHttpsSettingTest {
    @Test
    public void customDohUrlGivesResolverThatReturnsThatServersAnswer() throws Exception {
        // The same store and password serve here as the server's key material.
        char[] pass = System.getProperty("javax.net.ssl.trustStorePassword").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("javax.net.ssl.trustStore"))) {
            keys.load(in, pass);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, pass);
        SSLContext tls = SSLContext.getInstance("TLS");
        // No trust managers or random source are given; the server does not check clients.
        tls.init(keyManagers.getKeyManagers(), null, null);
        try (MockWebServer server = new MockWebServer()) {
            // The false flag keeps the server from tunnelling a proxy CONNECT.
            server.useHttps(tls.getSocketFactory(), false);
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    // The query echoed as a response; an A question for panel.example gets one answer, 203.0.113.7.
                    byte[] q = ByteString.decodeBase64(request.getRequestUrl().queryParameter("dns")).toByteArray();
                    // Anything else, such as an AAAA question or another name, is echoed with no
                    // answer added.
                    boolean a = q[q.length - 3] == 1 && new String(q, StandardCharsets.ISO_8859_1).contains("\5panel\7example\0");
                    // Extends the copy by 16 zero bytes, the exact length of the answer record
                    // written below.
                    byte[] r = Arrays.copyOf(q, q.length + (a ? 16 : 0));
                    // These two header bytes are rewritten so the echoed query reads as a
                    // response.
                    r[2] = (byte) 0x81;
                    r[3] = (byte) 0x80;
                    if (a) {
                        // The answer count goes to one.
                        r[7] = 1;
                        byte[] answer = {(byte) 0xC0, 12, 0, 1, 0, 1, 0, 0, 0, 60, 0, 4, (byte) 203, 0, 113, 7};
                        System.arraycopy(answer, 0, r, q.length, answer.length);
                    }
                    return new MockResponse().setBody(new Buffer().write(r));
                }
            });
            server.start();
            String url = "https://127.0.0.1:" + server.getPort() + "/dns-query";
            // The first commit's DoH mode name is an empty literal.
            ResolverState settings = new ResolverState("", " " + url + " ", List.of(" 127.0.0.1 ", "not an address"), List.of());
            Dns dns = DnsProviders.createDns(DnsProviderKind.CUSTOM, settings);
            assertTrue(dns instanceof DnsOverHttps);
            // The stored URL has its surrounding spaces removed.
            assertEquals(url, ((DnsOverHttps) dns).url().toString());
            assertEquals(List.of(InetAddress.getByName("203.0.113.7")), dns.lookup("panel.example"));
        }
    }

    @Test
    public void plainHttpDohUrlIsRefusedAndSystemChoiceUsesSystemDns() {
        ResolverState plainHttp = new ResolverState("", "http://127.0.0.1:8053/dns-query", List.of(), List.of());
        // Both an http URL and a blank URL give no resolver at all.
        assertNull(DnsProviders.createDns(DnsProviderKind.CUSTOM, plainHttp));
        assertNull(DnsProviders.createDns(DnsProviderKind.CUSTOM, new ResolverState("", "  ", List.of(), List.of())));
        // The system choice returns the shared system resolver even with null settings.
        assertSame(Dns.SYSTEM, DnsProviders.createDns(DnsProviderKind.SYSTEM, null));
    }
}
