// Stands in for the shrunk fields of media3's MediaCodecAudioRenderer that its sink listener (ConfigHolder) touches:
// d1 = the event dispatcher, f1 = the wakeup listener, d0 = the offload control, l1/n1/o1 = flags the listener sets,
// w() = onPositionDiscontinuity's reset.
package app.core;

public class AudioRendererState {
    public AudioEventDispatcher d1 = new AudioEventDispatcher(null, null);
    public WakeupListener f1;
    public OffloadControl d0;
    public boolean l1;
    public boolean n1;
    public boolean o1;
    public int discontinuities;

    public void w() {
        discontinuities++;
    }
}
