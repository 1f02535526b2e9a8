/*
 * One Function2 serves six callbacks chosen by kind. Each kind casts payload to its own type, and
 * flag adjusts sizes, tints or weights. Kinds 0 and 3 forward to InsertionAdapter.renderToggle and
 * PlayerUtils5.ToggleContent. Kind 1 draws a favourite icon inside a half-transparent black box.
 * Kind 2 shows a download icon and label picked from a DownloadStatus. Kind 4 is a draw callback
 * that paints a circle for an ArcProgress. Any other kind lays out a padded full-width row with a
 * text label and, when flag is set, a trailing icon.
 */
package app.core;

import androidx.compose.ui.Alignment;
import app.core.ac3;
import androidx.compose.runtime.CompositionLocalMap;
import app.core.ct4;
import app.core.ek8;
import app.core.ela;
import app.core.jh3;
import app.core.l51;
import kotlin.Unit;
import app.core.ow3;
import app.core.p15;
import androidx.compose.runtime.Composer;
import app.core.vm5;
import tv.iptvtitan.app.R;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;

public final class ActionButtonsLambda implements Function2 {
    public final boolean flag;
    public final Object payload;
    /**
     * Selects the branch in invoke: each value from 0 to 4 has its own case, and every other value
     * falls to the default row layout.
     */
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                PlaybackSession playbackSession = (PlaybackSession) this.payload;
                ((Integer) obj2).intValue();
                InsertionAdapter.renderToggle(playbackSession, this.flag, (Composer) obj, PlayerAppHelpers.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 1: {
                FavoriteState favoriteState = (FavoriteState) this.payload;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // False only when the mask's low two bits equal 2, e.g. mask 2 or 6; masks 1 or 3
                // give true.
                boolean changed = (intValue & 3) != 2;
                jh3 composerImpl = jh3.of(composer);
                if (composerImpl.S(intValue & 1, changed)) {
                    // The box edge is 30 with flag set and 26 without; its background is
                    // ColorConstants.Black at alpha 0.5 in ShapeConstants.Default.
                    Modifier backgroundModifier = ComposeHelpers.withBackgroundShape(BoxFactory.size(ModifierCompanion.INSTANCE, this.flag ? 30.0f : 26.0f), ColorConstants.withAlpha(0.5f, ColorConstants.Black), ShapeConstants.Default);
                    MeasurePolicy boxPolicy = ArrangementKt.boxPolicy(ComposeColors.CenterAlignment, false);
                    // The box node is emitted inline. The hash, local map and materialized
                    // modifier are captured first. After f0, either k(TextStyle.Constructor) or o0
                    // runs depending on the S field. The policy, local map, hash, init step and
                    // modifier are then applied in that order before the child icon.
                    int hashCode = Long.hashCode(composerImpl.T);
                    CompositionLocalMap localMap = composerImpl.l();
                    Modifier materialized = ModifierKt.materialize(composerImpl, backgroundModifier);
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.k(TextStyle.Constructor);
                    } else {
                        composerImpl.o0();
                    }
                    ct4.N(boxPolicy, composerImpl, ComposeColors.SetMeasurePolicy);
                    ct4.N(localMap, composerImpl, ComposeColors.SetLocalMap);
                    ct4.N(hashCode, composerImpl, ComposeColors.SetHash);
                    ct4.I(composerImpl, ComposeColors.InitNode);
                    ct4.N(materialized, composerImpl, ComposeColors.SetModifier);
                    // Icon and tint both follow isFavorite: favoriteIcon with a tint from vm5.c
                    // when true, defaultIcon with ColorConstants.Unspecified when false.
                    UiState icon = favoriteState.isFavorite ? AuthError.favoriteIcon() : CollectionUtils.defaultIcon();
                    String label = p15.H(composerImpl, R.string.favorite);
                    long tint;
                    if (favoriteState.isFavorite) {
                        tint = vm5.c(composerImpl, 2084576671, composerImpl, false);
                    } else {
                        composerImpl.b0(2084577432);
                        composerImpl.p(false);
                        tint = ColorConstants.Unspecified;
                    }
                    // The icon edge is 16 with flag set and 14 without, so it sits inside the 30
                    // or 26 box.
                    ow3.a(icon, label, BoxFactory.size(ModifierCompanion.INSTANCE, !this.flag ? 14.0f : 16.0f), tint, composerImpl, 0, 0);
                    composerImpl.p(true);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                DownloadStatus downloadStatus = (DownloadStatus) this.payload;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                jh3 composerImpl = jh3.of(composer);
                if (composerImpl.S(intValue & 1, changed)) {
                    // A null status becomes -1 instead of being looked up by ordinal, so it falls
                    // through to the download icon.
                    int i = downloadStatus == null ? -1 : StatusSwitchMap.$SwitchMap$t$fd2[downloadStatus.ordinal()];
                    // Mapped value 1 gives ChangeReason.icon(), 2 or 3 gives the refresh icon, and
                    // anything else, including -1, gives the download icon.
                    UiState icon = i != 1 ? (i == 2 || i == 3) ? ModifiersKt.getRefreshIcon() : AppUtilsKt.getDownloadIcon() : ChangeReason.icon();
                    // PAUSED and FAILED use the download_retry label; every other status, and
                    // null, uses download.
                    String label = p15.H(composerImpl, (downloadStatus == DownloadStatus.PAUSED || downloadStatus == DownloadStatus.FAILED) ? R.string.download_retry : R.string.download);
                    long tint;
                    // flag chooses the tint: the vm5.c result when true, l51.f when false.
                    if (this.flag) {
                        tint = vm5.c(composerImpl, 1056439466, composerImpl, false);
                    } else {
                        composerImpl.b0(1056440046);
                        composerImpl.p(false);
                        tint = l51.f;
                    }
                    ow3.a(icon, label, null, tint, composerImpl, 0, 4);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Function2 twoArgFunction = (Function2) this.payload;
                ((Integer) obj2).intValue();
                PlayerUtils5.ToggleContent(this.flag, twoArgFunction, (Composer) obj, PlayerAppHelpers.interleaveBits(1));
                return Unit.INSTANCE;
            }
            case 4: {
                ArcProgress arcProgress = (ArcProgress) this.payload;
                DrawCommands drawCommands = (DrawCommands) obj;
                DrawSize drawSize = (DrawSize) obj2;
                // The radius is half the default stroke width in pixels, so the circle's diameter
                // equals the stroke width; e.g. a 4 px stroke gives radius 2.
                long color = arcProgress.colorFor(this.flag, true);
                float strokeWidth = ArcDefaults.defaultStrokeWidth;
                long size = drawSize.value;
                DrawCommands.drawCircleDefault(drawCommands, color, drawCommands.toPx(strokeWidth) / 2.0f, size, null, 120);
                return Unit.INSTANCE;
            }
            default: {
                String str = (String) this.payload;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                boolean changed = (intValue & 3) != 2;
                jh3 composerImpl = jh3.of(composer);
                if (composerImpl.S(intValue & 1, changed)) {
                    // The row fills the full width, is padded by 16, and aligns its children with
                    // ComposeColors.TopEnd.
                    Modifier paddedModifier = ModifierKt.padding(BoxFactory.fillWidth(ModifierCompanion.INSTANCE, 1.0f), 16.0f);
                    Alignment.Vertical align2 = ComposeColors.TopEnd;
                    ek8 rowPolicy = RowLayout.measure(ComposableLambdas.EMPTY, align2, composerImpl, 48);
                    int hashCode = Long.hashCode(composerImpl.T);
                    CompositionLocalMap localMap = composerImpl.l();
                    Modifier materialized = ModifierKt.materialize(composerImpl, paddedModifier);
                    composerImpl.f0();
                    if (composerImpl.S) {
                        composerImpl.k(TextStyle.Constructor);
                    } else {
                        composerImpl.o0();
                    }
                    ct4.N(rowPolicy, composerImpl, ComposeColors.SetMeasurePolicy);
                    ct4.N(localMap, composerImpl, ComposeColors.SetLocalMap);
                    ct4.N(hashCode, composerImpl, ComposeColors.SetHash);
                    ct4.I(composerImpl, ComposeColors.InitNode);
                    ct4.N(materialized, composerImpl, ComposeColors.SetModifier);
                    long textColor;
                    // flag drives both text colour and weight: the vm5.c colour and ac3.E when
                    // set, l51.e and ac3.C when not.
                    if (this.flag) {
                        textColor = vm5.c(composerImpl, -11638976, composerImpl, false);
                    } else {
                        composerImpl.b0(-11638403);
                        composerImpl.p(false);
                        textColor = l51.e;
                    }
                    // The base text style is the bodyMedium entry of the Typography read through
                    // ThemeTokens.tokenKey.
                    TextStyle typeScale = ((Typography) composerImpl.j(ThemeTokens.tokenKey)).getBodyMedium();
                    ac3 fontWeight = this.flag ? ac3.E : ac3.C;
                    // A WeightElement of 1 with fill true lets the label take the free width,
                    // which leaves the optional icon at the row's end.
                    ela.d(str, ModifierKt.offsetPadding(new WeightElement(1.0f, true), 4.0f, 0.0f, 0.0f, 0.0f, 14), textColor, 0L, null, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, typeScale, composerImpl, 0, 0, 131000);
                    // Only when flag is set is a 20-size ChangeReason icon, tinted from l51.b and
                    // with no description, added after the label.
                    if (this.flag) {
                        composerImpl.b0(-360458636);
                        UiState icon = ChangeReason.icon();
                        long iconTint = l51.b(composerImpl);
                        ow3.a(icon, null, BoxFactory.size(ModifierCompanion.INSTANCE, 20.0f), iconTint, composerImpl, 432, 0);
                        composerImpl.p(false);
                    } else {
                        composerImpl.b0(-360235250);
                        composerImpl.p(false);
                    }
                    composerImpl.p(true);
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor; kind comes straight from i.
     */
    public ActionButtonsLambda(Object obj, boolean z, int i) {
        this.kind = i;
        this.payload = obj;
        this.flag = z;
    }

    /**
     * Java picks this overload over the Object one whenever the first argument's static type is
     * PlaybackSession, and it always sets kind 0.
     */
    public ActionButtonsLambda(PlaybackSession playbackSession, boolean z, int i) {
        this.kind = 0;
        this.payload = playbackSession;
        this.flag = z;
    }

    /**
     * Same as the general constructor with the argument order swapped; kind comes from i.
     */
    public ActionButtonsLambda(boolean z, Object obj, int i) {
        this.kind = i;
        this.flag = z;
        this.payload = obj;
    }

    /**
     * Java prefers this over the (boolean, Object, int) overload when the second argument is
     * statically a Function2, and it always sets kind 3.
     */
    public ActionButtonsLambda(boolean z, Function2 twoArgFunction, int i) {
        this.kind = 3;
        this.flag = z;
        this.payload = twoArgFunction;
    }
}
