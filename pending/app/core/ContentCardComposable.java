/*
 * Composable body that draws an episode card inside a column: a padded row holding a 130x73
 * rounded thumbnail and a weighted text column, then an optional watch-progress bar and time
 * label. Every layout node is emitted the same way. startNode runs, the node is created or reused
 * depending on whether the composer is inserting, the measure policy, locals, composite hash and
 * modifier are pushed, and endGroup(true) closes it. Each branch opens its own keyed group, even
 * an empty one, so the slot layout stays consistent whichever branch runs.
 */
package app.core;

import android.content.Context;

import tv.iptvtitan.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.material3.Typography;
import androidx.compose.foundation.layout.Arrangement;

public final class ContentCardComposable implements Function3 {
    /**
     * When true, the thumbnail is drawn at half alpha, the scrim is darker, and the badge shows a
     * check icon instead of the lock or play icon.
     */
    public final boolean dimmed;
    /**
     * Read only when dimmed is false, where it picks the lock icon over the play icon.
     */
    public final boolean showPlayBadge;
    /**
     * Chooses between building an image request from the composition's Context with a transform,
     * and passing the raw movie image value straight to asyncImage.
     */
    public final boolean useImageLoader;
    /**
     * Download passed to the indicator and the status icon that are drawn over the thumbnail.
     */
    public final DownloadEntity modifier;
    public final Episode item;
    /**
     * The progress bar and its label appear only when this is true and progress is non-null.
     */
    public final boolean showProgress;
    public final WatchProgress progress;
    /**
     * Passed to formatTimeLabel together with the position and duration to build the label under
     * the bar.
     */
    public final String progressText;

    public ContentCardComposable(boolean z, WatchProgress watchProgress, String str, boolean z2, Episode episode, boolean z3, DownloadEntity download, boolean z4) {
        this.showProgress = z;
        this.progress = watchProgress;
        this.progressText = str;
        this.useImageLoader = z2;
        this.item = episode;
        this.dimmed = z3;
        this.modifier = download;
        this.showPlayBadge = z4;
    }

    /**
     * Takes the ColumnScope, the Composer and the changed bit mask, and always returns Unit. The
     * mask's bit 1 and the result of (mask & 17) != 16 go to shouldCompose. When shouldCompose
     * declines, skipGroup keeps the previous output; otherwise the whole card is emitted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        columnScope.getClass();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        if (composerImpl.shouldCompose(intValue & 1, (intValue & 17) != 16)) {
            Arrangement.Vertical arrangement = LayoutDefaults.TOP;
            Horizontal columnAlignment = ComposeColors.COLUMN_ALIGNMENT;
            BoxMeasure a = ColumnLayout.measurePolicy(arrangement, columnAlignment, composerImpl, 0);
            // The group key hash is folded to an int and later stored on the node as its composite
            // hash.
            int i = Long.hashCode(composerImpl.groupKeyHash);
            CompositionLocalMap l = composerImpl.currentLocals();
            Modifier dimensionsKt = DimensionsKt.INSTANCE;
            Modifier z2 = ModifierKt.materialize(composerImpl, dimensionsKt);
            UiNodeCompanion.INSTANCE.getClass();
            composerImpl.startNode();
            ComposerLocal composerLocal = ComposeDestinations.NODE_FACTORY;
            // On first composition a node is created from the factory; on recomposition the
            // existing node in this slot is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(composerLocal);
            } else {
                composerImpl.reuseNode();
            }
            LocalProvider localProvider = ComposeColors.SET_MEASURE_POLICY;
            // Every node gets these four updates in the same order: measure policy, locals,
            // composite hash, then the materialized modifier.
            MathUtils.update(a, composerImpl, localProvider);
            LocalProvider localProvider2 = ComposeColors.SET_LOCALS;
            MathUtils.update(l, composerImpl, localProvider2);
            Integer hash = i;
            LocalProvider localProvider3 = ComposeColors.SET_COMPOSITE_HASH;
            MathUtils.update(hash, composerImpl, localProvider3);
            ComposableLambda composableLambda = ComposeColors.APPLY_HASH;
            MathUtils.applyHash(composerImpl, composableLambda);
            LocalProvider localProvider4 = ComposeColors.SET_MODIFIER;
            MathUtils.update(z2, composerImpl, localProvider4);
            // The row's modifier adds 12dp padding on every side.
            Modifier k0 = ModifierKt.padding(dimensionsKt, 12.0f);
            Vertical alignmentHolder = ComposeColors.ROW_ALIGNMENT;
            MeasurePolicy a2 = RowLayout.measurePolicy(LayoutDefaults.START, alignmentHolder, composerImpl, 48);
            int i2 = Long.hashCode(composerImpl.groupKeyHash);
            CompositionLocalMap l2 = composerImpl.currentLocals();
            Modifier f0 = ModifierKt.materialize(composerImpl, k0);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composerLocal);
            } else {
                composerImpl.reuseNode();
            }
            MathUtils.update(a2, composerImpl, localProvider);
            MathUtils.update(l2, composerImpl, localProvider2);
            NodeUpdates.updateHash(i2, composerImpl, localProvider3, composerImpl, composableLambda);
            MathUtils.update(f0, composerImpl, localProvider4);
            // Thumbnail box fixed at 130 wide by 73 high and clipped to an 8dp rounded shape.
            Modifier p = AppUtils2.withShape(BoxFactory.height(BoxFactory.width(dimensionsKt, 130.0f), 73.0f), Shapes.rounded(8.0f));
            MeasurePolicy boxPolicy = ArrangementKt.boxPolicy(ComposeColors.BASE_ALIGNMENT, false);
            int i3 = Long.hashCode(composerImpl.groupKeyHash);
            CompositionLocalMap l3 = composerImpl.currentLocals();
            Modifier f02 = ModifierKt.materialize(composerImpl, p);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composerLocal);
            } else {
                composerImpl.reuseNode();
            }
            MathUtils.update(boxPolicy, composerImpl, localProvider);
            MathUtils.update(l3, composerImpl, localProvider2);
            NodeUpdates.updateHash(i3, composerImpl, localProvider3, composerImpl, composableLambda);
            MathUtils.update(f02, composerImpl, localProvider4);
            Episode episode = this.item;
            Object image;
            // Both branches open a keyed group, the fallback one empty, so switching the flag
            // changes the group key instead of shifting later slots.
            if (this.useImageLoader) {
                composerImpl.startGroup(-1115002102);
                RequestHook request = new RequestHook((Context) composerImpl.consume(ResourceKeys.CONTEXT));
                EpisodeInfo info = episode.getInfo();
                // A missing info leaves the request data null rather than failing.
                request.data = info != null ? info.getMovieImage() : null;
                ImageRequests.addTransform(request, new ImageTransform());
                image = request.build();
                composerImpl.endGroup(false);
            } else {
                composerImpl.startGroup(-1114682151);
                composerImpl.endGroup(false);
                EpisodeInfo info2 = episode.getInfo();
                image = info2 == null ? null : info2.getMovieImage();
            }
            String imageTitle = episode.getTitle();
            Modifier fillMaxSize = BoxFactory.FILL_MAX_SIZE;
            boolean z3 = this.dimmed;
            // Dimmed episodes fade the image to 0.5 alpha; the others draw it fully opaque.
            BasicViews.asyncImage(image, imageTitle, ModifierKt.alpha(fillMaxSize, z3 ? 0.5f : 1.0f), Api29BoundsProvider.CROP, composerImpl, 1572864, 1976);
            // The scrim over the image uses the dark colour at 0.5 alpha when dimmed and 0.3
            // otherwise, and centres the badge inside it.
            Modifier modifier22 = ComposeHelpers.withBackgroundShape(fillMaxSize, ColorConstants.copyWithAlpha(z3 ? 0.5f : 0.3f, ColorConstants.DARK), MediaHelpers.RECTANGLE);
            Alignment center = ComposeColors.CENTER;
            MeasurePolicy boxPolicy2 = ArrangementKt.boxPolicy(center, false);
            int i4 = Long.hashCode(composerImpl.groupKeyHash);
            CompositionLocalMap l4 = composerImpl.currentLocals();
            Modifier f03 = ModifierKt.materialize(composerImpl, modifier22);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composerLocal);
            } else {
                composerImpl.reuseNode();
            }
            MathUtils.update(boxPolicy2, composerImpl, localProvider);
            MathUtils.update(l4, composerImpl, localProvider2);
            NodeUpdates.updateHash(i4, composerImpl, localProvider3, composerImpl, composableLambda);
            MathUtils.update(f03, composerImpl, localProvider4);
            // Dimmed cards show a 36dp circle holding a 22dp check icon described by the
            // watched_badge string.
            if (z3) {
                composerImpl.startGroup(839362944);
                Modifier modifier23 = ComposeHelpers.withBackgroundShape(BoxFactory.size(dimensionsKt, 36.0f), ComposeDrawer.fromArgb(4280406138L), Shapes.CIRCLE);
                MeasurePolicy boxPolicy3 = ArrangementKt.boxPolicy(center, false);
                int i5 = Long.hashCode(composerImpl.groupKeyHash);
                CompositionLocalMap l5 = composerImpl.currentLocals();
                Modifier f04 = ModifierKt.materialize(composerImpl, modifier23);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(composerLocal);
                } else {
                    composerImpl.reuseNode();
                }
                MathUtils.update(boxPolicy3, composerImpl, localProvider);
                MathUtils.update(l5, composerImpl, localProvider2);
                NodeUpdates.updateHash(i5, composerImpl, localProvider3, composerImpl, composableLambda);
                MathUtils.update(f04, composerImpl, localProvider4);
                IconKt.icon(ChangeReason.checkIcon(), CursorUtil.stringResource(composerImpl, R.string.watched_badge), BoxFactory.size(dimensionsKt, 22.0f), ColorConstants.LIGHT, composerImpl, 3456, 0);
                // Closes the badge node; the following endGroup(false) closes the keyed branch
                // group.
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startGroup(840164635);
                // Non-dimmed cards show a 36dp light circle at 0.9 alpha holding a 20dp icon
                // tinted with the accent colour.
                Modifier modifier24 = ComposeHelpers.withBackgroundShape(BoxFactory.size(dimensionsKt, 36.0f), ColorConstants.copyWithAlpha(0.9f, ColorConstants.LIGHT), Shapes.CIRCLE);
                MeasurePolicy boxPolicy4 = ArrangementKt.boxPolicy(center, false);
                int i6 = Long.hashCode(composerImpl.groupKeyHash);
                CompositionLocalMap l6 = composerImpl.currentLocals();
                Modifier f05 = ModifierKt.materialize(composerImpl, modifier24);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(composerLocal);
                } else {
                    composerImpl.reuseNode();
                }
                MathUtils.update(boxPolicy4, composerImpl, localProvider);
                MathUtils.update(l6, composerImpl, localProvider2);
                NodeUpdates.updateHash(i6, composerImpl, localProvider3, composerImpl, composableLambda);
                MathUtils.update(f05, composerImpl, localProvider4);
                ImageVector q = this.showPlayBadge ? AppUtils2.getLockIcon() : ClassRef.playIcon();
                long tint = Colors.accent(composerImpl);
                IconKt.icon(q, "Play", BoxFactory.size(dimensionsKt, 20.0f), tint, composerImpl, 432, 0);
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            }
            // Closes the scrim box and returns to the thumbnail box, so the download views below
            // overlay the image.
            composerImpl.endGroup(true);
            Alignment progressAlignment = ComposeColors.PROGRESS_ALIGNMENT;
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // The download indicator spans the thumbnail's full width at the progress alignment.
            // The status icon sits at the badge alignment with 4dp padding.
            Modifier b = BoxFactory.fillMaxWidth(boxScope.align(dimensionsKt, progressAlignment), 1.0f);
            int i7 = DownloadEntity.$stable;
            DownloadEntity download = this.modifier;
            AppUtils2.DownloadIndicator(download, b, 0.0f, composerImpl, i7);
            AppUtils2.DownloadStatusIcon(download, ModifierKt.padding(boxScope.align(dimensionsKt, ComposeColors.BADGE_ALIGNMENT), 4.0f), composerImpl, i7);
            // Closes the thumbnail box; the 12dp spacer that follows separates it from the text
            // column inside the row.
            composerImpl.endGroup(true);
            BasicViews.spacer(composerImpl, BoxFactory.width(dimensionsKt, 12.0f));
            // A weight of 1 with fill set lets the text column take the rest of the row's width.
            WeightElement mf = new WeightElement(1.0f, true);
            BoxMeasure a3 = ColumnLayout.measurePolicy(arrangement, columnAlignment, composerImpl, 0);
            int i8 = Long.hashCode(composerImpl.groupKeyHash);
            CompositionLocalMap l7 = composerImpl.currentLocals();
            Modifier f06 = ModifierKt.materialize(composerImpl, mf);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(composerLocal);
            } else {
                composerImpl.reuseNode();
            }
            MathUtils.update(a3, composerImpl, localProvider);
            MathUtils.update(l7, composerImpl, localProvider2);
            NodeUpdates.updateHash(i8, composerImpl, localProvider3, composerImpl, composableLambda);
            MathUtils.update(f06, composerImpl, localProvider4);
            Integer episodeNum = episode.getEpisodeNum();
            // A null episode number is formatted as 0.
            String G = CursorUtil.formattedString(R.string.episode_number, new Object[]{Integer.valueOf(episodeNum == null ? 0 : episodeNum.intValue())}, composerImpl);
            ProvidedValue providedValue = ThemeTokens.TEXT_STYLES;
            TextStyle captionStyle = ((Typography) composerImpl.consume(providedValue)).getBodySmall();
            TextKt.text(G, null, Colors.highlight(composerImpl), 0L, null, FontWeight.SemiBold, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composerImpl, 1572864, 0, 131002);
            BasicViews.spacer(composerImpl, BoxFactory.height(dimensionsKt, 4.0f));
            String title = episode.getTitle();
            // A null title falls back to the unknown_title string. The non-null path opens an
            // empty group so that both paths occupy a group here.
            if (title == null) {
                title = MapsKt.stringInGroup(composerImpl, -1732702411, R.string.unknown_title, composerImpl, false);
            } else {
                composerImpl.startGroup(-1732702938);
                composerImpl.endGroup(false);
            }
            TextStyle titleStyle = ((Typography) composerImpl.consume(providedValue)).getTitleMedium();
            TextKt.text(title, null, Colors.PRIMARY, 0L, null, FontWeight.Medium, 0L, null, 0L, 2, false, 2, 0, null, titleStyle, composerImpl, 1572864, 24960, 110522);
            BasicViews.spacer(composerImpl, BoxFactory.height(dimensionsKt, 4.0f));
            EpisodeInfo info3 = episode.getInfo();
            String duration = info3 == null ? null : info3.getDuration();
            // Duration text appears only when info and duration are non-null and the string is
            // non-empty; each case has its own group key.
            if (duration == null) {
                composerImpl.startGroup(2121270502);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startGroup(2121270503);
                if (duration.length() > 0) {
                    composerImpl.startGroup(670984024);
                    TextStyle bodyStyle = ((Typography) composerImpl.consume(providedValue)).getBodyMedium();
                    TextKt.text(duration, null, Colors.SECONDARY, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 131066);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startGroup(671218353);
                    composerImpl.endGroup(false);
                }
                composerImpl.endGroup(false);
            }
            EpisodeInfo info4 = episode.getInfo();
            if (info4 == null) {
                composerImpl.startGroup(2121733301);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startGroup(2121733302);
                // The resolution, codec and channel banner is drawn only when info exists.
                PlayerUtils5.StatusBanner(info4.getResolution(), info4.getVideoCodec(), info4.getAudioCodec(), info4.getAudioChannels(), ModifierKt.paddingEdges(dimensionsKt, 0.0f, 4.0f, 0.0f, 0.0f, 13), composerImpl, 24576);
                composerImpl.endGroup(false);
            }
            // Closes the text column and then the row, returning to the outer column for the
            // progress section.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
            WatchProgress watchProgress;
            if (this.showProgress && (watchProgress = this.progress) != null) {
                composerImpl.startGroup(-1806386248);
                // The supplier is rebuilt only when watchProgress has changed or nothing has been
                // remembered yet, so progressIndicator receives the same lambda across
                // recompositions.
                boolean h = composerImpl.changed(watchProgress);
                Object remembered = composerImpl.rememberedValue();
                if (h || remembered == ComposerEmpty.EMPTY) {
                    remembered = new ProgressSupplier(watchProgress, 1);
                    composerImpl.updateRememberedValue(remembered);
                }
                // Full-width 3dp bar in the highlight colour over the track colour; the progress
                // value is read through the remembered supplier.
                Divider.progressIndicator((Function0) remembered, BoxFactory.height(BoxFactory.fillMaxWidth(dimensionsKt, 1.0f), 3.0f), Colors.highlight(composerImpl), Colors.track(composerImpl), 0, 0.0f, null, composerImpl, 48);
                long position = watchProgress.getPosition();
                long duration2 = watchProgress.getDuration();
                // A null label skips the text but still opens an empty group.
                String str = PlayerUtils.formatTimeLabel(this.progressText, position, duration2, composerImpl);
                if (str != null) {
                    composerImpl.startGroup(-1805640543);
                    TextStyle captionStyle2 = ((Typography) composerImpl.consume(providedValue)).getBodySmall();
                    long secondary = Colors.SECONDARY;
                    TextKt.text(str, ModifierKt.paddingEdges(dimensionsKt, 4.0f, 2.0f, 0.0f, 0.0f, 12), secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle2, composerImpl, 0, 0, 131064);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startGroup(-1805365139);
                    composerImpl.endGroup(false);
                }
                composerImpl.endGroup(false);
            } else {
                composerImpl.startGroup(-1805351251);
                composerImpl.endGroup(false);
            }
            // Closes the outer column opened at the top.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
