/*
 * Scans the input box by box. It reads each 8-byte header, or 16 bytes when an extended size
 * follows, and skips whole boxes until one has the type constant checked in read. For that box it
 * does three things: records where the payload starts, publishes one "image/heic" track whose
 * metadata spans the box, and hands the payload to a HeifBoxReader through InputOffsetAdapter
 * built with metaOffset. The state field carries this across read calls: 0 reads a header, 1 skips
 * a box, 2 sniffs and starts the nested reader, 3 delegates to it and 4 means finished.
 */
package app.core;

import java.util.Objects;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.TrackOutput;

public final class HeifExtractor implements Extractor {
    /**
     * Declared size of the current box, header included; read as unsigned 32 bits, then replaced
     * by a 64-bit value when it is 1.
     */
    public long boxSize;
    public int boxType;
    /**
     * State 3 reuses cachedReader while read receives this same input object and rebuilds it for a
     * different one.
     */
    public ExtractorInput cachedInput;
    public InputOffsetAdapter cachedReader;
    /**
     * Header bytes consumed for the current box: 0 before a header is read, 8 for a compact
     * header, 16 with an extended size.
     */
    public int headerBytes;
    public ExtractorOutput output;
    public final SampleData scratch = new SampleData(16);
    /**
     * Input position just past the matched box's header; -1 until that box is found and again
     * after a seek to 0.
     */
    public long metaOffset = -1;
    public int state = 0;

    public HeifBoxReader heifReader;

    @Override
    public void init(ExtractorOutput extractorOutput) {
        this.output = extractorOutput;
    }

    @Override
    public void release() {
        HeifBoxReader heifReader = this.heifReader;
        if (heifReader != null) {
            this.heifReader = null;
        }
    }

    @Override
    public int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws AudioFormatException {
        while (true) {
            int currentState = this.state;
            if (currentState == 0) {
                int readBytes = this.headerBytes;
                SampleData sampleData = this.scratch;
                if (readBytes == 0) {
                    // With allowEndOfInput true, readFully returns false when input ends before a
                    // header, so tracks are ended and state 4 stops parsing.
                    if (!extractorInput.readFully(sampleData.data, 0, 8, true)) {
                        ((ExtractorOutput) Objects.requireNonNull(this.output)).endTracks();
                        this.output.seekMap(new SegmentedTimeline(-9223372036854775807L));
                        this.state = 4;
                        return -1;
                    }
                    this.headerBytes = 8;
                    // Rewinds so readUnsignedInt takes bytes 0-3 as size and readInt bytes 4-7 as
                    // type; a 24-byte box leaves 16 payload bytes.
                    sampleData.setPosition(0);
                    this.boxSize = sampleData.readUnsignedInt();
                    this.boxType = sampleData.readInt();
                }
                // A size of 1 means the real size follows as a 64-bit value.
                if (this.boxSize == 1) {
                    // After the two 4-byte reads the scratch position is already 8, so readLong
                    // takes exactly the bytes loaded here.
                    extractorInput.readFully(sampleData.data, 8, 8);
                    this.headerBytes += 8;
                    this.boxSize = sampleData.readLong();
                }
                // Box type 'mpvd'.
                if (this.boxType == 1836086884) {
                    // For a box at 100 with an 8-byte header and size 40, position is 108, the box
                    // start passed on is 100 and the payload length 32.
                    long position = extractorInput.getPosition();
                    this.metaOffset = position;
                    TimeSegment timeSegment = new TimeSegment(0L, position - this.headerBytes, -9223372036854775807L, position, this.boxSize - this.headerBytes);
                    TrackOutput trackOutput = ((ExtractorOutput) Objects.requireNonNull(this.output)).track(1024, 4);
                    FormatBuilder formatBuilder = new FormatBuilder();
                    formatBuilder.sampleMimeType = MimeTypes.normalizeMimeType("image/heic");
                    formatBuilder.metadata = new SurfaceSize(timeSegment);
                    FormatBuilders.publish(formatBuilder, trackOutput);
                    // The payload is not skipped; state 2 parses it from the current position.
                    this.state = 2;
                } else {
                    this.state = 1;
                }
            } else {
                if (currentState != 1) {
                    if (currentState != 2) {
                        if (currentState != 3) {
                            if (currentState == 4) {
                                return -1;
                            }
                            SeekMode.throwInvalidState();
                            return 0;
                        }
                        if (this.cachedReader == null || extractorInput != this.cachedInput) {
                            this.cachedInput = extractorInput;
                            this.cachedReader = new InputOffsetAdapter(extractorInput, this.metaOffset);
                        }
                        HeifBoxReader heifReader = this.heifReader;
                        // getClass() throws NullPointerException when no nested reader exists, so
                        // state 3 depends on state 2 having built one.
                        heifReader.getClass();
                        int result = heifReader.read(this.cachedReader, positionHolder);
                        // For result 1 the position in positionHolder is shifted by metaOffset,
                        // e.g. 20 with metaOffset 108 gives 128; other results pass through
                        // unchanged.
                        if (result != 1) {
                            return result;
                        }
                        positionHolder.position += this.metaOffset;
                        return result;
                    }
                    if (this.heifReader == null) {
                        this.heifReader = new HeifBoxReader(ParserFactory.DEFAULT, 8);
                    }
                    this.cachedReader = new InputOffsetAdapter(extractorInput, this.metaOffset);
                    if (this.heifReader.sniff(this.cachedReader)) {
                        this.heifReader.init(new InputOffsetAdapter(this.metaOffset, (ExtractorOutput) Objects.requireNonNull(this.output), 7));
                        this.state = 3;
                    } else {
                        ((ExtractorOutput) Objects.requireNonNull(this.output)).endTracks();
                        this.output.seekMap(new SegmentedTimeline(-9223372036854775807L));
                        this.state = 4;
                    }
                } else {
                    // Skips the payload left after the header, then clears headerBytes so state 0
                    // reads a fresh header.
                    extractorInput.skipFully((int) (this.boxSize - this.headerBytes));
                    this.headerBytes = 0;
                    this.state = 0;
                }
            }
        }
    }

    @Override
    public void seek(long position, long timeUs) {
        // A seek to 0 restarts the scan from the first header and drops the nested reader; other
        // positions reach it only in state 3 and are ignored earlier.
        if (position == 0) {
            this.state = 0;
            this.headerBytes = 0;
            this.metaOffset = -1;
            if (this.heifReader != null) {
                this.heifReader = null;
                return;
            }
            return;
        }
        if (this.state == 3) {
            HeifBoxReader heifReader = this.heifReader;
            heifReader.getClass();
            heifReader.seek(position, timeUs);
        }
    }

    @Override
    public boolean sniff(ExtractorInput extractorInput) {
        return RangeChecks.checkRange(extractorInput, true);
    }
}
