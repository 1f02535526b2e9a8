package app.core;
import android.content.res.Configuration;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import tv.iptvtitan.app.R;

/**
 * Draws the player area with its cast, error, channel badge and control overlays, or a
 * select-channel prompt when nothing is selected.
 */
public abstract class ChannelPlayerScreen {

    /**
     * Throws NullPointerException if the value is null, and ClassCastException if it is not a
     * Boolean.
     */
    public static final boolean unwrapBoolean(MutableValue mutableValue) {
        return ((Boolean) mutableValue.getValue()).booleanValue();
    }

    /**
     * A null value is returned as null. Any non-String value throws ClassCastException.
     */
    public static final String unwrapString(MutableValue mutableValue) {
        return (String) mutableValue.getValue();
    }

    public static final void PlayerOverlay(
        final ExoPlayer exoPlayer,
        final PlayerView playerView,
        final Channel channel,
        final boolean isBuffering,
        final boolean hasSelection,
        final String resizeMode,
        final boolean isCastConnecting,
        final boolean isCasting,
        final String castDeviceName,
        final String errorMessage,
        final String errorDetail,
        final Action onBackClick,
        final Action onInPictureInPictureClick,
        final Action onShowControls,
        final Action onCastClick,
        final boolean isPipActive,
        final Action onPipModeChange,
        UiComposer composer,
        final int i
    ) {
        int resizeIndex;
        HorizontalAlignment centerHorizontally = LayoutDefaults.centerHorizontally;
        BoxAlignment center = LayoutDefaults.center;

        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(1208366150);

        // Each tracked parameter owns a three-bit slot: the upper flag of the pair means it
        // changed since the last run, the lower means it did not. Bits already set in i from the
        // caller are kept.
        int changed1 = i
            | (composerImpl.changedInstance(playerView) ? 32 : 16)
            | (composerImpl.changed(channel) ? 256 : 128)
            | (composerImpl.changedFlag(isBuffering) ? 2048 : 1024)
            | (composerImpl.changedFlag(hasSelection) ? 16384 : 8192)
            | (composerImpl.changed(resizeMode) ? 131072 : 65536)
            | (composerImpl.changedFlag(isCastConnecting) ? 1048576 : 524288)
            | (composerImpl.changedFlag(isCasting) ? 8388608 : 4194304)
            | (composerImpl.changed(castDeviceName) ? 67108864 : 33554432)
            | (composerImpl.changed(errorMessage) ? 536870912 : 268435456);

        // Slots are numbered from bit 1 upward. Slot 3 (bits 9 to 11) is left empty for
        // onShowControls.
        int changed2 = (composerImpl.changed(errorDetail) ? 4 : 2)
            | (composerImpl.changedInstance(onBackClick) ? 32 : 16)
            | (composerImpl.changedInstance(onInPictureInPictureClick) ? 256 : 128)
            | (composerImpl.changedInstance(onCastClick) ? 16384 : 8192)
            | (composerImpl.changedFlag(isPipActive) ? 131072 : 65536)
            | (composerImpl.changedInstance(onPipModeChange) ? 1048576 : 524288);

        // skip the body when nothing relevant changed
        if (composerImpl.shouldExecute(changed1 & 1, (306783377 & changed1) != 306783376 || (598163 & changed2) != 598162)) {
            // map the resize mode to the player view's resize index
            switch (resizeMode) {
                // A null resizeMode throws NullPointerException in this switch. Any unknown string
                // falls back to 0, the same as "fit". 0, 3 and 4 are the fit, fill and zoom modes
                // of AspectRatioFrameLayout.
                case "fit":
                    resizeIndex = 0;
                    break;
                case "fill":
                    resizeIndex = 3;
                    break;
                case "zoom":
                    resizeIndex = 4;
                    break;
                default:
                    resizeIndex = 0;
                    break;
            }

            // An error counts as present if either the message or the detail is non-null, even
            // when the other is null.
            boolean hasError = errorDetail != null || errorMessage != null;
            boolean castActive = isCastConnecting || isCasting;
            Configuration configuration = (Configuration) composerImpl.consume(ResourceKeys.configuration);
            int screenWidthDp = configuration.screenWidthDp;
            int screenHeightDp = configuration.screenHeightDp;
            // In landscape the player is capped at 40% of the screen height, for example 400dp
            // high gives 160dp. In portrait the cap is 300dp when the width is at least 600dp, and
            // 500dp otherwise.
            float maxHeight = screenWidthDp > screenHeightDp ? screenHeightDp * 0.4f : screenWidthDp >= 600 ? 300.0f : 500.0f;

            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UiModifier box = SizeModifiers.fillMaxWidth(modifier, 1.0f);
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(LayoutDefaults.topCenter, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValuesMap localMap = composerImpl.currentLocalMap();
            UiModifier materializedBox = ModifierUtils.materialize(composerImpl, box);
            UiNodeFactory.companion.getClass();
            // Each layout node follows the same steps: reuse the node or create it, then set the
            // measure policy, local map, key hash and modifier. The key hash and local map are
            // read before the node starts.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.inserting;
            NodeConstructor constructor = NodeFactories.constructor;

            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
            NodeUpdates.set(boxPolicy, composerImpl, setMeasurePolicy);
            NodeSetter setLocalMap = LayoutDefaults.setLocalMap;
            NodeUpdates.set(localMap, composerImpl, setLocalMap);
            NodeSetter setKeyHash = LayoutDefaults.setCompositeKeyHash;
            NodeUpdates.set(Integer.valueOf(hashCode), composerImpl, setKeyHash);
            NodeUpdater updateNode = LayoutDefaults.updateNode;
            NodeUpdates.apply(composerImpl, updateNode);
            NodeSetter setModifier = LayoutDefaults.setModifier;
            NodeUpdates.set(materializedBox, composerImpl, setModifier);

            // 1.7777778 is 16:9, limited by maxHeight. For example, a 360dp wide phone leaves
            // 328dp after 16dp side padding, which gives about 184.5dp of height, well under the
            // 500dp cap.
            UiModifier clip = ClipModifiers.clip(
                AspectRatioModifiers.aspectRatio(SizeModifiers.heightIn(ModifierUtils.paddingSymmetricDefault(modifier, 16.0f, 0.0f, 2), 0.0f, maxHeight, 1), 1.7777778f, false),
                RoundedShapes.rounded(12.0f)
            );
            long black = ColorConstants.black;
            ShapeValue rectangle = Shapes.rectangle;
            UiModifier playerBox = ComposeHelpers.withBackgroundShape(clip, black, rectangle);

            BoxAlignment topStart = LayoutDefaults.topStart;
            LayoutPolicy playerPolicy = BoxLayouts.boxPolicy(topStart, false);
            int hashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValuesMap playerLocalMap = composerImpl.currentLocalMap();
            UiModifier materializedPlayerBox = ModifierUtils.materialize(composerImpl, playerBox);
            composerImpl.startReusableNode();

            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            NodeUpdates.set(playerPolicy, composerImpl, setMeasurePolicy);
            NodeUpdates.set(playerLocalMap, composerImpl, setLocalMap);
            NodeKeyHelper.updateKeyHash(hashCode2, composerImpl, setKeyHash, composerImpl, updateNode);
            NodeUpdates.set(materializedPlayerBox, composerImpl, setModifier);

            BoxContent scope1 = BoxContent.INSTANCE;

            if (hasSelection) {
                // Every branch, including the empty ones, opens its own replace group with a
                // distinct key. This keeps the slot layout aligned when a condition flips between
                // runs.
                composerImpl.startReplaceGroup(-1608092919);
                FillModifier fillSize = SizeModifiers.fillMaxSize;
                boolean changedPlayer = composerImpl.changedInstance(playerView) | composerImpl.changedInt(resizeIndex);
                // Remembered slots are read in call order on every run, so these two reads must
                // stay in this order and must not be made conditional.
                Object state = composerImpl.rememberedValue();
                EmptyMarker empty = ComposerSentinels.empty;

                // The factory is rebuilt when the PlayerView instance or the resize index changes,
                // or when no value has been stored yet.
                if (changedPlayer || state == empty) {
                    state = new PlayerViewLambda(playerView, resizeIndex, 3);
                    composerImpl.updateRememberedValue(state);
                }

                ViewCallback factory = (ViewCallback) state;
                boolean changedResize = composerImpl.changedInt(resizeIndex);
                Object listener = composerImpl.rememberedValue();
                // The listener depends only on the resize index, so a new PlayerView alone does
                // not replace it.
                if (changedResize || listener == empty) {
                    listener = new ResizeModeLambda(resizeIndex, 5);
                    composerImpl.updateRememberedValue(listener);
                }

                AndroidViewHost.androidView(factory, fillSize, (ViewCallback) listener, composerImpl, 48, 0);

                // areEqual lets a null channel fall through, so channel is non-null inside the
                // radio branch.
                if (ObjectUtils.areEqual(channel != null ? channel.getType() : null, "radio")) {
                    composerImpl.startReplaceGroup(-1606972455);
                    RadioArtwork.show(channel.getName(), channel.getLogo(), fillSize, composerImpl, 384);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(-1606704336);
                    composerImpl.endGroup(false);
                }

                // The cast panel is shown only when there is no error, so the error panel takes
                // its place.
                if (castActive && !hasError) {
                    composerImpl.startReplaceGroup(-1606549708);
                    UiModifier infoBox = ComposeHelpers.withBackgroundShape(
                        fillSize,
                        ColorConstants.withAlpha(0.85f, black),
                        rectangle
                    );
                    LayoutPolicy infoPolicy = BoxLayouts.boxPolicy(center, false);
                    int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValuesMap infoLocalMap = composerImpl.currentLocalMap();
                    UiModifier materializedInfoBox = ModifierUtils.materialize(composerImpl, infoBox);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }

                    NodeUpdates.set(infoPolicy, composerImpl, setMeasurePolicy);
                    NodeUpdates.set(infoLocalMap, composerImpl, setLocalMap);
                    NodeKeyHelper.updateKeyHash(hashCode3, composerImpl, setKeyHash, composerImpl, updateNode);
                    NodeUpdates.set(materializedInfoBox, composerImpl, setModifier);

                    ColumnPolicy columnPolicy = ColumnLayouts.columnPolicy(ComposeSupport.centeredArrangement, centerHorizontally, composerImpl, 54);
                    int hashCode4 = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValuesMap columnLocalMap = composerImpl.currentLocalMap();
                    UiModifier materializedColumn = ModifierUtils.materialize(composerImpl, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }

                    NodeUpdates.set(columnPolicy, composerImpl, setMeasurePolicy);
                    NodeUpdates.set(columnLocalMap, composerImpl, setLocalMap);
                    NodeKeyHelper.updateKeyHash(hashCode4, composerImpl, setKeyHash, composerImpl, updateNode);
                    NodeUpdates.set(materializedColumn, composerImpl, setModifier);

                    IconVector castIcon = isCasting ? CastConnectedIcons.castConnected() : PlayerIcons.cast();
                    long primary = ThemeColors.primary(composerImpl);
                    IconView.icon(castIcon, null, SizeModifiers.size(modifier, 40.0f), primary, composerImpl, 432, 0);
                    Spacers.spacer(composerImpl, SizeModifiers.height(modifier, 8.0f));
                    String castText;
                    if (isCastConnecting) {
                        castText = ComposeShortcuts.groupedString(composerImpl, 1217051747, R.string.cast_connecting, composerImpl, false);
                    } else {
                        composerImpl.startReplaceGroup(1217054132);
                        // A null device name is shown as an empty string instead of "null".
                        castText = Strings.format(R.string.casting_to, new Object[]{castDeviceName == null ? "" : castDeviceName}, composerImpl);
                        composerImpl.endGroup(false);
                    }
                    TextStyleSpec bodyStyle = ((TypographySet) composerImpl.consume(TypographyLocals.typography)).bodyStyle;
                    Texts.text(castText, null, ColorConstants.white, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 384, 0, 131066);
                    if (isCastConnecting) {
                        ComposeShortcuts.spacerThenGroup(8.0f, -925768472, composerImpl, composerImpl, modifier);
                        ProgressIndicators.circular(SizeModifiers.size(modifier, 24.0f), ThemeColors.primary(composerImpl), 2.0f, 0L, 0, 0.0f, composerImpl, 390, 56);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(-925431161);
                        composerImpl.endGroup(false);
                    }
                    // Closes the column node, the cast box node and the cast replace group.
                    GroupEnds.endGroups(composerImpl, true, true, false);
                } else {
                    composerImpl.startReplaceGroup(-1604954448);
                    composerImpl.endGroup(false);
                }

                if (hasError) {
                    composerImpl.startReplaceGroup(-1604820621);
                    UiModifier errorBox = ComposeHelpers.withBackgroundShape(
                        fillSize,
                        ColorConstants.withAlpha(0.7f, black),
                        rectangle
                    );
                    LayoutPolicy errorPolicy = BoxLayouts.boxPolicy(center, false);
                    int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValuesMap errorLocalMap = composerImpl.currentLocalMap();
                    UiModifier materializedErrorBox = ModifierUtils.materialize(composerImpl, errorBox);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }

                    NodeUpdates.set(errorPolicy, composerImpl, setMeasurePolicy);
                    NodeUpdates.set(errorLocalMap, composerImpl, setLocalMap);
                    NodeKeyHelper.updateKeyHash(hashCode3, composerImpl, setKeyHash, composerImpl, updateNode);
                    NodeUpdates.set(materializedErrorBox, composerImpl, setModifier);

                    IconVector errorIcon = PlayerIcons.error();
                    long errorTint = ColorConstants.errorTint;
                    IconView.icon(errorIcon, null, SizeModifiers.size(modifier, 32.0f), errorTint, composerImpl, 3504, 0);
                    // Closes the error box node, then its replace group.
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(-1604454480);
                    composerImpl.endGroup(false);
                }

                if (channel == null) {
                    composerImpl.startReplaceGroup(-1604342199);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(-1604342198);
                    // Order matters: the 12dp outer padding sits outside the rounded background,
                    // and the 8dp/4dp padding sits inside it around the label.
                    UiModifier badge = ModifierUtils.paddingSymmetric(
                        ComposeHelpers.withBackgroundShape(
                            ModifierUtils.paddingAll(scope1.align(modifier, topStart), 12.0f),
                            ColorConstants.withAlpha(0.6f, black),
                            RoundedShapes.rounded(4.0f)
                        ),
                        8.0f,
                        4.0f
                    );
                    LayoutPolicy badgePolicy = BoxLayouts.boxPolicy(topStart, false);
                    int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValuesMap badgeLocalMap = composerImpl.currentLocalMap();
                    UiModifier materializedBadge = ModifierUtils.materialize(composerImpl, badge);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }

                    NodeUpdates.set(badgePolicy, composerImpl, setMeasurePolicy);
                    NodeUpdates.set(badgeLocalMap, composerImpl, setLocalMap);
                    NodeKeyHelper.updateKeyHash(hashCode3, composerImpl, setKeyHash, composerImpl, updateNode);
                    NodeUpdates.set(materializedBadge, composerImpl, setModifier);

                    String label = ChannelLabels.label(channel, composerImpl);
                    TextStyleSpec labelStyle = ((TypographySet) composerImpl.consume(TypographyLocals.typography)).labelStyle;
                    Texts.text(label, null, ColorConstants.white, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 384, 0, 131066);
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(false);
                }

                ComposeHelpers.iconButton(onInPictureInPictureClick, ModifierUtils.paddingAll(scope1.align(modifier, LayoutDefaults.topEnd), 4.0f), false, null, null,
                        ComposeSupport.rememberLambda(1508265739, new IconContentLambda(castActive, 3), composerImpl),
                        composerImpl, changed2 >> 6 & 0xe | 0x180000, 60);

                // The spinner is hidden while casting or when an error is shown, so it never draws
                // over those panels.
                if (isBuffering && !castActive && !hasError) {
                    composerImpl.startReplaceGroup(-1602613638);
                    ProgressIndicators.circular(scope1.align(modifier, center), ThemeColors.primary(composerImpl), 0.0f, 0L, 0, 0.0f, composerImpl, 0, 60);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(-1602438736);
                    composerImpl.endGroup(false);
                }

                if (onCastClick != null) {
                    composerImpl.startReplaceGroup(-1602305560);
                    ComposeHelpers.iconButton(onCastClick, ModifierUtils.paddingAll(scope1.align(modifier, LayoutDefaults.bottomStart), 4.0f), false, null, null,
                            PlayerOverlaySingletons.castIcon, composerImpl, changed2 >> 12 & 0xe | 0x180000, 60);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(-1601467568);
                    composerImpl.endGroup(false);
                }

                // The picture-in-picture toggle is hidden while casting or on error.
                if (!castActive && !hasError) {
                    composerImpl.startReplaceGroup(-1601346668);
                    ComposeHelpers.iconButton(onPipModeChange, ModifierUtils.paddingAll(scope1.align(modifier, LayoutDefaults.bottomCenter), 4.0f), false, null, null,
                            ComposeSupport.rememberLambda(-1751480607, new IconContentLambda(isPipActive, 4), composerImpl),
                            composerImpl, changed2 >> 18 & 0xe | 0x180000, 60);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(-1600427952);
                    composerImpl.endGroup(false);
                }

                ComposeHelpers.iconButton(onBackClick, ModifierUtils.paddingAll(scope1.align(modifier, LayoutDefaults.bottomEnd), 4.0f), false, null, null,
                        PlayerOverlaySingletons.backIcon, composerImpl, changed2 >> 3 & 0xe | 0x180000, 60);
                composerImpl.endGroup(false);
            } else {
                // When nothing is selected, no player view is attached. Only a prompt column is
                // shown.
                composerImpl.startReplaceGroup(-1599569531);
                UiModifier selectColumn = scope1.align(modifier, center);
                ColumnPolicy selectPolicy = ColumnLayouts.columnPolicy(ComposeSupport.topArrangement, centerHorizontally, composerImpl, 48);
                int hashCode3 = Long.hashCode(composerImpl.compoundKeyHash);
                LocalValuesMap selectLocalMap = composerImpl.currentLocalMap();
                UiModifier materializedSelectColumn = ModifierUtils.materialize(composerImpl, selectColumn);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }

                NodeUpdates.set(selectPolicy, composerImpl, setMeasurePolicy);
                NodeUpdates.set(selectLocalMap, composerImpl, setLocalMap);
                NodeKeyHelper.updateKeyHash(hashCode3, composerImpl, setKeyHash, composerImpl, updateNode);
                NodeUpdates.set(materializedSelectColumn, composerImpl, setModifier);

                IconVector tvIcon = ChannelIcons.tv();
                long muted = ThemeColors.muted;
                IconView.icon(tvIcon, null, SizeModifiers.size(modifier, 48.0f), muted, composerImpl, 432, 0);
                Texts.text(ComposeShortcuts.spacerThenString(8.0f, R.string.select_channel, composerImpl, composerImpl, modifier), null, muted, 0L, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, ((TypographySet) composerImpl.consume(TypographyLocals.typography)).bodyStyle, composerImpl, 0, 0, 131066);
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            }

            // Closes the player box node and then the outer box node.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
        } else {
            // Nothing tracked changed, so the previous output is kept.
            composerImpl.skipToGroupEnd();
        }

        RestartScope endRestartGroup = composerImpl.endRestartGroup();
        // A null scope means this call cannot be restarted. Otherwise the block captures every
        // parameter, including i, so the overlay can be run again alone.
        if (endRestartGroup != null) {
            endRestartGroup.block = new PlayerOverlayRestart(exoPlayer, playerView, channel, isBuffering, hasSelection, resizeMode, isCastConnecting, isCasting, castDeviceName, errorMessage, errorDetail, onBackClick, onInPictureInPictureClick, onShowControls, onCastClick, isPipActive, onPipModeChange, i);
        }
    }
}
