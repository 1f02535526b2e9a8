// Stands in for Coil 3's coil3.network.NetworkResponseBody: the body of a network response, its content kept
// as given (an okio source or buffer in Coil).
package app.core;

public final class ResponseBody {
    public final Object content;

    public ResponseBody(Object content) {
        this.content = content;
    }
}
