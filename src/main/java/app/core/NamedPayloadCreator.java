/*
 * Suspend function of a name, a time and a SortOrder that yields an ObjectPair of the name and the
 * SortOrder. invoke creates a fresh instance with the caller's continuation, copies name and
 * mapper into it and runs invokeSuspend at once. The time argument is only unboxed and its value
 * is dropped. invokeSuspend passes the incoming result to ScalarSubquery.switchResult before
 * pairing. All three variants follow identical steps.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

public final class NamedPayloadCreator extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public String name;
    public SortOrder mapper;
    public final int variant;

    public NamedPayloadCreator(int arity, Continuation completion, int variant) {
        super(arity, completion);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object nameArg, Object timeArg, Object mapperArg, Object completionArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        String name = (String) nameArg;
        ((Number) timeArg).longValue();
        SortOrder mapper = (SortOrder) mapperArg;
        Continuation completion = (Continuation) completionArg;
        switch (variant) {
            case 0:
                {
                    // A new instance per call keeps the name and mapper of one call apart from
                    // those of another call made on this instance.
                    NamedPayloadCreator creator = new NamedPayloadCreator(4, completion, 0);
                    creator.name = name;
                    creator.mapper = mapper;
                    return creator.invokeSuspend(unit);
                }
            case 1:
                {
                    NamedPayloadCreator creator = new NamedPayloadCreator(4, completion, 1);
                    creator.name = name;
                    creator.mapper = mapper;
                    return creator.invokeSuspend(unit);
                }
            default:
                {
                    NamedPayloadCreator creator = new NamedPayloadCreator(4, completion, 2);
                    creator.name = name;
                    creator.mapper = mapper;
                    return creator.invokeSuspend(unit);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 0:
                {
                    String name = this.name;
                    SortOrder mapper = this.mapper;
                    ScalarSubquery.switchResult(result);
                    return new ObjectPair(name, mapper);
                }
            case 1:
                {
                    String name = this.name;
                    SortOrder mapper = this.mapper;
                    ScalarSubquery.switchResult(result);
                    return new ObjectPair(name, mapper);
                }
            default:
                {
                    String name = this.name;
                    SortOrder mapper = this.mapper;
                    ScalarSubquery.switchResult(result);
                    return new ObjectPair(name, mapper);
                }
        }
    }
}
