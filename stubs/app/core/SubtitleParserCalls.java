// Stands in for media3's SubtitleParser under its shrunk names: r() = getCueReplacementBehavior, s = parse(data,
// offset, length, outputOptions, output).
package app.core;

public interface SubtitleParserCalls {
    int r();

    void s(byte[] data, int offset, int length, SubtitleOutputOptions outputOptions, CueOutput output);
}
