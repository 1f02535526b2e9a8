/*
 * Composes the body of an episode detail sheet inside a column. A header comes first, with the
 * season and episode label, the title, a long-press tip row and an optional watch-progress badge.
 * A divider follows, then a stack of action rows for watch or resume, download state, spoiler
 * reveal, mark watched and reset progress. Every flag, callback and value comes from constructor
 * fields, which invoke reads on each composition. Each layout node follows the same pattern:
 * compute the measure policy, key hash, locals and modifier, start a reusable node, create or
 * reuse it, set those four values, and later close it with end(true).
 */
package app.core;

import tv.iptvtitan.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.ColumnScope;

public final class EpisodeDetailContent implements Function3 {
    public final boolean useAltWatchIcon;
    /**
     * When true, progress must be non-null, because the watch row calls getClass on it.
     */
    public final boolean hasProgress;
    public final WatchProgress progress;
    public final boolean canResume;
    public final Function0 onWatch;
    public final DownloadEntity download;
    public final Function0 onDownload;
    public final Function0 onCancelDownload;
    public final Function0 onResumeDownload;
    public final Function0 onRevealSpoiler;
    public final boolean watched;
    public final Function0 onMarkWatched;
    public final Function0 onDismiss;
    public final Function0 onResetProgress;
    public final Episode episode;
    /**
     * Captured into the downloaded row's remembered action.
     */
    public final ActionTarget downloadedTarget;

    public EpisodeDetailContent(boolean useAltWatchIcon, boolean hasProgress, WatchProgress progress, boolean canResume,
            Function0 onWatch, DownloadEntity download, Function0 onDownload, Function0 onCancelDownload,
            Function0 onResumeDownload, Function0 onRevealSpoiler, boolean watched,
            Function0 onMarkWatched, Function0 onDismiss, Function0 onResetProgress, Episode episode,
            ActionTarget downloadedTarget) {
        this.useAltWatchIcon = useAltWatchIcon;
        this.hasProgress = hasProgress;
        this.progress = progress;
        this.canResume = canResume;
        this.onWatch = onWatch;
        this.download = download;
        this.onDownload = onDownload;
        this.onCancelDownload = onCancelDownload;
        this.onResumeDownload = onResumeDownload;
        this.onRevealSpoiler = onRevealSpoiler;
        this.watched = watched;
        this.onMarkWatched = onMarkWatched;
        this.onDismiss = onDismiss;
        this.onResetProgress = onResetProgress;
        this.episode = episode;
        this.downloadedTarget = downloadedTarget;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ColumnScope scope = (ColumnScope) o;
        Composer composerArg = (Composer) o1;
        int changed = (Integer) o2;
        scope.getClass();
        // With (changed & 0x11) == 16, for example changed = 16, shouldRun is false; with 17 or 0
        // it is true. shouldExecute weighs it together with the low bit, and when it declines,
        // skipToGroupEnd keeps the earlier output.
        boolean shouldRun = (changed & 0x11) != 16;
        int changedBit = changed & 1;
        UiComposerImpl composer = UiComposerImpl.of(composerArg);
        if (composer.shouldExecute(changedBit, shouldRun)) {
            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier outerModifier = ModifierSupport.paddingEdges(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F,
                    0.0F, 0.0F, 32.0F, 7);
            Arrangement.Vertical top = Arrangements.TOP;
            Horizontal start = UiDefaults.START;
            MeasurePolicy outerPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
            int outerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap outerLocals = composer.currentLocals();
            Modifier outerMaterialized = ModifierSupport.materialize(composer, outerModifier);
            UiNodeCompanion.INSTANCE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            Function0 nodeConstructor = LayoutNodes.CONSTRUCTOR;
            // On the first composition (inserting) a new layout node is created, and later passes
            // reuse the existing one before the setters apply their values.
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiDefaults.SET_MEASURE_POLICY;
            NodeUpdater.set(outerPolicy, composer, setPolicy);
            NodeSetter setLocals = UiDefaults.SET_LOCALS;
            NodeUpdater.set(outerLocals, composer, setLocals);
            Integer outerHashBoxed = outerHash;
            NodeSetter setKeyHash = UiDefaults.SET_KEY_HASH;
            NodeUpdater.set(outerHashBoxed, composer, setKeyHash);
            Function2 keyHashCallback = UiDefaults.KEY_HASH_CALLBACK;
            NodeUpdater.reconcile(composer, keyHashCallback);
            NodeSetter setModifier = UiDefaults.SET_MODIFIER;
            NodeUpdater.set(outerMaterialized, composer, setModifier);
            // The header column has symmetric padding of 24 and 16 and reuses the outer column's
            // top/start policy.
            Modifier headerModifier = ModifierSupport.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F),
                    24.0F, 16.0F);
            MeasurePolicy headerPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap headerLocals = composer.currentLocals();
            Modifier headerMaterialized = ModifierSupport.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(headerPolicy, composer, setPolicy);
            NodeUpdater.set(headerLocals, composer, setLocals);
            NodeUpdaterHelper.setKeyHash(headerHash, composer, setKeyHash, composer, keyHashCallback);
            NodeUpdater.set(headerMaterialized, composer, setModifier);
            Episode episode = this.episode;
            // A missing season or episode number each fall back to 1 in the label, so season null
            // with episode 3 formats with (1, 3).
            Integer season = episode.getSeason();
            Integer seasonValue = season != null ? season.intValue() : 1;
            Integer number = episode.getEpisodeNum();
            String seasonEpisode = StringResources.format(R.string.season_episode_short,
                    new Object[]{seasonValue, number != null ? number.intValue() : 1}, composer);
            CompositionLocal typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyle labelStyle = ((Typography) composer.consume(typographyLocal)).getLabelMedium();
            Texts.text(seasonEpisode, null, ThemeColors.accent(composer), 0L, null, FontWeights.SEMI_BOLD, 0L,
                    null, 0L, 0, false, 0, 0, null, labelStyle, composer, 1572864, 0, 131002);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 4.0F));
            String title = episode.getTitle();
            // An untitled episode gets a numbered label, where a missing number gives 0 rather
            // than 1. Each branch opens its own replace group, empty in the titled case, so the
            // composer can tell the branches apart when a title appears or disappears.
            if (title == null) {
                composer.startReplaceGroup(205384304);
                Integer fallbackNumber = episode.getEpisodeNum();
                title = StringResources.format(R.string.episode_number,
                        new Object[]{fallbackNumber != null ? fallbackNumber.intValue() : 0}, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(205383777);
                composer.end(false);
            }
            TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleLarge();
            long contentColor = ThemeColors.CONTENT;
            Texts.text(title, null, contentColor, 0L, null, FontWeights.BOLD, 0L, null, 0L, 2, false, 2, 0, null,
                    titleStyle, composer, 1572864, 24960, 110522);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
            Vertical centerVertically = UiDefaults.CENTER_VERTICALLY;
            // The tip row spaces the icon and text 6 apart, centers them vertically and uses no
            // extra modifier.
            MeasurePolicy tipPolicy = RowPolicies.rowMeasurePolicy(
                    new SpacedArrangement(6.0F, true, new HorizontalAligner()), centerVertically, composer, 54);
            int tipHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap tipLocals = composer.currentLocals();
            Modifier tipMaterialized = ModifierSupport.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(tipPolicy, composer, setPolicy);
            NodeUpdater.set(tipLocals, composer, setLocals);
            NodeUpdaterHelper.setKeyHash(tipHash, composer, setKeyHash, composer, keyHashCallback);
            NodeUpdater.set(tipMaterialized, composer, setModifier);
            ImageVector tipIcon = ExtraIcons.tipIcon();
            long tipColor = ColorValue.withAlpha(0.9F, ThemeColors.accent(composer));
            IconKt.icon(tipIcon, null, SizeModifiers.size(modifier, 14.0F), tipColor, composer, 432, 0);
            String tip = StringResources.string(composer, R.string.tip_long_press_episode);
            TextStyle tipStyle = ((Typography) composer.consume(typographyLocal)).getLabelSmall();
            Texts.text(tip, null, ColorValue.withAlpha(0.9F, ThemeColors.accent(composer)), 0L, null,
                    FontWeights.MEDIUM, 0L, null, 0L, 0, false, 0, 0, null, tipStyle, composer, 1572864, 0, 131002);
            // Closes the tip row node.
            composer.end(true);
            WatchProgress watchProgress = this.progress;
            boolean isWatched = watched;
            // The badge appears only when progress exists. The else branch keeps an empty group
            // under its own key, so switching between the two states keeps the group structure
            // aligned.
            if (watchProgress != null) {
                ComposeGroups.spacerGroup(12.0F, 2073356878, composer, composer, modifier);
                Modifier badgeWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                long badgeColor;
                // A watched episode uses a fixed color at 0.15 alpha, and an unwatched one uses
                // the accent at 0.15 alpha. The icon below follows the same split, showing a check
                // or a play icon.
                if (isWatched) {
                    composer.startReplaceGroup(205438525);
                    composer.end(false);
                    badgeColor = ColorValue.withAlpha(0.15F, ColorFactory.color(4283215696L));
                } else {
                    badgeColor = ComposeGroups.accentWithAlpha(composer, 205441917, composer, 0.15F, false);
                }
                Modifier badgeModifier = ModifierSupport.paddingAll(
                        ComposeHelpers.background(badgeWidth, badgeColor, ShapeFactory.rounded(8.0F)), 12.0F);
                MeasurePolicy badgePolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composer,
                        48);
                int badgeHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap badgeLocals = composer.currentLocals();
                Modifier badgeMaterialized = ModifierSupport.materialize(composer, badgeModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(badgePolicy, composer, setPolicy);
                NodeUpdater.set(badgeLocals, composer, setLocals);
                NodeUpdaterHelper.setKeyHash(badgeHash, composer, setKeyHash, composer, keyHashCallback);
                NodeUpdater.set(badgeMaterialized, composer, setModifier);
                ImageVector badgeIcon = isWatched ? StatusIcons.checkIcon() : PlaybackIcons.playIcon();
                long badgeIconColor;
                if (isWatched) {
                    composer.startReplaceGroup(-1215994308);
                    composer.end(false);
                    badgeIconColor = ColorFactory.color(4283215696L);
                } else {
                    badgeIconColor = ComposeGroups.accent(composer, -1215993577, composer, false);
                }
                IconKt.icon(badgeIcon, null, SizeModifiers.size(modifier, 18.0F), badgeIconColor, composer, 432,
                        0);
                Spacers.spacer(composer, SizeModifiers.width(modifier, 8.0F));
                int groupKey;
                int textRes;
                String status;
                // Watched comes first. Otherwise a percent above 5 shows the truncated integer
                // percent (37.8 gives 37), and anything at or below 5, including exactly 5.0,
                // shows the started text.
                if (isWatched) {
                    groupKey = -1215984493;
                    textRes = R.string.already_watched;
                    status = ComposeGroups.string(composer, groupKey, textRes, composer, false);
                } else if (watchProgress.percent() > 5.0F) {
                    composer.startReplaceGroup(-1215980890);
                    status = StringResources.format(R.string.in_progress_percent,
                            new Object[]{(int) watchProgress.percent()}, composer);
                    composer.end(false);
                } else {
                    groupKey = -1215973717;
                    textRes = R.string.started;
                    status = ComposeGroups.string(composer, groupKey, textRes, composer, false);
                }
                Texts.text(status, null, contentColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ((Typography) composer.consume(typographyLocal)).getBodyMedium(), composer, 0, 0, 131066);
                // Closes the badge row node, then the group entered through spacerGroup.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(2075119352);
                composer.end(false);
            }
            // Closes the header column.
            composer.end(true);
            // The divider sits at 0.2 alpha, after the header and still inside the outer column.
            ComposeWidgets.divider(null, 0.0F, ColorValue.withAlpha(0.2F, ThemeColors.DIVIDER), composer, 0, 3);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
            ImageVector watchIcon = this.useAltWatchIcon ? ExtraIcons.altWatchIcon() : PlaybackIcons.playIcon();
            boolean hasProgress = this.hasProgress;
            boolean resumable = this.canResume;
            int watchKey;
            int watchRes;
            // Resume needs hasProgress, canResume and a percent of at least 5: 5.0 with canResume
            // gives resume, while 4.9 or canResume false gives watch. Either label calls onWatch.
            if (hasProgress) {
                watchProgress.getClass();
                if (watchProgress.percent() >= 5.0F && resumable) {
                    watchKey = -1682271265;
                    watchRes = R.string.resume;
                } else {
                    watchKey = -1682268930;
                    watchRes = R.string.watch;
                }
            } else {
                watchKey = -1682268930;
                watchRes = R.string.watch;
            }
            UiSupport.actionRow(watchIcon, ComposeGroups.string(composer, watchKey, watchRes, composer, false), false,
                    null, this.onWatch, composer, 0, 12);
            // A missing download, or a missing status, maps to -1 and shows the plain download row
            // that calls onDownload.
            DownloadEntity downloadItem = this.download;
            DownloadStatus downloadStatus;
            if (downloadItem != null) {
                downloadStatus = downloadItem.status();
            } else {
                downloadStatus = null;
            }
            int statusIndex;
            if (downloadStatus == null) {
                statusIndex = -1;
            } else {
                // statusIndex is the value DownloadStatusMapping gives the status ordinal. Values
                // 1 and 2 share the downloading row, 3 is paused, 4 is downloaded, 5 is retry, and
                // any other value throws.
                statusIndex = DownloadStatusMapping.$SwitchMap$app$core$DownloadState[downloadStatus.ordinal()];
            }
            Object empty = ComposerDefaults.EMPTY;
            if (statusIndex != -1) {
                if (statusIndex != 1 && statusIndex != 2) {
                    // The paused and retry rows both call onResumeDownload.
                    Function0 resumeAction = onResumeDownload;
                    if (statusIndex != 3) {
                        if (statusIndex != 4) {
                            if (statusIndex != 5) {
                                throw ComposeGroups.unexpectedGroup(-1682263191, composer, false);
                            }
                            composer.startReplaceGroup(-609198713);
                            UiSupport.actionRow(RefreshIcons.refreshIcon(),
                                    StringResources.string(composer, R.string.download_retry), false, null,
                                    resumeAction, composer, 0, 12);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-609552795);
                            ImageVector doneIcon = StatusIcons.checkIcon();
                            String doneLabel = StringResources.string(composer, R.string.downloaded);
                            long green = ColorFactory.color(4283215696L);
                            ColorValue tint = new ColorValue(green);
                            // The downloaded row's action is built only while the slot still holds
                            // the empty marker, and later compositions of this group reuse it.
                            Object remembered = composer.rememberedValue();
                            if (remembered == empty) {
                                remembered = new EpisodeTargetAction(downloadedTarget, 3);
                                composer.updateRememberedValue(remembered);
                            }
                            UiSupport.actionRow(doneIcon, doneLabel, false, tint, (Function0) remembered,
                                    composer, 27648, 4);
                            composer.end(false);
                        }
                    } else {
                        composer.startReplaceGroup(-609851356);
                        UiSupport.actionRow(PlaybackIcons.playIcon(),
                                StringResources.string(composer, R.string.download_paused), false, null,
                                resumeAction, composer, 0, 12);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(-610219946);
                    // The percent is truncated toward zero, so 42.9 shows 42%. Tapping the row
                    // calls onCancelDownload.
                    int percent = (int) downloadItem.progress();
                    UiSupport.actionRow(ProgressIcons.downloadingIcon(),
                            StringResources.string(composer, R.string.downloading) + " " + percent + "%", false,
                            null, onCancelDownload, composer, 0, 12);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(-610540920);
                UiSupport.actionRow(DownloadIcons.downloadIcon(),
                        StringResources.string(composer, R.string.download), false, null, onDownload, composer, 0,
                        12);
                composer.end(false);
            }
            Function0 revealAction = onRevealSpoiler;
            // The spoiler row appears only when a reveal callback was given; otherwise an empty
            // group keeps the structure.
            if (revealAction != null) {
                composer.startReplaceGroup(-608740843);
                UiSupport.actionRow(VisibilityIcons.revealIcon(),
                        StringResources.string(composer, R.string.episode_spoiler_reveal), false, null, revealAction,
                        composer, 0, 12);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-608513086);
                composer.end(false);
            }
            Function0 dismiss = onDismiss;
            // Shown only for unwatched episodes. It passes !canResume as the third actionRow
            // argument, where the other rows pass false.
            if (!isWatched) {
                composer.startReplaceGroup(-608407376);
                ImageVector markIcon = StatusIcons.checkIcon();
                String markLabel = StringResources.string(composer, R.string.mark_as_watched);
                boolean enabled = !resumable;
                boolean resumableChanged = composer.changedValue(resumable);
                Function0 markWatched = onMarkWatched;
                // Using | rather than || evaluates all three change checks every time. The
                // remembered action is rebuilt when any of them reports a change or the slot is
                // still empty.
                boolean invalid = resumableChanged | composer.changedInstance(markWatched)
                        | composer.changedInstance(dismiss);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EpisodeMenuAction(resumable, markWatched, dismiss, 2);
                    composer.updateRememberedValue(remembered);
                }
                UiSupport.actionRow(markIcon, markLabel, enabled, null, (Function0) remembered, composer, 0, 8);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-608051806);
                composer.end(false);
            }
            // Shown only with progress. Like mark watched, its action is rebuilt when canResume,
            // onResetProgress or onDismiss change.
            if (hasProgress) {
                composer.startReplaceGroup(-607957163);
                ImageVector resetIcon = RefreshIcons.refreshIcon();
                String resetLabel = StringResources.string(composer, R.string.reset_progress);
                boolean enabled = !resumable;
                boolean resumableChanged = composer.changedValue(resumable);
                Function0 resetProgress = onResetProgress;
                boolean invalid = resumableChanged | composer.changedInstance(resetProgress)
                        | composer.changedInstance(dismiss);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new EpisodeMenuAction(resumable, resetProgress, dismiss, 3);
                    composer.updateRememberedValue(remembered);
                }
                UiSupport.actionRow(resetIcon, resetLabel, enabled, null, (Function0) remembered, composer, 0, 8);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-607606398);
                composer.end(false);
            }
            // Closes the outer column.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
