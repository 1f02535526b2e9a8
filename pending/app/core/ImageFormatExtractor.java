/*
 * Lets a JPEG or HEIF stream be read either by a full-format extractor or by a
 * SingleImageExtractor fallback, choosing between them on the first read. Kind 0 selects the HEIF
 * pair and kind 1 the JPEG pair. Flag bit 0 decides whether a full-format extractor exists at all.
 * With none, init binds the fallback at once. Otherwise read sniffs the input, picks the delegate
 * and rewinds the peek position. It then replays any seek that arrived before the choice, and only
 * after that initializes the delegate. Callers must call init before read.
 */
package app.core;

import android.util.Pair;

import java.io.EOFException;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;

public final class ImageFormatExtractor implements Extractor {
    /**
     * Null until init binds the fallback or the first read picks an extractor. Once it is set,
     * every later read and seek goes straight to it.
     */
    public Extractor delegate;
    public final int kind;
    public final SingleImageExtractor header;
    public ExtractorOutput output;
    /**
     * Holds the seek positions received while no delegate exists. Each seek overwrites it, so only
     * the latest pair is replayed, once, when read picks the delegate.
     */
    public Pair pendingSeek;
    /**
     * Null when flag bit 0 is set. In that case init binds the fallback at once and read never
     * sniffs.
     */
    public final Extractor sniffer;

    public ImageFormatExtractor(int flags, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.header = new SingleImageExtractor(65496, 2, "image/jpeg");
                // The full JPEG extractor is built only when bit 0 is clear: flags 0 or 2 create
                // it, while flags 1 or 3 leave this field null.
                this.sniffer = (flags & 1) == 0 ? new JpegExtractor() : null;
                break;
            default:
                this.header = new SingleImageExtractor(-1, -1, "image/heif");
                this.sniffer = (flags & 1) != 0 ? null : new HeifExtractor();
                break;
        }
    }

    @Override
    public final boolean sniff(ExtractorInput input) {
        switch (this.kind) {
            case 0:
                HeifExtractor heifExtractor = (HeifExtractor) this.sniffer;
                if (heifExtractor != null && RangeChecks.sniffFileType(input, true)) {
                    return true;
                }
                // Rewind the peek position before the fallback check.
                ((BufferedExtractorInput) input).peekPosition = 0;
                // The fallback test reuses the same file-type check but passes false instead of
                // true, and it starts again from byte zero.
                return RangeChecks.sniffFileType(input, false);
            default:
                JpegExtractor jpegExtractor = (JpegExtractor) this.sniffer;
                if (jpegExtractor != null && jpegExtractor.sniff(input)) {
                    return true;
                }
                ((BufferedExtractorInput) input).peekPosition = 0;
                return this.header.sniff(input);
        }
    }

    @Override
    public final void init(ExtractorOutput output) {
        switch (this.kind) {
            case 0:
                this.output = output;
                // The choice needs input bytes, so with a full-format extractor present both
                // binding and init are deferred to read. Without one there is nothing to choose.
                if (((HeifExtractor) this.sniffer) == null) {
                    this.delegate = this.header;
                    this.header.init(output);
                    break;
                }
                break;
            default:
                this.output = output;
                if (((JpegExtractor) this.sniffer) == null) {
                    this.delegate = this.header;
                    this.header.init(output);
                    break;
                }
                break;
        }
    }

    @Override
    public final int read(ExtractorInput input, ReadPosition position) throws EOFException, ParsingException {
        switch (this.kind) {
            case 0:
                if (this.delegate == null) {
                    HeifExtractor heifExtractor = (HeifExtractor) this.sniffer;
                    SingleImageExtractor heifFallback = this.header;
                    UrlUtils.checkState(this.delegate == null);
                    // A null delegate here means init found a sniffer, so it is non-null. getClass
                    // throws NullPointerException if read ran without init.
                    heifExtractor.getClass();
                    // The input is sniffed again here; sniff's own result is not stored. The
                    // extractor picked now handles the rest of the stream.
                    this.delegate = RangeChecks.sniffFileType(input, true) ? heifExtractor : heifFallback;
                    // Resets the peek position so the chosen delegate reads from the unconsumed
                    // start and not from where the sniff stopped peeking.
                    input.resetPeekPosition();
                    if (this.pendingSeek != null) {
                        // The recorded seek is applied before the delegate's init, and then
                        // cleared so it is never replayed twice.
                        this.delegate.seek(((Long) this.pendingSeek.first).longValue(), ((Long) this.pendingSeek.second).longValue());
                        this.pendingSeek = null;
                    }
                    this.delegate.init(this.output);
                }
                return this.delegate.read(input, position);
            default:
                if (this.delegate == null) {
                    JpegExtractor jpegExtractor = (JpegExtractor) this.sniffer;
                    SingleImageExtractor jpegFallback = this.header;
                    UrlUtils.checkState(this.delegate == null);
                    jpegExtractor.getClass();
                    // This is the same selection as the HEIF branch: the JPEG extractor is chosen
                    // if its own sniff accepts the input, and otherwise the header fallback is
                    // used.
                    this.delegate = jpegExtractor.sniff(input) ? jpegExtractor : jpegFallback;
                    input.resetPeekPosition();
                    if (this.pendingSeek != null) {
                        this.delegate.seek(((Long) this.pendingSeek.first).longValue(), ((Long) this.pendingSeek.second).longValue());
                        this.pendingSeek = null;
                    }
                    this.delegate.init(this.output);
                }
                return this.delegate.read(input, position);
        }
    }

    @Override
    public final void seek(long j, long j2) {
        switch (this.kind) {
            case 0:
                Extractor extractor = this.delegate;
                if (extractor != null) {
                    extractor.seek(j, j2);
                    break;
                } else {
                    this.pendingSeek = Pair.create(Long.valueOf(j), Long.valueOf(j2));
                    break;
                }
            default:
                Extractor extractor2 = this.delegate;
                if (extractor2 != null) {
                    extractor2.seek(j, j2);
                    break;
                } else {
                    this.pendingSeek = Pair.create(Long.valueOf(j), Long.valueOf(j2));
                    break;
                }
        }
    }

    @Override
    public final void release() {
        switch (this.kind) {
            case 0:
                HeifExtractor heifExtractor = (HeifExtractor) this.sniffer;
                if (heifExtractor != null) {
                    heifExtractor.release();
                    break;
                }
                break;
            default:
                JpegExtractor jpegExtractor = (JpegExtractor) this.sniffer;
                if (jpegExtractor != null) {
                    jpegExtractor.release();
                    break;
                }
                break;
        }
    }
}
