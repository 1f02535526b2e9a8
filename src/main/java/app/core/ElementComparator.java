/*
 * Implements many orderings in one Comparator, chosen by the kind given at construction. Most
 * kinds first call the delegate comparator and use a field of the compared elements only to break
 * its ties. Because the delegate may itself be an ElementComparator, instances chain into
 * multi-key sorts in which the outer kind supplies the last key. Kinds 11, 12 and 17 instead use
 * the delegate as data: a state holder, a list of names, or a ranker. Elements are cast to the
 * type each kind expects, so a kind used on other types throws ClassCastException.
 */
package app.core;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import kotlin.text.StringsKt;
import kotlin.comparisons.ComparisonsKt;

public final class ElementComparator implements Comparator {

    /**
     * Selects the ordering. It never changes after construction, so one instance always sorts the
     * same way.
     */
    public final int kind;
    /**
     * Either the comparator asked first or, for kinds 11, 12 and 17, the data the comparison
     * reads.
     */
    public final Object delegate;

    public ElementComparator(Object delegate, int i) {
        this.kind = i;
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Each delegate-based case returns the delegate's result as soon as it is non-zero, and
        // reads the element fields below only on a tie.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 break ties by ascending id, so id 3 sorts before id 7.
                int cmp = ((Comparator) this.delegate).compare(obj, obj2);
                return cmp == 0 ? Long.compare(((IdentifiedItem) obj).getId(), ((IdentifiedItem) obj2).getId()) : cmp;
            case 1:
                int cmp2 = ((Comparator) this.delegate).compare(obj, obj2);
                return cmp2 == 0 ? Long.compare(((IdentifiedItem) obj).getId(), ((IdentifiedItem) obj2).getId()) : cmp2;
            case 2:
                // Ties go to the candidate whose source text is shorter.
                int cmp3 = ((ElementComparator) this.delegate).compare(obj, obj2);
                return cmp3 == 0 ? Integer.compare(((TextCandidate) obj).source.text().length(), ((TextCandidate) obj2).source.text().length()) : cmp3;
            case 3:
                int cmp4 = ((Comparator) this.delegate).compare(obj, obj2);
                // The arguments are swapped, so preferred candidates sort before non-preferred
                // ones.
                return cmp4 == 0 ? Boolean.compare(((TextCandidate) obj2).preferred, ((TextCandidate) obj).preferred) : cmp4;
            case 4:
                int cmp5 = ((Comparator) this.delegate).compare(obj, obj2);
                // Swapped arguments give descending updatedAt, so the most recently updated device
                // comes first.
                return cmp5 == 0 ? Long.compare(((CloudDevice) obj2).updatedAt, ((CloudDevice) obj).updatedAt) : cmp5;
            case 5:
                int cmp6 = ((Comparator) this.delegate).compare(obj, obj2);
                if (cmp6 != 0) {
                    return cmp6;
                }
                // Kinds 5 and 6 order ties by descending score, with a null score counting as 0,
                // so a score of 0.8 sorts before a missing one.
                Float f = ((ScoredItem) obj2).getScore();
                if (f == null) {
                    f = Float.valueOf(0.0f);
                }
                Float f2 = ((ScoredItem) obj).getScore();
                if (f2 == null) {
                    f2 = Float.valueOf(0.0f);
                }
                return f.compareTo(f2);
            case 6:
                int cmp7 = ((Comparator) this.delegate).compare(obj, obj2);
                if (cmp7 != 0) {
                    return cmp7;
                }
                Float f3 = ((ScoredItem) obj2).getScore();
                if (f3 == null) {
                    f3 = Float.valueOf(0.0f);
                }
                Float f4 = ((ScoredItem) obj).getScore();
                if (f4 == null) {
                    f4 = Float.valueOf(0.0f);
                }
                return f3.compareTo(f4);
            case 7:
                int cmp8 = ((Comparator) this.delegate).compare(obj, obj2);
                if (cmp8 != 0) {
                    return cmp8;
                }
                // Only pending downloads are ordered by start time; others count as 0.
                Long replayStartUnix = 0L;
                if (((DownloadEntity) obj).getStatus() == DownloadStatus.PENDING) {
                    replayStartUnix = ((DownloadEntity) obj).getReplayStartUnix();
                    // A pending download without a start time gets Long.MAX_VALUE and sorts after
                    // every pending one that has a time. Non-pending ones, at 0, come before all
                    // of them.
                    if (replayStartUnix == null) {
                        replayStartUnix = Long.MAX_VALUE;
                    }
                }
                Long replayStartUnix2 = 0L;
                if (((DownloadEntity) obj2).getStatus() == DownloadStatus.PENDING) {
                    replayStartUnix2 = ((DownloadEntity) obj2).getReplayStartUnix();
                    if (replayStartUnix2 == null) {
                        replayStartUnix2 = Long.MAX_VALUE;
                    }
                }
                // Example: a pending item starting at 100 against a completed item compares 100
                // with 0, so the completed item sorts first.
                return replayStartUnix.compareTo(replayStartUnix2);
            case 8:
                int cmp9 = ((ElementComparator) this.delegate).compare(obj, obj2);
                if (cmp9 != 0) {
                    return cmp9;
                }
                // Orders ties by descending completion time among completed downloads. Any other
                // status, or a missing time, counts as 0 and so sorts after any positive time.
                Long completedAt = ((DownloadEntity) obj2).getStatus() == DownloadStatus.COMPLETED ? ((DownloadEntity) obj2).getCompletedAt() : null;
                if (completedAt == null) {
                    completedAt = 0L;
                }
                Long completedAt2 = ((DownloadEntity) obj).getStatus() == DownloadStatus.COMPLETED ? ((DownloadEntity) obj).getCompletedAt() : null;
                return completedAt.compareTo(completedAt2 != null ? completedAt2 : 0L);
            case 9:
                int cmp10 = ((Comparator) this.delegate).compare(obj, obj2);
                if (cmp10 != 0) {
                    return cmp10;
                }
                // Kinds 9 and 10 sort ties by descending date string, compared as plain text. A
                // missing date becomes the empty string and so comes last.
                String releaseOrFirstAirDate = ((TmdbPersonCreditItem) obj2).getReleaseOrFirstAirDate();
                if (releaseOrFirstAirDate == null) {
                    releaseOrFirstAirDate = "";
                }
                String otherDate = ((TmdbPersonCreditItem) obj).getReleaseOrFirstAirDate();
                return releaseOrFirstAirDate.compareTo(otherDate != null ? otherDate : "");
            case 10:
                int cmp11 = ((Comparator) this.delegate).compare(obj, obj2);
                if (cmp11 != 0) {
                    return cmp11;
                }
                String releaseOrFirstAirDate2 = ((TmdbPersonCreditItem) obj2).getReleaseOrFirstAirDate();
                if (releaseOrFirstAirDate2 == null) {
                    releaseOrFirstAirDate2 = "";
                }
                String otherDate2 = ((TmdbPersonCreditItem) obj).getReleaseOrFirstAirDate();
                return releaseOrFirstAirDate2.compareTo(otherDate2 != null ? otherDate2 : "");
            case 11:
                ValueSupplier state = (MutableValue) this.delegate;
                // No delegate comparison here: items whose file id is a key in the current
                // downloadedFiles map come first. The state value is read again on each
                // comparison, so results follow its latest content.
                return Boolean.compare(((SubtitleState) state.getValue()).downloadedFiles.containsKey(((SubtitleSearchItem) obj2).getFileId()), ((SubtitleState) state.getValue()).downloadedFiles.containsKey(Integer.valueOf(((SubtitleSearchItem) obj).getFileId())));
            case 12:
                // Each pair's first string is looked up case-insensitively in the delegate list
                // and ranked by the index of its first match. A name not in the list gets
                // Integer.MAX_VALUE and sorts last. With the list [en, fr], en ranks 0, FR ranks 1
                // and de ranks last.
                String str = (String) ((ObjectPair) obj).first;
                ArrayList list = (ArrayList) this.delegate;
                Iterator it = list.iterator();
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    }
                    if (StringsKt.equals((String) it.next(), str, true)) {
                        break;
                    }
                    i++;
                }
                Integer firstIndex = Integer.valueOf(i);
                if (firstIndex.intValue() < 0) {
                    firstIndex = Integer.MAX_VALUE;
                }
                String str2 = (String) ((ObjectPair) obj2).first;
                Iterator it2 = list.iterator();
                int i2 = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        i2 = -1;
                        break;
                    }
                    if (StringsKt.equals((String) it2.next(), str2, true)) {
                        break;
                    }
                    i2++;
                }
                Integer secondIndex = Integer.valueOf(i2);
                return firstIndex.compareTo(secondIndex.intValue() >= 0 ? secondIndex : Integer.MAX_VALUE);
            case 13:
                int cmp12 = ((ElementComparator) this.delegate).compare(obj, obj2);
                // Ties fall to the pairs' second strings, where compareValues puts null before any
                // string.
                return cmp12 == 0 ? ComparisonsKt.compareValues((String) ((ObjectPair) obj).second, ((String) ((ObjectPair) obj2).second)) : cmp12;
            case 14:
                int cmp13 = ((Comparator) this.delegate).compare(obj, obj2);
                // Trusted items sort before untrusted ones, because the arguments are swapped.
                return cmp13 == 0 ? Integer.valueOf(((SubtitleSearchItem) obj2).isTrusted() ? 1 : 0).compareTo(Integer.valueOf(((SubtitleSearchItem) obj).isTrusted() ? 1 : 0)) : cmp13;
            case 15:
                int cmp14 = ((ElementComparator) this.delegate).compare(obj, obj2);
                // Swapped arguments put higher download counts first.
                return cmp14 == 0 ? Integer.valueOf(((SubtitleSearchItem) obj2).getDownloadCount()).compareTo(Integer.valueOf(((SubtitleSearchItem) obj).getDownloadCount())) : cmp14;
            case 16:
                int cmp15 = ((Comparator) this.delegate).compare(obj, obj2);
                // Ties go to the smaller order value first.
                return cmp15 == 0 ? Integer.compare(((Payload) obj).order, ((Payload) obj2).order) : cmp15;
            case 17:
                TypeRanker ranker = (TypeRanker) this.delegate;
                // Lower rank sorts first: ranks 1 and 3 give -2, so the first element leads. Equal
                // ranks fall back to the class name, so elements of one class tie.
                int rankDiff = ranker.rank(obj) - ranker.rank(obj2);
                return rankDiff == 0 ? obj.getClass().getName().compareTo(obj2.getClass().getName()) : rankDiff;
            case 18:
                int cmp16 = ((Comparator) this.delegate).compare(obj, obj2);
                if (cmp16 == 0) {
                    // Ascending rating parsed as a double. A null or unparsable rating counts as
                    // 0.0, so "7.5" sorts after "abc".
                    String rating = ((Movie) obj).getRating();
                    Double parsed1 = rating != null ? StringsKt.toDoubleOrNull(rating) : null;
                    Double value1 = Double.valueOf(parsed1 != null ? parsed1.doubleValue() : 0.0d);
                    String rating2 = ((Movie) obj2).getRating();
                    Double parsed2 = rating2 != null ? StringsKt.toDoubleOrNull(rating2) : null;
                    return value1.compareTo(Double.valueOf(parsed2 != null ? parsed2.doubleValue() : 0.0d));
                }
                return cmp16;
            case 19:
                int cmp17 = ((Comparator) this.delegate).compare(obj, obj2);
                if (cmp17 == 0) {
                    // Same parsing as kind 18 with the arguments swapped, which gives descending
                    // rating.
                    String rating3 = ((Movie) obj2).getRating();
                    Double parsed3 = rating3 != null ? StringsKt.toDoubleOrNull(rating3) : null;
                    Double value2 = Double.valueOf(parsed3 != null ? parsed3.doubleValue() : 0.0d);
                    String rating4 = ((Movie) obj).getRating();
                    Double parsed4 = rating4 != null ? StringsKt.toDoubleOrNull(rating4) : null;
                    return value2.compareTo(Double.valueOf(parsed4 != null ? parsed4.doubleValue() : 0.0d));
                }
                return cmp17;
            case 20:
                int cmp18 = ((ElementComparator) this.delegate).compare(obj, obj2);
                if (cmp18 != 0) {
                    return cmp18;
                }
                // Kinds 20 and 21 put the most recently added movies first, with a null timestamp
                // counting as 0 and so placed after any positive one.
                Long addedTimestamp = ((Movie) obj2).getAddedTimestamp();
                if (addedTimestamp == null) {
                    addedTimestamp = 0L;
                }
                Long addedTimestamp2 = ((Movie) obj).getAddedTimestamp();
                return addedTimestamp.compareTo(addedTimestamp2 != null ? addedTimestamp2 : 0L);
            case 21:
                int cmp19 = ((ElementComparator) this.delegate).compare(obj, obj2);
                if (cmp19 != 0) {
                    return cmp19;
                }
                Long addedTimestamp3 = ((Movie) obj2).getAddedTimestamp();
                if (addedTimestamp3 == null) {
                    addedTimestamp3 = 0L;
                }
                Long addedTimestamp4 = ((Movie) obj).getAddedTimestamp();
                return addedTimestamp3.compareTo(addedTimestamp4 != null ? addedTimestamp4 : 0L);
            case 22:
                int cmp20 = ((Comparator) this.delegate).compare(obj, obj2);
                if (cmp20 == 0) {
                    // Kind 22 is ascending Series rating, with null or unparsable text read as
                    // 0.0.
                    String rating5 = ((Series) obj).getRating();
                    Double parsed5 = rating5 != null ? StringsKt.toDoubleOrNull(rating5) : null;
                    Double value3 = Double.valueOf(parsed5 != null ? parsed5.doubleValue() : 0.0d);
                    String rating6 = ((Series) obj2).getRating();
                    Double parsed6 = rating6 != null ? StringsKt.toDoubleOrNull(rating6) : null;
                    return value3.compareTo(Double.valueOf(parsed6 != null ? parsed6.doubleValue() : 0.0d));
                }
                return cmp20;
            case 23:
                int cmp21 = ((Comparator) this.delegate).compare(obj, obj2);
                // Ties go to the earlier release timestamp.
                return cmp21 == 0 ? Long.valueOf(((Series) obj).getReleaseDateTimestamp()).compareTo(Long.valueOf(((Series) obj2).getReleaseDateTimestamp())) : cmp21;
            case 24:
                int cmp22 = ((Comparator) this.delegate).compare(obj, obj2);
                if (cmp22 == 0) {
                    // Descending Series rating, parsed as in kind 22.
                    String rating7 = ((Series) obj2).getRating();
                    Double parsed7 = rating7 != null ? StringsKt.toDoubleOrNull(rating7) : null;
                    Double value4 = Double.valueOf(parsed7 != null ? parsed7.doubleValue() : 0.0d);
                    String rating8 = ((Series) obj).getRating();
                    Double parsed8 = rating8 != null ? StringsKt.toDoubleOrNull(rating8) : null;
                    return value4.compareTo(Double.valueOf(parsed8 != null ? parsed8.doubleValue() : 0.0d));
                }
                return cmp22;
            case 25:
                int cmp23 = ((ElementComparator) this.delegate).compare(obj, obj2);
                // Kinds 25 and 26 put the most recently modified series first.
                return cmp23 == 0 ? Long.valueOf(((Series) obj2).getModifiedTimestamp()).compareTo(Long.valueOf(((Series) obj).getModifiedTimestamp())) : cmp23;
            case 26:
                int cmp24 = ((ElementComparator) this.delegate).compare(obj, obj2);
                return cmp24 == 0 ? Long.valueOf(((Series) obj2).getModifiedTimestamp()).compareTo(Long.valueOf(((Series) obj).getModifiedTimestamp())) : cmp24;
            case 27:
                int cmp25 = ((Comparator) this.delegate).compare(obj, obj2);
                // The latest release timestamp comes first.
                return cmp25 == 0 ? Long.valueOf(((Series) obj2).getReleaseDateTimestamp()).compareTo(Long.valueOf(((Series) obj).getReleaseDateTimestamp())) : cmp25;
            default:
                int cmp26 = ((Comparator) this.delegate).compare(obj, obj2);
                // Every kind above 27 lands here: the newest watch progress timestamp comes first.
                return cmp26 == 0 ? Long.valueOf(((WatchProgress) obj2).getTimestamp()).compareTo(Long.valueOf(((WatchProgress) obj).getTimestamp())) : cmp26;
        }
    }
}
