package app.core;

import java.util.List;

/**
 * Gathers two lists, two counts and a pair of numbers into one WatchProgress.
 */
public final class MergeListsContinuation extends wda implements MergeFunction {
    public List firstList;
    public List secondList;
    public int firstCount;
    public int secondCount;
    public ObjectPair pair;

    public MergeListsContinuation(ck1 continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        List list = (List) obj;
        List list2 = (List) obj2;
        int firstCount = ((Number) obj3).intValue();
        int secondCount = ((Number) obj4).intValue();
        ObjectPair objectPair = (ObjectPair) obj5;
        ck1 continuation = (ck1) obj6;
        // Each call builds a fresh instance, so fields are never shared between invocations.
        MergeListsContinuation mergeListsContinuation = new MergeListsContinuation(continuation);
        mergeListsContinuation.firstList = list;
        mergeListsContinuation.secondList = list2;
        mergeListsContinuation.firstCount = firstCount;
        mergeListsContinuation.secondCount = secondCount;
        mergeListsContinuation.pair = objectPair;
        return mergeListsContinuation.invokeSuspend(m2b.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List firstList = this.firstList;
        List secondList = this.secondList;
        int firstCount = this.firstCount;
        int secondCount = this.secondCount;
        ObjectPair pair = this.pair;
        du4.l(obj);
        // pair must hold two Numbers, which become the last two arguments. For example, pair (3,
        // 10) passes 3 and then 10.
        return new WatchProgress(firstList, secondList, firstCount, secondCount, ((Number) pair.first).intValue(), ((Number) pair.second).intValue());
    }
}
