/*
 * Packs several unrelated Kotlin two-argument lambdas into one class. A constructor stores up to
 * seven captured values in untyped slots plus a case index, and invoke switches on that index and
 * casts the slots back. Most cases treat their arguments as a Compose Composer plus change flags
 * and emit settings UI: a home-row reorder sheet, two subtitle-track pickers, a cancel/confirm
 * button row, and two plain delegations to other composables. Case 4 instead takes two ints and
 * launches coroutines. The UI cases share one pattern: callbacks cached in remembered slots keyed
 * on changed checks, and layout nodes opened and closed in strict nesting order.
 */
package app.core;

import androidx.compose.ui.text.font.FontWeight;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.videolan.libvlc.MediaPlayer;

import tv.iptvtitan.app.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SettingsScreenLambda2 implements Function2 {
    /**
     * Picks the branch in invoke. The last three constructors fix it to 3, 5 or 6, while the first
     * two take it from the caller. Any value outside 0 to 5 falls through to the default branch.
     */
    public final int caseIndex;
    /**
     * Captured values, typed only as Object. Their meaning depends on caseIndex: invoke casts each
     * slot to the type its case expects, so a value placed in the wrong slot shows up as a
     * ClassCastException on the first invoke, not at construction.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;
    public final Object seventhArg;

    /**
     * Stores the seven values in positional order. Cases 0 and 4 read the slots in exactly this
     * order; for example, case 4 expects a CoroutineScope first and a Context sixth.
     */
    public SettingsScreenLambda2(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, int i) {
        this.caseIndex = i;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.fifthArg = fifth;
        this.sixthArg = sixth;
        this.seventhArg = seventh;
    }

    /**
     * Shuffles its parameters into the slot layout that cases 1 and 2 read. first goes to
     * secondArg (the track controller or config), block to sixthArg and action to firstArg.
     * action2 goes to thirdArg (the optional download action), and the three states go to
     * fourthArg, fifthArg and seventhArg (selection, track list, external subtitle list).
     */
    public SettingsScreenLambda2(Object first, Function1 block, Function0 action, Function0 action2, MutableValue state, MutableValue state2, MutableValue state3, int i) {
        this.caseIndex = i;
        this.secondArg = first;
        this.sixthArg = block;
        this.firstArg = action;
        this.thirdArg = action2;
        this.fourthArg = state;
        this.fifthArg = state2;
        this.seventhArg = state3;
    }

    /**
     * Always builds case 3, the button row. The slot assignment matches its reads: first is the
     * cancel action and second the confirm action, while the repository and the three states
     * travel to the confirm handler built in that case.
     */
    public SettingsScreenLambda2(Function0 first, Function0 second, Function1 block, Repository repo, MutableValue state, MutableValue state2, MutableValue state3) {
        this.caseIndex = 3;
        this.firstArg = first;
        this.secondArg = second;
        this.sixthArg = block;
        this.thirdArg = repo;
        this.fourthArg = state;
        this.fifthArg = state2;
        this.seventhArg = state3;
    }

    /**
     * Always builds case 5, whatever int is passed. The slots are filled so that case 5 can hand
     * showScreen the two-arg callback, three-arg callback, block, fn, action, view model and
     * account repository in that order.
     */
    public SettingsScreenLambda2(Function2 first, Function3 second, Function1 block, Function1 fn, Function0 action, SettingsViewModel2 vm, AccountRepository account, int i) {
        this.caseIndex = 5;
        this.secondArg = first;
        this.thirdArg = second;
        this.sixthArg = block;
        this.seventhArg = fn;
        this.firstArg = action;
        this.fourthArg = vm;
        this.fifthArg = account;
    }

    /**
     * Always builds the default branch (index 6), whatever int is passed. The slot layout lets
     * that branch pass its values to host in this constructor's parameter order.
     */
    public SettingsScreenLambda2(NavigationHost first, Alignment3 second, Function1 block, Function1 fn, Function1 third, Function1 fourth, Function1 fifth, int i) {
        this.caseIndex = 6;
        this.firstArg = first;
        this.secondArg = second;
        this.sixthArg = block;
        this.seventhArg = fn;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.fifthArg = fifth;
    }

    /**
     * Runs the lambda chosen by caseIndex. For every case except 4, arg0 is the Composer and arg1
     * the boxed change flags of the calling composition; case 4 receives two Integers instead.
     * Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int i = this.caseIndex;
        // Value that rememberedValue yields for a slot that has never been written. Each remember
        // step below compares against it to decide whether to build and store a new callback.
        Object emptyMarker = EmptyMarker.EMPTY;
        // Node factory handed to createNode whenever a layout node is inserted for the first time.
        ComposerKey constructorKey = ComposeDestinations.nodeFactory;
        // Base Modifier that the padding, size and weight helpers below chain onto.
        Modifier modifier = DimensionsKt.INSTANCE;
        Unit unit = Unit.INSTANCE;

        // Copying the slots into locals lets each branch cast only the ones it uses.
        Object fifth = fifthArg;
        Object fourth = this.fourthArg;
        Object third = this.thirdArg;
        Object sixth = this.sixthArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        Object seventh = seventhArg;

        // Each case index stands for one of the lambdas bundled into this class.
        switch (i) {
            // Full-screen sheet for reordering home rows: a dimmed backdrop box holding a column
            // with a title, a drag hint, the reorderable lazy list and a row of two buttons.
            case 0: {
                Function0 action = (Function0) first;
                LazyListState listState = (LazyListState) second;
                Repository repository = (Repository) third;
                SharedState sharedState = (SharedState) fourth;
                Marker4 marker = (Marker4) fifth;
                Function1 callback = (Function1) sixth;
                Function1 secondCallback = (Function1) seventh;
                Composer rawComposer = (Composer) arg0;
                int flags = (Integer) arg1;
                // The two low flag bits equal 2 only when the caller reports nothing changed.
                // shouldExecute combines that with bit 0 to choose between running the body and
                // skipToGroupEnd, which keeps the previous output. For example, flags 2 gives
                // active false.
                boolean active = (flags & 3) != 2;
                NodeComposerImpl composer = NodeComposerImpl.of(rawComposer);
                if (composer.shouldExecute(flags & 1, active)) {
                    Modifier fill = BoxFactory.fillAll;
                    // The backdrop covers the whole area with the background color at 97% opacity.
                    Modifier backgroundModifier = PaddingHelper.background(fill, ColorConstants.withAlpha(0.97f, ColorConstants.background), ShapeConstants.RECTANGLE);
                    Object remembered = composer.rememberedValue();
                    // The backdrop itself is clickable and runs action from the first slot, the
                    // same action wired to the secondary button below. The interaction source is
                    // reused from the slot once one exists.
                    Modifier clickableModifier = CollectionUtils.clickable(backgroundModifier, (MutableInteractionSource) (remembered == emptyMarker ? ComposeStrings.newInteraction(composer) : remembered), null, false, null, action, 28);

                    MeasurePolicy boxPolicy = BoxPolicies.box(ComposeColors.BOX_ALIGNMENT, false);
                    // Hash, locals and materialized modifier are read before startRestartGroup, so
                    // they describe the position this node is about to occupy.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    Modifier boxModifier = ModifierOps.materialize(composer, clickableModifier);
                    ComposerLocals.COMPANION.getClass();

                    composer.startRestartGroup();
                    // inserting is true during the first composition of this position, so a node
                    // is created. On later passes the existing node is reused and only the setters
                    // below update it.
                    if (composer.inserting) {
                        composer.createNode(constructorKey);
                    } else {
                        composer.useNode();
                    }

                    // Setters run in a fixed order: measure policy, composition locals, key hash
                    // followed by its apply step, then modifier. The same sequence repeats for
                    // every node opened in this method.
                    LocalProvider setPolicy = ComposeColors.SET_MEASURE_POLICY;
                    MathUtils.set(boxPolicy, composer, setPolicy);
                    LocalProvider setLocals = ComposeColors.SET_LOCALS;
                    MathUtils.set(localMap, composer, setLocals);
                    Integer hashValue = hashCode;
                    LocalProvider setHash = ComposeColors.SET_KEY_HASH;
                    MathUtils.set(hashValue, composer, setHash);
                    NodeSetter applyHash = ComposeColors.APPLY_KEY_HASH;
                    MathUtils.update(composer, applyHash);
                    LocalProvider setModifier = ComposeColors.SET_MODIFIER;
                    MathUtils.set(boxModifier, composer, setModifier);

                    // The content column gets extra vertical padding inside the backdrop.
                    Modifier paddedModifier = ModifierOps.paddingFour(fill, 0f, 48f, 0f, 24f, 5);
                    Object rememberedSource = composer.rememberedValue();
                    MutableInteractionSource source = (MutableInteractionSource) (rememberedSource == emptyMarker ? ComposeStrings.newInteraction(composer) : rememberedSource);
                    // The column's click handler is remembered without keys because it captures
                    // nothing. Giving the column its own clickable means taps on the content are
                    // handled there instead of running the backdrop's action.
                    Object rememberedClick = composer.rememberedValue();
                    if (rememberedClick == emptyMarker) {
                        rememberedClick = new IntLambda(27);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    Modifier columnClickable = CollectionUtils.clickable(paddedModifier, source, null, false, null, (Function0) rememberedClick, 28);

                    // The column stacks from the top with the shared horizontal alignment. It is
                    // closed together with the backdrop and the button row by endNodes at the end
                    // of this case.
                    MeasurePolicy columnPolicy = MeasurePolicies.column(ComposableLambdas.TOP, ComposeColors.COLUMN_ALIGNMENT, composer, 0);
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap columnLocals = composer.currentLocalMap();
                    Modifier columnModifier = ModifierOps.materialize(composer, columnClickable);

                    composer.startRestartGroup();
                    if (composer.inserting) {
                        composer.createNode(constructorKey);
                    } else {
                        composer.useNode();
                    }
                    MathUtils.set(columnPolicy, composer, setPolicy);
                    MathUtils.set(columnLocals, composer, setLocals);
                    // setHashCode performs the set-and-apply pair for the key hash in one call,
                    // matching the two separate steps used for the backdrop.
                    StringBuilderHelper.setHashCode(columnHash, composer, setHash, composer, applyHash);
                    MathUtils.set(columnModifier, composer, setModifier);

                    // The title uses the theme's small headline in a strong weight and the
                    // foreground color.
                    String title = CursorUtil.stringResource(composer, R.string.setting_home_rows_organize_title);
                    hi2 tokensKey = ThemeTokens.LOCAL_TOKENS;
                    // Typography is read from the theme through a composition local, so a theme
                    // change recomposes these texts.
                    TextStyle headline = ((Typography) composer.consume(tokensKey)).getHeadlineSmall();
                    long textColor = ColorConstants.foreground;
                    FontWeight weight = TextWeight.STRONG;
                    TextViews.text(title, ModifierOps.paddingAxis(modifier, 24f, 16f), textColor, 0L, null, weight, 0L, null, 0L, 0, false, 0, 0, null, headline, composer, 1573296, 0, 131000);

                    String hint = CursorUtil.stringResource(composer, R.string.drag_to_reorder);
                    TextStyle caption = ((Typography) composer.consume(tokensKey)).getBodySmall();
                    // The hint text uses the same foreground color at half opacity.
                    long hintColor = ColorConstants.withAlpha(0.5f, textColor);
                    TextViews.text(hint, ModifierOps.paddingAxis(modifier, 24f, 4f), hintColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, caption, composer, 432, 0, 131064);

                    // Weight 1 lets the list take all height left between the header texts and the
                    // button row, so the buttons stay at the bottom however long the list is.
                    Modifier listModifier = ModifierOps.paddingSymmetric(SpacingHelpers.spacerThenFill(modifier, 16f, composer, modifier, 1.0f).then(new WeightElement(1.0f, true)), 16f, 0.0f, 2);
                    // List rows are spaced 6 apart.
                    SpacedArrangement listSpacing = new SpacedArrangement(6f, true, new ConfigFlags());
                    // The non-short-circuit | makes every changed call run on each pass. changed
                    // both compares and records its key in the slot table, so skipping one would
                    // shift the slots read afterwards. The item content is rebuilt only when one
                    // of the four keys differs.
                    boolean listChanged = composer.changed(repository) | composer.changed(sharedState) | composer.changedInstance(marker) | composer.changed(callback);
                    Object rememberedContent = composer.rememberedValue();
                    if (listChanged || rememberedContent == emptyMarker) {
                        rememberedContent = new SwitchedLambda(repository, sharedState, marker, callback, 11);
                        composer.updateRememberedValue(rememberedContent);
                    }
                    // The list state from the second slot is passed in, so the caller owns the
                    // scroll position and it survives recomposition.
                    ColorMath.lazyColumn(listModifier, listState, null, listSpacing, null, null, false, null, (Function1) rememberedContent, composer, 24576, 492);

                    Modifier rowPadded = ModifierOps.paddingSymmetric(SpacingHelpers.spacerThenFill(modifier, 16f, composer, modifier, 1.0f), 24f, 0.0f, 2);
                    // Button row with 12 spacing, placed below the list.
                    RowMeasurePolicy rowPolicy = RowLayout.row(new SpacedArrangement(12f, true, new ConfigFlags()), ComposeColors.ROW_ALIGNMENT, composer, 6);
                    int rowHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap rowLocals = composer.currentLocalMap();
                    Modifier rowModifier = ModifierOps.materialize(composer, rowPadded);

                    composer.startRestartGroup();
                    if (composer.inserting) {
                        composer.createNode(constructorKey);
                    } else {
                        composer.useNode();
                    }
                    MathUtils.set(rowPolicy, composer, setPolicy);
                    MathUtils.set(rowLocals, composer, setLocals);
                    StringBuilderHelper.setHashCode(rowHash, composer, setHash, composer, applyHash);
                    MathUtils.set(rowModifier, composer, setModifier);

                    // The weight check passes for the constant 1.0. Both buttons get weight 1, so
                    // they split the row width equally.
                    if (!(1.0F > 0.0)) {
                        Intrinsics.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // The secondary button runs the same action as the backdrop click and uses
                    // foreground-tinted content colors.
                    AuthError.secondaryButton(action, new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), false, null,
                            ColorFactory.contentColors(textColor, composer), null, null, NodeListUtils.FIRST_LABEL, composer, 805306368, 492);

                    // The confirm handler combines the second callback with the repository and is
                    // rebuilt only when either one changes.
                    boolean confirmChanged = composer.changed(secondCallback) | composer.changed(repository);
                    Object rememberedConfirm = composer.rememberedValue();
                    if (confirmChanged || rememberedConfirm == emptyMarker) {
                        rememberedConfirm = new ActionPair(secondCallback, repository, 2);
                        composer.updateRememberedValue(rememberedConfirm);
                    }
                    Function0 confirmAction = (Function0) rememberedConfirm;
                    if (!(1.0F > 0.0)) {
                        Intrinsics.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // The primary button takes its colors from the theme's primary color.
                    AuthError.primaryButton(confirmAction, new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), false, null,
                            ColorFactory.buttonColors(ThemeColors.primary(composer), 0L, 0L, 0L, composer, 14), null, null, null, NodeListUtils.SECOND_LABEL, composer, 805306368, 492);

                    // Closes the three nodes opened in this case: the button row, the column and
                    // the backdrop.
                    HashUtils.endNodes(composer, true, true, true);
                } else {
                    // Nothing to redo: the composer keeps the previous output of this group.
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            // Subtitle picker over a list of TrackItem entries: a scrollable column with a
            // Disabled row, one row per track and an optional download row. The selection state
            // holds a nullable Integer track id, where null means no subtitle.
            case 1: {
                LocalProvider setModifier = ComposeColors.SET_MODIFIER;
                NodeSetter applyHash = ComposeColors.APPLY_KEY_HASH;
                LocalProvider setHash = ComposeColors.SET_KEY_HASH;
                LocalProvider setLocals = ComposeColors.SET_LOCALS;
                LocalProvider setPolicy = ComposeColors.SET_MEASURE_POLICY;

                SubtitleTrackController controller = (SubtitleTrackController) second;
                Function1 callback = (Function1) sixth;
                Function0 action = (Function0) first;
                Function0 downloadAction = (Function0) third;
                MutableValue selection = (MutableValue) fourth;
                ValueSupplier tracksState = (MutableValue) fifth;
                ValueSupplier externalState = (MutableValue) seventh;

                Composer rawComposer = (Composer) arg0;
                int flags = (Integer) arg1;
                Horizontal alignment = ComposeColors.COLUMN_ALIGNMENT;
                Arrangement.Vertical arrangement = ComposableLambdas.TOP;
                boolean active = (flags & 3) != 2;
                NodeComposerImpl composer = NodeComposerImpl.of(rawComposer);
                if (composer.shouldExecute(flags & 1, active)) {
                    // The column fills the area and scrolls vertically, so long track lists stay
                    // reachable.
                    Modifier scrollModifier = PlayerAppHelpers.verticalScroll(BoxFactory.fillAll, PlayerAppHelpers.rememberScrollState(composer), true);

                    MeasurePolicy columnPolicy = MeasurePolicies.column(arrangement, alignment, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    Modifier columnModifier = ModifierOps.materialize(composer, scrollModifier);

                    ComposerLocals.COMPANION.getClass();
                    composer.startRestartGroup();
                    if (composer.inserting) composer.createNode(constructorKey);
                    else composer.useNode();

                    MathUtils.set(columnPolicy, composer, setPolicy);
                    MathUtils.set(localMap, composer, setLocals);
                    StringBuilderHelper.setHashCode(hashCode, composer, setHash, composer, applyHash);
                    MathUtils.set(columnModifier, composer, setModifier);

                    String disabledLabel = CursorUtil.stringResource(composer, R.string.disabled);
                    // A null selection marks the Disabled row as selected.
                    boolean noneSelected = ((Integer) selection.getValue()) == null;
                    // The disable handler is rebuilt only when the controller instance, the
                    // callback or the action changes.
                    boolean disableChanged = composer.changedInstance(controller) | composer.changed(callback) | composer.changed(action);
                    Object rememberedDisable = composer.rememberedValue();
                    if (disableChanged || rememberedDisable == emptyMarker) {
                        rememberedDisable = new TrackToggleAction(controller, callback, action, selection, 0);
                        composer.updateRememberedValue(rememberedDisable);
                    }
                    PlayerSettingsKt.optionRow(disabledLabel, null, noneSelected, (Function0) rememberedDisable, composer, 0, 2);

                    // External tracks are collected first so that each one's rank among them can
                    // index the external subtitle list. Internal tracks are not counted in that
                    // rank.
                    Iterable tracks = (List) tracksState.getValue();
                    ArrayList externalTracks = new ArrayList();
                    for (Object track : tracks) {
                        if (((TrackItem) track).external) {
                            externalTracks.add(track);
                        }
                    }

                    // A fixed-key group around the loop keeps the variable number of rows in one
                    // slot-table region. It is closed by endGroup after the loop.
                    composer.startReplaceableGroup(37601809);
                    for (TrackItem track : (List<TrackItem>) tracksState.getValue()) {
                        int trackId = track.id;
                        String label = track.label;
                        Integer selectedId = (Integer) selection.getValue();
                        // A track is selected only when a selection exists and equals its id.
                        boolean selected = selectedId != null && trackId == selectedId;

                        String subtitle; String title;
                        if (track.external) {
                            // position of this track among the flagged tracks, or -1
                            int position = 0;
                            // Example: tracks with ids 3 (external), 5 and 7 (external) give the
                            // external list [3, 7]. For track 7 the loop passes 3, so position
                            // becomes 1, then stops on 7, and position 1 picks the second external
                            // entry.
                            int cursor = 0;
                            int size = externalTracks.size();
                            while (true) {
                                if (cursor >= size) { position = -1; break; }
                                Object candidate = externalTracks.get(cursor);
                                cursor++;
                                if (((TrackItem) candidate).id == track.id) break;
                                position++;
                            }
                            // getOrNull returns null for -1 or for an index past the end, for
                            // example when the external list is shorter than the flagged tracks.
                            // The title then falls back to the track's own label.
                            ExternalSubtitle external = (ExternalSubtitle) CollectionsKt.getOrNull((List) externalState.getValue(), position);
                            title = external != null ? external.name : PlayerSettingsKt.trackLabel(track);
                            subtitle = null;
                        } else {
                            title = PlayerSettingsKt.trackLabel(track);
                            subtitle = null;
                            // Internal tracks get a language subtitle only when their label is
                            // non-blank. The language code is tried first; if that yields nothing,
                            // a language extracted from the label text is used.
                            if (label != null && !StringsKt.isBlank(label)) {
                                subtitle = PlayerSettingsKt.formatLanguageName(track.languageCode);
                                if (subtitle == null) {
                                    String language = PlayerUtils5.extractLanguage(label);
                                    if (language != null) {
                                        subtitle = PlayerSettingsKt.formatLanguageName(language);
                                    }
                                }
                            }
                        }

                        // Each row's handler also keys on the track instance, so a replaced track
                        // object rebuilds its handler.
                        boolean selectChanged = composer.changedInstance(controller) | composer.changedInstance(track) | composer.changed(callback) | composer.changed(action);
                        Object rememberedSelect = composer.rememberedValue();
                        if (selectChanged || rememberedSelect == emptyMarker) {
                            rememberedSelect = new TrackSelectAction(controller, track, callback, action, selection, 0);
                            composer.updateRememberedValue(rememberedSelect);
                        }
                        PlayerSettingsKt.optionRow(title, subtitle, selected, (Function0) rememberedSelect, composer, 0, 0);
                    }
                    composer.endGroup(false);

                    // The download row appears only when a download action was supplied.
                    if (downloadAction != null) {
                        composer.startReplaceableGroup(1166914836);
                        // A faint divider, the dim text color at 20% opacity, separates the tracks
                        // from the download row.
                        Modifier dividerModifier = ModifierOps.paddingSymmetric(modifier, 0.0f, 8.0f, 1);
                        long dimColor = ThemeColors.dimText;
                        long dividerColor = ColorConstants.withAlpha(0.2f, dimColor);
                        ScreenViews.divider(dividerModifier, 0.0f, dividerColor, composer, 6, 2);

                        float fraction = 1.0f;
                        Modifier widthModifier = BoxFactory.weight(modifier, fraction);
                        // The row's click handler combines action and downloadAction and is
                        // rebuilt when either one changes.
                        boolean downloadChanged = composer.changed(action) | composer.changed(downloadAction);
                        Object rememberedDownload = composer.rememberedValue();
                        if (downloadChanged || rememberedDownload == emptyMarker) {
                            rememberedDownload = new SubtitleToggleAction(action, downloadAction, 18);
                            composer.updateRememberedValue(rememberedDownload);
                        }
                        Modifier clickModifier = CollectionUtils.pointerInputModifier(widthModifier, false, null, (Function0) rememberedDownload, 15);
                        Modifier rowPadded = ModifierOps.paddingAxis(clickModifier, 20.0f, 14.0f);

                        Vertical rowAlignment = ComposeColors.ICON_ROW_ALIGNMENT;
                        // Row with 16 spacing: a 24-size icon in the primary color, then a column
                        // with the label and a smaller dim caption.
                        RowMeasurePolicy rowPolicy = RowLayout.row(new SpacedArrangement(16.0f, true, new ConfigFlags()), rowAlignment, composer, 54);
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rowLocals = composer.currentLocalMap();
                        Modifier rowModifier = ModifierOps.materialize(composer, rowPadded);

                        ComposerLocals.COMPANION.getClass();
                        composer.startRestartGroup();
                        if (composer.inserting) composer.createNode(constructorKey);
                        else composer.useNode();

                        MathUtils.set(rowPolicy, composer, setPolicy);
                        MathUtils.set(rowLocals, composer, setLocals);
                        StringBuilderHelper.setHashCode(rowHash, composer, setHash, composer, applyHash);
                        MathUtils.set(rowModifier, composer, setModifier);

                        ImageVector icon = LayoutDefaults.downloadIcon();
                        long iconColor = ThemeColors.primary(composer);
                        IconViews.icon(icon, null, BoxFactory.size(modifier, 24.0f), iconColor, composer, 432, 0);

                        MeasurePolicy textPolicy = MeasurePolicies.column(arrangement, alignment, composer, 0);
                        int textHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap textLocals = composer.currentLocalMap();
                        Modifier textModifier = ModifierOps.materialize(composer, modifier);

                        composer.startRestartGroup();
                        if (composer.inserting) composer.createNode(constructorKey);
                        else composer.useNode();

                        MathUtils.set(textPolicy, composer, setPolicy);
                        MathUtils.set(textLocals, composer, setLocals);
                        StringBuilderHelper.setHashCode(textHash, composer, setHash, composer, applyHash);
                        MathUtils.set(textModifier, composer, setModifier);

                        String downloadLabel = CursorUtil.stringResource(composer, R.string.download_subtitles);
                        hi2 tokensKey = ThemeTokens.LOCAL_TOKENS;
                        TextStyle body = ((Typography) composer.consume(tokensKey)).getBodyMedium();
                        long brightColor = ThemeColors.brightText;
                        TextViews.text(downloadLabel, null, brightColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 131066);

                        TextStyle caption = ((Typography) composer.consume(tokensKey)).getBodySmall();
                        TextViews.text("OpenSubtitles", null, dimColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, caption, composer, 6, 0, 131066);
                        // Closes the nodes opened for the download row and its text column.
                        HashUtils.endNodes(composer, true, true, false);
                    } else {
                        // An empty group with its own key keeps the slot table shape distinct when
                        // there is no download action. Toggling between the two branches therefore
                        // replaces one group with the other instead of misreading slots.
                        composer.startReplaceableGroup(1168359219);
                        composer.endGroup(false);
                    }
                    // Closes the scrolling column opened at the start of this case.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            // The same picker layout for tracks described by libVLC's
            // MediaPlayer.TrackDescription. Here selection is an int state where -1 means no
            // track, and external names are matched by position from the end of the list instead
            // of by a flag.
            case 2: {
                LocalProvider setModifier = ComposeColors.SET_MODIFIER;
                NodeSetter applyHash = ComposeColors.APPLY_KEY_HASH;
                LocalProvider setHash = ComposeColors.SET_KEY_HASH;
                LocalProvider setLocals = ComposeColors.SET_LOCALS;
                LocalProvider setPolicy = ComposeColors.SET_MEASURE_POLICY;

                SubtitleConfig config = (SubtitleConfig) second;
                Function1 callback = (Function1) sixth;
                Function0 action = (Function0) first;
                Function0 downloadAction = (Function0) third;
                IntValueState selection = (IntValueState) fourth;
                ValueSupplier tracksState = (MutableValue) fifth;
                ValueSupplier externalState = (MutableValue) seventh;

                Composer rawComposer = (Composer) arg0;
                int flags = (Integer) arg1;
                Horizontal alignment = ComposeColors.COLUMN_ALIGNMENT;
                Arrangement.Vertical arrangement = ComposableLambdas.TOP;
                boolean active = (flags & 3) != 2;
                NodeComposerImpl composer = NodeComposerImpl.of(rawComposer);
                if (composer.shouldExecute(flags & 1, active)) {
                    Modifier scrollModifier = PlayerAppHelpers.verticalScroll(BoxFactory.fillAll, PlayerAppHelpers.rememberScrollState(composer), true);

                    MeasurePolicy columnPolicy = MeasurePolicies.column(arrangement, alignment, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    Modifier columnModifier = ModifierOps.materialize(composer, scrollModifier);

                    ComposerLocals.COMPANION.getClass();
                    composer.startRestartGroup();
                    if (composer.inserting) composer.createNode(constructorKey);
                    else composer.useNode();

                    MathUtils.set(columnPolicy, composer, setPolicy);
                    MathUtils.set(localMap, composer, setLocals);
                    StringBuilderHelper.setHashCode(hashCode, composer, setHash, composer, applyHash);
                    MathUtils.set(columnModifier, composer, setModifier);

                    String disabledLabel = CursorUtil.stringResource(composer, R.string.disabled);
                    // The state is read through ReadyItem, so the object passed in the fourth slot
                    // must implement both types.
                    ReadyItem selected = (ReadyItem) selection;
                    boolean noneSelected = selected.getSelectedId() == -1;
                    boolean disableChanged = composer.changedInstance(config) | composer.changed(callback) | composer.changed(action);
                    Object rememberedDisable = composer.rememberedValue();
                    if (disableChanged || rememberedDisable == emptyMarker) {
                        rememberedDisable = new DisableTrackAction(config, callback, action, selection, 6);
                        composer.updateRememberedValue(rememberedDisable);
                    }
                    PlaybackSettings.SettingsRow(disabledLabel, null, noneSelected, (Function0) rememberedDisable, composer, 0, 2);

                    // A null array shows no track rows. Entries with id -1, the same value used
                    // for no selection, are dropped because the Disabled row already covers that
                    // choice.
                    MediaPlayer.TrackDescription[] descriptions = (MediaPlayer.TrackDescription[]) tracksState.getValue();
                    List tracks;
                    if (descriptions != null) {
                        ArrayList filtered = new ArrayList();
                        tracks = filtered;
                        for (MediaPlayer.TrackDescription description : descriptions) {
                            if (description.id != -1) {
                                filtered.add(description);
                            }
                        }
                    } else {
                        tracks = EmptyLists.INSTANCE;
                    }

                    // External subtitles are taken to be the last tracks in the list. Example: 5
                    // tracks and 2 external entries give offset 3, so positions 3 and 4 use
                    // external names 0 and 1, while positions 0 to 2 keep their own names. With
                    // more external entries than tracks, the offset is clamped to 0.
                    int externalCount = ((List) externalState.getValue()).size();
                    int offset = tracks.size() - externalCount;
                    if (offset < 0) {
                        offset = 0;
                    }

                    composer.startReplaceableGroup(873937888);
                    int position = 0;
                    for (Object item : tracks) {
                        int nextPosition = position + 1;
                        // Index overflow guard: position goes negative only after more than
                        // Integer.MAX_VALUE items.
                        if (position < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        MediaPlayer.TrackDescription description = (MediaPlayer.TrackDescription) item;

                        boolean isSelected = description.id == selected.getSelectedId();
                        int externalIndex = position - offset;
                        String name;
                        // The bounds check also rejects the negative indices produced for tracks
                        // before the offset.
                        if (externalIndex >= 0 && externalIndex < ((List) externalState.getValue()).size()) {
                            name = ((ExternalSubtitle) ((List) externalState.getValue()).get(externalIndex)).name;
                        } else {
                            name = description.name;
                            if (name == null) {
                                // A track without a name gets a label built from its id with the
                                // prefix Track.
                                name = HashUtils.prefixed(description.id, "Track ");
                            }
                        }

                        // Keyed like case 1, with the description instance in place of the track.
                        boolean selectChanged = composer.changedInstance(config) | composer.changedInstance(description) | composer.changed(callback) | composer.changed(action);
                        Object rememberedSelect = composer.rememberedValue();
                        if (selectChanged || rememberedSelect == emptyMarker) {
                            rememberedSelect = new DeferredAction2((Object) config, (Object) description, (Object) callback, (Object) action,
                                    (Object) selection, 19);
                            composer.updateRememberedValue(rememberedSelect);
                        }
                        // Rows here show no second line, unlike the language subtitle in case 1.
                        PlaybackSettings.SettingsRow(name, null, isSelected, (Function0) rememberedSelect, composer, 0, 2);
                        position = nextPosition;
                    }
                    composer.endGroup(false);

                    if (downloadAction != null) {
                        // The same download row as case 1, built with different group keys and a
                        // different handler class.
                        composer.startReplaceableGroup(1323158439);
                        Modifier dividerModifier = ModifierOps.paddingSymmetric(modifier, 0.0f, 8.0f, 1);
                        long dimColor = ThemeColors.dimText;
                        long dividerColor = ColorConstants.withAlpha(0.2f, dimColor);
                        ScreenViews.divider(dividerModifier, 0.0f, dividerColor, composer, 6, 2);

                        float fraction = 1.0f;
                        Modifier widthModifier = BoxFactory.weight(modifier, fraction);
                        boolean downloadChanged = composer.changed(action) | composer.changed(downloadAction);
                        Object rememberedDownload = composer.rememberedValue();
                        if (downloadChanged || rememberedDownload == emptyMarker) {
                            rememberedDownload = new SequencedAction(action, downloadAction, 2);
                            composer.updateRememberedValue(rememberedDownload);
                        }
                        Modifier clickModifier = CollectionUtils.pointerInputModifier(widthModifier, false, null, (Function0) rememberedDownload, 15);
                        Modifier rowPadded = ModifierOps.paddingAxis(clickModifier, 20.0f, 14.0f);

                        Vertical rowAlignment = ComposeColors.ICON_ROW_ALIGNMENT;
                        RowMeasurePolicy rowPolicy = RowLayout.row(new SpacedArrangement(16.0f, true, new ConfigFlags()), rowAlignment, composer, 54);
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap rowLocals = composer.currentLocalMap();
                        Modifier rowModifier = ModifierOps.materialize(composer, rowPadded);

                        ComposerLocals.COMPANION.getClass();
                        composer.startRestartGroup();
                        if (composer.inserting) composer.createNode(constructorKey);
                        else composer.useNode();

                        MathUtils.set(rowPolicy, composer, setPolicy);
                        MathUtils.set(rowLocals, composer, setLocals);
                        StringBuilderHelper.setHashCode(rowHash, composer, setHash, composer, applyHash);
                        MathUtils.set(rowModifier, composer, setModifier);

                        ImageVector icon = LayoutDefaults.downloadIcon();
                        long iconColor = ThemeColors.primary(composer);
                        IconViews.icon(icon, null, BoxFactory.size(modifier, 24.0f), iconColor, composer, 432, 0);

                        MeasurePolicy textPolicy = MeasurePolicies.column(arrangement, alignment, composer, 0);
                        int textHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap textLocals = composer.currentLocalMap();
                        Modifier textModifier = ModifierOps.materialize(composer, modifier);

                        composer.startRestartGroup();
                        if (composer.inserting) composer.createNode(constructorKey);
                        else composer.useNode();

                        MathUtils.set(textPolicy, composer, setPolicy);
                        MathUtils.set(textLocals, composer, setLocals);
                        StringBuilderHelper.setHashCode(textHash, composer, setHash, composer, applyHash);
                        MathUtils.set(textModifier, composer, setModifier);

                        String downloadLabel = CursorUtil.stringResource(composer, R.string.download_subtitles);
                        hi2 tokensKey = ThemeTokens.LOCAL_TOKENS;
                        TextStyle body = ((Typography) composer.consume(tokensKey)).getBodyMedium();
                        long brightColor = ThemeColors.brightText;
                        TextViews.text(downloadLabel, null, brightColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 131066);

                        TextStyle caption = ((Typography) composer.consume(tokensKey)).getBodySmall();
                        TextViews.text("OpenSubtitles", null, dimColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, caption, composer, 6, 0, 131066);
                        HashUtils.endNodes(composer, true, true, false);
                    } else {
                        // Empty placeholder group, for the same reason as in case 1.
                        composer.startReplaceableGroup(1324628769);
                        composer.endGroup(false);
                    }
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            // Row of cancel and confirm buttons. Confirm is enabled while an edit is pending or
            // while at least one item is selected.
            case 3: {
                Function0 cancelAction = (Function0) first;
                Function0 confirmAction = (Function0) second;
                Function1 callback = (Function1) sixth;
                Repository repository = (Repository) third;
                MutableValue pendingState = (MutableValue) fourth;
                MutableValue secondState = (MutableValue) fifth;
                MutableValue selectionState = (MutableValue) seventh;

                Composer rawComposer = (Composer) arg0;
                int flags = (Integer) arg1;
                boolean active = (flags & 3) != 2;
                int skipBit = flags & 1;
                NodeComposerImpl composer = NodeComposerImpl.of(rawComposer);
                if (composer.shouldExecute(skipBit, active)) {
                    float fraction = 1.0f;
                    // The row takes the full width, with horizontal padding 16 and vertical
                    // padding 12.
                    Modifier widthModifier = BoxFactory.weight(modifier, fraction);

                    Modifier rowPadded = ModifierOps.paddingAxis(widthModifier, 16f, 12f);
                    Horizontal buttonAlignment = ComposeColors.BUTTON_ALIGNMENT;
                    // The spacing arrangement carries the button alignment, which positions the
                    // group of buttons within the row.
                    Holder alignmentHolder = new Holder(buttonAlignment, 1);
                    RowMeasurePolicy rowPolicy = RowLayout.row(new SpacedArrangement(12f, true, alignmentHolder), ComposeColors.ROW_ALIGNMENT, composer, 6);
                    int rowHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap rowLocals = composer.currentLocalMap();
                    Modifier rowModifier = ModifierOps.materialize(composer, rowPadded);

                    ComposerLocals.COMPANION.getClass();
                    composer.startRestartGroup();
                    if (composer.inserting) composer.createNode(constructorKey);
                    else composer.useNode();

                    LocalProvider setPolicy = ComposeColors.SET_MEASURE_POLICY;
                    MathUtils.set(rowPolicy, composer, setPolicy);
                    LocalProvider setLocals = ComposeColors.SET_LOCALS;
                    MathUtils.set(rowLocals, composer, setLocals);
                    NodeSetter applyHash = ComposeColors.APPLY_KEY_HASH;
                    // The key hash is set and then applied, the same pair that setHashCode
                    // performs in the other cases.
                    MathUtils.set(rowHash, composer, ComposeColors.SET_KEY_HASH);
                    MathUtils.update(composer, applyHash);
                    LocalProvider setModifier = ComposeColors.SET_MODIFIER;
                    MathUtils.set(rowModifier, composer, setModifier);

                    // Cancel runs the first slot's action directly, with no remembered wrapper.
                    AuthError.secondaryButton(cancelAction, null, false, null, null, null, null, NodeListUtils.FIRST_BUTTON, composer, 805306368, 510);

                    // Rebuilt only when confirmAction or callback changes. The repository and the
                    // three states it captures are taken from the pass that built it.
                    boolean confirmChanged = composer.changed(confirmAction) | composer.changed(callback);
                    Object rememberedConfirm = composer.rememberedValue();
                    if (confirmChanged || rememberedConfirm == emptyMarker) {
                        rememberedConfirm = new EditConfirmAction(confirmAction, repository, callback, pendingState, secondState, selectionState, 3);
                        composer.updateRememberedValue(rememberedConfirm);
                    }
                    Function0 confirm = (Function0) rememberedConfirm;

                    Boolean pending = (Boolean) pendingState.getValue();
                    // Example: pending false with an empty selection set disables confirm, while
                    // either a pending edit or one selected item enables it.
                    boolean enabled = pending.booleanValue() || !((Set) selectionState.getValue()).isEmpty();
                    AuthError.primaryButton(confirm, null, enabled, null, null, null, null, null, NodeListUtils.SECOND_BUTTON, composer, 805306368, 506);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }

            // Not a composable: arg0 is a position and arg1 a value. When enabled, it starts a
            // playback coroutine unless one is already marked busy. Otherwise it starts a refresh
            // coroutine that also receives the value and the refresh state.
            case 4: {
                CoroutineScope scope = (CoroutineScope) first;
                ValueSupplier enabledState = (ValueSupplier) second;
                MutableValue busyState = (MutableValue) third;
                SeriesDetailsViewModel viewModel = (SeriesDetailsViewModel) fourth;
                Function2 onResult = (Function2) fifth;
                Context context = (Context) sixth;
                MutableValue refreshState = (MutableValue) seventh;

                int position = (Integer) arg0;
                int value = (Integer) arg1;

                Boolean enabled = (Boolean) enabledState.getValue();
                if (enabled.booleanValue()) {
                    Boolean busy = (Boolean) busyState.getValue();
                    if (!busy.booleanValue()) {
                        // busy is set before launch, so a second call that arrives while the flag
                        // is still true starts nothing. The busy state is handed to the launched
                        // block.
                        busyState.setValue(Boolean.TRUE);
                        CoroutineLauncher.launch(scope, null, null, new StalkerPlaybackLauncher(viewModel, position, onResult, context, busyState, null, 0), 3);
                    }
                } else {
                    // No busy guard on this path: each call launches a refresh.
                    CoroutineLauncher.launch(scope, null, null, new StalkerRefreshLauncher(viewModel, position, onResult, value, refreshState, null, 0), 3);
                }
                return unit;
            }

            // Forwards the seven slots and the composer to showScreen.
            case 5: {
                Function2 twoArgCallback = (Function2) second;
                Function3 suspendCallback = (Function3) third;
                Function1 callback = (Function1) sixth;
                Function1 secondCallback = (Function1) seventh;
                Function0 action = (Function0) first;
                SettingsViewModel2 viewModel = (SettingsViewModel2) fourth;
                AccountRepository accountRepository = (AccountRepository) fifth;

                Composer rawComposer = (Composer) arg0;
                ((Integer) arg1).getClass();
                // The incoming flags are only null-checked above. showScreen receives fresh flags
                // from updateChangedFlags instead of the caller's.
                ScreenViews.showScreen(twoArgCallback, suspendCallback, callback, secondCallback, action, viewModel, accountRepository, rawComposer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }

            // Index 6 and any unlisted index land here. The branch passes the navigation host, the
            // alignment and five callbacks to host in constructor order.
            default: {
                NavigationHost navigationHost = (NavigationHost) first;
                Alignment3 alignment = (Alignment3) second;
                Function1 callback = (Function1) sixth;
                Function1 secondCallback = (Function1) seventh;
                Function1 thirdCallback = (Function1) third;
                Function1 fourthCallback = (Function1) fourth;
                Function1 fifthCallback = (Function1) fifth;

                Composer rawComposer = (Composer) arg0;
                ((Integer) arg1).getClass();
                // As in case 5, the caller's flags are not forwarded; updateChangedFlags supplies
                // them.
                StackBase.host(navigationHost, alignment, callback, secondCallback, thirdCallback, fourthCallback, fifthCallback, rawComposer,
                        RecomposeScopeImplKt.updateChangedFlags(433));
                return unit;
            }
        }
    }
}
