// Stands in for media3's SubtitleParser.OutputOptions (a = the start time, b = output all cues).
package app.core;

public final class SubtitleOutputOptions {
    public final long a;
    public final boolean b;

    public SubtitleOutputOptions(long a, boolean b) {
        this.a = a;
        this.b = b;
    }
}
