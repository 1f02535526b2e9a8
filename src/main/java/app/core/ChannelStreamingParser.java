/*
 * Turns one JSON object describing a stream into a Channel2, or returns null when the object has
 * no stream_id. Fields are read token by token until END_OBJECT. Recognised keys are read through
 * JsonResponseReader's readers, explicit nulls are ignored and unknown keys are skipped. Names are
 * normalized with TitleNormalizer, a blank category becomes "uncategorized", and an EPG key is
 * built from the stream id and the account.
 */
package app.core;

import kotlin.text.StringsKt;
import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;
import com.fasterxml.jackson.core.JsonToken;

public final class ChannelStreamingParser extends JsonResponseReader {
    /**
     * Single shared instance; parseResponse keeps all of its state in locals.
     */
    public static final ChannelStreamingParser INSTANCE = new ChannelStreamingParser();

    @Override
    public final String getProviderName() {
        return "ChannelStreamingParser";
    }

    @Override
    public final Object parseResponse(JsonParser reader, long accountId) throws IOException {
        // Each field starts null and stays null when its key is absent or its value is JSON null;
        // a repeated key keeps the last value read.
        Integer streamId = null;
        String name = null;
        Integer num = null;
        String streamType = null;
        String streamIcon = null;
        String epgChannelId = null;
        String added = null;
        String categoryId = null;
        Integer tvArchive = null;
        Integer tvArchiveDuration = null;
        String directSource = null;
        // The reader must already be inside the object, just past START_OBJECT, because each pass
        // expects a field name next.
        while (reader.nextToken() != JsonToken.END_OBJECT) {
            String key = reader.currentName();
            reader.nextToken();
            if (((JsonParser) reader).currentToken() != JsonToken.VALUE_NULL) {
                if (key != null) {
                    switch (key) {
                        case "stream_id":
                            streamId = JsonResponseReader.readInteger(reader);
                            continue;
                        case "name":
                            name = JsonResponseReader.readString(reader);
                            continue;
                        case "stream_type":
                            streamType = JsonResponseReader.readString(reader);
                            continue;
                        case "stream_icon":
                            streamIcon = JsonResponseReader.readString(reader);
                            continue;
                        case "epg_channel_id":
                            epgChannelId = JsonResponseReader.readString(reader);
                            continue;
                        case "added":
                            added = JsonResponseReader.readString(reader);
                            continue;
                        case "category_id":
                            categoryId = JsonResponseReader.readString(reader);
                            continue;
                        case "tv_archive":
                            tvArchive = JsonResponseReader.readInteger(reader);
                            continue;
                        case "tv_archive_duration":
                            tvArchiveDuration = JsonResponseReader.readInteger(reader);
                            continue;
                        case "direct_source":
                            directSource = JsonResponseReader.readString(reader);
                            continue;
                        case "num":
                            num = JsonResponseReader.readInteger(reader);
                            continue;
                    }
                }
                // Reached for unknown keys: skipChildren steps over a nested object or array and
                // leaves a scalar in place, so the next nextToken moves on to the following field.
                reader.skipChildren();
            }
        }
        if (streamId == null) {
            return null;
        }
        // A missing name falls back to "Unknown" only for the derived names; Channel2 still
        // receives the raw name, which may be null.
        String strippedName = TitleNormalizer.stripPrefix(name == null ? "Unknown" : name);
        String simplifiedName = TitleNormalizer.simplify(strippedName);
        // For example, category_id "" or "  " becomes "uncategorized", while "12" is kept.
        String resolvedCategoryId = (categoryId == null || StringsKt.isBlank(categoryId)) ? "uncategorized" : categoryId;
        int streamIdValue = streamId;
        EpgMatcher epgMatcher = EpgMatcher.INSTANCE;
        String epgChannelIdWithIndex = EpgMatcher.epgKeyWithIndex(streamId, accountId);
        return new Channel2(accountId, streamIdValue, num, name, streamType, streamIcon, epgChannelIdWithIndex, epgChannelId, added, resolvedCategoryId, tvArchive, tvArchiveDuration, directSource, strippedName, simplifiedName, 0L, 32768, null);
    }
}
