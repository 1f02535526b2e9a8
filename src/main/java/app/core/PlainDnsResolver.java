/*
 * Resolves host names for OkHttp by sending plain DNS queries straight to the configured servers.
 * lookup returns IP literals directly; otherwise it asks each server in turn for A and then AAAA
 * records over UDP. buildQuery encodes the question, and queryUdp sends it, falling back to
 * queryTcp when the reply is truncated. parseResponse uses skipName to walk the reply and collect
 * IPv4 and IPv6 addresses. A failed query yields null, which sends lookup on to the next server.
 */
package app.core;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class PlainDnsResolver implements Dns {
    // Transaction ids must be unpredictable so spoofed answers are not accepted
    private static final SecureRandom RANDOM = new SecureRandom();

    public final ArrayList servers;

    public PlainDnsResolver(ArrayList arrayList) {
        this.servers = arrayList;
    }

    /**
     * Returns null when a label is longer than 63 bytes. A trailing dot is dropped first, so
     * "example.com." and "example.com" both encode as length 7, example, length 3, com, then a
     * zero byte.
     */
    public static byte[] buildQuery(String host, int type, short id) {
        ByteBuffer buffer = ByteBuffer.allocate(512);
        // Header: id, recursion desired, one question, no other records
        buffer.putShort(id);
        buffer.putShort((short) 256);
        buffer.putShort((short) 1);
        buffer.putShort((short) 0);
        buffer.putShort((short) 0);
        buffer.putShort((short) 0);
        for (String label : (List<String>) StringsKt.split(StringsKt.trimEnd(host, '.'), new char[]{'.'}, false, 0)) {
            byte[] bytes = label.getBytes(Charsets.UTF_8);
            bytes.getClass();
            if (bytes.length > 63) {
                ElementChecks.l(vm5.g(bytes.length, "DNS label too long: ", " bytes"));
                return null;
            }
            buffer.put((byte) bytes.length);
            buffer.put(bytes);
        }
        buffer.put((byte) 0);
        buffer.putShort((short) type);
        buffer.putShort((short) 1);
        byte[] bytes = buffer.array();
        bytes.getClass();
        // Only the bytes written are returned; a name whose encoding passes the 512-byte buffer
        // makes put throw BufferOverflowException.
        return Arrays.copyOf(bytes, buffer.position());
    }

    public static List parseResponse(byte[] response, String host, short id) throws UnknownHostException {
        if (response.length < 12) {
            return EmptyList.INSTANCE;
        }
        // Same transaction id and the response bit is set
        if (((short) (((response[1] & 255) | ((response[0] & 255) << 8)) & 65535)) == id && (response[2] & 128) != 0) {
            ByteBuffer buffer = ByteBuffer.wrap(response);
            ((Buffer) buffer).position(2);
            // The low four bits of the flags word are the response code; anything but 0 gives an
            // empty list.
            if ((buffer.getShort() & 15) != 0) {
                return EmptyList.INSTANCE;
            }
            int questionCount = buffer.getShort() & 65535;
            int answerCount = buffer.getShort() & 65535;
            buffer.getShort();
            buffer.getShort();
            int offset = 12;
            for (int i = 0; i < questionCount; i++) {
                offset = skipName(offset, response) + 4;
            }
            ArrayList arrayList = new ArrayList();
            // The loop also stops when fewer than 10 bytes remain, the fixed part that follows a
            // record name.
            for (int i2 = 0; i2 < answerCount && offset + 10 <= response.length; i2++) {
                int nameEnd = skipName(offset, response);
                int dataStart = nameEnd + 10;
                if (dataStart > response.length) {
                    break;
                }
                // After the name come type (2 bytes), class (2), TTL (4) and data length (2), so
                // type is at nameEnd and length at nameEnd + 8; for a name ending at 42, data
                // starts at 52.
                int recordType = (response[nameEnd + 1] & 255) | ((response[nameEnd] & 255) << 8);
                int dataLength = (response[nameEnd + 9] & 255) | ((response[nameEnd + 8] & 255) << 8);
                // offset advances past every record, so CNAME and other types are stepped over
                // without being collected.
                offset = dataStart + dataLength;
                if (offset > response.length) {
                    break;
                }
                // An A record's 4 bytes run from dataStart to nameEnd + 14, and an AAAA record's
                // 16 bytes to nameEnd + 26; a matching type with another length is skipped.
                if (recordType == 1 && dataLength == 4) {
                    arrayList.add(InetAddress.getByAddress(host, ArrayOpsKt.copyOfRangeBytes(response, dataStart, nameEnd + 14)));
                } else if (recordType == 28 && dataLength == 16) {
                    arrayList.add(InetAddress.getByAddress(host, ArrayOpsKt.copyOfRangeBytes(response, dataStart, nameEnd + 26)));
                }
            }
            return arrayList;
        }
        return EmptyList.INSTANCE;
    }

    public static List queryUdp(int type, String host, InetAddress server) {
        try {
            // nextInt(65536) covers all 16 bits; narrowing to short turns values above 32767
            // negative, matching the signed short that parseResponse rebuilds from the reply.
            short id = (short) RANDOM.nextInt(65536);
            byte[] query = buildQuery(host, type, id);
            DatagramSocket datagramSocket = new DatagramSocket();
            try {
                datagramSocket.setSoTimeout(2500);
                datagramSocket.connect(server, 53);
                datagramSocket.send(new DatagramPacket(query, query.length));
                byte[] bytes = new byte[1500];
                DatagramPacket datagramPacket = new DatagramPacket(bytes, 1500);
                datagramSocket.receive(datagramPacket);
                byte[] response = Arrays.copyOf(bytes, datagramPacket.getLength());
                // A truncated answer is fetched again over TCP
                if (response.length >= 4 && (response[2] & 2) != 0) {
                    // The same query bytes and id are reused so parseResponse can match the TCP
                    // reply.
                    return queryTcp(server, query, host, id);
                }
                return parseResponse(response, host, id);
            } finally {
                datagramSocket.close();
            }
        } catch (SocketTimeoutException unused) {
            // Returning null, unlike an empty list, makes lookup skip this server without asking
            // for AAAA; an overlong label also ends up here, failing at query.length.
            return null;
        } catch (Exception e) {
            server.getHostAddress();
            e.getMessage();
            return null;
        }
    }

    /**
     * Frames the query with a two-byte big-endian length, and reads the reply's two-byte prefix to
     * size the buffer that readFully fills. Connect and reads each wait at most 2500 ms, and any
     * failure returns null.
     */
    public static List queryTcp(InetAddress server, byte[] query, String host, short id) {
        try {
            Socket socket = new Socket();
            try {
                socket.connect(new InetSocketAddress(server, 53), 2500);
                socket.setSoTimeout(2500);
                OutputStream outputStream = socket.getOutputStream();
                outputStream.write((query.length >>> 8) & 255);
                outputStream.write(query.length & 255);
                outputStream.write(query);
                outputStream.flush();
                DataInputStream dataInputStream = new DataInputStream(socket.getInputStream());
                byte[] response = new byte[(dataInputStream.readUnsignedByte() << 8) | dataInputStream.readUnsignedByte()];
                dataInputStream.readFully(response);
                return parseResponse(response, host, id);
            } finally {
                socket.close();
            }
        } catch (Exception e) {
            server.getHostAddress();
            e.getMessage();
            return null;
        }
    }

    /**
     * Returns the offset just past a name that starts at i. A zero byte ends the name after 1
     * byte, and a compression pointer ends it after its 2 bytes. Any other byte is a label length
     * to skip. For 3 w w w 0 starting at 12, the result is 17.
     */
    public static int skipName(int i, byte[] bArr) {
        while (i < bArr.length) {
            byte b = bArr[i];
            int length = b & 255;
            if (length == 0) {
                return i + 1;
            }
            // Compression pointer
            if ((b & 192) == 192) {
                return i + 2;
            }
            i += length + 1;
        }
        return i;
    }

    @Override
    public final List lookup(String hostname) throws UnknownHostException {
        hostname.getClass();
        List<InetAddress> serverList = this.servers;
        if (serverList.isEmpty()) {
            throw new UnknownHostException("PlainDns: no server configured");
        }
        try {
            if (DnsProviders.isIpAddress(hostname)) {
                return CollectionUtils.I(InetAddress.getByName(hostname));
            }
        } catch (Throwable unused) {
        }
        for (InetAddress server : serverList) {
            // A null A result moves on to the next server; an empty A answer still goes on to the
            // AAAA query, whose failure counts as no IPv6 addresses.
            List<InetAddress> ipv4Addresses = queryUdp(1, hostname, server);
            if (ipv4Addresses != null) {
                List ipv6Addresses = queryUdp(28, hostname, server);
                if (ipv6Addresses == null) {
                    ipv6Addresses = EmptyList.INSTANCE;
                }
                List addresses = CollectionUtils2.W0(CollectionUtils2.a1(CollectionsKt.plus(ipv4Addresses, ipv6Addresses)));
                // The first server producing any address wins; later servers are not asked.
                if (!addresses.isEmpty()) {
                    return addresses;
                }
            }
        }
        throw new UnknownHostException("PlainDns: no address for ".concat(hostname));
    }
}
