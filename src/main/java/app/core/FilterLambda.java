/*
 * Suspending combiner for three inputs: a set of strings, an optional selected id and a
 * CategoryState. It removes any string whose category key for the group is blocked, but only when
 * the state's profile id equals the effective id. invoke copies the inputs into a fresh instance
 * for each call, so concurrent calls never share the item fields.
 */
package app.core;

import java.util.ArrayList;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FilterLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public Set items;
    public Long selectedId;
    public CategoryState state;
    public final long defaultId;
    public final ParentalControls parentalControls;
    public final String group;

    public FilterLambda(long defaultId, ParentalControls parentalControls, String group, Continuation continuation) {
        super(4, continuation);
        this.defaultId = defaultId;
        this.parentalControls = parentalControls;
        this.group = group;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Set set = (Set) obj;
        Long l = (Long) obj2;
        CategoryState filterState = (CategoryState) obj3;
        Continuation continuation = (Continuation) obj4;
        FilterLambda filterLambda = new FilterLambda(this.defaultId, this.parentalControls, this.group, continuation);
        filterLambda.items = set;
        filterLambda.selectedId = l;
        filterLambda.state = filterState;
        return filterLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Set set = this.items;
        Long l = this.selectedId;
        CategoryState filterState = this.state;
        // The resume value is checked before any work, so a failed resumption ends here.
        AndroidUtils.throwIfFailure(obj);
        // A null selection falls back to defaultId. For example, with defaultId 7 and profile id
        // 7, a blocked key built from the group and "x" drops "x".
        long jLongValue = l != null ? l.longValue() : this.defaultId;
        // With no blocked keys, or ids that differ, the same set instance is returned unfiltered.
        if (!filterState.getBlockedKeys().isEmpty()) {
            Long l2 = filterState.getProfileId();
            if (l2 != null && l2.longValue() == jLongValue) {
                Iterable iterable = set;
                ArrayList arrayList = new ArrayList();
                // Each element is cast to String to build its key, so a non-string element throws.
                for (Object obj2 : iterable) {
                    Set excludedKeys = filterState.getBlockedKeys();
                    if (!excludedKeys.contains(ParentalControls.buildCategoryKey(this.group, (String) obj2))) {
                        arrayList.add(obj2);
                    }
                }
                return CollectionsKt.toSet(arrayList);
            }
        }
        return set;
    }
}
