/*
 * Renders one of six Jetpack Compose blocks, picked by the variant number that each constructor
 * fixes: a six-field text form, a cloud password form, a download row, a download entry detail
 * row, an update-settings list and a version picker. Each constructor stores its arguments in the
 * same seven shared fields under a different layout, so every branch must cast them back in the
 * order its own constructor used. invoke is the Compose entry point and receives the scope, the
 * Composer and the changed-bit mask; variants 3 and 4 are handed off to private render methods.
 * Each branch either emits its layout nodes or, when the changed bits allow it, skips to the group
 * end.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tv.iptvtitan.app.R;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.material3.Typography;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.material3.CardColors;

/**
 * Composable content shared by several screens. {@link #variant} selects which block is rendered;
 * the generic fields hold that block's arguments.
 */
public final class ContentScreen implements Function3 {
    /**
     * Fixed by the constructor (0 to 5) and read only by the switch in invoke; the default case
     * handles 5, the only value it can receive. Changing a constructor's number without moving its
     * branch would cast the stored fields to the wrong types.
     */
    public final int variant;
    /**
     * Holds the add-contact state for variant 0, the login state for 1, the downloads view model
     * for 2, the title for 3, the website URL for 4 and the version list for 5.
     */
    public final Object primary;
    /**
     * Holds the add-contact confirm state for variant 0, the server for 1, the episode-play
     * callback for 2, the subtitle for 3, the Context for 4 and the per-version selection flags
     * for 5.
     */
    public final Object secondary;
    /**
     * Holds the load-contacts state for variant 0, the password state for 1, the player state for
     * 2, the download callback for 3, the update-info state for 4 and the ScrollState for 5.
     */
    public final Object tertiary;
    /**
     * Holds the export state for variant 0, the cancel callback for 1, the movie-play callback for
     * 2, the replay item for 3, the checking supplier for 4 and the description list for 5.
     */
    public final Object quaternary;
    /**
     * Holds the import state for variant 0, the submit callback for 1, the recording-play callback
     * for 2, the time label for 3, the install-state supplier for 4 and the selection callback for
     * 5.
     */
    public final Object quinary;
    /**
     * Holds the one boolean each variant takes: busy for 0 and 1, detailed for 2, downloading for
     * 3, showWebsite for 4 and loading for 5. Variants 0 and 1 disable their inputs when it is
     * true; variant 3 shows a spinner.
     */
    public final boolean extra;
    /**
     * Holds the load-call state for variant 0, the password-visibility state for 1, the subtitle
     * state for 2, the download entity for 3, the update controller for 4 and the title for 5.
     */
    public final Object senary;

    /**
     * Builds the download-row variant; invoke later receives the DownloadEntity itself as its
     * scope argument, so the entity is not stored here. detailed and subtitleState are both passed
     * to the subtitle helper, and the three play callbacks may be null, in which case no play
     * action is built.
     */
    public ContentScreen(DownloadsViewModel controller, Function4 onPlayEpisode, MutableValue playerState, Function3 onPlayMovie, Function5 onPlayRecording, boolean detailed, MutableValue subtitleState) {
        this.variant = 2;
        this.primary = controller;
        this.secondary = onPlayEpisode;
        this.tertiary = playerState;
        this.quaternary = onPlayMovie;
        this.quinary = onPlayRecording;
        this.extra = detailed;
        this.senary = subtitleState;
    }

    /**
     * Builds the detail-row variant drawn by renderDetails. onDownload and download may be null: a
     * null callback hides the download control, and a null download leaves the status null, which
     * shows the download button unless downloading is true.
     */
    public ContentScreen(Function0 onDownload, DownloadEntity download, boolean downloading, String title, String subtitle, ReplayItem item, String timeLabel) {
        this.variant = 3;
        this.tertiary = onDownload;
        this.senary = download;
        this.extra = downloading;
        this.primary = title;
        this.secondary = subtitle;
        this.quaternary = item;
        this.quinary = timeLabel;
    }

    /**
     * Builds the update-settings variant drawn by renderUpdateSettings. showWebsite decides
     * whether the website row appears; websiteUrl, context and controller are the inputs whose
     * change rebuilds that row's click action.
     */
    public ContentScreen(UpdateController controller, boolean showWebsite, String websiteUrl, Context context, ValueSupplier checking, MutableValue updateInfo, ValueSupplier installState) {
        this.variant = 4;
        this.senary = controller;
        this.extra = showWebsite;
        this.primary = websiteUrl;
        this.secondary = context;
        this.quaternary = checking;
        this.tertiary = updateInfo;
        this.quinary = installState;
    }

    /**
     * Builds the cloud password form. busy disables the password field, both buttons and the
     * submit button; password and passwordVisible are read on every composition, and onSubmit is
     * wrapped together with the password state when the submit action is built.
     */
    public ContentScreen(CloudLoginState loginState, String server, boolean busy, MutableValue password, MutableValue passwordVisible, Function0 onCancel, ValueCallback onSubmit) {
        this.variant = 1;
        this.primary = loginState;
        this.secondary = server;
        this.extra = busy;
        this.tertiary = password;
        this.senary = passwordVisible;
        this.quaternary = onCancel;
        this.quinary = onSubmit;
    }

    /**
     * Builds the version picker. selected and descriptions are read by index in parallel with
     * versions; missing entries fall back to false and null rather than failing, so the lists may
     * be shorter than versions.
     */
    public ContentScreen(ScrollState scrollState, String title, ArrayList versions, boolean loading, List selected, List descriptions, ValueCallback onSelect) {
        this.variant = 5;
        this.tertiary = scrollState;
        this.senary = title;
        this.primary = versions;
        this.extra = loading;
        this.secondary = selected;
        this.quaternary = descriptions;
        this.quinary = onSelect;
    }

    /** Variant 5 with the selection callback as a Function1 (SelectableListKt.ItemGrid's). */
    public ContentScreen(ScrollState scrollState, String title, ArrayList versions, boolean loading, List selected, List descriptions, kotlin.jvm.functions.Function1 onSelect) {
        // Adapts the Function1 by wrapping its invoke in a method reference and delegating, so
        // both overloads end up storing a ValueCallback in quinary, as the variant 5 branch of
        // invoke casts it.
        this(scrollState, title, versions, loading, selected, descriptions, (ValueCallback) onSelect::invoke);
    }

    /**
     * Builds the six-field form; each MutableValue feeds one outlined text field and receives its
     * edits, and busy disables all six fields at once.
     */
    public ContentScreen(boolean busy, MutableValue loadContactsError, MutableValue loadCallError, MutableValue addContactError, MutableValue addContactConfirmError, MutableValue exportError, MutableValue importError) {
        this.variant = 0;
        this.extra = busy;
        this.tertiary = loadContactsError;
        this.senary = loadCallError;
        this.primary = addContactError;
        this.secondary = addContactConfirmError;
        this.quaternary = exportError;
        this.quinary = importError;
    }

    // Download entry row: side column, title/subtitle column, optional download button and play badge.
    private final Object renderDetails(Object scope, Object composerObject, Object changedObject) {
        // Unpacks the variant 3 fields in the same slots the constructor filled them; item, title
        // and subtitle are dereferenced later, so they must be non-null, while onDownload and
        // download may be null.
        Function0 onDownload = (Function0) this.tertiary;
        DownloadEntity download = (DownloadEntity) this.senary;
        String title = (String) this.primary;
        String subtitle = (String) this.secondary;
        ReplayItem item = (ReplayItem) this.quaternary;
        String timeLabel = (String) this.quinary;
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composerApi = (Composer) composerObject;
        int changed = (Integer) changedObject;
        Alignment center = ComposeColors.CENTER;
        // Calling getClass on the scope throws NullPointerException when it is null, acting as a
        // parameter null check before any composition work.
        columnScope.getClass();
        // Bit 0 of changed forces execution; otherwise the block may be skipped only when bit 4 is
        // set. For example changed = 16 gives 16 & 0x11 = 16, so notSkippable is false, while
        // changed = 0 or 17 gives a value other than 16 and the row is composed.
        boolean notSkippable = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composer = ComposerImpl.of(composerApi);
        // Either every node below is emitted or skipToGroupEnd keeps the previous output; the two
        // branches must stay exclusive so the group structure matches between recompositions.
        if (composer.shouldExecute(forceFlag, notSkippable)) {
            Modifier modifierRoot = EmptyModifier.INSTANCE;
            // The outer row spans the full width with 16 dp padding on every side and centres its
            // children vertically, using the start arrangement built on the next lines.
            Modifier rowModifier = ModifierKt.padding(BoxFactory.fillMaxWidth(modifierRoot, 1.0F), 16.0F);
            Vertical centerVertically = ComposeColors.CENTER_VERTICALLY;
            Arrangement.Horizontal startArrangement = ComposableLambdas.startArrangement;
            MeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int rowKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocals = composer.currentLocals();
            Modifier rowMaterialized = ModifierKt.materialize(composer, rowModifier);
            UiNode.COMPANION.getClass();
            // Opens the row's layout node: a new node is created during the first insertion and
            // the existing one is reused on recomposition. The matching composer.end(true) near
            // the end of the method closes it, so every startReusableNode here needs exactly one
            // end(true).
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory layoutNode = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeColors.SET_MEASURE_POLICY;
            // Measure policy, locals, compound key, init and modifier are applied in this order
            // for every node in this file; the same setters are reused for the nested columns,
            // rows and boxes below.
            MathUtils.set(rowPolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = ComposeColors.SET_LOCALS;
            MathUtils.set(rowLocals, composer, setLocals);
            Integer rowKeyValue = rowKey;
            NodeSetter setCompositeKey = ComposeColors.SET_COMPOSITE_KEY;
            MathUtils.set(rowKeyValue, composer, setCompositeKey);
            NodeLambda initNode = ComposeColors.INIT_NODE;
            MathUtils.init(composer, initNode);
            NodeSetter setModifier = ComposeColors.SET_MODIFIER;
            MathUtils.set(rowMaterialized, composer, setModifier);
            Horizontal centerHorizontally = ComposeColors.CENTER_HORIZONTALLY;
            // The side column is fixed at 80 dp and centres its text horizontally, so long titles
            // are clipped to one line rather than widening the row.
            Modifier sideColumnModifier = BoxFactory.width(modifierRoot, 80.0F);
            Arrangement.Vertical topArrangement = ComposableLambdas.topArrangement;
            ColumnMeasurePolicy sideColumnPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, centerHorizontally, composer, 48);
            int sideColumnKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap sideColumnLocals = composer.currentLocals();
            Modifier sideColumnMaterialized = ModifierKt.materialize(composer, sideColumnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            MathUtils.set(sideColumnPolicy, composer, setMeasurePolicy);
            MathUtils.set(sideColumnLocals, composer, setLocals);
            NodeUpdates.setKeyAndInit(sideColumnKey, composer, setCompositeKey, composer, initNode);
            MathUtils.set(sideColumnMaterialized, composer, setModifier);
            // title and subtitle are null-checked here through getClass, so a null in either
            // throws before text is emitted.
            title.getClass();
            CompositionLocal typography = TypographyLocals.LOCAL;
            TextStyle titleStyle = ((Typography) composer.consume(typography)).getTitleMedium();
            // The title is drawn bold in the theme's primary colour with one maximum line; the
            // subtitle below uses the secondary text colour and body-small style.
            TextKt.text(title, null, Colors.primary(composer), 0L, null, FontWeight.BOLD, 0L, null, 0L, 0, false, 1, 0, null, titleStyle, composer, 1572864, 24576,
                    114618);
            subtitle.getClass();
            TextStyle subtitleStyle = ((Typography) composer.consume(typography)).getBodySmall();
            long secondaryText = Colors.TEXT_SECONDARY;
            TextKt.text(subtitle, null, secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, subtitleStyle, composer, 0, 24576, 114682);
            // Closes the side column node; the next spacer and info column become siblings inside
            // the outer row.
            composer.end(true);
            Spacers.spacer(composer, BoxFactory.width(modifierRoot, 16.0F));
            // A weight of 1 with fill set to true makes the info column take all width the side
            // column, spacers, download control and play badge leave free.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            ColumnMeasurePolicy infoColumnPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, ComposeColors.START, composer, 0);
            int infoColumnKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap infoColumnLocals = composer.currentLocals();
            Modifier infoColumnMaterialized = ModifierKt.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            MathUtils.set(infoColumnPolicy, composer, setMeasurePolicy);
            MathUtils.set(infoColumnLocals, composer, setLocals);
            NodeUpdates.setKeyAndInit(infoColumnKey, composer, setCompositeKey, composer, initNode);
            MathUtils.set(infoColumnMaterialized, composer, setModifier);
            // The item title is limited to two lines; the last text arguments are Compose's packed
            // default and change masks and must match the arguments actually passed.
            String itemTitle = item.getTitle();
            TextStyle itemTitleStyle = ((Typography) composer.consume(typography)).getBodyLarge();
            TextKt.text(itemTitle, null, Colors.TEXT_PRIMARY, 0L, null, FontWeight.MEDIUM, 0L, null, 0L, 2, false, 2, 0, null, itemTitleStyle, composer, 1572864, 24960, 110522);
            String itemSubtitle = item.getSubtitle();
            // Both branches open a replace group so the slot table has the same shape whether the
            // subtitle exists, is empty or has text; an empty string opens a nested empty group
            // instead of the spacer and text.
            if (itemSubtitle == null) {
                composer.startReplaceGroup(259348506);
                composer.end(false);
            } else {
                composer.startReplaceGroup(259348507);
                if (itemSubtitle.length() > 0) {
                    ComposeHelpers.verticalSpacerGroup(4.0F, -2020696732, composer, composer, modifierRoot);
                    TextStyle itemSubtitleStyle = ((Typography) composer.consume(typography)).getBodySmall();
                    TextKt.text(itemSubtitle, null, secondaryText, 0L, null, null, 0L, null, TextUnits.sp(18), 2, false, 2, 0, null, itemSubtitleStyle, composer, 0, 25008,
                            108538);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-2020252750);
                    composer.end(false);
                }
                composer.end(false);
            }
            // The time row sits 8 dp below the titles and shows a 14 dp schedule icon, a 4 dp gap
            // and the time label in label-small style.
            Spacers.spacer(composer, BoxFactory.height(modifierRoot, 8.0F));
            MeasurePolicy timeRowPolicy = RowLayout.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int timeRowKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap timeRowLocals = composer.currentLocals();
            Modifier timeRowMaterialized = ModifierKt.materialize(composer, modifierRoot);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            MathUtils.set(timeRowPolicy, composer, setMeasurePolicy);
            MathUtils.set(timeRowLocals, composer, setLocals);
            NodeUpdates.setKeyAndInit(timeRowKey, composer, setCompositeKey, composer, initNode);
            MathUtils.set(timeRowMaterialized, composer, setModifier);
            Icons.icon(ContentLambdas.scheduleIcon(), null, BoxFactory.size(modifierRoot, 14.0F), secondaryText, composer, 432, 0);
            Spacers.spacer(composer, BoxFactory.width(modifierRoot, 4.0F));
            TextKt.text(timeLabel, null, secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typography)).getLabelSmall(), composer, 0, 0, 131066);
            // The first end(true) closes the time row and the second closes the info column;
            // removing either would attach the download control inside the wrong parent.
            composer.end(true);
            composer.end(true);
            // A null onDownload hides the whole download control group, leaving only the 12 dp
            // spacer and the play badge at the row's end.
            if (onDownload != null) {
                ComposeHelpers.horizontalSpacerGroup(8.0F, -103441674, composer, composer, modifierRoot);
                DownloadStatus status;
                if (download != null) {
                    status = download.getStatus();
                } else {
                    status = null;
                }
                // A download in progress shows a spinner instead of the download button.
                int showProgress = !extra && status != DownloadStatus.PENDING && status != DownloadStatus.DOWNLOADING ? 0 : 1;
                // completed only disables the download button; for example status COMPLETED with
                // extra false gives showProgress 0 and an icon button with enabled set to false.
                boolean completed;
                if (status == DownloadStatus.COMPLETED) {
                    completed = true;
                } else {
                    completed = false;
                }
                // The spinner sits in a 40 dp box so the control takes the same space as the 40 dp
                // icon button that replaces it, keeping the row from shifting when the status
                // changes.
                if (showProgress != 0) {
                    composer.startReplaceGroup(-103155668);
                    Modifier progressBoxModifier = BoxFactory.size(modifierRoot, 40.0F);
                    MeasurePolicy progressBoxPolicy = BoxLayout.boxMeasurePolicy(center, false);
                    int progressBoxKey = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap progressBoxLocals = composer.currentLocals();
                    Modifier progressBoxMaterialized = ModifierKt.materialize(composer, progressBoxModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(layoutNode);
                    } else {
                        composer.useNode();
                    }
                    MathUtils.set(progressBoxPolicy, composer, setMeasurePolicy);
                    MathUtils.set(progressBoxLocals, composer, setLocals);
                    NodeUpdates.setKeyAndInit(progressBoxKey, composer, setCompositeKey, composer, initNode);
                    MathUtils.set(progressBoxMaterialized, composer, setModifier);
                    ProgressIndicators.circular(BoxFactory.size(modifierRoot, 22.0F), Colors.primary(composer), 2.0F, 0L, 0, 0.0F, composer, 390, 56);
                    composer.end(true);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-102736331);
                    // The icon button's content comes from a StatusIconLambda holding the status
                    // and the completed flag, so the icon drawn follows the download state while
                    // the click still calls onDownload.
                    Widgets.iconButton(onDownload, BoxFactory.size(modifierRoot, 40.0F), !completed, null, null, ComposableLambdas.composableLambda(1310595038, new StatusIconLambda(status, completed, 2), composer), composer, 1572912,
                            56);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(-101678239);
                composer.end(false);
            }
            // The play badge is a 44 dp circle in the primary colour with a 24 dp play icon tinted
            // for text on primary; the localized play string serves as its content description.
            Spacers.spacer(composer, BoxFactory.width(modifierRoot, 12.0F));
            Modifier playBadgeModifier = Widgets.background(BoxFactory.size(modifierRoot, 44.0F), Colors.primary(composer), Shapes.CIRCLE);
            MeasurePolicy playBadgePolicy = BoxLayout.boxMeasurePolicy(center, false);
            int playBadgeKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap playBadgeLocals = composer.currentLocals();
            Modifier playBadgeMaterialized = ModifierKt.materialize(composer, playBadgeModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            MathUtils.set(playBadgePolicy, composer, setMeasurePolicy);
            MathUtils.set(playBadgeLocals, composer, setLocals);
            NodeUpdates.setKeyAndInit(playBadgeKey, composer, setCompositeKey, composer, initNode);
            MathUtils.set(playBadgeMaterialized, composer, setModifier);
            ImageVector playIcon = PlaybackIcons.playArrow();
            String playLabel = StringUtils.stringResource(composer, R.string.play);
            long playTint = Colors.onPrimary(composer);
            Icons.icon(playIcon, playLabel, BoxFactory.size(modifierRoot, 24.0F), playTint, composer, 384, 0);
            composer.end(true);
            // The first end(true) closes the play badge box and the second closes the outer row
            // opened at the top of the method.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // Update settings: check button, install state rows and optional website link.
    private final Object renderUpdateSettings(Object scope, Object composerObject, Object changedObject) {
        // updateInfo is declared as a ValueSupplier but cast from MutableValue, so tertiary must
        // hold a MutableValue; checking and installState are read through getValue on each
        // composition so state changes recompose this block.
        UpdateController controller = (UpdateController) this.senary;
        String websiteUrl = (String) this.primary;
        Context context = (Context) this.secondary;
        ValueSupplier checking = (ValueSupplier) this.quaternary;
        ValueSupplier updateInfo = (MutableValue) this.tertiary;
        ValueSupplier installState = (ValueSupplier) this.quinary;
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composerApi = (Composer) composerObject;
        int changed = (Integer) changedObject;
        columnScope.getClass();
        boolean notSkippable = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composer = ComposerImpl.of(composerApi);
        // The skip check is the same as in renderDetails: bit 0 forces execution, and skipping
        // needs bit 4 set with bit 0 clear.
        if (composer.shouldExecute(forceFlag, notSkippable)) {
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(ComposableLambdas.topArrangement, ComposeColors.START, composer, 0);
            int columnKey = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentLocals();
            Modifier columnModifier = ModifierKt.materialize(composer, EmptyModifier.INSTANCE);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                composer.useNode();
            }
            MathUtils.set(columnPolicy, composer, ComposeColors.SET_MEASURE_POLICY);
            MathUtils.set(columnLocals, composer, ComposeColors.SET_LOCALS);
            MathUtils.set(columnKey, composer, ComposeColors.SET_COMPOSITE_KEY);
            MathUtils.init(composer, ComposeColors.INIT_NODE);
            MathUtils.set(columnModifier, composer, ComposeColors.SET_MODIFIER);
            ImageVector checkIcon = SystemIcons.systemUpdate();
            int groupKey;
            int labelRes;
            // Each branch pairs a distinct group key with its label resource, so the label changes
            // between the checking and check-now strings while the group structure stays valid.
            if ((Boolean) checking.getValue()) {
                groupKey = -647630507;
                labelRes = R.string.update_settings_checking;
            } else {
                groupKey = -647520364;
                labelRes = R.string.update_settings_check_now;
            }
            String checkLabel = ComposeHelpers.stringResourceGroup(composer, groupKey, labelRes, composer, false);
            String checkSubtitle = StringUtils.stringResource(composer, R.string.update_settings_check_now_subtitle);
            long secondaryText = Colors.TEXT_SECONDARY;
            // While a check runs the row is disabled and shows the checking indicator as its
            // trailing content; otherwise the trailing slot is null.
            boolean checkEnabled = !(Boolean) checking.getValue();
            Function4 checkTrailing = ((Boolean) checking.getValue()).booleanValue() ? Widgets.checkingIndicator : null;
            // The click action is cached in the slot table and rebuilt only when the controller
            // instance changes; remember calls are read positionally, so their order in this
            // method must not change between compositions.
            boolean controllerChanged = composer.changedInstance(controller);
            Object checkAction = composer.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (controllerChanged || checkAction == empty) {
                checkAction = new UpdateActionLambda(controller, 3);
                composer.updateRememberedValue(checkAction);
            }
            SettingsRows.actionRow(checkIcon, checkLabel, checkSubtitle, secondaryText, 0L, false, checkEnabled, checkTrailing, (Function0) checkAction, composer, 196608, 16);
            UpdateInfo info = (UpdateInfo) updateInfo.getValue();
            String downloadUrl;
            // The install section is hidden when no downloadable update exists and optimizing is
            // not possible. For example updateAvailable true with downloadUrl null and canOptimize
            // false skips it, while updateAvailable false with canOptimize true still shows it.
            if ((!info.updateAvailable || (downloadUrl = info.downloadUrl) == null || StringsKt.isBlank(downloadUrl)) && !((UpdateInfo) updateInfo.getValue()).canOptimize) {
                composer.startReplaceGroup(-640021154);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-646384896);
                Dividers.horizontalDivider(null, 0.0F, ColorUtils.withAlpha(0.08F, secondaryText), composer, 0, 3);
                // optimizeOnly is 1 only when no update is available but an optimized download is;
                // it switches the idle row between the optimize and download texts.
                int optimizeOnly = !((UpdateInfo) updateInfo.getValue()).updateAvailable && ((UpdateInfo) updateInfo.getValue()).canOptimize ? 1 : 0;
                long downloadSize = ((UpdateInfo) updateInfo.getValue()).downloadSize;
                String unknownSize = "?";
                String sizeLabel;
                // A size of zero or less shows "?" instead of a formatted size, so unknown sizes
                // never render as zero bytes.
                if (downloadSize > 0L) {
                    sizeLabel = Formatters.formatSize(((UpdateInfo) updateInfo.getValue()).downloadSize);
                } else {
                    sizeLabel = "?";
                }
                UpdateInfo current = (UpdateInfo) updateInfo.getValue();
                long savedBytes;
                // Saved bytes are the full size minus the download size, clamped to 0 when
                // optimizing is off or the difference is negative. For example fullSize 50,000,000
                // and downloadSize 12,000,000 give 38,000,000 passed to formatSize.
                if (!current.canOptimize || (savedBytes = current.fullSize - current.downloadSize) < 0L) {
                    savedBytes = 0L;
                }
                String savedLabel = Formatters.formatSize(savedBytes);
                // The install state picks one of four rows: idle, downloading, download complete
                // or error; any other UpdateState type throws.
                UpdateState state = (UpdateState) installState.getValue();
                if (state instanceof UpdateIdle) {
                    composer.startReplaceGroup(-645654288);
                    // In the idle state the optimize row uses action code 4 and the download row
                    // code 5; both are remembered per controller instance like the check action.
                    if (optimizeOnly != 0) {
                        composer.startReplaceGroup(-645628744);
                        ImageVector downloadIcon = DownloadIcons.download();
                        String optimizeLabel = StringUtils.stringResource(composer, R.string.update_optimize_title);
                        String optimizeSubtitle = StringUtils.formattedStringResource(R.string.update_optimize_subtitle, new Object[]{savedLabel}, composer);
                        long accent = Colors.primary(composer);
                        long accentTint = Colors.primary(composer);
                        boolean changedController = composer.changedInstance(controller);
                        Object optimizeAction = composer.rememberedValue();
                        if (changedController || optimizeAction == empty) {
                            optimizeAction = new UpdateActionLambda(controller, 4);
                            composer.updateRememberedValue(optimizeAction);
                        }
                        SettingsRows.actionRow(downloadIcon, optimizeLabel, optimizeSubtitle, accent, accentTint, true, false, null, (Function0) optimizeAction, composer, 196608, 192);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-644826836);
                        ImageVector downloadIcon = DownloadIcons.download();
                        String downloadLabel = StringUtils.stringResource(composer, R.string.update_install_download_button);
                        String downloadSubtitle = StringUtils.formattedStringResource(R.string.update_install_download_subtitle, new Object[]{sizeLabel}, composer);
                        long accent = Colors.primary(composer);
                        long accentTint = Colors.primary(composer);
                        boolean changedController = composer.changedInstance(controller);
                        Object downloadAction = composer.rememberedValue();
                        if (changedController || downloadAction == empty) {
                            downloadAction = new UpdateActionLambda(controller, 5);
                            composer.updateRememberedValue(downloadAction);
                        }
                        SettingsRows.actionRow(downloadIcon, downloadLabel, downloadSubtitle, accent, accentTint, true, false, null, (Function0) downloadAction, composer, 196608, 192);
                        composer.end(false);
                    }
                    composer.end(false);
                } else if (state instanceof DownloadProgress) {
                    composer.startReplaceGroup(-643993029);
                    DownloadProgress downloading = (DownloadProgress) state;
                    long totalBytes = downloading.totalBytes;
                    // progress is the downloaded fraction, or 0 when the total is unknown (zero or
                    // less), which avoids dividing by zero.
                    float progress = totalBytes > 0L ? (float) downloading.downloadedBytes / totalBytes : 0.0F;
                    Object[] formatArgs = new Object[1];
                    // The percentage is truncated and clamped to 0..100. For example 3 MB of 8 MB
                    // gives 0.375 and 37, and 9 MB of 8 MB gives 112, shown as 100.
                    int percent = RangesKt.coerceIn((int) (progress * 100.0F), 0, 100);
                    ImageVector downloadIcon = DownloadIcons.download();
                    formatArgs[0] = percent;
                    String progressLabel = StringUtils.formattedStringResource(R.string.update_install_downloading, formatArgs, composer);
                    String progressSubtitle = StringUtils.formattedStringResource(R.string.update_install_download_subtitle, new Object[]{sizeLabel}, composer);
                    Function4 progressTrailing = Widgets.downloadingIndicator;
                    // The row is disabled while downloading, so its click action is a no-op that
                    // is remembered once and never rebuilt, since it has no inputs.
                    Object noOpAction = composer.rememberedValue();
                    if (noOpAction == empty) {
                        noOpAction = new NoOpLambda(16);
                        composer.updateRememberedValue(noOpAction);
                    }
                    SettingsRows.actionRow(downloadIcon, progressLabel, progressSubtitle, secondaryText, 0L, false, false, progressTrailing, (Function0) noOpAction, composer, 115015680, 16);
                    composer.end(false);
                } else if (state instanceof DownloadComplete) {
                    composer.startReplaceGroup(-642753277);
                    ImageVector installIcon = CachedIcons.installMobile;
                    // The install icon is built only when the static cache is null and then stored
                    // there, so later compositions reuse the same ImageVector instead of
                    // rebuilding its two paths.
                    if (installIcon == null) {
                        // Built once and cached.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.InstallMobile", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.FILL_TYPE;
                        long black;
                        SolidColor phoneFill = ColorConstants.solid(black = ColorUtils.BLACK);
                        PathBuilder phone = new PathBuilder();
                        phone.moveTo(17.0F, 18.0F);
                        phone.horizontalLineTo(7.0F);
                        phone.verticalLineTo(6.0F);
                        phone.horizontalLineToRelative(7.0F);
                        phone.verticalLineTo(1.0F);
                        phone.horizontalLineTo(7.0F);
                        phone.curveTo(5.9F, 1.0F, 5.0F, 1.9F, 5.0F, 3.0F);
                        phone.verticalLineToRelative(18.0F);
                        phone.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        phone.horizontalLineToRelative(10.0F);
                        phone.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        phone.verticalLineToRelative(-5.0F);
                        phone.horizontalLineToRelative(-2.0F);
                        phone.verticalLineTo(18.0F);
                        phone.close();
                        // The first path is the phone outline and the second, added next, is the
                        // arrow; both are filled solid black.
                        ImageVectorBuilder.addPath(builder, phone.getNodes(), 0, phoneFill, 2);
                        SolidColor arrowFill = ColorConstants.solid(black);
                        PathBuilder arrow = new PathBuilder();
                        arrow.moveTo(18.0F, 14.0F);
                        arrow.lineToRelative(5.0F, -5.0F);
                        arrow.lineToRelative(-1.41F, -1.41F);
                        arrow.lineToRelative(-2.59F, 2.58F);
                        arrow.lineToRelative(0.0F, -7.17F);
                        arrow.lineToRelative(-2.0F, 0.0F);
                        arrow.lineToRelative(0.0F, 7.17F);
                        arrow.lineToRelative(-2.59F, -2.58F);
                        arrow.lineToRelative(-1.41F, 1.41F);
                        arrow.close();
                        ImageVectorBuilder.addPath(builder, arrow.getNodes(), 0, arrowFill, 2);
                        installIcon = builder.build();
                        CachedIcons.installMobile = installIcon;
                    }
                    // The ready row runs the install action and is followed by a divider and a
                    // delete row, so a completed download offers both installing and discarding
                    // the file.
                    String readyLabel = StringUtils.stringResource(composer, R.string.update_install_ready);
                    String readySubtitle = StringUtils.stringResource(composer, R.string.update_install_ready_subtitle);
                    long accent = Colors.primary(composer);
                    long accentTint = Colors.primary(composer);
                    boolean changedController = composer.changedInstance(controller);
                    Object installAction = composer.rememberedValue();
                    if (changedController || installAction == empty) {
                        installAction = new UpdateActionLambda(controller, 6);
                        composer.updateRememberedValue(installAction);
                    }
                    SettingsRows.actionRow(installIcon, readyLabel, readySubtitle, accent, accentTint, true, false, null, (Function0) installAction, composer, 196608, 192);
                    Dividers.horizontalDivider(null, 0.0F, ColorUtils.withAlpha(0.08F, secondaryText), composer, 0, 3);
                    ImageVector deleteIcon = TrashIcons.delete();
                    String deleteLabel = StringUtils.stringResource(composer, R.string.update_install_delete);
                    String deleteSubtitle = StringUtils.stringResource(composer, R.string.update_install_delete_subtitle);
                    // The delete action is remembered in its own slot after the install action;
                    // both key on the controller instance alone.
                    boolean deleteChanged = composer.changedInstance(controller);
                    Object deleteAction = composer.rememberedValue();
                    if (deleteChanged || deleteAction == empty) {
                        deleteAction = new UpdateActionLambda(controller, 1);
                        composer.updateRememberedValue(deleteAction);
                    }
                    SettingsRows.actionRow(deleteIcon, deleteLabel, deleteSubtitle, secondaryText, 0L, false, false, null, (Function0) deleteAction, composer, 196608, 208);
                    composer.end(false);
                } else {
                    // Reaching here with a type other than DownloadError means the sealed set of
                    // states gained a member; the helper builds the exception that is thrown.
                    if (!(state instanceof DownloadError)) {
                        throw ComposeHelpers.invalidGroup(-297922159, composer, false);
                    }
                    composer.startReplaceGroup(-640758768);
                    ImageVector errorIcon = StatusIcons.error();
                    String message = ((DownloadError) state).message;
                    // A null error message is shown as "?", reusing the same placeholder as an
                    // unknown size; the row's subtitle is the retry text and tapping it runs
                    // action code 2.
                    String failedLabel = StringUtils.formattedStringResource(R.string.update_install_failed, new Object[]{message != null ? message : unknownSize}, composer);
                    String retryLabel = StringUtils.stringResource(composer, R.string.update_install_retry);
                    boolean changedController = composer.changedInstance(controller);
                    Object retryAction = composer.rememberedValue();
                    if (changedController || retryAction == empty) {
                        retryAction = new UpdateActionLambda(controller, 2);
                        composer.updateRememberedValue(retryAction);
                    }
                    SettingsRows.actionRow(errorIcon, failedLabel, retryLabel, secondaryText, 0L, true, false, null, (Function0) retryAction, composer, 196608, 208);
                    composer.end(false);
                }
                composer.end(false);
            }
            // The website row is shown only when extra (showWebsite) is true; its empty else group
            // keeps the slot structure consistent when the flag flips.
            if (this.extra) {
                composer.startReplaceGroup(-639947560);
                Dividers.horizontalDivider(null, 0.0F, ColorUtils.withAlpha(0.08F, secondaryText), composer, 0, 3);
                ImageVector websiteIcon = StatusIcons.language();
                String websiteLabel = StringUtils.stringResource(composer, R.string.update_visit_website);
                long accent = Colors.primary(composer);
                long accentTint = Colors.primary(composer);
                // The action depends on the URL, the Context and the controller, so a change to
                // any of them rebuilds the OpenWebsiteLambda; the | operators evaluate every
                // changed call so each input's slot is recorded.
                boolean inputsChanged = composer.changed(websiteUrl) | composer.changedInstance(context) | composer.changedInstance(controller);
                Object websiteAction = composer.rememberedValue();
                if (inputsChanged || websiteAction == empty) {
                    websiteAction = new OpenWebsiteLambda(controller, websiteUrl, context, 28);
                    composer.updateRememberedValue(websiteAction);
                }
                SettingsRows.actionRow(websiteIcon, websiteLabel, null, accent, accentTint, true, false, null, (Function0) websiteAction, composer, 196608, 196);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-638957730);
                composer.end(false);
            }
            // Closes the column opened at the top of the method; every nested replace group above
            // has already been ended.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        // Copies the fields into locals once so each switch branch can cast them by the layout its
        // constructor used.
        int variant = this.variant;
        NodeFactory layoutNode = NodeFactories.LAYOUT_NODE;
        Unit unit = Unit.INSTANCE;
        Object empty = ComposerConstants.EMPTY;
        Object quinary = this.quinary;
        Object quaternary = this.quaternary;
        Object secondary = this.secondary;
        boolean extra = this.extra;
        Object primary = this.primary;
        Object senary = this.senary;
        Object tertiary = this.tertiary;
        // Variants 3 and 4 delegate to the private render methods, and the default branch serves
        // variant 5; a field cast that does not match the variant throws ClassCastException.
        switch (variant) {
            case 0:
                {
                    // Six text fields, disabled while busy.
                    MutableValue loadContactsError = (MutableValue) tertiary;
                    MutableValue loadCallError = (MutableValue) senary;
                    MutableValue addContactError = (MutableValue) primary;
                    MutableValue addContactConfirmError = (MutableValue) secondary;
                    MutableValue exportError = (MutableValue) quaternary;
                    MutableValue importError = (MutableValue) quinary;
                    AnimatedScope animatedScope = (AnimatedScope) scope;
                    Composer composerApi = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    animatedScope.getClass();
                    boolean notSkippable = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = ComposerImpl.of(composerApi);
                    // This branch receives an AnimatedScope rather than a ColumnScope; its skip
                    // check is the same bit 0 and bit 4 test as the other column variants.
                    if (composer.shouldExecute(forceFlag, notSkippable)) {
                        // The column spaces its six fields 12 dp apart; every field fills the
                        // width and uses a 12 dp rounded outline.
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(12.0F, true, new SpacedAlignment()), ComposeColors.START, composer, 6);
                        int columnKey = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap columnLocals = composer.currentLocals();
                        Modifier modifierRoot = EmptyModifier.INSTANCE;
                        Modifier columnModifier = ModifierKt.materialize(composer, modifierRoot);
                        UiNode.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(layoutNode);
                        } else {
                            composer.useNode();
                        }
                        MathUtils.set(columnPolicy, composer, ComposeColors.SET_MEASURE_POLICY);
                        MathUtils.set(columnLocals, composer, ComposeColors.SET_LOCALS);
                        MathUtils.set(columnKey, composer, ComposeColors.SET_COMPOSITE_KEY);
                        MathUtils.init(composer, ComposeColors.INIT_NODE);
                        MathUtils.set(columnModifier, composer, ComposeColors.SET_MODIFIER);
                        String firstValue = (String) loadContactsError.getValue();
                        // One enabled flag, the inverse of extra, disables all six fields together
                        // while the form is busy.
                        boolean enabled = !extra;
                        Modifier firstModifier = BoxFactory.fillMaxWidth(modifierRoot, 1.0F);
                        Shape firstShape = Shapes.rounded(12.0F);
                        // Each setter is remembered only on first composition, keyed on nothing,
                        // so it keeps the MutableValue passed at that time; the six remember calls
                        // must stay in the same order.
                        Object firstSetter = composer.rememberedValue();
                        if (firstSetter == empty) {
                            firstSetter = new StateSetterLambda(loadContactsError, 13);
                            composer.updateRememberedValue(firstSetter);
                        }
                        TextFields.outlinedTextField(firstValue, (ValueCallback) firstSetter, firstModifier, enabled, null, FieldLabels.firstLabel, null, FieldLabels.firstPlaceholder, null, null, false, null, null, null,
                                true, 0, 0, firstShape, null, composer, 102236592, 12582912, 6160048);
                        String secondValue = (String) loadCallError.getValue();
                        Modifier secondModifier = BoxFactory.fillMaxWidth(modifierRoot, 1.0F);
                        Shape secondShape = Shapes.rounded(12.0F);
                        Object secondSetter = composer.rememberedValue();
                        if (secondSetter == empty) {
                            secondSetter = new StateSetterLambda(loadCallError, 14);
                            composer.updateRememberedValue(secondSetter);
                        }
                        TextFields.outlinedTextField(secondValue, (ValueCallback) secondSetter, secondModifier, enabled, null, FieldLabels.secondLabel, null, FieldLabels.secondPlaceholder, null, null, false, null, null, null,
                                true, 0, 0, secondShape, null, composer, 102236592, 12582912, 6160048);
                        String thirdValue = (String) addContactError.getValue();
                        Modifier thirdModifier = BoxFactory.fillMaxWidth(modifierRoot, 1.0F);
                        Shape thirdShape = Shapes.rounded(12.0F);
                        Object thirdSetter = composer.rememberedValue();
                        if (thirdSetter == empty) {
                            thirdSetter = new StateSetterLambda(addContactError, 15);
                            composer.updateRememberedValue(thirdSetter);
                        }
                        TextFields.outlinedTextField(thirdValue, (ValueCallback) thirdSetter, thirdModifier, enabled, null, FieldLabels.thirdLabel, null, FieldLabels.thirdPlaceholder, null, null, false, null, null, null,
                                true, 0, 0, thirdShape, null, composer, 102236592, 12582912, 6160048);
                        String fourthValue = (String) addContactConfirmError.getValue();
                        Modifier fourthModifier = BoxFactory.fillMaxWidth(modifierRoot, 1.0F);
                        Shape fourthShape = Shapes.rounded(12.0F);
                        Object fourthSetter = composer.rememberedValue();
                        if (fourthSetter == empty) {
                            fourthSetter = new StateSetterLambda(addContactConfirmError, 16);
                            composer.updateRememberedValue(fourthSetter);
                        }
                        TextFields.outlinedTextField(fourthValue, (ValueCallback) fourthSetter, fourthModifier, enabled, null, FieldLabels.fourthLabel, null, FieldLabels.fourthPlaceholder, null, null, false, null, null, null,
                                true, 0, 0, fourthShape, null, composer, 102236592, 12582912, 6160048);
                        String fifthValue = (String) exportError.getValue();
                        Modifier fifthModifier = BoxFactory.fillMaxWidth(modifierRoot, 1.0F);
                        Shape fifthShape = Shapes.rounded(12.0F);
                        Object fifthSetter = composer.rememberedValue();
                        if (fifthSetter == empty) {
                            fifthSetter = new StateSetterLambda(exportError, 17);
                            composer.updateRememberedValue(fifthSetter);
                        }
                        TextFields.outlinedTextField(fifthValue, (ValueCallback) fifthSetter, fifthModifier, enabled, null, FieldLabels.fifthLabel, null, FieldLabels.fifthPlaceholder, null, null, false, null, null, null,
                                true, 0, 0, fifthShape, null, composer, 102236592, 12582912, 6160048);
                        String sixthValue = (String) importError.getValue();
                        Modifier sixthModifier = BoxFactory.fillMaxWidth(modifierRoot, 1.0F);
                        Shape sixthShape = Shapes.rounded(12.0F);
                        Object sixthSetter = composer.rememberedValue();
                        if (sixthSetter == empty) {
                            sixthSetter = new StateSetterLambda(importError, 18);
                            composer.updateRememberedValue(sixthSetter);
                        }
                        TextFields.outlinedTextField(sixthValue, (ValueCallback) sixthSetter, sixthModifier, enabled, null, FieldLabels.sixthLabel, null, FieldLabels.sixthPlaceholder, null, null, false, null, null,
                                null, true, 0, 0, sixthShape, null, composer, 102236592, 12582912, 6160048);
                        // Closes the column node opened for the six fields.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Cloud password form with optional error card and read-only server field.
                    CloudLoginState loginState = (CloudLoginState) primary;
                    String server = (String) secondary;
                    MutableValue password = (MutableValue) tertiary;
                    MutableValue passwordVisible = (MutableValue) senary;
                    Function0 onCancel = (Function0) quaternary;
                    ValueCallback onSubmit = (ValueCallback) quinary;
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer composerApi = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    columnScope.getClass();
                    boolean notSkippable = (changed & 0x11) != 16;
                    ComposerImpl composer = ComposerImpl.of(composerApi);
                    // The same skip test as the other column variants decides between emitting the
                    // form and keeping the previous output.
                    if (composer.shouldExecute(changed & 1, notSkippable)) {
                        Modifier modifierRoot = EmptyModifier.INSTANCE;
                        // The form fills the width, pads itself for the on-screen keyboard, adds
                        // 24 dp horizontal and 16 dp vertical padding and 32 dp more at the
                        // bottom, and spaces its children 16 dp apart.
                        Modifier columnModifier = ModifierKt.paddingDefault(ModifierKt.paddingSymmetric(InsetsModifiers.imePadding(BoxFactory.fillMaxWidth(modifierRoot, 1.0F)), 24.0F, 16.0F), 0.0F, 0.0F, 0.0F, 32.0F, 7);
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(16.0F, true, new SpacedAlignment()), ComposeColors.START, composer, 6);
                        int columnKey = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap columnLocals = composer.currentLocals();
                        Modifier columnMaterialized = ModifierKt.materialize(composer, columnModifier);
                        UiNode.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(layoutNode);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeColors.SET_MEASURE_POLICY;
                        MathUtils.set(columnPolicy, composer, setMeasurePolicy);
                        NodeSetter setLocals = ComposeColors.SET_LOCALS;
                        MathUtils.set(columnLocals, composer, setLocals);
                        Integer columnKeyValue = columnKey;
                        NodeSetter setCompositeKey = ComposeColors.SET_COMPOSITE_KEY;
                        MathUtils.set(columnKeyValue, composer, setCompositeKey);
                        NodeLambda initNode = ComposeColors.INIT_NODE;
                        MathUtils.init(composer, initNode);
                        NodeSetter setModifier = ComposeColors.SET_MODIFIER;
                        MathUtils.set(columnMaterialized, composer, setModifier);
                        String heading = StringUtils.stringResource(composer, R.string.cloud_add_password);
                        CompositionLocal typography = TypographyLocals.LOCAL;
                        TextStyle headingStyle = ((Typography) composer.consume(typography)).getTitleLarge();
                        TextKt.text(heading, null, Colors.TEXT_PRIMARY, 0L, null, FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 1572864, 0,
                                131002);
                        String headingSubtitle = StringUtils.stringResource(composer, R.string.cloud_add_password_subtitle);
                        TextStyle bodyStyle = ((Typography) composer.consume(typography)).getBodyMedium();
                        TextKt.text(headingSubtitle, null, Colors.TEXT_SECONDARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
                        // The error card is shown only for a CloudLoginError state, on a 10% tint
                        // of the error colour; its content comes from ErrorContentLambda holding
                        // that state.
                        if (loginState instanceof CloudLoginError) {
                            composer.startReplaceGroup(-1818800586);
                            CardColors errorColors = CardStyles.colors(ColorUtils.withAlpha(0.1F, Colors.ERROR), composer, 24576);
                            ComposableLambdas.card(BoxFactory.fillMaxWidth(modifierRoot, 1.0F), null, errorColors, null, ComposableLambdas.composableLambda(-1324230897, new ErrorContentLambda(loginState, 1), composer), composer, 196614,
                                    26);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1818340794);
                            composer.end(false);
                        }
                        // The server field is shown only for a non-null, non-blank server and is
                        // always disabled, so the user sees but cannot edit it; its change
                        // callback is remembered once.
                        if (server != null && !StringsKt.isBlank(server)) {
                            composer.startReplaceGroup(-1818257714);
                            Modifier serverModifier = BoxFactory.fillMaxWidth(modifierRoot, 1.0F);
                            Object serverCallback = composer.rememberedValue();
                            if (serverCallback == empty) {
                                serverCallback = new NodeLambda(14);
                                composer.updateRememberedValue(serverCallback);
                            }
                            TextFields.outlinedTextField(server, (ValueCallback) serverCallback, serverModifier, false, null, ContentLambdas.serverLabel, null, ContentLambdas.serverPlaceholder, null, null, false, null, null, null,
                                    true, 0, 0, null, null, composer, 102239664, 12582912, 8257200);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-1817728730);
                            composer.end(false);
                        }
                        String passwordValue = (String) password.getValue();
                        boolean enabled = !extra;
                        // The password is masked unless passwordVisible holds true; the trailing
                        // icon built from VisibilityToggleLambda toggles that state, which
                        // recomposes this branch with the new transform.
                        TextTransform transform = ((Boolean) passwordVisible.getValue()).booleanValue() ? TextTransforms.NONE : new PasswordMask();
                        Modifier passwordModifier = BoxFactory.fillMaxWidth(modifierRoot, 1.0F);
                        // The password setter is remembered once, so edits flow back into the
                        // password state that the submit check reads on the next composition.
                        Object passwordSetter = composer.rememberedValue();
                        if (passwordSetter == empty) {
                            passwordSetter = new StateUpdateLambda(password, 9);
                            composer.updateRememberedValue(passwordSetter);
                        }
                        TextFields.outlinedTextField(passwordValue, (ValueCallback) passwordSetter, passwordModifier, enabled, null, ContentLambdas.passwordLabel, null, null, ComposableLambdas.composableLambda(403923365, new VisibilityToggleLambda(passwordVisible, 5), composer),
                                null, false, transform, null, null, true, 0, 0, null, null, composer, 806879664, 12582912, 8240560);
                        // The button row sits below an 8 dp spacer, fills the width and spaces its
                        // buttons 12 dp apart, aligned to the top.
                        Modifier buttonRowModifier = ComposeHelpers.spacerThenFillMaxWidth(modifierRoot, 8.0F, composer, modifierRoot, 1.0F);
                        MeasurePolicy buttonRowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(12.0F, true, new SpacedAlignment()), ComposeColors.TOP, composer, 6);
                        int buttonRowKey = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap buttonRowLocals = composer.currentLocals();
                        Modifier buttonRowMaterialized = ModifierKt.materialize(composer, buttonRowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(layoutNode);
                        } else {
                            composer.useNode();
                        }
                        MathUtils.set(buttonRowPolicy, composer, setMeasurePolicy);
                        MathUtils.set(buttonRowLocals, composer, setLocals);
                        NodeUpdates.setKeyAndInit(buttonRowKey, composer, setCompositeKey, composer, initNode);
                        MathUtils.set(buttonRowMaterialized, composer, setModifier);
                        if (!(1.0F > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        // Cancel and submit both carry a weight of 1, so they split the row
                        // evenly; cancel is disabled while busy, like the password field.
                        Buttons.outlinedButton(onCancel, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), enabled, null, null, null,
                                ContentLambdas.cancelContent, composer, 805306368, 504);
                        // The submit action wraps onSubmit and the password state, so on click it
                        // can read the current password; it is rebuilt only when onSubmit changes.
                        boolean submitChanged = composer.changed(onSubmit);
                        Object submitAction = composer.rememberedValue();
                        if (submitChanged || submitAction == empty) {
                            submitAction = new SubmitLambda(onSubmit, password, 1);
                            composer.updateRememberedValue(submitAction);
                        }
                        Function0 submit = (Function0) submitAction;
                        if (!(1.0F > 0.0)) {
                            Preconditions.fail("invalid weight; must be greater than zero");
                        }
                        // Submitting needs a password of at least six characters.
                        Buttons.button(submit, new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true),
                                ((String) password.getValue()).length() >= 6 && !extra, null, null, null, null, null,
                                ComposableLambdas.composableLambda(-896491416, new ButtonContentLambda(extra, 1), composer), composer, 805306368, 504);
                        // The first end(true) closes the button row and the second closes the form
                        // column.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // One download row; the actions depend on the content type.
                    DownloadsViewModel controller = (DownloadsViewModel) primary;
                    // The download row variant has no layout node of its own; it picks a row
                    // layout by the download's content type and passes prepared actions to the row
                    // helper.
                    Function4 onPlayEpisode = (Function4) secondary;
                    MutableValue playerState = (MutableValue) tertiary;
                    Function3 onPlayMovie = (Function3) quaternary;
                    Function5 onPlayRecording = (Function5) quinary;
                    MutableValue subtitleState = (MutableValue) senary;
                    // Here the scope argument is the DownloadEntity itself, so this lambda is
                    // invoked once per item with that item as its parameter.
                    DownloadEntity download = (DownloadEntity) scope;
                    Composer composerApi = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    download.getClass();
                    // When bits 1 and 2 are both clear, the caller gave no change state for the
                    // download, so the composer is asked: by equality when bit 3 is clear, by
                    // identity when it is set. A change ORs in 4 and no change ORs in 2.
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0 ? (ComposerImpl.of(composerApi)).changed(download) : (ComposerImpl.of(composerApi)).changedInstance(download)) ? 4 : 2;
                    }
                    // Skipping needs bit 4, bit 1 and a clear bit 0. For example changed = 18
                    // gives 18 & 0x13 = 18 and skips, while a changed download gives 16 | 4 = 20,
                    // and 20 & 0x13 = 16, so the row is recomposed.
                    boolean notSkippable = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = ComposerImpl.of(composerApi);
                    if (composer.shouldExecute(forceFlag, notSkippable)) {
                        // EPISODE and MOVIE have their own branches; every other type, recordings
                        // included, falls into the default branch.
                        DownloadContentType type = download.getType();
                        switch (type) {
                            case EPISODE:
                                {
                                    composer.startReplaceGroup(2090325725);
                                    // Missing season or episode numbers default to 1 for both the
                                    // title text and the play action.
                                    Integer season = download.getSeasonNumber();
                                    int seasonNumber;
                                    if (season != null) {
                                        seasonNumber = season;
                                    } else {
                                        seasonNumber = 1;
                                    }
                                    Integer episode = download.getEpisodeNumber();
                                    int episodeNumber;
                                    if (episode != null) {
                                        episodeNumber = episode;
                                    } else {
                                        episodeNumber = 1;
                                    }
                                    // The title appends a zero-padded season and episode. For
                                    // example "Show" with season 3 and episode 12 gives "Show -
                                    // S03E12"; a season of 123 keeps all digits, since %02d sets
                                    // only a minimum width.
                                    String episodeTitle = download.getTitle() + " - S" + String.format("%02d",
                                            Arrays.copyOf(new Object[]{Integer.valueOf(seasonNumber)}, 1)) + "E"
                                            + String.format("%02d",
                                            Arrays.copyOf(new Object[]{Integer.valueOf(episodeNumber)}, 1));
                                    // The subtitle comes from the detailed flag, the subtitle
                                    // state and the download's info; all three content types use
                                    // the same helper.
                                    String subtitle = DownloadItems.subtitleFor(extra, subtitleState, download.getInfo());
                                    boolean controllerChanged = composer.changedInstance(controller);
                                    // downloadChanged keeps bits 1 to 3: the value 4 means the
                                    // download is known to have changed, and bit 3 means the
                                    // composer must compare it by identity; this test rebuilds
                                    // each action when the download differs.
                                    int downloadChanged = changed & 0xe;
                                    boolean firstChanged = controllerChanged | (downloadChanged == 4 || (changed & 8) != 0 && composer.changedInstance(download));
                                    Object firstRemembered = composer.rememberedValue();
                                    // The four episode actions use action codes 0, 6, 7 and 8,
                                    // each cached in its own slot; their remember order must stay
                                    // the same across compositions.
                                    if (firstChanged || firstRemembered == empty) {
                                        firstRemembered = new DownloadActionLambda(controller, download, 0);
                                        composer.updateRememberedValue(firstRemembered);
                                    }
                                    Function0 firstAction = (Function0) firstRemembered;
                                    boolean secondChanged = composer.changedInstance(controller) | (downloadChanged == 4 || (changed & 8) != 0 && composer.changedInstance(download));
                                    Object secondRemembered = composer.rememberedValue();
                                    if (secondChanged || secondRemembered == empty) {
                                        secondRemembered = new DownloadActionLambda(controller, download, 6);
                                        composer.updateRememberedValue(secondRemembered);
                                    }
                                    Function0 secondAction = (Function0) secondRemembered;
                                    boolean thirdChanged = composer.changedInstance(controller) | (downloadChanged == 4 || (changed & 8) != 0 && composer.changedInstance(download));
                                    Object thirdRemembered = composer.rememberedValue();
                                    if (thirdChanged || thirdRemembered == empty) {
                                        thirdRemembered = new DownloadActionLambda(controller, download, 7);
                                        composer.updateRememberedValue(thirdRemembered);
                                    }
                                    Function0 thirdAction = (Function0) thirdRemembered;
                                    boolean fourthChanged = composer.changedInstance(controller) | (downloadChanged == 4 || (changed & 8) != 0 && composer.changedInstance(download));
                                    Object fourthRemembered = composer.rememberedValue();
                                    if (fourthChanged || fourthRemembered == empty) {
                                        fourthRemembered = new DownloadActionLambda(controller, download, 8);
                                        composer.updateRememberedValue(fourthRemembered);
                                    }
                                    Function0 fourthAction = (Function0) fourthRemembered;
                                    Function0 playAction;
                                    // A play action exists only for a completed download with a
                                    // callback; it is rebuilt when the player state, download,
                                    // callback, season or episode changes.
                                    if (download.getStatus() == DownloadStatus.COMPLETED && onPlayEpisode != null) {
                                        composer.startReplaceGroup(2091182348);
                                        boolean playChanged = composer.changed(playerState) | (downloadChanged == 4 || (changed & 8) != 0 && composer.changedInstance(download)) | composer.changed(onPlayEpisode)
                                                | composer.changedInt(seasonNumber) | composer.changedInt(episodeNumber);
                                        Object playRemembered = composer.rememberedValue();
                                        if (playChanged || playRemembered == empty) {
                                            playRemembered = new EpisodePlayLambda(download, onPlayEpisode, seasonNumber, episodeNumber, playerState);
                                            composer.updateRememberedValue(playRemembered);
                                        }
                                        playAction = (Function0) playRemembered;
                                        composer.end(false);
                                    } else {
                                        composer.startReplaceGroup(2091642976);
                                        composer.end(false);
                                        playAction = null;
                                    }
                                    // The episode row gets the formatted title and no recording
                                    // action; downloadChanged is forwarded in the change mask so
                                    // the row can skip when the download is unchanged.
                                    DownloadItems.downloadRow(download, episodeTitle, subtitle, firstAction, secondAction, thirdAction, fourthAction, null, playAction, composer, DownloadEntity.$stable | downloadChanged, 128);
                                    composer.end(false);
                                    break;
                                }
                            case MOVIE:
                                {
                                    composer.startReplaceGroup(2091759661);
                                    // Movies reuse the episode pattern with action codes 9 to 12
                                    // and pass a null title, so the row helper supplies its own
                                    // title.
                                    String subtitle = DownloadItems.subtitleFor(extra, subtitleState, download.getInfo());
                                    boolean controllerChanged = composer.changedInstance(controller);
                                    int downloadChanged = changed & 0xe;
                                    boolean firstChanged = controllerChanged | (downloadChanged == 4 || (changed & 8) != 0 && composer.changedInstance(download));
                                    Object firstRemembered = composer.rememberedValue();
                                    if (firstChanged || firstRemembered == empty) {
                                        firstRemembered = new DownloadActionLambda(controller, download, 9);
                                        composer.updateRememberedValue(firstRemembered);
                                    }
                                    Function0 firstAction = (Function0) firstRemembered;
                                    boolean secondChanged = composer.changedInstance(controller) | (downloadChanged == 4 || (changed & 8) != 0 && composer.changedInstance(download));
                                    Object secondRemembered = composer.rememberedValue();
                                    if (secondChanged || secondRemembered == empty) {
                                        secondRemembered = new DownloadActionLambda(controller, download, 10);
                                        composer.updateRememberedValue(secondRemembered);
                                    }
                                    Function0 secondAction = (Function0) secondRemembered;
                                    boolean thirdChanged = composer.changedInstance(controller) | (downloadChanged == 4 || (changed & 8) != 0 && composer.changedInstance(download));
                                    Object thirdRemembered = composer.rememberedValue();
                                    if (thirdChanged || thirdRemembered == empty) {
                                        thirdRemembered = new DownloadActionLambda(controller, download, 11);
                                        composer.updateRememberedValue(thirdRemembered);
                                    }
                                    Function0 thirdAction = (Function0) thirdRemembered;
                                    boolean fourthChanged = composer.changedInstance(controller) | (downloadChanged == 4 || (changed & 8) != 0 && composer.changedInstance(download));
                                    Object fourthRemembered = composer.rememberedValue();
                                    if (fourthChanged || fourthRemembered == empty) {
                                        fourthRemembered = new DownloadActionLambda(controller, download, 12);
                                        composer.updateRememberedValue(fourthRemembered);
                                    }
                                    Function0 fourthAction = (Function0) fourthRemembered;
                                    Function0 playAction;
                                    // The movie play action needs only the download, the callback
                                    // and the player state, since movies carry no season or
                                    // episode numbers.
                                    if (download.getStatus() == DownloadStatus.COMPLETED && onPlayMovie != null) {
                                        composer.startReplaceGroup(2092306842);
                                        boolean playChanged = composer.changed(playerState) | (downloadChanged == 4 || (changed & 8) != 0 && composer.changedInstance(download)) | composer.changed(onPlayMovie);
                                        Object playRemembered = composer.rememberedValue();
                                        if (playChanged || playRemembered == empty) {
                                            playRemembered = new TripleLambda((Object) download, (Object) onPlayMovie, (Object) playerState, 21);
                                            composer.updateRememberedValue(playRemembered);
                                        }
                                        playAction = (Function0) playRemembered;
                                        composer.end(false);
                                    } else {
                                        composer.startReplaceGroup(2092569504);
                                        composer.end(false);
                                        playAction = null;
                                    }
                                    // The last argument differs from the episode call because a
                                    // null title is passed here; it is Compose's default mask and
                                    // must match the arguments actually passed.
                                    DownloadItems.downloadRow(download, null, subtitle, firstAction, secondAction, thirdAction, fourthAction, null, playAction, composer, DownloadEntity.$stable | downloadChanged, 130);
                                    composer.end(false);
                                    break;
                                }
                            default:
                                {
                                    composer.startReplaceGroup(2092692482);
                                    // The recording time and index are read up front because play
                                    // for a recording needs both; either being null leaves the row
                                    // without a play action.
                                    Long recordingTime = download.getRecordingTime();
                                    Integer recordingIndex = download.getRecordingIndex();
                                    String subtitle = DownloadItems.subtitleFor(extra, subtitleState, download.getInfo());
                                    boolean controllerChanged = composer.changedInstance(controller);
                                    int downloadChanged = changed & 0xe;
                                    boolean firstChanged = controllerChanged | (downloadChanged == 4 || (changed & 8) != 0 && composer.changedInstance(download));
                                    Object firstRemembered = composer.rememberedValue();
                                    if (firstChanged || firstRemembered == empty) {
                                        firstRemembered = new DownloadActionLambda(controller, download, 1);
                                        composer.updateRememberedValue(firstRemembered);
                                    }
                                    Function0 firstAction = (Function0) firstRemembered;
                                    boolean secondChanged = composer.changedInstance(controller) | (downloadChanged == 4 || (changed & 8) != 0 && composer.changedInstance(download));
                                    Object secondRemembered = composer.rememberedValue();
                                    if (secondChanged || secondRemembered == empty) {
                                        secondRemembered = new DownloadActionLambda(controller, download, 2);
                                        composer.updateRememberedValue(secondRemembered);
                                    }
                                    Function0 secondAction = (Function0) secondRemembered;
                                    boolean thirdChanged = composer.changedInstance(controller) | (downloadChanged == 4 || (changed & 8) != 0 && composer.changedInstance(download));
                                    Object thirdRemembered = composer.rememberedValue();
                                    if (thirdChanged || thirdRemembered == empty) {
                                        thirdRemembered = new DownloadActionLambda(controller, download, 3);
                                        composer.updateRememberedValue(thirdRemembered);
                                    }
                                    Function0 thirdAction = (Function0) thirdRemembered;
                                    boolean fourthChanged = composer.changedInstance(controller) | (downloadChanged == 4 || (changed & 8) != 0 && composer.changedInstance(download));
                                    Object fourthRemembered = composer.rememberedValue();
                                    if (fourthChanged || fourthRemembered == empty) {
                                        fourthRemembered = new DownloadActionLambda(controller, download, 4);
                                        composer.updateRememberedValue(fourthRemembered);
                                    }
                                    Function0 fourthAction = (Function0) fourthRemembered;
                                    Function0 recordingAction;
                                    // Only RECORDING downloads get the extra action with code 5;
                                    // other types that reach this branch pass null for it.
                                    if (download.getType() == DownloadContentType.RECORDING) {
                                        composer.startReplaceGroup(2093672485);
                                        boolean recordingChanged = composer.changedInstance(controller) | (downloadChanged == 4 || (changed & 8) != 0 && composer.changedInstance(download));
                                        Object recordingRemembered = composer.rememberedValue();
                                        if (recordingChanged || recordingRemembered == empty) {
                                            recordingRemembered = new DownloadActionLambda(controller, download, 5);
                                            composer.updateRememberedValue(recordingRemembered);
                                        }
                                        recordingAction = (Function0) recordingRemembered;
                                        composer.end(false);
                                    } else {
                                        composer.startReplaceGroup(2093770816);
                                        composer.end(false);
                                        recordingAction = null;
                                    }
                                    Function0 playAction;
                                    // Play needs a completed status, a callback and both recording
                                    // values; the action is rebuilt when any of these or the
                                    // player state changes.
                                    if (download.getStatus() == DownloadStatus.COMPLETED && onPlayRecording != null && recordingTime != null && recordingIndex != null) {
                                        composer.startReplaceGroup(2093977711);
                                        boolean playChanged = composer.changed(playerState) | (downloadChanged == 4 || (changed & 8) != 0 && composer.changedInstance(download)) | composer.changed(onPlayRecording)
                                                | composer.changed(recordingTime) | composer.changed(recordingIndex);
                                        Object playRemembered = composer.rememberedValue();
                                        if (playChanged || playRemembered == empty) {
                                            playRemembered = new FiveArgLambda(download, onPlayRecording, recordingTime, recordingIndex, playerState, 6);
                                            composer.updateRememberedValue(playRemembered);
                                        }
                                        playAction = (Function0) playRemembered;
                                        composer.end(false);
                                    } else {
                                        composer.startReplaceGroup(2094343200);
                                        composer.end(false);
                                        playAction = null;
                                    }
                                    // This row is the only one that passes a recording action, for
                                    // RECORDING downloads, in its eighth argument.
                                    DownloadItems.downloadRow(download, null, subtitle, firstAction, secondAction, thirdAction, fourthAction, recordingAction, playAction, composer, DownloadEntity.$stable | downloadChanged, 2);
                                    composer.end(false);
                                    break;
                                }
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                // Variant 3 passes all three arguments through unchanged, so renderDetails does
                // its own casts and skip check.
                return renderDetails(scope, composerObject, changedObject);
            case 4:
                // Variant 4 delegates the same way, to renderUpdateSettings.
                return renderUpdateSettings(scope, composerObject, changedObject);
            default:
                {
                    // Version picker: header, scrollable option list and loading row.
                    NodeSetter setModifier = ComposeColors.SET_MODIFIER;
                    NodeLambda initNode = ComposeColors.INIT_NODE;
                    NodeSetter setCompositeKey = ComposeColors.SET_COMPOSITE_KEY;
                    NodeSetter setLocals = ComposeColors.SET_LOCALS;
                    NodeSetter setMeasurePolicy = ComposeColors.SET_MEASURE_POLICY;
                    // Variant 5 unpacks the picker state; versions must be an ArrayList of
                    // Strings, and selected must hold Booleans for the indices it covers.
                    ScrollState scrollState = (ScrollState) tertiary;
                    String title = (String) senary;
                    ArrayList versions = (ArrayList) primary;
                    List selected = (List) secondary;
                    List descriptions = (List) quaternary;
                    ValueCallback onSelect = (ValueCallback) quinary;
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer composerApi = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    columnScope.getClass();
                    boolean notSkippable = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = ComposerImpl.of(composerApi);
                    if (composer.shouldExecute(forceFlag, notSkippable)) {
                        Modifier modifierRoot = EmptyModifier.INSTANCE;
                        // The outer column fills the width and pads 32 dp at the bottom; it
                        // contains the header, a divider, the scrolling list and the optional
                        // loading row.
                        Modifier outerModifier = ModifierKt.paddingDefault(BoxFactory.fillMaxWidth(modifierRoot, 1.0F), 0.0F, 0.0F, 0.0F, 32.0F, 7);
                        Arrangement.Vertical topArrangement = ComposableLambdas.topArrangement;
                        Horizontal start = ComposeColors.START;
                        ColumnMeasurePolicy outerPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, start, composer, 0);
                        int outerKey = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap outerLocals = composer.currentLocals();
                        Modifier outerMaterialized = ModifierKt.materialize(composer, outerModifier);
                        UiNode.COMPANION.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(layoutNode);
                        } else {
                            composer.useNode();
                        }
                        MathUtils.set(outerPolicy, composer, setMeasurePolicy);
                        MathUtils.set(outerLocals, composer, setLocals);
                        NodeUpdates.setKeyAndInit(outerKey, composer, setCompositeKey, composer, initNode);
                        MathUtils.set(outerMaterialized, composer, setModifier);
                        // The header pads 24 dp horizontally and 16 dp vertically and holds a
                        // two-line bold title and, 4 dp below it, the select-version prompt.
                        Modifier headerModifier = ModifierKt.paddingSymmetric(BoxFactory.fillMaxWidth(modifierRoot, 1.0F), 24.0F, 16.0F);
                        ColumnMeasurePolicy headerPolicy = ColumnLayout.columnMeasurePolicy(topArrangement, start, composer, 0);
                        int headerKey = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap headerLocals = composer.currentLocals();
                        Modifier headerMaterialized = ModifierKt.materialize(composer, headerModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(layoutNode);
                        } else {
                            composer.useNode();
                        }
                        MathUtils.set(headerPolicy, composer, setMeasurePolicy);
                        MathUtils.set(headerLocals, composer, setLocals);
                        NodeUpdates.setKeyAndInit(headerKey, composer, setCompositeKey, composer, initNode);
                        MathUtils.set(headerMaterialized, composer, setModifier);
                        CompositionLocal typography = TypographyLocals.LOCAL;
                        TextStyle titleStyle = ((Typography) composer.consume(typography)).getTitleLarge();
                        TextKt.text(title, null, Colors.TEXT_PRIMARY, 0L, null, FontWeight.BOLD, 0L, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 1572864,
                                24960, 110522);
                        String selectLabel = ComposeHelpers.spacerThenStringResource(4.0F, R.string.select_version, composer, composer, modifierRoot);
                        TextStyle selectStyle = ((Typography) composer.consume(typography)).getBodyMedium();
                        long secondaryText = Colors.TEXT_SECONDARY;
                        TextKt.text(selectLabel, null, secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, selectStyle, composer, 0, 0, 131066);
                        composer.end(true);
                        // A divider at 20% of the secondary text colour separates the header from
                        // the list.
                        Dividers.horizontalDivider(null, 0.0F, ColorUtils.withAlpha(0.2F, secondaryText), composer, 0, 3);
                        // The list sits 8 dp below the divider, fills the width, scrolls
                        // vertically with the given ScrollState and pads 16 dp horizontally,
                        // spacing its options 8 dp apart.
                        Modifier listModifier = ModifierKt.paddingHorizontalDefault(ScrollModifiers.verticalScroll(ComposeHelpers.spacerThenFillMaxWidth(modifierRoot, 8.0F, composer, modifierRoot, 1.0F), scrollState, true), 16.0F, 0.0F, 2);
                        ColumnMeasurePolicy listPolicy = ColumnLayout.columnMeasurePolicy(new SpacedArrangement(8.0F, true, new SpacedAlignment()), start, composer, 6);
                        int listKey = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMap listLocals = composer.currentLocals();
                        Modifier listMaterialized = ModifierKt.materialize(composer, listModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(layoutNode);
                        } else {
                            composer.useNode();
                        }
                        MathUtils.set(listPolicy, composer, setMeasurePolicy);
                        MathUtils.set(listLocals, composer, setLocals);
                        NodeUpdates.setKeyAndInit(listKey, composer, setCompositeKey, composer, initNode);
                        MathUtils.set(listMaterialized, composer, setModifier);
                        composer.startReplaceGroup(-2086868049);
                        // The loop walks versions by position and keeps a parallel index that
                        // drives the selection flag, the description and the select callback.
                        int size = versions.size();
                        int index = 0;
                        int position = 0;
                        while (position < size) {
                            Object element = versions.get(position);
                            position++;
                            int nextIndex = index + 1;
                            // index grows from 0, so it turns negative only if it wraps past
                            // Integer.MAX_VALUE; in that case the loop throws instead of passing a
                            // negative index.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            String version = (String) element;
                            // An index past the end of selected reads as not selected. For example
                            // three versions with two flags leave the third unselected.
                            boolean isSelected = (Boolean) (index >= 0 && index < selected.size() ? selected.get(index)
                                    : Boolean.FALSE);
                            // getOrNull gives null for an index past the end of descriptions, so
                            // an option may have no description.
                            String description = (String) CollectionsKt.getOrNull(descriptions, index);
                            // Each option's callback captures its own index and is rebuilt when
                            // onSelect or the index changes; all remember slots inside the loop
                            // sit in one replace group.
                            boolean selectChanged = composer.changed(onSelect) | composer.changedInt(index);
                            Object selectAction = composer.rememberedValue();
                            if (selectChanged || selectAction == empty) {
                                selectAction = new IndexedCallbackLambda(index, 12, onSelect);
                                composer.updateRememberedValue(selectAction);
                            }
                            // Each option receives its version text, optional description,
                            // selection flag and click action; clicking passes the option's index
                            // to onSelect.
                            VersionRows.versionOption(0, version, description, composer, (Function0) selectAction, isSelected);
                            index = nextIndex;
                        }
                        composer.end(false);
                        // The loading row appears under the list only while extra is true, with an
                        // empty group otherwise so the list's slots stay in place.
                        if (extra) {
                            composer.startReplaceGroup(-267970138);
                            Vertical centerVertically = ComposeColors.CENTER_VERTICALLY;
                            Modifier loadingModifier = ModifierKt.paddingDefault(BoxFactory.fillMaxWidth(modifierRoot, 1.0F), 0.0F, 10.0F, 0.0F, 0.0F, 13);
                            MeasurePolicy loadingPolicy = RowLayout.rowMeasurePolicy(ComposableLambdas.startArrangement, centerVertically, composer, 48);
                            int loadingKey = Long.hashCode(composer.compoundKeyHash);
                            CompositionLocalMap loadingLocals = composer.currentLocals();
                            Modifier loadingMaterialized = ModifierKt.materialize(composer, loadingModifier);
                            UiNode.COMPANION.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(layoutNode);
                            } else {
                                composer.useNode();
                            }
                            MathUtils.set(loadingPolicy, composer, setMeasurePolicy);
                            MathUtils.set(loadingLocals, composer, setLocals);
                            NodeUpdates.setKeyAndInit(loadingKey, composer, setCompositeKey, composer, initNode);
                            MathUtils.set(loadingMaterialized, composer, setModifier);
                            // A 14 dp spinner in the theme's primary colour is followed by the
                            // loading text, offset 8 dp from it.
                            ProgressIndicators.circular(BoxFactory.size(modifierRoot, 14.0F), composer.consume(ThemeColorLocals.LOCAL).primary, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
                            String loadingLabel = StringUtils.stringResource(composer, R.string.loading);
                            TextStyle loadingStyle = composer.consume(TypographyLocals.LOCAL).getLabelSmall();
                            TextKt.text(loadingLabel, ModifierKt.paddingDefault(modifierRoot, 8.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, loadingStyle, composer, 48, 0, 131068);
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-267252674);
                            composer.end(false);
                        }
                        // The first end(true) closes the list column and the second closes the
                        // outer column; the header was already closed after its text.
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
