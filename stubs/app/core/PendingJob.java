// Stands in for a job released on every completion path (ScreenContentLambda case 14's cancellation handler).
package app.core;

public interface PendingJob {
    void release();
}
