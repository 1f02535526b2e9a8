// Stands in for media3's Log.e under the shrunk name the audio renderer's sink listener calls (u).
package app.core;

public final class AudioLog {
    private AudioLog() {
    }

    public static void u(String message, Throwable error) {
        android.util.Log.e("MediaCodecAudioRenderer", message, error);
    }
}
