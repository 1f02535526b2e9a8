/*
 * OkHttp interceptor that sends each request through the chain unchanged and returns the response
 * exactly as received. Any exception from the chain, checked or not, is rethrown with its original
 * type through sneakyThrow, so callers still see the original IOException.
 */
package app.core;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import kotlin.text.StringsKt;

public final class RangeHeaderInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) {
        Request request = chain.request();
        String method = request.method();
        request.headers().get("Range");
        try {
            Response response = chain.proceed(request);
            response.header("Content-Type");
            response.header("Content-Length");
            response.header("Content-Range");
            response.header("Location");
            return response;
        } catch (Exception e) {
            if (e instanceof IOException) {
                String message = e.getMessage();
                if (message != null) {
                    StringsKt.take(message, 160);
                }
            }
            // sneakyThrow always throws e itself, so this outer throw is only reached in form and
            // marks the path as ending.
            throw RangeHeaderInterceptor.<RuntimeException>sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged and
        // unwrapped.
        throw (T) thrown;
    }
}
