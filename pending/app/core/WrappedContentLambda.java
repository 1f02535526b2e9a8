/*
 * A composable lambda whose kind chooses how the stored content is shown. Kinds 0 and 2 and every
 * other kind above 1 hand the content, the composer and a fixed constant to three different
 * functions. Kind 1 invokes the content itself. The one-argument constructor fixes kind 1, and the
 * three-argument one ignores its middle int.
 */
package app.core;

import app.core.e91;
import app.core.jh3;
import app.core.kt4;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import app.core.td;
import kotlin.jvm.functions.Function2;
import app.core.x83;
import app.core.y70;

public final class WrappedContentLambda implements Function2 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ e91 config;

    public WrappedContentLambda(e91 content) {
        kind = 1;
        this.config = content;
    }

    public WrappedContentLambda(e91 content, int ignored, int kind) {
        this.kind = kind;
        this.config = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        e91 content = this.config;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (this.kind) {
            case 0:
                td.b(content, composer, kt4.T(439));
                break;
            case 1:
                int flags = changed;
                jh3 composerImpl = jh3.of(composer);
                // Kind 1 reads the changed flags. Changed 3 gives S the values 1 and true; changed
                // 2 gives 0 and false, because its low two bits equal 2. When S returns false, the
                // content is skipped and V runs instead.
                if (composerImpl.S(flags & 1, (flags & 3) != 2)) {
                    // The content gets x83.a, the composer from jh3.of and the fixed flag 6, not
                    // the incoming flags.
                    content.invoke(x83.a, composerImpl, 6);
                } else {
                    composerImpl.V();
                }
                break;
            case 2:
                y70.i(content, composer, kt4.T(7));
                break;
            default:
                DragHandleKt.DragHandle(content, composer, kt4.T(55));
                break;
        }
        return unit;
    }
}
