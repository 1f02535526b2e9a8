/*
 * Captures every argument of an InsertionAdapter.render call, so that render can be run again
 * later with whatever Composer is passed to invoke. The constructor only stores the seventeen
 * values. invoke casts its first argument to Composer, requires the second to be an Integer and
 * otherwise ignores it. It then calls render with the stored values in constructor order, followed
 * by the composer and two flag ints.
 */
package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.foundation.text.KeyboardActions;

public final class SearchScreenComposable implements Function2 {
    public final TextFieldValue request;
    public final Function1 onChange;
    public final Modifier modifier;
    public final TextStyle listState;
    public final VisualTransformation player;
    public final Function1 onResult;
    public final MutableInteractionSource source;
    public final SolidColor brush;
    public final boolean firstOption;
    public final int firstCount;
    public final int secondCount;
    public final ImeOptions imeOptions;
    public final KeyboardActions textStyleHolder;
    public final boolean secondOption;
    public final Function3 content;
    /**
     * changed and changed1 are bit flags that reach render only after passing through
     * PlayerAppHelpers.interleaveBits.
     */
    public final int changed;
    public final int changed1;

    /**
     * Parameters map to fields one to one and in order, and no value is checked or copied, so the
     * stored references are exactly those the caller passed.
     */
    public SearchScreenComposable(TextFieldValue request, Function1 function1, Modifier modifier2, TextStyle listState, VisualTransformation player, Function1 function12, MutableInteractionSource source, SolidColor brush, boolean z, int i, int i2, ImeOptions imeOptions, KeyboardActions textStyleHolder, boolean z2, Function3 suspendFunction3, int i3, int i4) {
        this.request = request;
        this.onChange = function1;
        this.modifier = modifier2;
        this.listState = listState;
        this.player = player;
        this.onResult = function12;
        this.source = source;
        this.brush = brush;
        this.firstOption = z;
        this.firstCount = i;
        this.secondCount = i2;
        this.imeOptions = imeOptions;
        this.textStyleHolder = textStyleHolder;
        this.secondOption = z2;
        this.content = suspendFunction3;
        this.changed = i3;
        this.changed1 = i4;
    }

    @Override // app.core.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit of changed is forced on for every rerun, while changed1 goes to
        // interleaveBits unchanged. The argument order must match render's parameters exactly,
        // since several of them share a type.
        InsertionAdapter.render(this.request, this.onChange, this.modifier, this.listState, this.player, this.onResult, this.source, this.brush, this.firstOption, this.firstCount, this.secondCount, this.imeOptions, this.textStyleHolder, this.secondOption, this.content, composer, PlayerAppHelpers.interleaveBits(1 | this.changed), PlayerAppHelpers.interleaveBits(this.changed1));
        return Unit.INSTANCE;
    }
}
