/*
 * Combines a name, a flag and a SortOrder into one parameter object chosen by kind: kinds 0 and 3
 * give a Triple, 1 a SearchParams, 2 a CategoryParams and any other kind a ListParams. invoke
 * takes the three values plus a continuation, builds a fresh instance of the same kind holding
 * them and runs invokeSuspend at once. The call never suspends, so the object is returned
 * directly. invoke never writes the fields of the instance it is called on.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SuspendMapper extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

    public final int kind;
    /**
     * These three fields are filled on the copy made by invoke, before invokeSuspend reads them.
     */
    public boolean enabled;
    public String name;
    public SortOrder source;

    /**
     * arity is handed to SuspendLambda; invoke always passes 4, the three values plus the
     * continuation.
     */
    public SuspendMapper(int arity, Continuation continuation, int kind) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return switch (this.kind) {
            case 0 -> {
                String modelName = (String) p1;
                // Unboxing p2 throws NullPointerException if the flag is null.
                boolean enabled = (Boolean) p2;
                SortOrder source = (SortOrder) p3;
                Continuation continuation = (Continuation) p4;
                SuspendMapper mapper = new SuspendMapper(4, continuation, 0);
                mapper.name = modelName;
                mapper.enabled = enabled;
                mapper.source = source;
                yield mapper.invokeSuspend(Unit.INSTANCE);
            }
            case 1 -> {
                String modelName = (String) p1;
                boolean enabled = (Boolean) p2;
                SortOrder source = (SortOrder) p3;
                Continuation continuation = (Continuation) p4;
                SuspendMapper mapper = new SuspendMapper(4, continuation, 1);
                mapper.name = modelName;
                mapper.enabled = enabled;
                mapper.source = source;
                yield mapper.invokeSuspend(Unit.INSTANCE);
            }
            case 2 -> {
                String modelName = (String) p1;
                boolean enabled = (Boolean) p2;
                SortOrder source = (SortOrder) p3;
                Continuation continuation = (Continuation) p4;
                SuspendMapper mapper = new SuspendMapper(4, continuation, 2);
                mapper.name = modelName;
                mapper.enabled = enabled;
                mapper.source = source;
                yield mapper.invokeSuspend(Unit.INSTANCE);
            }
            case 3 -> {
                String modelName = (String) p1;
                boolean enabled = (Boolean) p2;
                SortOrder source = (SortOrder) p3;
                Continuation continuation = (Continuation) p4;
                SuspendMapper mapper = new SuspendMapper(4, continuation, 3);
                mapper.name = modelName;
                mapper.enabled = enabled;
                mapper.source = source;
                yield mapper.invokeSuspend(Unit.INSTANCE);
            }
            default -> {
                String modelName = (String) p1;
                boolean enabled = (Boolean) p2;
                SortOrder source = (SortOrder) p3;
                Continuation continuation = (Continuation) p4;
                // The copy gets kind 4, not this.kind; any kind of 4 or more still reaches the
                // default branch, so the result type is unchanged.
                SuspendMapper mapper = new SuspendMapper(4, continuation, 4);
                mapper.name = modelName;
                mapper.enabled = enabled;
                mapper.source = source;
                yield mapper.invokeSuspend(Unit.INSTANCE);
            }
        };
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        return switch (this.kind) {
            case 0 -> {
                String modelName = this.name;
                boolean enabled = this.enabled;
                SortOrder source = this.source;
                // throwOnFailure rethrows if the resume value is a failed Result; with the Unit
                // passed by invoke it returns normally.
                ResultKt.throwOnFailure(obj);
                yield new Triple(modelName, enabled, source);
            }
            case 1 -> {
                String modelName = this.name;
                boolean enabled = this.enabled;
                SortOrder source = this.source;
                ResultKt.throwOnFailure(obj);
                yield new SearchParams(modelName, enabled, source);
            }
            case 2 -> {
                String modelName = this.name;
                boolean enabled = this.enabled;
                SortOrder source = this.source;
                ResultKt.throwOnFailure(obj);
                yield new CategoryParams(modelName, enabled, source);
            }
            case 3 -> {
                String modelName = this.name;
                boolean enabled = this.enabled;
                SortOrder source = this.source;
                ResultKt.throwOnFailure(obj);
                // Same result as kind 0: a Triple of the same three inputs.
                yield new Triple(modelName, enabled, source);
            }
            default -> {
                String modelName = this.name;
                boolean enabled = this.enabled;
                SortOrder source = this.source;
                ResultKt.throwOnFailure(obj);
                yield new ListParams(modelName, enabled, source);
            }
        };
    }
}
