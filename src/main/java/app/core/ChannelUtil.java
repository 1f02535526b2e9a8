package app.core;

import java.util.Map;

/** Holds the outlined hashCode/toString helpers the shrinker factored out of the app's data classes. */
public final class ChannelUtil {

    /** A move, a relative horizontal line and a relative vertical line (Filled.FilterList's "M6,13 h12 v-2"). */
    public static void appendBar(ShapeBuilder path, float x, float y, float dx, float dy) {
        path.moveTo(x, y);
        path.horizontalLineRelative(dx);
        path.verticalLineRelative(dy);
    }

    /** Runs each statement on the database in order (the shrinker's outlined run of execSQL calls). */
    public static void executeAll(androidx.sqlite.db.SupportSQLiteDatabase database, String... statements) {
        for (String sql : statements) {
            database.execSQL(sql);
        }
    }

    public static void execAll(androidx.sqlite.db.SupportSQLiteDatabase database, String... statements) {
        executeAll(database, statements);
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static String appendAndBuild(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String finishBuilder(StringBuilder builder, boolean value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String appendMap(StringBuilder builder, Map map, char end) {
        builder.append(map);
        builder.append(end);
        return builder.toString();
    }

    public static String concat(String a, String b, String c) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        builder.append(c);
        return builder.toString();
    }

    public static String concat(String a, String b, String c, String d) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        return builder.toString();
    }

    public static String concatAll(String a, String b, String c, String d) {
        return concat(a, b, c, d);
    }

    public static String join(String a, String b, String c) {
        return concat(a, b, c);
    }

    /**
     * The shrinker's outlined failure of a loop over a list typed to hold nothing (a List<Nothing>): an element
     * there can't be used, so taking one ends in a ClassCastException, which the caller throws.
     */
    public static RuntimeException castError(java.util.Iterator iterator) {
        iterator.next();
        return new ClassCastException();
    }

    /**
     * How far content scaled by zoom may be panned either way in a view of the given extent: (zoom - base) * extent /
     * divisor, never below 0 (ZoomPanGesture: base 1 and divisor 2, half of the overflow on each side).
     */
    public static float computeBound(androidx.compose.runtime.MutableFloatState zoom, float base, int extent, float divisor) {
        return Math.max(0f, (zoom.getFloatValue() - base) * extent / divisor);
    }

    /** The selection flow set to [value] (PlaybackCallback's channel pick: its account id; the last argument is unused). */
    public static void select(Object value, kotlinx.coroutines.flow.MutableStateFlow flow, Object unused) {
        flow.setValue(value);
    }

    /** The list's selected index set to {@code index} (the category lists' "all"/"home" entry; MediaSuspendTask). */
    public static void scrollToIndex(int index, kotlinx.coroutines.flow.MutableStateFlow flow, Object unused) {
        select(index, flow, unused);
    }

    /** A cast state's category index restored into the view model's state (CoroutineTasks case 6). */
    public static void applyCategory(int index, kotlinx.coroutines.flow.MutableStateFlow flow, Object unused) {
        select(index, flow, unused);
    }

    /** A channel id restored into the view model's state (CoroutineTasks case 6; -1 clears it). */
    public static void applyChannel(long channelId, kotlinx.coroutines.flow.MutableStateFlow flow, Object unused) {
        select(channelId, flow, unused);
    }

    /** Moves a list's selected index to [index] (the channel list back to its top). */
    public static void resetIndex(int index, kotlinx.coroutines.flow.MutableStateFlow<Integer> state, Object unused) {
        state.setValue(index);
    }

    /** RadioStationLambda's selection test (a body no file builds: LiveDeadKinds). */
    public static boolean containsEntry(Long accountId, Integer seriesId, java.util.Set keys) {
        throw new UnsupportedOperationException("ChannelUtil.containsEntry: RadioStationLambda has no caller in this build");
    }

    /** ToggleLoadingAction's loading-state reset (a bag no file builds): its body is in no file. */
    public static void setStateValue(MutableValue state, Boolean value, long delayMillis, MutableValue delay) {
        throw new UnsupportedOperationException("ChannelUtil.setStateValue has no body in this build");
    }
}
