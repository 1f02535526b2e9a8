/*
 * Combines two lists, two counts and a numeric pair into a WatchProgress through a six-argument
 * suspend lambda. invoke unboxes its first five arguments, stores them on a fresh instance bound
 * to the sixth (the Continuation) and runs invokeSuspend on it straight away. invokeSuspend reads
 * the fields back and builds the result without ever suspending.
 */
package app.core;

import java.util.List;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

/**
 * Each invoke creates its own instance, so the fields only hand one call's inputs from invoke to
 * invokeSuspend and are not shared between calls.
 */
public final class MergeListsContinuation extends SuspendLambda implements Function6 {
    public List firstList;
    public List secondList;
    public int firstCount;
    public int secondCount;
    public ObjectPair pair;

    public MergeListsContinuation(Continuation continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        List list = (List) obj;
        List list2 = (List) obj2;
        // Counts arrive boxed, so any Number is accepted and truncated by intValue, for example
        // 3.9 becomes 3.
        int firstCount = ((Number) obj3).intValue();
        int secondCount = ((Number) obj4).intValue();
        ObjectPair objectPair = (ObjectPair) obj5;
        Continuation continuation = (Continuation) obj6;
        MergeListsContinuation mergeListsContinuation = new MergeListsContinuation(continuation);
        mergeListsContinuation.firstList = list;
        mergeListsContinuation.secondList = list2;
        mergeListsContinuation.firstCount = firstCount;
        mergeListsContinuation.secondCount = secondCount;
        mergeListsContinuation.pair = objectPair;
        return mergeListsContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List firstList = this.firstList;
        List secondList = this.secondList;
        int firstCount = this.firstCount;
        int secondCount = this.secondCount;
        ObjectPair pair = this.pair;
        // If the value it was resumed with is a failure, this rethrows it before any WatchProgress
        // is built.
        ResultKt.throwOnFailure(obj);
        // pair.first and pair.second must both be Numbers; a null pair or a non-numeric component
        // throws here.
        return new WatchProgress(firstList, secondList, firstCount, secondCount, ((Number) pair.first).intValue(), ((Number) pair.second).intValue());
    }
}
