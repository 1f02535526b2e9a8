/*
 * Holds one subtitle file from a search response as a value with final fields, and turns a
 * response entry into a list of such values. Factory.fromResponse walks the entry's file list,
 * skips files with no id, and gives every item the entry's shared attributes: language, download
 * count, rating, flags, release and uploader. The language is kept twice, as a localised display
 * name and as the raw code. equals, hashCode and toString cover all eleven fields, and getName
 * picks the label a result is shown by.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;

public final class SubtitleSearchItem {
    public static final int $stable = 0;
    /**
     * Shared factory instance, built through the marker constructor of Factory.
     */
    public static final Factory Companion = new Factory(null);
    private final int fileId;
    /**
     * Localised display name such as "English", or the upper-cased code when no name is found.
     */
    private final String language;
    /**
     * Raw language code as received, or "und" when the response had none.
     */
    private final String languageCode;
    private final String fileName;
    private final int downloadCount;
    /**
     * 0.0 when the response gave no rating.
     */
    private final double rating;
    private final boolean isTrusted;
    private final boolean isHearingImpaired;
    private final boolean isAiTranslated;
    /**
     * May be null; getName then falls back to fileName.
     */
    private final String release;
    /**
     * Null when the response had no uploader or the uploader had no name.
     */
    private final String uploaderName;

    public SubtitleSearchItem(int fileId, String language, String languageCode, String fileName, int downloadCount, double rating, boolean isTrusted, boolean isHearingImpaired, boolean isAiTranslated, String release, String uploaderName) {
        this.fileId = fileId;
        this.language = language;
        this.languageCode = languageCode;
        this.fileName = fileName;
        this.downloadCount = downloadCount;
        this.rating = rating;
        this.isTrusted = isTrusted;
        this.isHearingImpaired = isHearingImpaired;
        this.isAiTranslated = isAiTranslated;
        this.release = release;
        this.uploaderName = uploaderName;
    }

    public final int getDownloadCount() {
        return downloadCount;
    }

    public final int getFileId() {
        return fileId;
    }

    public final String getFileName() {
        return fileName;
    }

    public final String getLanguage() {
        return language;
    }

    public final String getLanguageCode() {
        return languageCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof test also rejects null.
        if (!(o instanceof SubtitleSearchItem)) {
            return false;
        }
        SubtitleSearchItem other = (SubtitleSearchItem) o;
        // Fields are compared in declaration order, returning false at the first difference.
        if (fileId != other.fileId) {
            return false;
        }
        if (!Intrinsics.areEqual(language, other.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(languageCode, other.languageCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(fileName, other.fileName)) {
            return false;
        }
        if (downloadCount != other.downloadCount) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(rating, other.rating) != 0) {
            return false;
        }
        if (isTrusted != other.isTrusted) {
            return false;
        }
        if (isHearingImpaired != other.isHearingImpaired) {
            return false;
        }
        if (isAiTranslated != other.isAiTranslated) {
            return false;
        }
        if (!Intrinsics.areEqual(release, other.release)) {
            return false;
        }
        return Intrinsics.areEqual(uploaderName, other.uploaderName);
    }

    public final double getRating() {
        return rating;
    }

    public final boolean isTrusted() {
        return isTrusted;
    }

    @Override
    public final int hashCode() {
        // Starts from fileId times 31 and folds in the other fields through the helpers in the
        // same order equals compares them.
        int hash = HashUtils.combine(HashUtils.combine(HashUtils.combine(Integer.hashCode(fileId) * 31, 31, language), 31, languageCode), 31, fileName);
        int withCount = ChannelUtil.mixInt(downloadCount, hash, 31);
        int withFlags = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.mixDouble(rating, withCount, 31), 31, isTrusted), 31, isHearingImpaired), 31, isAiTranslated);
        // A null release or uploaderName adds 0, consistent with equals treating two nulls as
        // equal.
        int result = (withFlags + (release == null ? 0 : release.hashCode())) * 31;
        return result + (uploaderName != null ? uploaderName.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order, e.g. SubtitleSearchItem(fileId=...,
        // language=..., ..., uploaderName=...).
        StringBuilder builder = StringBuilderUtils.start("SubtitleSearchItem(fileId=", fileId, ", language=", language, ", languageCode=");
        StringBuilderUtils.appendPair(builder, languageCode, ", fileName=", fileName, ", downloadCount=");
        return StringBuilderUtils.appendAndBuild(builder.append(downloadCount).append(", rating=").append(rating).append(", isTrusted=")
                .append(isTrusted).append(", isHearingImpaired=").append(isHearingImpaired).append(", isAiTranslated=")
                .append(isAiTranslated).append(", release=").append(release), ", uploaderName=", uploaderName, ")");
    }

    /** The items of one search-page entry (Factory.fromResponse), for callers that name the class. */
    @SuppressWarnings("unchecked")
    public static List<SubtitleSearchItem> fromResponse(SubtitleSearchResponse response) {
        // The cast is unchecked because Factory.fromResponse returns a raw List, but every element
        // it adds is a SubtitleSearchItem.
        return Factory.fromResponse(response);
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Ignores the marker and only delegates to the private constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public static List fromResponse(SubtitleSearchResponse response) {
            SubtitleAttributes data = response.getData();
            if (data != null) {
                Iterable<SubtitleFile> files = data.getFiles();
                if (files != null) {
                    List<SubtitleSearchItem> items = new ArrayList<>();
                    // Each file yields at most one item; only fileId and fileName vary per file,
                    // so all items from one entry share language, counts, rating, flags, release
                    // and uploader.
                    for (SubtitleFile subtitleFile : files) {
                        Integer fileId = subtitleFile.getFileId();
                        SubtitleSearchItem item = null;
                        if (fileId != null) {
                            int id = fileId;
                            String code = data.getLanguage();
                            // A missing code is treated as undetermined.
                            if (code == null) {
                                code = "und";
                            }
                            String displayLanguage;
                            try {
                                // For example "fr" under an English default locale gives "French";
                                // under a French default it gives "français", which the next step
                                // turns into "Français".
                                displayLanguage = Locale.forLanguageTag(code).getDisplayLanguage(Locale.getDefault());
                                // Guards charAt(0) against an empty name; Locale.ROOT keeps the
                                // upper-casing independent of the device locale.
                                if (displayLanguage.length() > 0) {
                                    // Capitalise the first letter of the localised language name
                                    displayLanguage = String.valueOf(displayLanguage.charAt(0)).toUpperCase(Locale.ROOT) + displayLanguage.substring(1);
                                }
                                // An empty or whitespace name falls back to the code, e.g. "und"
                                // has no language name and becomes "UND".
                                if (StringsKt.isBlank(displayLanguage)) {
                                    displayLanguage = code.toUpperCase(Locale.ROOT);
                                }
                            } catch (Exception e) {
                                // Any failure in the lookup falls back the same way as a blank
                                // name.
                                displayLanguage = code.toUpperCase(Locale.ROOT);
                            }
                            // Read again with the same default so the raw code is kept apart from
                            // the localised name in language.
                            String languageCode = data.getLanguage();
                            if (languageCode == null) {
                                languageCode = "und";
                            }
                            String fileName = subtitleFile.getFileName();
                            // Defaulting here means items built by this method never have a null
                            // fileName.
                            if (fileName == null) {
                                fileName = "Unknown";
                            }
                            Integer downloadCount = data.getDownloadCount();
                            Double rating = data.getRatings();
                            Boolean trusted = data.getFromTrusted();
                            Boolean hearingImpaired = data.getHearingImpaired();
                            Boolean aiTranslated = data.getAiTranslated();
                            String release = data.getRelease();
                            UploaderInfo uploader = data.getUploader();
                            String uploaderName = uploader != null ? uploader.getName() : null;
                            // Absent count and rating become 0 and 0.0, absent flags become false,
                            // while release and uploaderName may stay null.
                            item = new SubtitleSearchItem(id, displayLanguage, languageCode, fileName, downloadCount != null ? downloadCount.intValue() : 0, rating != null ? rating.doubleValue() : 0.0d, trusted != null ? trusted.booleanValue() : false, hearingImpaired != null ? hearingImpaired.booleanValue() : false, aiTranslated != null ? aiTranslated.booleanValue() : false, release, uploaderName);
                        }
                        // item is null only when the file had no id, so such files are dropped.
                        if (item != null) {
                            items.add(item);
                        }
                    }
                    return items;
                }
            }
            // Reached when the entry has no attributes or no file list; this shared Kotlin empty
            // list is read-only, unlike the ArrayList returned above.
            return EmptyList.INSTANCE;
        }
    }

    /** The name a result is shown by: its release name, else its file name. */
    public final String getName() {
        // A blank release counts as absent: release "  " with fileName "a.srt" yields "a.srt".
        return release != null && !release.trim().isEmpty() ? release : fileName;
    }

    /** How many times the file was downloaded (the result row's "N DL"). */
    public final int getDownloads() {
        // Same value as getDownloadCount, which is 0 when the response gave no count.
        return getDownloadCount();
    }
}
