/*
 * Turns raw titles into lowercase, accent-free strings for comparing and grouping them. A leading
 * tag before the title is removed and kept only when isKnownTag accepts it. Tags can be
 * bar-delimited ones like "|FR|HD|" or a short word before ':', '|' or " - ". normalizeKey chains
 * stripPrefix with simplify, while cleanTitle uses its own prefix regexes and then drops years,
 * quality and language tags and punctuation. All methods are static and only read the static final
 * character map, patterns and word sets below, and prefixLength is shared by stripPrefix and
 * removeTagPrefix.
 */
package app.core;

import java.text.Normalizer;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

/**
 * Declared abstract and holding only static members, so it is used through the class name alone.
 */
public abstract class TitleNormalizer {

    /**
     * Folds accented Latin letters of either case to one lowercase ASCII letter, ligatures æ and œ
     * to their first letter and ß to 's'. It covers letters such as ø, ł, đ and ı that NFD does
     * not split into base plus mark. cleanTitle and simplify consult it per character before
     * deciding whether an NFD pass is needed.
     */
    public static final Map foldMap = AvatarIndex.mapOf(new ObjectPair[]{
            new ObjectPair('à', 'a'),
            new ObjectPair('á', 'a'),
            new ObjectPair('â', 'a'),
            new ObjectPair('ã', 'a'),
            new ObjectPair('ä', 'a'),
            new ObjectPair('å', 'a'),
            new ObjectPair('ā', 'a'),
            new ObjectPair('ă', 'a'),
            new ObjectPair('ą', 'a'),
            new ObjectPair('À', 'a'),
            new ObjectPair('Á', 'a'),
            new ObjectPair('Â', 'a'),
            new ObjectPair('Ã', 'a'),
            new ObjectPair('Ä', 'a'),
            new ObjectPair('Å', 'a'),
            new ObjectPair('Ā', 'a'),
            new ObjectPair('Ă', 'a'),
            new ObjectPair('Ą', 'a'),
            new ObjectPair('è', 'e'),
            new ObjectPair('é', 'e'),
            new ObjectPair('ê', 'e'),
            new ObjectPair('ë', 'e'),
            new ObjectPair('ē', 'e'),
            new ObjectPair('ĕ', 'e'),
            new ObjectPair('ė', 'e'),
            new ObjectPair('ę', 'e'),
            new ObjectPair('ě', 'e'),
            new ObjectPair('È', 'e'),
            new ObjectPair('É', 'e'),
            new ObjectPair('Ê', 'e'),
            new ObjectPair('Ë', 'e'),
            new ObjectPair('Ē', 'e'),
            new ObjectPair('Ĕ', 'e'),
            new ObjectPair('Ė', 'e'),
            new ObjectPair('Ę', 'e'),
            new ObjectPair('Ě', 'e'),
            new ObjectPair('ì', 'i'),
            new ObjectPair('í', 'i'),
            new ObjectPair('î', 'i'),
            new ObjectPair('ï', 'i'),
            new ObjectPair('ĩ', 'i'),
            new ObjectPair('ī', 'i'),
            new ObjectPair('ĭ', 'i'),
            new ObjectPair('į', 'i'),
            new ObjectPair('ı', 'i'),
            new ObjectPair('Ì', 'i'),
            new ObjectPair('Í', 'i'),
            new ObjectPair('Î', 'i'),
            new ObjectPair('Ï', 'i'),
            new ObjectPair('Ĩ', 'i'),
            new ObjectPair('Ī', 'i'),
            new ObjectPair('Ĭ', 'i'),
            new ObjectPair('Į', 'i'),
            new ObjectPair('İ', 'i'),
            new ObjectPair('ò', 'o'),
            new ObjectPair('ó', 'o'),
            new ObjectPair('ô', 'o'),
            new ObjectPair('õ', 'o'),
            new ObjectPair('ö', 'o'),
            new ObjectPair('ø', 'o'),
            new ObjectPair('ō', 'o'),
            new ObjectPair('ŏ', 'o'),
            new ObjectPair('ő', 'o'),
            new ObjectPair('Ò', 'o'),
            new ObjectPair('Ó', 'o'),
            new ObjectPair('Ô', 'o'),
            new ObjectPair('Õ', 'o'),
            new ObjectPair('Ö', 'o'),
            new ObjectPair('Ø', 'o'),
            new ObjectPair('Ō', 'o'),
            new ObjectPair('Ŏ', 'o'),
            new ObjectPair('Ő', 'o'),
            new ObjectPair('ù', 'u'),
            new ObjectPair('ú', 'u'),
            new ObjectPair('û', 'u'),
            new ObjectPair('ü', 'u'),
            new ObjectPair('ũ', 'u'),
            new ObjectPair('ū', 'u'),
            new ObjectPair('ŭ', 'u'),
            new ObjectPair('ů', 'u'),
            new ObjectPair('ű', 'u'),
            new ObjectPair('ų', 'u'),
            new ObjectPair('Ù', 'u'),
            new ObjectPair('Ú', 'u'),
            new ObjectPair('Û', 'u'),
            new ObjectPair('Ü', 'u'),
            new ObjectPair('Ũ', 'u'),
            new ObjectPair('Ū', 'u'),
            new ObjectPair('Ŭ', 'u'),
            new ObjectPair('Ů', 'u'),
            new ObjectPair('Ű', 'u'),
            new ObjectPair('Ų', 'u'),
            new ObjectPair('ý', 'y'),
            new ObjectPair('ÿ', 'y'),
            new ObjectPair('ŷ', 'y'),
            new ObjectPair('Ý', 'y'),
            new ObjectPair('Ÿ', 'y'),
            new ObjectPair('Ŷ', 'y'),
            new ObjectPair('ñ', 'n'),
            new ObjectPair('Ñ', 'n'),
            new ObjectPair('ń', 'n'),
            new ObjectPair('Ń', 'n'),
            new ObjectPair('ň', 'n'),
            new ObjectPair('Ň', 'n'),
            new ObjectPair('ç', 'c'),
            new ObjectPair('Ç', 'c'),
            new ObjectPair('ć', 'c'),
            new ObjectPair('Ć', 'c'),
            new ObjectPair('č', 'c'),
            new ObjectPair('Č', 'c'),
            new ObjectPair('ś', 's'),
            new ObjectPair('Ś', 's'),
            new ObjectPair('š', 's'),
            new ObjectPair('Š', 's'),
            new ObjectPair('ş', 's'),
            new ObjectPair('Ş', 's'),
            new ObjectPair('ź', 'z'),
            new ObjectPair('Ź', 'z'),
            new ObjectPair('ž', 'z'),
            new ObjectPair('Ž', 'z'),
            new ObjectPair('ż', 'z'),
            new ObjectPair('Ż', 'z'),
            new ObjectPair('ł', 'l'),
            new ObjectPair('Ł', 'l'),
            new ObjectPair('ľ', 'l'),
            new ObjectPair('Ľ', 'l'),
            new ObjectPair('ř', 'r'),
            new ObjectPair('Ř', 'r'),
            new ObjectPair('ŕ', 'r'),
            new ObjectPair('Ŕ', 'r'),
            new ObjectPair('ď', 'd'),
            new ObjectPair('Ď', 'd'),
            new ObjectPair('đ', 'd'),
            new ObjectPair('Đ', 'd'),
            new ObjectPair('ť', 't'),
            new ObjectPair('Ť', 't'),
            new ObjectPair('ţ', 't'),
            new ObjectPair('Ţ', 't'),
            new ObjectPair('ğ', 'g'),
            new ObjectPair('Ğ', 'g'),
            new ObjectPair('æ', 'a'),
            new ObjectPair('Æ', 'a'),
            new ObjectPair('œ', 'o'),
            new ObjectPair('Œ', 'o'),
            new ObjectPair('ß', 's')
    });

    /**
     * After NFD decomposition the accents are separate combining marks, and removing these runs
     * leaves only the base letters.
     */
    public static final TextPattern diacriticsPattern = new TextPattern("\\p{InCombiningDiacriticalMarks}+");

    /**
     * Group 1 captures a leading word or hyphenated pair, and the match runs on through the '|' or
     * ':' and any following separators and spaces. So for "NBA | Finals" the match is "NBA | " and
     * the title proper starts right after it.
     */
    public static final TextPattern groupPrefixPattern = new TextPattern("^\\s*([A-Za-z0-9]+(?:-[A-Za-z0-9]+)?)\\s*[|:][|:\\-\\s]*", 0);

    /**
     * Whitespace is required on both sides of the dash, so a hyphenated word such as "X-Men Movie"
     * does not count as a prefix.
     */
    public static final TextPattern dashPrefixPattern = new TextPattern("^\\s*([A-Za-z0-9]+(?:-[A-Za-z0-9]+)?)\\s+-\\s+", 0);

    /**
     * A bracketed four-digit year with its surrounding spaces; cleanTitle replaces it with a
     * single space so the words on both sides stay apart.
     */
    public static final TextPattern yearInBracketsPattern = new TextPattern("\\s*[\\(\\[]\\d{4}[\\)\\]]\\s*");

    static {
        // compiled but never stored
        Pattern.compile("\\s+\\d{4}\\s*$");
    }

    /**
     * A dash-separated four-digit year at the very end, such as " - 2020", removed outright by
     * cleanTitle.
     */
    public static final TextPattern trailingDashYearPattern = new TextPattern("\\s*-\\s*\\d{4}\\s*$");

    /**
     * Used by cleanTitle to refuse a dash prefix whose removal would leave only a year.
     */
    public static final TextPattern yearOnlyPattern = new TextPattern("^\\s*\\d{4}\\s*$");

    /**
     * The alternatives are lowercase, so they match in cleanTitle only because the title is
     * lowercased before this pattern runs.
     */
    public static final TextPattern qualityTagPattern = new TextPattern("\\b(4k|uhd|fhd|hd|sd|1080p|720p|480p|2160p|hevc|h264|h265|hdr|dolby|atmos|3d)\\b", 0);

    /**
     * Matches only at the end of the string, and the leading \s* also removes the spaces before
     * the tag.
     */
    public static final TextPattern languageTagPattern = new TextPattern("\\s*\\b(vostfr|vost|vf|vo|multi)\\s*$", 0);

    /**
     * Any character that is not a letter, digit or whitespace; cleanTitle turns each into a space,
     * then collapses the runs.
     */
    public static final TextPattern nonWordPattern = new TextPattern("[^\\p{L}\\p{N}\\s]");

    public static final TextPattern whitespacePattern = new TextPattern("\\s+");

    /**
     * Negative list for isKnownTag: a prefix whose full form or part before the hyphen is here,
     * such as "FR" or "HD", is dropped rather than kept in the title.
     */
    public static final Set languageWords = ArrayOpsKt.toSetObjects(new String[]{
            "fr", "en", "de", "es", "it", "pt", "ru", "tr", "pl", "ar",
            "nl", "jp", "kr", "cn", "uk", "us", "ca", "br", "mx", "be",
            "ch", "at", "au", "nz", "in", "za", "eg", "ma", "dz", "tn",
            "sa", "ae", "qa", "kw", "om", "bh", "jo", "lb", "sy", "iq",
            "ir", "pk", "cz", "sk", "hu", "ro", "bg", "hr", "rs", "si",
            "ba", "mk", "al", "gr", "cy", "mt", "se", "no", "dk", "fi",
            "is", "ee", "lv", "lt", "ie", "pt", "lu",
            "french", "english", "german", "spanish", "italian", "portuguese",
            "russian", "turkish", "polish", "arabic", "dutch", "japanese", "korean", "chinese",
            "vf", "vo", "vostfr", "vost", "multi", "dual", "truefrench",
            "sd", "hd", "fhd", "uhd", "4k", "720p", "1080p", "2160p",
            "hevc", "h264", "h265", "x264", "x265", "hdr", "hdr10", "dolby", "atmos",
            "bluray", "bdrip", "brrip", "dvdrip", "webrip", "webdl", "hdtv", "cam", "ts",
            "do", "doc", "docu", "documentary",
            "co", "concert", "live", "sp", "spectacle", "show",
            "ka", "karaoke",
            "an", "anim", "animation",
            "tv", "serie", "series", "film", "movie",
            "new", "nouveau", "exclu", "exclusif", "promo"
    });

    /**
     * Positive list for isKnownTag, checked before languageWords, so a prefix such as "NBA" or
     * "UFC" is kept in front of the title.
     */
    public static final Set sportsWords = ArrayOpsKt.toSetObjects(new String[]{
            "nba", "nfl", "nhl", "mlb", "mls", "wnba", "ncaa", "xfl", "ufl", "usfl", "aaf",
            "nascar", "indycar", "imsa",
            "wwe", "wwf", "aew", "tna", "roh", "njpw", "nxt", "impact", "gcw", "mlw",
            "ufc", "mma", "bellator", "one", "pfl", "bkfc", "rizin", "glory", "ares",
            "boxing", "boxe",
            "f1", "f2", "f3", "f4", "fe", "wrc", "wec", "dtm", "btcc", "v8",
            "motogp", "moto2", "moto3", "sbk", "wsbk", "bsb",
            "mgp", "mgp1", "mgp2", "mgp3",
            "epl", "ucl", "uel", "uecl", "laliga", "bundesliga", "seriea", "ligue1",
            "eredivisie", "msl", "csl", "jleague", "kleague",
            "liga", "copa", "euro", "fifa",
            "caf", "afc", "concacaf", "conmebol", "uefa",
            "atp", "wta", "itf", "pga", "lpga", "dpworld", "liv",
            "nrl", "afl", "cfl", "rfu", "pro14", "super",
            "ipl", "psl", "bbl", "cpl",
            "fiba", "euroleague", "acb",
            "cnn", "bbc", "fox", "abc", "nbc", "cbs", "pbs", "npr",
            "msnbc", "cnbc",
            "sky", "skysport", "skysports", "bt", "btsport", "btsports",
            "espn", "bein", "beinsport", "beinsports", "dazn",
            "eurosport", "supersport", "rmc", "rmcsport",
            "canal", "canalplus",
            "hbo", "amc", "fx", "tnt", "tbs", "usa", "syfy",
            "paramount", "peacock", "netflix", "prime", "disney", "hulu",
            "apple", "max", "mtv", "vh1", "bet",
            "comedy", "cartoon", "nick", "nickelodeon",
            "france24", "rt", "aljazeera", "dw", "euronews", "tv5", "tv5monde"
    });

    /**
     * Removes a leading tag and returns the rest, or the input unchanged when no rule yields a
     * non-empty remainder. Bar tags found by prefixLength win; otherwise a single short word
     * before the first ':', '|' or " - " within 20 characters is tried.
     */
    public static final String stripPrefix(String title) {
        title.getClass();
        if (title.length() == 0) {
            return title;
        }
        char first = title.charAt(0);
        // Cheap pre-check on the first occurrence of each separator: with none near the start, as
        // in "Movie Title", the title is returned untouched.
        boolean shouldStrip = first == '|'
                || (CharsKt.isWhitespace(first) && title.length() > 1 && StringsKt.indexOf(title, '|', 0, false) >= 0 && StringsKt.indexOf(title, '|', 0, false) < 4)
                || (StringsKt.indexOf(title, '|', 0, false) >= 0 && StringsKt.indexOf(title, '|', 0, false) < 20)
                || (StringsKt.indexOf(title, ':', 0, false) >= 0 && StringsKt.indexOf(title, ':', 0, false) < 20)
                || (StringsKt.indexOf(title, " - ", 0, false) >= 0 && StringsKt.indexOf(title, " - ", 0, false) < 20);
        if (!shouldStrip) {
            return title;
        }
        String extracted = null;
        // When bar tags are found but nothing follows them, extracted stays null and the original
        // title is returned without trying the separator scan.
        int prefixLen = prefixLength(title);
        if (prefixLen > 0) {
            int start = prefixLen;
            while (start < title.length() && CharsKt.isWhitespace(title.charAt(start))) {
                start++;
            }
            if (start < title.length()) {
                extracted = title.substring(start);
            }
        } else {
            int colonIndex = -1;
            // Only the first 20 characters are scanned, so a separator further in is never treated
            // as a prefix.
            int limit = Math.min(title.length(), 20);
            for (int i = 0; i < limit; i++) {
                char ch = title.charAt(i);
                if (ch == ':' || ch == '|') {
                    colonIndex = i;
                    break;
                }
                // At a space, the scan goes on only if the spaces lead to '|', ':' or "- ";
                // otherwise the tag would span more than one word. For "Breaking News: x" it stops
                // at the first space and the colon is never reached. A space at index 0 is ignored
                // by the i > 0 test.
                if (CharsKt.isWhitespace(ch) && i > 0) {
                    int j = i;
                    while (j < limit && CharsKt.isWhitespace(title.charAt(j))) {
                        j++;
                    }
                    if (j < limit && (title.charAt(j) == '|' || title.charAt(j) == ':')) {
                        continue;
                    }
                    if (j + 2 < title.length() && title.charAt(j) == '-' && title.charAt(j + 1) == ' ') {
                        continue;
                    }
                    // a space not leading to a separator ends the scan
                    break;
                }
            }
            if (colonIndex >= 0) {
                String tag = StringsKt.trim(title.substring(0, colonIndex)).toString();
                // The tag must be 1 to 10 letters, digits or hyphens after trimming, so sentences
                // containing a colon are left alone.
                boolean alphanumDash = tag.length() > 0 && tag.length() <= 10;
                for (int k = 0; alphanumDash && k < tag.length(); k++) {
                    char c = tag.charAt(k);
                    if (!Character.isLetterOrDigit(c) && c != '-') {
                        alphanumDash = false;
                    }
                }
                if (alphanumDash) {
                    // Skips every separator and space after the colon, so "NBA :: - Finals" yields
                    // "Finals".
                    int s = colonIndex + 1;
                    while (s < title.length()) {
                        char c = title.charAt(s);
                        if (c != '|' && c != ':' && c != '-' && !CharsKt.isWhitespace(c)) {
                            break;
                        }
                        s++;
                    }
                    if (s < title.length()) {
                        extracted = title.substring(s);
                        // Example: "NBA: Finals" gives tag "NBA", which sportsWords accepts, so
                        // the tag, a space and "Finals" go to ChannelUtil.concat; "FR: Film" gives
                        // just "Film".
                        if (isKnownTag(tag)) {
                            extracted = ChannelUtil.concat(tag, " ", extracted);
                        }
                    }
                }
            } else {
                // Example "EN - Movie": dashIdx is 2, tag "EN", rest "Movie", and since "en" is in
                // languageWords isKnownTag is false, giving "Movie".
                int dashIdx = StringsKt.indexOf(title, " - ", 0, false);
                if (1 <= dashIdx && dashIdx < limit) {
                    String tag = StringsKt.trim(title.substring(0, dashIdx)).toString();
                    boolean alphanumDash = tag.length() > 0 && tag.length() <= 10;
                    for (int k = 0; alphanumDash && k < tag.length(); k++) {
                        char c = tag.charAt(k);
                        if (!Character.isLetterOrDigit(c) && c != '-') {
                            alphanumDash = false;
                        }
                    }
                    if (alphanumDash) {
                        String rest = StringsKt.trimStart(title.substring(dashIdx + 3)).toString();
                        if (rest.length() > 0) {
                            // a plain year after the dash belongs to the title
                            boolean isYear = false;
                            // Example "Movie - 2020": the rest "2020" is a year in 1900..2099, so
                            // extracted stays null and the whole title is kept.
                            if (rest.length() == 4) {
                                boolean allDigits = true;
                                for (int idx = 0; idx < rest.length(); idx++) {
                                    if (!Character.isDigit(rest.charAt(idx))) {
                                        allDigits = false;
                                        break;
                                    }
                                }
                                if (allDigits) {
                                    Integer year = StringsKt.toIntOrNull(rest);
                                    if (year != null) {
                                        int yearValue = year;
                                        isYear = 1900 <= yearValue && yearValue < 2100;
                                    }
                                }
                            }
                            if (!isYear) {
                                extracted = rest;
                                if (isKnownTag(tag)) {
                                    extracted = ChannelUtil.concat(tag, " ", rest);
                                }
                            }
                        }
                    }
                }
            }
        }
        return extracted != null ? extracted : title;
    }

    /**
     * Empty input short-circuits; otherwise, for example, "|FR| Le Film!" loses "|FR|" in
     * stripPrefix and simplify yields "le film".
     */
    public static final String normalizeKey(String title) {
        title.getClass();
        if (title.length() == 0) {
            return "";
        }
        return simplify(stripPrefix(title));
    }

    /**
     * Builds a display-style cleaned title by removing a tag prefix, folding case and accents,
     * then erasing years, quality and language tags and punctuation.
     */
    public static final String cleanTitle(String title) {
        String titleLower;
        title.getClass();
        // The bar or colon form is tried first, and the dash form only when it finds nothing.
        PatternMatch groupMatch = TextPattern.find(groupPrefixPattern, title);
        PatternMatch it;
        if (groupMatch == null) {
            it = TextPattern.find(dashPrefixPattern, title);
        } else {
            it = groupMatch;
        }
        if (it != null) {
            String groupName = (String) ((GroupList) it.groupValues()).get(1);
            // range().last is the last matched index, so startIndex is the first character after
            // the prefix and separators.
            int startIndex = it.range().last + 1;
            String remaining = title.substring(startIndex);
            String cleanedRemaining = StringsKt.trimStart(remaining).toString();
            boolean fromGroupPattern = groupMatch != null;
            boolean isYearOnly = yearOnlyPattern.matches(cleanedRemaining);
            // The prefix is removed only if text remains. A dash prefix is also kept when the
            // remainder is only a year, so "Movie - 2020" stays whole, while a colon or bar prefix
            // is removed even then.
            if (cleanedRemaining.length() > 0 && (fromGroupPattern || !isYearOnly)) {
                // Known tags such as "NBA" stay in front of the remainder; other prefixes are
                // dropped entirely.
                if (isKnownTag(groupName)) {
                    titleLower = ChannelUtil.concat(groupName, " ", cleanedRemaining);
                } else {
                    titleLower = cleanedRemaining;
                }
                title = titleLower;
            }
        }
        StringBuilder sb = new StringBuilder(title.length());
        boolean hasAccents = false;
        int i = 0;
        int length = title.length();
        while (i < length) {
            char c = title.charAt(i);
            Character mapped = (Character) foldMap.get(c);
            if (mapped != null) {
                sb.append(mapped.charValue());
            } else if (c > 127) {
                sb.append(Character.toLowerCase(c));
                hasAccents = true;
            } else {
                sb.append(Character.toLowerCase(c));
            }
            i++;
        }
        String step1 = sb.toString();
        String result = step1;
        // The NFD pass is skipped when every character was ASCII or mapped, which is the common
        // case.
        if (hasAccents) {
            String normalizeNfd = Normalizer.normalize(step1, Normalizer.Form.NFD);
            normalizeNfd.getClass();
            result = diacriticsPattern.replace(normalizeNfd, "");
        }
        // Order matters: years go before quality tags, and the language tag is removed while still
        // at the end. Example "le film (2019) 1080p vf" becomes "le film 1080p vf", then "le film
        // vf", then "le film".
        String cleanedTitle = whitespacePattern.replace(nonWordPattern.replace(languageTagPattern.replace(qualityTagPattern.replace(trailingDashYearPattern.replace(yearInBracketsPattern.replace(result, " "), ""), " "), ""), " "), " ");
        return StringsKt.trim(cleanedTitle).toString();
    }

    /**
     * Removes only the ordinary space character, so "le film" becomes "lefilm"; other whitespace
     * stays.
     */
    public static final String compactTitle(String title) {
        title.getClass();
        return StringsKt.replace(title, " ", "", false);
    }

    /**
     * Returns the index just past the last closing bar of up to five leading |TAG| groups, or 0 if
     * there is none. A tag is 1 to 18 characters, starts with A-Z or a digit, and continues with
     * A-Z, digits, space, '-' or '.'. Example "|FR|HD| Movie": tags FR and HD pass, then no bar
     * follows, so 7 is returned.
     */
    public static final int prefixLength(String title) {
        int length = title.length();
        // A string of fewer than two characters cannot hold a bar plus tag, so it returns 0 at
        // once.
        if (length < 2) {
            return 0;
        }
        int i = 0;
        while (i < length && CharsKt.isWhitespace(title.charAt(i))) {
            i++;
        }
        // Leading whitespace is allowed, but the first non-space character must be a bar.
        if (i >= length || title.charAt(i) != '|') {
            return 0;
        }
        int j = 0;
        tags:
        while (j < 5 && i < length && title.charAt(i) == '|') {
            int tagStart = i + 1;
            int nextBar = StringsKt.indexOf(title, '|', tagStart, false);
            if (nextBar == -1) {
                break;
            }
            int tagLength = nextBar - i - 1;
            // A tag of one character is allowed; "||" or a tag longer than 18 characters ends the
            // scan.
            if (tagLength < 1 || tagLength > 18 || tagStart >= nextBar) {
                break;
            }
            char first = title.charAt(tagStart);
            // Lowercase letters are rejected, so "|fr|" is not treated as a tag.
            if (!('A' <= first && first < '[') && !('0' <= first && first < ':')) {
                break;
            }
            // A bad character ends the outer loop via the label; tags already counted still set
            // the returned length.
            for (int index = i + 2; index < nextBar; index++) {
                char ch = title.charAt(index);
                if (!('A' <= ch && ch < '[') && !('0' <= ch && ch < ':') && ch != ' ' && ch != '-' && ch != '.') {
                    break tags;
                }
            }
            j++;
            i = nextBar;
        }
        // i now points at the closing bar of the last accepted tag, so i + 1 is the first
        // character after it.
        if (j > 0) {
            return i + 1;
        }
        return 0;
    }

    /**
     * Decides whether a prefix tag is kept in the title. Sports words and motorsport patterns
     * accept it, language, quality and format words reject it, and anything else is accepted only
     * when the part before the hyphen is longer than three characters. Examples: "NBA" true, "FR"
     * false, "CINEMA" true, "XY" false.
     */
    public static final boolean isKnownTag(String tag) {
        String tagLower = tag.toLowerCase(Locale.ROOT);
        tagLower.getClass();
        // base is the part before the first hyphen, so "ABC-FR" is looked up as "abc" as well as
        // the full "abc-fr".
        String base = (String) CollectionsKt.firstOrNull(StringsKt.split(tagLower, new String[]{"-"}, false, 0));
        if (base == null) {
            base = tagLower;
        }
        if (sportsWords.contains(tagLower) || sportsWords.contains(base)) {
            return true;
        }
        // Catches series-with-suffix tags whose base is not in sportsWords, such as "moto-abc".
        Pattern compile = Pattern.compile("^(f[1-4]|mgp[1-3]?|moto[23]?)-[a-z0-9]+$");
        compile.getClass();
        if (compile.matcher(tagLower).matches()) {
            return true;
        }
        if (languageWords.contains(base) || languageWords.contains(tagLower)) {
            return false;
        }
        String noHyphen = StringsKt.substringAfter(tagLower, "-", "");
        // A short base with a language suffix, as in "XYZ-FR", is rejected; a base over three
        // letters with such a suffix is accepted below.
        if (noHyphen.length() > 0 && languageWords.contains(noHyphen) && base.length() <= 3) {
            return false;
        }
        if (base.length() > 3) {
            return true;
        }
        return false;
    }

    /**
     * Lowercases ASCII letters and keeps digits, and any run of other ASCII characters becomes a
     * single space. Other characters are folded through foldMap or lowercased. Example: "Ça va: Le
     * Film!" becomes "ca va le film".
     */
    public static final String simplify(String title) {
        title.getClass();
        int length = title.length();
        if (length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder(length);
        // Starting as true drops separators at the very start, since no space is written before
        // the first letter or digit.
        boolean lastWasSpace = true;
        boolean hasNonAscii = false;
        for (int i = 0; i < length; i++) {
            char ch = title.charAt(i);
            if ('a' <= ch && ch < '{') {
                sb.append(ch);
            } else if ('A' <= ch && ch < '[') {
                // Adding ' ' (32) turns 'A'..'Z' into 'a'..'z'.
                sb.append((char) (ch + ' '));
            } else if ('0' <= ch && ch < ':') {
                sb.append(ch);
            } else {
                if (ch < 128) {
                    // other ASCII collapses into a single space
                    if (!lastWasSpace) {
                        sb.append(' ');
                        lastWasSpace = true;
                    }
                    continue;
                }
                Character mapped = (Character) foldMap.get(Character.valueOf(ch));
                if (mapped != null) {
                    sb.append(mapped.charValue());
                } else {
                    // Latin blocks whose marks are stripped after NFD decomposition
                    if (('\u0080' <= ch && ch < '\u02b0')
                            || ('\u1e00' <= ch && ch < '\u1f00')
                            || ('\u2c60' <= ch && ch < '\u2c80')
                            || ('\ua720' <= ch && ch < '\ua800')
                            || ('\uab30' <= ch && ch < '\uab70')) {
                        hasNonAscii = true;
                    }
                    sb.append(Character.toLowerCase(ch));
                }
            }
            // Non-ASCII characters count as word characters here, so a space may follow them.
            lastWasSpace = false;
        }
        // At most one trailing space can exist because runs are collapsed, so removing one
        // character is enough.
        if (sb.length() > 0 && StringsKt.last(sb) == ' ') {
            sb.setLength(sb.length() - 1);
        }
        String simplified = sb.toString();
        if (!hasNonAscii) {
            return simplified;
        }
        String normalizeNfd = Normalizer.normalize(sb.toString(), Normalizer.Form.NFD);
        normalizeNfd.getClass();
        return diacriticsPattern.replace(normalizeNfd, "");
    }

    /**
     * Removes only bar-delimited tags found by prefixLength, without stripPrefix's separator
     * fallback or tag keeping. "|FR|HD| Movie" becomes "Movie", and a title that is only tags is
     * returned unchanged.
     */
    public static final String removeTagPrefix(String title) {
        title.getClass();
        int prefixLen = prefixLength(title);
        if (prefixLen > 0) {
            int end = prefixLen;
            while (end < title.length() && CharsKt.isWhitespace(title.charAt(end))) {
                end++;
            }
            if (end < title.length()) {
                return title.substring(end);
            }
        }
        return title;
    }

    /** The matching key of a title, as the series lookups name it (normalizeKey). */
    public static final String normalize(String title) {
        return normalizeKey(title);
    }

    /** The release name [title] parsed for variant grouping, with the preferred [language] as the parser's hint. */
    public static ParsedTitle parse(String title, String language) {
        // The title text in the result comes from QualityParser.cleanTitle, not from this class's
        // cleanTitle.
        QualityParser.ReleaseInfo info = QualityParser.parseReleaseInfo(title, language);
        return new ParsedTitle(info.getQuality(), info.getDetailedQuality().getLabel(), info.getLanguage(), info.getCodec(),
                info.getLeaderScore(), QualityParser.cleanTitle(title));
    }
}
