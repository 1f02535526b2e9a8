/*
 * Extracts release details and a display title from a title string. parseReleaseInfo upper-cases
 * the title into bytes, packs an optional language hint into a long, and passes both with a prefix
 * offset to B.n11. It then unpacks the returned long into quality, detailed quality, codec,
 * language and a leader score. Whenever the call is skipped, fails or yields out-of-range fields,
 * it returns an SD result with an unknown detail instead. The summary and score methods all go
 * through parseReleaseInfo. cleanTitle works separately: it picks the meaningful segment of a
 * pipe-separated title, drops one leading language prefix, then repeatedly trims trailing bracket
 * groups and quality tags.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.lorrizo.B;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.LazyKt;

public final class QualityParser {
    public static final int $stable = 0;
    public static final QualityParser INSTANCE = new QualityParser();
    /**
     * These are the alternatives of the leading-prefix regex, in this order. FR comes before
     * FRENCH, but the regex still backtracks to FRENCH when FR is not followed by a separator.
     */
    private static final List<String> languagePrefixes = CollectionsKt.listOf(new String[]{"FR", "EN", "DE", "ES", "IT", "PT", "RU", "TR", "PL", "AR", "NL", "JP", "KR", "CN", "FRENCH", "ENGLISH", "GERMAN", "SPANISH", "ITALIAN", "PORTUGUESE", "RUSSIAN", "TURKISH", "POLISH", "ARABIC", "VF", "VO", "VOSTFR", "MULTI"});
    /**
     * Built by createLanguagePrefixRegex the first time cleanTitle needs it.
     */
    private static final kotlin.Lazy languagePrefixRegex$delegate = LazyKt.lazy(QualityParser::createLanguagePrefixRegex);
    /**
     * Upper-case tokens that cleanTitle treats as tags rather than title words. A pipe segment
     * made only of these, numbers and punctuation is passed over.
     */
    private static final Set<String> metaTokens = ArrayOpsKt.toSetObjects(new String[]{"FR", "EN", "DE", "ES", "IT", "PT", "RU", "TR", "PL", "AR", "NL", "JP", "KR", "CN", "FRENCH", "ENGLISH", "GERMAN", "SPANISH", "ITALIAN", "PORTUGUESE", "RUSSIAN", "TURKISH", "POLISH", "ARABIC", "VF", "VFF", "VFQ", "VFI", "VO", "VOF", "VOST", "VOSTFR", "STFR", "ST", "SUB", "SUBS", "MULTI", "TRUEFRENCH", "4K", "UHD", "2160P", "2160I", "FHD", "1080P", "1080I", "HD", "720P", "SD", "480P", "576P", "HDR", "HDR10", "DV", "DOLBY", "VISION", "PLUS", "HEVC", "H264", "H265", "X264", "X265", "AVC", "WEB", "WEBRIP", "BLURAY", "BDRIP"});
    /**
     * Splits a segment at whitespace and the listed separators, so 'VOSTFR-1080p' gives VOSTFR and
     * 1080p.
     */
    private static final Regex metaTokenSplitRegex = new Regex("[\\s\\-:/_+.,|]+");
    /**
     * Matched against the whole upper-cased token, so 720P, 2160P and four-digit numbers such as
     * 1995 all count as tags.
     */
    private static final Regex resolutionOrYearRegex = new Regex("\\d{3,4}P?");
    /**
     * Matches one bracket or parenthesis group at the very end, together with its surrounding
     * spaces. The group may not contain a closing bracket, so each pass removes only the last
     * group.
     */
    private static final Regex trailingBracketRegex = new Regex("\\s*[\\[\\(][^\\]\\)]*[\\]\\)]\\s*$");
    /**
     * Matches one quality tag at the end, preceded by whitespace, ignoring case; for example,
     * 'Heat 1080p' loses ' 1080p'.
     */
    private static final Regex trailingQualityRegex = new Regex("\\s+(2160[pi]?|1080[pi]?|720[pi]?|480[pi]?|576[pi]?|4K|UHD|HEVC|H\\.?26[45]|x26[45]|HDR10|HDR|10bit)\\s*$", RegexOption.IGNORE_CASE);
    private static final Regex whitespaceRegex = new Regex("\\s+");

    private QualityParser() {
    }

    public static ReleaseInfo parseReleaseInfo(String title, String languageHint) {
        String normalized = TitleNormalizer.removeTagPrefix(title);
        // offset is the number of characters removeTagPrefix dropped. A 10-character title that
        // comes back with 6 gives 4. A longer result makes offset negative, and the B.n11 call is
        // then skipped.
        int offset = title.length() - normalized.length();
        int length = title.length();
        // Upper-cased ASCII view of the title for the native parser: any whitespace becomes a space,
        // other non-ASCII characters become -128 (letter or digit) or 127.
        byte[] bytes = new byte[length];
        // Only ASCII a to z are shifted to upper case. For example, 'é' becomes -128 and '·'
        // becomes 127.
        for (int index = 0; index < length; index++) {
            char ch = title.charAt(index);
            byte mapped;
            if (ch >= 'a' && ch <= 'z') {
                mapped = (byte) (ch - 32);
            } else if (CharsKt.isWhitespace(ch)) {
                mapped = 32;
            } else if (ch <= 127) {
                mapped = (byte) ch;
            } else {
                mapped = Character.isLetterOrDigit(ch) ? (byte) -128 : (byte) 127;
            }
            bytes[index] = mapped;
        }
        // Up to six ASCII characters packed little-endian; zero when absent or not plain ASCII.
        long packedHint = 0L;
        // 'EN' packs to 'E' | 'N' << 8 = 0x4E45. A hint longer than six characters is ignored, and
        // any character outside 1 to 127 resets the whole hint to zero.
        if (languageHint != null && languageHint.length() != 0 && languageHint.length() <= 6) {
            for (int index = 0; index < languageHint.length(); index++) {
                char ch = languageHint.charAt(index);
                if (ch < 1 || ch >= 128) {
                    packedHint = 0L;
                    break;
                }
                packedHint |= (long) ch << index * 8;
            }
        }
        // fields stays null on every failure path, which selects the default SD result below.
        NativeReleaseFields fields = null;
        // B.n11 is called only when offset lies within the title and NativeLib.loader reports
        // availability.
        if (offset >= 0 && offset <= length && NativeLib.loader.isAvailable()) {
            long packed;
            try {
                packed = B.n11(bytes, offset, packedHint);
            } catch (LinkageError e) {
                NativeLib.status = -1;
                packed = 0L;
            }
            if (packed != 0L) {
                // Bits 0-1 quality, 2-5 detailed quality, 6-7 codec, 8-15 leader score,
                // 16 and up the language as upper-case ASCII letters.
                int qualityIndex = (int) (packed & 3L);
                int detailIndex = (int) (packed >>> 2 & 0xfL);
                int codecIndex = (int) (packed >>> 6 & 3L);
                int leaderScore = (int) (packed >>> 8 & 0xffL);
                long languageBits = packed >>> 16;
                String language = null;
                boolean languageValid = true;
                // Zero language bits mean no language, and the result is still valid.
                if (languageBits != 0L) {
                    long remaining = languageBits;
                    int count = 0;
                    // Counts bytes from the low end while they lie in 'A' to 'Z'. A zero byte or
                    // any other value stops the count.
                    while (count < 6 && (remaining & 0xffL) != 0L) {
                        long letter = remaining & 0xffL;
                        if (letter < 65 || letter >= 91) {
                            break;
                        }
                        count++;
                        remaining >>>= 8;
                    }
                    // The language is valid only if the counted letters used up every nonzero bit.
                    // For example, 0x4E45 gives 'EN', while 0x4E0045 stops at the zero byte with
                    // bits left over, which rejects the whole result.
                    if (count != 0 && remaining == 0L) {
                        StringBuilder builder = new StringBuilder(count);
                        long bits = languageBits;
                        for (int index = 0; index < count; index++) {
                            builder.append((char) (int) (bits & 0xffL));
                            bits >>>= 8;
                        }
                        language = builder.toString();
                    } else {
                        languageValid = false;
                    }
                }
                // The two quality bits always pass this check. Detail values 11 to 15, codec value
                // 3 and an invalid language all fail it and leave fields null.
                if (languageValid && qualityIndex >= 0 && qualityIndex < 4 && detailIndex >= 0 && detailIndex < 11 && codecIndex >= 0 && codecIndex < 3) {
                    fields = new NativeReleaseFields();
                    fields.qualityIndex = qualityIndex;
                    fields.detailIndex = detailIndex;
                    fields.codecIndex = codecIndex;
                    fields.language = language;
                    fields.leaderScore = leaderScore;
                }
            }
        }
        if (fields == null) {
            // Default result: SD, an unknown '?' detail, no language, no codec and a score of 0.
            return new ReleaseInfo(Quality.SD, new DetailedQuality("?", Quality.SD, 0, true), null, null, 0);
        }
        Quality quality;
        switch (fields.qualityIndex) {
            case 0:
                quality = Quality.SD;
                break;
            case 1:
                quality = Quality.HD;
                break;
            case 2:
                quality = Quality.FHD;
                break;
            case 3:
                quality = Quality.UHD_4K;
                break;
            default:
                return new ReleaseInfo(Quality.SD, new DetailedQuality("?", Quality.SD, 0, true), null, null, 0);
        }
        DetailedQuality detailedQuality;
        // Each index gives a label and a base Quality. The third argument is 10 for '+' labels, 20
        // for the HDR variants of FHD and 4K, 5 for plain HDR and 0 otherwise. Index 0 builds the
        // same '?' value as the default result.
        switch (fields.detailIndex) {
            case 0:
                detailedQuality = new DetailedQuality("?", Quality.SD, 0, true);
                break;
            case 1:
                detailedQuality = new DetailedQuality("SD", Quality.SD, 0, false, 8, null);
                break;
            case 2:
                detailedQuality = new DetailedQuality("HD", Quality.HD, 0, false, 8, null);
                break;
            case 3:
                detailedQuality = new DetailedQuality("HD+", Quality.HD, 10, false, 8, null);
                break;
            case 4:
                detailedQuality = new DetailedQuality("HDR", Quality.FHD, 5, false, 8, null);
                break;
            case 5:
                detailedQuality = new DetailedQuality("FHD", Quality.FHD, 0, false, 8, null);
                break;
            case 6:
                detailedQuality = new DetailedQuality("FHD+", Quality.FHD, 10, false, 8, null);
                break;
            case 7:
                detailedQuality = new DetailedQuality("FHD HDR", Quality.FHD, 20, false, 8, null);
                break;
            case 8:
                detailedQuality = new DetailedQuality("4K", Quality.UHD_4K, 0, false, 8, null);
                break;
            case 9:
                detailedQuality = new DetailedQuality("4K+", Quality.UHD_4K, 10, false, 8, null);
                break;
            case 10:
                detailedQuality = new DetailedQuality("4K HDR", Quality.UHD_4K, 20, false, 8, null);
                break;
            default:
                return new ReleaseInfo(Quality.SD, new DetailedQuality("?", Quality.SD, 0, true), null, null, 0);
        }
        Codec codec;
        // Index 0 yields a null codec, so a successful result may still carry no codec.
        switch (fields.codecIndex) {
            case 0:
                codec = null;
                break;
            case 1:
                codec = Codec.H264;
                break;
            case 2:
                codec = Codec.HEVC;
                break;
            default:
                return new ReleaseInfo(Quality.SD, new DetailedQuality("?", Quality.SD, 0, true), null, null, 0);
        }
        // quality comes from the two quality bits and is not checked against the detailed
        // quality's own base Quality, so the two can differ.
        return new ReleaseInfo(quality, detailedQuality, fields.language, codec, fields.leaderScore);
    }

    public static ReleaseSummary parseReleaseSummary(String title, String languageHint) {
        // Runs the same parse as parseReleaseInfo and keeps everything except the detailed
        // quality.
        ReleaseInfo info = parseReleaseInfo(title, languageHint);
        return new ReleaseSummary(info.getQuality(), info.getLanguage(), info.getCodec(), info.getLeaderScore());
    }

    public static int parseLeaderScore(String title, String languageHint) {
        // getClass throws NullPointerException for a null title before any parsing starts.
        title.getClass();
        return parseReleaseInfo(title, languageHint).getLeaderScore();
    }

    public static int getLeaderScore(String title, String languageHint) {
        return parseLeaderScore(title, languageHint);
    }

    public static final Regex createLanguagePrefixRegex() {
        // A limit of -1 joins every prefix with no truncation.
        String alternatives = CollectionsKt.joinToString(languagePrefixes, "|", "", "", -1, "...", null);
        // The regex matches a prefix at the start, then one or more of |, - or :, with optional
        // spaces around it. For example, 'fr - Heat' leaves 'Heat', but 'FR Heat' is untouched
        // because a separator is required.
        return new Regex(ChannelUtil.concat("^\\s*(", alternatives, ")\\s*[|\\-:]+\\s*"), RegexOption.IGNORE_CASE);
    }

    /** The title without its trailing quality tags, as written otherwise: "Heat 1080p [HEVC]" gives "Heat"; null gives "". */
    public static String removeQualitySuffixes(String title) {
        if (title == null) return "";
        // The repeated group removes stacked tags in one call, so 'X 4K HDR' gives 'X'. The \b
        // boundaries keep 'Heat HDTV' intact, since HD is followed by a letter there.
        return title.replaceAll("(?i)(\\s*[\\[(]?\\b(4K|8K|UHD|FHD|HD|SD|HDR|HEVC|H\\.?26[45]|X26[45]|2160P|1080P|720P|480P)\\b[\\])]?)+\\s*$", "").trim();
    }

    public static String cleanTitle(String raw) {
        String selected = null;
        // getClass throws NullPointerException for a null raw title.
        raw.getClass();
        String title = TitleNormalizer.removeTagPrefix(raw);
        // Titles without '|' skip straight to prefix and suffix stripping.
        if (StringsKt.contains(title, "|", false)) {
            Iterable<String> parts = StringsKt.split(title, new String[]{"|"}, false, 0);
            Collection trimmedParts = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
            Iterator<String> partIterator = parts.iterator();
            while (partIterator.hasNext()) {
                trimmedParts.add(StringsKt.trim(partIterator.next()).toString());
            }
            // Segments are the trimmed, non-empty pieces; for example, 'FR | | Heat' gives FR and
            // Heat.
            List segments = new ArrayList();
            Iterator trimmedIterator = ((ArrayList) trimmedParts).iterator();
            while (trimmedIterator.hasNext()) {
                Object part = trimmedIterator.next();
                if (((String) part).length() > 0) {
                    segments.add(part);
                }
            }
            // For example, in 'FR | 1080p | Heat', FR is in metaTokens and 1080P matches
            // resolutionOrYearRegex, so Heat is chosen.
            if (segments.size() > 1) {
                // Pick the first segment holding a token that is neither a language/quality tag nor a number.
                Iterator segmentIterator = segments.iterator();
                while (true) {
                    if (!segmentIterator.hasNext()) {
                        selected = null;
                        break;
                    }
                    Object segment = segmentIterator.next();
                    String segmentText = (String) segment;
                    INSTANCE.getClass();
                    Iterable tokenParts = metaTokenSplitRegex.split(segmentText, 0);
                    List tokens = new ArrayList();
                    Iterator tokenPartIterator = tokenParts.iterator();
                    while (tokenPartIterator.hasNext()) {
                        Object token = tokenPartIterator.next();
                        if (((String) token).length() > 0) {
                            tokens.add(token);
                        }
                    }
                    List tokenList = tokens;
                    if (!tokenList.isEmpty()) {
                        Iterator tokenIterator = tokenList.iterator();
                        while (true) {
                            if (!tokenIterator.hasNext()) {
                                break;
                            }
                            String tokenText = (String) tokenIterator.next();
                            int end = tokenText.length() - 1;
                            boolean foundStart = false;
                            int start = 0;
                            // Trim characters that are not letters or digits from both ends.
                            while (start <= end) {
                                // The start index is checked until it reaches a letter or digit,
                                // then the end index is checked. A token made only of punctuation,
                                // such as '--', ends with start past end and yields an empty
                                // string.
                                boolean letterOrDigit = Character.isLetterOrDigit(tokenText.charAt(!foundStart ? start : end));
                                if (!foundStart) {
                                    if (letterOrDigit) {
                                        foundStart = true;
                                    } else {
                                        start++;
                                    }
                                } else {
                                    if (letterOrDigit) {
                                        break;
                                    }
                                    end--;
                                }
                            }
                            String upperToken = tokenText.subSequence(start, end + 1).toString().toUpperCase(Locale.ROOT);
                            upperToken.getClass();
                            // Empty tokens are skipped, so a segment needs at least one word
                            // outside the tag lists to be chosen.
                            if (upperToken.length() != 0 && !metaTokens.contains(upperToken) && !resolutionOrYearRegex.matches(upperToken)) {
                                selected = (String) segment;
                                break;
                            }
                        }
                        if (selected != null) {
                            break;
                        }
                    }
                }
                String chosen = selected;
                // When every segment holds only tags, the last segment is used; for example, 'FR |
                // HD' keeps 'HD' for the steps below.
                if (chosen == null) {
                    chosen = (String) CollectionsKt.last(segments);
                }
                title = chosen;
            } else if (segments.size() == 1) {
                title = (String) segments.get(0);
            }
        }
        // This runs once, so only one leading language prefix is removed: 'EN: VF - Heat' becomes
        // 'VF - Heat'.
        String cleaned = ((Regex) languagePrefixRegex$delegate.getValue()).replace(title, "");
        // Strip trailing brackets and quality tags until nothing changes or nothing would be left.
        while (true) {
            // For example, 'Heat (1995) 1080p' loses ' 1080p' on the first pass and ' (1995)' on
            // the second. The third pass changes nothing and ends the loop.
            String stripped = StringsKt.trim(trailingQualityRegex.replace(trailingBracketRegex.replace(cleaned, ""), "")).toString();
            // If stripping would empty the title, the last non-empty value is kept, so '[HD]'
            // stays '[HD]'.
            if (stripped.length() > 0) {
                boolean unchanged = stripped.equals(cleaned);
                cleaned = stripped;
                if (unchanged) {
                    break;
                }
            } else {
                break;
            }
        }
        // Inner runs of whitespace collapse to single spaces.
        return whitespaceRegex.replace(StringsKt.trim(cleaned).toString(), " ");
    }

    /**
     * Immutable result of parseReleaseInfo. The constructor throws NullPointerException for a null
     * quality or detailed quality, while language and codec may be null.
     */
    public static final class ReleaseInfo {
        private final Quality quality;
        private final DetailedQuality detailedQuality;
        private final String language;
        private final Codec codec;
        private final int leaderScore;

        public ReleaseInfo(Quality quality, DetailedQuality detailedQuality, String language, Codec codec, int leaderScore) {
            quality.getClass();
            detailedQuality.getClass();
            this.quality = quality;
            this.detailedQuality = detailedQuality;
            this.language = language;
            this.codec = codec;
            this.leaderScore = leaderScore;
        }

        public final Quality getQuality() {
            return this.quality;
        }

        public final DetailedQuality getDetailedQuality() {
            return this.detailedQuality;
        }

        public final String getLanguage() {
            return this.language;
        }

        public final Codec getCodec() {
            return this.codec;
        }

        public final int getLeaderScore() {
            return this.leaderScore;
        }
    }

    /**
     * Holds the same values as ReleaseInfo except the detailed quality. Only quality must be
     * non-null.
     */
    public static final class ReleaseSummary {
        public static final int $stable = 0;
        private final Quality quality;
        private final String language;
        private final Codec codec;
        private final int leaderScore;

        public ReleaseSummary(Quality quality, String language, Codec codec, int leaderScore) {
            quality.getClass();
            this.quality = quality;
            this.language = language;
            this.codec = codec;
            this.leaderScore = leaderScore;
        }

        public final Quality getQuality() {
            return this.quality;
        }

        public final Codec getCodec() {
            return this.codec;
        }

        public final String getLanguage() {
            return this.language;
        }

        public final int getLeaderScore() {
            return this.leaderScore;
        }
    }
}
