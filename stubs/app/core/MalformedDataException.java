// Stands in for media3's ParserException (a parse failure that says whether the container or the
// manifest was malformed), under the name the decompiled callers use.
package app.core;

import java.io.IOException;

public class MalformedDataException extends IOException {
    public final boolean contentIsMalformed;
    public final int dataType;

    public MalformedDataException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }

    /** A malformed container (data type 1, media). */
    public static MalformedDataException forMalformedContainer(Throwable cause, String message) {
        return new MalformedDataException(message, cause, true, 1);
    }
}
