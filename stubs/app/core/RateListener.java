// Stands in for the frame-rate listener FrameRateCounter reports to (media3's frame release helper side).
package app.core;

public interface RateListener {
    void onRateChanged(float rate);
}
