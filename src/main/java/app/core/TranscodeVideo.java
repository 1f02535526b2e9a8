package app.core;

/** The video track is transcoded to at most width x height; hdr tells whether the source is HDR. */
public final class TranscodeVideo implements VideoHandling {
    public final int width;
    public final int height;
    public final boolean hdr;

    public TranscodeVideo(int width, int height, boolean hdr) {
        this.width = width;
        this.height = height;
        this.hdr = hdr;
    }
}
