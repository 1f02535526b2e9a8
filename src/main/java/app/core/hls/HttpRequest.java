package app.core.hls;

import java.util.Map;

/**
 * One request the local HLS server read (LocalHlsServer.parseRequest): the method in upper case, the path
 * without its query, and the headers by lower-case name. (app.core.HttpRequest is the API clients'
 * annotation; LocalHlsServer imports this one.)
 */
public final class HttpRequest {
    public final String method;
    public final String path;
    public final Map headers;

    public HttpRequest(String method, String path, Map headers) {
        this.method = method;
        this.path = path;
        this.headers = headers;
    }
}
