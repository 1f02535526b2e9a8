/*
 * Packs eighteen numbered callbacks plus a default into one Function0: invoke switches on classId
 * and casts the two stored objects, first and second, to the types that branch expects. Most
 * branches pass one value to a callback or write it into a MutableState, then return Unit. Case 1
 * instead returns a new f51 built from a ColorBox and a float supplier. Cases 11 and 13 flip the
 * selected flag of one element in a SnapshotStateList, and the default branch may launch a refresh
 * on a ReviewStore. If a non-null stored object does not match its classId, the casts throw
 * ClassCastException when invoke runs, not at construction.
 */
package app.core;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Set;

import kotlin.jvm.functions.Function5;
import app.core.d64;
import app.core.e64;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.core.f51;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.core.lj2;
import kotlin.Unit;
import app.core.pza;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

// Several small callbacks share this class; classId selects which one runs.
public final class DispatchLambda implements Function0 {
    /**
     * Picks the branch in invoke. Values 0 to 17 have their own case; any other value, negative
     * ones included, runs the default ReviewStore branch.
     */
    public final int classId;
    /**
     * invoke reads first as obj2 and second as obj. The type of each depends on classId.
     */
    public final Object first;
    public final Object second;

    public DispatchLambda(int i, Object obj, Object obj2) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The argument order differs from the other constructor: the list goes into second and obj
     * into first. That matches cases 0, 11 and 13, which read their SnapshotStateList from second.
     */
    public DispatchLambda(SnapshotStateList list, Object obj, int i) {
        this.classId = i;
        this.second = list;
        this.first = obj;
    }

    @Override
    public final Object invoke() {
        // found stays -1 unless the scan in case 11 or 13 hits a match. position is the index of
        // the element being compared, so after a hit found equals that index.
        int found = -1;
        int position = 0;
        Unit unit = Unit.INSTANCE;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.classId) {
            case 0: {
                Function1 function1 = (Function1) obj2;
                SnapshotStateList categories = (SnapshotStateList) obj;
                // The capacity is the list's size, with 10 used only for a non-Collection, so the
                // list fills without growing.
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(categories, 10));
                for (CustomCategory customCategory : (Iterable<CustomCategory>) categories) {
                    arrayList.add(Long.valueOf(customCategory.getId()));
                }
                // Ids go out in list order; for example, categories with ids 4 and 9 give [4, 9].
                // An empty list still calls the callback, with an empty list.
                function1.invoke(arrayList);
                return unit;
            }
            case 1: {
                ColorRange colors = ((ColorBox) obj2).colors;
                Object invoke = ((Function0) obj).invoke();
                float floatValue = ((Number) invoke).floatValue();
                // This is the only branch whose result is not Unit. The supplier's number is read
                // as a float, passed through lj2.c.a, and combined with the range's start and end
                // into the long that f51 wraps.
                long color = d64.i0(colors.start, colors.end, lj2.c.a(floatValue));
                return new f51(color);
            }
            case 2:
                ((Function1) obj2).invoke((EpgSourceEntity) obj);
                return unit;
            case 3:
                ((SyncManager) obj2).scheduleSync(((EpgSourceEntity) obj).getId());
                return unit;
            case 4:
                ((MutableState) obj).setValue((EpgSourceEntity) obj2);
                return unit;
            case 5:
                ((Function1) obj2).invoke(((EmitValue) obj).value);
                return unit;
            case 6:
                ((Function1) obj2).invoke((Payload) obj);
                return unit;
            case 7:
                ((MutableState) obj).setValue((ObjectPair) obj2);
                return unit;
            case 8:
                ((MutableState) obj).setValue((ForecastView) obj2);
                return unit;
            case 9:
                ((MutableState) obj).setValue((MatchedChannelInfo) obj2);
                return unit;
            case 10: {
                Channel2 channel2 = (Channel2) obj2;
                String epgChannelId = channel2.getEpgChannelId();
                if (epgChannelId != null) {
                    MutableState mutableValue = (MutableState) obj;
                    // SetsKt.minus builds a new set without the id, and that new set is stored, so
                    // the state gets a fresh value rather than a mutated one. A null id leaves the
                    // state alone; an id that is not in the set still stores an equal copy.
                    mutableValue.setValue(SetsKt.minus((Set) mutableValue.getValue(), epgChannelId));
                }
                return unit;
            }
            case 11: {
                SnapshotStateList list = (SnapshotStateList) obj;
                FilterItem target = (FilterItem) obj2;
                ListIterator listIterator = list.listIterator();
                while (true) {
                    if (!listIterator.hasNext()) {
                        break;
                    }
                    // Keys are compared with Intrinsics.areEqual, which accepts nulls. The first
                    // match stops the scan, so a later item with the same key is never toggled.
                    if (Intrinsics.areEqual(((FilterItem) listIterator.next()).key, target.key)) {
                        found = position;
                        break;
                    }
                    position++;
                }
                // With no match, found stays -1 and the list is left untouched.
                if (found >= 0) {
                    FilterItem item = (FilterItem) list.get(found);
                    boolean z2 = !((FilterItem) list.get(found)).selected;
                    String str = item.key;
                    String str2 = item.label;
                    boolean z = item.flag;
                    // These getClass calls throw NullPointerException when key or label is null,
                    // before any replacement is built.
                    str.getClass();
                    str2.getClass();
                    // Replaces the element with a copy whose selected flag is flipped. For
                    // example, an item at index 2 with selected false becomes one with selected
                    // true, keeping its key, label and flag.
                    list.set(found, new FilterItem(str, str2, z, z2));
                }
                return unit;
            }
            case 12:
                ((Function1) obj2).invoke((String) obj);
                return unit;
            case 13: {
                SnapshotStateList list2 = (SnapshotStateList) obj;
                CategoryItem target = (CategoryItem) obj2;
                ListIterator listIterator2 = list2.listIterator();
                while (true) {
                    if (!listIterator2.hasNext()) {
                        break;
                    }
                    if (Intrinsics.areEqual(((CategoryItem) listIterator2.next()).getId(), target.getId())) {
                        found = position;
                        break;
                    }
                    position++;
                }
                // Same toggle as case 11, but matched by getId and built through
                // CategoryItem.withSelected. With no match, list2 is left as it is.
                if (found >= 0) {
                    list2.set(found, CategoryItem.withSelected((CategoryItem) list2.get(found),
                            !((CategoryItem) list2.get(found)).isSelected()));
                }
                return unit;
            }
            case 14: {
                DownloadEntity downloadEntity = (DownloadEntity) obj2;
                Long replayStartUnix = downloadEntity.getReplayStartUnix();
                // The Function5 runs only when both the replay start and the duration are
                // non-null. Otherwise invoke returns Unit without calling it.
                if (replayStartUnix != null) {
                    Integer replayDurationMinutes = downloadEntity.getReplayDurationMinutes();
                    if (replayDurationMinutes != null) {
                        ((Function5) obj).invoke(downloadEntity.getContentId(), replayStartUnix, replayDurationMinutes, downloadEntity.getTitle(), downloadEntity.getAccountId());
                    }
                }
                return unit;
            }
            case 15: {
                Function2 twoArgFunction = (Function2) obj2;
                ReplayChannel replayChannel = (ReplayChannel) obj;
                twoArgFunction.invoke(replayChannel.getStreamId(), replayChannel.getAccountId());
                return unit;
            }
            case 16:
                ((Function1) obj2).invoke(((EnrichedCastMember) obj).getId());
                return unit;
            case 17:
                ((Function1) obj2).invoke((Trailer) obj);
                return unit;
            // Any classId outside 0 to 17 lands here, so its stored objects must be a ReviewStore
            // and a SubtitleSearchItem.
            default: {
                ReviewStore reviewStore = (ReviewStore) obj2;
                SubtitleSearchItem subtitleSearchItem = (SubtitleSearchItem) obj;
                // A coroutine running RefreshBlock is launched only when the state's
                // activeByFileId has no entry for this item's file id. Calls made while an entry
                // exists do nothing.
                if (!((ReviewState) reviewStore.state.getValue()).activeByFileId.containsKey(subtitleSearchItem.getFileId())) {
                    CoroutineLauncher.launch(pza.z(reviewStore), null, null, new RefreshBlock(1, subtitleSearchItem, reviewStore, null), 3);
                }
                return unit;
            }
        }
    }
}
