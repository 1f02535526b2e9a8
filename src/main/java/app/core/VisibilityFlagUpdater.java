/*
 * Coroutine body that sets a visibility flag to true when content is present and any of three
 * triggers holds: the toast flag, the selected flag or a non-null favorite value. It never sets
 * the flag to false. invoke makes a fresh copy through create and runs its body at once. The three
 * kinds share identical logic.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class VisibilityFlagUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final MutableValue $toast;
    public final MutableValue $selectedRef;
    public final MutableValue $isFavorite$delegate;
    public final MutableValue $hasContent$delegate;
    public final MutableValue $isVisible$delegate;

    /**
     * Stores the five state holders and the kind. create passes them on unchanged, so every copy
     * reads and writes the same holders.
     */
    public VisibilityFlagUpdater(MutableValue toast, MutableValue selectedRef, MutableValue isFavorite, MutableValue hasContent, MutableValue isVisible, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.$toast = toast;
        this.$selectedRef = selectedRef;
        this.$isFavorite$delegate = isFavorite;
        this.$hasContent$delegate = hasContent;
        this.$isVisible$delegate = isVisible;
    }

    @Override // app.core.ContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new VisibilityFlagUpdater(this.$toast, this.$selectedRef, this.$isFavorite$delegate, this.$hasContent$delegate, this.$isVisible$delegate, continuation, 0);
            case 1:
                return new VisibilityFlagUpdater(this.$toast, this.$selectedRef, this.$isFavorite$delegate, this.$hasContent$delegate, this.$isVisible$delegate, continuation, 1);
            default:
                return new VisibilityFlagUpdater(this.$toast, this.$selectedRef, this.$isFavorite$delegate, this.$hasContent$delegate, this.$isVisible$delegate, continuation, 2);
        }
    }

    @Override // app.core.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                AndroidUtils.throwIfFailure(obj);
                // Example: toast false, selected false and favorite null leave the flag unchanged
                // even with content; selected true with non-null content sets it. A null or
                // non-Boolean toast or selected value throws when read.
                if ((((Boolean) this.$toast.getValue()).booleanValue() || ((Boolean) this.$selectedRef.getValue()).booleanValue() || this.$isFavorite$delegate.getValue() != null) && this.$hasContent$delegate.getValue() != null) {
                    this.$isVisible$delegate.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 1:
                AndroidUtils.throwIfFailure(obj);
                // Kind 1 repeats the kind 0 check exactly.
                if ((((Boolean) this.$toast.getValue()).booleanValue() || ((Boolean) this.$selectedRef.getValue()).booleanValue() || this.$isFavorite$delegate.getValue() != null) && this.$hasContent$delegate.getValue() != null) {
                    this.$isVisible$delegate.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                AndroidUtils.throwIfFailure(obj);
                // Kind 2 and any other kind repeat the same check.
                if ((((Boolean) this.$toast.getValue()).booleanValue() || ((Boolean) this.$selectedRef.getValue()).booleanValue() || this.$isFavorite$delegate.getValue() != null) && this.$hasContent$delegate.getValue() != null) {
                    this.$isVisible$delegate.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }

    @Override // app.core.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope2 = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // The result of invokeSuspend is discarded and Unit returned, which holds because the body
        // finishes without suspending.
        switch (this.kind) {
            case 0:
                ((VisibilityFlagUpdater) create(coroutineScope2, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((VisibilityFlagUpdater) create(coroutineScope2, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((VisibilityFlagUpdater) create(coroutineScope2, continuation)).invokeSuspend(unit);
                return unit;
        }
    }
}
