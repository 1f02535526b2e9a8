/*
 * Combines four values into one Object[] suspend result. invoke makes a fresh KeyedQuery of arity
 * 5 that keeps the caller's tag and stores the string key, set of keys, flag and Long timeout on
 * it, then runs invokeSuspend straight away. invokeSuspend returns the array {key, keys, flag,
 * timeout} in that order, with the flag boxed again. Tags 0 and 1 follow the same steps.
 */
package app.core;

import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

public final class KeyedQuery extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public Set keys;
    public String key;
    public boolean flag;
    public Long timeout;
    /**
     * Copied into each instance that invoke builds; any value other than 0 takes the default
     * branches.
     */
    public final int tag;

    public KeyedQuery(int i, Continuation continuation, int i1) {
        super(i, continuation);
        this.tag = i1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch (tag) {
            case 0:
                String str = (String) obj;
                Set set = (Set) obj2;
                Boolean bool = (Boolean) obj3;
                Long l = (Long) obj4;

                KeyedQuery query = new KeyedQuery(5, (Continuation) obj5, 0);
                query.key = str;
                query.keys = set;
                // Unboxing means a null third argument throws NullPointerException here, while a
                // null key, set or timeout is stored as is.
                query.flag = bool.booleanValue();
                query.timeout = l;
                // Runs synchronously with Unit, so invoke returns the array directly instead of
                // suspending.
                return query.invokeSuspend(Unit.INSTANCE);
            default:
                String str2 = (String) obj;
                Set set2 = (Set) obj2;
                Boolean bool2 = (Boolean) obj3;
                Long l2 = (Long) obj4;

                KeyedQuery query2 = new KeyedQuery(5, (Continuation) obj5, 1);
                query2.key = str2;
                query2.keys = set2;
                query2.flag = bool2.booleanValue();
                query2.timeout = l2;
                return query2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (tag) {
            case 0:
                Object[] values = new Object[4];
                AndroidUtils.throwIfFailure(obj);
                values[0] = key;
                values[1] = keys;
                values[2] = Boolean.valueOf(flag);
                values[3] = timeout;
                return values;
            default:
                Object[] values2 = new Object[4];
                AndroidUtils.throwIfFailure(obj);
                values2[0] = key;
                values2[1] = keys;
                values2[2] = Boolean.valueOf(flag);
                values2[3] = timeout;
                return values2;
        }
    }
}
