/*
 * Wraps a deferred composable call as a Function2 over a Composer and a changed value. Each
 * constructor stores up to six arguments plus a changed int, and invoke later dispatches on
 * variant to re-issue one of five calls with those stored arguments. The general constructor takes
 * the variant as a parameter, while the three typed constructors fix it to 4, 1 and 2, so variants
 * 0 and 3 are reachable only through the general one.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class DelegateFunction implements Function2 {

    /**
     * Selects the branch in invoke: 0 to 3 pick a named call, and every other value, including the
     * 4 set by the second constructor, falls to the default branch.
     */
    public final int variant;

    /**
     * target and first through fifth are untyped slots whose meaning depends on variant; invoke
     * casts them back, so a slot of the wrong type fails with ClassCastException only when invoke
     * runs.
     */
    public final Object target;

    public final Object first;

    public final Object second;

    public final Object third;

    public final Object fourth;
    public final Object fifth;
    public final int changed;

    public DelegateFunction(Object target, Object first, Object second, Object third, Object fourth, Object fifth, int changed, int variant) {
        this.variant = variant;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }

    public DelegateFunction(int changed, Function2 first, ClientConfig target, Function2 second, Function2 third, WindowRef fourth, Function2 fifth, int flags) {
        this.variant = 4;
        this.changed = changed;
        this.first = first;
        this.target = target;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    public DelegateFunction(ClientConfig target, Object first, Boolean flag, Object second, Object third, Object fourth, int changed) {
        this.variant = 1;
        this.target = target;
        this.first = first;
        // Variant 1 keeps its Boolean flag in fifth, and invoke reads it back from there.
        this.fifth = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    public DelegateFunction(Modifier modifier, RowState rowState, CardState cardState, ItemState itemState, ConversionUtils conversionUtils, ClientConfig target, int changed) {
        this.variant = 2;
        this.first = modifier;
        this.second = rowState;
        this.third = cardState;
        this.fourth = itemState;
        this.fifth = conversionUtils;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedArg) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedArg).getClass();
        switch (this.variant) {
            case 0:
                ClientConfig config = (ClientConfig) this.target;
                config.render(this.first, this.second, this.third, this.fourth, this.fifth, composer, PlayerAppHelpers.changedFlags(this.changed) | 1);
                break;
            case 1:
                ClientConfig config2 = (ClientConfig) this.target;
                Boolean flag = (Boolean) this.fifth;
                config2.renderWithFlag(this.first, flag, this.second, this.third, this.fourth, composer, PlayerAppHelpers.changedFlags(this.changed) | 1);
                break;
            case 2:
                AppUtilsKt.itemRow((Modifier) this.first, (RowState) this.second, (CardState) this.third, (ItemState) this.fourth, (ConversionUtils) this.fifth, (ClientConfig) this.target, composer, PlayerAppHelpers.changedFlags(this.changed | 1));
                break;
            case 3:
                ClassRef.channelEditor((Channel2) this.target, (ChannelEditEntity) this.first, (String) this.second, (Function2) this.third, (Function0) this.fourth, (Function2) this.fifth, composer, PlayerAppHelpers.changedFlags(this.changed | 1));
                break;
            default:
                // The default branch passes the stored changed as the first argument and uses
                // changedFlags(1) for the composer flags.
                StackBase.stackContent(this.changed, (Function2) this.first, (ClientConfig) this.target, (Function2) this.second, (Function2) this.third, (WindowRef) this.fourth, (Function2) this.fifth, composer, PlayerAppHelpers.changedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
