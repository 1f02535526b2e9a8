/*
 * Presents several child timelines, in list order, as one timeline whose window and period indices
 * run on from child to child. The constructor records where each child's windows and periods
 * start. Index-based lookups find the child that holds a global index, ask that child with a local
 * index, and shift the answer back by the child's start. Period and window uids are prefixed with
 * the child's uid so they can be routed back to that child. Moving between windows steps through
 * children in list order or in the shuffle order, skipping children that are empty.
 */
package app.core;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;

public final class ConcatenatedTimeline extends Timeline2 {
    public static final int FIRST_INDEX = 0;
    /**
     * firstPeriodIndexByChild[i] is the global index of child i's first period, the sum of the
     * period counts of the children before it.
     */
    public final int[] firstPeriodIndexByChild;
    /**
     * Same running offset for windows; a child with no windows shares its start with the next
     * child.
     */
    public final int[] firstWindowIndexByChild;
    /**
     * Maps each child uid to its position, so Pair uids can be routed back to a child.
     */
    public final HashMap childIndexByUid;
    /**
     * Size of the shuffle order; unshuffled stepping and the empty checks in getFirstWindowIndex
     * and getLastWindowIndex use it as the child count.
     */
    public final int length;
    public final int periodCount;
    public final ShuffleIndices shuffleOrder;
    public final Timeline2[] timelines;
    public final Object[] uids;
    public final int windowCount;

    /**
     * Takes each holder's timeline and uid at the same position, so timelines[i] and uids[i]
     * describe the same child; every element must be a TimelineHolder or the cast throws
     * ClassCastException.
     */
    public ConcatenatedTimeline(ArrayList mediaSourceHolders, ShuffleIndices shuffleOrder) {
        this(timelinesOf(mediaSourceHolders), uidsOf(mediaSourceHolders), shuffleOrder);
    }

    private static Timeline2[] timelinesOf(ArrayList mediaSourceHolders) {
        int size = mediaSourceHolders.size();
        Timeline2[] timelines = new Timeline2[size];
        for (int i = 0; i < size; i++) {
            TimelineHolder mediaSourceHolder = (TimelineHolder) mediaSourceHolders.get(i);
            timelines[i] = mediaSourceHolder.getTimeline();
        }
        return timelines;
    }

    private static Object[] uidsOf(ArrayList mediaSourceHolders) {
        int size = mediaSourceHolders.size();
        Object[] uids = new Object[size];
        for (int i = 0; i < size; i++) {
            uids[i] = ((TimelineHolder) mediaSourceHolders.get(i)).getUid();
        }
        return uids;
    }

    public ConcatenatedTimeline(Timeline2[] timelines, Object[] uids, ShuffleIndices shuffleOrder) {
        this.shuffleOrder = shuffleOrder;
        this.length = shuffleOrder.shuffled.length;
        int length = timelines.length;
        this.timelines = timelines;
        this.firstWindowIndexByChild = new int[length];
        this.firstPeriodIndexByChild = new int[length];
        this.uids = uids;
        this.childIndexByUid = new HashMap();
        // Running sums give each child's start: children with 2, 0 and 3 windows get
        // firstWindowIndexByChild [0, 2, 2] and windowCount 5.
        int windowCount = 0;
        int periodCount = 0;
        int i = 0;
        for (Timeline2 timeline : timelines) {
            this.timelines[i] = timeline;
            this.firstWindowIndexByChild[i] = windowCount;
            this.firstPeriodIndexByChild[i] = periodCount;
            windowCount += timeline.getWindowCount();
            periodCount += this.timelines[i].getPeriodCount();
            // A repeated uid overwrites the earlier entry, so the map then points at the last
            // child carrying it.
            this.childIndexByUid.put(uids[i], i);
            i++;
        }
        this.periodCount = periodCount;
        this.windowCount = windowCount;
    }

    /**
     * Starts from child 0, or from the first entry of the shuffle order, and walks forward past
     * empty children; the first non-empty child's own first window is offset by that child's
     * start. Returns -1 when there are no children or all of them are empty.
     */
    @Override
    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
        if (this.length == 0) {
            return -1;
        }
        int nextIndex = 0;
        if (shuffleModeEnabled) {
            int[] shuffled = this.shuffleOrder.shuffled;
            nextIndex = shuffled.length > 0 ? shuffled[0] : -1;
        }
        do {
            Timeline2[] childTimelines = this.timelines;
            if (!childTimelines[nextIndex].isEmpty()) {
                return this.firstWindowIndexByChild[nextIndex] + childTimelines[nextIndex].getFirstWindowIndex(shuffleModeEnabled);
            }
            nextIndex = getNextChildIndex(nextIndex, shuffleModeEnabled);
        } while (nextIndex != -1);
        return -1;
    }

    /**
     * Splits a Pair(childUid, childPeriodUid) as built by getUidOfPeriod, asks the matching child
     * for its local index and adds the child's period start, so with starts [0, 4] child 1's local
     * period 2 gives 6. A uid that is not a Pair, an unknown child uid, or a period the child does
     * not know each give -1.
     */
    @Override
    public final int getIndexOfPeriod(Object uid) {
        int periodIndex;
        if (!(uid instanceof Pair)) {
            return -1;
        }
        Pair pair = (Pair) uid;
        Object childUid = pair.first;
        Object childPeriodUid = pair.second;
        Integer childIndex = (Integer) this.childIndexByUid.get(childUid);
        int i = childIndex == null ? -1 : childIndex;
        if (i == -1 || (periodIndex = this.timelines[i].getIndexOfPeriod(childPeriodUid)) == -1) {
            return -1;
        }
        return this.firstPeriodIndexByChild[i] + periodIndex;
    }

    /**
     * Mirror of getFirstWindowIndex: starts at the last child, or the last shuffle entry, and
     * walks backward past empty children.
     */
    @Override
    public final int getLastWindowIndex(boolean shuffleModeEnabled) {
        int nextIndex;
        int i = this.length;
        if (i == 0) {
            return -1;
        }
        if (shuffleModeEnabled) {
            int[] shuffled = this.shuffleOrder.shuffled;
            if (shuffled.length > 0) {
                nextIndex = shuffled[shuffled.length - 1];
            } else {
                nextIndex = -1;
            }
        } else {
            nextIndex = i - 1;
        }
        do {
            Timeline2[] childTimelines = this.timelines;
            if (!childTimelines[nextIndex].isEmpty()) {
                return this.firstWindowIndexByChild[nextIndex] + childTimelines[nextIndex].getLastWindowIndex(shuffleModeEnabled);
            }
            nextIndex = getPreviousChildIndex(nextIndex, shuffleModeEnabled);
        } while (nextIndex != -1);
        return -1;
    }

    /**
     * Asks the child holding windowIndex for its next window first; only when the child has none
     * does it move on to the first window of the next non-empty child.
     */
    @Override
    public final int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        int childRepeatMode;
        // Mode 2 is passed to the child as 0, so wrapping under mode 2 is done here across all
        // children rather than inside one child; other modes pass through unchanged.
        if (repeatMode == 2) {
            childRepeatMode = 0;
        } else {
            childRepeatMode = repeatMode;
        }
        int[] firstWindowIndices = this.firstWindowIndexByChild;
        // Finds the child whose window range holds windowIndex from the start offsets; with starts
        // [0, 2, 2], window 3 lies in child 2 at local index 3 - 2 = 1.
        int childIndex = ArraySearch.binarySearchFloor(firstWindowIndices, windowIndex + 1, false, false);
        int firstWindowInChildIndex = firstWindowIndices[childIndex];
        Timeline2 timeline = this.timelines[childIndex];
        int index = timeline.getNextWindowIndex(windowIndex - firstWindowInChildIndex, childRepeatMode, shuffleModeEnabled);
        if (index != -1) {
            return firstWindowInChildIndex + index;
        }
        // Empty children are skipped so the result is always a real window of some later child.
        int nextChildIndex = getNextChildIndex(childIndex, shuffleModeEnabled);
        while (nextChildIndex != -1 && this.timelines[nextChildIndex].isEmpty()) {
            nextChildIndex = getNextChildIndex(nextChildIndex, shuffleModeEnabled);
        }
        if (nextChildIndex != -1) {
            return this.firstWindowIndexByChild[nextChildIndex] + this.timelines[nextChildIndex].getFirstWindowIndex(shuffleModeEnabled);
        }
        // No later non-empty child: mode 2 wraps to the overall first window, any other mode
        // returns -1 for the end.
        if (repeatMode == 2) {
            return getFirstWindowIndex(shuffleModeEnabled);
        }
        return -1;
    }

    /**
     * Resolves the child from the period starts, lets the child fill period with the local index,
     * then shifts its window index by the child's window start so it is global.
     */
    @Override
    public final Period2 getPeriod(int periodIndex, Period2 period, boolean setIds) {
        int[] firstPeriodIndices = this.firstPeriodIndexByChild;
        int childIndex = ArraySearch.binarySearchFloor(firstPeriodIndices, periodIndex + 1, false, false);
        int firstWindowIndexInChild = this.firstWindowIndexByChild[childIndex];
        int firstPeriodIndexInChild = firstPeriodIndices[childIndex];
        this.timelines[childIndex].getPeriod(periodIndex - firstPeriodIndexInChild, period, setIds);
        period.windowIndex += firstWindowIndexInChild;
        // With setIds the child's period uid is wrapped as Pair(childUid, periodUid), the form
        // getIndexOfPeriod and getPeriodByUid expect.
        if (setIds) {
            Object childUid = this.uids[childIndex];
            Object periodUid = period.uid;
            // getClass() throws NullPointerException when the child left no uid, so a null uid is
            // never wrapped.
            periodUid.getClass();
            period.uid = Pair.create(childUid, periodUid);
        }
        return period;
    }

    /**
     * Reverse of the uid wrapping: uid must be a Pair whose first element is a known child uid;
     * the child fills period from the inner uid, the window index is made global, and the outer
     * Pair is restored as the uid.
     */
    @Override
    public final Period2 getPeriodByUid(Object uid, Period2 period) {
        Pair pair = (Pair) uid;
        Object childUid = pair.first;
        Object periodUid = pair.second;
        Integer childIndex = (Integer) this.childIndexByUid.get(childUid);
        int i = childIndex == null ? -1 : childIndex;
        int firstWindowIndexInChild = this.firstWindowIndexByChild[i];
        this.timelines[i].getPeriodByUid(periodUid, period);
        period.windowIndex += firstWindowIndexInChild;
        period.uid = uid;
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return this.periodCount;
    }

    /**
     * Mirror of getNextWindowIndex: the child's previous window first, then the last window of the
     * nearest earlier non-empty child, and under mode 2 a wrap to the overall last window.
     */
    @Override
    public final int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        int childRepeatMode;
        if (repeatMode == 2) {
            childRepeatMode = 0;
        } else {
            childRepeatMode = repeatMode;
        }
        int[] firstWindowIndices = this.firstWindowIndexByChild;
        int childIndex = ArraySearch.binarySearchFloor(firstWindowIndices, windowIndex + 1, false, false);
        int firstWindowInChildIndex = firstWindowIndices[childIndex];
        Timeline2 timeline = this.timelines[childIndex];
        int index = timeline.getPreviousWindowIndex(windowIndex - firstWindowInChildIndex, childRepeatMode, shuffleModeEnabled);
        if (index != -1) {
            return firstWindowInChildIndex + index;
        }
        int previousChildIndex = getPreviousChildIndex(childIndex, shuffleModeEnabled);
        while (previousChildIndex != -1 && this.timelines[previousChildIndex].isEmpty()) {
            previousChildIndex = getPreviousChildIndex(previousChildIndex, shuffleModeEnabled);
        }
        if (previousChildIndex != -1) {
            return this.firstWindowIndexByChild[previousChildIndex] + this.timelines[previousChildIndex].getLastWindowIndex(shuffleModeEnabled);
        }
        if (repeatMode == 2) {
            return getLastWindowIndex(shuffleModeEnabled);
        }
        return -1;
    }

    /**
     * Builds the same Pair(childUid, childPeriodUid) that getPeriod sets with setIds, for a global
     * period index.
     */
    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        int[] firstPeriodIndices = this.firstPeriodIndexByChild;
        int childIndex = ArraySearch.binarySearchFloor(firstPeriodIndices, periodIndex + 1, false, false);
        int firstPeriodIndexInChild = firstPeriodIndices[childIndex];
        Object childPeriodUid = this.timelines[childIndex].getUidOfPeriod(periodIndex - firstPeriodIndexInChild);
        return Pair.create(this.uids[childIndex], childPeriodUid);
    }

    /**
     * Fills window from the owning child, then makes it global: the uid gains the child uid and
     * the period range is shifted by the child's period start, so child periods 0..1 with start 4
     * become 4..5.
     */
    @Override
    public final Window2 getWindow(int windowIndex, Window2 window, long defaultPositionProjectionUs) {
        int[] firstWindowIndices = this.firstWindowIndexByChild;
        int childIndex = ArraySearch.binarySearchFloor(firstWindowIndices, windowIndex + 1, false, false);
        int firstWindowIndexInChild = firstWindowIndices[childIndex];
        int firstPeriodIndexInChild = this.firstPeriodIndexByChild[childIndex];
        this.timelines[childIndex].getWindow(windowIndex - firstWindowIndexInChild, window, defaultPositionProjectionUs);
        Object childUid = this.uids[childIndex];
        Object singleWindowUid = Window2.SINGLE_WINDOW_UID;
        Object windowUid = window.uid;
        // A child reporting SINGLE_WINDOW_UID, compared by reference, is identified by its child
        // uid alone; any other window uid is paired with it.
        if (singleWindowUid != windowUid) {
            childUid = Pair.create(childUid, windowUid);
        }
        window.uid = childUid;
        window.firstPeriodIndex += firstPeriodIndexInChild;
        window.lastPeriodIndex += firstPeriodIndexInChild;
        return window;
    }

    @Override
    public final int getWindowCount() {
        return this.windowCount;
    }

    /**
     * Shuffled: finds the child's position in the shuffle order and returns the entry after it, so
     * with shuffled [2, 0, 1] child 0 leads to child 1 and child 1 to -1. Unshuffled: the next
     * position, or -1 at length - 1.
     */
    public final int getNextChildIndex(int childIndex, boolean shuffleModeEnabled) {
        if (shuffleModeEnabled) {
            ShuffleIndices order = this.shuffleOrder;
            int i = order.indexInShuffled[childIndex] + 1;
            int[] shuffled = order.shuffled;
            if (i >= shuffled.length) {
                return -1;
            }
            return shuffled[i];
        } else if (childIndex >= this.length - 1) {
            return -1;
        } else {
            return childIndex + 1;
        }
    }

    /**
     * Same stepping backward: with shuffled [2, 0, 1] child 0 leads to child 2 and child 2 to -1;
     * unshuffled, child 0 gives -1.
     */
    public final int getPreviousChildIndex(int childIndex, boolean shuffleModeEnabled) {
        if (shuffleModeEnabled) {
            ShuffleIndices order = this.shuffleOrder;
            int i = order.indexInShuffled[childIndex] - 1;
            if (i < 0) {
                return -1;
            }
            return order.shuffled[i];
        } else if (childIndex <= 0) {
            return -1;
        } else {
            return childIndex - 1;
        }
    }
}
