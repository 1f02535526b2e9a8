/*
 * A suspend lambda that takes a String key and a List, in an argument order that depends on the
 * variant, plus a continuation. invoke builds a fresh instance with the same variant, stores the
 * two arguments in its fields and calls invokeSuspend once directly. Variants 1, 3 and 7 take the
 * list first; they search it for the first CategoryEntry whose key equals the given key and return
 * that index, or -1. Every other variant takes the key first and returns the key and the list
 * together in an ObjectPair. No branch of invokeSuspend has a suspension point, so each call
 * returns its result straight away.
 */
package app.core;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
public final class IndexedLookupContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public List items;
    public String key;
    public final int variant;

    /**
     * arity goes to SuspendLambda, and invoke always passes 3. variant selects both how invoke
     * reads its arguments and which work invokeSuspend does.
     */
    public IndexedLookupContinuation(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                String key = (String) first;
                List items = (List) second;
                // Each call gets its own instance, so the key and list of one call never share
                // fields with another. The receiver only contributes its variant.
                IndexedLookupContinuation lookup = new IndexedLookupContinuation(3, (Continuation) third, 0);
                lookup.key = key;
                lookup.items = items;
                return lookup.invokeSuspend(unit);
            }
            case 1: {
                List items = (List) first;
                String key = (String) second;
                IndexedLookupContinuation lookup = new IndexedLookupContinuation(3, (Continuation) third, 1);
                lookup.items = items;
                lookup.key = key;
                return lookup.invokeSuspend(unit);
            }
            case 2: {
                String key = (String) first;
                List items = (List) second;
                IndexedLookupContinuation lookup = new IndexedLookupContinuation(3, (Continuation) third, 2);
                lookup.key = key;
                lookup.items = items;
                return lookup.invokeSuspend(unit);
            }
            case 3: {
                List items = (List) first;
                String key = (String) second;
                IndexedLookupContinuation lookup = new IndexedLookupContinuation(3, (Continuation) third, 3);
                lookup.items = items;
                lookup.key = key;
                return lookup.invokeSuspend(unit);
            }
            case 4: {
                String key = (String) first;
                List items = (List) second;
                IndexedLookupContinuation lookup = new IndexedLookupContinuation(3, (Continuation) third, 4);
                lookup.key = key;
                lookup.items = items;
                return lookup.invokeSuspend(unit);
            }
            case 5: {
                String key = (String) first;
                List items = (List) second;
                IndexedLookupContinuation lookup = new IndexedLookupContinuation(3, (Continuation) third, 5);
                lookup.key = key;
                lookup.items = items;
                return lookup.invokeSuspend(unit);
            }
            case 6: {
                String key = (String) first;
                List items = (List) second;
                IndexedLookupContinuation lookup = new IndexedLookupContinuation(3, (Continuation) third, 6);
                lookup.key = key;
                lookup.items = items;
                return lookup.invokeSuspend(unit);
            }
            case 7: {
                List items = (List) first;
                String key = (String) second;
                IndexedLookupContinuation lookup = new IndexedLookupContinuation(3, (Continuation) third, 7);
                lookup.items = items;
                lookup.key = key;
                return lookup.invokeSuspend(unit);
            }
            // Any variant above 7, or a negative one, is copied as 8. That reaches the default
            // branch of invokeSuspend, which returns an ObjectPair like variants 0, 2, 4, 5 and 6.
            default: {
                String key = (String) first;
                List items = (List) second;
                IndexedLookupContinuation lookup = new IndexedLookupContinuation(3, (Continuation) third, 8);
                lookup.key = key;
                lookup.items = items;
                return lookup.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value;
        int mode = this.variant;
        // index stays -1 when no entry matches. counter counts the entries checked before the
        // match.
        int index = -1;
        int counter = 0;
        switch (mode) {
            case 0: {
                value = this.key;
                List items = this.items;
                AndroidUtils.throwIfFailure(result);
                return new ObjectPair(value, items);
            }
            case 1: {
                List items = this.items;
                value = this.key;
                AndroidUtils.throwIfFailure(result);
                // Each item is cast to CategoryEntry, so a list holding any other type throws
                // ClassCastException. Keys are compared with Intrinsics.areEqual, which treats two
                // nulls as equal. Example: entry keys [a, b, b] with key b give 1, the first
                // match; an empty list gives -1.
                for (Object item : (List<?>) items) {
                    Object entryKey = ((CategoryEntry) item).getKey();
                    if (Intrinsics.areEqual(entryKey, value)) {
                        index = counter;
                        break;
                    }
                    counter++;
                }
                // The index is boxed because invokeSuspend returns Object.
                return new Integer(index);
            }
            case 2: {
                value = this.key;
                List items = this.items;
                AndroidUtils.throwIfFailure(result);
                return new ObjectPair(value, items);
            }
            case 3: {
                List items = this.items;
                value = this.key;
                AndroidUtils.throwIfFailure(result);
                for (Object item : (List<?>) items) {
                    Object entryKey = ((CategoryEntry) item).getKey();
                    if (Intrinsics.areEqual(entryKey, value)) {
                        index = counter;
                        break;
                    }
                    counter++;
                }
                return new Integer(index);
            }
            case 4: {
                value = this.key;
                List items = this.items;
                AndroidUtils.throwIfFailure(result);
                return new ObjectPair(value, items);
            }
            case 5: {
                value = this.key;
                List items = this.items;
                AndroidUtils.throwIfFailure(result);
                return new ObjectPair(value, items);
            }
            case 6: {
                value = this.key;
                List items = this.items;
                AndroidUtils.throwIfFailure(result);
                return new ObjectPair(value, items);
            }
            case 7: {
                List items = this.items;
                value = this.key;
                AndroidUtils.throwIfFailure(result);
                for (Object item : (List<?>) items) {
                    Object entryKey = ((CategoryEntry) item).getKey();
                    if (Intrinsics.areEqual(entryKey, value)) {
                        index = counter;
                        break;
                    }
                    counter++;
                }
                return new Integer(index);
            }
            default: {
                value = this.key;
                List items = this.items;
                AndroidUtils.throwIfFailure(result);
                return new ObjectPair(value, items);
            }
        }
    }
}
