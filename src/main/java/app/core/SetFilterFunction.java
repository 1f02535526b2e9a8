/*
 * A three-argument suspend lambda that takes a set, a Boolean flag and a continuation. It yields
 * the set when the flag is true and the empty set when it is false. The kind field selects a
 * switch branch, but all eleven branches in both methods run the same steps. invoke builds a fresh
 * instance that carries the arguments and runs its invokeSuspend at once. That body has no
 * suspension point, so the result comes back directly rather than through the continuation.
 */
package app.core;

import java.util.Set;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.EmptySet;

public final class SetFilterFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Flag copied from invoke's second argument. False makes the result empty.
     */
    public boolean enabled;
    /**
     * Set copied from invoke's first argument. When the flag is true the same reference is
     * returned, with no copy made.
     */
    public Set set;
    /**
     * Branch selector fixed at construction. It never changes the result, because every branch is
     * identical.
     */
    public final int kind;

    /**
     * Reads the stored set and flag, passes the incoming result to throwIfFailure, then chooses.
     * With set {a, b}, enabled true returns {a, b} and enabled false returns EmptySet.INSTANCE.
     */
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        Set set;
        switch (this.kind) {
            case 0:
                set = this.set;
                boolean z = this.enabled;
                // throwIfFailure sees the resume value before the choice, so the selection runs
                // only if that call returns normally.
                AndroidUtils.throwIfFailure(obj);
                // EmptySet.INSTANCE is Kotlin's shared empty-set singleton, so a false flag
                // allocates nothing.
                obj2 = z ? set : EmptySet.INSTANCE;
                break;
            // Kinds 1 through 9 repeat kind 0 step for step.
            case 1:
                set = this.set;
                boolean z2 = this.enabled;
                AndroidUtils.throwIfFailure(obj);
                obj2 = z2 ? set : EmptySet.INSTANCE;
                break;
            case 2:
                set = this.set;
                boolean z3 = this.enabled;
                AndroidUtils.throwIfFailure(obj);
                obj2 = z3 ? set : EmptySet.INSTANCE;
                break;
            case 3:
                set = this.set;
                boolean z4 = this.enabled;
                AndroidUtils.throwIfFailure(obj);
                obj2 = z4 ? set : EmptySet.INSTANCE;
                break;
            case 4:
                set = this.set;
                boolean z5 = this.enabled;
                AndroidUtils.throwIfFailure(obj);
                obj2 = z5 ? set : EmptySet.INSTANCE;
                break;
            case 5:
                set = this.set;
                boolean z6 = this.enabled;
                AndroidUtils.throwIfFailure(obj);
                obj2 = z6 ? set : EmptySet.INSTANCE;
                break;
            case 6:
                set = this.set;
                boolean z7 = this.enabled;
                AndroidUtils.throwIfFailure(obj);
                obj2 = z7 ? set : EmptySet.INSTANCE;
                break;
            case 7:
                set = this.set;
                boolean z8 = this.enabled;
                AndroidUtils.throwIfFailure(obj);
                obj2 = z8 ? set : EmptySet.INSTANCE;
                break;
            case 8:
                set = this.set;
                boolean z9 = this.enabled;
                AndroidUtils.throwIfFailure(obj);
                obj2 = z9 ? set : EmptySet.INSTANCE;
                break;
            case 9:
                set = this.set;
                boolean z10 = this.enabled;
                AndroidUtils.throwIfFailure(obj);
                obj2 = z10 ? set : EmptySet.INSTANCE;
                break;
            // Any kind outside 0 to 9 lands here and gets the same result.
            default:
                set = this.set;
                boolean z11 = this.enabled;
                AndroidUtils.throwIfFailure(obj);
                obj2 = z11 ? set : EmptySet.INSTANCE;
                break;
        }
        return obj2;
    }

    /**
     * The first argument must be a Set, the second a Boolean and the third a Continuation. Wrong
     * types fail with ClassCastException, and a null flag fails with NullPointerException when it
     * is unboxed.
     */
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Continuation continuation = (Continuation) obj3;
                // The new instance gets arity 3, the caller's continuation and this branch's kind,
                // so this object's own fields stay untouched across calls.
                SetFilterFunction setFilterFunction = new SetFilterFunction(3, continuation, 0);
                setFilterFunction.set = (Set) obj;
                setFilterFunction.enabled = booleanValue;
                // invokeSuspend is called with Unit.INSTANCE as its result argument. Its return
                // value, either the set or the empty set, goes straight back to the caller.
                return setFilterFunction.invokeSuspend(Unit.INSTANCE);
            case 1:
                boolean booleanValue2 = ((Boolean) obj2).booleanValue();
                Continuation continuation2 = (Continuation) obj3;
                // Cases 1 through 9 differ from case 0 only in the kind given to the new instance,
                // which equals their own kind.
                SetFilterFunction setFilterFunction2 = new SetFilterFunction(3, continuation2, 1);
                setFilterFunction2.set = (Set) obj;
                setFilterFunction2.enabled = booleanValue2;
                return setFilterFunction2.invokeSuspend(Unit.INSTANCE);
            case 2:
                boolean booleanValue3 = ((Boolean) obj2).booleanValue();
                Continuation continuation3 = (Continuation) obj3;
                SetFilterFunction setFilterFunction3 = new SetFilterFunction(3, continuation3, 2);
                setFilterFunction3.set = (Set) obj;
                setFilterFunction3.enabled = booleanValue3;
                return setFilterFunction3.invokeSuspend(Unit.INSTANCE);
            case 3:
                boolean booleanValue4 = ((Boolean) obj2).booleanValue();
                Continuation continuation4 = (Continuation) obj3;
                SetFilterFunction setFilterFunction4 = new SetFilterFunction(3, continuation4, 3);
                setFilterFunction4.set = (Set) obj;
                setFilterFunction4.enabled = booleanValue4;
                return setFilterFunction4.invokeSuspend(Unit.INSTANCE);
            case 4:
                boolean booleanValue5 = ((Boolean) obj2).booleanValue();
                Continuation continuation5 = (Continuation) obj3;
                SetFilterFunction setFilterFunction5 = new SetFilterFunction(3, continuation5, 4);
                setFilterFunction5.set = (Set) obj;
                setFilterFunction5.enabled = booleanValue5;
                return setFilterFunction5.invokeSuspend(Unit.INSTANCE);
            case 5:
                boolean booleanValue6 = ((Boolean) obj2).booleanValue();
                Continuation continuation6 = (Continuation) obj3;
                SetFilterFunction setFilterFunction6 = new SetFilterFunction(3, continuation6, 5);
                setFilterFunction6.set = (Set) obj;
                setFilterFunction6.enabled = booleanValue6;
                return setFilterFunction6.invokeSuspend(Unit.INSTANCE);
            case 6:
                boolean booleanValue7 = ((Boolean) obj2).booleanValue();
                Continuation continuation7 = (Continuation) obj3;
                SetFilterFunction setFilterFunction7 = new SetFilterFunction(3, continuation7, 6);
                setFilterFunction7.set = (Set) obj;
                setFilterFunction7.enabled = booleanValue7;
                return setFilterFunction7.invokeSuspend(Unit.INSTANCE);
            case 7:
                boolean booleanValue8 = ((Boolean) obj2).booleanValue();
                Continuation continuation8 = (Continuation) obj3;
                SetFilterFunction setFilterFunction8 = new SetFilterFunction(3, continuation8, 7);
                setFilterFunction8.set = (Set) obj;
                setFilterFunction8.enabled = booleanValue8;
                return setFilterFunction8.invokeSuspend(Unit.INSTANCE);
            case 8:
                boolean booleanValue9 = ((Boolean) obj2).booleanValue();
                Continuation continuation9 = (Continuation) obj3;
                SetFilterFunction setFilterFunction9 = new SetFilterFunction(3, continuation9, 8);
                setFilterFunction9.set = (Set) obj;
                setFilterFunction9.enabled = booleanValue9;
                return setFilterFunction9.invokeSuspend(Unit.INSTANCE);
            case 9:
                boolean booleanValue10 = ((Boolean) obj2).booleanValue();
                Continuation continuation10 = (Continuation) obj3;
                SetFilterFunction setFilterFunction10 = new SetFilterFunction(3, continuation10, 9);
                setFilterFunction10.set = (Set) obj;
                setFilterFunction10.enabled = booleanValue10;
                return setFilterFunction10.invokeSuspend(Unit.INSTANCE);
            default:
                boolean booleanValue11 = ((Boolean) obj2).booleanValue();
                Continuation continuation11 = (Continuation) obj3;
                // The default branch always builds kind 10, so a kind of 12, for example, creates
                // a child of kind 10. The result is the same because all branches match.
                SetFilterFunction setFilterFunction11 = new SetFilterFunction(3, continuation11, 10);
                setFilterFunction11.set = (Set) obj;
                setFilterFunction11.enabled = booleanValue11;
                return setFilterFunction11.invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * The first argument is the arity passed to SuspendLambda, the continuation is its completion,
     * and the last argument is stored as kind.
     */
    public SetFilterFunction(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.kind = i2;
    }
}
