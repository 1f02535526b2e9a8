/*
 * Static helpers over Android platform APIs: edge-effect and render-effect shims, a font-variation
 * string that folds in the system font weight adjustment, display rounded corners, job stop
 * reasons, audio descriptor parsing, network request fields, view translation and
 * picture-in-picture. The picture-in-picture path runs through two composables,
 * rememberPipEnabledState and rememberPipModeEffect. Both read the activity and lifecycle owner
 * from composition locals, remember states in a fixed slot order and register keyed effects whose
 * lambdas share those states. createPipParams builds the PictureInPictureParams that
 * updatePipParams, enterPictureInPicture, rememberPipEnterEffect and rememberPipExitEffect apply.
 * Several wrappers catch platform exceptions and then fall back or drop them.
 */
package app.core;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.graphics.drawable.Icon;
import android.graphics.fonts.Font;
import android.media.AudioDescriptor;
import android.media.MediaFormat;
import android.media.metrics.LogSessionId;
import android.net.NetworkRequest;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.LongSparseArray;
import android.util.Rational;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.RoundedCorner;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.EdgeEffect;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.work.impl.background.systemjob.SystemJobService;
import androidx.work.WorkInfo;
import androidx.compose.ui.text.AnnotatedString;

import com.velrator.iptvtitan.mobile.MobileMainActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

import tv.iptvtitan.app.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.LifecycleOwner;

public abstract class PipUtils {
    /**
     * Tries the constructor that takes an attribute set, passing null attributes. If that throws
     * anything, the one-argument constructor is used instead.
     */
    public static EdgeEffect createEdgeEffect(Context context) {
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable unused) {
            return new EdgeEffect(context);
        }
    }

    public static Path getCutoutPath(DisplayCutout displayCutout) {
        return displayCutout.getCutoutPath();
    }

    /**
     * Reports the current stretch distance of the edge effect. If the call throws, 0 is returned,
     * so callers see no stretch.
     */
    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable unused) {
            return 0.0f;
        }
    }

    /**
     * When both radii are zero, the result is a zero offset effect that leaves content unchanged
     * instead of a blur. Any other pair blurs: (0, 4) still blurs, because only two zeros take the
     * first branch. NodeListUtils.toTileMode maps edgeTreatment to a Shader.TileMode.
     */
    public static RenderEffect createBlurRenderEffect(float radiusX, float radiusY, int edgeTreatment) {
        return (radiusX == 0.0f && radiusY == 0.0f) ? RenderEffect.createOffsetEffect(0.0f, 0.0f) : RenderEffect.createBlurEffect(radiusX, radiusY, NodeListUtils.toTileMode(edgeTreatment));
    }

    /**
     * A null holder clears any render effect on the view; otherwise the holder's platform
     * RenderEffect is applied. applyRenderNodeEffect below follows the same rule for a render
     * node.
     */
    public static void applyRenderEffect(View view, RenderEffectHolder renderEffect) {
        view.setRenderEffect(renderEffect != null ? renderEffect.asRenderEffect() : null);
    }

    public static void applyRenderNodeEffect(RenderNode renderNode, RenderEffectHolder renderEffect) {
        renderNode.setRenderEffect(renderEffect != null ? renderEffect.asRenderEffect() : null);
    }

    /**
     * Returns the distance the edge effect consumed. If onPullDistance throws, the older onPull is
     * called with the same arguments and 0 is reported as consumed.
     */
    public static float onPullDistanceCompat(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        try {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        } catch (Throwable unused) {
            edgeEffect.onPull(deltaDistance, displacement);
            return 0.0f;
        }
    }

    /**
     * Builds a comma-separated list of quoted axis names and values. With a weight adjustment of
     * 0, TextJoiner does the formatting with a density-aware SettingFormatter. Otherwise each
     * value is written raw, the 'wght' axis is shifted by the adjustment and clamped to 1..1000,
     * and a 'wght' entry is appended if none exists. With adjustment 300, [wght 500, wdth 100]
     * gives "'wght' 800.0,'wdth' 100.0", while [wght 900] is clamped to "'wght' 1000.0".
     */
    public static final String buildVariationSettings(FontVariationSettings variationSettings, Context context) {
        DisplayDensity density = DensityUtils.fromContext(context);
        int weightAdjustment;
        // An SDK below 31 counts as no adjustment, and so does Integer.MAX_VALUE from
        // getAdjustment. The value is read twice, once for the test and once to keep.
        if (Build.VERSION.SDK_INT >= 31 && FontWeightCompat.getAdjustment(context.getResources().getConfiguration()) != Integer.MAX_VALUE) {
            weightAdjustment = FontWeightCompat.getAdjustment(context.getResources().getConfiguration());
        } else {
            weightAdjustment = 0;
        }
        if (weightAdjustment == 0) {
            List settings = variationSettings.settings;
            SettingFormatter formatter = new SettingFormatter(density, 19);
            return TextJoiner.join(settings, null, formatter, 31);
        }
        List settings = variationSettings.settings;
        int size = settings.size();
        String result = "";
        boolean hasWeight = false;
        for (int index = 0; index < size; index++) {
            FontVariationSetting setting = (FontVariationSetting) settings.get(index);
            float value;
            if (Intrinsics.areEqual(setting.getAxisName(), "wght")) {
                // Shift the weight axis by the system font weight adjustment
                value = RangesKt.coerceIn(setting.getValue() + weightAdjustment, 1.0f, 1000.0f);
                hasWeight = true;
            } else {
                value = setting.getValue();
            }
            // The separator goes before every entry except the first, so no trailing comma is
            // left.
            if (index != 0) {
                result = result + ",";
            }
            String axisName = setting.getAxisName();
            result = result + "'" + axisName + "' " + value;
        }
        if (!hasWeight) {
            // With no weight axis present, a default of 400 plus the adjustment is appended,
            // clamped to 1..1000, so adjustment -500 gives 1.0 rather than -100.0. A comma is
            // added only when earlier entries exist. Empty settings with adjustment 300 therefore
            // give just "'wght' 700.0".
            float weight = RangesKt.coerceIn(weightAdjustment + 400.0f, 1.0f, 1000.0f);
            return String.valueOf(!variationSettings.settings.isEmpty() ? result + "," : result) + "'wght' " + weight;
        }
        return result;
    }

    /**
     * Returns the same system font weight adjustment that buildVariationSettings uses. It returns
     * 0 instead when context is null, the SDK is below 31, or the adjustment is Integer.MAX_VALUE.
     */
    public static final int getSmallestWidthDp(Context context) {
        if (context == null || Build.VERSION.SDK_INT < 31 || FontWeightCompat.getAdjustment(context.getResources().getConfiguration()) == Integer.MAX_VALUE) {
            return 0;
        }
        return FontWeightCompat.getAdjustment(context.getResources().getConfiguration());
    }

    public static void drawNinePatchRect(Canvas canvas, NinePatch ninePatch, Rect rect, Paint paint) {
        canvas.drawPatch(ninePatch, rect, paint);
    }

    public static void drawNinePatchRectF(Canvas canvas, NinePatch ninePatch, RectF rectF, Paint paint) {
        canvas.drawPatch(ninePatch, rectF, paint);
    }

    /**
     * Copies the player's log session id into the codec's MediaFormat under "log-session-id". It
     * is skipped when the id equals LogSessionIds.none(). mediaFormat is cast to MediaFormat, so
     * it must hold one.
     */
    public static void setLogSessionId(MediaCodecAdapter.Configuration dependencyScope, PlayerId logSessionHolder) {
        LogSessionId logSessionId = logSessionHolder.getLogSessionId();
        if (!logSessionId.equals(LogSessionIds.none())) {
            ((MediaFormat) dependencyScope.mediaFormat).setString("log-session-id", logSessionId.getStringId());
        }
    }

    public static Shader.TileMode getDecalTileMode() {
        return Shader.TileMode.DECAL;
    }

    /**
     * Returns null below API 31 and when the display reports no corner at that position. It also
     * returns null, after logging, when the corner reports a position outside 0..3. Positions 0..3
     * pass through unchanged together with the corner's radius and center.
     */
    public static RoundedCornerInfo getRoundedCorner(Display display, int position) {
        if (Build.VERSION.SDK_INT >= 31) {
            RoundedCorner roundedCorner = display.getRoundedCorner(position);
            if (roundedCorner != null) {
                int cornerPosition = roundedCorner.getPosition();
                int mappedPosition;
                switch (cornerPosition) {
                    case 0:
                        mappedPosition = 0;
                        break;
                    case 1:
                        mappedPosition = 1;
                        break;
                    case 2:
                        mappedPosition = 2;
                        break;
                    case 3:
                        mappedPosition = 3;
                        break;
                    default:
                        Logger5.logError(StringJoin.withPrefix(cornerPosition, "Invalid position: "));
                        return null;
                }
                int radius = roundedCorner.getRadius();
                Point center = roundedCorner.getCenter();
                return new RoundedCornerInfo(mappedPosition, radius, center);
            }
        }
        return null;
    }

    /**
     * Returns platform stop reasons 0..15 unchanged and maps every other value to -512; for
     * example, 7 stays 7 and 20 becomes -512.
     */
    public static int getStopReason(JobParameters parameters) {
        int stopReason = parameters.getStopReason();
        int jobServiceValue = WorkInfo.STOP_REASON_UNKNOWN;
        switch (stopReason) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                break;
            default:
                stopReason = -512;
                break;
        }
        return stopReason;
    }

    /**
     * On API 31 and above with a non-null list, collects channel layouts from descriptors whose
     * standard is 1 and whose payload is exactly 3 bytes. Descriptors with other lengths are
     * logged and skipped, and other standards are skipped without logging. On any other SDK, or
     * for a null list, the result is ForwardIterator.EMPTY.
     */
    public static FrozenList parseAudioDescriptors(List list) {
        if (Build.VERSION.SDK_INT >= 31 && list != null) {
            // The set is ordered by the ChannelCountKey comparator, reversed. Entries that compare
            // equal collapse, so each distinct key appears once in the result.
            TreeSet treeSet = new TreeSet(Comparator.comparing(new ChannelCountKey(0)).reversed());
            for (Object item : list) {
                AudioDescriptor audioDescriptor = Logger5.asAudioDescriptor(item);
                if (audioDescriptor.getStandard() == 1) {
                    byte[] descriptor = audioDescriptor.getDescriptor();
                    if (descriptor.length != 3) {
                        ViewModelScopes.logWarning("Invalid SAD length: " + descriptor.length);
                        continue;
                    }
                    // The first byte holds the channel count minus one in bits 0..2 and a format
                    // code in bits 3..6, and only format 1 is kept. For byte 0x0D, 5 + 1 gives 6
                    // channels and (0x0D >> 3) & 15 gives format 1, so that layout is added.
                    byte b = descriptor[0];
                    int channelCount = (b & 7) + 1;
                    if (((b >> 3) & 15) == 1) {
                        treeSet.add(AudioChannels.forChannelCount(channelCount));
                    }
                }
            }
            return FrozenList.copyOf(treeSet);
        }
        FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
        return ForwardIterator.EMPTY;
    }

    public static void getHints(Canvas canvas, int[] glyphIds, int glyphIdOffset, float[] positions, int positionOffset, int glyphCount, Font font, Paint paint) {
        canvas.drawGlyphs(glyphIds, glyphIdOffset, positions, positionOffset, glyphCount, font, paint);
    }

    /**
     * Composable that tracks picture-in-picture for an ExoPlayer and returns whether PiP mode is
     * active. Its values are remembered by position: the pip-mode, pip-request, launch, listener,
     * support, playback, lifecycle, pause and params slots are read with nextSlot in this order on
     * every composition. Reordering or skipping one would hand every later read the wrong object.
     */
    public static final boolean rememberPipEnabledState(ExoPlayer exoPlayer, boolean isPlaying, Rational rational, Rect rect, boolean autoEnter, Function0 onPipModeChanged, Composer composer, int changedFlags, int defaultFlags) {
        Rational aspectRatio;
        // defaultFlags marks omitted arguments: bit 4 substitutes a 16:9 aspect ratio and bit 8
        // substitutes a null source rect.
        if ((defaultFlags & 4) != 0) {
            aspectRatio = new Rational(16, 9);
        } else {
            aspectRatio = rational;
        }
        Rect sourceRect = (defaultFlags & 8) != 0 ? null : rect;
        UiComposerImpl composerImpl = UiComposerImpl.of(composer);
        Context context = (Context) composerImpl.readLocal(Locals.LOCAL_CONTEXT);
        HostActivity activity;
        // A context that is not a HostActivity leaves activity null, and the effects below then
        // receive null.
        if (context instanceof HostActivity) {
            activity = (HostActivity) context;
        } else {
            activity = null;
        }
        LifecycleOwner scopeOwner = (LifecycleOwner) composerImpl.readLocal(OwnerLocals.current);
        Object pipModeSlot = composerImpl.nextSlot();
        Object empty = ComposerEmpty.EMPTY;
        // EMPTY means this is the first composition, so a new false state is created and stored.
        // Later compositions get the same state object back.
        if (pipModeSlot == empty) {
            pipModeSlot = DrawUtils.stateOf(Boolean.FALSE);
            composerImpl.storeSlot(pipModeSlot);
        }
        MutableValue pipModeState = (MutableValue) pipModeSlot;
        Object pipRequestSlot = composerImpl.nextSlot();
        if (pipRequestSlot == empty) {
            pipRequestSlot = DrawUtils.stateOf(Boolean.FALSE);
            composerImpl.storeSlot(pipRequestSlot);
        }
        MutableValue pipRequestState = (MutableValue) pipRequestSlot;
        MutableValue latestCallback = DrawUtils.rememberUpdated(onPipModeChanged, composerImpl);
        MobileMainActivity mainActivity;
        if (activity instanceof MobileMainActivity) {
            mainActivity = (MobileMainActivity) activity;
        } else {
            mainActivity = null;
        }
        // The checks are joined with | rather than ||, so every changed call runs each time and
        // the composer sees the same sequence of comparisons. The launch lambda is rebuilt only
        // when the activity, the player or the callback holder differs.
        boolean launchChanged = composerImpl.changedInstance(mainActivity) | composerImpl.changedInstance(exoPlayer) | composerImpl.changed(latestCallback);
        Object launchSlot = composerImpl.nextSlot();
        if (launchChanged || launchSlot == empty) {
            launchSlot = new SuspendCaseLambda(2, mainActivity, exoPlayer, latestCallback, null);
            composerImpl.storeSlot(launchSlot);
        }
        Function2 launchBlock = (Function2) launchSlot;
        int sentinel = MobileMainActivity.sentinel;
        // The launch effect is keyed on mainActivity, which is null unless the host is a
        // MobileMainActivity.
        SideEffects.launchedEffect(mainActivity, composerImpl, launchBlock);
        boolean listenerChanged = composerImpl.changedInstance(activity) | composerImpl.changedInstance(exoPlayer);
        Object listenerSlot = composerImpl.nextSlot();
        if (listenerChanged || listenerSlot == empty) {
            listenerSlot = new PlayerEffectLambda(activity, exoPlayer, pipModeState, pipRequestState, 0);
            composerImpl.storeSlot(listenerSlot);
        }
        // The listener effect is keyed on the activity and the player. It shares pipModeState and
        // pipRequestState with the lifecycle effect below.
        SideEffects.disposableEffectTwoKeys(activity, exoPlayer, (Function1) listenerSlot, composerImpl);
        Object supportedSlot = composerImpl.nextSlot();
        if (supportedSlot == empty) {
            // Support is computed once, on first composition, as API 26 or above plus the system
            // picture_in_picture feature. The stored Boolean is reused afterward.
            supportedSlot = Boolean.valueOf(Build.VERSION.SDK_INT >= 26 && context.getPackageManager().hasSystemFeature("android.software.picture_in_picture"));
            composerImpl.storeSlot(supportedSlot);
        }
        Boolean pipSupported = (Boolean) supportedSlot;
        boolean supported = pipSupported;
        Object playbackSlot = composerImpl.nextSlot();
        if (playbackSlot == empty) {
            playbackSlot = DrawUtils.stateOf(Boolean.FALSE);
            composerImpl.storeSlot(playbackSlot);
        }
        MutableValue playbackState = (MutableValue) playbackSlot;
        // The current PiP mode is one of the keys, so each change of mode disposes the lifecycle
        // effect and runs it again.
        Object[] lifecycleKeys = {scopeOwner, exoPlayer, pipSupported, (Boolean) pipModeState.getValue()};
        boolean lifecycleChanged = composerImpl.changedInstance(activity) | composerImpl.changedInstance(exoPlayer) | composerImpl.changedInstance(scopeOwner);
        Object lifecycleSlot = composerImpl.nextSlot();
        if (lifecycleChanged || lifecycleSlot == empty) {
            lifecycleSlot = new LifecycleEffectLambda(scopeOwner, activity, exoPlayer, playbackState, pipRequestState, pipModeState, 10);
            composerImpl.storeSlot(lifecycleSlot);
        }
        SideEffects.disposableEffectKeys(lifecycleKeys, (Function1) lifecycleSlot, composerImpl);
        boolean pauseChanged = composerImpl.changedInstance(exoPlayer) | composerImpl.changedInstance(activity) | composerImpl.changedInstance(context);
        Object pauseSlot = composerImpl.nextSlot();
        if (pauseChanged || pauseSlot == empty) {
            // The pause effect built here is keyed on the player alone.
            pauseSlot = new PlayerPauseEffect(supported, exoPlayer, context, activity, 6, false);
            composerImpl.storeSlot(pauseSlot);
        }
        SideEffects.disposableEffect(exoPlayer, (Function1) pauseSlot, composerImpl);
        Object[] paramsKeys = {activity, isPlaying, aspectRatio, sourceRect, autoEnter};
        // Each parameter has a 3-bit field in changedFlags, with isPlaying under 0x70 and
        // autoEnter under 0xe000. For isPlaying, a field of 0x20 counts as changed without
        // comparing. A field of 0x10 xors to 0x20 = 32, which is not above 32, and 0x30 xors to 0,
        // so neither counts as changed. A field of 0 xors to 0x30 = 48 > 32, so changedValue
        // decides.
        boolean paramsChanged = composerImpl.changedInstance(activity)
                | (((0xe000 & changedFlags ^ 0x6000) > 16384 && composerImpl.changedValue(autoEnter)) || (changedFlags & 0x6000) == 16384)
                | composerImpl.changedInstance(aspectRatio)
                | (((changedFlags & 0x70 ^ 0x30) > 32 && composerImpl.changedValue(isPlaying)) || (changedFlags & 0x30) == 32)
                | composerImpl.changedInstance(sourceRect);
        Object paramsSlot = composerImpl.nextSlot();
        if (paramsChanged || paramsSlot == empty) {
            // The params lambda is rebuilt when the activity, autoEnter, aspect ratio, playback
            // flag or rect changes. The same five values key the effect.
            paramsSlot = new PipParamsEffect(activity, supported, autoEnter, aspectRatio, isPlaying, sourceRect);
            composerImpl.storeSlot(paramsSlot);
        }
        SideEffects.disposableEffectKeys(paramsKeys, (Function1) paramsSlot, composerImpl);
        // Reading the state value during composition ties the caller's recomposition to changes of
        // pipModeState.
        return (Boolean) pipModeState.getValue();
    }

    /**
     * Applies PiP params to the activity and returns a handle for disposal. Without an activity or
     * PiP support, nothing is applied and an EmptyDisposeHandle is returned. On API 26 and above,
     * autoEnter applies full params from createPipParams with no source rect; without autoEnter,
     * API 31 and above switches auto-enter off. Exceptions there are dropped, and a
     * PipDisposeHandle is still returned.
     */
    public static final DisposeHandle rememberPipExitEffect(HostActivity activity, boolean pipSupported, boolean autoEnter, Rational rational, boolean isPlaying, DisposeScope disposeScope) {
        // getClass() throws NullPointerException when disposeScope is null, before any other work.
        disposeScope.getClass();
        if (activity == null || !pipSupported) {
            return new EmptyDisposeHandle(8);
        }
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 26) {
            if (autoEnter) {
                try {
                    activity.setPictureInPictureParams(createPipParams(activity, rational, isPlaying, null, autoEnter));
                } catch (Exception e) {
                    e.getMessage();
                }
            } else if (sdkInt >= 31) {
                try {
                    PipParamsCompat.prepare();
                    activity.setPictureInPictureParams(PipParamsCompat.newBuilder().setAutoEnterEnabled(false).build());
                } catch (Exception e2) {
                    e2.getMessage();
                }
            }
        }
        return new PipDisposeHandle(activity, 1);
    }

    /**
     * Callback-based variant of rememberPipEnabledState without a player. It fills the pip-mode,
     * pip-request, launch, listener, support, playback, lifecycle, stop and params slots in that
     * fixed order and returns the current PiP mode. As in the player variant, reordering the
     * nextSlot reads breaks every later slot.
     */
    public static final boolean rememberPipModeEffect(boolean isPlaying, Function0 onResume, Function0 onPipControl, Function0 onStop, Function0 onPause, Rational rational, boolean autoEnter, Function0 onPipModeChanged, Composer composer, int changedFlags) {
        UiComposerImpl composerImpl = UiComposerImpl.of(composer);
        Context context = (Context) composerImpl.readLocal(Locals.LOCAL_CONTEXT);
        HostActivity activity;
        if (context instanceof HostActivity) {
            activity = (HostActivity) context;
        } else {
            activity = null;
        }
        LifecycleOwner scopeOwner = (LifecycleOwner) composerImpl.readLocal(OwnerLocals.current);
        Object pipModeSlot = composerImpl.nextSlot();
        Object empty = ComposerEmpty.EMPTY;
        if (pipModeSlot == empty) {
            pipModeSlot = DrawUtils.stateOf(Boolean.FALSE);
            composerImpl.storeSlot(pipModeSlot);
        }
        MutableValue pipModeState = (MutableValue) pipModeSlot;
        Object pipRequestSlot = composerImpl.nextSlot();
        if (pipRequestSlot == empty) {
            pipRequestSlot = DrawUtils.stateOf(Boolean.FALSE);
            composerImpl.storeSlot(pipRequestSlot);
        }
        MutableValue pipRequestState = (MutableValue) pipRequestSlot;
        MutableValue latestCallback = DrawUtils.rememberUpdated(onPipModeChanged, composerImpl);
        MobileMainActivity mainActivity;
        if (activity instanceof MobileMainActivity) {
            mainActivity = (MobileMainActivity) activity;
        } else {
            mainActivity = null;
        }
        boolean mainActivityChanged = composerImpl.changedInstance(mainActivity);
        // Bit fields used here are isPlaying 1..3, onResume 4..6, onPipControl 7..9, onStop
        // 10..12, onPause 13..15 and autoEnter 19..21. Each is read as in rememberPipEnabledState,
        // and controlBits is reused by every onPipControl check.
        int controlBits = changedFlags & 0x380 ^ 0x180;
        boolean controlChanged = (controlBits > 256 && composerImpl.changed(onPipControl)) || (changedFlags & 0x180) == 256;
        boolean launchChanged = mainActivityChanged | controlChanged | composerImpl.changed(latestCallback);
        Object launchSlot = composerImpl.nextSlot();
        if (launchChanged || launchSlot == empty) {
            launchSlot = new SuspendCaseLambda(3, mainActivity, onPipControl, latestCallback, null);
            composerImpl.storeSlot(launchSlot);
        }
        Function2 launchBlock = (Function2) launchSlot;
        int sentinel = MobileMainActivity.sentinel;
        SideEffects.launchedEffect(mainActivity, composerImpl, launchBlock);
        boolean activityChanged = composerImpl.changedInstance(activity);
        int pauseBits = 0xe000 & changedFlags ^ 0x6000;
        // onPipControl is compared again here rather than reusing controlChanged, so this effect
        // makes its own changed call in the composer's sequence.
        boolean listenerChanged = activityChanged
                | ((pauseBits > 16384 && composerImpl.changed(onPause)) || (changedFlags & 0x6000) == 16384)
                | ((controlBits > 256 && composerImpl.changed(onPipControl)) || (changedFlags & 0x180) == 256);
        Object listenerSlot = composerImpl.nextSlot();
        if (listenerChanged || listenerSlot == empty) {
            listenerSlot = new ActionContinuation(activity, onPause, onPipControl, pipModeState, pipRequestState, 18);
            composerImpl.storeSlot(listenerSlot);
        }
        // The listener effect is keyed on the activity alone.
        SideEffects.disposableEffect(activity, (Function1) listenerSlot, composerImpl);
        Object supportedSlot = composerImpl.nextSlot();
        if (supportedSlot == empty) {
            supportedSlot = Boolean.valueOf(Build.VERSION.SDK_INT >= 26 && context.getPackageManager().hasSystemFeature("android.software.picture_in_picture"));
            composerImpl.storeSlot(supportedSlot);
        }
        Boolean pipSupported = (Boolean) supportedSlot;
        boolean supported = pipSupported;
        Object playbackSlot = composerImpl.nextSlot();
        if (playbackSlot == empty) {
            playbackSlot = DrawUtils.stateOf(Boolean.FALSE);
            composerImpl.storeSlot(playbackSlot);
        }
        MutableValue playbackState = (MutableValue) playbackSlot;
        Boolean pipMode = (Boolean) pipModeState.getValue();
        boolean lifecycleChanged = composerImpl.changedInstance(activity)
                | ((pauseBits > 16384 && composerImpl.changed(onPause)) || (changedFlags & 0x6000) == 16384)
                | ((controlBits > 256 && composerImpl.changed(onPipControl)) || (changedFlags & 0x180) == 256)
                | (((changedFlags & 0x70 ^ 0x30) > 32 && composerImpl.changed(onResume)) || (changedFlags & 0x30) == 32)
                | composerImpl.changedInstance(scopeOwner);
        Object lifecycleSlot = composerImpl.nextSlot();
        if (lifecycleChanged || lifecycleSlot == empty) {
            lifecycleSlot = new PipLifecycleLambda(scopeOwner, activity, onPause, onPipControl, onResume, playbackState, pipRequestState, pipModeState, 9);
            composerImpl.storeSlot(lifecycleSlot);
        }
        // Keyed on the lifecycle owner, the support flag and the current PiP mode, so a mode
        // change restarts the effect.
        SideEffects.disposableEffectThreeKeys(scopeOwner, pipSupported, pipMode, (Function1) lifecycleSlot, composerImpl);
        boolean stopChanged = (((changedFlags & 0x1c00 ^ 0xc00) > 2048 && composerImpl.changed(onStop)) || (changedFlags & 0xc00) == 2048)
                | composerImpl.changedInstance(activity)
                | ((pauseBits > 16384 && composerImpl.changed(onPause)) || (changedFlags & 0x6000) == 16384)
                | composerImpl.changedInstance(context);
        Object stopSlot = composerImpl.nextSlot();
        if (stopChanged || stopSlot == empty) {
            stopSlot = new PlayerAction(supported, context, onStop, activity, onPause);
            composerImpl.storeSlot(stopSlot);
        }
        Function1 stopEffect = (Function1) stopSlot;
        // The stop effect is keyed on the constant Unit.INSTANCE, not on any of its inputs.
        SideEffects.disposableEffect(Unit.INSTANCE, stopEffect, composerImpl);
        // No source rect is tracked here: the rect key is null and PipModeParamsEffect receives
        // none. autoEnter sits under 0x380000 and isPlaying under 0xe, so a forced change reads as
        // 0x100000 and 4 respectively.
        Object[] paramsKeys = {activity, isPlaying, rational, null, autoEnter};
        boolean paramsChanged = composerImpl.changedInstance(activity)
                | (((0x380000 & changedFlags ^ 0x180000) > 1048576 && composerImpl.changedValue(autoEnter)) || (0x180000 & changedFlags) == 1048576)
                | composerImpl.changedInstance(rational)
                | (((changedFlags & 0xe ^ 6) > 4 && composerImpl.changedValue(isPlaying)) || (changedFlags & 6) == 4)
                | composerImpl.changedInstance(null);
        Object paramsSlot = composerImpl.nextSlot();
        if (paramsChanged || paramsSlot == empty) {
            paramsSlot = new PipModeParamsEffect(activity, supported, autoEnter, rational, isPlaying);
            composerImpl.storeSlot(paramsSlot);
        }
        SideEffects.disposableEffectKeys(paramsKeys, (Function1) paramsSlot, composerImpl);
        return (Boolean) pipModeState.getValue();
    }

    /**
     * Works like rememberPipExitEffect, except that the auto-enter params carry the given source
     * rect hint and the returned handles are built with different constructor arguments.
     */
    public static final DisposeHandle rememberPipEnterEffect(HostActivity activity, boolean pipSupported, boolean autoEnter, Rational rational, boolean isPlaying, Rect rect, DisposeScope disposeScope) {
        disposeScope.getClass();
        if (activity != null && pipSupported) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 26) {
                if (autoEnter) {
                    try {
                        activity.setPictureInPictureParams(createPipParams(activity, rational, isPlaying, rect, autoEnter));
                    } catch (Exception e) {
                        e.getMessage();
                    }
                } else if (sdkInt >= 31) {
                    try {
                        PipParamsCompat.prepare();
                        activity.setPictureInPictureParams(PipParamsCompat.newBuilder().setAutoEnterEnabled(false).build());
                    } catch (Exception e2) {
                        e2.getMessage();
                    }
                }
            }
            return new PipDisposeHandle(activity, 0);
        }
        return new EmptyDisposeHandle(4);
    }

    /**
     * Builds params with a single remote action: a broadcast of the PIP_CONTROL action with
     * control_type 1, limited to this app's package. The action shows the pause icon and title
     * while playing and play otherwise. Aspect ratio and actions are always set, and the source
     * rect hint only when rect is non-null.
     */
    public static final PictureInPictureParams createPipParams(Activity activity, Rational rational, boolean isPlaying, Rect rect, boolean autoEnter) {
        ArrayList<RemoteAction> actions = new ArrayList<>();
        Intent intent = new Intent("com.velrator.iptvtitan.mobile.PIP_CONTROL");
        intent.putExtra("control_type", 1);
        intent.setPackage(activity.getPackageName());
        // Request code 1 with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent and
        // replace its extras. FLAG_IMMUTABLE stops the receiver from altering the intent.
        PendingIntent broadcast = PendingIntent.getBroadcast(activity, 1, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        int iconRes = isPlaying ? R.drawable.ic_pause : R.drawable.ic_play;
        String title = activity.getString(isPlaying ? R.string.pause : R.string.play);
        Icon icon = Icon.createWithResource(activity, iconRes);
        actions.add(new RemoteAction(icon, title, title, broadcast));
        PictureInPictureParams.Builder builder = PipParamsCompat.newBuilder().setAspectRatio(rational).setActions(actions);
        if (rect != null) {
            builder.setSourceRectHint(rect);
        }
        // Auto-enter and seamless resize are API 31 builder methods, so older devices get only the
        // ratio, the actions and the optional rect.
        if (Build.VERSION.SDK_INT >= 31) {
            builder.setAutoEnterEnabled(autoEnter);
            builder.setSeamlessResizeEnabled(true);
        }
        return builder.build();
    }

    /**
     * Re-applies params with a fixed 16:9 ratio, auto-enter on and no rect, so the remote action
     * matches isPlaying. Below API 26 nothing happens, and exceptions from the platform call are
     * dropped.
     */
    public static void updatePipParams(Activity activity, boolean isPlaying) {
        Rational rational = new Rational(16, 9);
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                activity.setPictureInPictureParams(createPipParams(activity, rational, isPlaying, null, true));
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Enters PiP immediately with the same fixed params as updatePipParams. Below API 26, or when
     * an exception is thrown, it does nothing.
     */
    public static void enterPictureInPicture(Activity activity, boolean isPlaying) {
        Rational rational = new Rational(16, 9);
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                activity.enterPictureInPictureMode(createPipParams(activity, rational, isPlaying, null, true));
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Any RuntimeException while getting the service or registering the callback makes the monitor
     * fall back to network type 5.
     */
    public static void listenTelephonyState(Context context, NetworkTypeMonitor monitor) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            TelephonyDisplayCallback callback = new TelephonyDisplayCallback(monitor);
            telephonyManager.registerTelephonyCallback((Executor) monitor.executor, callback);
            telephonyManager.unregisterTelephonyCallback(callback);
        } catch (RuntimeException unused) {
            monitor.updateNetworkType(5);
        }
    }

    public static void disableAuthentication(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }

    /**
     * getClass() acts as a null check: a null request or a null returned array throws
     * NullPointerException instead of being passed on.
     */
    public static int[] getTransportTypes(NetworkRequest networkRequest) {
        networkRequest.getClass();
        int[] transportTypes = networkRequest.getTransportTypes();
        transportTypes.getClass();
        return transportTypes;
    }

    public static int[] getCapabilities(NetworkRequest networkRequest) {
        networkRequest.getClass();
        int[] capabilities = networkRequest.getCapabilities();
        capabilities.getClass();
        return capabilities;
    }

    /**
     * Builds one translation request for each virtual id whose node has a source payload with a
     * text list; other ids are skipped without error. Ids are narrowed to int for the node lookup.
     * Each request is addressed by the view's autofill id and payload.id, and multiple text
     * entries are joined with newlines into one value under android:text.
     */
    public static void requestViewTranslation(TranslationHelper helper, long[] virtualIds, Consumer consumer) {
        for (long virtualId : virtualIds) {
            SourceTargetPair sourceTargetPair = (SourceTargetPair) helper.getNodes().get((int) virtualId);
            if (sourceTargetPair != null) {
                Payload payload = sourceTargetPair.source;
                if (payload != null) {
                    AutofillId autofillId = helper.view.getAutofillId();
                    ViewTranslationRequest.Builder builder = new ViewTranslationRequest.Builder(autofillId, payload.id);
                    List list = (List) payload.config.values.get(ColumnNames.textKey);
                    if (list != null) {
                        String text = TextJoiner.join(list, "\n", null, 62);
                        builder.setValue("android:text", TranslationRequestValue.forText(new AnnotatedString(text, java.util.Collections.emptyList())));
                        consumer.accept(builder.build());
                    }
                }
            }
        }
    }

    /**
     * Walks the sparse array by index. For each response carrying non-null text under
     * android:text, it invokes the matching node's setText action with that text. A missing
     * response, value, text, node, source, action holder or action skips that entry without error.
     */
    public static void applyTranslationResponses(TranslationHelper helper, LongSparseArray longSparseArray) {
        CharSequence text;
        for (int i = 0; i < longSparseArray.size(); i++) {
            long keyAt = longSparseArray.keyAt(i);
            ViewTranslationResponse response = (ViewTranslationResponse) longSparseArray.get(keyAt);
            if (response == null) {
                continue;
            }
            TranslationResponseValue value = response.getValue("android:text");
            if (value != null && (text = value.getText()) != null) {
                SourceTargetPair sourceTargetPair = (SourceTargetPair) helper.getNodes().get((int) keyAt);
                if (sourceTargetPair != null) {
                    Payload payload = sourceTargetPair.source;
                    if (payload == null) {
                        continue;
                    } else {
                        FieldKey fieldKey = PropertyKeys.setTextKey;
                        ActionHolder actionHolder = (ActionHolder) payload.config.values.get(fieldKey);
                        if (actionHolder != null) {
                            Function1 action = (Function1) actionHolder.action;
                            if (action != null) {
                                action.invoke(new AnnotatedString(text.toString(), java.util.Collections.emptyList()));
                            }
                        } else {
                            continue;
                        }
                    }
                }
            }
        }
    }

    /** PlayerScreenKt's name for rememberPipModeEffect. */
    public static final boolean rememberPipMode(boolean isPlaying, Function0 onResume, Function0 onPipControl, Function0 onStop, Function0 onPause, Rational rational, boolean autoEnter, Function0 onPipModeChanged, Composer composer, int changedFlags) {
        // Only delegates, so both names share the same slots, effects and return value.
        return rememberPipModeEffect(isPlaying, onResume, onPipControl, onStop, onPause, rational, autoEnter, onPipModeChanged, composer, changedFlags);
    }
}
