/*
 * Renders one of eleven composable bodies, chosen by a branch index, and each body reads its
 * inputs from three untyped captured objects. invoke receives a scope, a composer and change
 * flags. It reads branchId, casts the captures to the types that branch expects, and emits one
 * piece of screen: a storage summary, a live TV search section, a category picker, a sort control,
 * a series header, an episode count, a search box, an account settings row, a user agent editor,
 * or a dialog wrapper. Any other index renders positioned subtitle cues. Branches 8 and 9 are
 * delegated to private methods and the rest are written inline. An instance must be built with
 * captures whose runtime types match its branch's casts, or the cast in invoke throws
 * ClassCastException.
 */
package app.core;

import androidx.compose.runtime.Composer;
import android.content.Context;
import android.text.format.Formatter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.core.a61;
import app.core.ac3;
import androidx.compose.runtime.CompositionLocalMap;
import app.core.ak3;
import app.core.az4;
import app.core.bl1;
import app.core.bq1;
import app.core.bu0;
import app.core.c61;
import app.core.cg1;
import app.core.cs4;
import app.core.ct4;
import app.core.d64;
import app.core.dk8;
import app.core.e48;
import androidx.compose.ui.Modifier;
import app.core.ek8;
import app.core.ela;
import app.core.f51;
import app.core.ff0;
import kotlin.jvm.functions.Function0;
import app.core.fy3;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.core.h85;
import kotlin.jvm.functions.Function1;
import app.core.hi2;
import app.core.hj8;
import app.core.j14;
import kotlin.Pair;
import app.core.jh3;
import app.core.jpb;
import app.core.jtc;
import app.core.k0b;
import app.core.k7b;
import app.core.lc7;
import app.core.m0b;
import kotlin.Unit;
import app.core.mf4;
import app.core.mf7;
import app.core.nb0;
import app.core.nwa;
import app.core.ob0;
import app.core.oh0;
import app.core.ow3;
import app.core.oz4;
import app.core.p15;
import app.core.pdd;
import app.core.pzc;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.core.rf;
import app.core.ri1;
import app.core.rz9;
import app.core.sm1;
import app.core.t62;
import androidx.compose.ui.node.ComposeUiNode;
import app.core.tf0;
import app.core.ts7;
import app.core.u6c;
import app.core.uf0;
import app.core.us;
import app.core.uu9;
import java.lang.Object;
import kotlin.jvm.functions.Function2;
import app.core.vm5;
import app.core.wc1;
import app.core.ws4;
import app.core.wt4;
import app.core.xb1;
import kotlin.jvm.functions.Function3;
import app.core.xs;
import app.core.xs4;
import app.core.xwb;
import app.core.xy4;
import app.core.ydc;
import app.core.yj8;
import kotlin.collections.CollectionsKt;
import app.core.ze0;
import androidx.compose.ui.text.TextStyle;
import tv.iptvtitan.app.R;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import app.core.wc1.Density;

/**
 * One class serves all eleven bodies. The constructor fixes both the branch and its three inputs,
 * so a given instance always renders the same branch, and invoke can be called again with new
 * composer and flag arguments without touching the captures.
 */
public final class ComposeSwitchLambda implements Function3 {
    /**
     * Selects the body in invoke. Values 0 to 9 map to their own cases, and every other value,
     * negative ones included, falls through to the subtitle-cue default.
     */
    public final int branchId;
    /**
     * The three captures are typed Object and are cast inside each branch, so their meaning
     * depends wholly on branchId. For example, first is a Context in branch 0 but a Function1
     * click callback in branch 7.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    /**
     * The arguments come as the three captures first and then the branch, unlike the field order.
     * Mixing up the three Object arguments still compiles and only fails at the casts in invoke.
     */
    public ComposeSwitchLambda(Object first, Object second, Object third, int branchId) {
        this.branchId = branchId;
        firstCapture = first;
        secondCapture = second;
        thirdCapture = third;
    }

    /**
     * Branch 8 body: a padded column holding a title, a description, one text field bound to
     * userAgentState, and a row with a reset button and a save button. onReset goes to the reset
     * button unchanged. The save click goes through a FieldHandler built from both onSave and the
     * same state.
     */
    private final Object renderUserAgentSection(Object scopeArg, Object composerArg, Object changedArg) {
        MutableState userAgentState = (MutableState) this.firstCapture;
        Function0 onReset = (Function0) this.secondCapture;
        Function1 onSave = (Function1) this.thirdCapture;
        int changedFlags = (Integer) changedArg;
        // Change-flag test used by every branch except the default. shouldRun is false only when
        // bits 0 and 4 together equal exactly 16, meaning bit 4 is set and bit 0 is clear. Worked
        // values: 16 gives 16 and false, 17 gives 17 and true, and 0 gives 0 and true. Bit 0 is
        // also passed separately as forceFlag.
        boolean shouldRun = (changedFlags & 0x11) != 16;
        int forceFlag = changedFlags & 1;
        jh3 composer = jh3.of(composerArg);
        // The whole body runs only when S accepts the two flag values. Otherwise only V is called
        // and nothing below is emitted, so any new child of this section has to sit inside the if.
        if (composer.S(forceFlag, shouldRun)) {
            Modifier.Companion modifier = Modifier.Companion;
            // Modifier chain for the column, applied inner to outer: uu9.e with 1.0, then u6c.I,
            // then pzc.l0 with 24 and 16, then pzc.o0 with 32 in its fourth position.
            Modifier columnModifier = pzc.o0(pzc.l0(u6c.I(uu9.e(modifier, 1.0F)), 24.0F, 16.0F), 0.0F, 0.0F, 0.0F, 32.0F, 7);
            c61 columnPolicy = a61.a(new xs(16.0F, true, new rf()), e48.I, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            CompositionLocalMap localMap = composer.l();
            Modifier materialized = pzc.f0(composer, columnModifier);
            // Start of the node pattern repeated for every layout in this file. The composite key
            // is the hash of the composer's T value, and the local map and materialized modifier
            // are read before f0.
            composer.f0();
            boolean inserting = composer.S;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // When the composer's S flag is set, the node factory from ComposeUiNode goes to k;
            // otherwise o0 is called instead. Either way, the same setters below then run.
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            // The five e48 setters are applied in a fixed order: measure policy, local map,
            // composite key followed by the W step, and finally the materialized modifier. Every
            // nested layout in this file repeats that order.
            Function2 setMeasurePolicy = e48.S;
            ct4.N(columnPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = e48.R;
            ct4.N(localMap, composer, setLocalMap);
            Integer keyValue = compositeKey;
            Function2 setCompositeKey = e48.V;
            ct4.N(keyValue, composer, setCompositeKey);
            bu0 applyCompositeKey = e48.W;
            ct4.I(composer, applyCompositeKey);
            Function2 setModifier = e48.P;
            ct4.N(materialized, composer, setModifier);
            // Title and description come from p15.H with string resource ids. The title uses
            // typography field g from the local m0b.a with weight ac3.F, and the description uses
            // field k in textSecondary.
            String title = p15.H(composer, R.string.user_agent_title);
            hi2 typographyLocal = m0b.a;
            TextStyle titleStyle = ((k0b) composer.j(typographyLocal)).g;
            ela.d(title, null, AppColors.textPrimary, 0L, null, ac3.F, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572864, 0, 131002);
            String description = p15.H(composer, R.string.user_agent_description);
            TextStyle descriptionStyle = ((k0b) composer.j(typographyLocal)).k;
            ela.d(description, null, AppColors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 131066);
            // The field's value and its change callback both rely on userAgentState. The value is
            // read here, and the callback is a ValueHandler around that same state.
            String value = (String) userAgentState.getValue();
            Modifier fieldModifier = uu9.e(modifier, 1.0F);
            // The change callback is built only when the stored slot equals Composer's empty
            // sentinel, and it is then stored with l0. It captures nothing but the state, so no
            // change check is made, unlike the save handler below.
            Object onValueChange = composer.P();
            Object emptySlot = Composer.Companion.getEmpty();
            if (onValueChange == emptySlot) {
                onValueChange = new ValueHandler(userAgentState, 17);
                composer.l0(onValueChange);
            }
            wt4.a(value, (Function1) onValueChange, fieldModifier, false, null, null, null, null, null, null, false, null, null, null, true, 0, 0,
                    null, null, composer, 432, 12582912, 8257528);
            // The button row gets its modifier from vm5.q with 8 and 1.0. Its policy comes from
            // dk8.a with an xs of 12 and e48.F.
            Modifier rowModifier = vm5.q(modifier, 8.0F, composer, modifier, 1.0F);
            ek8 rowPolicy = dk8.a(new xs(12.0F, true, new rf()), e48.F, composer, 6);
            int rowKey = Long.hashCode(composer.T);
            CompositionLocalMap rowLocalMap = composer.l();
            Modifier rowMaterialized = pzc.f0(composer, rowModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            ct4.N(rowPolicy, composer, setMeasurePolicy);
            ct4.N(rowLocalMap, composer, setLocalMap);
            xb1.s(rowKey, composer, setCompositeKey, composer, applyCompositeKey);
            ct4.N(rowMaterialized, composer, setModifier);
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                j14.a("invalid weight; must be greater than zero");
            }
            // Reset button: onReset is passed unchanged, with the shared secondaryButtonContent
            // singleton as its content. The mf4 here and the one for the save button are built
            // from the same 1.0 value.
            ak3.P(onReset, new mf4(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), false, null, null, null,
                    ComposableLambdaSingletons.secondaryButtonContent, composer, 805306368, 508);
            // The save handler is rebuilt whenever f(onSave) is true or the slot is still empty,
            // so the stored FieldHandler follows the onSave passed in rather than an older one.
            boolean saveChanged = composer.f(onSave);
            Object saveAction = composer.P();
            if (saveChanged || saveAction == emptySlot) {
                saveAction = new FieldHandler(onSave, userAgentState, 5);
                composer.l0(saveAction);
            }
            // The stored object is cast to Function0 for the save button, so whatever was stored
            // under this slot must implement Function0.
            Function0 onSaveClick = (Function0) saveAction;
            if (!(1.0F > 0.0)) {
                j14.a("invalid weight; must be greater than zero");
            }
            // the save button is only enabled for a non-blank value
            ak3.K(onSaveClick, new mf4(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), !StringsKt.isBlank((String) userAgentState.getValue()), null,
                    null, null, null, null, ComposableLambdaSingletons.confirmButtonContent, composer, 805306368, 504);
            // These two calls match the two f0 starts above, closing the row and then the column,
            // in reverse order of opening.
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Branch 9 body: onDismiss goes straight to sm1.a and also into a DialogContentLambda together
     * with text and clientConfig. xwb.F wraps that lambda under a fixed key, and t62 is built with
     * true and false.
     */
    private final Object renderDialogContent(Object scopeArg, Object composerArg, Object changedArg) {
        Function0 onDismiss = (Function0) this.firstCapture;
        String text = (String) this.secondCapture;
        ClientConfig clientConfig = (ClientConfig) this.thirdCapture;
        int changedFlags = (Integer) changedArg;
        boolean shouldRun = (changedFlags & 0x11) != 16;
        int forceFlag = changedFlags & 1;
        jh3 composer = jh3.of(composerArg);
        if (composer.S(forceFlag, shouldRun)) {
            sm1.a(onDismiss, new t62(true, false), xwb.F(-2130695488, new DialogContentLambda(onDismiss, text, clientConfig), composer), composer, 432, 0);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on branchId. The locals read before the switch (node factory, empty sentinel,
     * Modifier companion, Unit and the three captures) are shared by the inline branches. Branches
     * 8 and 9 ignore them and re-read the captures in their own methods.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int branch = this.branchId;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Object emptySlot = Composer.Companion.getEmpty();
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object third = this.thirdCapture;
        Object second = this.secondCapture;
        Object first = this.firstCapture;
        switch (branch) {
            // Branch 0: storage usage line. Both states are read as Number and converted to long,
            // so either state may hold any Number subtype.
            case 0:
                {
                    Context context = (Context) first;
                    State usedState = (State) second;
                    State totalState = (State) third;
                    int changedFlags = (Integer) changedArg;
                    boolean shouldRun = (changedFlags & 0x11) != 16;
                    jh3 composer = jh3.of(composerArg);
                    if (composer.S(changedFlags & 1, shouldRun)) {
                        // Formatter.formatFileSize turns the raw byte counts into locale-formatted
                        // size strings, for example 1536 becomes a kilobyte string. Both results
                        // then fill storage_summary's two arguments in used-then-total order.
                        String usedText = Formatter.formatFileSize(context, ((Number) usedState.getValue()).longValue());
                        String totalText = Formatter.formatFileSize(context, ((Number) totalState.getValue()).longValue());
                        String summary = p15.G(R.string.storage_summary, new Object[]{usedText, totalText}, composer);
                        long textColor = AppColors.textSecondary;
                        TextStyle style = composer.j(m0b.a).k;
                        ela.d(summary, pzc.l0(uu9.e(modifier, 1.0F), 16.0F, 12.0F), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, style, composer, 48, 0, 131064);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Branch 1: the live TV section of global search, built from searchState.channels and
            // the captured map. The click callback is wrapped in a ChannelClickHandler.
            case 1:
                {
                    GlobalSearchState searchState = (GlobalSearchState) first;
                    Map map = (Map) second;
                    Function2 onItemClick = (Function2) third;
                    int changedFlags = (Integer) changedArg;
                    boolean shouldRun = (changedFlags & 0x11) != 16;
                    jh3 composer = jh3.of(composerArg);
                    if (composer.S(changedFlags & 1, shouldRun)) {
                        String title = p15.H(composer, R.string.nav_live_tv);
                        // Only the channels list is read from the search state here; nothing else
                        // in it affects this section.
                        List results = searchState.channels;
                        boolean hasChanged = composer.f(onItemClick);
                        Object clickHandler = composer.P();
                        // The handler is rebuilt when f(onItemClick) is true or the slot is empty,
                        // and is then cast to Function1 for ItemSection.
                        if (hasChanged || clickHandler == emptySlot) {
                            clickHandler = new ChannelClickHandler(onItemClick, 5);
                            composer.l0(clickHandler);
                        }
                        MediaCardsKt.ItemSection(title, results, map, (Function1) clickHandler, composer, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Branch 2: category picker. categories must hold Pair entries with a Number id first
            // and a String name second. isSelected is asked about each id, and onToggle is reached
            // through an ItemClickHandler.
            case 2:
                {
                    ArrayList categories = (ArrayList) first;
                    Function1 isSelected = (Function1) second;
                    Function2 onToggle = (Function2) third;
                    int changedFlags = (Integer) changedArg;
                    boolean shouldRun = (changedFlags & 0x11) != 16;
                    jh3 composer = jh3.of(composerArg);
                    if (composer.S(changedFlags & 1, shouldRun)) {
                        Modifier columnModifier = pzc.o0(uu9.e(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 32.0F, 7);
                        c61 columnPolicy = a61.a(xwb.c, e48.I, composer, 0);
                        int compositeKey = Long.hashCode(composer.T);
                        CompositionLocalMap localMap = composer.l();
                        Modifier materialized = pzc.f0(composer, columnModifier);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        ct4.N(columnPolicy, composer, e48.S);
                        ct4.N(localMap, composer, e48.R);
                        ct4.N(compositeKey, composer, e48.V);
                        ct4.I(composer, e48.W);
                        ct4.N(materialized, composer, e48.P);
                        // The title uses typography field h and weight ac3.F, padded with 24 and
                        // 16. Before the list come an oh0.o element colored from textSecondary
                        // through f51.c with 0.2, and a ws4.g element with 8.
                        String title = p15.H(composer, R.string.select_category_title);
                        hi2 typographyLocal = m0b.a;
                        TextStyle titleStyle = ((k0b) composer.j(typographyLocal)).h;
                        long primaryText = AppColors.textPrimary;
                        ac3 titleWeight = ac3.F;
                        ela.d(title, pzc.l0(modifier, 24.0F, 16.0F), primaryText, 0L, null, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                                1572912, 0, 131000);
                        long secondaryText = AppColors.textSecondary;
                        oh0.o(null, 0.0F, f51.c(0.2F, secondaryText), composer, 0, 3);
                        ws4.g(composer, uu9.g(modifier, 8.0F));
                        // An empty list shows a single no_custom_categories_yet message in body
                        // style instead of rows. Each side of this if and else calls b0 with its
                        // own key and ends with p(false).
                        if (categories.isEmpty()) {
                            composer.b0(1867490485);
                            String emptyText = p15.H(composer, R.string.no_custom_categories_yet);
                            TextStyle bodyStyle = ((k0b) composer.j(typographyLocal)).k;
                            ela.d(emptyText, pzc.l0(modifier, 24.0F, 8.0F), secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                                    composer, 48, 0, 131064);
                            composer.p(false);
                        } else {
                            composer.b0(1867810343);
                            int size = categories.size();
                            int index = 0;
                            // An indexed loop over the ArrayList: size is read once before the
                            // loop, so entries added while composing are not shown in this pass.
                            while (index < size) {
                                Object item = categories.get(index);
                                index++;
                                Pair entry = (Pair) item;
                                // The id is unboxed through Number, so an Integer or a Long first
                                // component both work. The same long goes to isSelected, to the
                                // change check and to the handler.
                                long categoryId = ((Number) entry.getFirst()).longValue();
                                String name = (String) entry.getSecond();
                                boolean selected = (Boolean) isSelected.invoke(categoryId);
                                // Selected rows get hj8.p's icon and a tint from vm5.c. Unselected
                                // rows get cs4.k's icon and textPrimary, along with an empty b0
                                // and p pair, so both paths make the same number of group calls.
                                ImageVector icon = selected ? hj8.p() : cs4.k();
                                long tint;
                                if (selected) {
                                    tint = vm5.c(composer, 706645939, composer, false);
                                } else {
                                    composer.b0(706646512);
                                    composer.p(false);
                                    tint = AppColors.textPrimary;
                                }
                                // The non-short-circuit | makes f, e and g all run on every row.
                                // The handler is rebuilt if any of them returns true; for example,
                                // a row whose selected value flips from false to true gets a new
                                // ItemClickHandler carrying true.
                                boolean hasChanged = composer.f(onToggle) | composer.e(categoryId) | composer.g(selected);
                                Object clickHandler = composer.P();
                                if (hasChanged || clickHandler == emptySlot) {
                                    clickHandler = new ItemClickHandler(onToggle, categoryId, selected);
                                    composer.l0(clickHandler);
                                }
                                // RadioOption receives the icon, the pair's name, the tint and the
                                // stored handler cast to Function0.
                                OptionRows.RadioOption(icon, name, tint, (Function0) clickHandler, composer, 0, 0);
                            }
                            // A single p(false) after the loop closes the list group opened before
                            // it; the rows open no group of their own here.
                            composer.p(false);
                        }
                        // Closes the column started at the top of this branch, after both the
                        // empty and the non-empty paths.
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Branch 3: sort control. The SortAction wraps the VodHomeViewModel and is checked
            // through h, so a different view model instance gets a new handler. The third capture
            // is read as a Boolean and passed to SwitchDeadParts.k.
            case 3:
                {
                    SortOrder sortOrder = (SortOrder) first;
                    VodHomeViewModel vodHomeViewModel = (VodHomeViewModel) second;
                    State expandedState = (MutableState) third;
                    int changedFlags = (Integer) changedArg;
                    boolean shouldRun = (changedFlags & 0x11) != 16;
                    jh3 composer = jh3.of(composerArg);
                    if (composer.S(changedFlags & 1, shouldRun)) {
                        boolean hasChanged = composer.h(vodHomeViewModel);
                        Object sortAction = composer.P();
                        if (hasChanged || sortAction == emptySlot) {
                            sortAction = new SortAction(vodHomeViewModel, 9);
                            composer.l0(sortAction);
                        }
                        SwitchDeadParts.k(sortOrder, (Function1) sortAction, (Boolean) expandedState.getValue(), composer, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Branch 4: series detail header. It is a row holding a poster, a ws4.g element with
            // 16, and a column with title, rating, release info, season count, episode count,
            // watch providers and a status badge. Each optional item is left out when its data is
            // missing.
            case 4:
                {
                    SeriesInfo seriesInfo = (SeriesInfo) first;
                    EnrichedSeriesDetails details = (EnrichedSeriesDetails) second;
                    List seasons = (List) third;
                    int changedFlags = (Integer) changedArg;
                    ob0 centerVertically = e48.G;
                    boolean shouldRun = (changedFlags & 0x11) != 16;
                    jh3 composer = jh3.of(composerArg);
                    if (composer.S(changedFlags & 1, shouldRun)) {
                        Modifier rowModifier = pzc.m0(uu9.e(modifier, 1.0F), 16.0F, 0.0F, 2);
                        us startArrangement = xwb.a;
                        ek8 rowPolicy = dk8.a(startArrangement, e48.F, composer, 0);
                        int compositeKey = Long.hashCode(composer.T);
                        CompositionLocalMap localMap = composer.l();
                        Modifier materialized = pzc.f0(composer, rowModifier);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        Function2 setMeasurePolicy = e48.S;
                        ct4.N(rowPolicy, composer, setMeasurePolicy);
                        Function2 setLocalMap = e48.R;
                        ct4.N(localMap, composer, setLocalMap);
                        Integer keyValue = compositeKey;
                        Function2 setCompositeKey = e48.V;
                        ct4.N(keyValue, composer, setCompositeKey);
                        bu0 applyCompositeKey = e48.W;
                        ct4.I(composer, applyCompositeKey);
                        Function2 setModifier = e48.P;
                        ct4.N(materialized, composer, setModifier);
                        String posterUrl = seriesInfo.getPosterUrl();
                        String posterDescription = seriesInfo.getTitle();
                        Modifier posterModifier = jtc.n(uu9.g(uu9.s(modifier, 130.0F), 195.0F), yj8.b(12.0F));
                        ri1 contentScale = ydc.e;
                        // Poster: the poster URL, the title as its description, and the modifier
                        // built with 130, 195 and a 12 corner value go to SwitchDeadParts.c,
                        // together with the two ze0 values and ydc.e.
                        SwitchDeadParts.c(posterUrl, posterDescription, posterModifier, ze0.h, ze0.i, contentScale, composer, 1597440);
                        ws4.g(composer, uu9.s(modifier, 16.0F));
                        // The column's modifier is an mf4 built from 1.0 and is passed directly to
                        // pzc.f0, without first going through the Modifier companion.
                        mf4 weight = new mf4(1.0F, true);
                        c61 columnPolicy = a61.a(xwb.c, e48.I, composer, 0);
                        int columnKey = Long.hashCode(composer.T);
                        CompositionLocalMap columnLocalMap = composer.l();
                        Modifier columnMaterialized = pzc.f0(composer, weight);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        ct4.N(columnPolicy, composer, setMeasurePolicy);
                        ct4.N(columnLocalMap, composer, setLocalMap);
                        xb1.s(columnKey, composer, setCompositeKey, composer, applyCompositeKey);
                        ct4.N(columnMaterialized, composer, setModifier);
                        String title = seriesInfo.getTitle();
                        // A null title falls back to the unknown_title resource through vm5.m. The
                        // non-null path emits an empty b0 and p pair so both paths make matching
                        // group calls.
                        if (title == null) {
                            title = vm5.m(composer, 1248763899, R.string.unknown_title, composer, false);
                        } else {
                            composer.b0(1248763496);
                            composer.p(false);
                        }
                        hi2 typographyLocal = m0b.a;
                        TextStyle titleStyle = ((k0b) composer.j(typographyLocal)).f;
                        ela.d(title, null, AppColors.textPrimary, 0L, null, ac3.F, 0L, null, 0L, 2, false, 3, 0, null, titleStyle, composer, 1572864,
                                24960, 110522);
                        ws4.g(composer, uu9.g(modifier, 12.0F));
                        // a positive detail rating wins, otherwise the series' own rating text is parsed
                        Number rating = details.getTmdbRating();
                        // Worked cases: a details rating of 8.1 is used outright. A details rating
                        // of 0 or null with rating text "7,5" yields 7.5 once the comma becomes a
                        // dot. Text such as "N/A" or "0" gives no rating. A NaN details rating
                        // fails the greater-than-zero test and falls through to the text.
                        ratingLookup: {
                            if (rating != null) {
                                if (!(rating.floatValue() > 0.0F)) {
                                    rating = null;
                                }
                                if (rating != null) {
                                    break ratingLookup;
                                }
                            }
                            String ratingText = seriesInfo.getRatingText();
                            if (ratingText != null) {
                                // toFloatOrNull returns null instead of throwing on text it cannot
                                // parse. That null, like any value at or below zero, ends up as no
                                // rating.
                                String normalized = ratingText.replace(',', '.');
                                rating = StringsKt.toFloatOrNull(normalized);
                                if (rating == null || !(rating.floatValue() > 0.0F)) {
                                    rating = null;
                                }
                            } else {
                                rating = null;
                            }
                        }
                        // With no rating, an empty b0 and p pair is emitted. With a rating,
                        // SwitchDeadParts.n gets the value together with 44 and 3, followed by a
                        // ws4.g element with 12.
                        if (rating == null) {
                            composer.b0(57878112);
                            composer.p(false);
                        } else {
                            composer.b0(57878113);
                            SwitchDeadParts.n(rating.floatValue(), null, 44.0F, 3.0F, 0, composer, 3456, 18);
                            ws4.g(composer, uu9.g(modifier, 12.0F));
                            composer.p(false);
                        }
                        List releaseFormats = ReleaseInfoFormat.PATTERNS;
                        // ReleaseInfoFormat.format turns the raw release info into display text or
                        // null; null leaves out the whole release row.
                        String releaseInfo = ReleaseInfoFormat.format(seriesInfo.getReleaseInfo());
                        if (releaseInfo == null) {
                            composer.b0(58412490);
                            composer.p(false);
                        } else {
                            composer.b0(58412491);
                            // The release, season and episode rows share one shape: a row from
                            // dk8.a with flag 48, an ow3.a icon in textSecondary with a 16 value,
                            // a ws4.g element with 6, then text in typography field k.
                            ek8 infoPolicy = dk8.a(startArrangement, centerVertically, composer, 48);
                            int infoKey = Long.hashCode(composer.T);
                            CompositionLocalMap infoLocalMap = composer.l();
                            Modifier infoMaterialized = pzc.f0(composer, modifier);
                            composer.f0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.o0();
                            }
                            ct4.N(infoPolicy, composer, setMeasurePolicy);
                            ct4.N(infoLocalMap, composer, setLocalMap);
                            xb1.s(infoKey, composer, setCompositeKey, composer, applyCompositeKey);
                            ct4.N(infoMaterialized, composer, setModifier);
                            ImageVector releaseIcon = lc7.w();
                            long secondaryText = AppColors.textSecondary;
                            ow3.a(releaseIcon, null, uu9.o(modifier, 16.0F), secondaryText, composer, 432, 0);
                            ws4.g(composer, uu9.s(modifier, 6.0F));
                            ela.d(releaseInfo, null, secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((k0b) composer.j(typographyLocal)).k,
                                    composer, 0, 0, 131066);
                            vm5.t(composer, true, modifier, 6.0F, composer);
                            composer.p(false);
                        }
                        // The season count uses the plural resource with seasons.size() as both
                        // quantity and format argument. For example, 3 seasons selects the plural
                        // form for 3 and shows 3.
                        if (!seasons.isEmpty()) {
                            composer.b0(59543340);
                            ek8 infoPolicy = dk8.a(startArrangement, centerVertically, composer, 48);
                            int infoKey = Long.hashCode(composer.T);
                            CompositionLocalMap infoLocalMap = composer.l();
                            Modifier infoMaterialized = pzc.f0(composer, modifier);
                            composer.f0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.o0();
                            }
                            ct4.N(infoPolicy, composer, setMeasurePolicy);
                            ct4.N(infoLocalMap, composer, setLocalMap);
                            xb1.s(infoKey, composer, setCompositeKey, composer, applyCompositeKey);
                            ct4.N(infoMaterialized, composer, setModifier);
                            ImageVector seasonsIcon = az4.E();
                            long secondaryText = AppColors.textSecondary;
                            ow3.a(seasonsIcon, null, uu9.o(modifier, 16.0F), secondaryText, composer, 432, 0);
                            ws4.g(composer, uu9.s(modifier, 6.0F));
                            ela.d(p15.x(R.plurals.seasons_count, seasons.size(), new Object[]{seasons.size()}, composer), null, secondaryText,
                                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((k0b) composer.j(typographyLocal)).k, composer, 0, 0,
                                    131066);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.b0(60682125);
                            composer.p(false);
                        }
                        // The episode row appears only when getEpisodeCount() is positive; zero or
                        // below takes the empty b0 and p path instead.
                        if (details.getEpisodeCount() > 0) {
                            vm5.x(6.0F, 61035680, composer, composer, modifier);
                            ek8 infoPolicy = dk8.a(startArrangement, centerVertically, composer, 48);
                            int infoKey = Long.hashCode(composer.T);
                            CompositionLocalMap infoLocalMap = composer.l();
                            Modifier infoMaterialized = pzc.f0(composer, modifier);
                            composer.f0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.o0();
                            }
                            ct4.N(infoPolicy, composer, setMeasurePolicy);
                            ct4.N(infoLocalMap, composer, setLocalMap);
                            xb1.s(infoKey, composer, setCompositeKey, composer, applyCompositeKey);
                            ct4.N(infoMaterialized, composer, setModifier);
                            ImageVector episodesIcon = h85.q();
                            long secondaryText = AppColors.textSecondary;
                            ow3.a(episodesIcon, null, uu9.o(modifier, 16.0F), secondaryText, composer, 432, 0);
                            ws4.g(composer, uu9.s(modifier, 6.0F));
                            Integer tmdbNumberOfEpisodes = details.getTmdbNumberOfEpisodes();
                            int countEpisodes = details.countEpisodes();
                            String episodesText;
                            // show "available of total" only while the series is incomplete
                            if (tmdbNumberOfEpisodes != null && tmdbNumberOfEpisodes.intValue() > 0 && 1 <= countEpisodes && countEpisodes < tmdbNumberOfEpisodes.intValue()) {
                                // Example: a details total of 10 with 8 counted episodes gives the
                                // partial text with 8 and 10. Counting 10 of 10, counting 0, or
                                // having no total all take the plural form of getEpisodeCount()
                                // instead, for example 12.
                                composer.b0(-1331874251);
                                episodesText = p15.G(R.string.episodes_count_partial, new Object[]{countEpisodes, tmdbNumberOfEpisodes}, composer);
                                composer.p(false);
                            } else {
                                composer.b0(-1331566576);
                                episodesText = p15.x(R.plurals.episodes_count, details.getEpisodeCount(), new Object[]{details.getEpisodeCount()}, composer);
                                composer.p(false);
                            }
                            ela.d(episodesText, null, secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((k0b) composer.j(typographyLocal)).k,
                                    composer, 0, 0, 131066);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.b0(63077805);
                            composer.p(false);
                        }
                        List tmdbWatchProviders = details.getTmdbWatchProviders();
                        // Null and empty lists are treated alike and both hide the providers
                        // block, so SwitchDeadParts.k here only receives a non-empty list.
                        if (tmdbWatchProviders == null || tmdbWatchProviders.isEmpty()) {
                            tmdbWatchProviders = null;
                        }
                        if (tmdbWatchProviders == null) {
                            composer.b0(63257604);
                            composer.p(false);
                        } else {
                            vm5.x(8.0F, 63257605, composer, composer, modifier);
                            SwitchDeadParts.k(tmdbWatchProviders, composer, 0);
                            composer.p(false);
                        }
                        // Status strings are matched exactly and case-sensitively by the string
                        // switch, so "ended" in lower case, for instance, lands in the default
                        // case. The null check above keeps the switch from throwing
                        // NullPointerException.
                        String tmdbStatus = details.getTmdbStatus();
                        if (tmdbStatus == null) {
                            composer.b0(63648669);
                            composer.p(false);
                        } else {
                            composer.b0(63648670);
                            Pair statusBadge;
                            // The four known statuses map to a resource label and a color from
                            // d64.L or f51.d. Any other value is shown as its own raw text in
                            // f51.d's color.
                            switch (tmdbStatus) {
                                case "In Production":
                                    {
                                        composer.b0(-1964980153);
                                        String label = p15.H(composer, R.string.series_status_in_production);
                                        long color = d64.L(4294948685L);
                                        f51 colorValue = new f51(color);
                                        statusBadge = new Pair(label, colorValue);
                                        composer.p(false);
                                        break;
                                    }
                                case "Canceled":
                                    {
                                        composer.b0(-1964984413);
                                        String label = p15.H(composer, R.string.series_status_cancelled);
                                        long color = d64.L(4293227379L);
                                        f51 colorValue = new f51(color);
                                        statusBadge = new Pair(label, colorValue);
                                        composer.p(false);
                                        break;
                                    }
                                case "Ended":
                                    {
                                        composer.b0(-1964988168);
                                        String label = p15.H(composer, R.string.series_status_ended);
                                        long color = f51.d;
                                        f51 colorValue = new f51(color);
                                        statusBadge = new Pair(label, colorValue);
                                        composer.p(false);
                                        break;
                                    }
                                case "Returning Series":
                                    {
                                        composer.b0(-1964992157);
                                        String label = p15.H(composer, R.string.series_status_returning);
                                        long color = d64.L(4283215696L);
                                        f51 colorValue = new f51(color);
                                        statusBadge = new Pair(label, colorValue);
                                        composer.p(false);
                                        break;
                                    }
                                default:
                                    {
                                        composer.b0(-1964976178);
                                        composer.p(false);
                                        long color = f51.d;
                                        f51 colorValue = new f51(color);
                                        statusBadge = new Pair(tmdbStatus, colorValue);
                                        break;
                                    }
                            }
                            // The badge background comes from statusColor through f51.c with 0.18,
                            // combined with the jtc.n shape from yj8.b with 4 and padded with 8
                            // and 4. The label uses statusColor itself, weight ac3.E and
                            // typography field o.
                            String statusLabel = (String) statusBadge.getFirst();
                            long statusColor = ((f51) statusBadge.getSecond()).a;
                            ws4.g(composer, uu9.g(modifier, 8.0F));
                            Modifier badgeModifier = pzc.l0(pdd.r0(jtc.n(modifier, yj8.b(4.0F)), f51.c(0.18F, statusColor), jpb.X), 8.0F, 4.0F);
                            // The badge box policy comes from ff0.c with e48.b and false, and its
                            // only content is the label.
                            oz4 boxPolicy = ff0.c(e48.b, false);
                            int badgeKey = Long.hashCode(composer.T);
                            CompositionLocalMap badgeLocalMap = composer.l();
                            Modifier badgeMaterialized = pzc.f0(composer, badgeModifier);
                            composer.f0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.o0();
                            }
                            ct4.N(boxPolicy, composer, setMeasurePolicy);
                            ct4.N(badgeLocalMap, composer, setLocalMap);
                            xb1.s(badgeKey, composer, setCompositeKey, composer, applyCompositeKey);
                            ct4.N(badgeMaterialized, composer, setModifier);
                            TextStyle badgeStyle = ((k0b) composer.j(typographyLocal)).o;
                            ela.d(statusLabel, null, statusColor, 0L, null, ac3.E, 0L, null, 0L, 0, false, 0, 0, null, badgeStyle, composer, 1572864, 0,
                                    131002);
                            composer.p(true);
                            composer.p(false);
                        }
                        // Closes the weighted column and then the outer row, the reverse of the
                        // order they were opened.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Branch 5: episode count line for the selected season. The season is taken by index
            // with getOrNull, so an out-of-range index gives null and a zero count rather than an
            // exception. The index comes from xy4.j applied to selectedSeasonState.
            case 5:
                {
                    List seasons = (List) first;
                    State selectedSeasonState = (State) second;
                    Map episodesBySeason = (Map) third;
                    int changedFlags = (Integer) changedArg;
                    boolean shouldRun = (changedFlags & 0x11) != 16;
                    jh3 composer = jh3.of(composerArg);
                    if (composer.S(changedFlags & 1, shouldRun)) {
                        Season season = (Season) CollectionsKt.getOrNull(seasons, xy4.j(selectedSeasonState));
                        Number seasonNumber;
                        List episodes;
                        int size;
                        // Episodes are looked up by the season number written as a decimal string,
                        // so season 2 uses the key "2". A missing season, a null season number or
                        // an absent map entry all give 0, which still shows the plural text for 0.
                        if (season != null && (seasonNumber = season.getSeasonNumber()) != null
                                && (episodes = (List) episodesBySeason.get(String.valueOf(seasonNumber.intValue()))) != null) {
                            size = episodes.size();
                        } else {
                            size = 0;
                        }
                        String text = p15.x(R.plurals.episodes_count, size, new Object[]{size}, composer);
                        TextStyle style = composer.j(m0b.a).k;
                        long textColor = AppColors.textSecondary;
                        ela.d(text, pzc.o0(pzc.m0(modifier, 16.0F, 0.0F, 2), 0.0F, 16.0F, 0.0F, 8.0F, 5), textColor, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131064);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Branch 6: search box. The HostHandler wraps the SeriesViewModel and is checked
            // through h. The third capture is read as a Boolean and passed to SwitchDeadParts.g.
            case 6:
                {
                    SearchBoxState searchBoxState = (SearchBoxState) first;
                    SeriesViewModel vodSearchHost = (SeriesViewModel) second;
                    State flagState = (MutableState) third;
                    int changedFlags = (Integer) changedArg;
                    boolean shouldRun = (changedFlags & 0x11) != 16;
                    jh3 composer = jh3.of(composerArg);
                    if (composer.S(changedFlags & 1, shouldRun)) {
                        boolean hasChanged = composer.h(vodSearchHost);
                        Object hostHandler = composer.P();
                        if (hasChanged || hostHandler == emptySlot) {
                            hostHandler = new HostHandler(vodSearchHost, 9);
                            composer.l0(hostHandler);
                        }
                        SwitchDeadParts.g(searchBoxState, (Function1) hostHandler, (Boolean) flagState.getValue(), composer, 0);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Branch 7: account settings row, whose subtitle names the active account and how many
            // other accounts exist.
            case 7:
                {
                    Function1 onClick = (Function1) first;
                    State activeAccountState = (State) second;
                    State accountsState = (State) third;
                    int changedFlags = (Integer) changedArg;
                    boolean shouldRun = (changedFlags & 0x11) != 16;
                    jh3 composer = jh3.of(composerArg);
                    if (composer.S(changedFlags & 1, shouldRun)) {
                        // the vector icon is built once and cached
                        ImageVector icon = wt4.i;
                        // wt4.i works as a static cache. The first composition that finds it null
                        // builds the vector from its path commands and stores it, and later calls
                        // skip the builder entirely.
                        if (icon == null) {
                            fy3 builder = new fy3("Filled.SupervisorAccount", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = k7b.a;
                            rz9 fill = new rz9(f51.b);
                            mf7 path = bl1.p(16.5F, 12.0F);
                            path.d(1.38F, 0.0F, 2.49F, -1.12F, 2.49F, -2.5F);
                            path.l(17.88F, 7.0F, 16.5F, 7.0F);
                            path.c(15.12F, 7.0F, 14.0F, 8.12F, 14.0F, 9.5F);
                            path.m(1.12F, 2.5F, 2.5F, 2.5F);
                            path.b();
                            path.i(9.0F, 11.0F);
                            path.d(1.66F, 0.0F, 2.99F, -1.34F, 2.99F, -3.0F);
                            path.l(10.66F, 5.0F, 9.0F, 5.0F);
                            path.c(7.34F, 5.0F, 6.0F, 6.34F, 6.0F, 8.0F);
                            path.m(1.34F, 3.0F, 3.0F, 3.0F);
                            path.b();
                            path.i(16.5F, 14.0F);
                            path.d(-1.83F, 0.0F, -5.5F, 0.92F, -5.5F, 2.75F);
                            path.g(11.0F, 19.0F);
                            path.f(11.0F);
                            path.r(-2.25F);
                            path.d(0.0F, -1.83F, -3.67F, -2.75F, -5.5F, -2.75F);
                            path.b();
                            path.i(9.0F, 13.0F);
                            path.d(-2.33F, 0.0F, -7.0F, 1.17F, -7.0F, 3.5F);
                            path.g(2.0F, 19.0F);
                            path.f(7.0F);
                            path.r(-2.25F);
                            path.d(0.0F, -0.85F, 0.33F, -2.34F, 2.37F, -3.47F);
                            path.c(10.5F, 13.1F, 9.66F, 13.0F, 9.0F, 13.0F);
                            path.b();
                            // All four subpaths, each closed by b(), are added as one path filled
                            // with an rz9 built from f51.b. builder.b() then produces the
                            // ImageVector.
                            fy3.a(builder, path.a, 0, fill, 2);
                            icon = builder.b();
                            // Stored after the build, so the next invoke finds the icon and reuses
                            // it.
                            wt4.i = icon;
                        }
                        String title = p15.H(composer, R.string.settings_account);
                        AccountEntity account = (AccountEntity) activeAccountState.getValue();
                        String subtitle;
                        // The label is the display name, or the username when the display name has
                        // length zero. A display name made only of spaces is still used as is.
                        if (account != null) {
                            String displayName = account.getDisplayName();
                            String label = displayName.length() == 0 ? account.getUsername() : displayName;
                            // The suffix counts the other accounts: with 3 accounts vm5.g receives
                            // 2 along with the pieces " (+" and ")". With 1 account or none, the
                            // suffix is the empty string.
                            String extraAccounts = ((List) accountsState.getValue()).size() > 1
                                    ? vm5.g(((List) accountsState.getValue()).size() - 1, " (+", ")") : "";
                            subtitle = label + extraAccounts;
                        } else {
                            subtitle = null;
                        }
                        // The subtitle is null only when there is no active account, and then the
                        // no_active_account resource is shown instead.
                        if (subtitle == null) {
                            subtitle = vm5.m(composer, 1825031468, R.string.no_active_account, composer, false);
                        } else {
                            composer.b0(1825025547);
                            composer.p(false);
                        }
                        // The tint comes from AppColors.accent, which takes the composer and so is
                        // read during composition, unlike the constant colors used elsewhere.
                        long tint = AppColors.accent(composer);
                        boolean hasChanged = composer.f(onClick);
                        Object clickHandler = composer.P();
                        // NavigationCallback takes 7 first and onClick second. It is rebuilt when
                        // f(onClick) is true or the slot is empty, then cast to Function0 for
                        // SettingsRow.
                        if (hasChanged || clickHandler == emptySlot) {
                            clickHandler = new NavigationCallback(7, onClick);
                            composer.l0(clickHandler);
                        }
                        SettingsItems.SettingsRow(icon, title, subtitle, tint, 0L, false, 0L, (Function0) clickHandler, composer, 0, 240);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            // Branches 8 and 9 live in private methods that read the captures on their own.
            case 8:
                return renderUserAgentSection(scopeArg, composerArg, changedArg);
            case 9:
                return renderDialogContent(scopeArg, composerArg, changedArg);
            // Default branch: subtitle cue overlay inside a box scope. Every branchId outside 0 to
            // 9 ends up here, so the captures must then be a ReaderStyle, a List of cues and a
            // nullable Float offset.
            default:
                {
                    Function2 setModifier = e48.P;
                    bu0 applyCompositeKey = e48.W;
                    Function2 setCompositeKey = e48.V;
                    Function2 setLocalMap = e48.R;
                    Function2 setMeasurePolicy = e48.S;
                    ReaderStyle readerStyle = (ReaderStyle) first;
                    Iterable cues = (List) second;
                    // A null bottomOffset means readerStyle.getBottomPadding() is used instead.
                    // Either value is multiplied by maxHeight before conversion.
                    Float bottomOffset = (Float) third;
                    tf0 boxScope = (tf0) scopeArg;
                    int changedFlags = (Integer) changedArg;
                    nb0 centerHorizontally = e48.J;
                    jh3 composer = jh3.of(composerArg);
                    // This branch also reads the scope argument, so its flag bits are filled in
                    // first. When bits 1 and 2 are both clear, 4 is added if f reports the box
                    // scope and 2 otherwise, so flags of 0 become 4 or 2.
                    if ((changedFlags & 6) == 0) {
                        changedFlags |= composer.f(boxScope) ? 4 : 2;
                    }
                    // This skip test also covers bit 1: shouldRun is false only when bits 0, 1 and
                    // 4 give exactly 18. Worked values: 18 gives false, 20 gives 16 and so true,
                    // and 19 gives 19 and so true.
                    boolean shouldRun = (changedFlags & 0x13) != 18;
                    int forceFlag = changedFlags & 1;
                    if (composer.S(forceFlag, shouldRun)) {
                        uf0 scopeImpl = (uf0) boxScope;
                        // maxHeight comes from cg1.g on the box scope's b value. It is the base
                        // for the font size and for both block offsets.
                        float maxHeight = cg1.g(scopeImpl.b);
                        // The font size scales with the box height as 0.0533 of maxHeight times
                        // the style's font scale. For example, a height of 600 at scale 1.0 gives
                        // about 32, and at scale 1.5 about 48.
                        float fontSize = readerStyle.getFontScale() * (0.0533F * maxHeight);
                        Density density = (Density) composer.j(wc1.h);
                        // cues placed by line fraction near the top go to the top block, all others to the bottom block
                        ArrayList topCues = new ArrayList<>();
                        ArrayList bottomCues = new ArrayList<>();
                        for (Object item : cues) {
                            bq1 cue = (bq1) item;
                            float line;
                            // A cue goes to the top list only if its f is 0, its e is not
                            // -Float.MAX_VALUE, e lies within 0 to 0.35, and its g is not 2. So e
                            // of 0.1 goes to the top, while 0.5 or the unset value goes to the
                            // bottom. Within each list, cues keep their input order.
                            if (cue.f == 0 && (line = cue.e) != -Float.MAX_VALUE && 0.0F <= line && line <= 0.35F && cue.g != 2) {
                                topCues.add(item);
                            } else {
                                bottomCues.add(item);
                            }
                        }
                        // The bottom block is emitted first, and only when it has cues. It is
                        // placed through scopeImpl.a with e48.D, given 0.92 through uu9.e, and
                        // offset by the chosen value times maxHeight converted by density.Q. For
                        // example, 0.08 of 600 gives 48 before conversion.
                        if (!bottomCues.isEmpty()) {
                            composer.b0(-359105610);
                            Modifier bottomModifier = pzc.o0(uu9.e(scopeImpl.a(modifier, e48.D), 0.92F), 0.0F, 0.0F, 0.0F,
                                    density.Q((bottomOffset != null ? bottomOffset.floatValue() : readerStyle.getBottomPadding()) * maxHeight), 7);
                            c61 columnPolicy = a61.a(new xs(2.0F, true, new rf()), centerHorizontally, composer, 54);
                            int compositeKey = Long.hashCode(composer.T);
                            CompositionLocalMap localMap = composer.l();
                            Modifier materialized = pzc.f0(composer, bottomModifier);
                            composer.f0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.o0();
                            }
                            ct4.N(columnPolicy, composer, setMeasurePolicy);
                            ct4.N(localMap, composer, setLocalMap);
                            xb1.s(compositeKey, composer, setCompositeKey, composer, applyCompositeKey);
                            ct4.N(materialized, composer, setModifier);
                            composer.b0(-1623317698);
                            // Cues with null text are skipped inside the column, so a bottom list
                            // of only null texts still emits an empty column.
                            int size = bottomCues.size();
                            int index = 0;
                            while (index < size) {
                                Object item = bottomCues.get(index);
                                index++;
                                CharSequence text = ((bq1) item).a;
                                if (text == null) {
                                    continue;
                                }
                                SubtitleTextKt.SubtitleLine(text, readerStyle, fontSize, null, composer, ReaderStyle.$stable << 3, 8);
                            }
                            ts7.x(composer, false, true, false);
                        } else {
                            composer.b0(-358527739);
                            composer.p(false);
                        }
                        // The top block's offset is the smallest e among the top cues, clamped to
                        // 0 through 0.35 and multiplied by maxHeight. For example, cues at 0.2 and
                        // 0.1 give 0.1 of 600, so 60 before density.Q. It is placed through
                        // scopeImpl.a with e48.c.
                        if (!topCues.isEmpty()) {
                            composer.b0(-358468870);
                            Iterator iterator = topCues.iterator();
                            // topCues is non-empty in this block, so the iterator yields at least
                            // one cue to seed minLine before the loop takes the minimum.
                            if (iterator.hasNext()) {
                                float minLine = ((bq1) iterator.next()).e;
                                while (iterator.hasNext()) {
                                    minLine = Math.min(minLine, ((bq1) iterator.next()).e);
                                }
                                float topFraction = RangesKt.coerceIn(minLine, 0.0F, 0.35F);
                                Modifier topModifier = pzc.o0(uu9.e(scopeImpl.a(modifier, e48.c), 0.92F), 0.0F, density.Q(maxHeight * topFraction), 0.0F, 0.0F, 13);
                                c61 columnPolicy = a61.a(new xs(2.0F, true, new rf()), centerHorizontally, composer, 54);
                                int compositeKey = Long.hashCode(composer.T);
                                CompositionLocalMap localMap = composer.l();
                                Modifier materialized = pzc.f0(composer, topModifier);
                                composer.f0();
                                if (composer.S) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.o0();
                                }
                                ct4.N(columnPolicy, composer, setMeasurePolicy);
                                ct4.N(localMap, composer, setLocalMap);
                                xb1.s(compositeKey, composer, setCompositeKey, composer, applyCompositeKey);
                                ct4.N(materialized, composer, setModifier);
                                composer.b0(-1015834937);
                                int size = topCues.size();
                                int index = 0;
                                while (index < size) {
                                    Object item = topCues.get(index);
                                    index++;
                                    CharSequence text = ((bq1) item).a;
                                    // Null texts are skipped here exactly as in the bottom block;
                                    // each remaining cue becomes one SubtitleLine at the shared
                                    // font size.
                                    if (text != null) {
                                        SubtitleTextKt.SubtitleLine(text, readerStyle, fontSize, null, composer, ReaderStyle.$stable << 3, 8);
                                    }
                                }
                                ts7.x(composer, false, true, false);
                            } else {
                                nwa.t();
                                unit = null;
                            }
                        } else {
                            composer.b0(-357751003);
                            composer.p(false);
                        }
                    } else {
                        composer.V();
                    }
                    return unit;
                }
        }
    }
}
