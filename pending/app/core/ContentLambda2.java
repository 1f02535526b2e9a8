/*
 * Composable content block called with an item state, a composer and an integer of change flags.
 * It works out whether the item changed and skips the body when the composer allows. Otherwise it
 * remembers a DeferredAction2 built from the captured shape, border, system string, subscribe
 * callback, moveToTop value and the item. That action goes with the label, subscription and a
 * size-limited modifier to ComposeDrawer.draw, and the captured fields are only read after
 * construction.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class ContentLambda2 implements Function3 {
    public final ContentShape $action;
    public final ContentBorder $entry;
    public final String $label;
    public final Subscription $style;
    public final Function1 $subscribe;
    public final String $system;
    public final float $weight;
    public final float $width;
    public final MutableValue moveToTop;

    public ContentLambda2(String str, Subscription subscription, ContentShape contentShape, ContentBorder contentBorder, String str2, Function1 function1, float f, float f2, MutableValue mutableValue) {
        this.$label = str;
        this.$style = subscription;
        this.$action = contentShape;
        this.$entry = contentBorder;
        this.$system = str2;
        this.$subscribe = function1;
        this.$weight = f;
        this.$width = f2;
        this.moveToTop = mutableValue;
    }

    @Override
    public final Object invoke(Object snapshot, Object wakelock, Object job) {
        ItemState connectionChecker = (ItemState) snapshot;
        ComposerImpl composeException = ComposerImpl.of(wakelock);
        int iIntValue = ((Integer) job).intValue();
        connectionChecker.getClass();
        // When neither the 2 nor the 4 bit is set, the item's change state is still unknown, so
        // the composer is asked (by equality, or by instance when bit 8 is set) and the answer is
        // stored as 4 for changed or 2 for unchanged.
        if ((iIntValue & 6) == 0) {
            iIntValue |= ((iIntValue & 8) == 0 ? composeException.changed(connectionChecker) : composeException.changedInstance(connectionChecker)) ? 4 : 2;
        }
        boolean itemChanged = false;
        // Masking with 19 keeps bits 1, 2 and 16; only the value 18 passes false here, and
        // skipToGroupEnd then runs if the composer chooses to skip.
        if (composeException.shouldExecute(iIntValue & 1, (iIntValue & 19) != 18)) {
            boolean zChangedInstance = composeException.changedInstance(this.$action);
            if ((iIntValue & 14) == 4 || ((iIntValue & 8) != 0 && composeException.changedInstance(connectionChecker))) {
                itemChanged = true;
            }
            boolean zChangedInstance2 = (zChangedInstance | itemChanged) | composeException.changedInstance(this.$entry);
            String str = this.$system;
            boolean zChanged = zChangedInstance2 | composeException.changed(str);
            Function1 function1 = this.$subscribe;
            boolean zChanged2 = zChanged | composeException.changed(function1);
            // The action is rebuilt only when a keyed input changed or the slot is still empty;
            // otherwise the same Function0 instance is reused across recompositions.
            Object compositionLocal = composeException.rememberedValue();
            if (zChanged2 || compositionLocal == ComposerEmpty.EMPTY) {
                compositionLocal = new DeferredAction2(this.$action, connectionChecker, str, function1, this.$entry, this.moveToTop);
                composeException.updateRememberedValue(compositionLocal);
            }
            Function0 action = (Function0) compositionLocal;
            Modifier modifierDefault = DimensionsKt.sizeIn(ModifierDefaults.DEFAULT, 0.0f, 0.0f, this.$weight, this.$width, 3);
            ComposeDrawer.draw(this.$label, this.$style, action, modifierDefault, composeException, 48);
        } else {
            composeException.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
