package app.core;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Shape;
import tv.iptvtitan.app.R;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * One composable slot body per mode. Each call either emits one icon or text for its mode or skips
 * the group. Any mode without its own case, including negatives and values above 28, falls to the
 * profile name label.
 */
public final class OverlayContent implements Function2 {
    public final int mode;

    public OverlayContent(int i) {
        this.mode = i;
    }

    /**
     * obj must be a ComposerImpl and obj2 a non-null Integer. Otherwise the cast or unboxing
     * throws before anything is emitted. The result is always Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        NodeFactory nodeFactory = ComposeDestinations.placeKey;
        Modifier dimensionsKt = DimensionsKt.companion;
        Unit unit = Unit.INSTANCE;
        // Exactly one case runs per call, so z is set at most once and never carries over between
        // cases.
        boolean z = false;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // z is false only when the two low bits equal 2. Bit 0 is passed on separately, so
                // 2 gives (0, false), 3 gives (1, true) and 0 gives (0, true).
                if ((intValue & 3) != 2) {
                    z = true;
                }
                int i2 = intValue & 1;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                // Every case keeps the same pairing: emit the content when shouldExecute agrees,
                // otherwise call skipCurrentGroup. Removing the skip leaves the group unaccounted
                // for.
                if (composerImpl.shouldExecute(i2, z)) {
                    // The description here is the fixed text "Back". Case 11 draws the same icon
                    // with a localized string.
                    IconKt.Icon(AppUtils4.getArrowBackIcon(), "Back", null, ColorConstants.defaultTint, composer, 3120, 4);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if ((intValue2 & 3) != 2) {
                    z = true;
                }
                int i3 = intValue2 & 1;
                ComposerImpl composerImpl2 = ComposerImpl.of(composer2);
                if (composerImpl2.shouldExecute(i3, z)) {
                    IconKt.Icon(ComposeHelpers2.getHighQualityIcon(), ResourceHelpers.stringResource(composer2, R.string.quality_switch_action), null, ColorConstants.defaultTint, composer2, 3072, 4);
                } else {
                    composerImpl2.skipCurrentGroup();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if ((intValue3 & 3) != 2) {
                    z = true;
                }
                int i4 = intValue3 & 1;
                ComposerImpl composerImpl3 = ComposerImpl.of(composer3);
                if (composerImpl3.shouldExecute(i4, z)) {
                    // No content description is given for the avatar icon.
                    IconKt.Icon(AvatarIndex.getIcon(), null, null, Colors.primary, composer3, 48, 4);
                } else {
                    composerImpl3.skipCurrentGroup();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if ((intValue4 & 3) != 2) {
                    z = true;
                }
                int i5 = intValue4 & 1;
                ComposerImpl composerImpl4 = ComposerImpl.of(composer4);
                if (composerImpl4.shouldExecute(i5, z)) {
                    IconKt.Icon(ModifierKt.getActionIcon(), ResourceHelpers.stringResource(composer4, R.string.clear), null, Colors.primary, composer4, 0, 4);
                } else {
                    composerImpl4.skipCurrentGroup();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if ((intValue5 & 3) != 2) {
                    z = true;
                }
                int i6 = intValue5 & 1;
                ComposerImpl composerImpl5 = ComposerImpl.of(composer5);
                if (composerImpl5.shouldExecute(i6, z)) {
                    // Only this icon passes 0L as its tint. It is also the only close icon with an
                    // explicit size, 28.
                    IconKt.Icon(ModifierKt.getActionIcon(), ResourceHelpers.stringResource(composer5, R.string.close), BoxFactory.sizeModifier(dimensionsKt, 28.0f), 0L, composer5, 384, 8);
                } else {
                    composerImpl5.skipCurrentGroup();
                }
                return unit;
            case 5:
            case 6:
            case 7:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                // Computed directly instead of through z, by the same rule: false only when the
                // two low bits are 2.
                boolean z2 = (intValue6 & 3) != 2;
                int i7 = intValue6 & 1;
                ComposerImpl composerImpl6 = ComposerImpl.of(composer6);
                if (composerImpl6.shouldExecute(i7, z2)) {
                    // Shared container for modes 5 to 7. It is 32 square and filled with the base
                    // color at 0.6 alpha in the rounded shape.
                    Modifier sizeModifier = BoxFactory.sizeModifier(dimensionsKt, 32.0f);
                    long withAlpha = ColorConstants.withAlpha(0.6f, ColorConstants.baseColor);
                    Shape roundedShape = Shapes.roundedCorner(8.0f);
                    Modifier withBackgroundShape = ComposeHelpers.withBackgroundShape(sizeModifier, withAlpha, roundedShape);
                    Alignment alignment = ComposeColors.alignment;
                    MeasurePolicy measurePolicy = ArrangementKt.measurePolicy(alignment, false);
                    // Long.hashCode folds the 64-bit key into an int as the XOR of its upper and
                    // lower halves. For example, 0x1_00000002 becomes 1 ^ 2 = 3.
                    int compositeKeyHash = Long.hashCode(composerImpl6.compoundKeyHash);
                    CompositionLocalMap currentLocalMap = composerImpl6.currentLocalMap();
                    Modifier composed = ModifierKt.composed(composer6, withBackgroundShape);
                    ComposeUiNode.Companion.getClass();
                    // This opens a node that end(true) below closes. Any early return added
                    // between the two would leave the node open.
                    composerImpl6.startReusableNode();
                    // A node is created from nodeFactory only while inserting. On later passes the
                    // existing node is reused and only its properties are set again.
                    if (composerImpl6.inserting) {
                        composerImpl6.createNode(nodeFactory);
                    } else {
                        composerImpl6.useNode();
                    }
                    // The setters run in a fixed order. The composite key hash is applied before
                    // the modifier is set, so keep new setters inside this sequence.
                    FunctionsKt.initializeNode(measurePolicy, composer6, ComposeColors.setMeasurePolicy);
                    FunctionsKt.initializeNode(currentLocalMap, composer6, ComposeColors.setResolvedCompositionLocals);
                    FunctionsKt.initializeNode(compositeKeyHash, composer6, ComposeColors.setCompositeKeyHash);
                    FunctionsKt.updateNode(composer6, ComposeColors.applyCompositeKeyHash);
                    FunctionsKt.initializeNode(composed, composer6, ComposeColors.setModifier);
                    // i still holds the mode, so the three modes differ only in their icon. Mode 5
                    // is Stop, mode 6 is the PiP drawable and mode 7 is Fullscreen. Mode 7 is
                    // drawn at 20 rather than 18.
                    if (i == 5) {
                        IconKt.Icon(ModifierKt.getActionIcon(), "Stop", BoxFactory.sizeModifier(dimensionsKt, 18.0f), ColorConstants.defaultTint, composer6, 3504, 0);
                    } else if (i == 6) {
                        // The PiP glyph comes from a drawable, so it goes through a painter
                        // instead of an icon value.
                        IconKt.IconWithPainter(Equality.painterResource(composer6, R.drawable.ic_pip), "PiP", BoxFactory.sizeModifier(dimensionsKt, 18.0f), ColorConstants.defaultTint, composer6, 3512, 0);
                    } else {
                        IconKt.Icon(ScreenIcons.getFullscreenIcon(), "Fullscreen", BoxFactory.sizeModifier(dimensionsKt, 20.0f), ColorConstants.defaultTint, composer6, 3504, 0);
                    }
                    // Closes the node opened by startReusableNode; both calls stay on this branch.
                    composerImpl6.end(true);
                } else {
                    composerImpl6.skipCurrentGroup();
                }
                return unit;
            case 8:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if ((intValue7 & 3) != 2) {
                    z = true;
                }
                int i8 = intValue7 & 1;
                ComposerImpl composerImpl7 = ComposerImpl.of(composer7);
                if (composerImpl7.shouldExecute(i8, z)) {
                    // Only the string is supplied. The other arguments and the trailing ints match
                    // the plain Text calls in cases 9 and 29.
                    TextKt.Text(ResourceHelpers.stringResource(composer7, R.string.clear_recents_confirm_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262142);
                } else {
                    composerImpl7.skipCurrentGroup();
                }
                return unit;
            case 9:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if ((intValue8 & 3) != 2) {
                    z = true;
                }
                int i9 = intValue8 & 1;
                ComposerImpl composerImpl8 = ComposerImpl.of(composer8);
                if (composerImpl8.shouldExecute(i9, z)) {
                    TextKt.Text(ResourceHelpers.stringResource(composer8, R.string.auto_next_episode_ask_message), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 262142);
                } else {
                    composerImpl8.skipCurrentGroup();
                }
                return unit;
            case 10:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if ((intValue9 & 3) != 2) {
                    z = true;
                }
                int i10 = intValue9 & 1;
                ComposerImpl composerImpl9 = ComposerImpl.of(composer9);
                if (composerImpl9.shouldExecute(i10, z)) {
                    // The paywall close button uses the same action icon as cases 3, 4 and 28,
                    // told apart only by its description.
                    IconKt.Icon(ModifierKt.getActionIcon(), ResourceHelpers.stringResource(composer9, R.string.paywall_close), null, Colors.primary, composer9, 0, 4);
                } else {
                    composerImpl9.skipCurrentGroup();
                }
                return unit;
            case 11:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if ((intValue10 & 3) != 2) {
                    z = true;
                }
                int i11 = intValue10 & 1;
                ComposerImpl composerImpl10 = ComposerImpl.of(composer10);
                if (composerImpl10.shouldExecute(i11, z)) {
                    // Unlike case 0, the description is localized and the tint is
                    // Colors.secondary.
                    IconKt.Icon(AppUtils4.getArrowBackIcon(), ResourceHelpers.stringResource(composer10, R.string.back), null, Colors.secondary, composer10, 0, 4);
                } else {
                    composerImpl10.skipCurrentGroup();
                }
                return unit;
            case 12:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if ((intValue11 & 3) != 2) {
                    z = true;
                }
                int i12 = intValue11 & 1;
                ComposerImpl composerImpl11 = ComposerImpl.of(composer11);
                if (composerImpl11.shouldExecute(i12, z)) {
                    // Cases 12 to 23 are toolbar icons. All are sized 24 with the default tint and
                    // a localized description, except case 20, which is a fixed "Back" at 28.
                    IconKt.Icon(CharClassifier.getEpgGuideIcon(), ResourceHelpers.stringResource(composer11, R.string.cd_epg_guide), BoxFactory.sizeModifier(dimensionsKt, 24.0f), ColorConstants.defaultTint, composer11, 3456, 0);
                } else {
                    composerImpl11.skipCurrentGroup();
                }
                return unit;
            case 13:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if ((intValue12 & 3) != 2) {
                    z = true;
                }
                int i13 = intValue12 & 1;
                ComposerImpl composerImpl12 = ComposerImpl.of(composer12);
                if (composerImpl12.shouldExecute(i13, z)) {
                    IconKt.Icon(MediaScreenUtils.getVolumeUpIcon(), ResourceHelpers.stringResource(composer12, R.string.audio), BoxFactory.sizeModifier(dimensionsKt, 24.0f), ColorConstants.defaultTint, composer12, 3456, 0);
                } else {
                    composerImpl12.skipCurrentGroup();
                }
                return unit;
            case 14:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if ((intValue13 & 3) != 2) {
                    z = true;
                }
                int i14 = intValue13 & 1;
                ComposerImpl composerImpl13 = ComposerImpl.of(composer13);
                if (composerImpl13.shouldExecute(i14, z)) {
                    IconKt.Icon(RangeChecks.getSubtitlesIcon(), ResourceHelpers.stringResource(composer13, R.string.subtitles), BoxFactory.sizeModifier(dimensionsKt, 24.0f), ColorConstants.defaultTint, composer13, 3456, 0);
                } else {
                    composerImpl13.skipCurrentGroup();
                }
                return unit;
            case 15:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if ((intValue14 & 3) != 2) {
                    z = true;
                }
                int i15 = intValue14 & 1;
                ComposerImpl composerImpl14 = ComposerImpl.of(composer14);
                if (composerImpl14.shouldExecute(i15, z)) {
                    IconKt.Icon(ScreenIcons.getPlaybackSpeedIcon(), ResourceHelpers.stringResource(composer14, R.string.playback_speed), BoxFactory.sizeModifier(dimensionsKt, 24.0f), ColorConstants.defaultTint, composer14, 3456, 0);
                } else {
                    composerImpl14.skipCurrentGroup();
                }
                return unit;
            case 16:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if ((intValue15 & 3) != 2) {
                    z = true;
                }
                int i16 = intValue15 & 1;
                ComposerImpl composerImpl15 = ComposerImpl.of(composer15);
                if (composerImpl15.shouldExecute(i16, z)) {
                    IconKt.Icon(ParcelWriter.getExternalPlayerIcon(), ResourceHelpers.stringResource(composer15, R.string.open_with_external_player), BoxFactory.sizeModifier(dimensionsKt, 24.0f), ColorConstants.defaultTint, composer15, 3456, 0);
                } else {
                    composerImpl15.skipCurrentGroup();
                }
                return unit;
            case 17:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if ((intValue16 & 3) != 2) {
                    z = true;
                }
                int i17 = intValue16 & 1;
                ComposerImpl composerImpl16 = ComposerImpl.of(composer16);
                if (composerImpl16.shouldExecute(i17, z)) {
                    IconKt.IconWithPainter(Equality.painterResource(composer16, R.drawable.ic_pip), ResourceHelpers.stringResource(composer16, R.string.pip_title), BoxFactory.sizeModifier(dimensionsKt, 24.0f), ColorConstants.defaultTint, composer16, 3464, 0);
                } else {
                    composerImpl16.skipCurrentGroup();
                }
                return unit;
            case 18:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if ((intValue17 & 3) != 2) {
                    z = true;
                }
                int i18 = intValue17 & 1;
                ComposerImpl composerImpl17 = ComposerImpl.of(composer17);
                if (composerImpl17.shouldExecute(i18, z)) {
                    IconKt.Icon(AndroidUtils.createScreenRotationIcon(), ResourceHelpers.stringResource(composer17, R.string.cd_rotate_screen), BoxFactory.sizeModifier(dimensionsKt, 24.0f), ColorConstants.defaultTint, composer17, 3456, 0);
                } else {
                    composerImpl17.skipCurrentGroup();
                }
                return unit;
            case 19:
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if ((intValue18 & 3) != 2) {
                    z = true;
                }
                int i19 = intValue18 & 1;
                ComposerImpl composerImpl18 = ComposerImpl.of(composer18);
                if (composerImpl18.shouldExecute(i19, z)) {
                    IconKt.Icon(ResourceHelpers.getMoreIcon(), ResourceHelpers.stringResource(composer18, R.string.cd_more_options), BoxFactory.sizeModifier(dimensionsKt, 24.0f), ColorConstants.defaultTint, composer18, 3456, 0);
                } else {
                    composerImpl18.skipCurrentGroup();
                }
                return unit;
            case 20:
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if ((intValue19 & 3) != 2) {
                    z = true;
                }
                int i20 = intValue19 & 1;
                ComposerImpl composerImpl19 = ComposerImpl.of(composer19);
                if (composerImpl19.shouldExecute(i20, z)) {
                    IconKt.Icon(AppUtils4.getArrowBackIcon(), "Back", BoxFactory.sizeModifier(dimensionsKt, 28.0f), ColorConstants.defaultTint, composer19, 3504, 0);
                } else {
                    composerImpl19.skipCurrentGroup();
                }
                return unit;
            case 21:
                Composer composer20 = (Composer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if ((intValue20 & 3) != 2) {
                    z = true;
                }
                int i21 = intValue20 & 1;
                ComposerImpl composerImpl20 = ComposerImpl.of(composer20);
                if (composerImpl20.shouldExecute(i21, z)) {
                    IconKt.Icon(AppHelpers.getVideoLibraryIcon(), ResourceHelpers.stringResource(composer20, R.string.section_episodes), BoxFactory.sizeModifier(dimensionsKt, 24.0f), ColorConstants.defaultTint, composer20, 3456, 0);
                } else {
                    composerImpl20.skipCurrentGroup();
                }
                return unit;
            case 22:
                Composer composer21 = (Composer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if ((intValue21 & 3) != 2) {
                    z = true;
                }
                int i22 = intValue21 & 1;
                ComposerImpl composerImpl21 = ComposerImpl.of(composer21);
                if (composerImpl21.shouldExecute(i22, z)) {
                    IconKt.Icon(UiHelpers.getDvrIcon(), ResourceHelpers.stringResource(composer21, R.string.cd_select_channel), BoxFactory.sizeModifier(dimensionsKt, 24.0f), ColorConstants.defaultTint, composer21, 3456, 0);
                } else {
                    composerImpl21.skipCurrentGroup();
                }
                return unit;
            case 23:
                Composer composer22 = (Composer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if ((intValue22 & 3) != 2) {
                    z = true;
                }
                int i23 = intValue22 & 1;
                ComposerImpl composerImpl22 = ComposerImpl.of(composer22);
                if (composerImpl22.shouldExecute(i23, z)) {
                    IconKt.Icon(ComposeHelpers2.getHighQualityIcon(), ResourceHelpers.stringResource(composer22, R.string.settings_channel_quality_picker), BoxFactory.sizeModifier(dimensionsKt, 24.0f), ColorConstants.defaultTint, composer22, 3456, 0);
                } else {
                    composerImpl22.skipCurrentGroup();
                }
                return unit;
            case 24:
                Composer composer23 = (Composer) obj;
                int intValue23 = ((Integer) obj2).intValue();
                if ((intValue23 & 3) != 2) {
                    z = true;
                }
                int i24 = intValue23 & 1;
                ComposerImpl composerImpl23 = ComposerImpl.of(composer23);
                if (composerImpl23.shouldExecute(i24, z)) {
                    // The chevron has no description and is drawn at 13, the same size as the lock
                    // badge in case 25.
                    IconKt.Icon(RangeChecks.getChevronIcon(), null, BoxFactory.sizeModifier(dimensionsKt, 13.0f), ColorConstants.defaultTint, composer23, 3504, 0);
                } else {
                    composerImpl23.skipCurrentGroup();
                }
                return unit;
            case 25:
                Composer composer24 = (Composer) obj;
                int intValue24 = ((Integer) obj2).intValue();
                if ((intValue24 & 3) != 2) {
                    z = true;
                }
                int i25 = intValue24 & 1;
                ComposerImpl composerImpl24 = ComposerImpl.of(composer24);
                if (composerImpl24.shouldExecute(i25, z)) {
                    IconKt.Icon(AppUtils2.getLockIcon(), ResourceHelpers.stringResource(composer24, R.string.profile_locked_badge), BoxFactory.sizeModifier(dimensionsKt, 13.0f), ColorConstants.defaultTint, composer24, 3456, 0);
                } else {
                    composerImpl24.skipCurrentGroup();
                }
                return unit;
            case 26:
                Composer composer25 = (Composer) obj;
                int intValue25 = ((Integer) obj2).intValue();
                if ((intValue25 & 3) != 2) {
                    z = true;
                }
                int i26 = intValue25 & 1;
                ComposerImpl composerImpl25 = ComposerImpl.of(composer25);
                if (composerImpl25.shouldExecute(i26, z)) {
                    // Unlike the plain Text calls, this one passes Colors.secondary and
                    // FontWeight.Weight700. Its trailing ints differ accordingly (1572864 and
                    // 262074 against 0 and 262142). Change them together with the arguments.
                    TextKt.Text(ResourceHelpers.stringResource(composer25, R.string.profile_delete_confirm_title), null, Colors.secondary, 0L, null, TextWeight.Weight700, 0L, null, 0L, 0, false, 0, 0, null, null, composer25, 1572864, 0, 262074);
                } else {
                    composerImpl25.skipCurrentGroup();
                }
                return unit;
            case 27:
                Composer composer26 = (Composer) obj;
                int intValue26 = ((Integer) obj2).intValue();
                if ((intValue26 & 3) != 2) {
                    z = true;
                }
                int i27 = intValue26 & 1;
                ComposerImpl composerImpl26 = ComposerImpl.of(composer26);
                if (!composerImpl26.shouldExecute(i27, z)) {
                    composerImpl26.skipCurrentGroup();
                }
                return unit;
            case 28:
                Composer composer28 = (Composer) obj;
                int intValue28 = ((Integer) obj2).intValue();
                if ((intValue28 & 3) != 2) {
                    z = true;
                }
                int i29 = intValue28 & 1;
                ComposerImpl composerImpl28 = ComposerImpl.of(composer28);
                if (composerImpl28.shouldExecute(i29, z)) {
                    IconKt.Icon(ModifierKt.getActionIcon(), ResourceHelpers.stringResource(composer28, R.string.cancel), null, Colors.primary, composer28, 0, 4);
                } else {
                    composerImpl28.skipCurrentGroup();
                }
                return unit;
            // Reached for mode 29 and for any mode with no case above.
            default:
                Composer composer27 = (Composer) obj;
                int intValue27 = ((Integer) obj2).intValue();
                if ((intValue27 & 3) != 2) {
                    z = true;
                }
                int i28 = intValue27 & 1;
                ComposerImpl composerImpl27 = ComposerImpl.of(composer27);
                if (composerImpl27.shouldExecute(i28, z)) {
                    TextKt.Text(ResourceHelpers.stringResource(composer27, R.string.profile_name_label), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer27, 0, 0, 262142);
                } else {
                    composerImpl27.skipCurrentGroup();
                }
                return unit;
        }
    }
}
