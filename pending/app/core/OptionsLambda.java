/*
 * Renders the option list for one settings picker inside a composition, and the integer kind given
 * at construction picks which picker. Each call receives a Composer and an integer of change
 * flags. The branch for kind then either skips to the end of its group or walks a fixed list of
 * keys. For each key it derives a label, marks the row selected when the key equals the value from
 * currentValue, and emits a row whose click runs an action built from viewModel, the key and
 * onSelect. These actions are cached in the composer's remembered slots and rebuilt only when the
 * view model instance or the row key changes. Kind 8 does not use the shared row helper: it builds
 * its column and rows directly through node and group calls.
 */
package app.core;

import java.util.Iterator;
import java.util.List;

import tv.iptvtitan.app.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.Typography;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Acts as a two-argument function so the composition can call it with a Composer and an int of
 * flags. One class covers the eighteen explicit kinds 0 to 17 plus a default branch, and all its
 * state is fixed at construction.
 */
public final class OptionsLambda implements Function2 {
    /**
     * Selects the switch branch in invoke. Each value from 0 through 17 has its own option list,
     * and any other value, negative ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * Handed to every selection action created in invoke. It is also checked with changedInstance,
     * so a different view model instance makes every cached action be rebuilt.
     */
    public final SettingsViewModel2 viewModel;
    /**
     * Read once per option row to decide which row shows as selected. Depending on kind, its value
     * is cast to String or unboxed as a Number, so the stored value must have the type the branch
     * expects or the cast fails.
     */
    public final ValueSupplier currentValue;
    /**
     * Passed unchanged into each selection action; invoke never reads it itself.
     */
    public final MutableValue onSelect;

    /**
     * The parameter order puts kind last while the field order puts it first, so callers must pass
     * the branch selector as the fourth argument.
     */
    public OptionsLambda(SettingsViewModel2 viewModel, MutableValue currentValue, MutableValue onSelect, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.currentValue = currentValue;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument carries the composition change flags. Every branch inspects only its
        // two lowest bits, in the skip test.
        int intValue = ((Integer) obj2).intValue();
        // Every branch returns this same Unit, because the lambda is called only for what it emits
        // into the composer.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Every branch works through the wrapper returned here instead of the raw
                // Composer, so all remember, group and node calls in that branch go to one object.
                UiComposerImpl composerImpl = UiComposerImpl.of(composer);
                // The body runs only when shouldExecute returns true. It is given the lowest flag
                // bit and whether the two low bits differ from 2. With flags 2, both values are
                // falsy (bit 0, and the low bits equal 2). With flags 3, both are truthy. When
                // shouldExecute returns false, the else branch skips the group instead of emitting
                // rows.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Each pair holds the stored key first and its localized label second. The
                    // list is rebuilt and its labels resolved on every run, and list order is the
                    // on-screen row order.
                    for (ValuePair pair : (List<ValuePair>) CollectionsKt.listOf(new ValuePair[]{new ValuePair("landscape", StringResources.stringResource(composerImpl, R.string.curated_format_landscape)), new ValuePair("poster", StringResources.stringResource(composerImpl, R.string.curated_format_poster))})) {
                        String str = (String) pair.first;
                        String str2 = (String) pair.second;
                        // Intrinsics.areEqual accepts a null current value and returns false, so
                        // with no stored value no row is selected and nothing throws.
                        boolean equal = Intrinsics.areEqual(str, (String) this.currentValue.getValue());
                        SettingsViewModel2 settingsViewModel2 = this.viewModel;
                        // The non-short-circuit | makes both change checks run every time. Each
                        // row therefore makes the same two composer comparisons whether or not the
                        // first one reports a change.
                        boolean changed = composerImpl.changedInstance(settingsViewModel2) | composerImpl.changed(str);
                        Object rememberedValue = composerImpl.rememberedValue();
                        // A new action is built on the first pass, when the slot still holds
                        // ComposerEmpty.INSTANCE, or when the view model instance or this row's
                        // key changed. Otherwise the stored action is reused, so checkRow gets the
                        // same Function0 object across passes.
                        if (changed || rememberedValue == ComposerEmpty.INSTANCE) {
                            // The trailing 0 is a per-branch discriminator for SelectStringAction
                            // and does not track kind: kind 4 passes 1, kind 5 passes 6 and kind 8
                            // passes 7.
                            rememberedValue = new SelectStringAction(settingsViewModel2, str, this.onSelect, 0);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        // Emits one selectable row from the resolved label, the selected flag and
                        // the cached action.
                        CoroutineLauncher.checkRow(str2, equal, (Function0) rememberedValue, composerImpl, 0);
                    }
                }
                else {
                    // Leaves the previously emitted rows as they were, without reading
                    // currentValue or resolving labels again.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                UiComposerImpl composerImpl3 = UiComposerImpl.of(composer2);
                if (composerImpl3.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Keys are longs. 0 and -1 each have a dedicated string. 4 and 6 share
                    // every_x_hours with the number passed as a format argument, and 12, 24, 48
                    // and 168 each have their own string. For example, key 6 renders every_x_hours
                    // formatted with 6.
                    for (ValuePair pair2 : (List<ValuePair>) CollectionsKt.listOf(new ValuePair[]{new ValuePair(0L, StringResources.stringResource(composerImpl3, R.string.disabled)), new ValuePair(-1L, StringResources.stringResource(composerImpl3, R.string.catalog_auto_sync_nightly)), new ValuePair(4L, StringResources.stringResource(R.string.every_x_hours, new Object[]{4}, composerImpl3)), new ValuePair(6L, StringResources.stringResource(R.string.every_x_hours, new Object[]{6}, composerImpl3)), new ValuePair(12L, StringResources.stringResource(composerImpl3, R.string.every_12_hours)), new ValuePair(24L, StringResources.stringResource(composerImpl3, R.string.every_24_hours)), new ValuePair(48L, StringResources.stringResource(composerImpl3, R.string.every_48_hours)), new ValuePair(168L, StringResources.stringResource(composerImpl3, R.string.weekly_once))})) {
                        long longValue = ((Number) pair2.first).longValue();
                        String str3 = (String) pair2.second;
                        // The current value is unboxed as a Number, so it must hold a numeric
                        // type, and a null value makes the unboxing throw. With a current value of
                        // 24, only the sixth row (24L) is selected.
                        boolean z = longValue == ((Number) this.currentValue.getValue()).longValue();
                        SettingsViewModel2 settingsViewModel22 = this.viewModel;
                        // changed is called with the primitive long key, so the comparison is by
                        // value.
                        boolean changed2 = composerImpl3.changedInstance(settingsViewModel22) | composerImpl3.changed(longValue);
                        Object rememberedValue2 = composerImpl3.rememberedValue();
                        if (changed2 || rememberedValue2 == ComposerEmpty.INSTANCE) {
                            // Long keys go to SelectLongAction. This branch uses discriminator 0,
                            // kind 2 uses 1 and kind 9 uses 3.
                            rememberedValue2 = new SelectLongAction(settingsViewModel22, longValue, this.onSelect, 0);
                            composerImpl3.updateRememberedValue(rememberedValue2);
                        }
                        CoroutineLauncher.checkRow(str3, z, (Function0) rememberedValue2, composerImpl3, 0);
                    }
                }
                else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                UiComposerImpl composerImpl5 = UiComposerImpl.of(composer3);
                if (composerImpl5.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Two long options, with 24 listed first and 0 second, so the display order is
                    // not numeric order.
                    for (ValuePair pair3 : (List<ValuePair>) CollectionsKt.listOf(new ValuePair[]{new ValuePair(24L, StringResources.stringResource(composerImpl5, R.string.every_24_hours_recommended)), new ValuePair(0L, StringResources.stringResource(composerImpl5, R.string.never_manual_only))})) {
                        long longValue2 = ((Number) pair3.first).longValue();
                        String str4 = (String) pair3.second;
                        // A current value of 0 selects the second row; any value other than 24 or
                        // 0 selects neither.
                        boolean z2 = longValue2 == ((Number) this.currentValue.getValue()).longValue();
                        SettingsViewModel2 settingsViewModel23 = this.viewModel;
                        boolean changed3 = composerImpl5.changedInstance(settingsViewModel23) | composerImpl5.changed(longValue2);
                        Object rememberedValue3 = composerImpl5.rememberedValue();
                        if (changed3 || rememberedValue3 == ComposerEmpty.INSTANCE) {
                            // Same action class as kind 1 but with discriminator 1, so the two
                            // pickers build distinct actions.
                            rememberedValue3 = new SelectLongAction(settingsViewModel23, longValue2, this.onSelect, 1);
                            composerImpl5.updateRememberedValue(rememberedValue3);
                        }
                        CoroutineLauncher.checkRow(str4, z2, (Function0) rememberedValue3, composerImpl5, 0);
                    }
                }
                else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                UiComposerImpl composerImpl7 = UiComposerImpl.of(composer4);
                if (composerImpl7.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Int keys 0, 1 and 2 are boxed as Integer, and each maps to its own string
                    // resource.
                    for (ValuePair pair4 : (List<ValuePair>) CollectionsKt.listOf(new ValuePair[]{new ValuePair(0, StringResources.stringResource(composerImpl7, R.string.epg_past_none)), new ValuePair(1, StringResources.stringResource(composerImpl7, R.string.epg_past_one_day)), new ValuePair(2, StringResources.stringResource(composerImpl7, R.string.epg_past_two_days))})) {
                        int intValue2 = ((Number) pair4.first).intValue();
                        String str5 = (String) pair4.second;
                        // The comparison goes through intValue, so a current value stored as a
                        // Long of 1 still matches key 1. A current value of 2 selects the third
                        // row.
                        boolean z3 = intValue2 == ((Number) this.currentValue.getValue()).intValue();
                        boolean changed4 = composerImpl7.changedInstance(this.viewModel) | composerImpl7.changed(intValue2);
                        Object rememberedValue4 = composerImpl7.rememberedValue();
                        if (changed4 || rememberedValue4 == ComposerEmpty.INSTANCE) {
                            // Int keys go to SelectIntAction. This branch uses discriminator 0,
                            // kind 12 uses 2 and kind 15 uses 3.
                            rememberedValue4 = new SelectIntAction(this.viewModel, intValue2, this.onSelect, 0);
                            composerImpl7.updateRememberedValue(rememberedValue4);
                        }
                        CoroutineLauncher.checkRow(str5, z3, (Function0) rememberedValue4, composerImpl7, 0);
                    }
                }
                else {
                    composerImpl7.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                UiComposerImpl composerImpl9 = UiComposerImpl.of(composer5);
                if (composerImpl9.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Three string keys, each labelled from its own resource.
                    for (ValuePair pair5 : (List<ValuePair>) CollectionsKt.listOf(new ValuePair[]{new ValuePair("auto", StringResources.stringResource(composerImpl9, R.string.nav_position_auto)), new ValuePair("top", StringResources.stringResource(composerImpl9, R.string.nav_position_top)), new ValuePair("bottom", StringResources.stringResource(composerImpl9, R.string.nav_position_bottom))})) {
                        String str6 = (String) pair5.first;
                        String str7 = (String) pair5.second;
                        // Same null-tolerant comparison as kind 0. A stored value outside these
                        // three keys leaves every row unselected.
                        boolean equal2 = Intrinsics.areEqual(str6, (String) this.currentValue.getValue());
                        SettingsViewModel2 settingsViewModel24 = this.viewModel;
                        boolean changed5 = composerImpl9.changedInstance(settingsViewModel24) | composerImpl9.changed(str6);
                        Object rememberedValue5 = composerImpl9.rememberedValue();
                        if (changed5 || rememberedValue5 == ComposerEmpty.INSTANCE) {
                            // Discriminator 1 keeps this picker's actions apart from kind 0's,
                            // which use the same action class with 0.
                            rememberedValue5 = new SelectStringAction(settingsViewModel24, str6, this.onSelect, 1);
                            composerImpl9.updateRememberedValue(rememberedValue5);
                        }
                        CoroutineLauncher.checkRow(str7, equal2, (Function0) rememberedValue5, composerImpl9, 0);
                    }
                }
                else {
                    composerImpl9.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                UiComposerImpl composerImpl11 = UiComposerImpl.of(composer6);
                if (composerImpl11.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Five theme keys. Labels come from themeDisplayName applied to each key, not
                    // from a key-and-resource pair.
                    for (String str8 : (List<String>) CollectionsKt.listOf(new String[]{"violet_night", "ocean_blue", "cinema_red", "emerald_green", "amoled_pure"})) {
                        String themeDisplayName = UiComposablesKt.themeDisplayName(str8, composerImpl11);
                        // The receiver is a non-null literal, so equals returns false for a null
                        // current value instead of throwing.
                        boolean equals = str8.equals((String) this.currentValue.getValue());
                        boolean changed6 = composerImpl11.changedInstance(this.viewModel) | composerImpl11.changed(str8);
                        Object rememberedValue6 = composerImpl11.rememberedValue();
                        if (changed6 || rememberedValue6 == ComposerEmpty.INSTANCE) {
                            // Discriminator 6 for this picker.
                            rememberedValue6 = new SelectStringAction(this.viewModel, str8, this.onSelect, 6);
                            composerImpl11.updateRememberedValue(rememberedValue6);
                        }
                        CoroutineLauncher.checkRow(themeDisplayName, equals, (Function0) rememberedValue6, composerImpl11, 0);
                    }
                }
                else {
                    composerImpl11.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                UiComposerImpl composerImpl13 = UiComposerImpl.of(composer7);
                if (composerImpl13.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Eight background keys, labelled through themeBackgroundLabel.
                    for (String str9 : (List<String>) CollectionsKt.listOf(new String[]{"dark", "amoled", "charcoal", "soft_gray", "midnight", "forest", "coffee", "bordeaux"})) {
                        String themeBackgroundLabel = UiComposablesKt.themeBackgroundLabel(str9, composerImpl13);
                        boolean equals2 = str9.equals((String) this.currentValue.getValue());
                        boolean changed7 = composerImpl13.changedInstance(this.viewModel) | composerImpl13.changed(str9);
                        Object rememberedValue7 = composerImpl13.rememberedValue();
                        if (changed7 || rememberedValue7 == ComposerEmpty.INSTANCE) {
                            // Discriminator 2 for this picker.
                            rememberedValue7 = new SelectStringAction(this.viewModel, str9, this.onSelect, 2);
                            composerImpl13.updateRememberedValue(rememberedValue7);
                        }
                        CoroutineLauncher.checkRow(themeBackgroundLabel, equals2, (Function0) rememberedValue7, composerImpl13, 0);
                    }
                }
                else {
                    composerImpl13.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                UiComposerImpl composerImpl15 = UiComposerImpl.of(composer8);
                if (composerImpl15.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Here the pair's second item is a resource id, not a label. It is turned into
                    // a string inside the loop.
                    for (ValuePair pair6 : (List<ValuePair>) CollectionsKt.listOf(new ValuePair[]{new ValuePair("doh", Integer.valueOf(R.string.dns_custom_mode_doh)), new ValuePair("ip", Integer.valueOf(R.string.dns_custom_mode_ip))})) {
                        String str10 = (String) pair6.first;
                        // Resolving the id per row keeps label lookup inside the composition, as
                        // the other branches do.
                        String stringResource = StringResources.stringResource(composerImpl15, ((Number) pair6.second).intValue());
                        boolean equal3 = Intrinsics.areEqual(str10, (String) this.currentValue.getValue());
                        SettingsViewModel2 settingsViewModel25 = this.viewModel;
                        boolean changed8 = composerImpl15.changedInstance(settingsViewModel25) | composerImpl15.changed(str10);
                        Object rememberedValue8 = composerImpl15.rememberedValue();
                        if (changed8 || rememberedValue8 == ComposerEmpty.INSTANCE) {
                            // Discriminator 5 for this picker.
                            rememberedValue8 = new SelectStringAction(settingsViewModel25, str10, this.onSelect, 5);
                            composerImpl15.updateRememberedValue(rememberedValue8);
                        }
                        CoroutineLauncher.checkRow(stringResource, equal3, (Function0) rememberedValue8, composerImpl15, 0);
                    }
                }
                else {
                    composerImpl15.skipToGroupEnd();
                }
                return unit;
            case 8:
                // The node setters are read once and reused for the column node and for every row
                // node.
                NodeSetter setModifier = LayoutConstants.setModifier;
                Function2 applyKeyHash = LayoutConstants.applyKeyHash;
                NodeSetter setKeyHash = LayoutConstants.setKeyHash;
                NodeSetter setLocals = LayoutConstants.setLocals;
                NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
                Composer composer9 = (Composer) obj;
                UiComposerImpl composerImpl17 = UiComposerImpl.of(composer9);
                if (composerImpl17.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Column holding one clickable row per DNS server
                    MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, LayoutConstants.startAlignment, composerImpl17, 0);
                    // The current compound key hash is written onto the node through setKeyHash
                    // below.
                    int hashCode = Long.hashCode(composerImpl17.compoundKeyHash);
                    LocalValues columnLocals = composerImpl17.currentLocals();
                    Modifier emptyModifier = EmptyModifier.INSTANCE;
                    // The column carries no modifiers of its own; the empty modifier is
                    // materialized against this composer.
                    Modifier columnModifier = ModifierUtils.materialize(composerImpl17, emptyModifier);
                    // Opens the column node. It stays open until the final end(true) after the
                    // loop, and the two calls must stay paired.
                    composerImpl17.startReusableNode();
                    boolean inserting = composerImpl17.inserting;
                    NodeFactory nodeFactory = NodeFactories.layoutNode;
                    // When the composer is inserting, a new layout node is created from the
                    // factory; otherwise the existing node is reused. The column reads inserting
                    // into a local once, while each row reads the field directly.
                    if (inserting) {
                        composerImpl17.createNode(nodeFactory);
                    } else {
                        composerImpl17.useNode();
                    }
                    // Measure policy, locals and key hash are set first, then the key-hash apply,
                    // then the modifier. The row block repeats this exact order.
                    NodeUpdater.set(columnPolicy, composerImpl17, setMeasurePolicy);
                    NodeUpdater.set(columnLocals, composerImpl17, setLocals);
                    NodeUpdater.set(hashCode, composerImpl17, setKeyHash);
                    NodeUpdater.apply(composerImpl17, applyKeyHash);
                    NodeUpdater.set(columnModifier, composerImpl17, setModifier);
                    // Replace group around the whole server loop, closed by the end(false) after
                    // the loop.
                    composerImpl17.startReplaceGroup(-1850436930);
                    // Six server keys, labelled through dnsServerLabel; list order is display
                    // order.
                    for (String server : (List<String>) CollectionsKt.listOf(new String[]{"cloudflare", "mullvad", "digitale_gesellschaft", "dns_sb", "google", "system"})) {
                        String dnsServerLabel = UiComposablesKt.dnsServerLabel(server, composerImpl17);
                        // A row is selected only on an exact string match. Equals on the non-null
                        // key returns false for a null current value.
                        boolean selected = server.equals((String) this.currentValue.getValue());
                        // Built on the same empty modifier; a fraction of 1.0 fills the whole
                        // available width.
                        Modifier fullWidth = Sizing.fillMaxWidth(emptyModifier, 1.0F);
                        // The same non-short-circuit pair of checks as the other branches, so both
                        // always run.
                        boolean changedServer = composerImpl17.changedInstance(this.viewModel) | composerImpl17.changed(server);
                        Object rememberedServer = composerImpl17.rememberedValue();
                        if (changedServer || rememberedServer == ComposerEmpty.INSTANCE) {
                            // Discriminator 7 for this picker.
                            rememberedServer = new SelectStringAction(this.viewModel, server, this.onSelect, 7);
                            composerImpl17.updateRememberedValue(rememberedServer);
                        }
                        // The cached action is attached as the click handler on the full-width
                        // modifier, and padding with 8 and 12 is applied on top of it.
                        Modifier rowModifier = ModifierUtils.padding(UiUtils.clickable(fullWidth, false, null, (Function0) rememberedServer, 15), 8.0F, 12.0F);
                        Vertical centerVertically = LayoutConstants.centerVertically;
                        // Row content starts at the start edge and is centered vertically.
                        MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, centerVertically, composerImpl17, 48);
                        int rowHashCode = Long.hashCode(composerImpl17.compoundKeyHash);
                        LocalValues rowLocals = composerImpl17.currentLocals();
                        Modifier materializedRow = ModifierUtils.materialize(composerImpl17, rowModifier);
                        // Opens this row's node. It is closed by the end(true) at the bottom of
                        // each iteration, so every pass through the loop opens and closes exactly
                        // one row node.
                        composerImpl17.startReusableNode();
                        if (composerImpl17.inserting) {
                            composerImpl17.createNode(nodeFactory);
                        } else {
                            composerImpl17.useNode();
                        }
                        NodeUpdater.set(rowPolicy, composerImpl17, setMeasurePolicy);
                        NodeUpdater.set(rowLocals, composerImpl17, setLocals);
                        NodeUpdater.set(rowHashCode, composerImpl17, setKeyHash);
                        NodeUpdater.apply(composerImpl17, applyKeyHash);
                        NodeUpdater.set(materializedRow, composerImpl17, setModifier);
                        // A selected row shows the check icon; every other row shows the
                        // alternative icon.
                        ImageVector icon = selected ? CheckIcon.get() : PublicIcon.get();
                        long iconColor;
                        // Each branch opens and closes a replace group with its own key, so a
                        // change in selection swaps one group for the other. The selected branch
                        // reads the theme's primary color inside its group, while the unselected
                        // branch takes a fixed palette color after closing its group.
                        if (selected) {
                            composerImpl17.startReplaceGroup(1838946077);
                            iconColor = ((AppColors) composerImpl17.consume(AppColorsLocal.current)).primary;
                            composerImpl17.end(false);
                        } else {
                            composerImpl17.startReplaceGroup(1838946502);
                            composerImpl17.end(false);
                            iconColor = Palette.unselectedIcon;
                        }
                        // The icon is 20 units square, has no content description, and is tinted
                        // with the chosen color. A 12-unit spacer then separates it from the text.
                        IconView.show(icon, null, Sizing.size(emptyModifier, 20.0F), iconColor, composerImpl17, 432, 0);
                        Spacers.spacer(composerImpl17, Sizing.width(emptyModifier, 12.0F));
                        // The text style is the bodyMedium entry of the Typography read from the
                        // text-style local.
                        TypeStyle bodyStyle = ((Typography) composerImpl17.consume(TextStylesLocal.current)).getBodyMedium();
                        long textColor;
                        // Same paired replace-group pattern as the icon color, here choosing the
                        // text color.
                        if (selected) {
                            composerImpl17.startReplaceGroup(1838960829);
                            textColor = ((AppColors) composerImpl17.consume(AppColorsLocal.current)).primary;
                            composerImpl17.end(false);
                        } else {
                            composerImpl17.startReplaceGroup(1838961247);
                            composerImpl17.end(false);
                            textColor = Palette.unselectedText;
                        }
                        // Only the label, color and style carry row-specific values; every other
                        // argument is passed as a fixed zero, null or false.
                        Texts.text(dnsServerLabel, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl17, 0, 0, 131066);
                        // Closes this row's node.
                        composerImpl17.end(true);
                    }
                    // Closes the replace group around the loop; the next call closes the column
                    // node, undoing the openings in reverse order.
                    composerImpl17.end(false);
                    composerImpl17.end(true);
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                UiComposerImpl composerImpl19 = UiComposerImpl.of(composer10);
                if (composerImpl19.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Seventeen offsets from -500 to 500. They are 50 apart between -300 and 300
                    // and 100 apart beyond that range.
                    Iterator iterator3 = CollectionsKt.listOf(new Long[] { -500L, -400L, -300L, -250L, -200L, -150L, -100L, -50L, 0L, 50L, 100L, 150L, 200L, 250L, 300L, 400L, 500L }).iterator();
                    while (iterator3.hasNext()) {
                        long longValue3 = ((Number) iterator3.next()).longValue();
                        // formatOffset turns each long offset into its row label.
                        String formatOffset = ItemMapper.formatOffset(longValue3);
                        // Unlike the other long branches, this one compares the current value as
                        // text. Offset -250 matches only when the stored value is the string
                        // "-250", and a numeric stored value fails the String cast.
                        boolean equal4 = Intrinsics.areEqual(String.valueOf(longValue3), (String) this.currentValue.getValue());
                        SettingsViewModel2 settingsViewModel3 = this.viewModel;
                        boolean changed9 = composerImpl19.changedInstance(settingsViewModel3) | composerImpl19.changed(longValue3);
                        Object rememberedValue9 = composerImpl19.rememberedValue();
                        if (changed9 || rememberedValue9 == ComposerEmpty.INSTANCE) {
                            // Discriminator 3 for SelectLongAction.
                            rememberedValue9 = new SelectLongAction(settingsViewModel3, longValue3, this.onSelect, 3);
                            composerImpl19.updateRememberedValue(rememberedValue9);
                        }
                        CoroutineLauncher.checkRow(formatOffset, equal4, (Function0) rememberedValue9, composerImpl19, 0);
                    }
                }
                else {
                    composerImpl19.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                UiComposerImpl composerImpl21 = UiComposerImpl.of(composer11);
                if (composerImpl21.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Three decoding keys, labelled through hwDecodeLabel.
                    for (String s3 : (List<String>) CollectionsKt.listOf(new String[] { "mediacodec-copy", "mediacodec", "no" })) {
                        String hwDecodeLabel = UiComposablesKt.hwDecodeLabel(s3, composerImpl21);
                        boolean equals3 = s3.equals((String) this.currentValue.getValue());
                        boolean changed10 = composerImpl21.changedInstance(this.viewModel) | composerImpl21.changed(s3);
                        Object rememberedValue10 = composerImpl21.rememberedValue();
                        if (changed10 || rememberedValue10 == ComposerEmpty.INSTANCE) {
                            // Discriminator 13 for this picker.
                            rememberedValue10 = new SelectStringAction(this.viewModel, s3, this.onSelect, 13);
                            composerImpl21.updateRememberedValue(rememberedValue10);
                        }
                        CoroutineLauncher.checkRow(hwDecodeLabel, equals3, (Function0) rememberedValue10, composerImpl21, 0);
                    }
                }
                else {
                    composerImpl21.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                UiComposerImpl composerImpl23 = UiComposerImpl.of(composer12);
                if (composerImpl23.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Two output keys, labelled through videoOutputLabel.
                    for (String s4 : (List<String>) CollectionsKt.listOf(new String[] { "gpu", "mediacodec_embed" })) {
                        String videoOutputLabel = UiComposablesKt.videoOutputLabel(s4, composerImpl23);
                        boolean equals4 = s4.equals((String) this.currentValue.getValue());
                        boolean changed11 = composerImpl23.changedInstance(this.viewModel) | composerImpl23.changed(s4);
                        Object rememberedValue11 = composerImpl23.rememberedValue();
                        if (changed11 || rememberedValue11 == ComposerEmpty.INSTANCE) {
                            // Discriminator 10 for this picker.
                            rememberedValue11 = new SelectStringAction(this.viewModel, s4, this.onSelect, 10);
                            composerImpl23.updateRememberedValue(rememberedValue11);
                        }
                        CoroutineLauncher.checkRow(videoOutputLabel, equals4, (Function0) rememberedValue11, composerImpl23, 0);
                    }
                }
                else {
                    composerImpl23.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                UiComposerImpl composerImpl25 = UiComposerImpl.of(composer13);
                if (composerImpl25.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Four int durations in ascending order: 5, 10, 15 and 30.
                    Iterator iterator7 = CollectionsKt.listOf(new Integer[] { 5, 10, 15, 30 }).iterator();
                    while (iterator7.hasNext()) {
                        int intValue3 = ((Number) iterator7.next()).intValue();
                        String skipDurationLabel = UiComposablesKt.skipDurationLabel(intValue3, composerImpl25);
                        // A current value of 15 selects the third row; a value not in the list
                        // selects none.
                        boolean b2 = intValue3 == ((Number) this.currentValue.getValue()).intValue();
                        boolean changed12 = composerImpl25.changedInstance(this.viewModel) | composerImpl25.changed(intValue3);
                        Object rememberedValue12 = composerImpl25.rememberedValue();
                        if (changed12 || rememberedValue12 == ComposerEmpty.INSTANCE) {
                            // Discriminator 2 for SelectIntAction.
                            rememberedValue12 = new SelectIntAction(this.viewModel, intValue3, this.onSelect, 2);
                            composerImpl25.updateRememberedValue(rememberedValue12);
                        }
                        CoroutineLauncher.checkRow(skipDurationLabel, b2, (Function0) rememberedValue12, composerImpl25, 0);
                    }
                }
                else {
                    composerImpl25.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                UiComposerImpl composerImpl27 = UiComposerImpl.of(composer14);
                if (composerImpl27.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Three keys, labelled through autoNextLabel.
                    for (String s13 : (List<String>) CollectionsKt.listOf(new String[] { "auto", "ask", "off" })) {
                        String autoNextLabel = UiComposablesKt.autoNextLabel(s13, composerImpl27);
                        boolean equal8 = s13.equals((String) this.currentValue.getValue());
                        boolean changed13 = composerImpl27.changedInstance(this.viewModel) | composerImpl27.changed(s13);
                        Object rememberedValue14 = composerImpl27.rememberedValue();
                        if (changed13 || rememberedValue14 == ComposerEmpty.INSTANCE) {
                            // Discriminator 8 for this picker.
                            rememberedValue14 = new SelectStringAction(this.viewModel, s13, this.onSelect, 8);
                            composerImpl27.updateRememberedValue(rememberedValue14);
                        }
                        CoroutineLauncher.checkRow(autoNextLabel, equal8, (Function0) rememberedValue14, composerImpl27, 0);
                    }
                } else {
                    composerImpl27.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                UiComposerImpl composerImpl29 = UiComposerImpl.of(composer15);
                if (composerImpl29.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Four display keys, labelled through progressDisplayLabel.
                    for (String next6 : (List<String>) CollectionsKt.listOf(new String[] { "percentage", "remaining", "elapsed_total", "bar_only" })) {
                        String progressDisplayLabel = UiComposablesKt.progressDisplayLabel(next6, composerImpl29);
                        boolean equal5 = next6.equals((String) this.currentValue.getValue());
                        boolean changed14 = composerImpl29.changedInstance(this.viewModel) | composerImpl29.changed(next6);
                        Object rememberedValue15 = composerImpl29.rememberedValue();
                        if (changed14 || rememberedValue15 == ComposerEmpty.INSTANCE) {
                            // Discriminator 14 for this picker.
                            rememberedValue15 = new SelectStringAction(this.viewModel, next6, this.onSelect, 14);
                            composerImpl29.updateRememberedValue(rememberedValue15);
                        }
                        CoroutineLauncher.checkRow(progressDisplayLabel, equal5, (Function0) rememberedValue15, composerImpl29, 0);
                    }
                } else {
                    composerImpl29.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                UiComposerImpl composerImpl31 = UiComposerImpl.of(composer16);
                if (composerImpl31.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The values 5, 10 and 15 are followed by 0, so the 0 option appears as the
                    // last row, not the first.
                    Iterator it7 = CollectionsKt.listOf(new Integer[] { 5, 10, 15, 0 }).iterator();
                    while (it7.hasNext()) {
                        int intValue5 = ((Number) it7.next()).intValue();
                        String skipIntroHideLabel = UiComposablesKt.skipIntroHideLabel(intValue5, composerImpl31);
                        // A current value of 0 selects the fourth row.
                        boolean equal6 = intValue5 == ((Number) this.currentValue.getValue()).intValue();
                        boolean changed15 = composerImpl31.changedInstance(this.viewModel) | composerImpl31.changed(intValue5);
                        Object rememberedValue16 = composerImpl31.rememberedValue();
                        if (changed15 || rememberedValue16 == ComposerEmpty.INSTANCE) {
                            // Discriminator 3 for SelectIntAction.
                            rememberedValue16 = new SelectIntAction(this.viewModel, intValue5, this.onSelect, 3);
                            composerImpl31.updateRememberedValue(rememberedValue16);
                        }
                        CoroutineLauncher.checkRow(skipIntroHideLabel, equal6, (Function0) rememberedValue16, composerImpl31, 0);
                    }
                } else {
                    composerImpl31.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                UiComposerImpl composerImpl33 = UiComposerImpl.of(composer17);
                if (composerImpl33.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Two mode keys, labelled through decoderTypeLabel.
                    for (String mode : (List<String>) CollectionsKt.listOf(new String[] { "hardware", "software" })) {
                        String decoderTypeLabel = UiComposablesKt.decoderTypeLabel(mode, composerImpl33);
                        boolean equals5 = mode.equals((String) this.currentValue.getValue());
                        boolean changed16 = composerImpl33.changedInstance(this.viewModel) | composerImpl33.changed(mode);
                        Object rememberedValue17 = composerImpl33.rememberedValue();
                        if (changed16 || rememberedValue17 == ComposerEmpty.INSTANCE) {
                            // Discriminator 16 for this picker.
                            rememberedValue17 = new SelectStringAction(this.viewModel, mode, this.onSelect, 16);
                            composerImpl33.updateRememberedValue(rememberedValue17);
                        }
                        CoroutineLauncher.checkRow(decoderTypeLabel, equals5, (Function0) rememberedValue17, composerImpl33, 0);
                    }
                } else {
                    composerImpl33.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer18 = (Composer) obj;
                UiComposerImpl composerImpl35 = UiComposerImpl.of(composer18);
                if (composerImpl35.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Each key is paired with a nested pair holding a title resource id first and
                    // a description resource id second.
                    for (ValuePair pair7 : (List<ValuePair>) CollectionsKt.listOf(new ValuePair[] { new ValuePair("classic", new ValuePair(R.string.player_overlay_style_classic, R.string.player_overlay_style_classic_desc)), new ValuePair("compact", new ValuePair(R.string.player_overlay_style_compact, R.string.player_overlay_style_compact_desc)) })) {
                        String str16 = (String) pair7.first;
                        ValuePair pair8 = (ValuePair) pair7.second;
                        // Both ids are unwrapped from the nested pair and then resolved to
                        // strings.
                        int intValue6 = ((Number) pair8.first).intValue();
                        int intValue7 = ((Number) pair8.second).intValue();
                        String stringResource6 = StringResources.stringResource(composerImpl35, intValue6);
                        String stringResource7 = StringResources.stringResource(composerImpl35, intValue7);
                        boolean equal9 = Intrinsics.areEqual(str16, (String) this.currentValue.getValue());
                        boolean changed17 = composerImpl35.changedInstance(this.viewModel) | composerImpl35.changed(str16);
                        Object rememberedValue18 = composerImpl35.rememberedValue();
                        if (changed17 || rememberedValue18 == ComposerEmpty.INSTANCE) {
                            // Discriminator 12 for this picker.
                            rememberedValue18 = new SelectStringAction(this.viewModel, str16, this.onSelect, 12);
                            composerImpl35.updateRememberedValue(rememberedValue18);
                        }
                        // twoLineRow shows the title and description. It takes the composer before
                        // the action and the selected flag last, an argument order different from
                        // checkRow.
                        CoroutineLauncher.twoLineRow(0, stringResource6, stringResource7, composerImpl35, (Function0) rememberedValue18, equal9);
                    }
                } else {
                    composerImpl35.skipToGroupEnd();
                }
                return unit;
            // Reached for any kind outside 0 to 17 and renders the three keys below.
            default:
                Composer composer19 = (Composer) obj;
                UiComposerImpl composerImpl37 = UiComposerImpl.of(composer19);
                if (composerImpl37.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    for (String s5 : (List<String>) CollectionsKt.listOf(new String[] { "auto", "decoder", "disabled" })) {
                        String hwAccelerationLabel = UiComposablesKt.hwAccelerationLabel(s5, composerImpl37);
                        boolean equals6 = s5.equals((String) this.currentValue.getValue());
                        boolean changed18 = composerImpl37.changedInstance(this.viewModel) | composerImpl37.changed(s5);
                        Object rememberedValue19 = composerImpl37.rememberedValue();
                        if (changed18 || rememberedValue19 == ComposerEmpty.INSTANCE) {
                            // Discriminator 9 for this picker.
                            rememberedValue19 = new SelectStringAction(this.viewModel, s5, this.onSelect, 9);
                            composerImpl37.updateRememberedValue(rememberedValue19);
                        }
                        // Emits the row in the same way as the other single-line branches.
                        CoroutineLauncher.checkRow(hwAccelerationLabel, equals6, (Function0) rememberedValue19, composerImpl37, 0);
                    }
                }
                else {
                    composerImpl37.skipToGroupEnd();
                }
                return unit;
        }
    }
}
