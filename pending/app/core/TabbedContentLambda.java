/*
 * A single Function2 that holds one of two composable bodies, chosen by variant. Each constructor
 * sets variant and parks its arguments in Object fields, which invoke casts back to the right
 * types. Variant 0 hands every stored value to SelectionComposables.selectionList. Variant 1 draws
 * a top bar whose title and actions lambdas capture the content action and all the state holders,
 * or skips the group when the composer allows it.
 */
package app.core;

import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class TabbedContentLambda implements Function2 {
    /**
     * 0 for the selection-list constructor and 1 for the series-details constructor; invoke treats
     * any value other than 0 as 1.
     */
    public final int variant;
    public final Function0 content;
    public final boolean enabled;
    public final boolean expanded;
    /**
     * The Object fields are shared by both variants and hold different types in each, so a field's
     * meaning depends on variant.
     */
    public final Object footer;
    public final Object header;
    public final Object items;
    public final Object selected;
    public final Object state;
    public final Object extras;
    public final Object sideContent;

    /**
     * In this variant the view model is stored in header and the state holders in items, selected,
     * footer, sideContent, extras and state.
     */
    public TabbedContentLambda(Function0 action, StateHolder itemsState, StateHolder selectedState, boolean enabled, SeriesDetailsViewModel viewModel, StateHolder footerState, StateHolder sideState, StateHolder extrasState, StateHolder stateHolder, boolean expanded) {
        this.variant = 1;
        this.content = action;
        this.items = itemsState;
        this.selected = selectedState;
        this.enabled = enabled;
        this.header = viewModel;
        this.footer = footerState;
        this.sideContent = sideState;
        this.extras = extrasState;
        this.state = stateHolder;
        this.expanded = expanded;
    }

    /**
     * In this variant header and footer hold composable content, extras the map, state the
     * state-change callback and sideContent the side action.
     */
    public TabbedContentLambda(boolean enabled, Set set, Set set2, Function2 headerContent, Function0 action, boolean expanded, Map map, Function2 footerContent, Function1 onStateChange, Function0 sideAction, int flags) {
        this.variant = 0;
        this.enabled = enabled;
        this.items = set;
        this.selected = set2;
        this.header = headerContent;
        this.content = action;
        this.expanded = expanded;
        this.extras = map;
        this.footer = footerContent;
        this.state = onStateChange;
        this.sideContent = sideAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All fields are read into locals once and then cast per branch, so a field holding the
        // wrong type for its variant only fails here, at invoke time.
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.state;
        Object obj4 = this.extras;
        Object obj5 = this.sideContent;
        Object obj6 = this.footer;
        Object obj7 = this.header;
        Object obj8 = this.selected;
        Object obj9 = this.items;
        switch (variant) {
            case 0: {
                Set set = (Set) obj9;
                Set set2 = (Set) obj8;
                Function2 headerContent = (Function2) obj7;
                Map map = (Map) obj4;
                Function2 footerContent = (Function2) obj6;
                Function1 onStateChange = (Function1) obj3;
                Function0 sideAction = (Function0) obj5;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming changed value is unboxed but not used; the flags passed down come
                // from a fixed constant.
                int flags = PlayerAppHelpers.interleaveBits(805330945);
                SelectionComposables.selectionList(this.enabled, set, set2, headerContent, this.content, this.expanded, map, footerContent, onStateChange, sideAction, composer, flags);
                return unit;
            }
            default: {
                MutableStateHolder itemsState = (MutableStateHolder) obj9;
                MutableStateHolder selectedState = (MutableStateHolder) obj8;
                SeriesDetailsViewModel viewModel = (SeriesDetailsViewModel) obj7;
                StateHolder footerState = (StateHolder) obj6;
                StateHolder sideState = (StateHolder) obj5;
                StateHolder extrasState = (StateHolder) obj4;
                StateHolder stateHolder = (StateHolder) obj3;
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                // changed 2 makes shouldRun false with forced 0, so the composer may skip. Changed
                // 3 or 0, or any value with bit 1 set, asks it to run the body.
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                ComposerImpl composerImpl = ComposerImpl.of(composer2);
                if (composerImpl.shouldRun(forced, shouldRun)) {
                    long color = ColorConstants.baseColor;
                    // Passes the same base colour for the first two colour slots and 0 for the
                    // remaining four.
                    ColorSet colors = ColorSchemes.colors(color, color, 0L, 0L, 0L, 0L, composerImpl, 60);
                    TransitionSpec transition = ScreenComposables.defaultTransition(0, 14);
                    // The title lambda wraps only the content action, while the actions lambda
                    // captures every state holder plus the enabled and expanded flags.
                    AppBars.topBar(ComposeHelpers2.serverCache, null, ComposableLambdas.composableLambda(-1806545392, new ActionLambda(19, this.content), composerImpl),
                            ComposableLambdas.composableLambda(-1832440569, new ActionsContent(itemsState, selectedState, this.enabled, viewModel, footerState, sideState, extrasState, stateHolder, this.expanded), composerImpl), 0.0f, transition,
                            colors, composerImpl, 3462, 146);
                } else {
                    // Skipping leaves the previously composed top bar in place.
                    composerImpl.skipRemaining();
                }
                return unit;
            }
        }
    }
}
