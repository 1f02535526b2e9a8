/*
 * Single-method callback that receives an id, a status, an error, content bytes and headers.
 */
package app.core;

import java.util.Map;

public interface DataCallback {
    void onResponse(String id, int status, Throwable error, byte[] content, Map headers);
}
