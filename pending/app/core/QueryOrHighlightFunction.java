/*
 * Acts as a one-argument callback with two behaviours, chosen by kind. Kind 0 looks up one
 * anime_mappings row on the SQLite connection it is given. Any other kind appends a paragraph's
 * text-selection outline to a shared path. For kind 0 the two int fields are the query's id and
 * season, and target is the content-type string; otherwise the ints are start and end character
 * offsets, and target is the destination AndroidPath. Any throwable from either branch is rethrown
 * unchanged.
 */
package app.core;

import android.graphics.Path;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

public final class QueryOrHighlightFunction implements Function1 {
    public final int kind;
    public final Object target;
    public final int startOrId;
    public final int endOrSeason;

    /**
     * The behaviour selector is the last argument, not the first; the two middle ints fill
     * startOrId and endOrSeason in that order.
     */
    public QueryOrHighlightFunction(Object obj, int i, int i2, int i3) {
        this.kind = i3;
        this.target = obj;
        this.startOrId = i;
        this.endOrSeason = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    String contentType = (String) this.target;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    PreparedQuery statement = connection.prepare("\n        SELECT * FROM anime_mappings\n        WHERE contentType = ? AND tmdbId = ? AND season = ?\n        ");
                    Object result = null;
                    try {
                        statement.bindText(1, contentType);
                        statement.bindLong(2, this.startOrId);
                        statement.bindLong(3, this.endOrSeason);
                        // Column positions are resolved by name from the prepared statement before
                        // stepping, so the reads below do not depend on the table's column order.
                        int contentTypeIndex = ColumnIndexes.indexOf(statement, "contentType");
                        int tmdbIdIndex = ColumnIndexes.indexOf(statement, "");
                        int seasonIndex = ColumnIndexes.indexOf(statement, "season");
                        int optionalIdIndex = ColumnIndexes.indexOf(statement, "");
                        int fetchedAtIndex = ColumnIndexes.indexOf(statement, "fetchedAt");
                        // Only the first matching row is read; when none matches, result stays
                        // null and null is returned.
                        if (statement.step()) {
                            String rowContentType = statement.getText(contentTypeIndex);
                            int tmdbId = (int) statement.getLong(tmdbIdIndex);
                            int season = (int) statement.getLong(seasonIndex);
                            Integer optionalId = null;
                            // A SQL NULL in this column yields a null Integer rather than 0.
                            if (!statement.isNull(optionalIdIndex)) {
                                optionalId = (int) statement.getLong(optionalIdIndex);
                            }
                            long fetchedAt = statement.getLong(fetchedAtIndex);
                            result = new AnimeMapping(rowContentType, tmdbId, season, optionalId, fetchedAt);
                        }
                    } finally {
                        // Closing in finally releases the statement even when binding or reading
                        // throws.
                        statement.close();
                    }
                    return result;
                }
                default: {
                    AndroidPath resultPath = (AndroidPath) this.target;
                    ParagraphInfo info = (ParagraphInfo) obj;
                    AndroidParagraph paragraph = info.paragraph;
                    // Both offsets pass through info.toLocalIndex before the range check, which
                    // then tests the resulting values against this paragraph's text.
                    int start = info.toLocalIndex(this.startOrId);
                    int end = info.toLocalIndex(this.endOrSeason);
                    CharSequence text = paragraph.charSequence;
                    // Valid ranges satisfy 0 <= start <= end <= text length, so an empty range
                    // with start equal to end passes.
                    if (start < 0 || start > end || end > text.length()) {
                        int length = text.length();
                        Preconditions.throwIllegalArgument(StringBuilders.concat(start, "start(", ") or end(", ") is out of range [0..", end).append(length)
                                .append("], or start > end!").toString());
                    }
                    Path path = new Path();
                    TextLayout textLayout = paragraph.layout;
                    textLayout.layout.getSelectionPath(start, end, path);
                    int topPadding = textLayout.topPadding;
                    // The top-padding shift is skipped for an empty path.
                    if (topPadding != 0 && !path.isEmpty()) {
                        path.offset(0.0F, topPadding);
                    }
                    AndroidPath translated = new AndroidPath(path);
                    // The paragraph's top becomes the y half of the packed offset: 0.0F has raw
                    // bits 0, so the high 32 bits are zero and the low 32 bits hold top's raw
                    // float bits.
                    float top = info.top;
                    // packed (x, y) offset with x = 0
                    translated.translate((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
                    // Every call on this instance adds into the same target path, so invoking it
                    // over several paragraphs builds one combined selection outline.
                    PathOps.addPath(resultPath, translated);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows a checked throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
