/*
 * Two-argument composable callback that re-invokes one of two composables with a stored modifier,
 * content and flag ints; which constructor ran sets kind and so picks the target.
 */
package app.core;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class DeferredInvoker implements Function2 {
    public final int arg1;
    public final int arg2;
    public final Modifier first;
    public final int kind;
    public final Object second;

    /**
     * Kind 1: second holds the content lambda that is passed to UiHelpers.container.
     */
    public DeferredInvoker(Modifier modifier, Function2 content, int i, int i2) {
        this.kind = 1;
        this.first = modifier;
        this.second = content;
        this.arg1 = i;
        this.arg2 = i2;
    }

    /**
     * Kind 0: second holds the AccountType that is passed to accountTypeContent.
     */
    public DeferredInvoker(AccountType accountType, Modifier modifier2, int i, int i2) {
        this.kind = 0;
        this.second = accountType;
        this.first = modifier2;
        this.arg1 = i;
        this.arg2 = i2;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        int i = this.kind;
        int i2 = this.arg2;
        int i3 = this.arg1;
        switch (i) {
            // The Integer cast and getClass() throw if the second argument is null or not an
            // Integer; arg1 with bit 0 set goes through interleaveBits, and arg2 passes unchanged.
            case 0:
                ((Integer) num).getClass();
                ComposableLambdas.accountTypeContent((AccountType) this.second, this.first, (Composer) composer, PlayerAppHelpers.interleaveBits(i3 | 1), i2);
                return Unit.INSTANCE;
            default:
                ((Integer) num).getClass();
                UiHelpers.container(this.first, (Function2) this.second, (Composer) composer, PlayerAppHelpers.interleaveBits(i3 | 1), i2);
                return Unit.INSTANCE;
        }
    }
}
