package app.core;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;

/**
 * The local stream proxy: an HTTP server on 127.0.0.1 that fetches "/scheme/host/port/path?query" from the provider
 * through the app's OkHttp client (its DNS and user agent) and serves the answer to the player. TaskRunner case 22
 * accepts the connections, case 21 serves each one (serveProxyRequest); HLS playlists are rewritten by
 * {@link #rewritePlaylist} so that their segments and variant playlists are fetched through the proxy too.
 */
public final class LocalProxy {
    public final HttpHolder clientProvider;
    public final ExecutorService executor = Executors.newCachedThreadPool();
    /** The transfers running now; a request for another playlist cancels them (serveProxyRequest). */
    public final Set<Call> activeCalls = Collections.synchronizedSet(new LinkedHashSet<>());
    public volatile String lastPlaylistUrl;
    private ServerSocket serverSocket;

    public LocalProxy(HttpHolder clientProvider) {
        this.clientProvider = clientProvider;
    }

    /** Starts the server once (on a free port) and returns its port. */
    public synchronized int start() throws IOException {
        if (serverSocket == null || serverSocket.isClosed()) {
            serverSocket = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
            Thread thread = new Thread(new TaskRunner(22, serverSocket, this), "LocalProxy");
            thread.setDaemon(true);
            thread.start();
        }
        return serverSocket.getLocalPort();
    }

    /** Closes the server socket (the accept loop ends) and cancels the running transfers. */
    public synchronized void stop() {
        if (serverSocket != null) {
            try {
                serverSocket.close();
            } catch (IOException ignored) {
            }
            serverSocket = null;
        }
        synchronized (activeCalls) {
            for (Call call : activeCalls) {
                call.cancel();
            }
            activeCalls.clear();
        }
        lastPlaylistUrl = null;
    }

    /** The proxy's address for an http(s) url, for example http://h:8080/a.m3u8?x=1 -> http://127.0.0.1:P/http/h/8080/a.m3u8?x=1. */
    public String urlFor(String url) throws IOException {
        return "http://127.0.0.1:" + start() + proxyPath(url, null, null, 0);
    }

    /**
     * Points the playlist's absolute and host-relative uris (lines and URI="..." attributes) at the proxy; uris
     * relative to the playlist stay, since the proxy path keeps the upstream path's shape. The upstream scheme, host
     * and port resolve the host-relative ones.
     */
    public String rewritePlaylist(int port, String body, String scheme, String host) {
        StringBuilder out = new StringBuilder(body.length() + 256);
        String[] lines = body.split("\r?\n", -1);
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            String trimmed = line.trim();
            if (trimmed.isEmpty()) {
                out.append(line);
            } else if (trimmed.startsWith("#")) {
                out.append(rewriteAttributes(line, scheme, host, port));
            } else {
                String rewritten = proxyPath(trimmed, scheme, host, port);
                out.append(rewritten != null ? rewritten : line);
            }
            if (i < lines.length - 1) {
                out.append('\n');
            }
        }
        return out.toString();
    }

    private static String rewriteAttributes(String line, String scheme, String host, int port) {
        int at = line.indexOf("URI=\"");
        if (at < 0) {
            return line;
        }
        int start = at + 5;
        int end = line.indexOf('"', start);
        if (end < 0) {
            return line;
        }
        String rewritten = proxyPath(line.substring(start, end), scheme, host, port);
        if (rewritten == null) {
            return line;
        }
        return line.substring(0, start) + rewritten + rewriteAttributes(line.substring(end), scheme, host, port);
    }

    /** "/scheme/host/port/path" for an absolute or host-relative uri; null for a relative one. */
    private static String proxyPath(String uri, String scheme, String host, int port) {
        int sep = uri.indexOf("://");
        if (sep > 0) {
            String uriScheme = uri.substring(0, sep).toLowerCase();
            if (!uriScheme.equals("http") && !uriScheme.equals("https")) {
                return null;
            }
            String rest = uri.substring(sep + 3);
            int slash = rest.indexOf('/');
            int query = rest.indexOf('?');
            int authorityEnd = slash >= 0 ? (query >= 0 ? Math.min(slash, query) : slash) : (query >= 0 ? query : rest.length());
            String authority = rest.substring(0, authorityEnd);
            String tail = rest.substring(authorityEnd);
            int at = authority.lastIndexOf('@');
            if (at >= 0) {
                authority = authority.substring(at + 1);
            }
            String uriHost = authority;
            int uriPort = uriScheme.equals("https") ? 443 : 80;
            int colon = authority.lastIndexOf(':');
            if (colon > 0 && authority.indexOf(']') < colon) {
                uriHost = authority.substring(0, colon);
                try {
                    uriPort = Integer.parseInt(authority.substring(colon + 1));
                } catch (NumberFormatException ignored) {
                }
            }
            if (!tail.startsWith("/")) {
                tail = "/" + tail;
            }
            return "/" + uriScheme + "/" + uriHost + "/" + uriPort + tail;
        }
        if (uri.startsWith("/") && scheme != null && host != null) {
            return "/" + scheme + "/" + host + "/" + port + uri;
        }
        return null;
    }
}
