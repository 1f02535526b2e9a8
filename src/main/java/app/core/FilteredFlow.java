/*
 * Wraps an upstream Flow so that collecting it routes each upstream value through a
 * FilteredCollector built from the downstream collector, the database, the enabled flag and the
 * transform; nothing runs until collect is called.
 */
package app.core;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.room.RoomDatabase;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FilteredFlow implements Flow {

    public final Flow upstream;

    public final RoomDatabase database;

    public final boolean enabled;

    public final Function1 transform;

    public FilteredFlow(Flow upstream, RoomDatabase database, boolean enabled, Function1 transform) {
        this.upstream = upstream;
        this.database = database;
        this.enabled = enabled;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        FilteredCollector filteredCollector = new FilteredCollector(flowCollector, this.database, this.enabled, this.transform);
        Object result = this.upstream.collect(filteredCollector, continuation);
        // The suspended marker is passed through so the caller suspends too; any other completion
        // becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
