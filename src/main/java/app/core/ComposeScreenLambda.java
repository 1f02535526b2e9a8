/*
 * Implements several composable screen lambdas in one Function2. Each constructor records a case
 * number in caseIndex and spreads its arguments over the shared slots first, second, third, extra,
 * callback and enabled, whose meaning depends on that case. invoke receives the Composer and the
 * boxed changed-flags int, then switches on caseIndex. Case 0 builds a scrollable list of media
 * track choices headed by a "disabled" row, with a subtitle toggle overlay. Case 1 builds a
 * subtitle style panel over a tinted backdrop. The remaining cases cast the slots back to their
 * types and forward them to other composables.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import tv.iptvtitan.app.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.Typography;
import androidx.media3.common.Format;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;

public final class ComposeScreenLambda implements Function2 {
    /**
     * Chooses the branch of invoke. The constructors fix it at 0, 1, 2, 4, 5, 7 or 8, except the
     * eight-argument one, which copies its last argument. Case 8 and any unlisted value go to the
     * default branch.
     */
    public final int caseIndex;
    /**
     * Generic argument slots: which object each one holds, and so which cast invoke applies,
     * depends on caseIndex. For example, case 0 keeps the scroll state in first and the track
     * groups in second.
     */
    public final Object first;
    /**
     * In case 0 a true value clears every track's checked state and checks the "disabled" row. In
     * case 1 it picks which hint string is shown. The other cases pass it on unchanged.
     */
    public final boolean enabled;
    public final Function0 callback;
    public final Object second;
    public final Object third;
    public final Object extra;

    /**
     * Case 0, the track list: arrayList holds TrackGroupInfo entries, and trackPicker, action and
     * function1 are captured by the per-row click actions.
     */
    public ComposeScreenLambda(ScrollState scrollPosition, boolean z, ArrayList arrayList, TrackPicker trackPicker, Function0 action, Function1 function1) {
        this.caseIndex = 0;
        this.first = scrollPosition;
        this.enabled = z;
        this.second = arrayList;
        this.third = trackPicker;
        this.callback = action;
        this.extra = function1;
    }

    /**
     * Case 1, the subtitle style panel: a null function1 hides the offset control, mutableValue
     * must hold a Number, valueSupplier must yield a ReaderStyle, and senderHolder is captured by
     * every style setter.
     */
    public ComposeScreenLambda(Function0 action, Function1 function1, MutableValue mutableValue, boolean z, ValueSupplier valueSupplier, SenderHolder senderHolder) {
        this.caseIndex = 1;
        this.callback = action;
        this.extra = function1;
        this.first = mutableValue;
        this.enabled = z;
        this.second = valueSupplier;
        this.third = senderHolder;
    }

    /**
     * Case 2: arguments for programInfoCard, stored in the slots from which invoke reads them back
     * in call order.
     */
    public ComposeScreenLambda(Channel2 channel2, EpgEvent epgEvent, String str, boolean z, Function0 action, Function0 action2, int i) {
        this.caseIndex = 2;
        this.first = channel2;
        this.second = epgEvent;
        this.third = str;
        this.enabled = z;
        this.callback = action;
        this.extra = action2;
    }

    /**
     * The case number comes from i2. invoke reads value 3 as the sign-in button row and 6 as the
     * state content, and both take this same slot layout.
     */
    public ComposeScreenLambda(Object obj, boolean z, Function2 twoArgFunction, Function2 twoArgFunction2, Function1 function1, Function0 action, int i, int i2) {
        this.caseIndex = i2;
        this.first = obj;
        this.enabled = z;
        this.second = twoArgFunction;
        this.third = twoArgFunction2;
        this.extra = function1;
        this.callback = action;
    }

    /**
     * Case 4: action goes into callback while action2 goes into third, and invoke passes them back
     * in that order.
     */
    public ComposeScreenLambda(String str, SectionData sectionData, Function1 function1, Function0 action, Function0 action2, boolean z, int i) {
        this.caseIndex = 4;
        this.first = str;
        this.second = sectionData;
        this.extra = function1;
        this.callback = action;
        this.third = action2;
        this.enabled = z;
    }

    /**
     * Case 5: the first Function1 is kept in extra and the second in third.
     */
    public ComposeScreenLambda(String str, List list, Function1 function1, Function1 function12, Function0 action, boolean z, int i) {
        this.caseIndex = 5;
        this.first = str;
        this.second = list;
        this.extra = function1;
        this.third = function12;
        this.callback = action;
        this.enabled = z;
    }

    /**
     * Case 7: series details, with its three actions held in callback, third and extra.
     */
    public ComposeScreenLambda(Series series, boolean z, ConfigHolder configHolder, Function0 action, Function0 action2, Function0 action3, int i) {
        this.caseIndex = 7;
        this.first = series;
        this.enabled = z;
        this.second = configHolder;
        this.callback = action;
        this.third = action2;
        this.extra = action3;
    }

    /**
     * Case 8, served by the default branch of invoke. The SplashViewModel sits in extra.
     */
    public ComposeScreenLambda(Long l, boolean z, Function0 action, Function2 twoArgFunction, Function0 action2, SplashViewModel splashViewModel, int i) {
        this.caseIndex = 8;
        this.first = l;
        this.enabled = z;
        this.callback = action;
        this.second = twoArgFunction;
        this.third = action2;
        this.extra = splashViewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int caseIndex = this.caseIndex;
        AlignScope alignScope = AlignScope.instance;
        NodeFactory nodeFactory = NodeFactories.layoutNode;
        // Sentinel that rememberedValue yields for an empty slot. Each remember pattern below
        // compares against it by identity to know when it must create and store a new value.
        Object empty = ComposerDefaults.empty;
        boolean enabled = this.enabled;
        BaseModifier modifier = BaseModifier.instance;
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (caseIndex) {
            case 0:
                {
                    ScrollState scrollPosition = (ScrollState) first;
                    ArrayList groups = (ArrayList) second;
                    TrackPicker trackPicker = (TrackPicker) third;
                    Function1 function1 = (Function1) extra;
                    Composer composer = (Composer) p0;
                    int changedFlags = (Integer) p1;
                    // notSkipped is false only when the two low flag bits equal 2. For example,
                    // flags 6 (binary 110) give false and flags 3 give true. shouldExecute weighs
                    // it together with bit 0 to decide between composing the body and skipping to
                    // the group end.
                    boolean notSkipped = (changedFlags & 3) != 2;
                    ComposerImpl composerImpl = ComposerImpl.of(composer);
                    if (composerImpl.shouldExecute(changedFlags & 1, notSkipped)) {
                        Modifier fillMaxSize = PaddingHelper.fillMaxSize;
                        MeasurePolicy boxPolicy = BoxPolicies.create(LayoutConstants.topStart, false);
                        // Long.hashCode folds the 64-bit compound key into an int by XOR of its
                        // two halves, so 0x1_0000_0002 becomes 3. The result is stored on the node
                        // through setKeyHash.
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap = composerImpl.getCurrentLocalMap();
                        Modifier boxModifier = ModifierUtils.materialize(composerImpl, fillMaxSize);
                        // Emits the outer box node. A fresh node is created while the composer is
                        // inserting; otherwise the existing node at this position is reused. The
                        // setters below must follow so that they target that node.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
                        ComposeUtils.set(boxPolicy, composerImpl, setMeasurePolicy);
                        NodeSetter setLocalMap = LayoutConstants.setLocalMap;
                        ComposeUtils.set(localMap, composerImpl, setLocalMap);
                        Integer keyHash = hashCode;
                        NodeSetter setKeyHash = LayoutConstants.setKeyHash;
                        ComposeUtils.set(keyHash, composerImpl, setKeyHash);
                        Function0 nodeInit = LayoutConstants.nodeInit;
                        // The init step runs after the measure policy, local map and key hash are
                        // set and before the modifier is applied.
                        ComposeUtils.init(composerImpl, nodeInit);
                        NodeSetter setModifier = LayoutConstants.setModifier;
                        ComposeUtils.set(boxModifier, composerImpl, setModifier);
                        // The scroll modifier goes on the inner column, not on the box, so the
                        // track list scrolls while the overlay added later stays fixed in the box.
                        Modifier scrollModifier = RangeChecks.verticalScroll(fillMaxSize, scrollPosition, true);
                        MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(LayoutDefaults.top, LayoutConstants.start, composerImpl, 0);
                        int columnHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap columnLocalMap = composerImpl.getCurrentLocalMap();
                        Modifier columnModifier = ModifierUtils.materialize(composerImpl, scrollModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUtils.set(columnPolicy, composerImpl, setMeasurePolicy);
                        ComposeUtils.set(columnLocalMap, composerImpl, setLocalMap);
                        NodeHelpers.applyKeyHash(columnHash, composerImpl, setKeyHash, composerImpl, nodeInit);
                        ComposeUtils.set(columnModifier, composerImpl, setModifier);
                        String disabledLabel = CursorUtil.stringResource(composerImpl, R.string.disabled);
                        // The "disabled" row is checked unless some track of some group is selected
                        boolean noneSelected;
                        anySelected: {
                            // When enabled is true the search is skipped and noneSelected becomes
                            // true, which matches the rows below, since they all show unchecked in
                            // that case. Example: one group of length 2 with selected {false,
                            // true} and enabled false stops at index 1 and gives false. An empty
                            // list gives true.
                            if (!enabled && !groups.isEmpty()) {
                                int size = groups.size();
                                int i = 0;
                                groupLoop: while (i < size) {
                                    Object item = groups.get(i);
                                    i++;
                                    TrackGroupInfo group = (TrackGroupInfo) item;
                                    Iterable indices = RangesKt.until(0, group.length);
                                    // A range of length 0 has no index to test, so that group is
                                    // passed over without building an iterator.
                                    if (indices instanceof Collection && ((Collection) indices).isEmpty()) {
                                        continue;
                                    }
                                    Iterator iterator = indices.iterator();
                                    int index;
                                    do {
                                        // Once every index of this group has been tested without a
                                        // hit, the search moves on to the next group.
                                        if (!((IntSpanIterator) iterator).hasMore) {
                                            continue groupLoop;
                                        }
                                        index = ((IntIterator) iterator).nextInt();
                                    } while (!group.selected[index]);
                                    noneSelected = false;
                                    break anySelected;
                                }
                            }
                            noneSelected = true;
                        }
                        // The disable action is rebuilt only when the picker instance or the
                        // callback has changed, or on first composition. Otherwise the same
                        // remembered object is passed down again.
                        boolean pickerChanged = composerImpl.changedInstance(trackPicker);
                        Function0 callback = this.callback;
                        boolean invalid = pickerChanged | composerImpl.changed(callback);
                        Object disableAction = composerImpl.rememberedValue();
                        if (invalid || disableAction == empty) {
                            disableAction = new QueryTask(16, trackPicker, callback);
                            composerImpl.updateRememberedValue(disableAction);
                        }
                        // The "disabled" row has no subtitle and is checked exactly when
                        // noneSelected is true.
                        PlayerSettingsKt2.trackItem(disabledLabel, null, noneSelected, false, (Function0) disableAction, composerImpl, 0, 10);
                        Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext);
                        // The outer replace group wraps all track groups, and each group opens its
                        // own inner one. They close in reverse order at the two end(false) calls
                        // after the loops.
                        composerImpl.startReplaceGroup(-1440770969);
                        int size = groups.size();
                        int i = 0;
                        while (i < size) {
                            Object item = groups.get(i);
                            i++;
                            TrackGroupInfo group = (TrackGroupInfo) item;
                            composerImpl.startReplaceGroup(-1440769778);
                            int length = group.length;
                            for (int trackIndex = 0; trackIndex < length; trackIndex++) {
                                Format format = group.formatAt(trackIndex);
                                // A track shows as checked only when its group marks it selected
                                // and enabled is false.
                                boolean selected = group.selected[trackIndex] && !enabled;
                                // Title and subtitle come from the track's Format and are read
                                // from the pair's first and second.
                                ObjectPair info = PlayerSettingsKt2.buildTrackInfoFromFormat(context, format);
                                String title = (String) info.first;
                                String subtitle = (String) info.second;
                                // A support level of 3 or more counts as supported: 4 gives true
                                // and 2 gives false.
                                boolean supported = group.support[trackIndex] >= 3;
                                // The non-short-circuit | makes all six checks run on every pass,
                                // so the composer consumes the same sequence of comparison slots
                                // each time. Any changed input replaces the remembered action.
                                boolean changed = composerImpl.changedInstance(trackPicker) | composerImpl.changedInstance(group) | composerImpl.changedInt(trackIndex) | composerImpl.changed(function1) | composerImpl.changedInstance(format) | composerImpl.changed(callback);
                                Object selectAction = composerImpl.rememberedValue();
                                if (changed || selectAction == empty) {
                                    // The action captures the row's group, track index and format,
                                    // along with the picker and both callbacks.
                                    selectAction = new TrackSelectAction(trackPicker, group, trackIndex, function1, format, callback, 0);
                                    composerImpl.updateRememberedValue(selectAction);
                                }
                                PlayerSettingsKt2.trackItem(title, subtitle, selected, supported, (Function0) selectAction, composerImpl, 0, 0);
                            }
                            composerImpl.end(false);
                        }
                        composerImpl.end(false);
                        // Closes the column node. The overlay that follows is added as a second
                        // child of the box, aligned to its center-end at full height.
                        composerImpl.end(true);
                        PlayerSettingsKt2.subtitleToggles(scrollPosition, ModifierUtils.paddingEdges(PaddingHelper.fillMaxHeight(alignScope.align(modifier, LayoutConstants.centerEnd), 1.0F), 0.0F, 8.0F, 4.0F, 8.0F, 1), composerImpl, 0);
                        // Closes the box node opened first in this branch.
                        composerImpl.end(true);
                    } else {
                        // skipToGroupEnd keeps the previously composed content of this whole
                        // group.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Function1 function1 = (Function1) extra;
                    MutableValue mutableValue = (MutableValue) first;
                    ValueSupplier valueSupplier = (ValueSupplier) second;
                    SenderHolder senderHolder = (SenderHolder) third;
                    Composer composer = (Composer) p0;
                    int changedFlags = (Integer) p1;
                    // Same skip test as in case 0.
                    boolean notSkipped = (changedFlags & 3) != 2;
                    int forceFlag = changedFlags & 1;
                    ComposerImpl composerImpl = ComposerImpl.of(composer);
                    if (composerImpl.shouldExecute(forceFlag, notSkipped)) {
                        Modifier fillMaxSize = PaddingHelper.fillMaxSize;
                        // Fills the screen with the theme background at 0.98 alpha. The clickable
                        // added next fires callback for taps on this backdrop.
                        Modifier background = ComposeHelpers.withBackgroundShape(fillMaxSize, ColorConstants.withAlpha(0.98F, Colors.background(composerImpl)), MediaHelpers.factoryX);
                        Object remembered = composerImpl.rememberedValue();
                        // Reuses the interaction tracker held in this slot, or obtains one through
                        // rememberInteraction on first composition.
                        InteractionTracker interaction = (InteractionTracker) (remembered == empty ? ComposeStrings.rememberInteraction(composerImpl) : remembered);
                        Function0 callback = this.callback;
                        Modifier boxClickable = CollectionUtils.clickable(background, interaction, null, false, null, callback, 28);
                        MeasurePolicy boxPolicy = BoxPolicies.create(LayoutConstants.topStart, false);
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap localMap = composerImpl.getCurrentLocalMap();
                        Modifier boxModifier = ModifierUtils.materialize(composerImpl, boxClickable);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
                        ComposeUtils.set(boxPolicy, composerImpl, setMeasurePolicy);
                        NodeSetter setLocalMap = LayoutConstants.setLocalMap;
                        ComposeUtils.set(localMap, composerImpl, setLocalMap);
                        Integer keyHash = hashCode;
                        NodeSetter setKeyHash = LayoutConstants.setKeyHash;
                        ComposeUtils.set(keyHash, composerImpl, setKeyHash);
                        Function0 nodeInit = LayoutConstants.nodeInit;
                        ComposeUtils.init(composerImpl, nodeInit);
                        NodeSetter setModifier = LayoutConstants.setModifier;
                        ComposeUtils.set(boxModifier, composerImpl, setModifier);
                        Modifier panelPadding = ModifierUtils.paddingEdges(fillMaxSize, 0.0F, 48.0F, 0.0F, 100.0F, 5);
                        Object panelRemembered = composerImpl.rememberedValue();
                        InteractionTracker panelInteraction = (InteractionTracker) (panelRemembered == empty ? ComposeStrings.rememberInteraction(composerImpl) : panelRemembered);
                        // The panel's click action has no keys, so it is created once and then
                        // kept. Giving the panel its own clickable means a tap inside it is
                        // handled there instead of reaching the backdrop's callback.
                        Object consumeClick = composerImpl.rememberedValue();
                        if (consumeClick == empty) {
                            consumeClick = new ConsumeClickAction(5);
                            composerImpl.updateRememberedValue(consumeClick);
                        }
                        Modifier panelClickable = CollectionUtils.clickable(panelPadding, panelInteraction, null, false, null, (Function0) consumeClick, 28);
                        Arrangement.Vertical arrangement = LayoutDefaults.top;
                        Horizontal horizontalAlign = LayoutConstants.start;
                        MeasurePolicy panelPolicy = ColumnLayout.measurePolicy(arrangement, horizontalAlign, composerImpl, 0);
                        int panelHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap panelLocalMap = composerImpl.getCurrentLocalMap();
                        Modifier panelModifier = ModifierUtils.materialize(composerImpl, panelClickable);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUtils.set(panelPolicy, composerImpl, setMeasurePolicy);
                        ComposeUtils.set(panelLocalMap, composerImpl, setLocalMap);
                        NodeHelpers.applyKeyHash(panelHash, composerImpl, setKeyHash, composerImpl, nodeInit);
                        ComposeUtils.set(panelModifier, composerImpl, setModifier);
                        // Both branches open a replace group under different keys, so switching
                        // function1 between null and non-null swaps whole groups instead of
                        // mismatching slots.
                        if (function1 != null) {
                            composerImpl.startReplaceGroup(-936893708);
                            // The current offset is read as any Number and widened to long. The
                            // remembered handler is rebuilt only when function1 changes.
                            long longValue = ((Number) mutableValue.getValue()).longValue();
                            boolean changed = composerImpl.changed(function1);
                            Object offsetHandler = composerImpl.rememberedValue();
                            if (changed || offsetHandler == empty) {
                                offsetHandler = new DurationChangeHandler(function1, mutableValue, 5);
                                composerImpl.updateRememberedValue(offsetHandler);
                            }
                            ItemMapper.offsetControl(longValue, (Function1) offsetHandler, ModifierUtils.paddingSymmetric(modifier, 24.0F, 8.0F), composerImpl, 384);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-936581383);
                            composerImpl.end(false);
                        }
                        Modifier headerPadding = ModifierUtils.paddingEdges(PaddingHelper.fillMaxWidth(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 16.0F, 7);
                        MeasurePolicy headerPolicy = ColumnLayout.measurePolicy(arrangement, horizontalAlign, composerImpl, 0);
                        int headerHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap headerLocalMap = composerImpl.getCurrentLocalMap();
                        Modifier headerModifier = ModifierUtils.materialize(composerImpl, headerPadding);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUtils.set(headerPolicy, composerImpl, setMeasurePolicy);
                        ComposeUtils.set(headerLocalMap, composerImpl, setLocalMap);
                        NodeHelpers.applyKeyHash(headerHash, composerImpl, setKeyHash, composerImpl, nodeInit);
                        ComposeUtils.set(headerModifier, composerImpl, setModifier);
                        String title = CursorUtil.stringResource(composerImpl, R.string.subtitle_style);
                        CompositionLocal localTokens = ThemeTokens.localTokens;
                        TextStyle titleStyle = ((Typography) composerImpl.consume(localTokens)).getTitleMedium();
                        FontWeight weight = FontWeight.Weight700;
                        long titleColor = Colors.textPrimary;
                        TextKt.text(title, ModifierUtils.paddingSymmetric(modifier, 24.0F, 16.0F), titleColor, 0L, null, weight, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                                composerImpl, 1572912, 0, 131000);
                        SubtitleComposables.SubtitlePreview((ReaderStyle) valueSupplier.getValue(), ModifierUtils.paddingAxes(modifier, 24.0F, 0.0F, 2), composerImpl, ReaderStyle.$stable | 0x30);
                        // enabled chooses between the two hint strings.
                        String hint = CursorUtil.stringResource(composerImpl, enabled ? R.string.vlc_subtitle_style_note : R.string.subtitle_preview_hint);
                        TextStyle captionStyle = ((Typography) composerImpl.consume(localTokens)).getBodySmall();
                        long hintColor = Colors.textSecondary;
                        TextKt.text(hint, ModifierUtils.paddingSymmetric(modifier, 24.0F, 8.0F), hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle,
                                composerImpl, 48, 0, 131064);
                        composerImpl.end(true);
                        // Weight 1 gives the options column all the height left under the header.
                        // Its own remembered scroll state lets it scroll while the header stays in
                        // place.
                        Modifier scrollModifier = RangeChecks.verticalScroll(PaddingHelper.fillMaxWidth(modifier, 1.0F).then(new WeightElement(1.0F, true)), RangeChecks.rememberScroll(composerImpl), true);
                        MeasurePolicy optionsPolicy = ColumnLayout.measurePolicy(arrangement, horizontalAlign, composerImpl, 0);
                        int optionsHash = Long.hashCode(composerImpl.compoundKeyHash);
                        CompositionLocalMap optionsLocalMap = composerImpl.getCurrentLocalMap();
                        Modifier optionsModifier = ModifierUtils.materialize(composerImpl, scrollModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeUtils.set(optionsPolicy, composerImpl, setMeasurePolicy);
                        ComposeUtils.set(optionsLocalMap, composerImpl, setLocalMap);
                        NodeHelpers.applyKeyHash(optionsHash, composerImpl, setKeyHash, composerImpl, nodeInit);
                        ComposeUtils.set(optionsModifier, composerImpl, setModifier);
                        SubtitleComposables.SectionTitle(CursorUtil.stringResource(composerImpl, R.string.subtitle_text_size), composerImpl, 0);
                        // Text size is chosen in steps of 1 from 50 to 200. Like every setter in
                        // this panel, its remembered handler is replaced only when the
                        // senderHolder instance changes.
                        int textSize = ((ReaderStyle) valueSupplier.getValue()).textSize();
                        IntSteps textSizeRange = new IntSteps(50, 200, 1);
                        boolean sizeChanged = composerImpl.changedInstance(senderHolder);
                        Object sizeSetter = composerImpl.rememberedValue();
                        if (sizeChanged || sizeSetter == empty) {
                            sizeSetter = new SubtitleIntSetter(senderHolder, 5);
                            composerImpl.updateRememberedValue(sizeSetter);
                        }
                        SubtitleComposables.PercentLabel(textSize, textSizeRange, 10, (Function1) sizeSetter, null, composerImpl, 384, 16);
                        String boldLabel = CursorUtil.stringResource(composerImpl, R.string.subtitle_bold);
                        boolean bold = ((ReaderStyle) valueSupplier.getValue()).bold();
                        boolean boldChanged = composerImpl.changedInstance(senderHolder);
                        Object boldSetter = composerImpl.rememberedValue();
                        if (boldChanged || boldSetter == empty) {
                            boldSetter = new SubtitleIntSetter(senderHolder, 6);
                            composerImpl.updateRememberedValue(boldSetter);
                        }
                        SubtitleComposables.SwitchItem(boldLabel, bold, (Function1) boldSetter, composerImpl, 0);
                        SubtitleComposables.SectionTitle(PlayerAppHelpers.spacerThenString(16.0F, R.string.subtitle_text_color, composerImpl, composerImpl, modifier), composerImpl, 0);
                        composerImpl.startReplaceGroup(1951426519);
                        // Each preset row is checked when the style's text colour equals its key.
                        // areEqual treats two nulls as equal.
                        for (SubtitleColorOption option : (List<SubtitleColorOption>) SubtitleComposables.presetColors) {
                            String label = CursorUtil.stringResource(composerImpl, option.labelRes);
                            long color = option.color;
                            boolean selected = Intrinsics.areEqual(((ReaderStyle) valueSupplier.getValue()).textColor(), option.key);
                            boolean changed = composerImpl.changedInstance(senderHolder) | composerImpl.changed(option);
                            Object setter = composerImpl.rememberedValue();
                            if (changed || setter == empty) {
                                setter = new SubtitleColorSetter(senderHolder, option, 4);
                                composerImpl.updateRememberedValue(setter);
                            }
                            SubtitleComposables.ColorOptionItem(label, color, selected, false, (Function0) setter, composerImpl, 0, 8);
                        }
                        PlayerAppHelpers.endGroupWithSpacer(composerImpl, false, modifier, 16.0F, composerImpl);
                        SubtitleComposables.SectionTitle(CursorUtil.stringResource(composerImpl, R.string.subtitle_background), composerImpl, 0);
                        composerImpl.startReplaceGroup(1951446393);
                        for (SubtitleColorOption option : (List<SubtitleColorOption>) SubtitleComposables.backgroundColors) {
                            int labelRes = option.labelRes;
                            String key = option.key;
                            String label = CursorUtil.stringResource(composerImpl, labelRes);
                            long color = option.color;
                            boolean selected = Intrinsics.areEqual(((ReaderStyle) valueSupplier.getValue()).background(), key);
                            // Only the background row whose key is "transparent" gets the
                            // transparent flag; the other colour lists always pass false.
                            boolean transparent = key.equals("transparent");
                            boolean changed = composerImpl.changedInstance(senderHolder) | composerImpl.changed(option);
                            Object setter = composerImpl.rememberedValue();
                            if (changed || setter == empty) {
                                setter = new SubtitleColorSetter(senderHolder, option, 5);
                                composerImpl.updateRememberedValue(setter);
                            }
                            SubtitleComposables.ColorOptionItem(label, color, selected, transparent, (Function0) setter, composerImpl, 0, 0);
                        }
                        PlayerAppHelpers.endGroupWithSpacer(composerImpl, false, modifier, 16.0F, composerImpl);
                        SubtitleComposables.SectionTitle(CursorUtil.stringResource(composerImpl, R.string.subtitle_edge_style), composerImpl, 0);
                        composerImpl.startReplaceGroup(1951468799);
                        for (EdgeOption edgeOption : (List<EdgeOption>) SubtitleComposables.edgeOptions) {
                            String label = CursorUtil.stringResource(composerImpl, edgeOption.labelRes);
                            boolean selected = Intrinsics.areEqual(((ReaderStyle) valueSupplier.getValue()).edgeStyle(), edgeOption.key);
                            boolean changed = composerImpl.changedInstance(senderHolder) | composerImpl.changed(edgeOption);
                            Object setter = composerImpl.rememberedValue();
                            if (changed || setter == empty) {
                                setter = new SubtitleEdgeSetter(senderHolder, edgeOption, 1);
                                composerImpl.updateRememberedValue(setter);
                            }
                            SubtitleComposables.CheckableItem(label, selected, (Function0) setter, composerImpl, 0);
                        }
                        composerImpl.end(false);
                        // Outline thickness and colour appear only when the style has an outline.
                        // The else branch opens and closes an empty group with its own key, so the
                        // two shapes of the tree stay distinct.
                        if (((ReaderStyle) valueSupplier.getValue()).hasOutline()) {
                            PlayerAppHelpers.spacerThenGroup(16.0F, 366655763, composerImpl, composerImpl, modifier);
                            SubtitleComposables.SectionTitle(CursorUtil.stringResource(composerImpl, R.string.subtitle_outline_thickness), composerImpl, 0);
                            int thickness = ((ReaderStyle) valueSupplier.getValue()).outlineThickness();
                            // Thickness runs from 1 to 5, and its label shows the raw number, so 3
                            // shows "3".
                            IntSteps thicknessRange = new IntSteps(1, 5, 1);
                            boolean thicknessChanged = composerImpl.changedInstance(senderHolder);
                            Object thicknessSetter = composerImpl.rememberedValue();
                            if (thicknessChanged || thicknessSetter == empty) {
                                thicknessSetter = new SubtitleIntSetter(senderHolder, 3);
                                composerImpl.updateRememberedValue(thicknessSetter);
                            }
                            SubtitleComposables.PercentLabel(thickness, thicknessRange, 1, (Function1) thicknessSetter, String.valueOf(((ReaderStyle) valueSupplier.getValue()).outlineThickness()), composerImpl, 384, 0);
                            SubtitleComposables.SectionTitle(PlayerAppHelpers.spacerThenString(16.0F, R.string.subtitle_outline_color, composerImpl, composerImpl, modifier), composerImpl, 0);
                            ArrayList colorOptions = SubtitleComposables.colorOptions;
                            int size = colorOptions.size();
                            int i = 0;
                            while (i < size) {
                                Object item = colorOptions.get(i);
                                i++;
                                SubtitleColorOption option = (SubtitleColorOption) item;
                                String label = CursorUtil.stringResource(composerImpl, option.labelRes);
                                long color = option.color;
                                boolean selected = Intrinsics.areEqual(((ReaderStyle) valueSupplier.getValue()).outlineColor(), option.key);
                                boolean changed = composerImpl.changedInstance(senderHolder) | composerImpl.changed(option);
                                Object setter = composerImpl.rememberedValue();
                                if (changed || setter == empty) {
                                    setter = new SubtitleColorSetter(senderHolder, option, 3);
                                    composerImpl.updateRememberedValue(setter);
                                }
                                SubtitleComposables.ColorOptionItem(label, color, selected, false, (Function0) setter, composerImpl, 0, 8);
                            }
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(367904102);
                            composerImpl.end(false);
                        }
                        SubtitleComposables.SectionTitle(PlayerAppHelpers.spacerThenString(16.0F, R.string.subtitle_vertical_position, composerImpl, composerImpl, modifier), composerImpl, 0);
                        int position = ((ReaderStyle) valueSupplier.getValue()).verticalPosition();
                        // Vertical position runs from 0 to 50 in steps of 1.
                        IntSteps positionRange = new IntSteps(0, 50, 1);
                        boolean positionChanged = composerImpl.changedInstance(senderHolder);
                        Object positionSetter = composerImpl.rememberedValue();
                        if (positionChanged || positionSetter == empty) {
                            positionSetter = new SubtitleIntSetter(senderHolder, 4);
                            composerImpl.updateRememberedValue(positionSetter);
                        }
                        SubtitleComposables.PercentLabel(position, positionRange, 2, (Function1) positionSetter, null, composerImpl, 384, 16);
                        String resetLabel = PlayerAppHelpers.spacerThenString(16.0F, R.string.reset, composerImpl, composerImpl, modifier);
                        boolean resetChanged = composerImpl.changedInstance(senderHolder);
                        Object resetAction = composerImpl.rememberedValue();
                        if (resetChanged || resetAction == empty) {
                            // The reset row is never shown as checked. Tapping it runs a
                            // LaunchCoroutineAction built with senderHolder.
                            resetAction = new LaunchCoroutineAction(senderHolder, 1);
                            composerImpl.updateRememberedValue(resetAction);
                        }
                        SubtitleComposables.CheckableItem(resetLabel, false, (Function0) resetAction, composerImpl, 48);
                        Spacers.spacer(composerImpl, PaddingHelper.height(modifier, 24.0F));
                        // These two ends close the options column and then the panel column.
                        composerImpl.end(true);
                        composerImpl.end(true);
                        // The floating button at the bottom centre runs the same callback as the
                        // backdrop.
                        StringUtil.floatingButton(callback, ModifierUtils.paddingEdges(alignScope.align(modifier, LayoutConstants.bottomCenter), 0.0F, 0.0F, 0.0F, 32.0F, 7), CircleShapes.circle, Colors.accent(composerImpl), Colors.textPrimary, null,
                                AppUtils2.fabContent, composerImpl, 12582912, 96);
                        // Closes the full-screen box.
                        composerImpl.end(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                // Each forwarding case casts every slot back to the type its constructor stored.
                // The value given to ChangedFlags.update is fixed per callee (1, 9, 65 or 513).
                SubtitlestyleDeadKinds.programInfoCard((Channel2) first, (EpgEvent) second, (String) third, this.enabled, this.callback, (Function0) extra, (Composer) p0, ChangedFlags.update(1));
                return unit;
            case 3:
                SubtitlestyleDeadKinds.SignInButtonRow((SignInState) first, this.enabled, (Function2) second, (Function2) third, (Function1) extra, this.callback, (Composer) p0, ChangedFlags.update(9));
                return unit;
            case 4:
                // Slot order matters here: extra is the Function1, callback is the first action
                // and third is the second, as the case 4 constructor stored them.
                StringUtil.itemSection((String) first, (SectionData) second, (Function1) extra, this.callback, (Function0) third, this.enabled, (Composer) p0, ChangedFlags.update(65));
                return unit;
            case 5:
                SubtitlestyleDeadKinds.ContentRow((String) first, (List) second, (Function1) extra, (Function1) third, this.callback, this.enabled, (Composer) p0, ChangedFlags.update(1));
                return unit;
            case 6:
                ModifierUtils.stateContent((UiState2) first, this.enabled, (Function2) second, (Function2) third, (Function1) extra, this.callback, (Composer) p0, ChangedFlags.update(9));
                return unit;
            case 7:
                PointerBinder.seriesDetails((Series) first, this.enabled, (ConfigHolder) second, this.callback, (Function0) third, (Function0) extra, (Composer) p0, ChangedFlags.update(513));
                return unit;
            default:
                // The default branch covers case 8 and any caseIndex not matched above, and always
                // casts the slots as the case 8 constructor laid them out.
                CoroutineLauncher.splashContent((Long) first, this.enabled, this.callback, (Function2) second, (Function0) third, (SplashViewModel) extra, (Composer) p0, ChangedFlags.update(1));
                return unit;
        }
    }
}
