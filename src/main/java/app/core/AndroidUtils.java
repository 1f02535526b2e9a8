/*
 * Groups unrelated static helpers: scheduling arithmetic for background work, array, hashing and
 * equality utilities, and Kotlin Result failure handling. Others bridge to Android views,
 * typefaces and input-method text, grow protobuf lists, or build a Compose icon. The methods do
 * not call one another except throwIfFailure, which uses sneakyThrow. The only shared state is
 * cachedIcon, which createScreenRotationIcon fills on its first call and returns afterwards.
 */
package app.core;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.UserManager;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.ExtractedText;

import java.util.Collection;
import java.util.Comparator;
import java.util.SortedSet;

import app.core.acc;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.core.e5c;
import app.core.f51;
import app.core.fy3;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.core.k7b;
import kotlin.Unit;
import app.core.mf7;
import app.core.o4c;
import app.core.pka;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.qla;
import app.core.rz9;
import kotlin.Result.Failure;
import com.google.protobuf.Internal;
import app.core.yza;
import tv.iptvtitan.app.R;
import kotlin.text.StringsKt;
import androidx.work.BackoffPolicy;
import com.google.common.collect.ImmutableSortedSet;
import androidx.compose.ui.text.font.FontVariation.Settings;

public abstract class AndroidUtils {
    public static final int ZERO_A = 0;
    public static final int ZERO_B = 0;
    public static final int ZERO_C = 0;
    public static final int ZERO_D = 0;
    public static final int ZERO_F = 0;
    public static final int ZERO_G = 0;
    public static final int ZERO_H = 0;
    public static ImageVector cachedIcon;
    public static ImageVector otherCachedIcon;

    public static ErrorHandler createEmptyBuilder() {
        return new ErrorHandler(null);
    }

    /**
     * Returns an absolute time in milliseconds, lastEnqueueTime plus an offset, or Long.MAX_VALUE.
     * Branches are tried in order, so an override on periodic work beats backoff. In backoff,
     * LINEAR gives runAttemptCount * backoffDelay and other policies double per attempt:
     * backoffDelay 30000 and attempt 3 give 90000 or 120000.
     */
    public static long computeNextDelay(boolean runAttemptCountBackoff, int runAttemptCount, BackoffPolicy backoffPolicy, long backoffDelay, long lastEnqueueTime, int periodCount, boolean isPeriodic, long initialDelay, long flexDuration, long intervalDuration, long nextScheduleTimeOverride) {
        if (nextScheduleTimeOverride != Long.MAX_VALUE && isPeriodic) {
            if (periodCount != 0) {
                // an overridden periodic run starts at least 15 minutes after the last enqueue
                long minimumEligibleRunTime = lastEnqueueTime + 900000L;
                if (nextScheduleTimeOverride < minimumEligibleRunTime) {
                    return minimumEligibleRunTime;
                }
            }
            return nextScheduleTimeOverride;
        } else if (runAttemptCountBackoff) {
            // the backoff delay is capped at five hours
            return lastEnqueueTime + Math.min(backoffPolicy == BackoffPolicy.LINEAR ? (long) runAttemptCount * backoffDelay : (long) Math.scalb((float) backoffDelay, runAttemptCount - 1), 18000000L);
        } else if (isPeriodic) {
            // Period 0 waits initialDelay; later periods wait one full interval.
            long delta = periodCount == 0 ? lastEnqueueTime + initialDelay : lastEnqueueTime + intervalDuration;
            // Only the first period with a flex shorter than the interval shifts: interval 3600000
            // and flex 900000 add 2700000, starting the run where the final 15-minute flex window
            // opens.
            if (flexDuration == intervalDuration || periodCount != 0) {
                return delta;
            }
            return delta + (intervalDuration - flexDuration);
        } else if (lastEnqueueTime != -1) {
            // One-time work runs initialDelay after enqueue; -1 means never enqueued and yields
            // Long.MAX_VALUE.
            return lastEnqueueTime + initialDelay;
        } else {
            return Long.MAX_VALUE;
        }
    }

    /**
     * Hands the template to Preconditions2.failNull only for a null obj; non-null values return at
     * once.
     */
    public static void checkNotNullWithMessage(Object obj, String template) {
        if (obj != null) {
            return;
        }
        Preconditions2.failNull(template);
    }

    /**
     * Copies the arrays end to end in argument order, so {1, 2} and {3} give {1, 2, 3}, and no
     * arguments give an empty array. Lengths are summed as long so a total above Integer.MAX_VALUE
     * fails the check instead of wrapping.
     */
    public static long[] concatLongArrays(long[]... arrays) {
        long totalLength = 0;
        for (long[] array : arrays) {
            totalLength += (long) array.length;
        }
        int result = (int) totalLength;
        ArgumentChecks.checkArgument(totalLength, "the total number of elements (%s) in the arrays must fit in an int", totalLength == ((long) result));
        long[] result2 = new long[result];
        int offset = 0;
        for (long[] array2 : arrays) {
            System.arraycopy(array2, 0, result2, offset, array2.length);
            offset += array2.length;
        }
        return result2;
    }

    /**
     * getClass makes a null throwable fail at once with a NullPointerException instead of building
     * a Failure with no exception.
     */
    public static final Failure asFailure(Throwable e) {
        e.getClass();
        return new Failure(e);
    }

    /**
     * Hands the suspended marker straight back so the caller suspends too; any finished value from
     * loadData is dropped in favour of Unit.
     */
    public static final Object callWithContinuation(ContentRequester block, String it, ContinuationImpl $completion) {
        Object loadData = block.loadData(it, new ToStringTransform(13), $completion);
        if (loadData == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return loadData;
        }
        return Unit.INSTANCE;
    }

    /**
     * Prefers the real parent; only a detached view falls back to the view_tree_disjoint_parent
     * tag, and a missing or non-ViewParent tag gives null.
     */
    public static final ViewParent getDisjointParent(View findViewTreeParentIfSeparate) {
        findViewTreeParentIfSeparate.getClass();
        ViewParent parent = findViewTreeParentIfSeparate.getParent();
        if (parent != null) {
            return parent;
        }
        Object tag = findViewTreeParentIfSeparate.getTag(R.id.view_tree_disjoint_parent);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }
        return null;
    }

    /**
     * Builds the 24 by 24 filled rotation icon once; later calls return cachedIcon. Its path is
     * four groups of calls, each ending in p.b().
     */
    public static final ImageVector createScreenRotationIcon() {
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            return imageVector;
        }
        fy3 imageVectorBuilder = new fy3("Filled.ScreenRotation", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = k7b.a;
        rz9 solidColorBrush = new rz9(f51.b);
        mf7 p = ComposeStrings.startPath(16.48f, 2.52f);
        p.d(3.27f, 1.55f, 5.61f, 4.72f, 5.97f, 8.48f);
        p.f(1.5f);
        p.c(23.44f, 4.84f, 18.29f, 0.0f, 12.0f, 0.0f);
        p.h(-0.66f, 0.03f);
        p.h(3.81f, 3.81f);
        p.h(1.33f, -1.32f);
        p.b();
        p.i(10.23f, 1.75f);
        p.d(-0.59f, -0.59f, -1.54f, -0.59f, -2.12f, 0.0f);
        p.g(1.75f, 8.11f);
        p.d(-0.59f, 0.59f, -0.59f, 1.54f, 0.0f, 2.12f);
        p.h(12.02f, 12.02f);
        p.d(0.59f, 0.59f, 1.54f, 0.59f, 2.12f, 0.0f);
        p.h(6.36f, -6.36f);
        p.d(0.59f, -0.59f, 0.59f, -1.54f, 0.0f, -2.12f);
        p.g(10.23f, 1.75f);
        p.b();
        p.i(14.83f, 21.19f);
        p.g(2.81f, 9.17f);
        p.h(6.36f, -6.36f);
        p.h(12.02f, 12.02f);
        p.h(-6.36f, 6.36f);
        p.b();
        p.i(7.52f, 21.48f);
        p.c(4.25f, 19.94f, 1.91f, 16.76f, 1.55f, 13.0f);
        p.g(0.05f, 13.0f);
        p.c(0.56f, 19.16f, 5.71f, 24.0f, 12.0f, 24.0f);
        p.h(0.66f, -0.03f);
        p.h(-3.81f, -3.81f);
        p.h(-1.33f, 1.32f);
        p.b();
        fy3.a(imageVectorBuilder, p.a, 0, solidColorBrush, 2);
        cachedIcon = imageVectorBuilder.b();
        return cachedIcon;
    }

    /**
     * Folds the high 32 bits into the low ones with XOR, as Long.hashCode does: 0x100000001 gives
     * 1 ^ 1 in the low word, so 0.
     */
    public static int longHashCode(long object) {
        return (int) (object ^ (object >>> 32));
    }

    public static boolean isUserUnlocked2(Context context) {
        return ((UserManager) context.getSystemService(UserManager.class)).isUserUnlocked();
    }

    /**
     * Variation settings are applied only from API 26; older devices get the input typeface
     * unchanged.
     */
    public static final Typeface createVariableTypeface(Typeface typeface, Settings weight, Context context) {
        if (Build.VERSION.SDK_INT >= 26) {
            return yza.a(typeface, weight, context);
        }
        return typeface;
    }

    /**
     * Any value that is not a Failure, null included, passes silently; a Failure's exception is
     * thrown as is, even if it is checked.
     */
    public static final void throwIfFailure(Object result) {
        if (result instanceof Failure) {
            throw sneakyThrow(((Failure) result).exception);
        }
    }

    /**
     * Always reports the full text: partialStartOffset -1 tells the input method this is not a
     * partial change, and flags 1 (FLAG_SINGLE_LINE) is set only when the text has no newline.
     */
    public static final ExtractedText toExtractedText(pka value) {
        ExtractedText extractedText = new ExtractedText();
        extractedText.text = value.a.b;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = value.a.b.length();
        extractedText.partialStartOffset = -1;
        extractedText.selectionStart = qla.f(value.b);
        extractedText.selectionEnd = qla.e(value.b);
        extractedText.flags = !StringsKt.contains(value.a.b, '\n', false) ? 1 : 0;
        return extractedText;
    }

    /**
     * Returns the list at fieldOffset as is when o4c.a is true; otherwise stores back a copy with
     * room to grow, 10 for an empty list and double the size otherwise, so size 4 gives capacity
     * 8.
     */
    public static Internal.ProtobufList ensureListCapacity(long fieldOffset, Object message) {
        Internal.ProtobufList list = (Internal.ProtobufList) e5c.m(fieldOffset, message);
        if (((o4c) list).a) {
            return list;
        }
        o4c emptyProtobufList = (o4c) list;
        int newSize = emptyProtobufList.c;
        Internal.ProtobufList mutableCopyWithCapacity = emptyProtobufList.c(newSize == 0 ? 10 : newSize << 1);
        e5c.c(message, fieldOffset, mutableCopyWithCapacity);
        return mutableCopyWithCapacity;
    }

    /**
     * Same reference, two nulls included, is equal; null a against non-null b is not; otherwise
     * a.equals(b) decides.
     */
    public static boolean equalsNullSafe(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a == null) {
            return false;
        }
        return a.equals(b);
    }

    /**
     * Only sorted collections can match; a SortedSet with no comparator stands for natural order
     * and is compared as acc.b. Comparator.equals decides, so two distinct but equivalent
     * comparator objects differ unless they override equals.
     */
    public static boolean hasSameComparator(Comparator comparator, Collection elements) {
        Comparator comparableSet2;
        comparator.getClass();
        elements.getClass();
        if (elements instanceof SortedSet) {
            comparableSet2 = ((SortedSet) elements).comparator();
            if (comparableSet2 == null) {
                comparableSet2 = acc.b;
            }
        } else if (!(elements instanceof ImmutableSortedSet)) {
            return false;
        } else {
            comparableSet2 = ((ImmutableSortedSet) elements).comparator();
        }
        return comparator.equals(comparableSet2);
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the checked throwable leaves without a throws
        // clause at the caller; the RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }

    /** A view's parent in the view tree, or the disjoint parent a dialog or popup window's root records (core's ViewTree). */
    public static android.view.ViewParent parentOf(android.view.View view) {
        return androidx.core.viewtree.ViewTree.getParentOrViewTreeDisjointParent(view);
    }
}
