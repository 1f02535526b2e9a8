// Stands in for media3's Renderer.WakeupListener as the sink listener calls it (u = the session id it passes on).
package app.core;

public interface WakeupListener {
    void u(int value);
}
