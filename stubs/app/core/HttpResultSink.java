// Stands in for the shrunk receiver of an OkHttp call's outcome (m = the response, n = the failure).
package app.core;

import java.io.IOException;
import okhttp3.Response;

public interface HttpResultSink {
    void m(Response response);

    void n(IOException error);
}
