/*
 * Turns M3U playlist lines into M3uEntry objects and classifies each one by content type.
 * parseEntry reads the duration from the #EXTINF line, collects key/value attributes into a map
 * and picks a title. It then fills the entry from named attributes, and with no EXTINF line it
 * builds the entry from the URL alone. Both paths end in inferContentType, and cleanName supplies
 * the fallback name derived from the URL.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.text.StringsKt;

public abstract class PlaylistParser {
    /**
     * Captures the signed integer right after "#EXTINF:"; for example "#EXTINF:-1 ..." yields -1.
     */
    public static final TextPattern extinfPattern = new TextPattern("#EXTINF:\\s*(-?\\d+)");
    public static final TextPattern groupPattern = new TextPattern("");
    public static final TextPattern logoPattern = new TextPattern("");

    /**
     * Checks run in a fixed priority order and the first match wins, so moving a check changes how
     * entries are classified.
     */
    public static ChannelType inferContentType(String url, String title, String group, String channelId) {
        String lowerUrl = url.toLowerCase(Locale.ROOT);
        lowerUrl.getClass();
        // A null group becomes empty, so the word checks below never see null.
        String lowerGroup = group != null ? group.toLowerCase(Locale.ROOT) : null;
        if (lowerGroup == null) {
            lowerGroup = "";
        }
        String path = StringsKt.substringBefore(url, "?", url);
        String fileName = StringsKt.substringAfterLast(path, "/", path);
        String extension = StringsKt.contains(fileName, ".", false) ? StringsKt.substringAfterLast(fileName, ".", fileName).toLowerCase(Locale.ROOT) : "";
        extension.getClass();
        M3uEntry.Companion.getClass();
        // A live extension wins over everything else, including a series-like title.
        if (M3uEntry.getLiveExtensions().contains(extension)) {
            return ChannelType.LIVE;
        }
        // Any non-blank channel id marks the entry live, ahead of the title, VOD extension and
        // group checks.
        if (channelId != null && !StringsKt.isBlank(channelId)) {
            return ChannelType.LIVE;
        }
        // The title pattern is tried before VOD extensions, so a series episode stored as a video
        // file still counts as a series.
        if (M3uEntry.getSeriesPattern().containsMatchIn(title)) {
            return ChannelType.SERIES;
        }
        if (M3uEntry.getVodExtensions().contains(extension)) {
            return ChannelType.VOD;
        }
        // Group words are matched against the lowercased group, and the series check also covers
        // the accented spelling.
        if (StringsKt.contains(lowerGroup, "series", false) || StringsKt.contains(lowerGroup, "s\u00e9rie", false)) {
            return ChannelType.SERIES;
        }
        if (StringsKt.contains(lowerGroup, "movie", false) || StringsKt.contains(lowerGroup, "film", false) || StringsKt.contains(lowerGroup, "", false)) {
            return ChannelType.VOD;
        }
        if (StringsKt.contains(lowerGroup, "live", false) || StringsKt.contains(lowerGroup, "", false) || StringsKt.contains(lowerGroup, "channel", false)) {
            return ChannelType.LIVE;
        }
        if (!StringsKt.contains(lowerUrl, "/movie/", false) && !StringsKt.contains(lowerUrl, "", false)) {
            if (StringsKt.contains(lowerUrl, "/series/", false)) {
                return ChannelType.SERIES;
            }
            if (!StringsKt.contains(lowerUrl, "/live/", false) && !StringsKt.contains(lowerUrl, "/channel/", false) && !StringsKt.contains(lowerUrl, "-live.", false) && !StringsKt.contains(lowerUrl, "live.", false) && !StringsKt.contains(lowerUrl, "/live", false)) {
                return extension.length() == 0 ? ChannelType.LIVE : ChannelType.UNKNOWN;
            }
            return ChannelType.LIVE;
        }
        return ChannelType.VOD;
    }

    /**
     * Builds a display name from the URL's last path segment, with the query and extension removed
     * and the result trimmed. It falls back to "Unknown" when nothing is left.
     */
    public static String cleanName(String url) {
        String path = StringsKt.substringBefore(url, "?", url);
        String baseName = StringExt.removeExtension(StringsKt.substringAfterLast(path, "/", path));
        Pattern pattern = Pattern.compile("");
        pattern.getClass();
        String replaced = pattern.matcher(baseName).replaceAll(" ");
        replaced.getClass();
        String name = StringsKt.trim(replaced).toString();
        return name.length() == 0 ? "Unknown" : name;
    }

    public static M3uEntry parseEntry(String extinf, String url) {
        // Without an EXTINF line, the name comes from the URL, the duration is 0, and
        // classification uses only the URL and that name.
        if (extinf == null) {
            String name = cleanName(url);
            return new M3uEntry(null, null, name, null, null, url, 0, null, null, null, null, false, inferContentType(url, name, null, null), 4032, null);
        }
        PatternMatch durationMatch = TextPattern.find(extinfPattern, extinf);
        String durationText;
        Integer parsedDuration;
        int duration;
        // The duration is -1 when there is no match, no first group, or text that doesn't parse as
        // an int; for example "#EXTINF:abc" gives -1.
        if (durationMatch != null && (durationText = (String) ((MatchGroups) durationMatch.getGroups()).get(1)) != null && (parsedDuration = StringsKt.toIntOrNull(durationText)) != null) {
            duration = parsedDuration;
        } else {
            duration = -1;
        }
        // Keys are lowercased so the lookups below ignore case. LinkedHashMap keeps line order,
        // and a repeated key keeps its last value.
        LinkedHashMap attributes = new LinkedHashMap();
        MatchSequence matches = TextPattern.findAll(groupPattern, extinf);
        java.util.Iterator iterator = matches.iterator();
        while (iterator.hasNext()) {
            PatternMatch match = (PatternMatch) (MatchLike) iterator.next();
            String key = ((String) ((MatchGroups) match.getGroups()).get(1)).toLowerCase(Locale.ROOT);
            key.getClass();
            attributes.put(key, (String) ((MatchGroups) match.getGroups()).get(2));
        }
        PatternMatch titleMatch = TextPattern.find(logoPattern, extinf);
        String rawTitle;
        String title;
        if (titleMatch == null || (rawTitle = (String) ((MatchGroups) titleMatch.getGroups()).get(1)) == null || (title = StringsKt.trim(rawTitle).toString()) == null) {
            title = (String) attributes.get("");
            if (title == null) {
                title = cleanName(url);
            }
        }
        String channelId = (String) attributes.get("");
        String channelName = (String) attributes.get("");
        String logo = (String) attributes.get("");
        // Uses the "logo" attribute when the first lookup finds nothing.
        if (logo == null) {
            logo = (String) attributes.get("logo");
        }
        String groupTitle = (String) attributes.get("group-title");
        String country = (String) attributes.get("tvg-country");
        String language = (String) attributes.get("tvg-language");
        String shift = (String) attributes.get("tvg-shift");
        String numberText = (String) attributes.get("");
        // A value that doesn't parse as an int counts as missing, so "ch-number" is tried next;
        // for example "12a" falls through.
        Integer number = numberText != null ? StringsKt.toIntOrNull(numberText) : null;
        if (number == null) {
            String chNumberText = (String) attributes.get("ch-number");
            number = chNumberText != null ? StringsKt.toIntOrNull(chNumberText) : null;
        }
        String radio = (String) attributes.get("radio");
        // radio is true only when the attribute reads "true" in any letter case; absent or other
        // values give false. Classification uses the chosen title and group-title.
        return new M3uEntry(channelId, channelName, title, logo, groupTitle, url, duration, country, language, shift, number, radio == null || !radio.equalsIgnoreCase("true") ? false : true, inferContentType(url, title, groupTitle, channelId));
    }
}
