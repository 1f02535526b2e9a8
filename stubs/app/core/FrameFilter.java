// Stands in for media3's Id3Decoder.FramePredicate (isSupportedFrame = evaluate), as RuleProvider implements it.
package app.core;

import androidx.media3.extractor.metadata.id3.Id3Decoder;

public interface FrameFilter extends Id3Decoder.FramePredicate {
    boolean isSupportedFrame(int majorVersion, int id0, int id1, int id2, int id3);

    @Override
    default boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        return isSupportedFrame(majorVersion, id0, id1, id2, id3);
    }
}
