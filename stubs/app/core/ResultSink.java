// Stands in for a library callback that TaskRunner case 3 completes with Unit (an R8-merged Runnable; no caller shows
// which): complete(pending, value).
package app.core;

public interface ResultSink {
    void complete(PendingResult pending, Object value);
}
