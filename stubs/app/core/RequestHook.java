// Stands in for Firebase Auth's internal request hook that sets extra headers on a connection before its body is
// written (QueryUtil.postJsonRequest).
package app.core;

import java.net.HttpURLConnection;

public interface RequestHook {
    void prepare(HttpURLConnection connection);
}
