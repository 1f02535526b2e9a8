/*
 * Media extractor contract over media3 input, output and position-holder types; implementations
 * supply sniffing, initialisation, reading, seeking and release, while stream infos default to an
 * empty list.
 */
package app.core;

import java.io.EOFException;
import java.util.List;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;

public interface Extractor {
    int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws EOFException, AudioFormatException;

    /**
     * Returns the shared empty list, so implementations with no stream infos need not override it.
     */
    default List getStreamInfos() {
        SharedListState state = ListDefaults.SHARED_STATE;
        return StaticLists.EMPTY;
    }

    void init(ExtractorOutput extractorOutput);

    boolean sniff(ExtractorInput extractorInput) throws EOFException;

    void release();

    void seek(long position, long timeUs);
}
