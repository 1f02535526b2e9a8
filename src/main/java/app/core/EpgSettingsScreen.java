/*
 * Composes the EPG channel-matching settings panel as a Compose content lambda. It is invoked with
 * the container's PaddingValues, a Composer and a changed-flag integer. It lays out one column
 * holding a search field, a hint, a row of tab chips, a filter field on some tabs, and then a body
 * chosen by the ordinal of the ListMode in currentTab. All state comes in through the constructor;
 * invoke only reads it and hands the holders to the lambda objects it builds. Those lambdas are
 * cached in the composer and rebuilt only when the inputs they depend on change.
 */
package app.core;

import androidx.compose.ui.node.ComposeUiNode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.Modifier;
import java.lang.Object;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.Shape;

public final class EpgSettingsScreen implements Function3 {
    public final boolean isLoading;
    /**
     * Despite its name this is a LazyListState; the same object is passed as yy4.i's second
     * argument for both the ordinal-0 and the ordinal-1 list, while the ordinal-2 list passes null
     * there.
     */
    public final LazyListState modifier;
    /**
     * Items for the ordinal-0 list when isLoading is false; when h reports a change, the
     * LambdaDispatcher of kind 21 is rebuilt from the new list.
     */
    public final List channels;
    public final List categories;
    /**
     * Passed into CategoryLambda; a change to it, or to categories, rebuilds that lambda.
     */
    public final Function3 categoryContent;
    /**
     * Holds the String shown in the top search field; the field writes back through a StateLambda
     * of kind 15.
     */
    public final MutableState searchQuery;
    /**
     * Together with a non-null selectedChannelId, this decides whether the third tab chip is
     * composed at all.
     */
    public final boolean showTimeOffset;
    public final Long selectedChannelId;
    /**
     * Holds a ListMode. It is read anew for every chip's selected flag, for the filter-field check
     * and for the body switch, so all of them reflect the same value within one pass.
     */
    public final MutableState currentTab;
    /**
     * Given both to the first chip's SlotLambda and to the ordinal-0 list's LambdaDispatcher.
     */
    public final SnapshotStateList categoriesScroll;
    /**
     * Given to the second chip's SlotLambda and to CategoryLambda.
     */
    public final SnapshotStateList channelsScroll;
    /**
     * List of MatchedChannelInfo, used by the third chip's SettingLambda and as the source for the
     * ordinal-2 body.
     */
    public final MutableState filteredChannels;
    /**
     * One filter text shared by the CATEGORIES and CHANNELS tabs, because both show the same field
     * bound to this holder.
     */
    public final MutableState categoryFilter;
    /**
     * Key for both ToggleLambda2 instances: when composerImpl.f reports it changed, each lambda is
     * rebuilt with the new function.
     */
    public final Function1 onTimeOffsetChange;
    /**
     * Offset value in minutes; zero selects the epg_no_offset text instead of a computed label.
     */
    public final MutableState timeOffsetState;
    public final MutableState offsetChangedState;
    public final MutableState useLogosState;
    /**
     * Fields from here through channelSelectionState are only forwarded into CategoryLambda and
     * never read here.
     */
    public final SnapshotStateList categoryListScroll;
    public final MutableState onCategorySelected;
    public final MutableState onChannelSelected;
    public final MutableState onChannelLongPress;
    public final MutableState onChannelToggle;
    public final MutableState channelSelectionState;
    /**
     * Filter text for the ordinal-2 list; a change to it recomputes the visible subset.
     */
    public final MutableState channelFilter;
    /**
     * Handed to the LambdaDispatcher of kind 22 that builds the ordinal-2 list items.
     */
    public final MutableState selectedChannel;

    /**
     * Keeps each argument as given, with no copies or checks; selectedChannelId is the only field
     * that invoke tests for null.
     */
    public EpgSettingsScreen(boolean isLoading, LazyListState modifier, List channels, List categories, Function3 categoryContent, MutableState searchQuery, boolean showTimeOffset, Long selectedChannelId, MutableState currentTab, SnapshotStateList categoriesScroll, SnapshotStateList channelsScroll, MutableState filteredChannels, MutableState categoryFilter, Function1 onTimeOffsetChange, MutableState timeOffsetState, MutableState offsetChangedState, MutableState useLogosState, SnapshotStateList categoryListScroll, MutableState onCategorySelected, MutableState onChannelSelected, MutableState onChannelLongPress, MutableState onChannelToggle, MutableState channelSelectionState, MutableState channelFilter, MutableState selectedChannel) {
        this.isLoading = isLoading;
        this.modifier = modifier;
        this.channels = channels;
        this.categories = categories;
        this.categoryContent = categoryContent;
        this.searchQuery = searchQuery;
        this.showTimeOffset = showTimeOffset;
        this.selectedChannelId = selectedChannelId;
        this.currentTab = currentTab;
        this.categoriesScroll = categoriesScroll;
        this.channelsScroll = channelsScroll;
        this.filteredChannels = filteredChannels;
        this.categoryFilter = categoryFilter;
        this.onTimeOffsetChange = onTimeOffsetChange;
        this.timeOffsetState = timeOffsetState;
        this.offsetChangedState = offsetChangedState;
        this.useLogosState = useLogosState;
        this.categoryListScroll = categoryListScroll;
        this.onCategorySelected = onCategorySelected;
        this.onChannelSelected = onChannelSelected;
        this.onChannelLongPress = onChannelLongPress;
        this.onChannelToggle = onChannelToggle;
        this.channelSelectionState = channelSelectionState;
        this.channelFilter = channelFilter;
        this.selectedChannel = selectedChannel;
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        Function2 localProvider = e48.P;
        bu0 converters = e48.W;
        Function2 localProvider2 = e48.V;
        Function2 localProvider3 = e48.R;
        Function2 localProvider4 = e48.S;
        PaddingValues columnScope = (PaddingValues) o;
        Composer composer = (Composer) o2;
        int i = (Integer) o3;
        pb0 brush = e48.f;
        // Throws NullPointerException for a null PaddingValues before anything is composed.
        columnScope.getClass();
        // Only when neither bit of 6 is set is the padding checked for change, adding 4 if f
        // reports a change and 2 if not.
        if ((i & 6) == 0) {
            i |= (jh3.of(composer)).f(columnScope) ? 4 : 2;
        }
        // Skipping is possible only when masking with 0x13 leaves exactly 18. Example: o3 = 16 and
        // f returns false gives i = 18, so shouldRender is false; o3 = 0 gives i = 2, so
        // shouldRender is true.
        boolean shouldRender = (i & 0x13) != 18;
        int skipFlag = i & 1;
        jh3 composerImpl = jh3.of(composer);
        // If S refuses, the else branch calls V() and nothing below runs.
        if (composerImpl.S(skipFlag, shouldRender)) {
            // The column modifier starts from uu9.c adjusted by the incoming PaddingValues, then
            // pzc.m0 adds its 16.0F spacing.
            Modifier paddedModifier = pzc.m0(pzc.j0(uu9.c, columnScope), 16.0F, 0.0F, 2);
            vs columnMeasure = xwb.c;
            nb0 alignment = e48.I;
            c61 columnMeasure2 = a61.a(columnMeasure, alignment, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionLocalMap locals = composerImpl.l();
            Modifier columnModifier = pzc.f0(composerImpl, paddedModifier);
            ib1.j.getClass();
            // Every node in this method repeats this sequence: f0, then k with ComposeUiNode's
            // constructor while S reports inserting (o0 otherwise), then the same four setter
            // calls in the same order. A new node block should copy it exactly.
            composerImpl.f0();
            boolean inserting = composerImpl.S;
            Function0 composerKey = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.k(composerKey);
            } else {
                composerImpl.o0();
            }
            // Order used for every node: measure policy with localProvider4, locals with
            // localProvider3, the hash through xb1.s, then the modifier with localProvider.
            ct4.N(columnMeasure2, composerImpl, localProvider4);
            ct4.N(locals, composerImpl, localProvider3);
            xb1.s(hashCode, composerImpl, localProvider2, composerImpl, converters);
            ct4.N(columnModifier, composerImpl, localProvider);
            MutableState searchQuery = this.searchQuery;
            String searchText = (String) searchQuery.getValue();
            Modifier.Companion m = Modifier.Companion;
            Modifier fillWidth = uu9.e(m, 1.0F);
            RoundedCornerShape cornerSize = yj8.b(12.0F);
            // Caching pattern used throughout: the slot value from P() is reused, and a new lambda
            // is built and stored with l0 only while the slot still equals Composer's empty
            // marker.
            Object changed = composerImpl.P();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (changed == emptyMarker) {
                changed = new StateLambda(searchQuery, 15);
                composerImpl.l0(changed);
            }
            wt4.a(searchText, (Function1) changed, fillWidth, false, null, yy4.f1, yy4.g1, null, null, null, false, null, null, null, true, 0,
                    0, cornerSize, null, composerImpl, 14156208, 12582912, 6160184);
            // The hint uses the body style l from the k0b looked up through m0b.a, in color l51.f;
            // titles later use style k.
            String hint = vm5.f(12.0F, tv.iptvtitan.app.R.string.epg_selection_hint, composerImpl, composerImpl, m);
            hi2 themeTokens = m0b.a;
            TextStyle bodyStyle = ((k0b) composerImpl.j(themeTokens)).l;
            long secondaryColor = l51.f;
            ela.d(hint, null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 131066);
            ws4.g(composerImpl, uu9.g(m, 8.0F));
            // The chip row places its children 8.0F apart and gets a modifier built from gh.D's
            // state.
            xs spacingArrangement = new xs(8.0F, true, new rf());
            Modifier scrollModifier = gh.E(m, gh.D(composerImpl), false);
            ek8 measureResult = dk8.a(spacingArrangement, e48.F, composerImpl, 6);
            int hashCode2 = Long.hashCode(composerImpl.T);
            CompositionLocalMap locals2 = composerImpl.l();
            Modifier rowModifier = pzc.f0(composerImpl, scrollModifier);
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(composerKey);
            } else {
                composerImpl.o0();
            }
            ct4.N(measureResult, composerImpl, localProvider4);
            ct4.N(locals2, composerImpl, localProvider3);
            xb1.s(hashCode2, composerImpl, localProvider2, composerImpl, converters);
            ct4.N(rowModifier, composerImpl, localProvider);
            MutableState currentTab = this.currentTab;
            ListMode categories = ListMode.CATEGORIES;
            // Chips compare the ListMode by identity, while the body switch below uses the
            // ordinal; reordering the ListMode constants changes which body each chip leads to.
            boolean categoriesSelected = (ListMode) currentTab.getValue() == categories;
            Object changed2 = composerImpl.P();
            if (changed2 == emptyMarker) {
                // ActionLambda kinds 6 to 9 are each tied to one chip. Their only cache key is the
                // empty slot, so they are built once and then kept.
                changed2 = new ActionLambda(currentTab, 6);
                composerImpl.l0(changed2);
            }
            // The chip label is a SlotLambda wrapped by xwb.F under a fixed key.
            my0.e(categoriesSelected, (Function0) changed2, xwb.F(-386241478, new SlotLambda(this.categoriesScroll, 0), composerImpl), null, false, null, null, null, null, null,
                    composerImpl, 432, 4088);
            ListMode channelsTab = ListMode.CHANNELS;
            boolean channelsSelected = (ListMode) currentTab.getValue() == channelsTab;
            Object changed3 = composerImpl.P();
            if (changed3 == emptyMarker) {
                changed3 = new ActionLambda(currentTab, 7);
                composerImpl.l0(changed3);
            }
            my0.e(channelsSelected, (Function0) changed3, xwb.F(259283811, new SlotLambda(this.channelsScroll, 1), composerImpl), null, false, null, null, null, null, null,
                    composerImpl, 432, 4088);
            MutableState filteredChannels = this.filteredChannels;
            // Example: showTimeOffset true but selectedChannelId null takes the else branch, so
            // only three chips are shown.
            if (this.showTimeOffset && this.selectedChannelId != null) {
                // Each branch opens a group under its own key and closes it with p(false), so
                // switching between the branches leaves the group structure balanced.
                composerImpl.b0(628372483);
                boolean matchedSelected = (ListMode) currentTab.getValue() == ListMode.MATCHED;
                Object changed4 = composerImpl.P();
                if (changed4 == emptyMarker) {
                    changed4 = new ActionLambda(currentTab, 8);
                    composerImpl.l0(changed4);
                }
                my0.e(matchedSelected, (Function0) changed4, xwb.F(1161857983, new SettingLambda(filteredChannels, 21), composerImpl), null, false, null, null, null, null, null,
                        composerImpl, 432, 4088);
                composerImpl.p(false);
            } else {
                composerImpl.b0(628820309);
                composerImpl.p(false);
            }
            // The settings chip is always composed, whatever showTimeOffset holds.
            boolean settingsSelected = (ListMode) currentTab.getValue() == ListMode.SETTINGS;
            Object changed5 = composerImpl.P();
            if (changed5 == emptyMarker) {
                changed5 = new ActionLambda(currentTab, 9);
                composerImpl.l0(changed5);
            }
            my0.e(settingsSelected, (Function0) changed5, yy4.h1, null, false, null, null, null, null, null, composerImpl, 432, 4088);
            vm5.t(composerImpl, true, m, 8.0F, composerImpl);
            // The filter field is only shown on the categories and channels tabs
            if ((ListMode) currentTab.getValue() != categories && (ListMode) currentTab.getValue() != channelsTab) {
                composerImpl.b0(1499634289);
                composerImpl.p(false);
            } else {
                // The field writes categoryFilter through StateLambda kind 17, so text typed on
                // one of the two tabs stays when switching to the other.
                composerImpl.b0(1499069221);
                MutableState categoryFilter = this.categoryFilter;
                String filterText = (String) categoryFilter.getValue();
                Modifier filterModifier = uu9.e(m, 1.0F);
                RoundedCornerShape cornerSize2 = yj8.b(8.0F);
                Object changed6 = composerImpl.P();
                if (changed6 == emptyMarker) {
                    changed6 = new StateLambda(categoryFilter, 17);
                    composerImpl.l0(changed6);
                }
                wt4.a(filterText, (Function1) changed6, filterModifier, false, null, null, yy4.i1, yy4.j1, null, null, false, null, null, null,
                        true, 0, 0, cornerSize2, null, composerImpl, 113246640, 12582912, 6159992);
                ws4.g(composerImpl, uu9.g(m, 8.0F));
                composerImpl.p(false);
            }
            // Any ordinal other than 0 to 3 reaches the default branch and throws the exception
            // vm5.p returns.
            int ordinal = ((ListMode) currentTab.getValue()).ordinal();
            LazyListState modifier = this.modifier;
            e61 columnScopeInstance = e61.a;
            switch (ordinal) {
                default: {
                    throw vm5.p(1572413301, composerImpl, false);
                }
                // Ordinal 3: a column spaced 12.0F apart with the time-offset row and the logo
                // row.
                case 3: {
                    composerImpl.b0(1499870912);
                    Modifier settingsModifier = columnScopeInstance.c(uu9.e(m, 1.0F), 1.0F, true);
                    c61 columnMeasure3 = a61.a(new xs(12.0F, true, new rf()), alignment, composerImpl, 6);
                    int hashCode3 = Long.hashCode(composerImpl.T);
                    CompositionLocalMap locals3 = composerImpl.l();
                    Modifier settingsColumnModifier = pzc.f0(composerImpl, settingsModifier);
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.k(composerKey);
                    } else {
                        composerImpl.o0();
                    }
                    ct4.N(columnMeasure3, composerImpl, localProvider4);
                    ct4.N(locals3, composerImpl, localProvider3);
                    xb1.s(hashCode3, composerImpl, localProvider2, composerImpl, converters);
                    ct4.N(settingsColumnModifier, composerImpl, localProvider);
                    MutableState timeOffsetState = this.timeOffsetState;
                    // Offset in minutes, shown as e.g. "+2h" or "-1h30"
                    String offsetLabel;
                    // A zero offset uses the epg_no_offset string resource and builds no numeric
                    // label.
                    if (((Number) timeOffsetState.getValue()).intValue() == 0) {
                        offsetLabel = vm5.m(composerImpl, -958956563, tv.iptvtitan.app.R.string.epg_no_offset, composerImpl, false);
                    } else {
                        composerImpl.b0(337202778);
                        composerImpl.p(false);
                        String sign;
                        // The sign is only prefixed for offsets from -59 to -1, because hours is 0
                        // there and would print no minus; from -60 down, the negative hours value
                        // carries its own minus. Example: -30 gives "-" and hours 0, -90 gives ""
                        // and hours -1.
                        if (((Number) timeOffsetState.getValue()).intValue() > 0) {
                            sign = "+";
                        } else if (((Number) timeOffsetState.getValue()).intValue() > -60) {
                            sign = "-";
                        } else {
                            sign = "";
                        }
                        // Java division truncates toward zero and % keeps the dividend's sign, so
                        // minutes takes the absolute value. Example: -90 gives hours -1 and
                        // minutes abs(-30) = 30, and the builder yields "-1h30"; 65 gives "+1h05".
                        int hours = ((Number) timeOffsetState.getValue()).intValue() / 60;
                        int minutes = Math.abs(((Number) timeOffsetState.getValue()).intValue() % 60);
                        // Whole hours go through vm5.g with hours, the sign and "h", instead of
                        // the builder below.
                        if (minutes == 0) {
                            offsetLabel = vm5.g(hours, sign, "h");
                        } else {
                            // "%02d" pads single-digit minutes, so 5 becomes "05".
                            String format = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes)}, 1));
                            StringBuilder sb = new StringBuilder(sign);
                            sb.append(hours);
                            sb.append("h");
                            sb.append(format);
                            offsetLabel = sb.toString();
                        }
                    }
                    // Both setting rows use a 12.0F rounded shape with a 0.3F-alpha tint of l51.d,
                    // applied through pdd.r0 with jpb.X.
                    Modifier offsetShape = jtc.n(uu9.e(m, 1.0F), yj8.b(12.0F));
                    long backgroundColor = f51.c(0.3F, l51.d(composerImpl));
                    Shape transformCurve = jpb.X;
                    Modifier offsetBackground = pdd.r0(offsetShape, backgroundColor, transformCurve);
                    Object changed7 = composerImpl.P();
                    if (changed7 == emptyMarker) {
                        // The offset row's action is ActionLambda kind 10 on offsetChangedState,
                        // built once.
                        changed7 = new ActionLambda(this.offsetChangedState, 10);
                        composerImpl.l0(changed7);
                    }
                    // pzc.l0 applies 16.0F and 14.0F after the action-bearing background, so the
                    // padding sits inside the tinted area.
                    Modifier offsetRow = pzc.l0(a51.p(offsetBackground, false, null, (Function0) changed7, 15), 16.0F, 14.0F);
                    ob0 verticalAlignment = e48.G;
                    qxc spaceBetween = xwb.g;
                    // Both rows share the spaceBetween arrangement and the vertical alignment from
                    // e48.G.
                    ek8 rowMeasure = dk8.a(spaceBetween, verticalAlignment, composerImpl, 54);
                    int hashCode4 = Long.hashCode(composerImpl.T);
                    CompositionLocalMap locals4 = composerImpl.l();
                    Modifier offsetRowModifier = pzc.f0(composerImpl, offsetRow);
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.k(composerKey);
                    } else {
                        composerImpl.o0();
                    }
                    ct4.N(rowMeasure, composerImpl, localProvider4);
                    ct4.N(locals4, composerImpl, localProvider3);
                    xb1.s(hashCode4, composerImpl, localProvider2, composerImpl, converters);
                    ct4.N(offsetRowModifier, composerImpl, localProvider);
                    c61 columnMeasure4 = a61.a(columnMeasure, alignment, composerImpl, 0);
                    int hashCode5 = Long.hashCode(composerImpl.T);
                    CompositionLocalMap locals5 = composerImpl.l();
                    Modifier offsetTextModifier = pzc.f0(composerImpl, m);
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.k(composerKey);
                    } else {
                        composerImpl.o0();
                    }
                    ct4.N(columnMeasure4, composerImpl, localProvider4);
                    ct4.N(locals5, composerImpl, localProvider3);
                    xb1.s(hashCode5, composerImpl, localProvider2, composerImpl, converters);
                    ct4.N(offsetTextModifier, composerImpl, localProvider);
                    String offsetTitle = p15.H(composerImpl, tv.iptvtitan.app.R.string.epg_time_offset);
                    TextStyle titleStyle = ((k0b) composerImpl.j(themeTokens)).k;
                    long primaryColor = l51.e;
                    ac3 fontWeight = ac3.D;
                    ela.d(offsetTitle, null, primaryColor, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 1572864, 0,
                            131002);
                    ela.d(offsetLabel, null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((k0b) composerImpl.j(themeTokens)).l, composerImpl,
                            0, 0, 131066);
                    composerImpl.p(true);
                    // The chevron drawn from AppUtils.chevronIcon() after the text column closes,
                    // in l51.f.
                    ow3.a(AppUtils.chevronIcon(), null, null, secondaryColor, composerImpl, 48, 4);
                    composerImpl.p(true);
                    Modifier logosBackground = pdd.r0(jtc.n(uu9.e(m, 1.0F), yj8.b(12.0F)), f51.c(0.3F, l51.d(composerImpl)), transformCurve);
                    Function1 onTimeOffsetChange = this.onTimeOffsetChange;
                    // The row action (kind 3) and the switch callback (kind 0) are both rebuilt
                    // only when onTimeOffsetChange changes; replacing useLogosState alone keeps
                    // the cached lambdas.
                    boolean changed8 = composerImpl.f(onTimeOffsetChange);
                    Object changed9 = composerImpl.P();
                    MutableState useLogosState = this.useLogosState;
                    if (changed8 || changed9 == emptyMarker) {
                        changed9 = new ToggleLambda2(onTimeOffsetChange, useLogosState, 3);
                        composerImpl.l0(changed9);
                    }
                    Modifier logosRow = pzc.l0(a51.p(logosBackground, false, null, (Function0) changed9, 15), 16.0F, 14.0F);
                    ek8 rowMeasure2 = dk8.a(spaceBetween, verticalAlignment, composerImpl, 54);
                    int hashCode6 = Long.hashCode(composerImpl.T);
                    CompositionLocalMap locals6 = composerImpl.l();
                    Modifier logosRowModifier = pzc.f0(composerImpl, logosRow);
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.k(composerKey);
                    } else {
                        composerImpl.o0();
                    }
                    ct4.N(rowMeasure2, composerImpl, localProvider4);
                    ct4.N(locals6, composerImpl, localProvider3);
                    xb1.s(hashCode6, composerImpl, localProvider2, composerImpl, converters);
                    ct4.N(logosRowModifier, composerImpl, localProvider);
                    // mf4(1.0F, true) is the modifier of the text column, set before the switch is
                    // added.
                    mf4 weight = new mf4(1.0F, true);
                    c61 columnMeasure5 = a61.a(columnMeasure, alignment, composerImpl, 0);
                    int hashCode7 = Long.hashCode(composerImpl.T);
                    CompositionLocalMap locals7 = composerImpl.l();
                    Modifier logosTextModifier = pzc.f0(composerImpl, weight);
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.k(composerKey);
                    } else {
                        composerImpl.o0();
                    }
                    ct4.N(columnMeasure5, composerImpl, localProvider4);
                    ct4.N(locals7, composerImpl, localProvider3);
                    xb1.s(hashCode7, composerImpl, localProvider2, composerImpl, converters);
                    ct4.N(logosTextModifier, composerImpl, localProvider);
                    ela.d(p15.H(composerImpl, tv.iptvtitan.app.R.string.epg_use_logos_title), null, primaryColor, 0L, null, fontWeight, 0L,
                            null, 0L, 0, false, 0, 0, null, ((k0b) composerImpl.j(themeTokens)).k, composerImpl, 1572864, 0, 131002);
                    ela.d(p15.H(composerImpl, tv.iptvtitan.app.R.string.epg_use_logos_subtitle), null, secondaryColor, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, ((k0b) composerImpl.j(themeTokens)).l, composerImpl, 0, 0, 131066);
                    composerImpl.p(true);
                    // Unboxing throws NullPointerException if the state holds null.
                    boolean useLogos = (Boolean) useLogosState.getValue();
                    boolean changed10 = composerImpl.f(onTimeOffsetChange);
                    Object changed11 = composerImpl.P();
                    if (changed10 || changed11 == emptyMarker) {
                        changed11 = new ToggleLambda2(onTimeOffsetChange, useLogosState, 0);
                        composerImpl.l0(changed11);
                    }
                    // fea.a receives the current boolean and the kind-0 ToggleLambda2 as its
                    // change callback.
                    fea.a(useLogos, (Function1) changed11, null, false, null, composerImpl, 0, 124);
                    ts7.x(composerImpl, true, true, false);
                    break;
                }
                // Ordinal 2: matched channels, narrowed by channelFilter.
                case 2: {
                    composerImpl.b0(1510513801);
                    List matched = (List) filteredChannels.getValue();
                    MutableState channelFilter = this.channelFilter;
                    String filterText = (String) channelFilter.getValue();
                    // The subset is recomputed when either the list or the filter text is reported
                    // changed, or on the first pass; otherwise the cached list from the last pass
                    // is reused.
                    boolean filterChanged = composerImpl.f(matched) | composerImpl.f(filterText);
                    Object changed12 = composerImpl.P();
                    if (filterChanged || changed12 == emptyMarker) {
                        // A blank filter, including one of spaces only, shows the full list
                        // without copying it.
                        if (StringsKt.isBlank((String) channelFilter.getValue())) {
                            changed12 = (List) filteredChannels.getValue();
                        } else {
                            // Case-insensitive match on either channel name
                            String lowerCase = StringsKt.trim((String) channelFilter.getValue()).toString().toLowerCase(Locale.ROOT);
                            lowerCase.getClass();
                            Iterable iterable = (List) filteredChannels.getValue();
                            ArrayList list = new ArrayList<>();
                            // An item is kept if either name contains the filter. Example: filter
                            // " BBC " becomes "bbc", so a localChannelName of "BBC One" matches
                            // even if externalName does not.
                            for (Object next : iterable) {
                                MatchedChannelInfo matchedChannelInfo = (MatchedChannelInfo) next;
                                String localChannelName = matchedChannelInfo.localChannelName;
                                Locale locale = Locale.ROOT;
                                String lowerCase2 = localChannelName.toLowerCase(locale);
                                lowerCase2.getClass();
                                if (!StringsKt.contains(lowerCase2, lowerCase, false)) {
                                    String lowerCase3 = matchedChannelInfo.externalName.toLowerCase(locale);
                                    lowerCase3.getClass();
                                    if (!StringsKt.contains(lowerCase3, lowerCase, false)) {
                                        continue;
                                    }
                                }
                                list.add(next);
                            }
                            changed12 = list;
                        }
                        composerImpl.l0(changed12);
                    }
                    List visibleChannels = (List) changed12;
                    // The empty check uses the unfiltered list, so a filter that matches nothing
                    // still shows the filter field and an empty list; the epg_no_matches text
                    // appears only when there are no matched channels at all.
                    if (((List) filteredChannels.getValue()).isEmpty()) {
                        composerImpl.b0(1511009894);
                        Modifier emptyModifier = columnScopeInstance.c(uu9.e(m, 1.0F), 1.0F, true);
                        oz4 boxMeasure = ff0.c(brush, false);
                        int hashCode8 = Long.hashCode(composerImpl.T);
                        CompositionLocalMap locals8 = composerImpl.l();
                        Modifier emptyBoxModifier = pzc.f0(composerImpl, emptyModifier);
                        ib1.j.getClass();
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.k(composerKey);
                        } else {
                            composerImpl.o0();
                        }
                        ct4.N(boxMeasure, composerImpl, localProvider4);
                        ct4.N(locals8, composerImpl, localProvider3);
                        xb1.s(hashCode8, composerImpl, localProvider2, composerImpl, converters);
                        ct4.N(emptyBoxModifier, composerImpl, localProvider);
                        // In this branch the channel filter field is not composed.
                        ela.d(p15.H(composerImpl, tv.iptvtitan.app.R.string.epg_no_matches), null, l51.f, 0L, null, null, 0L,
                                null, 0L, 0, false, 0, 0, null, ((k0b) composerImpl.j(m0b.a)).k, composerImpl, 0, 0, 131066);
                        composerImpl.p(true);
                        composerImpl.p(false);
                    } else {
                        composerImpl.b0(1511583673);
                        // The field writes channelFilter through StateLambda kind 16, which
                        // triggers the recomputation above on the next pass.
                        String currentFilter = (String) channelFilter.getValue();
                        Modifier filterModifier = uu9.e(m, 1.0F);
                        Object changed13 = composerImpl.P();
                        if (changed13 == emptyMarker) {
                            changed13 = new StateLambda(channelFilter, 16);
                            composerImpl.l0(changed13);
                        }
                        wt4.a(currentFilter, (Function1) changed13, filterModifier, false, null, null, yy4.l1, yy4.m1, null, null, false, null,
                                null, null, true, 0, 0, null, null, composerImpl, 113246640, 12582912, 8257144);
                        ws4.g(composerImpl, uu9.g(m, 8.0F));
                        Modifier listModifier = columnScopeInstance.c(m, 1.0F, true);
                        xs spacingArrangement2 = new xs(4.0F, true, new rf());
                        // The item lambda is rebuilt when h reports a different visibleChannels,
                        // and keeps selectedChannel for the items.
                        boolean listChanged = composerImpl.h(visibleChannels);
                        Object changed14 = composerImpl.P();
                        if (listChanged || changed14 == emptyMarker) {
                            changed14 = new LambdaDispatcher(22, visibleChannels, this.selectedChannel);
                            composerImpl.l0(changed14);
                        }
                        yy4.i(listModifier, null, null, spacingArrangement2, null, null, false, null, (Function1) changed14, composerImpl, 24576, 494);
                        composerImpl.p(false);
                    }
                    composerImpl.p(false);
                    break;
                }
                // Ordinal 1: the category list, spaced 2.0F apart and passing the shared
                // LazyListState.
                case 1: {
                    composerImpl.b0(1506684495);
                    Modifier listModifier = columnScopeInstance.c(m, 1.0F, true);
                    xs spacingArrangement3 = new xs(2.0F, true, new rf());
                    List categories2 = this.categories;
                    boolean listChanged = composerImpl.h(categories2);
                    Function3 categoryContent = this.categoryContent;
                    // Both checks always run because | does not short-circuit, so the composer
                    // sees the same number of comparisons on every pass.
                    boolean contentChanged = listChanged | composerImpl.h(categoryContent);
                    Object changed15 = composerImpl.P();
                    if (contentChanged || changed15 == emptyMarker) {
                        // CategoryLambda receives the categories, both scroll lists,
                        // categoryContent and the five forwarded state holders.
                        changed15 = new CategoryLambda(categories2, this.categoryListScroll, this.channelsScroll, categoryContent, this.onCategorySelected, this.onChannelSelected, this.onChannelLongPress, this.onChannelToggle, this.channelSelectionState);
                        composerImpl.l0(changed15);
                    }
                    yy4.i(listModifier, modifier, null, spacingArrangement3, null, null, false, null, (Function1) changed15, composerImpl, 24576, 492);
                    composerImpl.p(false);
                    break;
                }
                // Ordinal 0: a nz7.a box while isLoading is true, otherwise the channel list.
                case 0: {
                    composerImpl.b0(1504043512);
                    if (this.isLoading) {
                        composerImpl.b0(1504012605);
                        Modifier loadingModifier = columnScopeInstance.c(uu9.e(m, 1.0F), 1.0F, true);
                        oz4 boxMeasure = ff0.c(brush, false);
                        int hashCode9 = Long.hashCode(composerImpl.T);
                        CompositionLocalMap locals9 = composerImpl.l();
                        Modifier loadingBoxModifier = pzc.f0(composerImpl, loadingModifier);
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.k(composerKey);
                        } else {
                            composerImpl.o0();
                        }
                        ct4.N(boxMeasure, composerImpl, localProvider4);
                        ct4.N(locals9, composerImpl, localProvider3);
                        xb1.s(hashCode9, composerImpl, localProvider2, composerImpl, converters);
                        ct4.N(loadingBoxModifier, composerImpl, localProvider);
                        // The box holds only nz7.a, colored with l51.b; no list is composed while
                        // loading.
                        nz7.a(null, l51.b(composerImpl), 0.0F, 0L, 0, 0.0F, composerImpl, 0, 61);
                        composerImpl.p(true);
                        composerImpl.p(false);
                    } else {
                        composerImpl.b0(1504350505);
                        Modifier listModifier = columnScopeInstance.c(m, 1.0F, true);
                        xs spacingArrangement4 = new xs(2.0F, true, new rf());
                        List channels2 = this.channels;
                        boolean listChanged = composerImpl.h(channels2);
                        Object changed16 = composerImpl.P();
                        if (listChanged || changed16 == emptyMarker) {
                            // The kind-21 LambdaDispatcher pairs channels with categoriesScroll
                            // and is rebuilt when h reports a new channels list.
                            changed16 = new LambdaDispatcher(21, channels2, this.categoriesScroll);
                            composerImpl.l0(changed16);
                        }
                        yy4.i(listModifier, modifier, null, spacingArrangement4, null, null, false, null, (Function1) changed16, composerImpl, 24576, 492);
                        composerImpl.p(false);
                    }
                    composerImpl.p(false);
                    break;
                }
            }
            // Closes the outer column opened before the search field.
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        return Unit.INSTANCE;
    }
}
