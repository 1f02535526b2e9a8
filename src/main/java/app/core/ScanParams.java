package app.core;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

/**
 * The combine steps of the live hub's view model (SharedStateViewModel), in their compiled form (arity 3,
 * completion, kind); neither suspends.
 * kind 0: the active account's channels and the premium feature 23 (the hub's guide rows): the channels while the
 * feature is on, none while it is off.
 * kind 1: the guide ids the screen shows (loadState) and those each row reports (errorState, by row key): all of
 * them once each, in that order, which the guide's now-playing lookup then takes.
 */
public final class ScanParams implements Function3<Object, Object, Object, Object> {
    public final int arity;
    public final int kind;

    public ScanParams(int arity, Object completion, int kind) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second, Object continuation) {
        switch (kind) {
            case 0:
                return Boolean.TRUE.equals(second) ? first : CollectionsKt.emptyList();
            case 1: {
                LinkedHashSet<Object> ids = new LinkedHashSet<>((List<?>) first);
                for (Object rowIds : ((Map<?, ?>) second).values()) {
                    ids.addAll((List<?>) rowIds);
                }
                return new ArrayList<>(ids);
            }
            default:
                throw new IllegalArgumentException("ScanParams kind " + kind);
        }
    }
}
