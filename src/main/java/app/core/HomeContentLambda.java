/*
 * Composable content lambda whose behaviour depends on kind. Kind 0 draws a section whose title
 * comes from the continue-watching string, and it passes a copy of itself with kind 1 as that
 * section's content. Any other kind builds an item block from every captured value and hands it to
 * yy4.k together with a padding and an arrangement. Each call takes a Composer and an Integer flag
 * mask and returns Unit, so the kind 0 instance is what creates the kind 1 instance.
 */
package app.core;

import tv.iptvtitan.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.PaddingValues;

public final class HomeContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 gives the titled section, and any other value gives the item
     * content.
     */
    public final int kind;
    public final Repository repository;
    public final Function1 handler;
    public final State firstState;
    public final Function2 itemContent;
    public final State secondState;
    public final State footer;
    public final CoroutineScope scope;
    public final VodHomeViewModel callbacks;
    /**
     * invoke reads none of the MutableState or State fields itself. It only passes them on, into
     * the kind 1 copy or into the item block.
     */
    public final MutableState firstItem;
    public final boolean showDivider;
    public final MutableState secondItem;
    public final MutableState thirdItem;
    public final MutableState fourthItem;
    public final MutableState fifthItem;
    public final MutableState sixthItem;
    public final MutableState seventhItem;

    public HomeContentLambda(Repository repository, Function1 handler, State firstState, Function2 itemContent, State secondState, State footer, CoroutineScope scope, VodHomeViewModel callbacks, MutableState firstItem, boolean showDivider, MutableState secondItem, MutableState thirdItem, MutableState fourthItem, MutableState fifthItem, MutableState sixthItem, MutableState seventhItem, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.handler = handler;
        this.firstState = firstState;
        this.itemContent = itemContent;
        this.secondState = secondState;
        this.footer = footer;
        this.scope = scope;
        this.callbacks = callbacks;
        this.firstItem = firstItem;
        this.showDivider = showDivider;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.sixthItem = sixthItem;
        this.seventhItem = seventhItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // z is true unless the low two bits of the mask equal 2, so mask 2 gives false and
                // masks 0, 1 and 3 give true. S receives z and bit 0 and decides whether the body
                // runs; when it returns false, V is called instead.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                int i2 = intValue & 1;
                jh3 composerImpl = jh3.of(composer);
                if (composerImpl.S(i2, z)) {
                    // Makes a copy with identical captures and kind 1, so the section's content
                    // runs the default branch below.
                    HomeContentLambda homeContentLambda = new HomeContentLambda(this.repository, this.handler, this.firstState, this.itemContent, this.secondState, this.footer, this.scope, this.callbacks, this.firstItem, this.showDivider, this.secondItem, this.thirdItem, this.fourthItem, this.fifthItem, this.sixthItem, this.seventhItem, 1);
                    // The title text is resolved from the home_continue_watching resource through
                    // the composer.
                    UiHelpers.SectionTitle(p15.H(composerImpl, R.string.home_continue_watching), xwb.F(1171112625, homeContentLambda, composerImpl), composerImpl, 48);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if ((intValue2 & 3) != 2) {
                    z = true;
                }
                int i3 = intValue2 & 1;
                jh3 composerImpl2 = jh3.of(composer2);
                if (composerImpl2.S(i3, z)) {
                    PaddingValues padding = pzc.r(16.0f, 0.0f, 2);
                    xs arrangement = new xs(10.0f, true, new rf());
                    Repository repository = this.repository;
                    // The checks are joined with bitwise OR, not ||, so every h, f and g call runs
                    // on each pass even after one of them reports a change. secondItem through
                    // seventhItem are not among the ten inputs checked here.
                    boolean changed = composerImpl2.h(repository) | composerImpl2.f(this.handler) | composerImpl2.f(this.firstState) | composerImpl2.f(this.itemContent) | composerImpl2.f(this.secondState) | composerImpl2.f(this.footer) | composerImpl2.h(this.scope) | composerImpl2.h(this.callbacks) | composerImpl2.f(this.firstItem) | composerImpl2.g(this.showDivider);
                    Object block = composerImpl2.P();
                    // Rebuild the row content only when an input changed or nothing is remembered yet.
                    if (changed || block == Composer.Companion.getEmpty()) {
                        // The new block gets kind 3 and every captured value. Storing it with l0
                        // lets later passes read it back through P when nothing checked has
                        // changed.
                        block = new se5(3, this.scope, this.handler, this.itemContent, repository, this.firstItem, this.secondItem, this.thirdItem, this.fourthItem, this.fifthItem, this.sixthItem, this.seventhItem, this.firstState, this.secondState, this.footer, this.callbacks, this.showDivider);
                        composerImpl2.l0(block);
                    }
                    // The item content passed here is whichever block the check above left in
                    // place, either reused or new.
                    yy4.k(null, null, padding, arrangement, null, null, false, null, (Function1) block, composerImpl2, 24960, 491);
                } else {
                    composerImpl2.V();
                }
                return unit;
            }
        }
    }
}
