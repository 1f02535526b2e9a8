/*
 * Callback with two outcomes: an error as a Throwable, or a result object.
 */
package app.core;

public interface ResultCallback2 {
    void onError(Throwable th);

    void onResult(Object obj);
}
