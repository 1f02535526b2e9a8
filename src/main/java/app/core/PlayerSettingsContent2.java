/*
 * Draws one of two Compose screens from a single Function2 whose invoke takes a Composer and an
 * Integer of change flags: a full-screen channel edit dialog, or a list of player setting rows.
 * Each constructor fixes $arity and fills all sixteen shared fields with values whose types differ
 * per screen, so invoke must cast them back according to $arity. The dialog reads writable holders
 * for name, logo source, URL, search query and search results, and hands them to remembered
 * callbacks for close, reset, cancel and save. The settings rows read boolean and string suppliers
 * and route each toggle or picker through a lambda that captures the view model or a picker
 * holder.
 */
package app.core;

import java.util.List;

import tv.iptvtitan.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.ui.layout.ContentScale;

// Two composable lambdas share this class: $arity 0 draws the edit-channel dialog, 1 the player settings rows.
public final class PlayerSettingsContent2 implements Function2 {
    /**
     * Picks the branch in invoke. Only 0 routes to renderContent; the settings constructor stores
     * 1, and any value other than 0 reaches the settings branch.
     */
    public final int $arity;
    /**
     * Each field below does double duty: the dialog constructor stores one value in it and the
     * settings constructor another, often of a different type. Readers must cast by $arity, and a
     * field read under the wrong branch fails its cast; for example this field holds a Function0
     * for the dialog but a SettingsViewModel2 for the rows.
     */
    public final Object onDismissOrViewModel;
    public final Object channelOrPremium;
    public final Object onSearchOrPip;
    public final Object onSaveOrForceLandscape;
    /**
     * Declared as ValueSupplier yet given a MutableValue by the dialog constructor, which Java
     * allows only because MutableValue is assignable to ValueSupplier; renderContent casts it back
     * to MutableValue so the URL field, the result grid and the save callback get the writable
     * holder.
     */
    public final ValueSupplier logoUrlOrShowLockIcon;
    public final ValueSupplier searchQueryOrOverlayStyle;
    /**
     * The three MutableValue fields hold writable state in both screens: name, logo source and
     * search mode for the dialog, and the overlay picker, decoder picker and premium dialog
     * holders for the settings rows.
     */
    public final MutableValue nameOrOverlayPicker;
    public final ValueSupplier searchingOrSeekbarLow;
    public final ValueSupplier resultsOrSubtitleAutolift;
    public final ValueSupplier searchDoneOrAudioDecoder;
    public final MutableValue logoSourceOrDecoderPicker;
    public final Object nameHintOrPassthrough;
    public final Object epgLogoOrAutoTracks;
    public final MutableValue searchModeOrPremiumDialog;
    public final Object logoOrRememberTracks;
    public final Object resetOrRememberEngine;

    /**
     * Builds the settings instance. The view model is captured by every toggle lambda, premium
     * gates the last three rows, forceLandscape also decides whether the lock-icon row appears,
     * and the three MutableValue arguments go to the overlay picker, decoder picker and
     * premium-gated lambdas.
     */
    public PlayerSettingsContent2(SettingsViewModel2 settingsViewModel2, ValueSupplier premium, ValueSupplier pip, ValueSupplier forceLandscape, ValueSupplier showLockIcon, ValueSupplier overlayStyle, MutableValue overlayPicker, ValueSupplier seekbarLow, ValueSupplier subtitleAutolift, ValueSupplier audioDecoder, MutableValue decoderPicker,
            ValueSupplier passthrough, ValueSupplier autoTracks, MutableValue premiumDialog, ValueSupplier rememberTracks, ValueSupplier rememberEngine) {
        this.$arity = 1;
        this.onDismissOrViewModel = settingsViewModel2;
        this.channelOrPremium = premium;
        this.onSearchOrPip = pip;
        this.onSaveOrForceLandscape = forceLandscape;
        this.logoUrlOrShowLockIcon = showLockIcon;
        this.searchQueryOrOverlayStyle = overlayStyle;
        this.nameOrOverlayPicker = overlayPicker;
        this.searchingOrSeekbarLow = seekbarLow;
        this.resultsOrSubtitleAutolift = subtitleAutolift;
        this.searchDoneOrAudioDecoder = audioDecoder;
        this.logoSourceOrDecoderPicker = decoderPicker;
        this.nameHintOrPassthrough = passthrough;
        this.epgLogoOrAutoTracks = autoTracks;
        this.searchModeOrPremiumDialog = premiumDialog;
        this.logoOrRememberTracks = rememberTracks;
        this.resetOrRememberEngine = rememberEngine;
    }

    /**
     * Builds the dialog instance. action is captured by the close, cancel, reset and save
     * handlers. onSearch, epgLogo, logo and resetTarget may each be null, which removes the search
     * option and section, the EPG option, the logo image and the reset button respectively.
     * nameHint goes both to the name field through a hint lambda and to the save callback.
     */
    public PlayerSettingsContent2(Function0 action, Channel2 channel2, Function2 onSearch, MutableValue name, String nameHint, Object logo, String epgLogo, MutableValue logoSource, MutableValue searchMode, MutableValue logoUrl, MutableValue searchQuery, MutableValue searching,
            MutableValue searchResults, MutableValue searchDone, ChannelEditEntity resetTarget, Function2 onSave) {
        this.$arity = 0;
        this.onDismissOrViewModel = action;
        this.channelOrPremium = channel2;
        this.onSearchOrPip = onSearch;
        this.nameOrOverlayPicker = name;
        this.nameHintOrPassthrough = nameHint;
        this.logoOrRememberTracks = logo;
        this.epgLogoOrAutoTracks = epgLogo;
        this.logoSourceOrDecoderPicker = logoSource;
        this.searchModeOrPremiumDialog = searchMode;
        this.logoUrlOrShowLockIcon = logoUrl;
        this.searchQueryOrOverlayStyle = searchQuery;
        this.searchingOrSeekbarLow = searching;
        this.resultsOrSubtitleAutolift = searchResults;
        this.searchDoneOrAudioDecoder = searchDone;
        this.resetOrRememberEngine = resetTarget;
        this.onSaveOrForceLandscape = onSave;
    }

    /**
     * Draws the edit dialog when the change flags allow it, otherwise skips to the group end;
     * either way it returns Unit. The tree is a dimmed full-screen box holding a column of three
     * parts: a header row, a weighted scrolling column with the name field, logo preview, source
     * options and the URL or search section, and a row of buttons. Every node and group is opened
     * and closed in matched pairs, so adding a child means adding its open, setter and close calls
     * in the same order.
     */
    private final Object renderContent(Object obj, Object obj2) {
        // Casts every field to its dialog meaning; these casts succeed only on an instance made by
        // the dialog constructor. name, logo, logoSource and searchMode are read from their fields
        // further down, where they are first used.
        Function0 action = (Function0) this.onDismissOrViewModel;
        Channel2 channel2 = (Channel2) this.channelOrPremium;
        Function2 onSearch = (Function2) this.onSearchOrPip;
        String nameHint = (String) this.nameHintOrPassthrough;
        String epgLogo = (String) this.epgLogoOrAutoTracks;
        MutableValue logoUrl = (MutableValue) this.logoUrlOrShowLockIcon;
        MutableValue searchQuery = (MutableValue) this.searchQueryOrOverlayStyle;
        ValueSupplier searching = (MutableValue) this.searchingOrSeekbarLow;
        ValueSupplier searchResults = (MutableValue) this.resultsOrSubtitleAutolift;
        ValueSupplier searchDone = (MutableValue) this.searchDoneOrAudioDecoder;
        ChannelEditEntity resetTarget = (ChannelEditEntity) this.resetOrRememberEngine;
        Function2 onSave = (Function2) this.onSaveOrForceLandscape;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The two low bits of the flags decide skipping: z is false only when they equal 2, and i
        // is the low bit. For flags 2, z is false and i is 0; for flags 3, z is true and i is 1.
        // shouldExecute gets both, and when it declines, the else branch calls skipToGroupEnd.
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        // Obtains the composer implementation through which every later group, node and remember
        // call in this method goes.
        UiComposerImpl composerImpl = UiComposerImpl.of(composer);
        if (composerImpl.shouldExecute(i, z)) {
            Modifier fillMaxSize = BoxFactory.fillMaxSize;
            // The backdrop is black at 0.97 alpha with a rectangle shape over the whole screen, so
            // what lies behind the dialog shows only faintly.
            Modifier background = ComposeHelpers.background(fillMaxSize, ColorConstants.withAlpha(0.97F, ColorConstants.black), FactoryX.rectangle);
            MeasurePolicy boxPolicy = ArrangementKt.boxPolicy(LayoutConstants.topStart, false);
            // The compound key hash, the current locals and the materialized modifier are read
            // before the node starts. Long.hashCode folds the 64-bit key to an int by xoring its
            // upper and lower halves.
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentLocals();
            Modifier materialize = ModifierKt.materialize(composerImpl, background);
            // Opening a node follows one fixed order, repeated for every node below: start a
            // reusable node, create it while the composer is inserting or reuse the existing one
            // otherwise, then set measure policy, locals, key hash and modifier.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            Function0 layoutNode = NodeFactories.layoutNode;
            if (inserting) {
                // createNode gets NodeFactories.layoutNode only while inserting; on recomposition
                // useNode takes the node already in place, so the setters below update it rather
                // than a fresh one.
                composerImpl.createNode(layoutNode);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
            Updater.set(boxPolicy, composerImpl, setMeasurePolicy);
            NodeSetter setLocals = LayoutConstants.setLocals;
            Updater.set(localMap, composerImpl, setLocals);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = LayoutConstants.setKeyHash;
            Updater.set(keyHash, composerImpl, setKeyHash);
            NodeUpdater keyHashUpdate = LayoutConstants.keyHashUpdate;
            // Runs the key-hash updater after the hash is set. Later nodes pass the same hash,
            // setter and updater to NodeHelpers.applyKeyHash in one call instead of these two
            // steps.
            Updater.update(composerImpl, keyHashUpdate);
            NodeSetter setModifier = LayoutConstants.setModifier;
            Updater.set(materialize, composerImpl, setModifier);
            // The content column starts from fillMaxSize and gets paddings of 48 and 24 in two of
            // its slots, with 0 in the others.
            Modifier paddedColumn = ModifierKt.paddingMasked(fillMaxSize, 0.0F, 48.0F, 0.0F, 24.0F, 5);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = EmptyMarker.empty;
            // Takes the remembered interaction state, or asks ComposeUtil.newInteraction for one
            // while the slot is still empty.
            InteractionState interactionState = (InteractionState) (rememberedValue == empty ? ComposeUtil.newInteraction(composerImpl) : rememberedValue);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                // The column's click handler is remembered with no key, so once stored, the same
                // ActionLambda instance serves every recomposition.
                rememberedValue2 = new ActionLambda(20);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            Modifier clickable = Clickables.clickable(paddedColumn, interactionState, null, false, null, (Function0) rememberedValue2, 28);
            Arrangement.Vertical topArrangement = LayoutDefaults.topArrangement;
            Horizontal start = LayoutConstants.start;
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(topArrangement, start, composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap2 = composerImpl.currentLocals();
            Modifier materialize2 = ModifierKt.materialize(composerImpl, clickable);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(layoutNode);
            } else {
                composerImpl.useNode();
            }
            Updater.set(columnPolicy, composerImpl, setMeasurePolicy);
            Updater.set(localMap2, composerImpl, setLocals);
            NodeHelpers.applyKeyHash(hashCode2, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
            Updater.set(materialize2, composerImpl, setModifier);
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            // The header row spans the full width with 12, 8, 20 and 12 of padding around it.
            Modifier headerModifier = ModifierKt.padding(BoxFactory.fillFraction(modifierCompanion, 1.0F), 12.0F, 8.0F, 20.0F, 12.0F);
            Vertical centerVertically = LayoutConstants.centerVertically;
            // RowLayout.measurePolicy gets the start arrangement and centerVertically, so the
            // close button and the title block line up on their vertical centers.
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(LayoutDefaults.startArrangement, centerVertically, composerImpl, 48);
            int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap3 = composerImpl.currentLocals();
            Modifier materialize3 = ModifierKt.materialize(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(layoutNode);
            } else {
                composerImpl.useNode();
            }
            Updater.set(rowPolicy, composerImpl, setMeasurePolicy);
            Updater.set(localMap3, composerImpl, setLocals);
            NodeHelpers.applyKeyHash(hashCode3, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
            Updater.set(materialize3, composerImpl, setModifier);
            // The close handler is rebuilt only when action changed or the slot is empty, so a
            // different action from the caller produces a new ClickAction while an unchanged one
            // keeps the stored instance.
            boolean changed = composerImpl.changed(action);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed || rememberedValue3 == empty) {
                rememberedValue3 = new ClickAction(11, action);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            // A 40 by 40 icon button showing the close icon; after it come an 8-wide spacer and a
            // column weighted 1 that takes the rest of the row's width.
            ComposeHelpers.iconButton((Function0) rememberedValue3, BoxFactory.sizeDp(modifierCompanion, 40.0F), false, null, null, ComposeUtils.closeIcon, composerImpl, 1572912, 60);
            StackBase.spacer(composerImpl, BoxFactory.widthDp(modifierCompanion, 8.0F));
            RowScopeInstance weightScope = RowScopeInstance.INSTANCE;
            Modifier weighted = weightScope.weight(modifierCompanion, 1.0F, true);
            MeasurePolicy columnPolicy2 = ColumnLayout.measurePolicy(topArrangement, start, composerImpl, 0);
            int hashCode4 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap4 = composerImpl.currentLocals();
            Modifier materialize4 = ModifierKt.materialize(composerImpl, weighted);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(layoutNode);
            } else {
                composerImpl.useNode();
            }
            Updater.set(columnPolicy2, composerImpl, setMeasurePolicy);
            Updater.set(localMap4, composerImpl, setLocals);
            NodeHelpers.applyKeyHash(hashCode4, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
            Updater.set(materialize4, composerImpl, setModifier);
            // The title uses the edit_channel string in white with titleMedium and the emphasis
            // font weight; the channel name below it is white at 60 percent alpha in bodyMedium.
            String string = CursorUtil.getString(composerImpl, R.string.edit_channel);
            ProvidableCompositionLocal themeLocal = ThemeTokens.LOCAL_TYPOGRAPHY;
            TextStyle titleStyle = ((Typography) composerImpl.consume(themeLocal)).getTitleMedium();
            long white = ColorConstants.white;
            TextKt.Text(string, null, white, 0L, null, FontWeights.emphasis, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 1573248, 0, 131002);
            String channelName = channel2.getName();
            TextStyle bodyStyle = ((Typography) composerImpl.consume(themeLocal)).getBodyMedium();
            TextKt.Text(channelName, null, ColorConstants.withAlpha(0.6F, white), 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, bodyStyle, composerImpl, 384, 24960,
                    110586);
            // The two endNode(true) calls close the title column and then the header row, in
            // reverse order of opening.
            composerImpl.endNode(true);
            composerImpl.endNode(true);
            // The scrolling column fills the width, takes weight 1 of the outer column's height
            // through LayoutWeight so the button row below keeps its own height, scrolls with a
            // remembered scroll state and gets 20 of symmetric padding with 0 on the other axis.
            Modifier scrollModifier = ModifierKt.paddingSymmetric(SourceOption.scroll(BoxFactory.fillFraction(modifierCompanion, 1.0F).then(new LayoutWeight(1.0F, true)), RangeChecks.rememberScroll(composerImpl), true), 20.0F, 0.0F, 2);
            MeasurePolicy columnPolicy3 = ColumnLayout.measurePolicy(topArrangement, start, composerImpl, 0);
            int hashCode5 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap5 = composerImpl.currentLocals();
            Modifier materialize5 = ModifierKt.materialize(composerImpl, scrollModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(layoutNode);
            } else {
                composerImpl.useNode();
            }
            Updater.set(columnPolicy3, composerImpl, setMeasurePolicy);
            Updater.set(localMap5, composerImpl, setLocals);
            NodeHelpers.applyKeyHash(hashCode5, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
            Updater.set(materialize5, composerImpl, setModifier);
            // The name field shows the holder's current string and writes edits through a
            // StateLambda over the same holder. That lambda is remembered without a key, so it
            // stays bound to the holder it was first built with.
            MutableValue name = this.nameOrOverlayPicker;
            String str = (String) name.getValue();
            TextFieldColors fieldColors = SourceOption.fieldColors(composerImpl);
            Modifier fillWidth = BoxFactory.fillFraction(modifierCompanion, 1.0F);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new StateLambda(name, 11);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            // A composable lambda built from nameHint, under a fixed group key, is passed
            // alongside ComposeUtils.nameLabel, so the hint follows whatever nameHint this
            // instance carries.
            TextFieldKt.outlinedField(str, (Function1) rememberedValue4, fillWidth, false, null, ComposeUtils.nameLabel, LayoutDefaults.composableLambda(894768866, new HintLambda(nameHint, 3), composerImpl), null, null, null,
                    false, null, null, null, true, 0, 0, null, fieldColors, composerImpl, 14156208, 12582912, 4063032);
            // spacedString is given 20 and the edit_channel_logo resource and returns the heading,
            // drawn white at 70 percent alpha with labelMedium; a 10-high spacer follows it.
            String logoTitle = ComposeShortcuts.spacedString(20.0F, R.string.edit_channel_logo, composerImpl, composerImpl, modifierCompanion);
            TextStyle labelStyle = ((Typography) composerImpl.consume(themeLocal)).getLabelMedium();
            TextKt.Text(logoTitle, null, ColorConstants.withAlpha(0.7F, white), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 384, 0, 131066);
            StackBase.spacer(composerImpl, BoxFactory.heightDp(modifierCompanion, 10.0F));
            // The preview is a 72 by 72 box tinted white at 8 percent with corners rounded by 8,
            // centering its single child.
            Modifier logoBackground = ComposeHelpers.background(BoxFactory.sizeDp(modifierCompanion, 72.0F), ColorConstants.withAlpha(0.08F, white), RoundedShapes.rounded(8.0F));
            Alignment center = LayoutConstants.center;
            MeasurePolicy boxPolicy2 = ArrangementKt.boxPolicy(center, false);
            int hashCode6 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap6 = composerImpl.currentLocals();
            Modifier materialize6 = ModifierKt.materialize(composerImpl, logoBackground);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(layoutNode);
            } else {
                composerImpl.useNode();
            }
            Updater.set(boxPolicy2, composerImpl, setMeasurePolicy);
            Updater.set(localMap6, composerImpl, setLocals);
            NodeHelpers.applyKeyHash(hashCode6, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
            Updater.set(materialize6, composerImpl, setModifier);
            Object logo = this.logoOrRememberTracks;
            // With a logo, the image fits the box after 6 of padding; without one, a short
            // placeholder text in white at 40 percent alpha takes its place. Each branch opens a
            // group under its own key and closes it with endNode(false), so the composer sees a
            // different group when the logo appears or disappears.
            if (logo != null) {
                composerImpl.startReplaceGroup(-18616062);
                ContentScale logoScale = ContentScale.Companion.getFit();
                StackBase.image(logo, null, ModifierKt.paddingAll(fillMaxSize, 6.0F), logoScale, composerImpl, 1573296, 1976);
                composerImpl.endNode(false);
            } else {
                composerImpl.startReplaceGroup(-18191486);
                TextKt.Text("\u2014", null, ColorConstants.withAlpha(0.4F, white), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                        390, 0, 262138);
                composerImpl.endNode(false);
            }
            // Closes the preview box; a 10-high spacer then separates it from the source options.
            composerImpl.endNode(true);
            StackBase.spacer(composerImpl, BoxFactory.heightDp(modifierCompanion, 10.0F));
            // The options sit in a row spaced 12 apart whose child is an inner row spaced 8 apart
            // that scrolls horizontally, so the two to four options can exceed the screen width
            // without wrapping.
            MeasurePolicy rowPolicy2 = RowLayout.measurePolicy(new SpacedArrangement(12.0F, true, new ConfigFlags()), centerVertically, composerImpl, 54);
            int hashCode7 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap7 = composerImpl.currentLocals();
            Modifier materialize7 = ModifierKt.materialize(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(layoutNode);
            } else {
                composerImpl.useNode();
            }
            Updater.set(rowPolicy2, composerImpl, setMeasurePolicy);
            Updater.set(localMap7, composerImpl, setLocals);
            NodeHelpers.applyKeyHash(hashCode7, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
            Updater.set(materialize7, composerImpl, setModifier);
            Modifier optionsScroll = SourceOption.scroll(modifierCompanion, RangeChecks.rememberScroll(composerImpl), false);
            SpacedArrangement optionSpacing = new SpacedArrangement(8.0F, true, new ConfigFlags());
            Vertical top = LayoutConstants.top;
            MeasurePolicy rowPolicy3 = RowLayout.measurePolicy(optionSpacing, top, composerImpl, 6);
            int hashCode8 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap8 = composerImpl.currentLocals();
            Modifier materialize8 = ModifierKt.materialize(composerImpl, optionsScroll);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(layoutNode);
            } else {
                composerImpl.useNode();
            }
            Updater.set(rowPolicy3, composerImpl, setMeasurePolicy);
            Updater.set(localMap8, composerImpl, setLocals);
            NodeHelpers.applyKeyHash(hashCode8, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
            Updater.set(materialize8, composerImpl, setModifier);
            String string2 = CursorUtil.getString(composerImpl, R.string.logo_source_playlist);
            MutableValue logoSource = this.logoSourceOrDecoderPicker;
            // An option is shown selected only when logoSource matches it and search mode is off,
            // so search mode overrides all three source options. Example: with logoSource at URL
            // and search mode selected, playlist, EPG and URL all show unselected and only the
            // search option shows selected.
            LogoSourceType value = (LogoSourceType) logoSource.getValue();
            LogoSourceType playlist = LogoSourceType.PLAYLIST;
            MutableValue searchMode = this.searchModeOrPremiumDialog;
            boolean z2 = value == playlist && !SourceOption.isSelected(searchMode);
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (rememberedValue5 == empty) {
                // Each source option's click lambda captures both logoSource and searchMode and is
                // remembered once with no key; a different int is passed for each option.
                rememberedValue5 = new ValueLambda(13, logoSource, searchMode);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            SourceOption.option(string2, z2, (Function0) rememberedValue5, composerImpl, 384);
            // The EPG option appears only when an EPG logo exists. The else branch opens and
            // closes an empty group under its own key, so both outcomes keep the same number of
            // group calls and differ only by key.
            if (epgLogo != null) {
                composerImpl.startReplaceGroup(1361877580);
                String string3 = CursorUtil.getString(composerImpl, R.string.logo_source_epg);
                // logoSource is read again here under the same rule: EPG is selected only while
                // search mode is off.
                boolean z3 = (LogoSourceType) logoSource.getValue() == LogoSourceType.EPG && !SourceOption.isSelected(searchMode);
                Object rememberedValue6 = composerImpl.rememberedValue();
                if (rememberedValue6 == empty) {
                    rememberedValue6 = new ValueLambda(14, logoSource, searchMode);
                    composerImpl.updateRememberedValue(rememberedValue6);
                }
                SourceOption.option(string3, z3, (Function0) rememberedValue6, composerImpl, 384);
                composerImpl.endNode(false);
            } else {
                composerImpl.startReplaceGroup(1362405169);
                composerImpl.endNode(false);
            }
            String string4 = CursorUtil.getString(composerImpl, R.string.logo_source_url);
            LogoSourceType value2 = (LogoSourceType) logoSource.getValue();
            LogoSourceType url = LogoSourceType.URL;
            // The URL option reads the holder once more, so its selected state follows the latest
            // value even if an earlier option's state changed it in this pass.
            boolean z4 = value2 == url && !SourceOption.isSelected(searchMode);
            Object rememberedValue7 = composerImpl.rememberedValue();
            if (rememberedValue7 == empty) {
                rememberedValue7 = new ValueLambda(15, logoSource, searchMode);
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            SourceOption.option(string4, z4, (Function0) rememberedValue7, composerImpl, 384);
            // The search option appears only when onSearch is non-null. Its selected flag is
            // SourceOption.isSelected(searchMode) alone, and its click lambda captures only
            // searchMode.
            if (onSearch != null) {
                composerImpl.startReplaceGroup(1362954272);
                String string5 = CursorUtil.getString(composerImpl, R.string.logo_source_search);
                boolean searchSelected = SourceOption.isSelected(searchMode);
                Object rememberedValue8 = composerImpl.rememberedValue();
                if (rememberedValue8 == empty) {
                    rememberedValue8 = new ValueLambda2(searchMode, 21);
                    composerImpl.updateRememberedValue(rememberedValue8);
                }
                SourceOption.option(string5, searchSelected, (Function0) rememberedValue8, composerImpl, 384);
                composerImpl.endNode(false);
            } else {
                composerImpl.startReplaceGroup(1363308881);
                composerImpl.endNode(false);
            }
            // Closes the horizontally scrolling inner row, then the outer options row.
            composerImpl.endNode(true);
            composerImpl.endNode(true);
            // The URL field appears under the same test that marks the URL option selected, so the
            // two always show together. spacedGroup stands where other branches call
            // startReplaceGroup, receives 12 and a fixed group key, and is closed by the same
            // endNode(false).
            if ((LogoSourceType) logoSource.getValue() == url && !SourceOption.isSelected(searchMode)) {
                ComposeShortcuts.spacedGroup(12.0F, -7280304, composerImpl, composerImpl, modifierCompanion);
                String str2 = (String) logoUrl.getValue();
                TextFieldColors fieldColors2 = SourceOption.fieldColors(composerImpl);
                Modifier fillWidth2 = BoxFactory.fillFraction(modifierCompanion, 1.0F);
                Object rememberedValue9 = composerImpl.rememberedValue();
                if (rememberedValue9 == empty) {
                    // Edits go straight into logoUrl through a StateLambda remembered once; the
                    // result grid's lambda and the save callback get the same holder.
                    rememberedValue9 = new StateLambda(logoUrl, 9);
                    composerImpl.updateRememberedValue(rememberedValue9);
                }
                TextFieldKt.outlinedField(str2, (Function1) rememberedValue9, fillWidth2, false, null, ComposeUtils.urlLabel, null, null, null, null, false, null, null, null, true,
                        0, 0, null, fieldColors2, composerImpl, 1573296, 12582912, 4063160);
                composerImpl.endNode(false);
            } else {
                composerImpl.startReplaceGroup(-6748871);
                composerImpl.endNode(false);
            }
            // The search section needs both search mode and a non-null onSearch. With search mode
            // set but onSearch null, no source option shows selected and nothing is drawn here.
            if (SourceOption.isSelected(searchMode) && onSearch != null) {
                ComposeShortcuts.spacedGroup(12.0F, -6587857, composerImpl, composerImpl, modifierCompanion);
                // The query field shows and edits searchQuery through its own remembered
                // StateLambda; a 12-high spacer separates it from the search state below.
                String str3 = (String) searchQuery.getValue();
                TextFieldColors fieldColors3 = SourceOption.fieldColors(composerImpl);
                Modifier fillWidth3 = BoxFactory.fillFraction(modifierCompanion, 1.0F);
                Object rememberedValue10 = composerImpl.rememberedValue();
                if (rememberedValue10 == empty) {
                    rememberedValue10 = new StateLambda(searchQuery, 10);
                    composerImpl.updateRememberedValue(rememberedValue10);
                }
                TextFieldKt.outlinedField(str3, (Function1) rememberedValue10, fillWidth3, false, null, ComposeUtils.searchLabel, null, null, null, null, false, null, null, null, true,
                        0, 0, null, fieldColors3, composerImpl, 1573296, 12582912, 4063160);
                StackBase.spacer(composerImpl, BoxFactory.heightDp(modifierCompanion, 12.0F));
                // Three exclusive states follow: while searching, a 56-high full-width box centers
                // a 24 spinner; when the results are empty and the search is done, an empty-result
                // message shows; otherwise the grid draws, which also covers an empty list whose
                // search has not finished.
                if ((Boolean) searching.getValue()) {
                    composerImpl.startReplaceGroup(-1524213938);
                    Modifier loadingModifier = BoxFactory.heightDp(BoxFactory.fillFraction(modifierCompanion, 1.0F), 56.0F);
                    MeasurePolicy boxPolicy3 = ArrangementKt.boxPolicy(center, false);
                    int hashCode9 = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap localMap9 = composerImpl.currentLocals();
                    Modifier materialize9 = ModifierKt.materialize(composerImpl, loadingModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(layoutNode);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(boxPolicy3, composerImpl, setMeasurePolicy);
                    Updater.set(localMap9, composerImpl, setLocals);
                    NodeHelpers.applyKeyHash(hashCode9, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
                    Updater.set(materialize9, composerImpl, setModifier);
                    ProgressSpinner.circular(BoxFactory.sizeDp(modifierCompanion, 24.0F), Colors.b(composerImpl), 0.0F, 0L, 0, 0.0F, composerImpl, 6, 60);
                    composerImpl.endNode(true);
                    composerImpl.endNode(false);
                } else if (((List) searchResults.getValue()).isEmpty() && (Boolean) searchDone.getValue()) {
                    composerImpl.startReplaceGroup(-5382112);
                    // The empty-result message uses bodySmall in white at 50 percent alpha.
                    String string6 = CursorUtil.getString(composerImpl, R.string.logo_search_empty);
                    TextStyle captionStyle = ((Typography) composerImpl.consume(themeLocal)).getBodySmall();
                    TextKt.Text(string6, null, ColorConstants.withAlpha(0.5F, white), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composerImpl, 384, 0,
                            131066);
                    composerImpl.endNode(false);
                } else {
                    composerImpl.startReplaceGroup(-4804055);
                    // The grid uses ItemSize(96), spans the full width at a fixed height of 260,
                    // and gets 8 of spacing in both directions.
                    ItemSize itemSize = new ItemSize(96.0F);
                    Modifier gridModifier = BoxFactory.heightDp(BoxFactory.fillFraction(modifierCompanion, 1.0F), 260.0F);
                    SpacedArrangement verticalSpacing = new SpacedArrangement(8.0F, true, new ConfigFlags());
                    SpacedArrangement horizontalSpacing = new SpacedArrangement(8.0F, true, new ConfigFlags());
                    Object rememberedValue11 = composerImpl.rememberedValue();
                    if (rememberedValue11 == empty) {
                        // The item lambda captures the results, logoUrl, logoSource and searchMode
                        // holders and is remembered once, so the grid gets the same Function1
                        // every recomposition along with the holder rather than a copy of the
                        // list.
                        SwitchedLambda resultItems = new SwitchedLambda(searchResults, logoUrl, logoSource, searchMode, 9);
                        composerImpl.updateRememberedValue(resultItems);
                        rememberedValue11 = resultItems;
                    }
                    LazyGrids.verticalGrid(itemSize, gridModifier, null, null, horizontalSpacing, verticalSpacing, null, false, null, (Function1) rememberedValue11, composerImpl, 1769520, 6, 924);
                    composerImpl.endNode(false);
                }
                composerImpl.endNode(false);
            } else {
                composerImpl.startReplaceGroup(-3779815);
                composerImpl.endNode(false);
            }
            // A 24-high spacer ends the scrolling content before the scrolling column is closed.
            StackBase.spacer(composerImpl, BoxFactory.heightDp(modifierCompanion, 24.0F));
            composerImpl.endNode(true);
            // The button row spans the width with 20 of horizontal padding and 10 between buttons.
            // Each button is weighted 1 with fill, so two buttons split the width in halves and
            // three in thirds.
            Modifier buttonsModifier = ModifierKt.paddingSymmetric(BoxFactory.fillFraction(modifierCompanion, 1.0F), 20.0F, 0.0F, 2);
            MeasurePolicy rowPolicy4 = RowLayout.measurePolicy(new SpacedArrangement(10.0F, true, new ConfigFlags()), top, composerImpl, 6);
            int hashCode10 = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap10 = composerImpl.currentLocals();
            Modifier materialize10 = ModifierKt.materialize(composerImpl, buttonsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(layoutNode);
            } else {
                composerImpl.useNode();
            }
            Updater.set(rowPolicy4, composerImpl, setMeasurePolicy);
            Updater.set(localMap10, composerImpl, setLocals);
            NodeHelpers.applyKeyHash(hashCode10, composerImpl, setKeyHash, composerImpl, keyHashUpdate);
            Updater.set(materialize10, composerImpl, setModifier);
            // Reset is drawn only when a reset target exists, yet the target itself is not handed
            // to the lambda; ChannelResetLambda gets onSave and action and is rebuilt when either
            // changes.
            if (resetTarget != null) {
                composerImpl.startReplaceGroup(-1158498202);
                // Using | rather than || makes every changed call run on each pass, so each
                // comparison slot is visited in the same order on every composition.
                boolean changed2 = composerImpl.changed(onSave) | composerImpl.changed(action);
                Object rememberedValue12 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue12 == empty) {
                    rememberedValue12 = new ChannelResetLambda(17, onSave, action);
                    composerImpl.updateRememberedValue(rememberedValue12);
                }
                Function0 resetAction = (Function0) rememberedValue12;
                Modifier resetWeight = weightScope.weight(modifierCompanion, 1.0F, true);
                ButtonStyle defaultStyle = ButtonDefaults2.defaultStyle;
                // The reset outline is white at 60 percent alpha, dimmer than the plain white
                // cancel button, with ComposeUtils.resetText as its content.
                Buttons.outlinedButton(resetAction, resetWeight, false, null, ButtonDefaults2.outlinedColors(ColorConstants.withAlpha(0.6F, white), composerImpl), null, null, ComposeUtils.resetText, composerImpl, 805306368, 492);
                composerImpl.endNode(false);
            } else {
                composerImpl.startReplaceGroup(-1157685196);
                composerImpl.endNode(false);
            }
            // Cancel is always drawn; its ClickAction is built from action and rebuilt only when
            // action changes.
            boolean changed3 = composerImpl.changed(action);
            Object rememberedValue13 = composerImpl.rememberedValue();
            if (changed3 || rememberedValue13 == empty) {
                rememberedValue13 = new ClickAction(10, action);
                composerImpl.updateRememberedValue(rememberedValue13);
            }
            Buttons.outlinedButton((Function0) rememberedValue13, weightScope.weight(modifierCompanion, 1.0F, true), false, null, ButtonDefaults2.outlinedColors(white, composerImpl), null, null, ComposeUtils.cancelText, composerImpl, 805306368, 492);
            // The save callback is keyed on nameHint, epgLogo, onSave and action. The holders
            // name, logoSource and logoUrl are also captured but are not part of the key, so edits
            // to their contents do not rebuild it.
            boolean changed4 = composerImpl.changed(nameHint) | composerImpl.changed(epgLogo) | composerImpl.changed(onSave) | composerImpl.changed(action);
            Object rememberedValue14 = composerImpl.rememberedValue();
            if (changed4 || rememberedValue14 == empty) {
                PlaybackCallback saveCallback = new PlaybackCallback(epgLogo, onSave, action, name, nameHint, logoSource, logoUrl);
                composerImpl.updateRememberedValue(saveCallback);
                rememberedValue14 = saveCallback;
            }
            // Save is the only filled button; its container color comes from Colors.b, which the
            // search spinner also gets.
            Buttons.filledButton((Function0) rememberedValue14, weightScope.weight(modifierCompanion, 1.0F, true), false, null, ButtonStyles.colors(Colors.b(composerImpl), 0L, 0L, 0L, composerImpl, 14), null, null, null,
                    ComposeUtils.saveText, composerImpl, 805306368, 492);
            // endAll with three true flags closes the button row, the content column and the
            // backdrop box, the three nodes still open at this point.
            GroupEnds.endAll(composerImpl, true, true, true);
        } else {
            // When the flags allow skipping, the whole dialog group is skipped and its earlier
            // output is kept.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on $arity: 0 runs renderContent, and any other value draws the settings rows
     * inline. Both paths take a Composer and an Integer of change flags as the two untyped
     * arguments and return Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$arity) {
            case 0:
                return renderContent(obj, obj2);
            default:
                {
                    // Casts the fields to their settings meanings; these succeed only on an
                    // instance made by the settings constructor. The remaining suppliers and
                    // holders are read from their fields where each row uses them.
                    SettingsViewModel2 settingsViewModel2 = (SettingsViewModel2) this.onDismissOrViewModel;
                    ValueSupplier premium = (ValueSupplier) this.channelOrPremium;
                    ValueSupplier pip = (ValueSupplier) this.onSearchOrPip;
                    ValueSupplier forceLandscape = (ValueSupplier) this.onSaveOrForceLandscape;
                    ValueSupplier passthrough = (ValueSupplier) this.nameHintOrPassthrough;
                    ValueSupplier autoTracks = (ValueSupplier) this.epgLogoOrAutoTracks;
                    ValueSupplier rememberTracks = (ValueSupplier) this.logoOrRememberTracks;
                    ValueSupplier rememberEngine = (ValueSupplier) this.resetOrRememberEngine;
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Same skip test as the dialog: flags 2 give z false and i 0, and the else
                    // branch skips to the group end.
                    boolean z = (intValue & 3) != 2;
                    int i = intValue & 1;
                    UiComposerImpl composerImpl = UiComposerImpl.of(composer);
                    if (composerImpl.shouldExecute(i, z)) {
                        // Each row pairs an icon, a title and subtitle from string resources, the
                        // current value and a change lambda; icons come from providers or from the
                        // vectors built and cached below.
                        ImageVector pipIcon = PipIcons.pipIcon();
                        String string = CursorUtil.getString(composerImpl, R.string.pip_title);
                        String string2 = CursorUtil.getString(composerImpl, R.string.pip_subtitle);
                        boolean booleanValue = (Boolean) pip.getValue();
                        // Toggle lambdas are keyed with changedInstance on the view model, so a
                        // different view model instance rebuilds each one. ToggleLambda gets a
                        // different int per row, 6 through 11 across the six non-premium toggles.
                        boolean changedInstance = composerImpl.changedInstance(settingsViewModel2);
                        Object rememberedValue = composerImpl.rememberedValue();
                        Object empty = EmptyMarker.empty;
                        if (changedInstance || rememberedValue == empty) {
                            rememberedValue = new ToggleLambda(settingsViewModel2, 6);
                            composerImpl.updateRememberedValue(rememberedValue);
                        }
                        SettingRows.toggle(pipIcon, string, string2, 0L, booleanValue, (Function1) rememberedValue, false, false, composerImpl, 0, 200);
                        // The ScreenLockLandscape vector is built on first use and stored in
                        // TextFieldKt.screenLockIcon, so later compositions reuse it. Each builder
                        // in this method makes a 24 by 24 icon filled with solid black and adds
                        // one path to it.
                        ImageVector imageVector = TextFieldKt.screenLockIcon;
                        if (imageVector == null) {
                            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.ScreenLockLandscape", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = IconColorId.fillType;
                            SolidColor solidColorBrush = ColorConstants.solid(ColorConstants.black);
                            ShapeBuilder shapeBuilder = PathHelpers.startPath(21.0F, 5.0F, 3.0F, 5.0F);
                            shapeBuilder.curveBy(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            shapeBuilder.verticalBy(10.0F);
                            shapeBuilder.curveBy(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            shapeBuilder.horizontalBy(18.0F);
                            shapeBuilder.curveBy(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            shapeBuilder.lineTo(23.0F, 7.0F);
                            shapeBuilder.curveBy(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            shapeBuilder.close();
                            shapeBuilder.moveTo(19.0F, 17.0F);
                            shapeBuilder.lineTo(5.0F, 17.0F);
                            shapeBuilder.lineTo(5.0F, 7.0F);
                            shapeBuilder.horizontalBy(14.0F);
                            shapeBuilder.verticalBy(10.0F);
                            shapeBuilder.close();
                            shapeBuilder.moveTo(10.0F, 16.0F);
                            shapeBuilder.horizontalBy(4.0F);
                            shapeBuilder.curveBy(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                            shapeBuilder.verticalBy(-3.0F);
                            shapeBuilder.curveBy(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                            shapeBuilder.verticalBy(-1.0F);
                            shapeBuilder.curveBy(0.0F, -1.11F, -0.9F, -2.0F, -2.0F, -2.0F);
                            shapeBuilder.curveBy(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            shapeBuilder.verticalBy(1.0F);
                            shapeBuilder.curveBy(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                            shapeBuilder.verticalBy(3.0F);
                            shapeBuilder.curveBy(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                            shapeBuilder.close();
                            shapeBuilder.moveTo(10.8F, 10.0F);
                            shapeBuilder.curveBy(0.0F, -0.66F, 0.54F, -1.2F, 1.2F, -1.2F);
                            shapeBuilder.curveBy(0.66F, 0.0F, 1.2F, 0.54F, 1.2F, 1.2F);
                            shapeBuilder.verticalBy(1.0F);
                            shapeBuilder.horizontalBy(-2.4F);
                            shapeBuilder.verticalBy(-1.0F);
                            shapeBuilder.close();
                            // addPath gets the path's node list and the black brush; build then
                            // produces the icon that is stored on the next lines.
                            ImageVectorBuilder.addPath(imageVectorBuilder, shapeBuilder.nodes, 0, solidColorBrush, 2);
                            imageVector = imageVectorBuilder.build();
                            TextFieldKt.screenLockIcon = imageVector;
                        }
                        String string3 = CursorUtil.getString(composerImpl, R.string.force_landscape_player_title);
                        String string4 = CursorUtil.getString(composerImpl, R.string.force_landscape_player_subtitle);
                        boolean booleanValue2 = (Boolean) forceLandscape.getValue();
                        boolean changedInstance2 = composerImpl.changedInstance(settingsViewModel2);
                        Object rememberedValue2 = composerImpl.rememberedValue();
                        if (changedInstance2 || rememberedValue2 == empty) {
                            rememberedValue2 = new ToggleLambda(settingsViewModel2, 7);
                            composerImpl.updateRememberedValue(rememberedValue2);
                        }
                        SettingRows.toggle(imageVector, string3, string4, 0L, booleanValue2, (Function1) rememberedValue2, false, false, composerImpl, 0, 200);
                        // The lock-icon row exists only while force-landscape is on, read from the
                        // same supplier as the toggle above. Turning it off removes the row and
                        // switches to the other replace-group key.
                        if ((Boolean) forceLandscape.getValue()) {
                            composerImpl.startReplaceGroup(284981063);
                            ImageVector lockIcon = AppUtils2.lockIcon();
                            String string5 = CursorUtil.getString(composerImpl, R.string.force_landscape_show_lock_icon_title);
                            String string6 = CursorUtil.getString(composerImpl, R.string.force_landscape_show_lock_icon_subtitle);
                            // In this branch logoUrlOrShowLockIcon holds the show-lock-icon
                            // supplier.
                            boolean booleanValue3 = (Boolean) this.logoUrlOrShowLockIcon.getValue();
                            boolean changedInstance3 = composerImpl.changedInstance(settingsViewModel2);
                            Object rememberedValue3 = composerImpl.rememberedValue();
                            if (changedInstance3 || rememberedValue3 == empty) {
                                rememberedValue3 = new ToggleLambda(settingsViewModel2, 8);
                                composerImpl.updateRememberedValue(rememberedValue3);
                            }
                            SettingRows.toggle(lockIcon, string5, string6, 0L, booleanValue3, (Function1) rememberedValue3, false, false, composerImpl, 0, 200);
                            composerImpl.endNode(false);
                        } else {
                            composerImpl.startReplaceGroup(285413513);
                            composerImpl.endNode(false);
                        }
                        ImageVector overlayIcon = CursorUtil.getOverlayIcon();
                        String string7 = CursorUtil.getString(composerImpl, R.string.player_overlay_style_title);
                        // Only the exact string compact picks the compact label; any other value,
                        // such as classic, shows the classic label. The value must be non-null
                        // because equals is called on it, and each choice carries its own group
                        // key into groupString.
                        String str = (String) this.searchQueryOrOverlayStyle.getValue();
                        int groupKey;
                        int labelId;
                        if (str.equals("compact")) {
                            groupKey = -1066008667;
                            labelId = R.string.player_overlay_style_compact;
                        } else {
                            groupKey = -1066006427;
                            labelId = R.string.player_overlay_style_classic;
                        }
                        String overlayLabel = ComposeShortcuts.groupString(composerImpl, groupKey, labelId, composerImpl, false);
                        Object rememberedValue4 = composerImpl.rememberedValue();
                        if (rememberedValue4 == empty) {
                            // The overlay selector's click lambda captures the overlay picker
                            // holder and is remembered once with no key; the row shows the chosen
                            // label as its current value.
                            rememberedValue4 = new ActionLambda(this.nameOrOverlayPicker, 4);
                            composerImpl.updateRememberedValue(rememberedValue4);
                        }
                        SettingRows.selector(overlayIcon, string7, overlayLabel, 0L, 0L, false, false, null, (Function0) rememberedValue4, composerImpl, 100663296, 248);
                        // The VerticalAlignBottom icon follows the same build-once pattern, cached
                        // in PlayerIcons.verticalAlignBottom.
                        ImageVector imageVector2 = PlayerIcons.verticalAlignBottom;
                        if (imageVector2 == null) {
                            ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Filled.VerticalAlignBottom", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType2 = IconColorId.fillType;
                            SolidColor solidColorBrush2 = ColorConstants.solid(ColorConstants.black);
                            ShapeBuilder shapeBuilder2 = new ShapeBuilder();
                            shapeBuilder2.moveTo(16.0F, 13.0F);
                            shapeBuilder2.horizontalBy(-3.0F);
                            shapeBuilder2.verticalTo(3.0F);
                            shapeBuilder2.horizontalBy(-2.0F);
                            shapeBuilder2.verticalBy(10.0F);
                            shapeBuilder2.horizontalTo(8.0F);
                            shapeBuilder2.lineBy(4.0F, 4.0F);
                            shapeBuilder2.lineBy(4.0F, -4.0F);
                            shapeBuilder2.close();
                            shapeBuilder2.moveTo(4.0F, 19.0F);
                            shapeBuilder2.verticalBy(2.0F);
                            shapeBuilder2.horizontalBy(16.0F);
                            shapeBuilder2.verticalBy(-2.0F);
                            shapeBuilder2.horizontalTo(4.0F);
                            shapeBuilder2.close();
                            ImageVectorBuilder.addPath(imageVectorBuilder2, shapeBuilder2.nodes, 0, solidColorBrush2, 2);
                            imageVector2 = imageVectorBuilder2.build();
                            PlayerIcons.verticalAlignBottom = imageVector2;
                        }
                        String string8 = CursorUtil.getString(composerImpl, R.string.player_seekbar_low_title);
                        String string9 = CursorUtil.getString(composerImpl, R.string.player_seekbar_low_subtitle);
                        // In this branch searchingOrSeekbarLow holds the seekbar supplier.
                        boolean booleanValue4 = (Boolean) this.searchingOrSeekbarLow.getValue();
                        boolean changedInstance4 = composerImpl.changedInstance(settingsViewModel2);
                        Object rememberedValue5 = composerImpl.rememberedValue();
                        if (changedInstance4 || rememberedValue5 == empty) {
                            rememberedValue5 = new ToggleLambda(settingsViewModel2, 9);
                            composerImpl.updateRememberedValue(rememberedValue5);
                        }
                        SettingRows.toggle(imageVector2, string8, string9, 0L, booleanValue4, (Function1) rememberedValue5, false, false, composerImpl, 0, 200);
                        ImageVector subtitleIcon = IconProvider.subtitleIcon();
                        String string10 = CursorUtil.getString(composerImpl, R.string.player_subtitle_autolift_title);
                        String string11 = CursorUtil.getString(composerImpl, R.string.player_subtitle_autolift_subtitle);
                        // In this branch resultsOrSubtitleAutolift holds the subtitle autolift
                        // supplier.
                        boolean booleanValue5 = (Boolean) this.resultsOrSubtitleAutolift.getValue();
                        boolean changedInstance5 = composerImpl.changedInstance(settingsViewModel2);
                        Object rememberedValue6 = composerImpl.rememberedValue();
                        if (changedInstance5 || rememberedValue6 == empty) {
                            rememberedValue6 = new ToggleLambda(settingsViewModel2, 10);
                            composerImpl.updateRememberedValue(rememberedValue6);
                        }
                        SettingRows.toggle(subtitleIcon, string10, string11, 0L, booleanValue5, (Function1) rememberedValue6, false, false, composerImpl, 0, 200);
                        // The Memory icon is built on first use and cached in PlayerIcons.memory.
                        ImageVector memoryIcon = PlayerIcons.memory;
                        if (memoryIcon == null) {
                            ImageVectorBuilder imageVectorBuilder3 = new ImageVectorBuilder("Filled.Memory", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType3 = IconColorId.fillType;
                            SolidColor solidColorBrush3 = ColorConstants.solid(ColorConstants.black);
                            ShapeBuilder shapeBuilder3 = new ShapeBuilder();
                            shapeBuilder3.moveTo(15.0F, 9.0F);
                            shapeBuilder3.lineTo(9.0F, 9.0F);
                            shapeBuilder3.verticalBy(6.0F);
                            shapeBuilder3.horizontalBy(6.0F);
                            shapeBuilder3.lineTo(15.0F, 9.0F);
                            shapeBuilder3.close();
                            PathHelpers.moveThenLines(shapeBuilder3, 13.0F, 13.0F, -2.0F, -2.0F);
                            shapeBuilder3.horizontalBy(2.0F);
                            shapeBuilder3.verticalBy(2.0F);
                            shapeBuilder3.close();
                            shapeBuilder3.moveTo(21.0F, 11.0F);
                            shapeBuilder3.lineTo(21.0F, 9.0F);
                            shapeBuilder3.horizontalBy(-2.0F);
                            shapeBuilder3.lineTo(19.0F, 7.0F);
                            shapeBuilder3.curveBy(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            shapeBuilder3.horizontalBy(-2.0F);
                            shapeBuilder3.lineTo(15.0F, 3.0F);
                            shapeBuilder3.horizontalBy(-2.0F);
                            shapeBuilder3.verticalBy(2.0F);
                            shapeBuilder3.horizontalBy(-2.0F);
                            shapeBuilder3.lineTo(11.0F, 3.0F);
                            shapeBuilder3.lineTo(9.0F, 3.0F);
                            shapeBuilder3.verticalBy(2.0F);
                            shapeBuilder3.lineTo(7.0F, 5.0F);
                            shapeBuilder3.curveBy(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            shapeBuilder3.verticalBy(2.0F);
                            shapeBuilder3.lineTo(3.0F, 9.0F);
                            shapeBuilder3.verticalBy(2.0F);
                            shapeBuilder3.horizontalBy(2.0F);
                            shapeBuilder3.verticalBy(2.0F);
                            shapeBuilder3.lineTo(3.0F, 13.0F);
                            shapeBuilder3.verticalBy(2.0F);
                            shapeBuilder3.horizontalBy(2.0F);
                            shapeBuilder3.verticalBy(2.0F);
                            shapeBuilder3.curveBy(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            shapeBuilder3.horizontalBy(2.0F);
                            shapeBuilder3.verticalBy(2.0F);
                            shapeBuilder3.horizontalBy(2.0F);
                            shapeBuilder3.verticalBy(-2.0F);
                            shapeBuilder3.horizontalBy(2.0F);
                            shapeBuilder3.verticalBy(2.0F);
                            shapeBuilder3.horizontalBy(2.0F);
                            shapeBuilder3.verticalBy(-2.0F);
                            shapeBuilder3.horizontalBy(2.0F);
                            shapeBuilder3.curveBy(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            shapeBuilder3.verticalBy(-2.0F);
                            shapeBuilder3.horizontalBy(2.0F);
                            shapeBuilder3.verticalBy(-2.0F);
                            shapeBuilder3.horizontalBy(-2.0F);
                            shapeBuilder3.verticalBy(-2.0F);
                            shapeBuilder3.horizontalBy(2.0F);
                            shapeBuilder3.close();
                            shapeBuilder3.moveTo(17.0F, 17.0F);
                            shapeBuilder3.lineTo(7.0F, 17.0F);
                            shapeBuilder3.lineTo(7.0F, 7.0F);
                            shapeBuilder3.horizontalBy(10.0F);
                            shapeBuilder3.verticalBy(10.0F);
                            shapeBuilder3.close();
                            ImageVectorBuilder.addPath(imageVectorBuilder3, shapeBuilder3.nodes, 0, solidColorBrush3, 2);
                            memoryIcon = imageVectorBuilder3.build();
                            PlayerIcons.memory = memoryIcon;
                        }
                        String string12 = CursorUtil.getString(composerImpl, R.string.audio_decoder);
                        // The decoder row's value text is DecoderLabels.label applied to the
                        // current decoder string from searchDoneOrAudioDecoder; tapping goes
                        // through a lambda over the decoder picker holder, remembered once with no
                        // key.
                        String decoderLabel = DecoderLabels.label((String) this.searchDoneOrAudioDecoder.getValue(), composerImpl);
                        Object rememberedValue7 = composerImpl.rememberedValue();
                        if (rememberedValue7 == empty) {
                            rememberedValue7 = new ActionLambda(this.logoSourceOrDecoderPicker, 5);
                            composerImpl.updateRememberedValue(rememberedValue7);
                        }
                        SettingRows.selector(memoryIcon, string12, decoderLabel, 0L, 0L, false, false, null, (Function0) rememberedValue7, composerImpl, 100663296, 248);
                        // The SurroundSound icon is built on first use and cached in
                        // SourceOption.surroundSoundIcon.
                        ImageVector imageVector3 = SourceOption.surroundSoundIcon;
                        if (imageVector3 == null) {
                            ImageVectorBuilder imageVectorBuilder4 = new ImageVectorBuilder("Filled.SurroundSound", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType4 = IconColorId.fillType;
                            SolidColor solidColorBrush4 = ColorConstants.solid(ColorConstants.black);
                            ShapeBuilder shapeBuilder4 = PathHelpers.startPath(20.0F, 4.0F, 4.0F, 4.0F);
                            shapeBuilder4.curveBy(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            shapeBuilder4.verticalBy(12.0F);
                            shapeBuilder4.curveBy(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            shapeBuilder4.horizontalBy(16.0F);
                            shapeBuilder4.curveBy(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            shapeBuilder4.lineTo(22.0F, 6.0F);
                            shapeBuilder4.curveBy(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            shapeBuilder4.close();
                            shapeBuilder4.moveTo(7.76F, 16.24F);
                            shapeBuilder4.lineBy(-1.41F, 1.41F);
                            shapeBuilder4.curveTo(4.78F, 16.1F, 4.0F, 14.05F, 4.0F, 12.0F);
                            shapeBuilder4.curveBy(0.0F, -2.05F, 0.78F, -4.1F, 2.34F, -5.66F);
                            shapeBuilder4.lineBy(1.41F, 1.41F);
                            shapeBuilder4.curveTo(6.59F, 8.93F, 6.0F, 10.46F, 6.0F, 12.0F);
                            shapeBuilder4.smoothCurveBy(0.59F, 3.07F, 1.76F, 4.24F);
                            shapeBuilder4.close();
                            shapeBuilder4.moveTo(12.0F, 16.0F);
                            shapeBuilder4.curveBy(-2.21F, 0.0F, -4.0F, -1.79F, -4.0F, -4.0F);
                            shapeBuilder4.smoothCurveBy(1.79F, -4.0F, 4.0F, -4.0F);
                            shapeBuilder4.smoothCurveBy(4.0F, 1.79F, 4.0F, 4.0F);
                            shapeBuilder4.smoothCurveBy(-1.79F, 4.0F, -4.0F, 4.0F);
                            shapeBuilder4.close();
                            shapeBuilder4.moveTo(17.66F, 17.66F);
                            shapeBuilder4.lineBy(-1.41F, -1.41F);
                            shapeBuilder4.curveTo(17.41F, 15.07F, 18.0F, 13.54F, 18.0F, 12.0F);
                            shapeBuilder4.smoothCurveBy(-0.59F, -3.07F, -1.76F, -4.24F);
                            shapeBuilder4.lineBy(1.41F, -1.41F);
                            shapeBuilder4.curveTo(19.22F, 7.9F, 20.0F, 9.95F, 20.0F, 12.0F);
                            shapeBuilder4.curveBy(0.0F, 2.05F, -0.78F, 4.1F, -2.34F, 5.66F);
                            shapeBuilder4.close();
                            shapeBuilder4.moveTo(12.0F, 10.0F);
                            shapeBuilder4.curveBy(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            shapeBuilder4.smoothCurveBy(0.9F, 2.0F, 2.0F, 2.0F);
                            shapeBuilder4.smoothCurveBy(2.0F, -0.9F, 2.0F, -2.0F);
                            shapeBuilder4.smoothCurveBy(-0.9F, -2.0F, -2.0F, -2.0F);
                            shapeBuilder4.close();
                            ImageVectorBuilder.addPath(imageVectorBuilder4, shapeBuilder4.nodes, 0, solidColorBrush4, 2);
                            imageVector3 = imageVectorBuilder4.build();
                            SourceOption.surroundSoundIcon = imageVector3;
                        }
                        String string13 = CursorUtil.getString(composerImpl, R.string.audio_passthrough);
                        String string14 = CursorUtil.getString(composerImpl, R.string.audio_passthrough_subtitle);
                        // The passthrough toggle reads the passthrough supplier and uses
                        // ToggleLambda with 11.
                        boolean booleanValue6 = (Boolean) passthrough.getValue();
                        boolean changedInstance6 = composerImpl.changedInstance(settingsViewModel2);
                        Object rememberedValue8 = composerImpl.rememberedValue();
                        if (changedInstance6 || rememberedValue8 == empty) {
                            rememberedValue8 = new ToggleLambda(settingsViewModel2, 11);
                            composerImpl.updateRememberedValue(rememberedValue8);
                        }
                        SettingRows.toggle(imageVector3, string13, string14, 0L, booleanValue6, (Function1) rememberedValue8, false, false, composerImpl, 0, 200);
                        ImageVector autoTracksIcon = SettingRows.autoTracksIcon();
                        String string15 = CursorUtil.getString(composerImpl, R.string.auto_native_tracks_title);
                        // The last three rows are gated the same way: when premium is false,
                        // ComposeUtil.concat appends a fixed suffix to the title and the locked
                        // flag is true; when premium is true, locked is false. premium is read
                        // afresh for every title and flag, all within one composition.
                        boolean isPremium = (Boolean) premium.getValue();
                        String noSuffix = "";
                        String autoTracksTitle = ComposeUtil.concat(string15, !isPremium ? "  \ud83d\udd12 Premium" : "");
                        String string16 = CursorUtil.getString(composerImpl, R.string.auto_native_tracks_subtitle);
                        boolean booleanValue7 = (Boolean) autoTracks.getValue();
                        boolean locked = !(Boolean) premium.getValue();
                        // These lambdas are keyed on premium with changed and on the view model
                        // with changedInstance because each captures both, together with the
                        // premium dialog holder. The last int is 1, 2 and 0 for auto tracks,
                        // remember tracks and remember engine.
                        boolean changed = composerImpl.changed(premium) | composerImpl.changedInstance(settingsViewModel2);
                        Object rememberedValue9 = composerImpl.rememberedValue();
                        MutableValue premiumDialog = this.searchModeOrPremiumDialog;
                        if (changed || rememberedValue9 == empty) {
                            rememberedValue9 = new TrackSelectLambda(settingsViewModel2, premium, premiumDialog, 1);
                            composerImpl.updateRememberedValue(rememberedValue9);
                        }
                        // Gated rows pass 72 as the final argument where the plain rows pass 200,
                        // and pass locked in the slot the plain rows fill with false.
                        SettingRows.toggle(autoTracksIcon, autoTracksTitle, string16, 0L, booleanValue7, (Function1) rememberedValue9, false, locked, composerImpl, 0, 72);
                        ImageVector rememberTracksIcon = SettingRows.rememberTracksIcon();
                        // The remember-tracks title gets the same conditional suffix, taken from a
                        // second read of premium.
                        String rememberTracksTitle = ComposeUtil.concat(CursorUtil.getString(composerImpl, R.string.remember_track_choices_title),
                                !((Boolean) premium.getValue()).booleanValue() ? "  \ud83d\udd12 Premium" : "");
                        String string17 = CursorUtil.getString(composerImpl, R.string.remember_track_choices_subtitle);
                        boolean booleanValue8 = (Boolean) rememberTracks.getValue();
                        boolean locked2 = !(Boolean) premium.getValue();
                        boolean changed2 = composerImpl.changed(premium) | composerImpl.changedInstance(settingsViewModel2);
                        Object rememberedValue10 = composerImpl.rememberedValue();
                        if (changed2 || rememberedValue10 == empty) {
                            rememberedValue10 = new TrackSelectLambda(settingsViewModel2, premium, premiumDialog, 2);
                            composerImpl.updateRememberedValue(rememberedValue10);
                        }
                        // Remember tracks reads its own supplier and uses a TrackSelectLambda
                        // built with 2.
                        SettingRows.toggle(rememberTracksIcon, rememberTracksTitle, string17, 0L, booleanValue8, (Function1) rememberedValue10, false, locked2, composerImpl, 0, 72);
                        ImageVector engineIcon = EngineIcons.engineIcon();
                        // The remember-engine title follows the same rule, its suffix chosen from
                        // premium once more.
                        String rememberEngineTitle = ComposeUtil.concat(CursorUtil.getString(composerImpl, R.string.remember_playback_engine_title),
                                !((Boolean) premium.getValue()).booleanValue() ? "  \ud83d\udd12 Premium" : noSuffix);
                        String string18 = CursorUtil.getString(composerImpl, R.string.remember_playback_engine_subtitle);
                        boolean booleanValue9 = (Boolean) rememberEngine.getValue();
                        boolean locked3 = !(Boolean) premium.getValue();
                        boolean changed3 = composerImpl.changed(premium) | composerImpl.changedInstance(settingsViewModel2);
                        Object rememberedValue11 = composerImpl.rememberedValue();
                        if (changed3 || rememberedValue11 == empty) {
                            rememberedValue11 = new TrackSelectLambda(settingsViewModel2, premium, premiumDialog, 0);
                            composerImpl.updateRememberedValue(rememberedValue11);
                        }
                        // Remember engine is the last row; its lambda is built with 0 and it is
                        // locked whenever premium is false.
                        SettingRows.toggle(engineIcon, rememberEngineTitle, string18, 0L, booleanValue9, (Function1) rememberedValue11, false, locked3, composerImpl, 0, 72);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
