/*
 * Builds the Compose panels of the video player's settings overlay and formats track metadata for
 * them. Each panel gathers its data and passes a content lambda to settingsSection, which fades a
 * titled container in and out. The panels cover aspect ratio, audio, subtitles, speed, subtitle
 * style and subtitle download, plus cast variants read from a CastSessionManager. Row builders
 * draw single entries, two indicator columns mark scrollable lists, and the buildTrackInfo pair
 * turns a track's language, flags, label, channels and codec into a name and a details line. Every
 * composable opens a restart group, folds argument changes into dirty bits, emits or skips, then
 * closes the group and gives the scope a block holding its arguments.
 */
package app.core;

import androidx.compose.ui.text.font.FontWeight;
import android.content.Context;
import android.content.res.Configuration;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import tv.iptvtitan.app.R;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.media3.common.Format;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.media3.common.Tracks;
import androidx.media3.common.Player;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.viewmodel.CreationExtras;

// Player settings panels: playback speed, aspect ratio, audio and subtitle tracks, subtitle download.
public abstract class PlayerSettingsKt2 {
    /**
     * Eight playback rates from 0.25 to 2.0 in steps of 0.25, in ascending order, taken straight
     * from the values array filled in the static block.
     */
    public static final List speeds;
    /**
     * Maps each rate in speeds to the string resource id of its label; the keys are the same boxed
     * Float objects that were put into speeds.
     */
    public static final Map speedLabels;

    static {
        // Both arrays are filled in one pass, so values[i] and pairs[i] describe the same rate;
        // for example, values[3] is 1.0 and pairs[3] pairs it with R.string.speed_1.
        ObjectPair[] pairs = new ObjectPair[8];
        Float[] values = new Float[8];
        Float speed025 = values[0] = 0.25f;
        Float speed05 = values[1] = 0.5f;
        Float speed075 = values[2] = 0.75f;
        Float speed1 = values[3] = 1.0f;
        Float speed125 = values[4] = 1.25f;
        Float speed15 = values[5] = 1.5f;
        Float speed175 = values[6] = 1.75f;
        Float speed2 = values[7] = 2.0f;
        // Built from the array as filled, so the list keeps the ascending order 0.25, 0.5, … 2.0.
        speeds = CollectionsKt.listOf(values);
        Integer label025 = R.string.speed_025;
        pairs[0] = new ObjectPair(speed025, label025);
        Integer label05 = R.string.speed_05;
        pairs[1] = new ObjectPair(speed05, label05);
        Integer label075 = R.string.speed_075;
        pairs[2] = new ObjectPair(speed075, label075);
        Integer label1 = R.string.speed_1;
        pairs[3] = new ObjectPair(speed1, label1);
        Integer label125 = R.string.speed_125;
        pairs[4] = new ObjectPair(speed125, label125);
        Integer label15 = R.string.speed_15;
        pairs[5] = new ObjectPair(speed15, label15);
        Integer label175 = R.string.speed_175;
        pairs[6] = new ObjectPair(speed175, label175);
        Integer label2 = R.string.speed_2;
        pairs[7] = new ObjectPair(speed2, label2);
        speedLabels = AvatarIndex.mapOf(pairs);
    }

    /**
     * Opens the aspect-ratio panel for the local player through settingsSection.
     * AspectRatioContent receives the current selection, its listener, the toggle value and its
     * callback, and onBack.
     */
    public static final void aspectRatioSection(boolean visible, String selected, ValueListener onSelected, Function0 onBack,
            boolean toggleChecked, Function0 onToggle, Composer parentComposer, int changed) {
        UiComposerImpl composer = UiComposerImpl.of(parentComposer);
        composer.startRestartGroup(-1230774798);
        // Compose packs three change bits per argument above bit 0. Each compared argument adds
        // its "different" pattern (4, 32, 256, 16384, 131072) when the composer reports a change,
        // and its "same" pattern (2, 16, 128, 8192, 65536) otherwise. For example, if only
        // selected changed, its slot holds 32 while visible's holds 2. onBack's slot (bits 10 to
        // 12) holds only what the caller passed in changed.
        int dirty = changed | (composer.changedBoolean(visible) ? 4 : 2) | (composer.changedValue(selected) ? 32 : 16)
                | (composer.changedInstance(onSelected) ? 256 : 128) | (composer.changedBoolean(toggleChecked) ? 16384 : 8192)
                | (composer.changedInstance(onToggle) ? 131072 : 65536);
        // 0x12493 picks bit 0 plus the low bit of all six slots, and 74898 (0x12492) is the
        // pattern where every slot reads "same". Any other value runs the body.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Only visible's slot (dirty & 0xe) is forwarded. 0xd80 marks settingsSection's action
            // and content slots static, so it compares neither, and the title slot is left at zero
            // for settingsSection to check itself.
            settingsSection(visible, CursorUtil.stringResource(composer, R.string.aspect_ratio), onBack,
                    ComposableLambdas.composableLambda(911097555,
                            new AspectRatioContent(toggleChecked, onToggle, onBack, selected, onSelected, 1), composer),
                    composer, dirty & 0xe | 0xd80);
        } else {
            // With every argument unchanged, the panel keeps what it emitted last time.
            composer.skipToGroupEnd();
        }
        // The scope is null when there is nothing to re-run. Otherwise the block stores the
        // original arguments and changed, not the computed dirty value.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AspectRatioSectionUpdate(visible, selected, onSelected, onBack, toggleChecked, onToggle,
                    changed);
        }
    }

    /**
     * Builds the audio-track panel for a Media3 player. Each run of the body re-reads the player's
     * current track groups, keeps the audio ones, and checks whether audio is disabled in the
     * track selection parameters. The listener is optional: bit 8 of defaultMask replaces it with
     * null.
     */
    public static final void audioSection(boolean visible, Player player, Function0 onBack,
            ValueListener onTrackSelected, Composer parentComposer, int changed, int defaultMask) {
        UiComposerImpl composer = UiComposerImpl.of(parentComposer);
        composer.startRestartGroup(-1462254088);
        int dirty;
        // When the caller already knows visible's state it passes it in bits 1 to 3, and the
        // composer comparison is skipped. The same holds for player at bits 4 to 6.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedBoolean(visible) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(player) ? 32 : 16;
        }
        int hasListenerDefault = defaultMask & 8;
        int dirtyWithListener;
        // A defaulted listener gets 0xc00, the static pattern for slot 3, so the null default
        // never counts as a change.
        if (hasListenerDefault != 0) {
            dirtyWithListener = dirty | 0xc00;
        } else {
            dirtyWithListener = dirty | (composer.changedInstance(onTrackSelected) ? 2048 : 1024);
        }
        int index = 0;
        ValueListener listener;
        // All four slots must read "same" for the body to be skipped; 1170 is 0x492, the same bit
        // set in each. onBack's slot holds only the caller's bits.
        if (composer.shouldExecute(dirtyWithListener & 1, (dirtyWithListener & 0x493) != 1170)) {
            if (hasListenerDefault != 0) {
                listener = null;
            } else {
                listener = onTrackSelected;
            }
            // Read fresh on every execution, unlike subtitleSection, which lists tracks from a
            // remembered copy.
            Tracks selection = player.getCurrentTracks();
            List groups = selection.getGroups();
            ArrayList audioTracks = new ArrayList<>();
            int size = groups.size();
            // Walks the groups by index and keeps the audio ones in the player's order. A stream
            // without audio groups gives an empty list, not null.
            while (index < size) {
                Object group = groups.get(index);
                index++;
                // Track type 1 is audio
                if (((Tracks.Group) group).getType() == 1) {
                    audioTracks.add(group);
                }
            }
            // True when audio is among disabledTrackTypes. It goes to the content as contains,
            // next to the filtered groups.
            boolean contains = player.getTrackSelectionParameters().disabledTrackTypes.contains(1);
            ScrollState listState = RangeChecks.rememberHolder(composer);
            settingsSection(visible, CursorUtil.stringResource(composer, R.string.audio), onBack,
                    ComposableLambdas.composableLambda(121788087,
                            new AudioSectionContent(listState, contains, audioTracks, player, onBack, listener), composer),
                    composer, dirtyWithListener & 0xe | 0xd80);
        } else {
            // In the skip path, listener keeps the raw argument, so the restart block gets what
            // the caller passed along with defaultMask, and the default can be applied again on
            // the next run.
            composer.skipToGroupEnd();
            listener = onTrackSelected;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AudioSectionUpdate(visible, player, onBack, listener, changed, defaultMask);
        }
    }

    /**
     * Cast counterpart of aspectRatioSection. The panel is always shown (literal true) and keeps
     * the chosen display mode in a mutable state seeded from the session's remote client.
     */
    public static final void aspectRatioOptions(CastSessionManager session, Function0 onBack, Composer parentComposer,
            int changed) {
        UiComposerImpl composer = UiComposerImpl.of(parentComposer);
        composer.startRestartGroup(671311289);
        int dirty = (composer.changedInstance(session) ? 32 : 16) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Remembered without keys, so the state is created once per group instance. A later
            // change to displayMode on the remote client does not reseed it.
            Object value = composer.rememberedValue();
            if (value == ComposerEmpty.EMPTY) {
                value = DrawUtils.mutableStateOf(session.remoteMediaClientBlock.displayMode);
                composer.updateRememberedValue(value);
            }
            MutableValue aspectRatio = (MutableValue) value;
            // 3462 is 0xd86. The literal true enters as a static visible (0x6), action and content
            // are static (0xd80), and the title slot stays zero so settingsSection compares it.
            settingsSection(true, CursorUtil.stringResource(composer, R.string.aspect_ratio), onBack,
                    ComposableLambdas.composableLambda(-2012730568,
                            new SettingsComposeLambda(aspectRatio, session, onBack, 0), composer),
                    composer, 3462);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // CastUpdateBlock serves all three cast panels. Its last argument (0 here, 2 in
            // audioOptions, 1 in subtitleOptions) is the only difference between their blocks.
            scope.block = new CastUpdateBlock(session, onBack, changed, 0);
        }
    }

    /**
     * Lists the audio tracks of the media loaded on the cast receiver. Without media info the list
     * is EmptyList, so the content always gets a list. The selection is remembered once: the
     * remote client's explicit audio choice comes first, and the stream state's audio index is the
     * fallback.
     */
    public static final void audioOptions(CastSessionManager castManager, Function0 onBack, Composer parentComposer,
            int changed) {
        CastController castPlayer = castManager.remoteMediaClientBlock;
        UiComposerImpl composer = UiComposerImpl.of(parentComposer);
        composer.startRestartGroup(485751097);
        int dirty = (composer.changedInstance(castManager) ? 32 : 16) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            MediaInfo2 currentMedia = castPlayer.streamSecurity.getStreamInfo();
            List audioTracks = currentMedia != null ? currentMedia.getAudioTracks() : EmptyList.INSTANCE;
            Object value = composer.rememberedValue();
            if (value == ComposerEmpty.EMPTY) {
                // For example, if getAudioSelected returns 2, the state starts at 2; if it returns
                // null, getStreamState().getAudioIndex() is used instead.
                Integer selectedTrack = castPlayer.getAudioSelected();
                value = DrawUtils.mutableStateOf(
                        selectedTrack == null ? castPlayer.streamSecurity.getStreamState().getAudioIndex() : selectedTrack);
                composer.updateRememberedValue(value);
            }
            MutableValue selection = (MutableValue) value;
            ScrollState listState = RangeChecks.rememberHolder(composer);
            settingsSection(true, CursorUtil.stringResource(composer, R.string.audio), onBack,
                    ComposableLambdas.composableLambda(814811098,
                            new OptionsPanelContent(listState, audioTracks, selection, castManager, onBack), composer),
                    composer, 3462);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CastUpdateBlock(castManager, onBack, changed, 2);
        }
    }

    /**
     * Same flow as audioOptions, for subtitle tracks. The remembered selection is seeded directly
     * from getSubtitleSelected with no fallback, and only on first composition.
     */
    public static final void subtitleOptions(CastSessionManager castManager, Function0 onBack, Composer parentComposer,
            int changed) {
        CastController castPlayer = castManager.remoteMediaClientBlock;
        UiComposerImpl composer = UiComposerImpl.of(parentComposer);
        composer.startRestartGroup(-1164749703);
        int dirty = (composer.changedInstance(castManager) ? 32 : 16) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            MediaInfo2 currentMedia = castPlayer.streamSecurity.getStreamInfo();
            // No media info gives an empty list, so the panel opens with no tracks rather than
            // failing.
            List subtitleTracks = currentMedia != null ? currentMedia.getSubtitleTracks() : EmptyList.INSTANCE;
            Object value = composer.rememberedValue();
            if (value == ComposerEmpty.EMPTY) {
                value = DrawUtils.mutableStateOf(castPlayer.getSubtitleSelected());
                composer.updateRememberedValue(value);
            }
            MutableValue selection = (MutableValue) value;
            ScrollState listState = RangeChecks.rememberHolder(composer);
            // OptionsPanelContent takes the same pieces as in audioOptions but in a different
            // order, with the track list last.
            settingsSection(true, CursorUtil.stringResource(composer, R.string.subtitles), onBack,
                    ComposableLambdas.composableLambda(746370616,
                            new OptionsPanelContent(listState, selection, castManager, onBack, subtitleTracks), composer),
                    composer, 3462);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CastUpdateBlock(castManager, onBack, changed, 1);
        }
    }

    /**
     * Draws a column over the given modifier with a fading indicator at the top and another at the
     * bottom. Each indicator is shown while a value derived from the LazyListState is true. The
     * two values (ChannelStateSupplier modes 2 and 3) are remembered without keys, so they stay
     * bound to the first listState this group saw.
     */
    public static final void toggleSwitches(LazyListState listState, Modifier modifier,
            Composer parentComposer, int changed) {
        UiComposerImpl composer = UiComposerImpl.of(parentComposer);
        composer.startRestartGroup(1229155066);
        int dirty = (composer.changedValue(listState) ? 4 : 2) | changed | (composer.changedValue(modifier) ? 32 : 16);
        // 0x13 covers bit 0 and both argument slots; 18 (0x12) means both read "same".
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object value = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (value == empty) {
                value = BufferPools.asLazy(new ChannelStateSupplier(listState, 2));
                composer.updateRememberedValue(value);
            }
            ObservableValue showStart = (ObservableValue) value;
            Object value2 = composer.rememberedValue();
            if (value2 == empty) {
                value2 = BufferPools.asLazy(new ChannelStateSupplier(listState, 3));
                composer.updateRememberedValue(value2);
            }
            ObservableValue showEnd = (ObservableValue) value2;
            Horizontal alignment = ComposeColors.centerHorizontally;
            // Children are stacked from the top and centred horizontally.
            MeasurePolicyBox columnPolicy = ColumnHelper.columnMeasurePolicy(ComposableLambdas.top, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierKt.materialize(composer, modifier);
            // Emitting a layout node by hand. startReusableNode opens it. createNode builds one on
            // first insertion, while useNode reuses the existing node. The setters then push
            // measure policy, composition locals, key hash and modifier, and composer.end(true)
            // closes the node later. These steps must stay in this order and paired, or the slot
            // table and the node tree drift apart.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeDestinations.nodeConstructor);
            } else {
                composer.useNode();
            }
            MathUtils.updateNode(columnPolicy, composer, ComposeColors.setMeasurePolicy);
            MathUtils.updateNode(locals, composer, ComposeColors.setLocalMap);
            MathUtils.updateNode(hashCode, composer, ComposeColors.setKeyHash);
            MathUtils.verifyNode(composer, ComposeColors.nodeCheck);
            MathUtils.updateNode(materialized, composer, ComposeColors.setModifier);
            // Both fades last 150 ms. The top indicator's visibility is read from showStart each
            // time this body runs.
            boolean booleanValue = (Boolean) showStart.getValue();
            EnterTransition enter = AnimationSpecs.fadeIn(Dimens.tween(150, 0, null, 6), 2);
            ExitTransition exit = AnimationSpecs.fadeOut(Dimens.tween(150, 0, null, 6), 2);
            ClientConfig startContent = ViewModelScopes.scrollUpIndicator;
            AnimatedModifier column = AnimatedModifier.INSTANCE;
            VisibilityAnimations.animatedVisibilityInColumn(column, booleanValue, null, enter, exit, null, startContent,
                    composer, 1600518, 18);
            // The weight-1 spacer with fill true takes all the height left between the indicators,
            // which pushes the second indicator to the column's bottom edge.
            StackBase.spacer(composer, column.weight(DimensionsKt.INSTANCE, 1.0f, true));
            VisibilityAnimations.animatedVisibilityInColumn(column, (Boolean) showEnd.getValue(), null,
                    AnimationSpecs.fadeIn(Dimens.tween(150, 0, null, 6), 2),
                    AnimationSpecs.fadeOut(Dimens.tween(150, 0, null, 6), 2), null, ViewModelScopes.scrollDownIndicator,
                    composer, 1600518, 18);
            // Closes the column node opened above; it must pair with startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // subtitleToggles builds the same block type with 22; the integer is the only
            // difference.
            scope.block = new ComposeSwitchLambda2(changed, listState, modifier, 23);
        }
    }

    /**
     * One selectable row: a check mark or an equal-width gap, a 24-unit circular swatch, then the
     * label filling the rest. The swatch border is a two-stop gradient of iconBackgroundColor,
     * unless requestFocusOnShow is true; then it alternates the light and dark constants. That
     * argument defaults to false through bit 8 of defaultMask.
     */
    public static final void iconLabel(String label, long iconBackgroundColor, boolean selected,
            boolean requestFocusOnShow, Function0 onClick, Composer parentComposer, int changed, int defaultMask) {
        UiComposerImpl composer = UiComposerImpl.of(parentComposer);
        composer.startRestartGroup(753163039);
        int dirty = changed | (composer.changedValue(label) ? 4 : 2) | (composer.changedLong(iconBackgroundColor) ? 32 : 16)
                | (composer.changedBoolean(selected) ? 256 : 128);
        int hasGradientDefault = defaultMask & 8;
        int dirtyWithGradient;
        // A defaulted requestFocusOnShow gets the static pattern 0xc00, so its default never
        // counts as a change.
        if (hasGradientDefault != 0) {
            dirtyWithGradient = dirty | 0xc00;
        } else {
            dirtyWithGradient = dirty | (composer.changedBoolean(requestFocusOnShow) ? 2048 : 1024);
        }
        int dirtyAll = dirtyWithGradient | (composer.changedInstance(onClick) ? 16384 : 8192);
        // 0x2493 covers bit 0 and all five slots; 9362 (0x2492) is "same" in each.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            if (hasGradientDefault != 0) {
                requestFocusOnShow = false;
            }
            Modifier base = DimensionsKt.INSTANCE;
            // The row fills the width, calls onClick when clicked, and is padded by 20 and 14.
            Modifier rowModifier = ModifierKt.padding(
                    CollectionUtils.clickable(BoxFactory.fillMaxWidth(base, 1.0f), false, null, onClick, 15), 20.0f, 14.0f);
            Vertical verticalAlignment = ComposeColors.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(ComposableLambdas.start, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierKt.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeDestinations.nodeConstructor);
            } else {
                composer.useNode();
            }
            MathUtils.updateNode(rowPolicy, composer, ComposeColors.setMeasurePolicy);
            MathUtils.updateNode(locals, composer, ComposeColors.setLocalMap);
            MathUtils.updateNode(hashCode, composer, ComposeColors.setKeyHash);
            MathUtils.verifyNode(composer, ComposeColors.nodeCheck);
            MathUtils.updateNode(materialized, composer, ComposeColors.setModifier);
            // The selected branch draws a 20-unit icon plus a 12-unit spacer. The other branch
            // inserts a single 32-unit spacer (20 + 12), so labels line up whether or not the
            // check is shown. Each branch has its own replace-group key; the unselected one is
            // opened inside spacerGroup and closed by the end(false) that follows.
            if (selected) {
                composer.startReplaceGroup(-703398964);
                ImageVector checkIcon = ChangeReason.checkIcon();
                long tint = Colors.primary(composer);
                IconRenderer.icon(checkIcon, null, BoxFactory.size(base, 20.0f), tint, composer, 432, 0);
                StackBase.spacer(composer, BoxFactory.width(base, 12.0f));
                composer.end(false);
            } else {
                GroupHelpers.spacerGroup(32.0f, -703126753, composer, composer, base);
                composer.end(false);
            }
            Modifier swatchModifier = BoxFactory.size(base, 24.0f);
            Brush brush;
            // Four stops alternate light, dark, light, dark. The plain case repeats
            // iconBackgroundColor as both stops, which gives an even border colour.
            if (requestFocusOnShow) {
                BrushFactory brushFactory = GradientBrush.Companion;
                ColorConstants[] stops = new ColorConstants[4];
                long light = ColorConstants.LIGHT;
                stops[0] = new ColorConstants(light);
                long dark = ColorConstants.DARK;
                stops[1] = new ColorConstants(dark);
                stops[2] = new ColorConstants(light);
                stops[3] = new ColorConstants(dark);
                brush = BrushFactory.gradient(brushFactory, CollectionsKt.listOf(stops), 0L, 14);
            } else {
                brush = BrushFactory.gradient(GradientBrush.Companion, CollectionsKt.listOf(new ColorConstants[]{
                        new ColorConstants(iconBackgroundColor), new ColorConstants(iconBackgroundColor)}), 0L, 14);
            }
            RoundedCornerShape circle = CornerShapes.CIRCLE;
            // Only the border ring carries colour; the circle's fill is transparent.
            BoxLayouts.emptyBox(ComposeHelpers.border(swatchModifier, brush, circle, 4)
                    .then(ComposeHelpers.background(base, ColorConstants.TRANSPARENT, circle)), composer, 0);
            StackBase.spacer(composer, BoxFactory.width(base, 12.0f));
            TextStyle bodyLarge = ((Typography) composer.consume(ThemeTokens.localTypography)).getBodyLarge();
            long color;
            // Selected rows use the primary colour and semi-bold weight, others text-primary and
            // normal weight. The empty replace group in the else branch matches the group opened
            // by primaryColorGroup.
            if (selected) {
                color = GroupHelpers.primaryColorGroup(composer, -853930385, composer, false);
            } else {
                composer.startReplaceGroup(-853929812);
                composer.end(false);
                color = Colors.textPrimary;
            }
            FontWeight weight = selected ? TextWeight.SEMI_BOLD : TextWeight.NORMAL;
            TextRenderer.text(label, new WeightElement(1.0f, true), color, 0L, null, weight, 0L, null, 0L, 0, false, 0, 0,
                    null, bodyLarge, composer, dirtyAll & 0xe, 0, 131000);
            // Closes the row node opened by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new IconLabelUpdate(label, iconBackgroundColor, selected, requestFocusOnShow, onClick, changed,
                    defaultMask, 0);
        }
    }

    /**
     * A clickable settings row: a 24-unit icon tinted text-primary, a 16-unit gap, then a weighted
     * column with the title and, when subtitle is not null, a smaller secondary line below it.
     */
    public static final void iconTitleRow(ImageVector icon, String title, String subtitle, Function0 onClick,
            Composer parentComposer, int changed) {
        UiComposerImpl composer = UiComposerImpl.of(parentComposer);
        composer.startRestartGroup(-1910107851);
        int dirty = changed | (composer.changedValue(icon) ? 4 : 2) | (composer.changedValue(title) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier base = DimensionsKt.INSTANCE;
            Modifier rowModifier = ModifierKt.padding(
                    CollectionUtils.clickable(BoxFactory.fillMaxWidth(base, 1.0f), false, null, onClick, 15), 20.0f, 16.0f);
            Vertical verticalAlignment = ComposeColors.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(ComposableLambdas.start, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierKt.materialize(composer, rowModifier);
            // Same node-emitting sequence as the other rows. The factory and setters are kept in
            // locals because the nested column below reuses them.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeDestinations.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeColors.setMeasurePolicy;
            MathUtils.updateNode(rowPolicy, composer, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeColors.setLocalMap;
            MathUtils.updateNode(locals, composer, setLocalMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = ComposeColors.setKeyHash;
            MathUtils.updateNode(keyHash, composer, setKeyHash);
            Function0 nodeCheck = ComposeColors.nodeCheck;
            MathUtils.verifyNode(composer, nodeCheck);
            NodeSetter setModifier = ComposeColors.setModifier;
            MathUtils.updateNode(materialized, composer, setModifier);
            long primaryColor = Colors.textPrimary;
            IconRenderer.icon(icon, null, BoxFactory.size(base, 24.0f), primaryColor, composer, dirty & 0xe | 0x1b0, 0);
            StackBase.spacer(composer, BoxFactory.width(base, 16.0f));
            WeightElement weight = new WeightElement(1.0f, true);
            MeasurePolicyBox columnPolicy = ColumnHelper.columnMeasurePolicy(ComposableLambdas.top,
                    ComposeColors.startAlignment, composer, 0);
            int columnHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ModifierKt.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            MathUtils.updateNode(columnPolicy, composer, setMeasurePolicy);
            MathUtils.updateNode(columnLocals, composer, setLocalMap);
            // Receives the key-hash setter and the node check that the outer row applies in two
            // separate calls.
            NodeHelpers.applyKeyHash(columnHashCode, composer, setKeyHash, composer, nodeCheck);
            MathUtils.updateNode(columnModifier, composer, setModifier);
            CompositionLocal typography = ThemeTokens.localTypography;
            // dirty >> 3 & 0xe moves title's slot (bits 4 to 6) into the first slot of the text
            // call. For example, a title flag of 32 becomes 4 there.
            TextRenderer.text(title, null, primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.consume(typography)).getBodyLarge(), composer, dirty >> 3 & 0xe, 0, 131066);
            // Each branch opens a replace group with its own key, so adding or removing the
            // subtitle swaps only that group.
            if (subtitle != null) {
                composer.startReplaceGroup(-759331766);
                TextStyle bodySmall = ((Typography) composer.consume(typography)).getBodySmall();
                TextRenderer.text(subtitle, null, Colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        bodySmall, composer, 6, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-759155469);
                composer.end(false);
            }
            // The first end(true) closes the column node and the second closes the row node, in
            // the reverse order of opening.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsLambda(icon, title, subtitle, onClick, changed, 21);
        }
    }

    /**
     * A small semi-bold caption in label-medium style and secondary colour, padded by 20 and 8.
     * Only the text is compared for skipping; 3 and 2 are bit 0 plus its slot and the "same"
     * pattern.
     */
    public static final void captionText(String text, Composer parentComposer, int changed) {
        UiComposerImpl composer = UiComposerImpl.of(parentComposer);
        composer.startRestartGroup(69308867);
        int dirty = changed | (composer.changedValue(text) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            TextStyle labelMedium = ((Typography) composer.consume(ThemeTokens.localTypography)).getLabelMedium();
            long color = Colors.textSecondary;
            FontWeight weight = TextWeight.SEMI_BOLD;
            TextRenderer.text(text, ModifierKt.padding(DimensionsKt.INSTANCE, 20.0f, 8.0f), color, 0L, null, weight, 0L,
                    null, 0L, 0, false, 0, 0, null, labelMedium, composer, dirty & 0xe | 0x180030, 0, 131000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CaptionUpdate(text, changed, 1);
        }
    }

    /**
     * A row with a slider over range and a 56-unit label to its right, spaced 16 apart. The label
     * is optional: with bit 0x10 of defaultMask set it becomes the value followed by " %", so 75
     * gives "75 %". Slider changes go through a remembered SpeedSliderLambda built from step,
     * range, value and onValueChange.
     */
    public static final void progressIndicator(int value, ValueRange range, int step, ValueListener onValueChange,
            String label, Composer parentComposer, int changed, int defaultMask) {
        UiComposerImpl composer = UiComposerImpl.of(parentComposer);
        composer.startRestartGroup(379280048);
        int dirty = changed | (composer.changedInt(value) ? 4 : 2) | (composer.changedInstance(range) ? 32 : 16)
                | (composer.changedInstance(onValueChange) ? 2048 : 1024);
        int labelFlags;
        String shownLabel;
        // The label's slot (bits 13 to 15) reads "different" (16384) only when the label is
        // supplied and changed. A defaulted label is marked "same" (8192), so the derived text
        // alone never forces the body.
        if ((defaultMask & 0x10) == 0) {
            shownLabel = label;
            if (composer.changedValue(label)) {
                labelFlags = 16384;
            } else {
                labelFlags = 8192;
            }
        } else {
            shownLabel = label;
            labelFlags = 8192;
        }
        int dirtyAll = dirty | labelFlags;
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            // startDefaults and endDefaults bracket default evaluation. On a restart (bit 0 of
            // changed) with valid defaults, nothing is recomputed and the defaults group is
            // skipped. Otherwise a defaulted label is rebuilt from value. Either way, a defaulted
            // label's slot is cleared with ~0xe000.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultMask & 0x10) != 0) {
                    dirtyAll &= ~0xe000;
                }
            } else if ((defaultMask & 0x10) != 0) {
                shownLabel = StringConcat.concat(value, " %");
                dirtyAll &= ~0xe000;
            }
            composer.endDefaults();
            Modifier base = DimensionsKt.INSTANCE;
            Modifier rowModifier = ModifierKt.paddingWithDefaults(BoxFactory.fillMaxWidth(base, 1.0f), 20.0f, 0.0f, 2);
            Vertical verticalAlignment = ComposeColors.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(16.0f, true, new ConfigFlags()),
                    verticalAlignment, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierKt.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeDestinations.nodeConstructor);
            } else {
                composer.useNode();
            }
            MathUtils.updateNode(rowPolicy, composer, ComposeColors.setMeasurePolicy);
            MathUtils.updateNode(locals, composer, ComposeColors.setLocalMap);
            MathUtils.updateNode(hashCode, composer, ComposeColors.setKeyHash);
            MathUtils.verifyNode(composer, ComposeColors.nodeCheck);
            MathUtils.updateNode(materialized, composer, ComposeColors.setModifier);
            // bounds carries the range's start and end as the slider limits. current is value
            // widened to float, so 3 in a 1..10 range becomes 3.0.
            float start = range.start;
            float end = range.end;
            PointF2 bounds = new PointF2(start, end);
            WeightElement weight = new WeightElement(1.0f, true);
            ColorAnimator animator = ColorAnimator.INSTANCE;
            long thumbColor = Colors.primary(composer);
            long trackColor = Colors.primary(composer);
            float current = value;
            AnimatedColor colors = ColorAnimator.colors(thumbColor, trackColor, 0L, composer, 1020);
            // The remembered listener is rebuilt when the range instance differs, when value's
            // slot reads "different" (4), or when onValueChange's slot does (2048), so it does not
            // hold an outdated value or callback.
            boolean listenerChanged = composer.changedInstance(range) | (dirtyAll & 0xe) == 4 | (dirtyAll & 0x1c00) == 2048;
            Object listener = composer.rememberedValue();
            if (listenerChanged || listener == ComposerEmpty.EMPTY) {
                SpeedSliderLambda sliderLambda = new SpeedSliderLambda(step, range, value, onValueChange, 0);
                composer.updateRememberedValue(sliderLambda);
                listener = sliderLambda;
            }
            ProgressIndicators.slider(current, (ValueListener) listener, weight, false, bounds, null, colors, null,
                    composer, 0, 360);
            TextStyle bodyLarge = ((Typography) composer.consume(ThemeTokens.localTypography)).getBodyLarge();
            long primaryColor = Colors.textPrimary;
            FontWeight textWeight = TextWeight.SEMI_BOLD;
            // dirtyAll >> 12 & 0xe moves the label slot (bits 13 to 15) into the first slot of the
            // text call. After the clearing above, that slot is zero for a defaulted label.
            TextRenderer.text(shownLabel, BoxFactory.width(base, 56.0f), primaryColor, 0L, null, textWeight, 0L, null, 0L,
                    0, false, 0, 0, null, bodyLarge, composer, dirtyAll >> 12 & 0xe | 0x180030, 0, 131000);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ProgressUpdate(value, range, step, onValueChange, shownLabel, changed, defaultMask, 0);
        }
    }

    /**
     * A track row with a check for a selected supported track, a title, an optional subtitle and a
     * "not supported" note. subtitle defaults to null (bit 2 of defaultMask) and supported to true
     * (bit 8). supported is also passed to clickable as its enabled flag.
     */
    public static final void trackItem(String title, String subtitle, boolean selected, boolean supported,
            Function0 onClick, Composer parentComposer, int changed, int defaultMask) {
        UiComposerImpl composer = UiComposerImpl.of(parentComposer);
        composer.startRestartGroup(-224680221);
        int dirty = (composer.changedValue(title) ? 4 : 2) | changed;
        int hasSubtitleDefault = defaultMask & 2;
        int dirtyWithSubtitle;
        String shownSubtitle;
        if (hasSubtitleDefault != 0) {
            dirtyWithSubtitle = dirty | 0x30;
            shownSubtitle = subtitle;
        } else {
            shownSubtitle = subtitle;
            dirtyWithSubtitle = dirty | (composer.changedValue(subtitle) ? 32 : 16);
        }
        // When the caller supplies selected's state in bits 7 and 8, the comparison is skipped.
        if ((changed & 0x180) == 0) {
            dirtyWithSubtitle |= composer.changedBoolean(selected) ? 256 : 128;
        }
        int hasSupportedDefault = defaultMask & 8;
        int dirtyWithSupported;
        if (hasSupportedDefault != 0) {
            dirtyWithSupported = dirtyWithSubtitle | 0xc00;
        } else {
            dirtyWithSupported = dirtyWithSubtitle | (composer.changedBoolean(supported) ? 2048 : 1024);
        }
        int dirtyAll = dirtyWithSupported | (composer.changedInstance(onClick) ? 16384 : 8192);
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            // Defaults are applied only when the body runs. In the skip path, shownSubtitle keeps
            // the raw argument for the restart block.
            if (hasSubtitleDefault != 0) {
                shownSubtitle = null;
            }
            if (hasSupportedDefault != 0) {
                supported = true;
            }
            Modifier base = DimensionsKt.INSTANCE;
            Modifier rowModifier = ModifierKt.padding(
                    CollectionUtils.clickable(BoxFactory.fillMaxWidth(base, 1.0f), supported, null, onClick, 14), 20.0f,
                    14.0f);
            Vertical verticalAlignment = ComposeColors.centerVertically;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(ComposableLambdas.start, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierKt.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeDestinations.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeColors.setMeasurePolicy;
            MathUtils.updateNode(rowPolicy, composer, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeColors.setLocalMap;
            MathUtils.updateNode(locals, composer, setLocalMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = ComposeColors.setKeyHash;
            MathUtils.updateNode(keyHash, composer, setKeyHash);
            Function0 nodeCheck = ComposeColors.nodeCheck;
            MathUtils.verifyNode(composer, nodeCheck);
            NodeSetter setModifier = ComposeColors.setModifier;
            MathUtils.updateNode(materialized, composer, setModifier);
            // The check needs both flags; a selected but unsupported track gets the 32-unit gap
            // instead.
            if (selected && supported) {
                composer.startReplaceGroup(1553794288);
                ImageVector checkIcon = ChangeReason.checkIcon();
                long tint = Colors.primary(composer);
                IconRenderer.icon(checkIcon, null, BoxFactory.size(base, 20.0f), tint, composer, 432, 0);
                StackBase.spacer(composer, BoxFactory.width(base, 12.0f));
                composer.end(false);
            } else {
                GroupHelpers.spacerGroup(32.0f, 1554066499, composer, composer, base);
                composer.end(false);
            }
            WeightElement weight = new WeightElement(1.0f, true);
            MeasurePolicyBox columnPolicy = ColumnHelper.columnMeasurePolicy(ComposableLambdas.top,
                    ComposeColors.startAlignment, composer, 0);
            int columnHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ModifierKt.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            MathUtils.updateNode(columnPolicy, composer, setMeasurePolicy);
            MathUtils.updateNode(columnLocals, composer, setLocalMap);
            NodeHelpers.applyKeyHash(columnHashCode, composer, setKeyHash, composer, nodeCheck);
            MathUtils.updateNode(columnModifier, composer, setModifier);
            CompositionLocal typography = ThemeTokens.localTypography;
            TextStyle bodyLarge = ((Typography) composer.consume(typography)).getBodyLarge();
            long titleColor;
            // Colour order: unsupported (text-secondary at 50% alpha) beats selected (primary),
            // which beats the normal text-primary. Font weight follows selected alone, so an
            // unsupported selected track is still semi-bold.
            if (!supported) {
                composer.startReplaceGroup(1918061275);
                composer.end(false);
                titleColor = ColorConstants.withAlpha(0.5f, Colors.textSecondary);
            } else if (selected) {
                titleColor = GroupHelpers.primaryColorGroup(composer, 1918062965, composer, false);
            } else {
                composer.startReplaceGroup(1918064274);
                composer.end(false);
                titleColor = Colors.textPrimary;
            }
            TextRenderer.text(title, null, titleColor, 0L, null, selected ? TextWeight.SEMI_BOLD : TextWeight.NORMAL, 0L,
                    null, 0L, 0, false, 0, 0, null, bodyLarge, composer, dirtyAll & 0xe, 0, 131002);
            if (shownSubtitle != null) {
                composer.startReplaceGroup(-669360269);
                TextStyle bodySmall = ((Typography) composer.consume(typography)).getBodySmall();
                // Text-secondary, or text-secondary at 40% alpha when unsupported. dirtyAll >> 3 &
                // 0xe carries the subtitle's slot into the text call.
                TextRenderer.text(shownSubtitle, null,
                        supported ? Colors.textSecondary : ColorConstants.withAlpha(0.4f, Colors.textSecondary), 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, bodySmall, composer, dirtyAll >> 3 & 0xe, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-669125351);
                composer.end(false);
            }
            // Only unsupported tracks get the not_supported line, in the warning colour at 80%
            // alpha. The else branch opens an empty group so the structure stays the same size.
            if (!supported) {
                composer.startReplaceGroup(-669070202);
                String notSupported = CursorUtil.stringResource(composer, R.string.not_supported);
                TextStyle bodySmall = ((Typography) composer.consume(typography)).getBodySmall();
                TextRenderer.text(notSupported, null, ColorConstants.withAlpha(0.8f, ColorConstants.WARNING), 0L, null,
                        null, 0L, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 384, 0, 131066);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-668853543);
                composer.end(false);
            }
            // Closes the column node and then the row node.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TrackItemUpdate(title, shownSubtitle, selected, supported, onClick, changed, defaultMask);
        }
    }

    /**
     * Opens the playback-speed panel. SpeedOptionsLambda receives the current rate, the selection
     * listener and onBack.
     */
    public static final void playbackSpeedSection(boolean visible, float speed, ValueListener onSpeedSelected,
            Function0 onBack, Composer parentComposer, int changed) {
        UiComposerImpl composer = UiComposerImpl.of(parentComposer);
        composer.startRestartGroup(-1951013510);
        int dirty = (composer.changedBoolean(visible) ? 4 : 2) | changed | (composer.changedFloat(speed) ? 32 : 16)
                | (composer.changedInstance(onSpeedSelected) ? 256 : 128);
        // Skipping needs visible, speed, onSpeedSelected and onBack's caller bits all to read
        // "same".
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            settingsSection(visible, CursorUtil.stringResource(composer, R.string.playback_speed), onBack,
                    ComposableLambdas.composableLambda(-104906119,
                            new SpeedOptionsLambda(speed, 0, onBack, onSpeedSelected), composer),
                    composer, dirty & 0xe | 0xd80);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new PlaybackSpeedUpdate(visible, speed, onSpeedSelected, onBack, changed, 0);
        }
    }

    /**
     * Shared container for every panel. It animates visibility with a 150 ms fade-in and a 100 ms
     * fade-out, and passes title, content, action and a landscape flag to SettingsSectionContent.
     * Each caller-supplied slot that is non-zero skips the matching comparison here.
     */
    public static final void settingsSection(boolean visible, String title, Function0 action, ComposableLambda content,
            Composer parentComposer, int changed) {
        UiComposerImpl composer = UiComposerImpl.of(parentComposer);
        composer.startRestartGroup(1663582950);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedValue(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(action) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Orientation 2 is landscape
            boolean landscape = composer.consume(AndroidLocals.localConfiguration).orientation == 2;
            VisibilityAnimations.animatedVisibility(visible, null, AnimationSpecs.fadeIn(Dimens.tween(150, 0, null, 6), 2),
                    AnimationSpecs.fadeOut(Dimens.tween(100, 0, null, 6), 2), null,
                    ComposableLambdas.composableLambda(-95760626,
                            new SettingsSectionContent(title, content, action, landscape), composer),
                    composer, dirty & 0xe | 0x30d80, 18);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SettingsSectionUpdate(visible, title, action, content, changed, 0);
        }
    }

    /**
     * Scroll indicators for a list held in a ScrollState. The layout matches toggleSwitches, but
     * with the list indicator contents.
     */
    public static final void subtitleToggles(ScrollState listState, Modifier modifier,
            Composer parentComposer, int changed) {
        UiComposerImpl composer = UiComposerImpl.of(parentComposer);
        composer.startRestartGroup(1321948519);
        int dirty = (composer.changedValue(listState) ? 4 : 2) | changed | (composer.changedValue(modifier) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object value = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (value == empty) {
                // Modes 0 and 1 of SubtitleToggleSupplier feed the top and bottom indicators. As
                // in toggleSwitches, they are remembered without keys.
                value = BufferPools.asLazy(new SubtitleToggleSupplier(listState, 0));
                composer.updateRememberedValue(value);
            }
            ObservableValue showStart = (ObservableValue) value;
            Object value2 = composer.rememberedValue();
            if (value2 == empty) {
                value2 = BufferPools.asLazy(new SubtitleToggleSupplier(listState, 1));
                composer.updateRememberedValue(value2);
            }
            ObservableValue showEnd = (ObservableValue) value2;
            Horizontal alignment = ComposeColors.centerHorizontally;
            MeasurePolicyBox columnPolicy = ColumnHelper.columnMeasurePolicy(ComposableLambdas.top, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierKt.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeDestinations.nodeConstructor);
            } else {
                composer.useNode();
            }
            MathUtils.updateNode(columnPolicy, composer, ComposeColors.setMeasurePolicy);
            MathUtils.updateNode(locals, composer, ComposeColors.setLocalMap);
            MathUtils.updateNode(hashCode, composer, ComposeColors.setKeyHash);
            MathUtils.verifyNode(composer, ComposeColors.nodeCheck);
            MathUtils.updateNode(materialized, composer, ComposeColors.setModifier);
            boolean booleanValue = (Boolean) showStart.getValue();
            EnterTransition enter = AnimationSpecs.fadeIn(Dimens.tween(150, 0, null, 6), 2);
            ExitTransition exit = AnimationSpecs.fadeOut(Dimens.tween(150, 0, null, 6), 2);
            // The indicator contents differ from toggleSwitches: listScrollUpIndicator here,
            // listScrollDownIndicator below.
            ClientConfig startContent = ViewModelScopes.listScrollUpIndicator;
            AnimatedModifier column = AnimatedModifier.INSTANCE;
            VisibilityAnimations.animatedVisibilityInColumn(column, booleanValue, null, enter, exit, null, startContent,
                    composer, 1600518, 18);
            StackBase.spacer(composer, column.weight(DimensionsKt.INSTANCE, 1.0f, true));
            VisibilityAnimations.animatedVisibilityInColumn(column, (Boolean) showEnd.getValue(), null,
                    AnimationSpecs.fadeIn(Dimens.tween(150, 0, null, 6), 2),
                    AnimationSpecs.fadeOut(Dimens.tween(150, 0, null, 6), 2), null,
                    ViewModelScopes.listScrollDownIndicator, composer, 1600518, 18);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeSwitchLambda2(changed, listState, modifier, 22);
        }
    }

    /**
     * Subtitle download panel. It collects the view model's UI state and downloaded label, and
     * runs a search effect keyed on visible. A second effect, keyed on the downloaded file, is
     * built with onSubtitleDownloaded and the view model. season, episode and year default to null
     * through bits 8, 0x10 and 0x20 of defaultMask.
     */
    public static final void downloadSubtitlesItem(boolean visible, Integer mediaId, String title, Integer season,
            Integer episode, Integer year, ValueListener onSubtitleDownloaded, Function0 onDismiss,
            ReviewStore viewModel, Composer parentComposer, int changed, int defaultMask) {
        UiComposerImpl composer = UiComposerImpl.of(parentComposer);
        composer.startRestartGroup(-1965654191);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedValue(mediaId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedValue(title) ? 256 : 128;
        }
        int hasSeasonDefault = defaultMask & 8;
        // Each defaulted argument gets its slot's static pattern (0xc00, 0x6000, 0x30000), so a
        // null default never counts as a change.
        if (hasSeasonDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedValue(season) ? 2048 : 1024;
        }
        int hasEpisodeDefault = defaultMask & 0x10;
        if (hasEpisodeDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedValue(episode) ? 16384 : 8192;
        }
        int hasYearDefault = defaultMask & 0x20;
        if (hasYearDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changedValue(year) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onSubtitleDownloaded) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            // viewModel's slot is bits 25 to 27. It is compared by equality, unless the caller set
            // the slot's upper bit 0x8000000; then instance identity is used.
            dirty |= ((changed & 0x8000000) == 0 ? composer.changedValue(viewModel) : composer.changedInstance(viewModel))
                    ? 67108864 : 33554432;
        }
        // 0x2492493 covers bit 0 and all nine slots; 38347922 (0x2492492) is "same" in each.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            composer.startDefaults();
            // Defaults are assigned only when they must be evaluated. A restart with valid
            // defaults keeps the values it was given.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                if (hasSeasonDefault != 0) {
                    season = null;
                }
                if (hasEpisodeDefault != 0) {
                    episode = null;
                }
                if (hasYearDefault != 0) {
                    year = null;
                }
            }
            composer.endDefaults();
            MutableValue uiState = PlayerRouter.collectAsState(viewModel.uiState, composer);
            MutableValue downloadedLabel = PlayerRouter.collectAsState(viewModel.downloadedLabel, composer);
            LazyListState listState = ChannelListStateHolder.remember(composer);
            int visibleFlags = dirty & 0xe;
            // keysChanged is set when visible, episode or year reads "different". For year the
            // slot mask is 0x70000 and 131072 (0x20000) is the "different" pattern.
            int keysChanged = (visibleFlags == 4 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0)
                    | ((0x70000 & dirty) == 131072 ? 1 : 0);
            // XOR with 0x6000000 maps "same" and "static" to values at or below 0x4000000. Only an
            // uncertain slot, or one carrying the upper bit, passes the > 67108864 test and then
            // asks changedInstance. A slot flagged "different" counts through the second clause.
            int viewModelFlags = (0xe000000 & dirty) ^ 0x6000000;
            int searchChanged = ((viewModelFlags > 67108864 && composer.changedInstance(viewModel))
                    || (dirty & 0x6000000) == 67108864 ? 1 : 0) | keysChanged
                    | ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            // The coroutine captures every search input, so it is rebuilt when any of them
            // changes. It is still launched with visible as its only key.
            Object searchEffect = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (searchChanged != 0 || searchEffect == empty) {
                MediaSelectionCoroutine coroutine = new MediaSelectionCoroutine(visible, episode, year, viewModel, mediaId,
                        title, season, null, 1);
                composer.updateRememberedValue(coroutine);
                searchEffect = coroutine;
            }
            PlaybackController.launchedEffect(visible, composer, (Function2) searchEffect);
            // Read from the current UI state on each run; passed as the second effect's key.
            File downloadedFile = ((ReviewState) uiState.getValue()).downloadedFile;
            // The download effect is rebuilt when the uiState object changes, when
            // onSubtitleDownloaded's slot (0x380000) reads "different" (1048576), or when the view
            // model changed.
            boolean downloadChanged = composer.changedValue(uiState) | (dirty & 0x380000) == 1048576
                    | ((viewModelFlags > 67108864 && composer.changedInstance(viewModel))
                            || (dirty & 0x6000000) == 67108864);
            Object downloadEffect = composer.rememberedValue();
            if (downloadChanged || downloadEffect == empty) {
                TaskCoroutine effect = new TaskCoroutine(16, onSubtitleDownloaded, viewModel, null,
                        uiState);
                composer.updateRememberedValue(effect);
                downloadEffect = effect;
            }
            PlaybackController.launchedEffect(downloadedFile, composer, (Function2) downloadEffect);
            // dirty >> 15 & 0x380 moves onDismiss's slot (bits 22 to 24) into settingsSection's
            // action slot (bits 7 to 9). 0xc00 marks the content static, and visibleFlags passes
            // visible's slot through.
            settingsSection(visible, CursorUtil.stringResource(composer, R.string.download_subtitles), onDismiss,
                    ComposableLambdas.composableLambda(1033514384,
                            new SettingsLambda(downloadedLabel, uiState, viewModel, listState, 1), composer),
                    composer, visibleFlags | 0xc00 | dirty >> 15 & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DownloadSubtitlesUpdate(visible, mediaId, title, season, episode, year, onSubtitleDownloaded,
                    onDismiss, viewModel, changed, defaultMask);
        }
    }

    /**
     * One subtitle search result row: a two-letter language badge, the name over a download count,
     * an optional rating and trusted chip, then a trailing status. The row click calls onDownload
     * only while enabled is true and the result is neither downloading nor downloaded.
     */
    public static final void downloadItem(SubtitleSearchItem result, boolean downloading, boolean downloaded,
            boolean enabled, Function0 onDownload, Composer parentComposer, int changed) {
        UiComposerImpl composer = UiComposerImpl.of(parentComposer);
        composer.startRestartGroup(1054120508);
        int dirty;
        if ((changed & 6) == 0) {
            // result is compared by equality unless the caller set bit 8, the upper bit of slot 0;
            // then by instance.
            dirty = (((changed & 8) == 0 ? composer.changedValue(result) : composer.changedInstance(result)) ? 4 : 2)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(downloading) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(downloaded) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDownload) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The accent colour is used for the downloaded background tint, the downloaded name
            // colour and the done icon.
            long accent = ColorUtils.color(4283215696L);
            Modifier base = DimensionsKt.INSTANCE;
            Modifier clickable = CollectionUtils.clickable(BoxFactory.fillMaxWidth(base, 1.0f),
                    enabled && !downloading && !downloaded, null, onDownload, 14);
            // Downloaded rows get a background of the accent at 10% alpha; others get a
            // transparent one.
            long containerColor = downloaded ? ColorConstants.withAlpha(0.1f, accent) : ColorConstants.TRANSPARENT;
            Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            Modifier rowModifier = ModifierKt.padding(ComposeHelpers.background(clickable, containerColor, rectangle),
                    20.0f, 12.0f);
            Vertical verticalAlignment = ComposeColors.centerVertically;
            Arrangement.Horizontal start = ComposableLambdas.start;
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(start, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierKt.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = ComposeDestinations.nodeConstructor;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeColors.setMeasurePolicy;
            MathUtils.updateNode(rowPolicy, composer, setMeasurePolicy);
            NodeSetter setLocalMap = ComposeColors.setLocalMap;
            MathUtils.updateNode(locals, composer, setLocalMap);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = ComposeColors.setKeyHash;
            MathUtils.updateNode(keyHash, composer, setKeyHash);
            Function0 nodeCheck = ComposeColors.nodeCheck;
            MathUtils.verifyNode(composer, nodeCheck);
            NodeSetter setModifier = ComposeColors.setModifier;
            MathUtils.updateNode(materialized, composer, setModifier);
            // Language badge
            Modifier badgeModifier = ComposeHelpers.background(
                    ClipHelpers.clip(BoxFactory.size(base, 32.0f), CornerShapes.rounded(4.0f)),
                    ColorConstants.withAlpha(0.2f, Colors.primary(composer)), rectangle);
            BoxMeasurePolicy badgePolicy = BoxLayouts.measurePolicy(ComposeColors.center, false);
            int badgeHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap badgeLocals = composer.currentCompositionLocalMap();
            Modifier badgeMaterialized = ModifierKt.materialize(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            MathUtils.updateNode(badgePolicy, composer, setMeasurePolicy);
            MathUtils.updateNode(badgeLocals, composer, setLocalMap);
            NodeHelpers.applyKeyHash(badgeHashCode, composer, setKeyHash, composer, nodeCheck);
            MathUtils.updateNode(badgeMaterialized, composer, setModifier);
            // Upper-cased under Locale.ROOT so locale-specific casing rules do not change letters,
            // then cut to two characters: "pt-br" shows "PT", "en" shows "EN", and a one-letter
            // code shows as it is.
            String language = result.getLanguage();
            Locale locale = Locale.ROOT;
            String languageUpper = language.toUpperCase(locale);
            TextRenderer.text(StringsKt.take(languageUpper, 2), null, Colors.primary(composer), TextUnits.sp(12), null,
                    TextWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            composer.end(true);
            StackBase.spacer(composer, BoxFactory.width(base, 12.0f));
            WeightElement weight = new WeightElement(1.0f, true);
            MeasurePolicyBox columnPolicy = ColumnHelper.columnMeasurePolicy(ComposableLambdas.top,
                    ComposeColors.startAlignment, composer, 0);
            int columnHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ModifierKt.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            MathUtils.updateNode(columnPolicy, composer, setMeasurePolicy);
            MathUtils.updateNode(columnLocals, composer, setLocalMap);
            NodeHelpers.applyKeyHash(columnHashCode, composer, setKeyHash, composer, nodeCheck);
            MathUtils.updateNode(columnModifier, composer, setModifier);
            String name = result.getName();
            CompositionLocal typography = ThemeTokens.localTypography;
            TextStyle labelSmall = ((Typography) composer.consume(typography)).getLabelSmall();
            // The name is in the accent colour once downloaded, otherwise in text-primary.
            TextRenderer.text(name, null, downloaded ? accent : Colors.textPrimary, 0L, null, null, 0L, null, 0L, 2, false,
                    1, 0, null, labelSmall, composer, 0, 24960, 110586);
            // The info row spaces its items by 12.
            RowMeasurePolicy infoPolicy = RowLayout.rowMeasurePolicy(new SpacedArrangement(12.0f, true, new ConfigFlags()),
                    verticalAlignment, composer, 54);
            int infoHashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap infoLocals = composer.currentCompositionLocalMap();
            Modifier infoModifier = ModifierKt.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            MathUtils.updateNode(infoPolicy, composer, setMeasurePolicy);
            MathUtils.updateNode(infoLocals, composer, setLocalMap);
            NodeHelpers.applyKeyHash(infoHashCode, composer, setKeyHash, composer, nodeCheck);
            MathUtils.updateNode(infoModifier, composer, setModifier);
            // The download count followed by " DL", e.g. 1520 downloads shows "1520 DL".
            String downloads = StringConcat.concat(result.getDownloads(), " DL");
            TextStyle bodySmall = ((Typography) composer.consume(typography)).getBodySmall();
            long secondaryColor = Colors.textSecondary;
            TextRenderer.text(downloads, null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodySmall,
                    composer, 0, 0, 131066);
            // The rating group is drawn only for a rating above zero; zero or less leaves an empty
            // replace group.
            if (result.getRating() > 0.0) {
                composer.startReplaceGroup(-471295287);
                RowMeasurePolicy ratingPolicy = RowLayout.rowMeasurePolicy(start, verticalAlignment, composer, 48);
                int ratingHashCode = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap ratingLocals = composer.currentCompositionLocalMap();
                Modifier ratingModifier = ModifierKt.materialize(composer, base);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MathUtils.updateNode(ratingPolicy, composer, setMeasurePolicy);
                MathUtils.updateNode(ratingLocals, composer, setLocalMap);
                NodeHelpers.applyKeyHash(ratingHashCode, composer, setKeyHash, composer, nodeCheck);
                MathUtils.updateNode(ratingModifier, composer, setModifier);
                ImageVector starIcon = TextUnits.starIcon();
                long starColor = ColorUtils.color(4294947584L);
                IconRenderer.icon(starIcon, null, BoxFactory.size(base, 14.0f), starColor, composer, 3504, 0);
                StackBase.spacer(composer, BoxFactory.width(base, 2.0f));
                // "%.1f" under Locale.ROOT always uses a dot and one decimal, so 8.46 shows "8.5".
                // Arrays.copyOf just passes the one-element argument array.
                TextRenderer.text(
                        String.format(locale, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(result.getRating())}, 1)),
                        null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ((Typography) composer.consume(typography)).getBodySmall(), composer, 0, 0, 131066);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-470588952);
                composer.end(false);
            }
            // The chip appears only for trusted results, and its text is the literal "Trusted"
            // rather than a string resource.
            if (result.isTrusted()) {
                composer.startReplaceGroup(-470529804);
                Modifier trustedModifier = ModifierKt.padding(ComposeHelpers.background(
                        ClipHelpers.clip(base, CornerShapes.rounded(4.0f)),
                        ColorConstants.withAlpha(0.2f, Colors.primary(composer)), rectangle), 6.0f, 2.0f);
                BoxMeasurePolicy trustedPolicy = BoxLayouts.measurePolicy(ComposeColors.topStart, false);
                int trustedHashCode = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap trustedLocals = composer.currentCompositionLocalMap();
                Modifier trustedMaterialized = ModifierKt.materialize(composer, trustedModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MathUtils.updateNode(trustedPolicy, composer, setMeasurePolicy);
                MathUtils.updateNode(trustedLocals, composer, setLocalMap);
                NodeHelpers.applyKeyHash(trustedHashCode, composer, setKeyHash, composer, nodeCheck);
                MathUtils.updateNode(trustedMaterialized, composer, setModifier);
                TextStyle labelTiny = ((Typography) composer.consume(typography)).getLabelSmall();
                TextRenderer.text("Trusted", null, Colors.primary(composer), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, labelTiny, composer, 6, 0, 131066);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-469987800);
                composer.end(false);
            }
            // Closes the info row and then the text column, in the reverse order of opening,
            // before the trailing status.
            composer.end(true);
            composer.end(true);
            StackBase.spacer(composer, BoxFactory.width(base, 8.0f));
            // Order of status: downloaded (done icon in the accent colour), then downloading
            // (24-unit spinner), then enabled (icon button bound to onDownload). A disabled idle
            // row shows nothing there. dirty >> 12 & 0xe moves onDownload's slot (bits 13 to 15)
            // into the first slot of iconButton.
            if (downloaded) {
                composer.startReplaceGroup(-643070589);
                IconRenderer.icon(IconHolder.downloadDoneIcon(), CursorUtil.stringResource(composer, R.string.downloaded),
                        BoxFactory.size(base, 24.0f), accent, composer, 3456, 0);
                composer.end(false);
            } else if (downloading) {
                composer.startReplaceGroup(-642775376);
                ProgressSpinner.circular(BoxFactory.size(base, 24.0f), Colors.primary(composer), 2.0f, 0L, 0, 0.0f,
                        composer, 390, 56);
                composer.end(false);
            } else if (enabled) {
                composer.startReplaceGroup(-642535932);
                ComposeHelpers.iconButton(onDownload, null, false, null, null, ViewModelScopes.downloadButtonContent,
                        composer, dirty >> 12 & 0xe | 0x180000, 62);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-642220414);
                composer.end(false);
            }
            // Closes the outer row node.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DownloadItemUpdate(result, downloading, downloaded, enabled, onDownload, changed, 0);
        }
    }

    /**
     * Subtitle style panel. When viewModel must be defaulted, a SubtitleStyleViewModel is fetched
     * from the current ViewModelStoreOwner. Its style flow is collected as state and passed with
     * the view model and a scroll state to the content.
     */
    public static final void subtitleStyleSection(boolean visible, Function0 onBack, SubtitleStyleViewModel viewModel,
            Composer parentComposer, int changed) {
        UiComposerImpl composer = UiComposerImpl.of(parentComposer);
        composer.startRestartGroup(1782433478);
        // 0x80 presets viewModel's slot (bits 7 to 9) to "same" before the skip test, so the view
        // model alone never forces the body; onBack is not compared.
        int dirty = (composer.changedBoolean(visible) ? 4 : 2) | changed | 0x80;
        SubtitleStyleViewModel styleHolder;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composer.startDefaults();
            int dirtyAfterDefaults;
            // On a restart with valid defaults, the given viewModel is reused; otherwise the
            // lookup runs. Both paths clear viewModel's slot.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyAfterDefaults = dirty & ~0x380;
                styleHolder = viewModel;
            } else {
                ViewModelStoreOwner owner = ViewModelOwners.current(composer);
                // Without an owner it logs an error and returns at once, so the panel is not
                // drawn.
                if (owner == null) {
                    Logger5.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                // The owner supplies both values given to ViewModelLookup, together with the
                // view-model class and a null key.
                Factory extras = ExtrasFactory.defaultExtras(OwnerAccess.extrasOf(owner), composer);
                CreationExtras factory = OwnerAccess.factoryOf(owner);
                styleHolder = (SubtitleStyleViewModel) ViewModelLookup.get(Reflection.getOrCreateKotlinClass(SubtitleStyleViewModel.class), owner,
                        null, extras, factory, composer);
                dirtyAfterDefaults = dirty & ~0x380;
            }
            composer.endDefaults();
            ScrollState listState = RangeChecks.rememberHolder(composer);
            MutableValue style = PlayerRouter.collectAsState(styleHolder.style, composer);
            settingsSection(visible, CursorUtil.stringResource(composer, R.string.subtitle_style), onBack,
                    ComposableLambdas.composableLambda(-2093629401,
                            new SettingsComposeLambda(listState, styleHolder, style, 1), composer),
                    composer, dirtyAfterDefaults & 0xe | 0xd80);
        } else {
            composer.skipToGroupEnd();
            styleHolder = viewModel;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The resolved styleHolder, not the raw argument, is kept for restart.
            scope.block = new SubtitleStyleUpdate(styleHolder, onBack, visible, changed, 6);
        }
    }

    /**
     * Subtitle track panel for a Media3 player. It lists the groups from a remembered copy of the
     * player's tracks, and an effect keyed on player and visible is built with that state. action
     * defaults to null (bit 8 of defaultMask) and onTrackSelected to null (bit 0x10).
     */
    public static final void subtitleSection(boolean visible, Player player, Function0 onBack, Function0 action,
            ValueListener onTrackSelected, Composer parentComposer, int changed, int defaultMask) {
        UiComposerImpl composer = UiComposerImpl.of(parentComposer);
        composer.startRestartGroup(1226496230);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(player) ? 32 : 16;
        }
        int hasActionDefault = defaultMask & 8;
        if (hasActionDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(action) ? 2048 : 1024;
        }
        int hasListenerDefault = defaultMask & 0x10;
        int dirtyAll;
        ValueListener listener = onTrackSelected;
        if (hasListenerDefault != 0) {
            dirtyAll = dirty | 0x6000;
        } else {
            dirtyAll = dirty | (composer.changedInstance(onTrackSelected) ? 16384 : 8192);
        }
        int index = 0;
        Function0 extraAction;
        // Skipping needs visible, player, action, onTrackSelected and onBack's caller bits all to
        // read "same".
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            extraAction = null;
            if (hasActionDefault == 0) {
                extraAction = action;
            }
            if (hasListenerDefault != 0) {
                listener = null;
            }
            Object value = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // Seeded from getCurrentTracks() on first composition only. The list below reads this
            // state, so newer tracks show only once the state is written.
            if (value == empty) {
                value = DrawUtils.mutableStateOf(player.getCurrentTracks());
                composer.updateRememberedValue(value);
            }
            ObservableValue tracksState = (MutableValue) value;
            int visibleFlags = dirtyAll & 0xe;
            // The effect is rebuilt when the player instance changed or visible reads "different",
            // matching the two keys it is launched with.
            boolean effectChanged = composer.changedInstance(player) | visibleFlags == 4;
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new SubtitleConfigLambda(visible, player, tracksState, 5);
                composer.updateRememberedValue(effect);
            }
            PlaybackController.launchedEffectWithKeys(player, visible, (ValueListener) effect, composer);
            List groups = ((Tracks) tracksState.getValue()).getGroups();
            ArrayList subtitleTracks = new ArrayList<>();
            int size = groups.size();
            // Text groups are kept in the player's order; a stream without them gives an empty
            // list.
            while (index < size) {
                Object group = groups.get(index);
                index++;
                // Track type 3 is text
                if (((Tracks.Group) group).getType() == 3) {
                    subtitleTracks.add(group);
                }
            }
            // True when text is among disabledTrackTypes; passed to the content as contains.
            boolean contains = player.getTrackSelectionParameters().disabledTrackTypes.contains(3);
            ScrollState listState = RangeChecks.rememberHolder(composer);
            settingsSection(visible, CursorUtil.stringResource(composer, R.string.subtitles), onBack,
                    ComposableLambdas.composableLambda(1825814151,
                            new SubtitleListLambda(listState, contains, subtitleTracks, player, listener, onBack,
                                    extraAction), composer),
                    composer, visibleFlags | 0xd80);
        } else {
            // In the skip path, extraAction keeps the raw action and listener keeps the raw
            // callback for the restart block.
            composer.skipToGroupEnd();
            extraAction = action;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SubtitleSectionUpdate(visible, player, onBack, extraAction, listener, changed, defaultMask);
        }
    }

    // Returns the display language and the joined details (flags, label, channels, codec) of a track.
    public static final ObjectPair buildTrackInfo(Context context, RemoteMediaTrack mediaTrack) {
        // Details are collected in a fixed order: forced, default, title, then, for audio tracks
        // only, the channel layout and the codec name.
        ArrayList<String> list = new ArrayList<>();
        String language = mediaTrack.language;
        String codec = mediaTrack.codec;
        String fallback = null;
        // A null or blank language becomes "und", which shows as the language_unknown string.
        if (language != null) {
            if (StringsKt.isBlank(language)) {
                language = null;
            }
            if (language == null) {
                language = "und";
            }
        } else {
            language = "und";
        }
        String displayName;
        if (language.equals("und")) {
            displayName = context.getString(R.string.language_unknown);
        } else {
            // Under an English default locale, "en" gives "English"; under French, "anglais"
            // becomes "Anglais" through the first-letter upper-casing. A tag with no known name,
            // such as "xyz", comes back as "xyz", equals the tag and falls back to "XYZ".
            displayName = Locale.forLanguageTag(language).getDisplayLanguage(Locale.getDefault());
            if (displayName.length() > 0) {
                String first = String.valueOf(displayName.charAt(0));
                String firstUpper = first.toUpperCase(Locale.ROOT);
                displayName = firstUpper + displayName.substring(1);
            }
            if (StringsKt.isBlank(displayName) || displayName.equalsIgnoreCase(language)) {
                displayName = language.toUpperCase(Locale.ROOT);
            }
        }
        if (mediaTrack.isForced) {
            String forced = context.getString(R.string.track_forced);
            list.add(forced);
        }
        if (mediaTrack.isDefault) {
            String defaultTrack = context.getString(R.string.track_default);
            list.add(defaultTrack);
        }
        // The title is dropped when blank or equal to the codec ignoring case, e.g. title "aac"
        // with codec "aac", so the codec is not shown twice.
        String title = StringsKt.trim(mediaTrack.title).toString();
        if (StringsKt.isBlank(title) || title.equalsIgnoreCase(codec)) {
            title = null;
        }
        if (title != null) {
            list.add(title);
        }
        // Channel counts map as follows: 1 gives the mono string, 2 the stereo string, 6 gives
        // "5.1", and 7 or 8 give "7.1". Any other count adds nothing.
        if (mediaTrack.kind == StreamType2.AUDIO) {
            int channels = mediaTrack.channelCount;
            if (channels != 1) {
                int i = 6 << 2;
                if (channels != 2) {
                    if (channels != 6) {
                        if (channels == 7 || channels == 8) {
                            list.add("7.1");
                        }
                    } else {
                        list.add("5.1");
                    }
                } else {
                    String stereo = context.getString(R.string.audio_stereo);
                    list.add(stereo);
                }
            } else {
                String mono = context.getString(R.string.audio_mono);
                list.add(mono);
            }
            Locale locale = Locale.ROOT;
            String codecUpper = codec.toUpperCase(locale);
            // The codec is upper-cased under Locale.ROOT, then the substitutions run innermost
            // first: EAC3 and E-AC-3 to Dolby+, AC3 and AC-3 to Dolby, DCA to DTS, MP4A-LATM to
            // AAC.
            list.add(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringUtils2.replace(
                    StringUtils2.replace(StringUtils2.replace(codecUpper, "EAC3", "Dolby+"), "E-AC-3", "Dolby+"), "AC3",
                    "Dolby"), "AC-3", "Dolby", false), "DCA", "DTS", false), "MP4A-LATM", "AAC", false));
        }
        // An empty list makes details null. Otherwise the entries join with " - ". For example, a
        // forced subtitle titled "Commentary" gives the track_forced text and "Commentary" joined
        // by " - ".
        if (list.isEmpty()) {
            list = null;
        }
        String details = list != null ? CollectionsKt.joinToString(list, " - ", "", "", -1, "...", null) : fallback;
        return new ObjectPair(displayName, details);
    }

    /**
     * Builds the same language and details pair for a Media3 Format. forced and default come from
     * selectionFlags and channels from channelCount for any track type. A codec entry is added
     * only when sampleMimeType starts with "audio/". Unlike buildTrackInfo, a null language alone
     * becomes "und", and the label is not compared with the codec.
     */
    public static final ObjectPair buildTrackInfoFromFormat(Context context, Format format) {
        ArrayList<String> list = new ArrayList<>();
        String language = format.language;
        if (language == null) {
            language = "und";
        }
        String displayName;
        if (language.equals("und")) {
            displayName = context.getString(R.string.language_unknown);
        } else {
            displayName = Locale.forLanguageTag(language).getDisplayLanguage(Locale.getDefault());
            if (displayName.length() > 0) {
                String first = String.valueOf(displayName.charAt(0));
                String firstUpper = first.toUpperCase(Locale.ROOT);
                displayName = firstUpper + displayName.substring(1);
            }
            if (StringsKt.isBlank(displayName) || displayName.equalsIgnoreCase(language)) {
                displayName = language.toUpperCase(Locale.ROOT);
            }
        }
        int flags = format.selectionFlags;
        // Bit 1 marks the default track, bit 2 a forced one
        boolean isDefault = (flags & 1) != 0;
        if ((flags & 2) != 0) {
            String forced = context.getString(R.string.track_forced);
            list.add(forced);
        }
        if (isDefault) {
            String defaultTrack = context.getString(R.string.track_default);
            list.add(defaultTrack);
        }
        String label = format.label;
        String fallback = null;
        // A blank label is dropped; any other label is added as it is.
        if (label != null) {
            if (StringsKt.isBlank(label)) {
                label = null;
            }
            if (label != null) {
                list.add(label);
            }
        }
        int channels = format.channelCount;
        // -1 is Media3's NO_VALUE for an unknown count. Like any count other than 1, 2, 6, 7 or 8,
        // it adds no entry.
        if (channels != -1) {
            if (channels != 1) {
                if (channels != 2) {
                    if (channels != 6) {
                        if (channels == 7 || channels == 8) {
                            list.add("7.1");
                        }
                    } else {
                        list.add("5.1");
                    }
                } else {
                    String stereo = context.getString(R.string.audio_stereo);
                    list.add(stereo);
                }
            } else {
                String mono = context.getString(R.string.audio_mono);
                list.add(mono);
            }
        }
        String mimeType = format.sampleMimeType;
        // "audio/eac3" becomes "EAC3" and then "Dolby+". The later AC3 step leaves "Dolby+" alone,
        // but run first it would give "EDolby". "audio/mp4a-latm" gives "AAC", and a video or text
        // MIME type adds nothing.
        if (mimeType != null && StringsKt.startsWith(mimeType, "audio/", false)) {
            String codecUpper = StringsKt.substringAfter(mimeType, "audio/", mimeType).toUpperCase(Locale.ROOT);
            list.add(StringsKt.replace(StringsKt.replace(StringsKt.replace(codecUpper, "MP4A-LATM", "AAC", false), "EAC3", "Dolby+", false), "AC3", "Dolby", false));
        }
        if (list.isEmpty()) {
            list = null;
        }
        // A track with no flags, no label, an unknown channel count and a non-audio MIME type
        // returns details as null.
        String details = list != null ? CollectionsKt.joinToString(list, " - ", "", "", -1, "...", null) : fallback;
        return new ObjectPair(displayName, details);
    }

    /** toggleSwitches under the name the settings list calls it by (SettingsLambda): the list's scroll hints. */
    public static final void verticalScrollbar(LazyListState listState, Modifier modifier, Composer composer, int changed) {
        // Passes changed through unchanged, so callers must fill its slots as toggleSwitches
        // expects: listState in slot 0 and modifier in slot 1.
        toggleSwitches(listState, modifier, composer, changed);
    }

    /** iconTitleRow under the name the settings screens call it by (SettingsLambda). */
    public static final void IconSettingRow(ImageVector icon, String title, String subtitle, Function0 onClick, Composer composer,
            int changed) {
        // Passes changed through unchanged, so the caller's slots must match iconTitleRow: icon,
        // title, subtitle and onClick in slots 0 to 3.
        iconTitleRow(icon, title, subtitle, onClick, composer, changed);
    }

    /**
     * The file's list that TaskCoroutine kind 16 reads for its class initialisation only (the value goes unused there);
     * GUESS that it is the speed list, the file's only list.
     */
    public static final List entries = speeds;
}
