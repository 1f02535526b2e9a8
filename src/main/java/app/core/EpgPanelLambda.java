/*
 * A Compose content lambda with two variants, picked by i from the constructor used. Variant 0
 * lays out a column in the given padding: a search text field, a line naming the currently
 * assigned channel when there is one, and then either a "no data" message or a lazy list drawn by
 * EpgItemsLambda. Variant 1 shows a dialog through sm1.a whose content is EpgDialogContentLambda,
 * built from this object's fields. The two constructors store different types in the same Object
 * fields, and invoke casts them back per variant, so each field's meaning depends on i.
 */
package app.core;

import androidx.compose.ui.node.ComposeUiNode;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import tv.iptvtitan.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import java.lang.Object;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.layout.PaddingValues;

public final class EpgPanelLambda implements Function3 {
    /**
     * 0 when built by the first constructor, 1 by the second; invoke switches on it.
     */
    public final int i;
    /**
     * The channel name String in variant 0, a List in variant 1.
     */
    public final Object name;
    /**
     * The MutableState holding the search text in variant 0, the Function1 callback in variant 1.
     */
    public final Object onClick;
    /**
     * The assigned id String, possibly null, in variant 0; the dismiss Function0 in variant 1.
     */
    public final Object label;
    /**
     * A MutableState handed to EpgItemsLambda in variant 0, a MutableIntState in variant 1.
     */
    public final MutableState onDismiss;
    /**
     * The LazyListState for the list in variant 0, a Set in variant 1.
     */
    public final Object onSelect;
    /**
     * In variant 0, searched for the assigned id and tested for emptiness; in variant 1, handed on
     * to the dialog content.
     */
    public final List items;
    public final boolean hasSelection;
    /**
     * In variant 0, the list that EpgItemsLambda renders.
     */
    public final List entries;

    public EpgPanelLambda(String label, List items, boolean hasSelection, String name, LazyListState onSelect, List entries, MutableState onClick, MutableState onDismiss) {
        this.i = 0;
        this.label = label;
        this.items = items;
        this.hasSelection = hasSelection;
        this.name = name;
        this.onSelect = onSelect;
        this.entries = entries;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    public EpgPanelLambda(Function0 label, boolean hasSelection, List items, List entries, List name, Set onSelect, Function1 onClick, MutableIntState onDismiss) {
        this.i = 1;
        this.label = label;
        this.hasSelection = hasSelection;
        this.items = items;
        this.entries = entries;
        this.name = name;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int i = this.i;
        Unit unit = Unit.INSTANCE;
        MutableState dismissValue = this.onDismiss;
        Object clickValue = this.onClick;
        Object selectValue = this.onSelect;
        Object nameValue = this.name;
        Object labelValue = this.label;
        switch (i) {
            case 0: {
                Function2 setModifier = e48.P;
                bu0 keyHashSetter = e48.W;
                Function2 setKeyHash = e48.V;
                Function2 setLocalMap = e48.R;
                Function2 setMeasurePolicy = e48.S;
                String assignedId = (String) labelValue;
                String channelName = (String) nameValue;
                LazyListState listState = (LazyListState) selectValue;
                MutableState searchState = (MutableState) clickValue;
                PaddingValues scope = (PaddingValues) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // When bits 1 and 2 of changed say nothing about the scope, they are filled from
                // composerImpl.f(scope): 4 if it returns true, else 2.
                if ((changed & 6) == 0) {
                    changed |= (jh3.of(composer)).f(scope) ? 4 : 2;
                }
                // Composition is skipped only when the masked bits equal 18: changed 18 or 22
                // skips, while 20 gives 16 and composes.
                boolean shouldCompose = (changed & 19) != 18;
                jh3 composerImpl = jh3.of(composer);
                if (composerImpl.S(changed & 1, shouldCompose)) {
                    // Column holding the search field, the current assignment and the channel list
                    Modifier columnModifier = pzc.m0(pzc.j0(uu9.c, scope), 16.0f, 0.0f, 2);
                    // The fields read below are applied to the column node in a fixed order: the
                    // node is made with factory only when composerImpl.S is true, otherwise o0 is
                    // called, and then the measure policy, local map, key hash and modifier are
                    // set.
                    c61 measurePolicy = a61.a(xwb.c, e48.I, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.T);
                    CompositionLocalMap localMap = composerImpl.l();
                    Modifier materialized = pzc.f0(composerImpl, columnModifier);
                    composerImpl.f0();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    if (composerImpl.S) {
                        composerImpl.k(factory);
                    } else {
                        composerImpl.o0();
                    }
                    ct4.N(measurePolicy, composerImpl, setMeasurePolicy);
                    ct4.N(localMap, composerImpl, setLocalMap);
                    ct4.N(keyHash, composerImpl, setKeyHash);
                    ct4.I(composerImpl, keyHashSetter);
                    ct4.N(materialized, composerImpl, setModifier);
                    String value = (String) searchState.getValue();
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier fullWidth = uu9.e(modifier, 1.0f);
                    RoundedCornerShape shape = yj8.b(8.0f);
                    // The update lambda is built once: only when P() returns the empty marker is a
                    // new StateLambda over searchState made and stored with l0, so later passes
                    // reuse the same instance.
                    Object rememberedValue = composerImpl.P();
                    Object empty = Composer.Companion.getEmpty();
                    if (rememberedValue == empty) {
                        rememberedValue = new StateLambda(searchState, 7);
                        composerImpl.l0(rememberedValue);
                    }
                    wt4.a(value, (Function1) rememberedValue, fullWidth, false, null, null, oh0.d, oh0.e, null, null, false, null, null, null, true, 0, 0, shape, null, composerImpl, 113246640, 12582912, 6159992);
                    List items = this.items;
                    boolean hasSelection = this.hasSelection;
                    // Each branch opens its group with its own key and closes it with p(false), so
                    // the two cases keep separate slots.
                    if (assignedId != null) {
                        composerImpl.b0(534688832);
                        Iterator it = items.iterator();
                        Object found;
                        // A linear search for the first item whose getId equals assignedId; found
                        // stays null when none does.
                        while (true) {
                            if (!it.hasNext()) {
                                found = null;
                                break;
                            } else {
                                found = it.next();
                                if (((EpgChannel) found).getId().equals(assignedId)) {
                                    break;
                                }
                            }
                        }
                        EpgChannel match = (EpgChannel) found;
                        String displayName = null;
                        if (match != null) {
                            displayName = match.displayName(channelName, hasSelection);
                        }
                        // When no item matches or displayName returns null, the text falls back to
                        // the part of the id after its first '|', e.g. "src|News" shows "News"; an
                        // id with no '|' is shown whole.
                        String text = p15.G(R.string.epg_assign_current, new Object[]{displayName == null ? StringsKt.substringAfter(assignedId, '|', assignedId) : displayName}, composerImpl);
                        TextStyle style = ((k0b) composerImpl.j(m0b.a)).l;
                        long color = l51.f;
                        ela.d(text, pzc.o0(modifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composerImpl, 48, 0, 131064);
                        composerImpl.p(false);
                    } else {
                        composerImpl.b0(535329819);
                        composerImpl.p(false);
                    }
                    // An 8-high spacer between the header part and the list area.
                    ws4.g(composerImpl, uu9.g(modifier, 8.0f));
                    float weight = 1.0f;
                    // The emptiness test looks at items, while the list below draws entries.
                    if (items.isEmpty()) {
                        composerImpl.b0(535430600);
                        Modifier fillWidth = uu9.e(modifier, 1.0f);
                        // With the constant 1.0 this check never raises, and the weight stays 1.0
                        // because it is capped at Float.MAX_VALUE only when larger.
                        if (!(1.0f > 0.0d)) {
                            j14.a("invalid weight; must be greater than zero");
                        }
                        Modifier weighted = fillWidth.then(new mf4(!(1.0f > Float.MAX_VALUE) ? 1.0f : weight, true));
                        // The message sits in a box that takes the weighted remaining height; the
                        // box node follows the same create-then-set order as the column.
                        oz4 boxPolicy = ff0.c(e48.f, false);
                        int boxKeyHash = Long.hashCode(composerImpl.T);
                        CompositionLocalMap boxLocalMap = composerImpl.l();
                        Modifier boxModifier = pzc.f0(composerImpl, weighted);
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.k(factory);
                        } else {
                            composerImpl.o0();
                        }
                        ct4.N(boxPolicy, composerImpl, setMeasurePolicy);
                        ct4.N(boxLocalMap, composerImpl, setLocalMap);
                        ct4.N(boxKeyHash, composerImpl, setKeyHash);
                        ct4.I(composerImpl, keyHashSetter);
                        ct4.N(boxModifier, composerImpl, setModifier);
                        ela.d(p15.H(composerImpl, R.string.epg_no_xmltv_data), null, l51.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262138);
                        // p(true) closes the box node and p(false) closes its group.
                        composerImpl.p(true);
                        composerImpl.p(false);
                    } else {
                        composerImpl.b0(535775692);
                        if (!(1.0f > 0.0d)) {
                            j14.a("invalid weight; must be greater than zero");
                        }
                        mf4 weightElement = new mf4(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                        // The list items are spaced 2 apart.
                        xs arrangement = new xs(2.0f, true, new rf());
                        List entries = this.entries;
                        // Bitwise | makes all three change checks run on every pass rather than
                        // stopping at the first true one.
                        boolean argsChanged = composerImpl.h(entries) | composerImpl.g(hasSelection) | composerImpl.f(channelName);
                        Object content = composerImpl.P();
                        if (argsChanged || content == empty) {
                            // The content lambda is rebuilt only when entries, hasSelection or
                            // channelName has changed, or on the first pass; dismissValue is
                            // captured without being compared.
                            content = new EpgItemsLambda(channelName, entries, dismissValue, hasSelection);
                            composerImpl.l0(content);
                        }
                        // listState is passed through, so the list's scroll position lives in the
                        // caller's state object.
                        yy4.i(weightElement, listState, null, arrangement, null, null, false, null, (Function1) content, composerImpl, 24576, 492);
                        composerImpl.p(false);
                    }
                    // Closes the column node opened at the start of this branch.
                    composerImpl.p(true);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            default: {
                Function0 onDismissRequest = (Function0) labelValue;
                List list = (List) nameValue;
                Set set = (Set) selectValue;
                Function1 callback = (Function1) clickValue;
                MutableIntState intState = (MutableIntState) dismissValue;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // This variant takes no scope argument, so only bits 0 and 4 decide: composition
                // is skipped when changed masked by 17 equals 16.
                boolean shouldCompose = (changed & 17) != 16;
                jh3 composerImpl = jh3.of(composer);
                if (composerImpl.S(changed & 1, shouldCompose)) {
                    // The dialog content is wrapped by xwb.F under the key 1355180428 and receives
                    // every field of this variant along with the dismiss function.
                    sm1.a(onDismissRequest, new t62(true, false), xwb.F(1355180428, new EpgDialogContentLambda(onDismissRequest, this.hasSelection, this.items, this.entries, list, set, callback, intState), composerImpl), composerImpl, 432, 0);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
        }
    }
}
