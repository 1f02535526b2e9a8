/*
 * Computes, for a pair of consecutive page states, the run of old placeholder ids that lies
 * between the item the old state pointed at and the item the new state points at. invoke copies
 * the captured id list, id-to-index map and key selector into a fresh instance, stores the two
 * states and runs invokeSuspend at once, which never suspends. The result is a Group holding a
 * copy of that run, or null when the keys match, a key is missing from the map, or the run is
 * empty.
 */
package app.core;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ChangedRangeContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final Function1 keySelector;
    /**
     * Maps an item key to its position in oldPlaceholderIds; a key missing from it makes
     * invokeSuspend return null rather than compute a bound.
     */
    public final LinkedHashMap oldIdToIndex;
    public final List oldPlaceholderIds;
    public PageState oldState;
    public PageState newState;

    public ChangedRangeContinuation(List list, LinkedHashMap linkedHashMap, Function1 function1, Continuation continuation) {
        super(3, continuation);
        this.oldPlaceholderIds = list;
        this.oldIdToIndex = linkedHashMap;
        this.keySelector = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A new instance per call keeps the states of separate calls from overwriting each other's
        // fields.
        ChangedRangeContinuation changedRangeContinuation = new ChangedRangeContinuation(this.oldPlaceholderIds, this.oldIdToIndex, this.keySelector, (Continuation) obj3);
        changedRangeContinuation.oldState = (PageState) obj;
        changedRangeContinuation.newState = (PageState) obj2;
        return changedRangeContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PageState oldState = this.oldState;
        PageState newState = this.newState;
        ResultKt.throwOnFailure(obj);

        Item3 oldItemState;
        if (oldState instanceof Item3) {
            oldItemState = (Item3) oldState;
        } else {
            oldItemState = null;
        }

        Long oldKey;
        Object oldItem;
        if (oldItemState != null && (oldItem = oldItemState.getItem()) != null) {
            // The selector's result is cast to Long, so it must return a Long key or this throws
            // ClassCastException.
            oldKey = (Long) this.keySelector.invoke(oldItem);
        } else {
            oldKey = null;
        }

        Item3 newItemState;
        if (newState instanceof Item3) {
            newItemState = (Item3) newState;
        } else {
            newItemState = null;
        }

        Long newKey;
        Object newItem;
        if (newItemState != null && (newItem = newItemState.getItem()) != null) {
            newKey = (Long) this.keySelector.invoke(newItem);
        } else {
            newKey = null;
        }

        // Equal keys fall through to null; a missing key on either side still computes a range.
        if (oldKey == null || newKey == null || oldKey.longValue() != newKey.longValue()) {
            int minIndex;
            if (oldKey == null) {
                minIndex = 0;
            } else {
                Integer intValue = (Integer) this.oldIdToIndex.get(oldKey);
                if (intValue == null) {
                    return null;
                }
                // The range starts just after the old item, so that item is left out, while
                // maxIndex takes the new item in.
                minIndex = intValue + 1;
            }

            int maxIndex;
            if (newKey == null) {
                // With no new key the range runs to the end of the list; with no old key as well,
                // it covers the whole list.
                maxIndex = this.oldPlaceholderIds.size();
            } else {
                Integer intValue2 = (Integer) this.oldIdToIndex.get(newKey);
                if (intValue2 == null) {
                    return null;
                }
                maxIndex = intValue2 + 1;
            }

            // Example: ids [a, b, c, d], old key at index 0 and new key at index 2 give minIndex
            // 1, maxIndex 3 and a Group of [b, c]; a new key placed before the old one leaves
            // minIndex not below maxIndex, so null is returned.
            if (minIndex < maxIndex) {
                return new Group(CollectionsKt.toList(this.oldPlaceholderIds.subList(minIndex, maxIndex)));
            }
        }

        return null;
    }
}
