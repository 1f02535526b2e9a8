package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The custom DNS setting's plain resolver asks its own server on port 53 (a local one here). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlainDnsResolverTest {
    private static final String SERVER = "127.0.0.77";

    /** Answers `count` queries: A with 127.0.0.9 (or NXDOMAIN when nx), AAAA with no records. */
    private static Thread serve(DatagramSocket socket, int count, boolean nx) {
        Thread thread = new Thread(() -> {
            try {
                for (int i = 0; i < count; i++) {
                    DatagramPacket in = new DatagramPacket(new byte[512], 512);
                    socket.receive(in);
                    // Trims the buffer to the received length, so offsets counted from the end
                    // land in the question.
                    byte[] q = Arrays.copyOf(in.getData(), in.getLength());
                    // Reads the low byte of the question's type, which sits just before the
                    // two-byte class at the end; 1 selects the answering branch.
                    boolean a = q[q.length - 3] == 1;
                    int answers = a && !nx ? 1 : 0;
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    // Echoes the first two bytes, the query id, so the reply matches its query.
                    out.write(q, 0, 2);
                    out.write(new byte[]{(byte) 0x81, (byte) (nx ? 0x83 : 0x80), 0, 1, 0, (byte) answers, 0, 0, 0, 0});
                    // Copies everything after the 12-byte header, the question, unchanged.
                    out.write(q, 12, q.length - 12);
                    // Only a non-NX A query gets the fixed answer record appended; other replies
                    // carry none.
                    if (answers == 1) {
                        out.write(new byte[]{(byte) 0xC0, 12, 0, 1, 0, 1, 0, 0, 0, 60, 0, 4, 127, 0, 0, 9});
                    }
                    byte[] reply = out.toByteArray();
                    socket.send(new DatagramPacket(reply, reply.length, in.getSocketAddress()));
                }
            } catch (Exception ignored) {
            }
        });
        thread.start();
        return thread;
    }

    @Test
    public void resolvesThroughConfiguredServerAndReportsUnknownHost() throws Exception {
        InetAddress server = InetAddress.getByName(SERVER);
        // The 5-second receive timeout keeps a serving thread from waiting forever if fewer
        // queries come.
        try (DatagramSocket socket = new DatagramSocket(new InetSocketAddress(server, 53))) {
            socket.setSoTimeout(5000);
            // The custom DNS setting with plain servers yields the resolver over those servers.
            ResolverState settings = new ResolverState("plain", "", List.of(), List.of(SERVER));
            okhttp3.Dns resolver = DnsProviders.createDns(DnsProviderKind.CUSTOM, settings);
            assertTrue(resolver instanceof PlainDnsResolver);

            // Two queries are served for this lookup; join bounds the wait.
            Thread thread = serve(socket, 2, false);
            List<?> found = resolver.lookup("panel.example");
            thread.join(5000);
            assertEquals(1, found.size());
            InetAddress address = (InetAddress) found.get(0);
            assertEquals("127.0.0.9", address.getHostAddress());
            // The returned address keeps the looked-up name as its host name.
            assertEquals("panel.example", address.getHostName());

            thread = serve(socket, 2, true);
            try {
                resolver.lookup("missing.example");
                fail("NXDOMAIN must not resolve");
            } catch (UnknownHostException e) {
                // The exception message must name the host that failed.
                assertTrue(e.getMessage().contains("missing.example"));
            }
            thread.join(5000);
        }
    }
}
