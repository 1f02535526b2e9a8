/*
 * Draws one of two header layouts, chosen by the boolean second argument of invoke. True gives a
 * row with a text field bound to title and onClick, plus an icon button that runs icon. False
 * gives a row whose weighted, clickable part runs contentBuilder and shows an icon, the name or
 * R.string.category, an optional selectedLabel and a ▼ marker. That row is followed by a sort_by
 * button running actionContent when expanded is true, and by a search button running icon. variant
 * only chooses between two copies of this code that differ in their b0 keys and in the content
 * objects they pass, and every node in both is emitted by one fixed sequence of composer calls.
 */
package app.core;

import app.core.a51;
import app.core.a61;
import app.core.ac3;
import androidx.compose.runtime.CompositionLocalMap;
import app.core.ak3;
import app.core.bu0;
import app.core.c61;
import app.core.ct4;
import app.core.dk8;
import app.core.e48;
import app.core.e91;
import androidx.compose.ui.Modifier;
import app.core.ek8;
import app.core.ela;
import app.core.ff0;
import kotlin.jvm.functions.Function0;
import app.core.g29;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.core.h85;
import kotlin.jvm.functions.Function1;
import app.core.hi2;
import app.core.ib1;
import app.core.iy4;
import app.core.j14;
import app.core.jh3;
import app.core.jtc;
import app.core.k0b;
import app.core.ky4;
import app.core.l51;
import app.core.m0b;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.core.mf4;
import app.core.ob0;
import app.core.ow3;
import app.core.oz4;
import app.core.p15;
import app.core.pb0;
import app.core.pzc;
import androidx.compose.runtime.Composer;
import app.core.sm1;
import androidx.compose.ui.node.ComposeUiNode;
import app.core.ts7;
import app.core.us;
import app.core.uu9;
import app.core.vm5;
import app.core.ws4;
import app.core.wt4;
import app.core.xb1;
import app.core.xwb;
import app.core.yj8;
import androidx.compose.ui.text.TextStyle;

import tv.iptvtitan.app.R;
import kotlin.jvm.functions.Function4;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.ui.focus.FocusRequester;

public final class CategoryFilterContent implements Function4 {
    /**
     * Taken from the last constructor argument. 0 selects case 0 in invoke; every other value
     * selects the default branch.
     */
    public final int variant;
    public final String title;
    /**
     * On the true path this is passed as the second argument to wt4.a, right after title. It is
     * also captured by SearchFieldLambda.
     */
    public final Function1 onClick;
    /**
     * Holds a FocusRequester, not a Modifier. g29.l joins it with the mf4 given to the text field
     * on the true path.
     */
    public final FocusRequester modifier;
    /**
     * Never drawn. It is the action given to ak3.P on the true path, and the click action of the
     * final search button on the false path.
     */
    public final Function0 icon;
    /**
     * Wrapped in TextContentLambda and passed to wt4.a as composable content. It is used only on
     * the true path.
     */
    public final String label;
    /**
     * The action given to a51.p for the weighted inner row on the false path.
     */
    public final Function0 contentBuilder;
    /**
     * Only on the false path: when true, a sort_by button is inserted before the search button.
     */
    public final boolean expanded;
    /**
     * The action given to a51.p for that sort_by button.
     */
    public final Function0 actionContent;
    /**
     * The header text. An empty string is replaced by the R.string.category resource read through
     * p15.H.
     */
    public final String name;
    /**
     * Only its sign is read. selectedLabel appears when count is 0 or more, so -1 hides it and 0
     * shows it.
     */
    public final int count;
    /**
     * Text drawn under the name with style l and colour l51.f, but only when count is not
     * negative.
     */
    public final String selectedLabel;

    /**
     * variant is the last parameter, i2, while the other fields take their values in parameter
     * order.
     */
    public CategoryFilterContent(String str, Function1 function1, FocusRequester focus, Function0 iconAction, String str1, Function0 builder, boolean z, Function0 action, String str2, int i, String str3, int i2) {
        this.variant = i2;
        this.title = str;
        this.onClick = function1;
        this.modifier = focus;
        this.icon = iconAction;
        this.label = str1;
        this.contentBuilder = builder;
        this.expanded = z;
        this.actionContent = action;
        this.name = str2;
        this.count = i;
        this.selectedLabel = str3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int variant = this.variant;
        // Node factory passed to composerImpl.k each time composerImpl.S is true, before a node's
        // properties are applied.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        int count = this.count;
        String name = this.name;
        Function0 actionContent = this.actionContent;
        boolean expanded = this.expanded;
        Function0 contentBuilder = this.contentBuilder;
        String label = this.label;
        FocusRequester modifier = this.modifier;
        Modifier.Companion baseModifier = Modifier.Companion;
        switch (variant) {
            case 0: {
                Function2 setModifier = e48.P;
                bu0 applyKeyHash = e48.W;
                Function2 setKeyHash = e48.V;
                Function2 setLocalMap = e48.R;
                Function2 setMeasurePolicy = e48.S;
                AnimatedContentScope scope = (AnimatedContentScope) obj;
                // This boolean picks the layout: true builds the text-field row, false the compact
                // header row with buttons.
                boolean booleanValue = (Boolean) obj2;
                Composer composer = (Composer) obj3;
                int intValue = (Integer) obj4;
                pb0 centerAlignment = e48.f;
                us startArrangement = xwb.a;
                ob0 verticalCenter = e48.G;
                // getClass throws NullPointerException if the scope is null. The scope is not read
                // anywhere else.
                scope.getClass();
                // When both 0x30 bits are clear, the call to g with booleanValue decides which is
                // added: 32 if it returns true, 16 if false. For example, intValue 0 with g
                // returning false becomes 16.
                if ((intValue & 0x30) == 0) {
                    intValue |= (jh3.of(composer)).g(booleanValue) ? 32 : 16;
                }
                // changed is false only when flags & 0x91 (the bits 1, 16 and 128) equals 144,
                // that is, 16 and 128 set and 1 clear. For the 16 from above, 16 & 0x91 = 16, so
                // changed is true.
                boolean changed = (intValue & 0x91) != 144;
                jh3 composerImpl = jh3.of(composer);
                // Something is emitted only when composerImpl.S returns true for bit 1 and
                // changed. Otherwise the else branch calls V and emits nothing.
                if (composerImpl.S(intValue & 1, changed)) {
                    Function0 icon = this.icon;
                    if (booleanValue) {
                        // Each branch opens with its own b0 key, -344471514 here and -343053078 on
                        // the false path, and closes with matching p calls, so both paths stay
                        // balanced.
                        composerImpl.b0(-344471514);
                        ek8 rowPolicy = dk8.a(startArrangement, verticalCenter, composerImpl, 48);
                        // Each node hashes the current composerImpl.T right before it is created.
                        // xb1.s later applies that hash through setKeyHash and applyKeyHash.
                        int keyHash = Long.hashCode(composerImpl.T);
                        CompositionLocalMap localMap = composerImpl.l();
                        Modifier materialized = pzc.f0(composerImpl, baseModifier);
                        ib1.j.getClass();
                        // Every node in this method follows the same order. First f0; then k with
                        // the node factory when composerImpl.S is true, or o0 otherwise; then
                        // measure policy, local map, key hash and modifier are applied. Leaving
                        // out a step or reordering them breaks the pattern repeated below.
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        ct4.N(rowPolicy, composerImpl, setMeasurePolicy);
                        ct4.N(localMap, composerImpl, setLocalMap);
                        xb1.s(keyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        ct4.N(materialized, composerImpl, setModifier);
                        // The text field's modifier is the mf4 built from 1.0F and true, joined
                        // with the FocusRequester through g29.l.
                        Modifier fieldModifier = g29.l(new mf4(1.0F, true), modifier);
                        // The integers passed to xwb.F are fixed keys for these content lambdas.
                        // The default branch uses other keys and other variant numbers for the
                        // same lambdas.
                        e91 labelContent = xwb.F(-578023157, new TextContentLambda(label, 17), composerImpl);
                        e91 placeholderContent = CategoryHeaderSingletons.placeholderContent;
                        String title = this.title;
                        Function1 onClick = this.onClick;
                        e91 leadingContent = xwb.F(-1874389363, new SearchFieldLambda(title, 1, onClick), composerImpl);
                        // The text field receives title as its value and onClick as its callback.
                        // The remaining arguments and the three trailing int masks are constants
                        // passed unchanged.
                        wt4.a(title, onClick, fieldModifier, false, null, null, labelContent, placeholderContent, leadingContent, null, false, null, null, null, true, 0, 0,
                                yj8.b(12.0F), iy4.q(composerImpl), composerImpl, 918552576, 12582912, 1965176);
                        // ak3.P takes icon as its action and
                        // CategoryHeaderSingletons.iconButtonContent as its content.
                        ak3.P(icon, null, false, null, null, null, CategoryHeaderSingletons.iconButtonContent, composerImpl, 805306368, 510);
                        // p(true) closes the row node and p(false) the b0 opened at the start of
                        // this branch.
                        composerImpl.p(true);
                        composerImpl.p(false);
                    } else {
                        // In this branch the outer row holds the clickable inner row, and then the
                        // optional sort button and the search button.
                        composerImpl.b0(-343053078);
                        ek8 rowPolicy = dk8.a(startArrangement, verticalCenter, composerImpl, 48);
                        int keyHash = Long.hashCode(composerImpl.T);
                        CompositionLocalMap localMap = composerImpl.l();
                        Modifier materialized = pzc.f0(composerImpl, baseModifier);
                        ib1.j.getClass();
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        ct4.N(rowPolicy, composerImpl, setMeasurePolicy);
                        ct4.N(localMap, composerImpl, setLocalMap);
                        xb1.s(keyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        ct4.N(materialized, composerImpl, setModifier);
                        if (!(1.0F > 0.0)) {
                            j14.a("invalid weight; must be greater than zero");
                        }
                        // The inner row's modifier makes the mf4 clickable with contentBuilder
                        // through a51.p, then passes it to pzc.m0 with 0.0F and 4.0F.
                        Modifier clickableRow = pzc.m0(a51.p(new mf4(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), false,
                                null, contentBuilder, 15), 0.0F, 4.0F, 1);
                        ek8 innerRowPolicy = dk8.a(startArrangement, verticalCenter, composerImpl, 48);
                        int innerKeyHash = Long.hashCode(composerImpl.T);
                        CompositionLocalMap innerLocalMap = composerImpl.l();
                        Modifier innerMaterialized = pzc.f0(composerImpl, clickableRow);
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        ct4.N(innerRowPolicy, composerImpl, setMeasurePolicy);
                        ct4.N(innerLocalMap, composerImpl, setLocalMap);
                        xb1.s(innerKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        ct4.N(innerMaterialized, composerImpl, setModifier);
                        // The leading icon: sm1.G tinted with l51.b, with null where the later
                        // buttons pass a string, followed by ws4.g given 12.0F.
                        ImageVector categoryIcon = sm1.G();
                        long tint = l51.b(composerImpl);
                        ow3.a(categoryIcon, null, uu9.o(baseModifier, 24.0F), tint, composerImpl, 432, 0);
                        ws4.g(composerImpl, uu9.s(baseModifier, 12.0F));
                        float weight = 1.0F;
                        if (!(1.0F > 0.0)) {
                            j14.a("invalid weight; must be greater than zero");
                        }
                        mf4 weightModifier = new mf4(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                        // A column weighted like the inner row, holding the name and the optional
                        // selectedLabel.
                        c61 columnPolicy = a61.a(xwb.c, e48.I, composerImpl, 0);
                        int columnKeyHash = Long.hashCode(composerImpl.T);
                        CompositionLocalMap columnLocalMap = composerImpl.l();
                        Modifier columnMaterialized = pzc.f0(composerImpl, weightModifier);
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        ct4.N(columnPolicy, composerImpl, setMeasurePolicy);
                        ct4.N(columnLocalMap, composerImpl, setLocalMap);
                        xb1.s(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        ct4.N(columnMaterialized, composerImpl, setModifier);
                        composerImpl.b0(719730126);
                        // An empty name reads R.string.category, so the column's first text is the
                        // resource string instead of an empty one.
                        String displayName = name.length() == 0 ? p15.H(composerImpl, R.string.category) : name;
                        composerImpl.p(false);
                        hi2 typographyLocal = m0b.a;
                        // Typography entry h styles the name, drawn in colour l51.e with ac3.E.
                        TextStyle titleStyle = ((k0b) composerImpl.j(typographyLocal)).h;
                        ela.d(displayName, null, l51.e, 0L, null, ac3.E, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 1572864,
                                0, 131002);
                        // Both branches call b0 and p, even the empty one, so the calls match
                        // whether or not the label is shown.
                        if (count >= 0) {
                            composerImpl.b0(837153494);
                            TextStyle labelStyle = ((k0b) composerImpl.j(typographyLocal)).l;
                            long secondaryColor = l51.f;
                            ela.d(selectedLabel, null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0,
                                    131066);
                            composerImpl.p(false);
                        } else {
                            composerImpl.b0(837409089);
                            composerImpl.p(false);
                        }
                        // p(true) closes the column node before the ▼ marker is drawn beside it.
                        composerImpl.p(true);
                        long secondaryColor = l51.f;
                        // The ▼ text takes the secondary colour l51.f and a null style, unlike the
                        // name and label.
                        ela.d("▼", null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6,
                                0, 262138);
                        vm5.y(composerImpl, true, baseModifier, 8.0F, composerImpl);
                        // When expanded is false, only the empty b0/p pair runs, and the search
                        // button follows the marker directly.
                        if (expanded) {
                            composerImpl.b0(108249349);
                            // The sort button's box uses uu9.o with 40.0F, jtc.n with yj8.a, and
                            // a51.p with actionContent as its click action.
                            Modifier buttonModifier = a51.p(jtc.n(uu9.o(baseModifier, 40.0F), yj8.a), false, null, actionContent, 15);
                            oz4 boxPolicy = ff0.c(centerAlignment, false);
                            int boxKeyHash = Long.hashCode(composerImpl.T);
                            CompositionLocalMap boxLocalMap = composerImpl.l();
                            Modifier boxMaterialized = pzc.f0(composerImpl, buttonModifier);
                            composerImpl.f0();
                            if (composerImpl.S) {
                                composerImpl.k(nodeFactory);
                            } else {
                                composerImpl.o0();
                            }
                            ct4.N(boxPolicy, composerImpl, setMeasurePolicy);
                            ct4.N(boxLocalMap, composerImpl, setLocalMap);
                            xb1.s(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                            ct4.N(boxMaterialized, composerImpl, setModifier);
                            // Here ow3.a gets the sort_by string in the slot where the category
                            // icon got null.
                            ow3.a(h85.r(), p15.H(composerImpl, R.string.sort_by), uu9.o(baseModifier, 24.0F), secondaryColor, composerImpl, 384, 0);
                            vm5.y(composerImpl, true, baseModifier, 4.0F, composerImpl);
                            composerImpl.p(false);
                        } else {
                            composerImpl.b0(108989319);
                            composerImpl.p(false);
                        }
                        // The search button is always added on this path, whatever expanded is.
                        // Its click action is icon, the same function ak3.P runs on the true path.
                        Modifier buttonModifier = a51.p(jtc.n(uu9.o(baseModifier, 40.0F), yj8.a), false, null, icon, 15);
                        oz4 boxPolicy = ff0.c(centerAlignment, false);
                        int boxKeyHash = Long.hashCode(composerImpl.T);
                        CompositionLocalMap boxLocalMap = composerImpl.l();
                        Modifier boxMaterialized = pzc.f0(composerImpl, buttonModifier);
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        ct4.N(boxPolicy, composerImpl, setMeasurePolicy);
                        ct4.N(boxLocalMap, composerImpl, setLocalMap);
                        xb1.s(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        ct4.N(boxMaterialized, composerImpl, setModifier);
                        ow3.a(ky4.j(), p15.H(composerImpl, R.string.search), uu9.o(baseModifier, 24.0F), secondaryColor, composerImpl, 384, 0);
                        // ts7.x ends this branch after the last button.
                        ts7.x(composerImpl, true, true, false);
                    }
                } else {
                    // Reached when composerImpl.S returns false, so the layout is not rebuilt in
                    // this pass.
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            // Same layout as case 0. Only the b0 keys, the xwb.F keys, TextContentLambda variant
            // 26, SearchFieldLambda variant 3 and FilterHeaderSingletons differ.
            default: {
                Function2 setModifier = e48.P;
                bu0 applyKeyHash = e48.W;
                Function2 setKeyHash = e48.V;
                Function2 setLocalMap = e48.R;
                Function2 setMeasurePolicy = e48.S;
                AnimatedContentScope scope = (AnimatedContentScope) obj;
                boolean booleanValue = (Boolean) obj2;
                Composer composer = (Composer) obj3;
                int intValue = (Integer) obj4;
                pb0 centerAlignment = e48.f;
                us startArrangement = xwb.a;
                ob0 verticalCenter = e48.G;
                scope.getClass();
                // The same flag logic as case 0, written as one expression. For example, intValue
                // 0x20 already has a 0x30 bit set and is kept as it is.
                int flags = (intValue & 0x30) == 0 ? intValue | ((jh3.of(composer)).g(booleanValue) ? 32 : 16) : intValue;
                boolean changed = (flags & 0x91) != 144;
                // Only bit 1 of the flags goes to composerImpl.S, together with changed.
                int forceBit = flags & 1;
                jh3 composerImpl = jh3.of(composer);
                if (composerImpl.S(forceBit, changed)) {
                    Function0 icon = this.icon;
                    if (booleanValue) {
                        // This branch's b0 key, -1703037554, is different from case 0's.
                        composerImpl.b0(-1703037554);
                        ek8 rowPolicy = dk8.a(startArrangement, verticalCenter, composerImpl, 48);
                        int keyHash = Long.hashCode(composerImpl.T);
                        CompositionLocalMap localMap = composerImpl.l();
                        Modifier materialized = pzc.f0(composerImpl, baseModifier);
                        ib1.j.getClass();
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        ct4.N(rowPolicy, composerImpl, setMeasurePolicy);
                        ct4.N(localMap, composerImpl, setLocalMap);
                        xb1.s(keyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        ct4.N(materialized, composerImpl, setModifier);
                        Modifier fieldModifier = g29.l(new mf4(1.0F, true), modifier);
                        // TextContentLambda variant 26, where case 0 uses 17.
                        e91 labelContent = xwb.F(-1182573405, new TextContentLambda(label, 26), composerImpl);
                        // FilterHeaderSingletons supplies the placeholder and icon-button content
                        // here, in place of CategoryHeaderSingletons.
                        e91 placeholderContent = FilterHeaderSingletons.placeholderContent;
                        String title = this.title;
                        Function1 onClick = this.onClick;
                        // SearchFieldLambda variant 3, where case 0 uses 1.
                        e91 leadingContent = xwb.F(1816027685, new SearchFieldLambda(title, 3, onClick), composerImpl);
                        wt4.a(title, onClick, fieldModifier, false, null, null, labelContent, placeholderContent, leadingContent, null, false, null, null, null, true, 0, 0,
                                yj8.b(12.0F), iy4.q(composerImpl), composerImpl, 918552576, 12582912, 1965176);
                        ak3.P(icon, null, false, null, null, null, FilterHeaderSingletons.iconButtonContent, composerImpl, 805306368, 510);
                        composerImpl.p(true);
                        composerImpl.p(false);
                    } else {
                        composerImpl.b0(-1701619118);
                        ek8 rowPolicy = dk8.a(startArrangement, verticalCenter, composerImpl, 48);
                        int keyHash = Long.hashCode(composerImpl.T);
                        CompositionLocalMap localMap = composerImpl.l();
                        Modifier materialized = pzc.f0(composerImpl, baseModifier);
                        ib1.j.getClass();
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        ct4.N(rowPolicy, composerImpl, setMeasurePolicy);
                        ct4.N(localMap, composerImpl, setLocalMap);
                        xb1.s(keyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        ct4.N(materialized, composerImpl, setModifier);
                        if (!(1.0F > 0.0)) {
                            j14.a("invalid weight; must be greater than zero");
                        }
                        Modifier clickableRow = pzc.m0(a51.p(new mf4(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), false,
                                null, contentBuilder, 15), 0.0F, 4.0F, 1);
                        ek8 innerRowPolicy = dk8.a(startArrangement, verticalCenter, composerImpl, 48);
                        int innerKeyHash = Long.hashCode(composerImpl.T);
                        CompositionLocalMap innerLocalMap = composerImpl.l();
                        Modifier innerMaterialized = pzc.f0(composerImpl, clickableRow);
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        ct4.N(innerRowPolicy, composerImpl, setMeasurePolicy);
                        ct4.N(innerLocalMap, composerImpl, setLocalMap);
                        xb1.s(innerKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        ct4.N(innerMaterialized, composerImpl, setModifier);
                        ImageVector categoryIcon = sm1.G();
                        long tint = l51.b(composerImpl);
                        ow3.a(categoryIcon, null, uu9.o(baseModifier, 24.0F), tint, composerImpl, 432, 0);
                        ws4.g(composerImpl, uu9.s(baseModifier, 12.0F));
                        if (!(1.0F > 0.0)) {
                            j14.a("invalid weight; must be greater than zero");
                        }
                        mf4 weightModifier = new mf4(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        c61 columnPolicy = a61.a(xwb.c, e48.I, composerImpl, 0);
                        int columnKeyHash = Long.hashCode(composerImpl.T);
                        CompositionLocalMap columnLocalMap = composerImpl.l();
                        Modifier columnMaterialized = pzc.f0(composerImpl, weightModifier);
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        ct4.N(columnPolicy, composerImpl, setMeasurePolicy);
                        ct4.N(columnLocalMap, composerImpl, setLocalMap);
                        xb1.s(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        ct4.N(columnMaterialized, composerImpl, setModifier);
                        composerImpl.b0(-432473242);
                        // The same empty-name fallback to R.string.category as in case 0, under
                        // the key -432473242.
                        String displayName = name.length() == 0 ? p15.H(composerImpl, R.string.category) : name;
                        composerImpl.p(false);
                        hi2 typographyLocal = m0b.a;
                        TextStyle titleStyle = ((k0b) composerImpl.j(typographyLocal)).h;
                        ela.d(displayName, null, l51.e, 0L, null, ac3.E, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 1572864,
                                0, 131002);
                        // Same sign test on count: 0 or more shows selectedLabel, and a negative
                        // value only runs the empty b0/p pair.
                        if (count >= 0) {
                            composerImpl.b0(-521412546);
                            TextStyle labelStyle = ((k0b) composerImpl.j(typographyLocal)).l;
                            long secondaryColor = l51.f;
                            ela.d(selectedLabel, null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 0, 0,
                                    131066);
                            composerImpl.p(false);
                        } else {
                            composerImpl.b0(-521156951);
                            composerImpl.p(false);
                        }
                        composerImpl.p(true);
                        long secondaryColor = l51.f;
                        ela.d("▼", null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6,
                                0, 262138);
                        vm5.y(composerImpl, true, baseModifier, 8.0F, composerImpl);
                        // expanded again controls whether the sort_by button with actionContent
                        // comes before the search button.
                        if (expanded) {
                            composerImpl.b0(-1250316691);
                            Modifier buttonModifier = a51.p(jtc.n(uu9.o(baseModifier, 40.0F), yj8.a), false, null, actionContent, 15);
                            oz4 boxPolicy = ff0.c(centerAlignment, false);
                            int boxKeyHash = Long.hashCode(composerImpl.T);
                            CompositionLocalMap boxLocalMap = composerImpl.l();
                            Modifier boxMaterialized = pzc.f0(composerImpl, buttonModifier);
                            composerImpl.f0();
                            if (composerImpl.S) {
                                composerImpl.k(nodeFactory);
                            } else {
                                composerImpl.o0();
                            }
                            ct4.N(boxPolicy, composerImpl, setMeasurePolicy);
                            ct4.N(boxLocalMap, composerImpl, setLocalMap);
                            xb1.s(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                            ct4.N(boxMaterialized, composerImpl, setModifier);
                            ow3.a(h85.r(), p15.H(composerImpl, R.string.sort_by), uu9.o(baseModifier, 24.0F), secondaryColor, composerImpl, 384, 0);
                            vm5.y(composerImpl, true, baseModifier, 4.0F, composerImpl);
                            composerImpl.p(false);
                        } else {
                            composerImpl.b0(-1249576721);
                            composerImpl.p(false);
                        }
                        // The search button is always present here too, running icon when clicked.
                        Modifier buttonModifier = a51.p(jtc.n(uu9.o(baseModifier, 40.0F), yj8.a), false, null, icon, 15);
                        oz4 boxPolicy = ff0.c(centerAlignment, false);
                        int boxKeyHash = Long.hashCode(composerImpl.T);
                        CompositionLocalMap boxLocalMap = composerImpl.l();
                        Modifier boxMaterialized = pzc.f0(composerImpl, buttonModifier);
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.o0();
                        }
                        ct4.N(boxPolicy, composerImpl, setMeasurePolicy);
                        ct4.N(boxLocalMap, composerImpl, setLocalMap);
                        xb1.s(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        ct4.N(boxMaterialized, composerImpl, setModifier);
                        ow3.a(ky4.j(), p15.H(composerImpl, R.string.search), uu9.o(baseModifier, 24.0F), secondaryColor, composerImpl, 384, 0);
                        ts7.x(composerImpl, true, true, false);
                    }
                } else {
                    // When composerImpl.S returns false, V is called and nothing else is emitted.
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
