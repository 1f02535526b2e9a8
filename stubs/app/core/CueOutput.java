// Stands in for media3's Consumer<CuesWithTiming> as a subtitle parser's output.
package app.core;

public interface CueOutput {
    void accept(Object cues);
}
