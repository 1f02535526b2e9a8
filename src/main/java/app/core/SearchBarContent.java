/*
 * A two-argument lambda taking a Composer and an int that re-invokes AppUtilsKt.imageContent with
 * the same eight captured values and the current Composer. The incoming int is unboxed and
 * ignored; the flags passed on come from the captured flags instead.
 */
package app.core;

import androidx.compose.ui.Modifier;
import app.core.j51;
import app.core.kt4;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import app.core.si1;
import kotlin.jvm.functions.Function2;
import app.core.wv;
import app.core.xd;

public final class SearchBarContent extends Lambda implements Function2 {
    public final j51 colors;
    public final float elevation;
    public final int flags;
    public final xd onChange;
    public final si1 onSubmit;
    public final wv modifier;
    public final Modifier state;
    public final String title;

    public SearchBarContent(Modifier state, wv modifier, String title, xd onChange, si1 onSubmit, float elevation, j51 colors, int i) {
        super(2);
        this.state = state;
        this.modifier = modifier;
        this.title = title;
        this.onChange = onChange;
        this.onSubmit = onSubmit;
        this.elevation = elevation;
        this.colors = colors;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is set before kt4.T converts the value, so captured flags 6 go in as 7.
        int i = kt4.T(this.flags | 1);
        AppUtilsKt.imageContent(this.state, this.modifier, this.title, this.onChange, this.onSubmit, this.elevation, this.colors, composer, i);
        return Unit.INSTANCE;
    }
}
