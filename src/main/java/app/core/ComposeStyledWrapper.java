/*
 * Holds all the arguments of one PanelComposer.renderPanel call and replays them as a two-argument
 * function of a Composer and a boxed Integer. Each invoke passes the stored values in order,
 * followed by the Composer and three flag words. Each flag word first goes through
 * PlayerAppHelpers.interleaveBits, and bit 0 of the first word is set before that. The three
 * switch branches run identical code, so id never changes what is rendered. A null second argument
 * throws NullPointerException before anything is drawn.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.Typography;
import androidx.compose.ui.Modifier;

public final class ComposeStyledWrapper implements Function2 {
    /**
     * Branch selector, taken from the constructor's last argument rather than its first.
     */
    public final int id;
    public final SkipSegmentRepository model;
    public final String title;
    public final Integer number;
    public final int position;
    public final int total;
    public final Flow flow;
    public final Function1 callback;
    public final Typography typography;
    public final boolean enabled;
    public final boolean highlighted;
    public final boolean visible;
    public final Function0 action;
    public final long time;
    public final Integer startValue;
    public final Integer endValue;
    public final Function0 secondaryAction;
    public final float startFraction;
    public final float endFraction;
    public final Modifier padding;
    /**
     * changed, changed1 and changed2 are the raw flag words. Every invoke transforms all three
     * before calling renderPanel, and the stored fields are never modified.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Arguments follow the order of the renderPanel parameters. The exceptions are i3, i4 and i5,
     * which become the three flag fields, and i6, which becomes id.
     */
    public ComposeStyledWrapper(SkipSegmentRepository skipSegmentRepository, String str, Integer num, int i, int i2, Flow flow2, Function1 function1, Typography typography, boolean z, boolean z2, boolean z3, Function0 action, long j, Integer num2, Integer num3, Function0 action2, float f, float f2, Modifier modifier2, int i3, int i4, int i5, int i6) {
        this.id = i6;
        this.model = skipSegmentRepository;
        this.title = str;
        this.number = num;
        this.position = i;
        this.total = i2;
        this.flow = flow2;
        this.callback = function1;
        this.typography = typography;
        this.enabled = z;
        this.highlighted = z2;
        this.visible = z3;
        this.action = action;
        this.time = j;
        this.startValue = num2;
        this.endValue = num3;
        this.secondaryAction = action2;
        this.startFraction = f;
        this.endFraction = f2;
        this.padding = modifier2;
        this.changed = i3;
        this.changed1 = i4;
        this.changed2 = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        int i2 = this.changed2;
        int i3 = this.changed1;
        int i4 = this.changed;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Setting bit 0 means a stored changed of 4 enters interleaveBits as 5. changed1
                // and changed2 are passed through as stored.
                int flags = PlayerAppHelpers.interleaveBits(i4 | 1);
                int flags1 = PlayerAppHelpers.interleaveBits(i3);
                int flags2 = PlayerAppHelpers.interleaveBits(i2);
                PanelComposer.renderPanel(this.model, this.title, this.number, this.position, this.total, this.flow, this.callback, this.typography, this.enabled, this.highlighted, this.visible, this.action, this.time, this.startValue, this.endValue, this.secondaryAction, this.startFraction, this.endFraction, this.padding, composer, flags, flags1, flags2);
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = PlayerAppHelpers.interleaveBits(i4 | 1);
                int flags1 = PlayerAppHelpers.interleaveBits(i3);
                int flags2 = PlayerAppHelpers.interleaveBits(i2);
                PanelComposer.renderPanel(this.model, this.title, this.number, this.position, this.total, this.flow, this.callback, this.typography, this.enabled, this.highlighted, this.visible, this.action, this.time, this.startValue, this.endValue, this.secondaryAction, this.startFraction, this.endFraction, this.padding, composer, flags, flags1, flags2);
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = PlayerAppHelpers.interleaveBits(i4 | 1);
                int flags1 = PlayerAppHelpers.interleaveBits(i3);
                int flags2 = PlayerAppHelpers.interleaveBits(i2);
                PanelComposer.renderPanel(this.model, this.title, this.number, this.position, this.total, this.flow, this.callback, this.typography, this.enabled, this.highlighted, this.visible, this.action, this.time, this.startValue, this.endValue, this.secondaryAction, this.startFraction, this.endFraction, this.padding, composer, flags, flags1, flags2);
                return unit;
            }
        }
    }
}
