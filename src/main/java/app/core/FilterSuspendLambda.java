/*
 * A three-argument suspend lambda with three variants chosen by kind, each combining one value
 * with a boolean flag. invoke makes a fresh instance of the same kind, stores the value and flag
 * in it and runs invokeSuspend at once with Unit. Kind 0 yields the WatchProgress or null. Kind 1
 * yields an ObjectPair of the Channel2 and the flag. Any other kind yields the map or an empty
 * map.
 */
package app.core;

import java.util.Map;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FilterSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    /**
     * Set by invoke on the fresh instance before invokeSuspend reads it, and cast back according
     * to kind.
     */
    public Object value;
    public boolean valueState;

    public FilterSuspendLambda(int i, Continuation continuation, int kind) {
        super(i, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                WatchProgress watchProgress = (WatchProgress) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                // A new instance per call keeps value and valueState apart between invocations.
                FilterSuspendLambda filterSuspendLambda = new FilterSuspendLambda(3, (Continuation) obj3, 0);
                filterSuspendLambda.value = watchProgress;
                filterSuspendLambda.valueState = booleanValue;
                return filterSuspendLambda.invokeSuspend(unit);
            }
            case 1: {
                Channel2 channel2 = (Channel2) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                FilterSuspendLambda filterSuspendLambda = new FilterSuspendLambda(3, (Continuation) obj3, 1);
                filterSuspendLambda.value = channel2;
                filterSuspendLambda.valueState = booleanValue;
                return filterSuspendLambda.invokeSuspend(unit);
            }
            default: {
                Map map = (Map) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                // flags is always 0 here.
                int flags = 0 & 2;
                FilterSuspendLambda filterSuspendLambda = new FilterSuspendLambda(3, (Continuation) obj3, 2);
                filterSuspendLambda.value = map;
                filterSuspendLambda.valueState = booleanValue;
                return filterSuspendLambda.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                WatchProgress watchProgress = (WatchProgress) this.value;
                boolean enabled = this.valueState;
                AndroidUtils.throwIfFailure(obj);
                // A false flag hides the progress: (progress, false) yields null and (progress,
                // true) yields progress.
                if (!enabled) {
                    watchProgress = null;
                }
                return watchProgress;
            }
            case 1: {
                Channel2 channel = (Channel2) this.value;
                boolean enabled = this.valueState;
                AndroidUtils.throwIfFailure(obj);
                // The flag is boxed and paired with the channel, never used to filter it.
                return new ObjectPair(channel, Boolean.valueOf(enabled));
            }
            default: {
                Map map = (Map) this.value;
                boolean enabled = this.valueState;
                AndroidUtils.throwIfFailure(obj);
                // Any kind other than 0 or 1 lands here, and a false flag replaces the map with an
                // empty one.
                if (!enabled) {
                    map = kotlin.collections.MapsKt.emptyMap();
                }
                return map;
            }
        }
    }
}
