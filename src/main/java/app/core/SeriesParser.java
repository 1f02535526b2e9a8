/*
 * Reads one series object from a JSON stream and turns text timestamps into epoch milliseconds.
 * parseResponse walks the object's fields with a Jackson parser and keeps the known ones in
 * locals. It builds a Series only when a series_id was read, filling in a cleaned title, a
 * normalized title, a default category, and last-modified and release times from parseTimestamp.
 * parseTimestamp accepts digit-only years, epoch seconds and epoch milliseconds. It also accepts a
 * hand-parsed dash-separated date with an optional time, then tries a lazily built list of date
 * formats, answering 0 when nothing fits.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.LazyKt;
import kotlin.Lazy;
import com.fasterxml.jackson.core.JsonParser;
import java.io.IOException;
import com.fasterxml.jackson.core.JsonToken;

public final class SeriesParser extends JsonResponseReader {

    /**
     * INSTANCE is the shared reader, and parser wraps it as a StreamFileParser for Series.
     */
    public static final SeriesParser INSTANCE = new SeriesParser();
    public static final StreamFileParser<Series> parser = new StreamFileParser<>(INSTANCE);

    /**
     * The format list is built on first use through Kotlin's lazy and reused by every later call.
     */
    public static final Lazy DATE_FORMATS = LazyKt.lazy(new LazyProviders(26));

    /**
     * Returns 0 for null, blank or unparseable input, so 0 doubles as the failure value.
     */
    public static long parseTimestamp(final String value) {
        if (value != null && !StringsKt.isBlank(value)) {
            String trimmed = StringsKt.trim(value).toString();
            int length = trimmed.length();
            if (length != 0) {
                // The scan stops at the first non-digit, and the date paths below always return,
                // so the numeric code after the loop runs only for all-digit strings.
                for (int i = 0; i < length; i++) {
                    char ch = trimmed.charAt(i);
                    if ('0' > ch || ch >= ':') {
                        // Not all digits: try "yyyy-MM-dd[ HH:mm:ss]" by hand, then the known date formats
                        if (length >= 10 && trimmed.charAt(4) == '-' && trimmed.charAt(7) == '-') {
                            // The hand parser needs at least 10 characters with dashes at indexes
                            // 4 and 7; a digit test is '0' up to but not including ':', the
                            // character after '9'.
                            char y0 = trimmed.charAt(0);
                            char y1 = trimmed.charAt(1);
                            char y2 = trimmed.charAt(2);
                            char y3 = trimmed.charAt(3);
                            long millis = 0;
                            if ('0' <= y0 && y0 < ':' && '0' <= y1 && y1 < ':' && '0' <= y2 && y2 < ':' && '0' <= y3 && y3 < ':') {
                                int year = (y3 - '0') + (y2 - '0') * 10 + (y1 - '0') * 100 + (y0 - '0') * 1000;
                                // Only years 1900 to 2099 are accepted. Month text 01 to 12
                                // becomes 0 to 11 for GregorianCalendar, and days 1 to 31 pass
                                // without a per-month check.
                                if (1900 <= year && year < 2100) {
                                    char m0 = trimmed.charAt(5);
                                    char m1 = trimmed.charAt(6);
                                    if ('0' <= m0 && m0 < ':' && '0' <= m1 && m1 < ':') {
                                        int month = ((m1 - '0') + ((m0 - '0') * 10)) - 1;
                                        if (month >= 0 && month < 12) {
                                            char d0 = trimmed.charAt(8);
                                            char d1 = trimmed.charAt(9);
                                            if ('0' <= d0 && d0 < ':' && '0' <= d1 && d1 < ':') {
                                                int day = (d1 - '0') + ((d0 - '0') * 10);
                                                if (1 <= day && day < 32) {
                                                    int second = 0;
                                                    int hour = 0;
                                                    int minute = 0;
                                                    // The time part needs 19 characters, with a space at
                                                    // 10 and colons at 13 and 16. If any of its six
                                                    // characters is not a digit, the time stays midnight
                                                    // rather than failing the date. Hour and minute
                                                    // values go to the calendar without a range check.
                                                    if (trimmed.length() >= 19 && trimmed.charAt(10) == ' ' && trimmed.charAt(13) == ':' && trimmed.charAt(16) == ':') {
                                                        char h0 = trimmed.charAt(11);
                                                        char h1 = trimmed.charAt(12);
                                                        char n0 = trimmed.charAt(14);
                                                        char n1 = trimmed.charAt(15);
                                                        char s0 = trimmed.charAt(17);
                                                        char s1 = trimmed.charAt(18);
                                                        if ('0' <= h0 && h0 < ':' && '0' <= h1 && h1 < ':' && '0' <= n0 && n0 < ':' && '0' <= n1 && n1 < ':' && '0' <= s0 && s0 < ':' && '0' <= s1 && s1 < ':') {
                                                            second = (s1 - '0') + ((s0 - '0') * 10);
                                                            hour = (h1 - '0') + ((h0 - '0') * 10);
                                                            minute = (n1 - '0') + ((n0 - '0') * 10);
                                                        }
                                                    }
                                                    // The calendar uses the default time zone and is
                                                    // lenient by default, so a day past the month's end
                                                    // rolls into the next month.
                                                    millis = new GregorianCalendar(year, month, day, hour, minute, second).getTimeInMillis();
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // A hand-parser result of 0 counts as no match, so the date formats
                            // are tried next.
                            if (millis != 0) {
                                return millis;
                            }
                        }
                        // Formats are tried in list order and the first non-null parse wins; a
                        // parse exception just moves on to the next format.
                        for (final SimpleDateFormat simpleDateFormat : (List<SimpleDateFormat>) DATE_FORMATS.getValue()) {
                            try {
                                Date parse = simpleDateFormat.parse(trimmed);
                                if (parse != null) {
                                    return parse.getTime();
                                }
                            } catch (Exception unused) {
                            }
                        }
                        return 0L;
                    }
                }
                // All digits: a year, epoch seconds or epoch milliseconds
                if (length == 4) {
                    // Four digits are a year, mapped to local midnight on the first day of that
                    // year if it lies within 1900 to 2099; otherwise the result is 0.
                    int thousands = (trimmed.charAt(0) - '0') * 1000;
                    int hundreds = (trimmed.charAt(1) - '0') * 100;
                    int year = (trimmed.charAt(3) - '0') + (trimmed.charAt(2) - '0') * 10 + thousands + hundreds;
                    if (1900 <= year && year < 2100) {
                        return new GregorianCalendar(year, 0, 1).getTimeInMillis();
                    }
                    return 0L;
                }
                // Ten digits are epoch seconds scaled by 1000, so 1234567890 becomes
                // 1234567890000. Thirteen digits are already milliseconds, and any other length
                // gives 0.
                if (length == 10) {
                    Long seconds = StringsKt.toLongOrNull(trimmed);
                    return seconds != null ? seconds.longValue() * 1000 : 0L;
                }
                if (length == 13) {
                    Long millis = StringsKt.toLongOrNull(trimmed);
                    return millis != null ? millis.longValue() : 0L;
                }
            }
        }
        return 0L;
    }

    @Override
    public final String getProviderName() {
        return "SeriesStreamingParser";
    }

    /**
     * The parser must sit just before the object's first field name. Each pass reads a field name,
     * advances to its value, and the loop ends at END_OBJECT; the result is null without a
     * series_id.
     */
    @Override
    public final Object parseResponse(JsonParser reader, long accountId) throws IOException {
        Series series = null;
        Integer seriesId = null;
        String categoryId = null;
        Integer num = null;
        String name = null;
        String cover = null;
        String plot = null;
        String cast = null;
        String director = null;
        String genre = null;
        String releaseDate = null;
        String lastModified = null;
        String rating = null;
        Float rating5 = null;
        List<String> backdropPaths = null;
        String youtubeTrailer = null;
        String episodeRunTime = null;
        String tmdbId = null;
        while (reader.nextToken() != JsonToken.END_OBJECT) {
            final String key = reader.currentName();
            reader.nextToken();
            // A JSON null leaves the field's local unchanged; being a scalar, it needs no
            // skipping.
            if (((JsonParser) reader).currentToken() != JsonToken.VALUE_NULL) {
                if (key != null) {
                    // Every matched case ends in continue, which moves to the next field and
                    // bypasses the skipChildren below. Unknown keys break out and are skipped,
                    // nested content included.
                    switch (key) {
                        // release_date and releaseDate fill the same local, as do tmdb_id and tmdb
                        // and the two rating5 spellings; when both spellings appear, the later one
                        // in the object wins.
                        case "release_date":
                            releaseDate = JsonResponseReader.readString(reader);
                            continue;
                        case "tmdb_id":
                            tmdbId = JsonResponseReader.readString(reader);
                            continue;
                        case "rating":
                            rating = JsonResponseReader.readString(reader);
                            continue;
                        case "backdrop_path":
                            // Either a single string or an array of strings
                            try {
                                JsonToken token = ((JsonParser) reader).currentToken();
                                int kind;
                                if (token == null) {
                                    kind = -1;
                                } else {
                                    kind = ParserSwitchMaps.$SwitchMap$app$core$JsonToken[token.ordinal()];
                                }
                                // Code 6 starts an array read up to END_ARRAY that keeps only
                                // non-null strings; code 3 takes the token's text as a one-item
                                // list.
                                if (kind != 3) {
                                    if (kind == 6) {
                                        ArrayList<String> list = new ArrayList<>();
                                        backdropPaths = list;
                                        while (reader.nextToken() != JsonToken.END_ARRAY) {
                                            String path = JsonResponseReader.readString(reader);
                                            if (path != null) {
                                                list.add(path);
                                            }
                                        }
                                        if (!list.isEmpty()) {
                                            continue;
                                        }
                                    }
                                } else {
                                    String text = reader.getText();
                                    if (text != null && !StringsKt.isBlank(text)) {
                                        backdropPaths = CollectionsKt.listOf(text);
                                        continue;
                                    }
                                }
                            } catch (Exception e) {
                            }
                            // Reached when the array is empty, the text is blank, the token is of
                            // another kind or reading threw. The field is then dropped as null and
                            // any nested value is skipped.
                            reader.skipChildren();
                            backdropPaths = null;
                            continue;
                        case "series_id":
                            seriesId = JsonResponseReader.readInteger(reader);
                            continue;
                        case "rating5_based":
                            rating5 = JsonResponseReader.readFloat(reader);
                            continue;
                        case "last_modified":
                            lastModified = JsonResponseReader.readString(reader);
                            continue;
                        case "num":
                            num = JsonResponseReader.readInteger(reader);
                            continue;
                        case "cast":
                            cast = JsonResponseReader.readString(reader);
                            continue;
                        case "name":
                            name = JsonResponseReader.readString(reader);
                            continue;
                        case "plot":
                            plot = JsonResponseReader.readString(reader);
                            continue;
                        case "tmdb":
                            tmdbId = JsonResponseReader.readString(reader);
                            continue;
                        case "cover":
                            cover = JsonResponseReader.readString(reader);
                            continue;
                        case "genre":
                            genre = JsonResponseReader.readString(reader);
                            continue;
                        case "releaseDate":
                            releaseDate = JsonResponseReader.readString(reader);
                            continue;
                        case "director":
                            director = JsonResponseReader.readString(reader);
                            continue;
                        case "episode_run_time":
                            episodeRunTime = JsonResponseReader.readString(reader);
                            continue;
                        case "youtube_trailer":
                            youtubeTrailer = JsonResponseReader.readString(reader);
                            continue;
                        case "rating_5based":
                            rating5 = JsonResponseReader.readFloat(reader);
                            continue;
                        case "category_id":
                            categoryId = JsonResponseReader.readString(reader);
                            continue;
                        default:
                            break;
                    }
                }
                reader.skipChildren();
            }
        }
        // Without a series_id, no Series is built and null is returned, whatever else was read.
        if (seriesId != null) {
            // A missing name becomes Unknown before prefix stripping, while the raw name, possibly
            // null, is still passed as the name field.
            String title = TitleNormalizer.stripPrefix(name == null ? "Unknown" : name);
            String normalizedTitle = TitleNormalizer.simplify(title);
            // A blank or missing category_id becomes uncategorized. The raw date strings are kept
            // alongside their parsed millisecond values, which are 0 when unparseable.
            String category = categoryId == null || StringsKt.isBlank(categoryId) ? "uncategorized" : categoryId;
            long lastModifiedMillis = parseTimestamp(lastModified);
            long releaseDateMillis = parseTimestamp(releaseDate);
            series = new Series(accountId, seriesId.intValue(), num, name, cover, plot, cast, director, genre, releaseDate,
                    lastModified, rating, rating5, backdropPaths, youtubeTrailer, episodeRunTime, category, tmdbId, title,
                    normalizedTitle, lastModifiedMillis, releaseDateMillis, false, 0L, 12582912, null);
        }
        return series;
    }
}
