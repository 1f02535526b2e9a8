// Stands in for the shrunk offload control of the audio renderer: a = the renderer side whose k0 flag is set,
// a() = the offload-disabled notice.
package app.core;

public class OffloadControl {
    public OffloadTarget a = new OffloadTarget();
    public int disabledNotices;

    public void a() {
        disabledNotices++;
    }
}
