/*
 * Turns a list of timed cue groups into two parallel tables, timesUs and cues, where entry i holds
 * the cues shown from timesUs[i] until the next entry's time. The constructor sorts the groups
 * with CUE_ORDERING. It then gives each group a start entry and, when the group has a duration, an
 * end entry holding an empty cue list. getCues finds the active entry with a floor search, and
 * getEventTime, getEventTimeCount and getNextEventTimeIndex expose the entries as an ordered list
 * of event times.
 */
package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CueTimeline implements TimedCues {
    public static final KeyedOrdering CUE_ORDERING;
    public final FrozenList cues;
    public final long[] timesUs;

    static {
        NaturalOrder naturalOrder = NaturalOrder.INSTANCE;
        CueKeyFunction keyFunction = new CueKeyFunction(4);
        CUE_ORDERING = new KeyedOrdering(keyFunction, naturalOrder);
    }

    public CueTimeline(EmptyList2 emptyList2) {
        int size = emptyList2.size;
        if (size == 1) {
            ForwardIterator iterator = emptyList2.listIterator(0);
            Object first = iterator.next();
            if (!iterator.hasNext()) {
                TimedCueGroup group = (TimedCueGroup) first;
                long start = group.startTimeUs;
                long duration = group.durationUs;
                // A start equal to the sentinel -9223372036854775807 is read as 0. The same
                // sentinel as duration means the cues never end, so only one entry is kept.
                if (start == -9223372036854775807L) {
                    start = 0;
                }
                FrozenList groupCues = group.cues;
                if (duration == -9223372036854775807L) {
                    this.cues = FrozenList.ofSingle(groupCues);
                    this.timesUs = new long[]{start};
                    return;
                }
                ForwardIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
                this.cues = FrozenList.ofPair(groupCues, EmptyList2.EMPTY);
                // Example: start 2000 and duration 500 give times {2000, 2500}, showing the
                // group's cues and then an empty list.
                this.timesUs = new long[]{start, duration + start};
                return;
            }
            // Reached only when the iterator yields more than one element although size is 1. The
            // message lists up to five elements and ends with ", ..." if more remain.
            StringBuilder builder = new StringBuilder("expected one element but was: <");
            builder.append(first);
            for (int shown = 0; shown < 4 && iterator.hasNext(); shown++) {
                builder.append(", ");
                builder.append(iterator.next());
            }
            if (iterator.hasNext()) {
                builder.append(", ...");
            }
            builder.append('>');
            throw new IllegalArgumentException(builder.toString());
        }
        long[] times = new long[size * 2];
        this.timesUs = times;
        // Two slots per group is the most the loop can use. Unused tail slots stay at
        // Long.MAX_VALUE, so the array remains sorted for the binary searches below.
        Arrays.fill(times, Long.MAX_VALUE);
        ArrayList arrayList = new ArrayList();
        int count = 0;
        EmptyList2 sorted = FrozenList.sortedCopyOf(CUE_ORDERING, emptyList2);
        for (int index = 0; index < sorted.size; index++) {
            TimedCueGroup group = (TimedCueGroup) sorted.get(index);
            long start = group.startTimeUs;
            long duration = group.durationUs;
            FrozenList groupCues = group.cues;
            if (start == -9223372036854775807L) {
                start = 0;
            }
            long end = start + duration;
            block:
            {
                if (count != 0) {
                    int last = count - 1;
                    long lastTime = this.timesUs[last];
                    // Example: group A from 0 for 10 leaves [0:A, 10:empty]. Group B starting at 4
                    // overwrites the slot at 10 with [4:B], cutting A short, and then adds B's end
                    // entry.
                    if (lastTime >= start) {
                        // An empty slot at the same time is replaced; any other overlap is cut short.
                        if (lastTime == start && ((FrozenList) arrayList.get(last)).isEmpty()) {
                            arrayList.set(last, groupCues);
                            break block;
                        }
                        ViewModelScopes.warn("Truncating unsupported overlapping cues.");
                        this.timesUs[last] = start;
                        arrayList.set(last, groupCues);
                        break block;
                    }
                }
                this.timesUs[count] = start;
                arrayList.add(groupCues);
                count++;
            }
            if (duration != -9223372036854775807L) {
                this.timesUs[count] = end;
                arrayList.add(EmptyList2.EMPTY);
                count++;
            }
        }
        this.cues = FrozenList.copyOf(arrayList);
    }

    @Override
    public final List getCues(long timeUs) {
        int index = ArraySearch.floorIndex(this.timesUs, timeUs, false);
        // -1 means timeUs is earlier than the first entry, so no cues apply.
        if (index == -1) {
            ForwardIterator forwardIterator = FrozenList.EMPTY_ITERATOR;
            return EmptyList2.EMPTY;
        }
        return (FrozenList) this.cues.get(index);
    }

    @Override
    public final long getEventTime(int i) {
        boolean z;
        if (i < this.cues.size()) {
            z = true;
        } else {
            z = false;
        }
        UrlUtils.checkArgument(z);
        return this.timesUs[i];
    }

    @Override
    public final int getEventTimeCount() {
        return this.cues.size();
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        int index = ArraySearch.ceilIndex(this.timesUs, timeUs, false);
        // Indexes at or past cues.size() can only hit the Long.MAX_VALUE padding, so they report
        // no further event.
        if (index < this.cues.size()) {
            return index;
        }
        return -1;
    }
}
