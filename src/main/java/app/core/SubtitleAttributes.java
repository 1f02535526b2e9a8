/*
 * Immutable record of one subtitle entry's attributes. @SerializedName maps snake_case JSON keys
 * onto these fields for Gson, and unannotated fields match keys by their own names. No field is a
 * primitive, so any of them may be null. equals, hashCode and toString each cover all 21 fields in
 * declaration order, so a field added to one must be added to all three. Only nine fields have
 * getters.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SubtitleAttributes {
    /**
     * Kept as a String, separate from the numeric legacySubtitleId.
     */
    @SerializedName("subtitle_id") private final String subtitleId;
    private final String language;
    /**
     * Integer rather than int, so null (no count) stays distinct from a count of zero.
     */
    @SerializedName("download_count") private final Integer downloadCount;
    @SerializedName("new_download_count") private final Integer newDownloadCount;
    @SerializedName("hearing_impaired") private final Boolean hearingImpaired;
    private final Boolean hd;
    /**
     * fps and ratings compare through Double.equals, so NaN equals NaN, while 0.0 and -0.0 are
     * unequal.
     */
    private final Double fps;
    private final Integer votes;
    private final Double ratings;
    @SerializedName("from_trusted") private final Boolean fromTrusted;
    @SerializedName("foreign_parts_only") private final Boolean foreignPartsOnly;
    @SerializedName("upload_date") private final String uploadDate;
    @SerializedName("ai_translated") private final Boolean aiTranslated;
    @SerializedName("machine_translated") private final Boolean machineTranslated;
    private final String release;
    private final String comments;
    @SerializedName("legacy_subtitle_id") private final Integer legacySubtitleId;
    /**
     * Nested objects compare and hash through their own equals and hashCode, so those types decide
     * how deep equality goes.
     */
    @SerializedName("uploader") private final UploaderInfo uploader;
    @SerializedName("feature_details") private final FeatureDetails featureDetails;
    /**
     * List equality compares elements pairwise in order, so the same links in another order make
     * two records unequal.
     */
    @SerializedName("related_links") private final List<Object> relatedLinks;
    /**
     * The list reference is stored and later returned by getFiles without a copy, so this object
     * is only as immutable as the list passed in.
     */
    private final List<SubtitleFile> files;

    /**
     * Takes every field by position in declaration order. No argument is checked, so null is
     * accepted for each.
     */
    public SubtitleAttributes(String subtitleId, String language, Integer downloadCount, Integer newDownloadCount,
            Boolean hearingImpaired, Boolean hd, Double fps, Integer votes, Double ratings, Boolean fromTrusted,
            Boolean foreignPartsOnly, String uploadDate, Boolean aiTranslated, Boolean machineTranslated,
            String release, String comments, Integer legacySubtitleId, UploaderInfo uploader,
            FeatureDetails featureDetails, List<Object> relatedLinks, List<SubtitleFile> files) {
        this.subtitleId = subtitleId;
        this.language = language;
        this.downloadCount = downloadCount;
        this.newDownloadCount = newDownloadCount;
        this.hearingImpaired = hearingImpaired;
        this.hd = hd;
        this.fps = fps;
        this.votes = votes;
        this.ratings = ratings;
        this.fromTrusted = fromTrusted;
        this.foreignPartsOnly = foreignPartsOnly;
        this.uploadDate = uploadDate;
        this.aiTranslated = aiTranslated;
        this.machineTranslated = machineTranslated;
        this.release = release;
        this.comments = comments;
        this.legacySubtitleId = legacySubtitleId;
        this.uploader = uploader;
        this.featureDetails = featureDetails;
        this.relatedLinks = relatedLinks;
        this.files = files;
    }

    /**
     * Getters return boxed values that may be null; unboxing one into a primitive throws
     * NullPointerException.
     */
    public final Boolean getAiTranslated() {
        return aiTranslated;
    }

    public final Integer getDownloadCount() {
        return downloadCount;
    }

    /**
     * Returns the stored List itself, untyped, rather than a copy.
     */
    public final List getFiles() {
        return files;
    }

    public final Boolean getFromTrusted() {
        return fromTrusted;
    }

    public final Boolean getHearingImpaired() {
        return hearingImpaired;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual;
        // The same reference is equal at once. Because the class is final, the instanceof test
        // only admits this exact type.
        if (this != obj) {
            if (obj instanceof SubtitleAttributes) {
                SubtitleAttributes subtitleAttributes = (SubtitleAttributes) obj;
                // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the
                // left value. The && chain stops at the first field that differs.
                if (Intrinsics.areEqual(this.subtitleId, subtitleAttributes.subtitleId)
                        && Intrinsics.areEqual(this.language, subtitleAttributes.language)
                        && Intrinsics.areEqual(this.downloadCount, subtitleAttributes.downloadCount)
                        && Intrinsics.areEqual(this.newDownloadCount, subtitleAttributes.newDownloadCount)
                        && Intrinsics.areEqual(this.hearingImpaired, subtitleAttributes.hearingImpaired)
                        && Intrinsics.areEqual(this.hd, subtitleAttributes.hd)
                        && Intrinsics.areEqual(this.fps, subtitleAttributes.fps)
                        && Intrinsics.areEqual(this.votes, subtitleAttributes.votes)
                        && Intrinsics.areEqual(this.ratings, subtitleAttributes.ratings)
                        && Intrinsics.areEqual(this.fromTrusted, subtitleAttributes.fromTrusted)
                        && Intrinsics.areEqual(this.foreignPartsOnly, subtitleAttributes.foreignPartsOnly)
                        && Intrinsics.areEqual(this.uploadDate, subtitleAttributes.uploadDate)
                        && Intrinsics.areEqual(this.aiTranslated, subtitleAttributes.aiTranslated)
                        && Intrinsics.areEqual(this.machineTranslated, subtitleAttributes.machineTranslated)
                        && Intrinsics.areEqual(this.release, subtitleAttributes.release)
                        && Intrinsics.areEqual(this.comments, subtitleAttributes.comments)
                        && Intrinsics.areEqual(this.legacySubtitleId, subtitleAttributes.legacySubtitleId)
                        && Intrinsics.areEqual(this.uploader, subtitleAttributes.uploader)
                        && Intrinsics.areEqual(this.featureDetails, subtitleAttributes.featureDetails)
                        && Intrinsics.areEqual(this.relatedLinks, subtitleAttributes.relatedLinks)
                        && Intrinsics.areEqual(this.files, subtitleAttributes.files)) {
                    isEqual = true;
                } else {
                    isEqual = false;
                }
            } else {
                isEqual = false;
            }
        } else {
            isEqual = true;
        }
        return isEqual;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final Double getRatings() {
        return this.ratings;
    }

    public final String getRelease() {
        return this.release;
    }

    @Override
    public final int hashCode() {
        String subtitleId = this.subtitleId;
        // Polynomial hash with multiplier 31 over the fields in declaration order, where null
        // counts as 0 and the sum wraps on int overflow.
        int hash = (subtitleId == null ? 0 : subtitleId.hashCode()) * 31;
        String language = this.language;
        Integer downloadCount = this.downloadCount;
        // Folds two fields in one step: ((subtitleIdHash*31)+languageHash)*31+downloadCountHash,
        // which is the same as applying the pattern one field at a time.
        hash = (((language == null ? 0 : language.hashCode()) + hash) * 31) + (downloadCount == null ? 0 : downloadCount.hashCode());
        Integer newDownloadCount = this.newDownloadCount;
        hash = (hash * 31) + (newDownloadCount == null ? 0 : newDownloadCount.hashCode());
        Boolean hearingImpaired = this.hearingImpaired;
        hash = (hash * 31) + (hearingImpaired == null ? 0 : hearingImpaired.hashCode());
        Boolean hd = this.hd;
        hash = (hash * 31) + (hd == null ? 0 : hd.hashCode());
        Double fps = this.fps;
        hash = (hash * 31) + (fps == null ? 0 : fps.hashCode());
        Integer votes = this.votes;
        hash = (hash * 31) + (votes == null ? 0 : votes.hashCode());
        Double ratings = this.ratings;
        hash = (hash * 31) + (ratings == null ? 0 : ratings.hashCode());
        Boolean fromTrusted = this.fromTrusted;
        hash = (hash * 31) + (fromTrusted == null ? 0 : fromTrusted.hashCode());
        Boolean foreignPartsOnly = this.foreignPartsOnly;
        hash = (hash * 31) + (foreignPartsOnly == null ? 0 : foreignPartsOnly.hashCode());
        String uploadDate = this.uploadDate;
        hash = (hash * 31) + (uploadDate == null ? 0 : uploadDate.hashCode());
        Boolean aiTranslated = this.aiTranslated;
        hash = (hash * 31) + (aiTranslated == null ? 0 : aiTranslated.hashCode());
        Boolean machineTranslated = this.machineTranslated;
        hash = (hash * 31) + (machineTranslated == null ? 0 : machineTranslated.hashCode());
        String release = this.release;
        hash = (hash * 31) + (release == null ? 0 : release.hashCode());
        String comments = this.comments;
        hash = (hash * 31) + (comments == null ? 0 : comments.hashCode());
        Integer legacySubtitleId = this.legacySubtitleId;
        hash = (hash * 31) + (legacySubtitleId == null ? 0 : legacySubtitleId.hashCode());
        UploaderInfo uploader = this.uploader;
        hash = (hash * 31) + (uploader == null ? 0 : uploader.hashCode());
        FeatureDetails featureDetails = this.featureDetails;
        hash = (hash * 31) + (featureDetails == null ? 0 : featureDetails.hashCode());
        List<Object> relatedLinks = this.relatedLinks;
        hash = (hash * 31) + (relatedLinks == null ? 0 : relatedLinks.hashCode());
        List<SubtitleFile> files = this.files;
        // Worked value: with every field null the result is 0. With only language set to "a" (hash
        // 97), the result is 97 times 31 to the 19th power, wrapped to int, because 19 fields
        // follow language.
        return (hash * 31) + (files != null ? files.hashCode() : 0);
    }

    public final UploaderInfo getUploader() {
        return this.uploader;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Copies each field into a local, then emits "SubtitleAttributes(name=value, ...)" in
        // declaration order. Values appended directly print null as "null".
        String subtitleId = this.subtitleId;
        String language = this.language;
        Integer downloadCount = this.downloadCount;
        Integer newDownloadCount = this.newDownloadCount;
        Boolean hearingImpaired = this.hearingImpaired;
        Boolean hd = this.hd;
        Double fps = this.fps;
        Integer votes = this.votes;
        Double ratings = this.ratings;
        Boolean fromTrusted = this.fromTrusted;
        Boolean foreignPartsOnly = this.foreignPartsOnly;
        String uploadDate = this.uploadDate;
        Boolean aiTranslated = this.aiTranslated;
        Boolean machineTranslated = this.machineTranslated;
        String release = this.release;
        String comments = this.comments;
        Integer legacySubtitleId = this.legacySubtitleId;
        UploaderInfo uploader = this.uploader;
        FeatureDetails featureDetails = this.featureDetails;
        List<Object> relatedLinks = this.relatedLinks;
        List<SubtitleFile> files = this.files;
        StringBuilder builder = StringBuilderUtils.concat("SubtitleAttributes(subtitleId=", subtitleId, ", language=", language, ", downloadCount=");
        builder.append(downloadCount);
        builder.append(", newDownloadCount=");
        builder.append(newDownloadCount);
        builder.append(", hearingImpaired=");
        builder.append(hearingImpaired);
        builder.append(", hd=");
        builder.append(hd);
        builder.append(", fps=");
        builder.append(fps);
        builder.append(", votes=");
        builder.append(votes);
        builder.append(", ratings=");
        builder.append(ratings);
        builder.append(", fromTrusted=");
        builder.append(fromTrusted);
        builder.append(", foreignPartsOnly=");
        builder.append(foreignPartsOnly);
        builder.append(", uploadDate=");
        builder.append(uploadDate);
        builder.append(", aiTranslated=");
        builder.append(aiTranslated);
        builder.append(", machineTranslated=");
        builder.append(machineTranslated);
        builder.append(", release=");
        // release, the comments label, comments and the next label go to appendPair in output
        // order, so the append below supplies the legacySubtitleId value.
        StringBuilderUtils.appendPair(builder, release, ", comments=", comments, ", legacySubtitleId=");
        builder.append(legacySubtitleId);
        builder.append(", uploader=");
        builder.append(uploader);
        builder.append(", featureDetails=");
        builder.append(featureDetails);
        builder.append(", relatedLinks=");
        builder.append(relatedLinks);
        builder.append(", files=");
        builder.append(files);
        builder.append(")");
        return builder.toString();
    }
}
