// Stands in for the video size the decompiled player copy (TaskRunner case 19) stores and reports: a VideoDimensions.
package app.core;

public class FrameSize extends VideoDimensions {
    public FrameSize(int width, int height) {
        super(width, height);
    }
}
