/*
 * Composes a scrollable track picker. A full-size box holds a vertically scrolling column with one
 * entry per RemoteMediaTrack in the options list, and a subtitle toggle row aligned to the box's
 * footer. An entry is marked selected when its track id equals the Integer in the shared selection
 * state. Its click action, built with the CastSessionManager and callback, is remembered across
 * recompositions. Kind 0 puts a disabled entry first, selected while the state holds null, and
 * builds ItemAction with mode 0; kind 1 omits that entry and uses mode 1.
 */
package app.core;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

import tv.iptvtitan.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.ScrollState;

public final class OptionsPanelContent implements Function2 {
    /**
     * Set by which constructor ran: 1 when the list is the second argument, 0 when it is last; the
     * overloads differ only in parameter order.
     */
    public final int kind;
    /**
     * Drives the column's vertical scroll and is also handed to the toggle row.
     */
    public final ScrollState subtitleState;
    public final List options;
    /**
     * Holds the selected track id as an Integer, or null for none; entries read it on each
     * composition and the click actions receive it.
     */
    public final MutableState selected;
    public final CastSessionManager sessionManager;
    /**
     * Passed into every click action; a change to it forces those actions to be rebuilt.
     */
    public final Function0 onSelect;

    public OptionsPanelContent(ScrollState subtitleState, List list, MutableState mutableState, CastSessionManager castSessionManager, Function0 action) {
        this.kind = 1;
        this.subtitleState = subtitleState;
        this.options = list;
        this.selected = mutableState;
        this.sessionManager = castSessionManager;
        this.onSelect = action;
    }

    public OptionsPanelContent(ScrollState subtitleState, MutableState mutableState, CastSessionManager castSessionManager, Function0 action, List list) {
        this.kind = 0;
        this.subtitleState = subtitleState;
        this.selected = mutableState;
        this.sessionManager = castSessionManager;
        this.onSelect = action;
        this.options = list;
    }

    /** The same, with the selection as the settings panels hold it (a ValueState, cast there to MutableValue). */
    public OptionsPanelContent(ScrollState subtitleState, List list, MutableValue selection, CastSessionManager castSessionManager, Function0 action) {
        this(subtitleState, list, (MutableState) selection, castSessionManager, action);
    }

    /** The same, with the selection as the settings panels hold it (a ValueState, cast there to MutableValue). */
    public OptionsPanelContent(ScrollState subtitleState, MutableValue selection, CastSessionManager castSessionManager, Function0 action, List list) {
        this(subtitleState, (MutableState) selection, castSessionManager, action, list);
    }

    @Override // app.core.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Modifier dimensionsKt = DimensionsKt.INSTANCE;
        // Sentinel compared with remembered values; a match means no action was stored in that
        // slot yet.
        Object converters = ComposerEmpty.EMPTY;
        ShapeProvider shapeProvider = ShapeProvider.INSTANCE;
        ComposerKey nodeFactory = ComposeDestinations.nodeFactory;
        ScrollState subtitleState = this.subtitleState;
        Iterable pairs = this.options;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                boolean shouldExecute = true;
                // Flags whose low two bits equal 2 mean the caller saw no change, so shouldExecute
                // becomes false and the body may be skipped; e.g. flags 2 give false, flags 3 give
                // true.
                if ((changedFlags & 3) == 2) {
                    shouldExecute = true ^ true;
                }
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                // When execution is not needed, the else branch skips to the group end and keeps
                // the output of the last composition.
                if (composerImpl.shouldExecute(changedFlags & 1, shouldExecute)) {
                    Modifier modifierFactory = BoxFactory.fillMaxSize;
                    MeasurePolicy boxPolicy = ArrangementKt.boxMeasurePolicy(ComposeColors.boxAlignment, false);
                    // The key hash and composition locals are captured before the node starts and
                    // are written onto it just below.
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
                    Modifier boxModifier = ModifierKt.materializeModifier(composerImpl, modifierFactory);
                    ComposerLocals.Companion.getClass();
                    composerImpl.startNode();
                    // The first composition creates the box node from the factory; later
                    // compositions reuse the existing node.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Sets the node's measure policy, locals, key hash and modifier; the column
                    // below repeats the same sequence for its own node.
                    MathUtils.set(boxPolicy, composerImpl, ComposeColors.setMeasurePolicy);
                    MathUtils.set(localMap, composerImpl, ComposeColors.setLocalMap);
                    Integer keyHashValue = Integer.valueOf(keyHash);
                    LocalProvider setKeyHash = ComposeColors.setKeyHash;
                    MathUtils.set(keyHashValue, composerImpl, setKeyHash);
                    Object keyHashUpdater = ComposeColors.keyHashUpdater;
                    MathUtils.applyUpdate(composerImpl, keyHashUpdater);
                    MathUtils.set(boxModifier, composerImpl, ComposeColors.setModifier);
                    // The column fills the box and scrolls vertically with subtitleState.
                    Modifier scrollModifier = RangeChecks.verticalScroll(modifierFactory, subtitleState, true);
                    ColumnMeasurePolicy columnPolicy = Measurer.columnMeasurePolicy(Arrangements.top, ComposeColors.columnAlignment, composerImpl, 0);
                    int columnKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionLocalMap columnLocalMap = composerImpl.currentCompositionLocalMap();
                    Modifier columnModifier = ModifierKt.materializeModifier(composerImpl, scrollModifier);
                    // The column node is started inside the box node, and is created or reused the
                    // same way.
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    MathUtils.set(columnPolicy, composerImpl, ComposeColors.setMeasurePolicy);
                    MathUtils.set(columnLocalMap, composerImpl, ComposeColors.setLocalMap);
                    // Writes the column's key hash and applies the key-hash update in one helper
                    // call, in place of the separate steps used for the box.
                    StringBuilderHelper.updateKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl, keyHashUpdater);
                    MathUtils.set(columnModifier, composerImpl, ComposeColors.setModifier);
                    // The first entry's label comes from the disabled string resource.
                    String disabledLabel = ResourceKeys.stringResource(composerImpl, R.string.disabled);
                    MutableState mutableState = this.selected;
                    // The disabled entry is selected exactly when no track id is held.
                    boolean isDisabled = ((Integer) mutableState.getValue()) == null;
                    boolean changed = composerImpl.changed(mutableState);
                    CastSessionManager castSessionManager = this.sessionManager;
                    // Each changed check is joined with non-short-circuit |, so every check runs
                    // on each composition and the slot reads keep the same order.
                    boolean changed2 = changed | composerImpl.changedInstance(castSessionManager);
                    Function0 action = this.onSelect;
                    boolean changed3 = composerImpl.changed(action) | changed2;
                    Object disabledAction = composerImpl.rememberedValue();
                    // A new SubtitleOffAction is built when the state, session manager or callback
                    // changed, or when nothing was remembered yet; otherwise the remembered one is
                    // reused.
                    if (changed3 || disabledAction == converters) {
                        disabledAction = new SubtitleOffAction(castSessionManager, action, mutableState, 0);
                        composerImpl.updateValue(disabledAction);
                    }
                    // Shows the disabled label with no second line of text.
                    PlayerSettingsKt2.trackItem(disabledLabel, null, isDisabled, false, (Function0) disabledAction, composerImpl, 0, 10);
                    // The context is read once from LocalContext and used to build each track's
                    // title and subtitle.
                    Context context = (Context) composerImpl.consume(AndroidLocals.LocalContext);
                    // The entries sit in a replaceable group, so the number of tracks can change
                    // between compositions without misplacing remembered actions.
                    composerImpl.startReplaceableGroup(-1529141139);
                    Iterator it = pairs.iterator();
                    while (it.hasNext()) {
                        RemoteMediaTrack track = (RemoteMediaTrack) it.next();
                        // Each track yields a title and a subtitle string from buildTrackInfo.
                        ObjectPair<String, String> trackInfo = PlayerSettingsKt2.buildTrackInfo(context, track);
                        String title = trackInfo.first;
                        String subtitle = trackInfo.second;
                        int trackId = track.id;
                        Integer num = (Integer) mutableState.getValue();
                        // A null selection matches no track; e.g. selection 5 marks each entry
                        // whose id is 5.
                        boolean isSelected = num != null && trackId == num.intValue();
                        boolean changed4 = composerImpl.changed(mutableState);
                        boolean changed5 = composerImpl.changedInstance(track);
                        boolean changed6 = composerImpl.changedInstance(castSessionManager);
                        boolean changed7 = composerImpl.changed(action);
                        Object itemAction = composerImpl.rememberedValue();
                        // Each loop pass uses one remembered slot; the action is rebuilt when the
                        // track, state, session manager or callback changed, or when the slot is
                        // empty.
                        if ((changed4 | changed5 | changed6 | changed7) || itemAction == converters) {
                            itemAction = new ItemAction(track, castSessionManager, action, mutableState, 0);
                            composerImpl.updateValue(itemAction);
                        }
                        PlayerSettingsKt2.trackItem(title, subtitle, isSelected, false, (Function0) itemAction, composerImpl, 0, 8);
                    }
                    // Closes the track group, then the column node, before the toggle row is added
                    // as the box's second child.
                    composerImpl.end(false);
                    composerImpl.end(true);
                    // The toggle row fills the box's width, is aligned to its footer and shares
                    // subtitleState.
                    PlayerSettingsKt2.subtitleToggles(subtitleState, ModifierKt.padding(BoxFactory.fillMaxWidth(shapeProvider.align(dimensionsKt, ComposeColors.footerAlignment), 1.0f), 0.0f, 8.0f, 4.0f, 8.0f, 1), composerImpl, 0);
                    // Closes the box node opened at the start.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int changedFlags2 = (Integer) obj2;
                // Same rule as kind 0: flags whose low two bits equal 2 allow skipping.
                boolean shouldExecute2 = (changedFlags2 & 3) != 2;
                ComposerImpl composerImpl2 = ComposerImpl.of(composer2);
                if (composerImpl2.shouldExecute(changedFlags2 & 1, shouldExecute2)) {
                    Modifier modifierFactory2 = BoxFactory.fillMaxSize;
                    MeasurePolicy boxPolicy2 = ArrangementKt.boxMeasurePolicy(ComposeColors.boxAlignment, false);
                    int keyHash3 = Long.hashCode(composerImpl2.compoundKeyHash);
                    CompositionLocalMap localMap3 = composerImpl2.currentCompositionLocalMap();
                    Modifier boxModifier2 = ModifierKt.materializeModifier(composerImpl2, modifierFactory2);
                    ComposerLocals.Companion.getClass();
                    composerImpl2.startNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(nodeFactory);
                    } else {
                        composerImpl2.useNode();
                    }
                    MathUtils.set(boxPolicy2, composerImpl2, ComposeColors.setMeasurePolicy);
                    MathUtils.set(localMap3, composerImpl2, ComposeColors.setLocalMap);
                    Integer keyHashValue2 = Integer.valueOf(keyHash3);
                    LocalProvider setKeyHash2 = ComposeColors.setKeyHash;
                    MathUtils.set(keyHashValue2, composerImpl2, setKeyHash2);
                    Object keyHashUpdater2 = ComposeColors.keyHashUpdater;
                    MathUtils.applyUpdate(composerImpl2, keyHashUpdater2);
                    MathUtils.set(boxModifier2, composerImpl2, ComposeColors.setModifier);
                    Modifier scrollModifier2 = RangeChecks.verticalScroll(modifierFactory2, subtitleState, true);
                    ColumnMeasurePolicy columnPolicy2 = Measurer.columnMeasurePolicy(Arrangements.top, ComposeColors.columnAlignment, composerImpl2, 0);
                    int keyHash4 = Long.hashCode(composerImpl2.compoundKeyHash);
                    CompositionLocalMap localMap4 = composerImpl2.currentCompositionLocalMap();
                    Modifier columnModifier2 = ModifierKt.materializeModifier(composerImpl2, scrollModifier2);
                    composerImpl2.startNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(nodeFactory);
                    } else {
                        composerImpl2.useNode();
                    }
                    MathUtils.set(columnPolicy2, composerImpl2, ComposeColors.setMeasurePolicy);
                    MathUtils.set(localMap4, composerImpl2, ComposeColors.setLocalMap);
                    StringBuilderHelper.updateKeyHash(keyHash4, composerImpl2, setKeyHash2, composerImpl2, keyHashUpdater2);
                    MathUtils.set(columnModifier2, composerImpl2, ComposeColors.setModifier);
                    // No disabled entry here; the column lists only the tracks.
                    Context context2 = (Context) composerImpl2.consume(AndroidLocals.LocalContext);
                    // This replaceable group has its own key, separate from kind 0's track group.
                    composerImpl2.startReplaceableGroup(-1143906313);
                    Iterator it2 = pairs.iterator();
                    while (it2.hasNext()) {
                        RemoteMediaTrack track2 = (RemoteMediaTrack) it2.next();
                        ObjectPair<String, String> trackInfo2 = PlayerSettingsKt2.buildTrackInfo(context2, track2);
                        String title2 = trackInfo2.first;
                        String subtitle2 = trackInfo2.second;
                        int trackId2 = track2.id;
                        // The selection is read inside the loop, so each entry sees the current
                        // state value.
                        MutableState mutableState2 = this.selected;
                        Integer num2 = (Integer) mutableState2.getValue();
                        boolean isSelected2 = num2 != null && trackId2 == num2.intValue();
                        boolean changed8 = composerImpl2.changedInstance(track2);
                        boolean changed9 = composerImpl2.changed(mutableState2);
                        // Non-short-circuit | keeps all four checks running, so slot access keeps
                        // the same order.
                        boolean changed10 = changed8 | changed9;
                        CastSessionManager castSessionManager2 = this.sessionManager;
                        boolean changed11 = changed10 | composerImpl2.changedInstance(castSessionManager2);
                        Function0 action2 = this.onSelect;
                        boolean changed12 = changed11 | composerImpl2.changed(action2);
                        Object itemAction2 = composerImpl2.rememberedValue();
                        if (changed12 || itemAction2 == converters) {
                            // Built with mode 1, and reused while the track, state, session
                            // manager and callback stay the same.
                            itemAction2 = new ItemAction(track2, castSessionManager2, action2, mutableState2, 1);
                            composerImpl2.updateValue(itemAction2);
                        }
                        PlayerSettingsKt2.trackItem(title2, subtitle2, isSelected2, false, (Function0) itemAction2, composerImpl2, 0, 8);
                    }
                    // Closes the track group and then the column node.
                    composerImpl2.end(false);
                    composerImpl2.end(true);
                    // Kind 1 adds the same toggle row after its track column.
                    PlayerSettingsKt2.subtitleToggles(subtitleState, ModifierKt.padding(BoxFactory.fillMaxWidth(shapeProvider.align(dimensionsKt, ComposeColors.footerAlignment), 1.0f), 0.0f, 8.0f, 4.0f, 8.0f, 1), composerImpl2, 0);
                    composerImpl2.end(true);
                } else {
                    // Skipping leaves the previously composed panel in place.
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
