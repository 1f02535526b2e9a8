/*
 * Stores every argument of one ViewModelScopes.render call, plus two flag words, so that the same
 * call can be made again with a new Composer. invoke casts its first argument to the Composer and
 * derives both flag words through PlayerAppHelpers.interleaveBits. It then passes the stored
 * fields to render in constructor order and returns Unit.
 */
package app.core;

import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;

public final class ContentLambda implements Function2 {
    public final Modifier modifier;
    public final StreamInfo stream;
    public final Function1 callback;
    public final boolean flag;
    public final Map entries;
    public final TextStyle node;
    public final int mode;
    public final boolean option;
    public final int size;
    public final int count;
    public final TextStyleHolder textStyle;
    public final Function1 onChange;
    /**
     * Flag word for the call. invoke sets bit 0 before passing it to interleaveBits, so changed 6
     * reaches render as interleaveBits(7).
     */
    public final int changed;
    /**
     * The second flag word goes to interleaveBits unchanged, with no bit forced on.
     */
    public final int defaults;

    public ContentLambda(Modifier modifier, StreamInfo streamInfo, Function1 function1, boolean z, Map map, TextStyle composeNode, int i, boolean z2, int i2, int i3, TextStyleHolder textStyleHolder, Function1 function12, int i4, int i5) {
        this.modifier = modifier;
        this.stream = streamInfo;
        this.callback = function1;
        this.flag = z;
        this.entries = map;
        this.node = composeNode;
        this.mode = i;
        this.option = z2;
        this.size = i2;
        this.count = i3;
        this.textStyle = textStyleHolder;
        this.onChange = function12;
        this.changed = i4;
        this.defaults = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer p0 = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = PlayerAppHelpers.interleaveBits(this.changed | 1);
        int defaultFlags = PlayerAppHelpers.interleaveBits(this.defaults);
        ViewModelScopes.render(this.modifier, this.stream, this.callback, this.flag, this.entries, this.node, this.mode, this.option, this.size, this.count, this.textStyle, this.onChange, p0, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
