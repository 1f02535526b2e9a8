/*
 * Reads one movie object from a Jackson parser that is positioned inside it, and builds a Movie
 * for the given account. Each field is matched by name and read into a local through the
 * JsonResponseReader helpers, and unknown fields, including any nested structures, are skipped.
 * After END_OBJECT, a Movie is built only if stream_id was read; otherwise the method returns
 * null. The title is cleaned and simplified through TitleNormalizer, and a missing or blank
 * category becomes "uncategorized".
 */
package app.core;

import app.core.JsonTokenSwitchMap;
import kotlin.text.StringsKt;
import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;
import com.fasterxml.jackson.core.JsonToken;

public final class MovieStreamParser extends JsonResponseReader {
    public static final MovieStreamParser INSTANCE = new MovieStreamParser();

    @Override
    public String getProviderName() {
        return "MovieStreamingParser";
    }

    @Override
    public Object parseResponse(JsonParser context, long accountId) throws IOException {
        Movie movie = null;

        Integer streamId = null;
        Integer number = null;
        String name = null;
        String streamType = null;
        String streamIcon = null;
        String rating = null;
        Float rating5 = null;
        Long added = null;
        String categoryId = null;
        String containerExtension = null;
        String directSource = null;
        String tmdbId = null;

        // The loop stops at this object's END_OBJECT. Nested objects under unknown fields are
        // consumed by skipChildren, so their END_OBJECT is never taken for this one.
        while (context.nextToken() != JsonToken.END_OBJECT) {
            // The field name is taken before advancing, and nextToken then moves onto the value.
            String fieldName = context.currentName();
            context.nextToken();
            // null values are left unread
            if (((JsonParser) context).currentToken() != JsonToken.VALUE_NULL) {
                if (fieldName != null) {
                    switch (fieldName) {
                        case "stream_id":
                            streamId = JsonResponseReader.readInteger(context);
                            continue;
                        case "num":
                            number = JsonResponseReader.readInteger(context);
                            continue;
                        case "name":
                            name = JsonResponseReader.readString(context);
                            continue;
                        case "stream_type":
                            streamType = JsonResponseReader.readString(context);
                            continue;
                        case "stream_icon":
                            streamIcon = JsonResponseReader.readString(context);
                            continue;
                        case "rating":
                            rating = JsonResponseReader.readString(context);
                            continue;
                        // Both spellings fill the same field; if both appear, the last one wins.
                        case "rating_5based":
                        case "rating5_based":
                            rating5 = JsonResponseReader.readFloat(context);
                            continue;
                        case "added":
                            try {
                                JsonToken token = ((JsonParser) context).currentToken();
                                // Maps the current token through a switch table; a null token
                                // gives -1, which matches none of the cases below.
                                int i = token == null ? -1 : JsonTokenSwitchMap.$SwitchMap$t$eb4[token.ordinal()];

                                if (i == 1) {
                                    added = context.getLongValue();
                                    continue;
                                }
                                if (i == 2) {
                                    added = context.getLongValue();
                                    continue;
                                }
                                // Text is parsed as a long, so "abc" gives null, while "1700"
                                // gives 1700.
                                if (i == 3) {
                                    String text = context.getText();
                                    if (text != null) {
                                        added = StringsKt.toLongOrNull(text);
                                        continue;
                                    }
                                }
                            } catch (Exception e) {
                                // an unreadable value is stored as null
                            }
                            // Any token that matches none of the three cases, or text that is
                            // null, also ends here.
                            added = null;
                            continue;
                        case "category_id":
                            categoryId = JsonResponseReader.readString(context);
                            continue;
                        case "container_extension":
                            containerExtension = JsonResponseReader.readString(context);
                            continue;
                        case "direct_source":
                            directSource = JsonResponseReader.readString(context);
                            continue;
                        // Both key names fill tmdbId, and the later one overwrites the earlier.
                        case "tmdb_id":
                        case "tmdb":
                            tmdbId = JsonResponseReader.readString(context);
                            continue;
                        // Unknown names go on to skipChildren below, and so does a null field
                        // name.
                        default:
                            break;
                    }
                }
                // For a scalar value skipChildren does nothing, so the loop simply moves to the
                // next name.
                context.skipChildren();
            }
        }

        if (streamId != null) {

            // "Unknown" is used only to derive the cleaned and normalized titles; the raw name
            // passed to Movie stays null when it was missing.
            String rawName = name != null ? name : "Unknown";

            String cleanName = TitleNormalizer.stripPrefix(rawName);

            String normalized = TitleNormalizer.simplify(cleanName);

            // A blank value such as "  " is replaced in the same way as a missing one.
            String category =
                    categoryId != null && !StringsKt.isBlank(categoryId) ? categoryId : "uncategorized";

            movie = new Movie(
                    accountId,
                    streamId.intValue(),
                    number,
                    name,
                    streamType,
                    streamIcon,
                    rating,
                    rating5,
                    added,
                    category,
                    containerExtension,
                    directSource,
                    tmdbId,
                    cleanName,
                    normalized,
                    false,
                    0L,
                    // mask of the parameters left at their defaults
                    98304,
                    null);
        }

        return movie;
    }
}
