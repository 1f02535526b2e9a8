/*
 * Builds a Compose screen that plays one live channel through a LibVLC MediaPlayer held by a
 * VlcPlayerViewModel. It turns view-model flows into state, remembers a player and many local
 * states, and starts keyed effects for channel setup, restart, reconnect, player listeners,
 * picture-in-picture and the activity. It then lays out a full-size box holding the scaled,
 * zoomable video view. Over the video it draws one of two control sets: a connecting or error set
 * with a menu sheet, or the normal controls outside picture-in-picture. The small read helpers
 * unwrap MutableState values for that body, and launchStateUpdate starts a block on the IO
 * dispatcher.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Rational;

import org.videolan.libvlc.MediaPlayer;

import app.core.a66;
import app.core.ag5;
import androidx.compose.runtime.CompositionLocalMap;
import app.core.bv0;
import androidx.activity.compose.BackHandlerKt;
import app.core.ct4;
import app.core.d64;
import app.core.de5;
import app.core.TaskSuspendLambda;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import app.core.e48;
import app.core.e76;
import androidx.compose.ui.Modifier;
import app.core.ez5;
import app.core.f45;
import app.core.f51;
import app.core.f76;
import app.core.ff0;
import kotlin.jvm.functions.Function0;
import app.core.fo0;
import app.core.h76;
import kotlin.jvm.functions.Function1;
import app.core.hh;
import app.core.j76;
import kotlin.Pair;
import app.core.jh3;
import app.core.jpb;
import app.core.jr5;
import app.core.jtc;
import app.core.kr5;
import app.core.kt4;
import app.core.l35;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import androidx.compose.runtime.MutableFloatState;
import app.core.oh0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;
import app.core.ow5;
import app.core.oz4;
import app.core.pdd;
import app.core.pr5;
import app.core.pzc;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.core.rz1;
import app.core.s06;
import app.core.t66;
import androidx.compose.ui.node.ComposeUiNode;
import app.core.tf5;
import app.core.u34;
import app.core.u66;
import app.core.u6c;
import app.core.uf5;
import app.core.uu9;
import java.lang.Object;
import app.core.uz4;
import kotlin.jvm.functions.Function2;
import app.core.vx;
import kotlinx.coroutines.CoroutineDispatcher;
import app.core.w56;
import app.core.w9;
import app.core.CastState;
import app.core.wt4;
import kotlin.jvm.functions.Function3;
import app.core.xw5;
import app.core.xwb;
import app.core.y66;
import app.core.z;
import androidx.compose.runtime.SnapshotIntStateKt;
import app.core.zi;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.unit.IntSize;

public abstract class PlayerScreenKt {
    /**
     * The last parameter i carries caller bits in the same layout as i2 below. Bit 0 of i decides
     * whether the vm argument is used or a VlcPlayerViewModel is fetched from the current
     * ViewModelStoreOwner.
     */
    public static final void PlayerScreen(int channelId, String channelName, String channelLogo, String groupTitle,
            String epgDescription, long timeshiftStart, Function0 onBack, Function0 onNextChannel, VlcPlayerViewModel vm,
            Function1 onEvent, Composer composer, int i) {
        jh3 composer2 = jh3.of(composer);
        // The group opened here is matched by u() near the end, whose returned scope re-invokes
        // this function with the resolved view model.
        composer2.d0(-164274514);
        // Each parameter owns a three-bit group, starting at bit 1: 2<<3k when the composer check
        // returns false and 4<<3k when it returns true. For example, channelId adds 4 or 2 and
        // channelName adds 32 or 16. The vm group always gets 0x2000000 (2<<24) without any check.
        int i2 = i | (composer2.d(channelId) ? 4 : 2) | (composer2.f(channelName) ? 32 : 16)
                | (composer2.f(channelLogo) ? 256 : 128) | (composer2.f(groupTitle) ? 2048 : 1024)
                | (composer2.f(epgDescription) ? 16384 : 8192) | (composer2.e(timeshiftStart) ? 131072 : 65536)
                | (composer2.h(onBack) ? 1048576 : 524288) | (composer2.h(onNextChannel) ? 8388608 : 4194304)
                | 0x2000000 | (composer2.h(onEvent) ? 536870912 : 268435456);
        VlcPlayerViewModel viewModel;
        // The mask keeps bit 0 plus the low bit of every group, and 306783378 is 0x12492492, every
        // low bit set with bit 0 clear. The body is skipped only when all checks took the 2
        // branch. If channelName's check returns true, bit 4 stays clear and the body runs.
        if (composer2.S(i2 & 1, (i2 & 0x12492493) != 306783378)) {
            composer2.X();
            int i3;
            // The vm argument is taken as is only when bit 0 of i is set and B() is false.
            // Otherwise any passed vm is ignored and one is resolved from the owner.
            if ((i & 1) != 0 && !composer2.B()) {
                composer2.V();
                // Clearing bits 25 to 27 drops the vm group, so no later test on i3 reacts to the
                // view model's bits.
                i3 = i2 & 0xf1ffffff;
                viewModel = vm;
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer2, 0);
                // Without an owner the function reports through vx.l and returns at once, skipping
                // everything below, including the restart-scope registration.
                if (owner == null) {
                    vx.l("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                Factory factory = oh0.S0(wt4.C(owner), composer2);
                CreationExtras extras = wt4.B(owner);
                viewModel = (VlcPlayerViewModel) kt4.U(Reflection.getOrCreateKotlinClass(VlcPlayerViewModel.class), owner, null, factory, extras,
                        composer2);
                i3 = i2 & 0xf1ffffff;
            }
            composer2.q();
            MutableState streamUrl = l35.o(viewModel.streamUrl, composer2);
            // The controls timeout starts at 10 until the flow supplies a value. Both control sets
            // below receive it.
            State controlsTimeout = l35.n(viewModel.controlsTimeout, 10, composer2, 48, 2);
            State programTitle = l35.o(viewModel.programTitle, composer2);
            State playbackPosition = l35.o(viewModel.playbackPosition, composer2);
            State buffering = l35.o(viewModel.isBuffering, composer2);
            State reloadCount = l35.o(viewModel.reloadCount, composer2);
            l35.n(viewModel.subtitleSize, "medium", composer2, 48, 2);
            l35.n(viewModel.subtitleColor, "white", composer2, 48, 2);
            l35.n(viewModel.subtitleBackground, "transparent", composer2, 48, 2);
            l35.n(viewModel.subtitleEdge, "outline", composer2, 48, 2);
            l35.n(viewModel.subtitleWeight, "normal", composer2, 48, 2);
            Context context = composer2.j(hh.b);
            Activity activity = context instanceof Activity ? (Activity) context : null;
            Configuration configuration = composer2.j(hh.a);
            // Each P/l0 pair reads or fills the next remembered slot. Composer.Companion.getEmpty() marks a slot that was
            // never written, so the value inside the if block is created only on the first pass.
            Object scopeSlot = composer2.P();
            Object empty = Composer.Companion.getEmpty();
            // The coroutine scope is built once by u6c.y and kept for the life of this slot. Later
            // it is handed to the listener and restart-watch blocks.
            if (scopeSlot == empty) {
                scopeSlot = u6c.y(composer2);
                composer2.l0(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            int smallestScreenWidthDp = configuration.smallestScreenWidthDp;
            // The overlay starts hidden. Its visible flag and show and hide callbacks are passed
            // only to the normal controls.
            VisibilityState overlayVisibility = VisibilityStateKt.rememberVisibilityState(false, composer2, 1);
            State connecting = l35.o(viewModel.connecting, composer2);
            MutableState reconnecting = l35.o(viewModel.reconnecting, composer2);
            State errorTitle = l35.o(viewModel.errorTitle, composer2);
            MutableState reconnectDelay = l35.o(viewModel.reconnectDelay, composer2);
            State streamPosition = l35.o(viewModel.streamPosition, composer2);
            State canSeek = l35.o(viewModel.canSeek, composer2);
            State errorMessage = l35.o(viewModel.errorMessage, composer2);
            l35.o(viewModel.metadata, composer2);
            VideoScaleState scaleState = VideoScaleKt.rememberVideoScaleState("LIVE", channelId,
                    (String) l35.n(viewModel.aspectMode, "fit", composer2, 48, 2).getValue(), timeshiftStart,
                    composer2, i3 >> 6 & 0x1c00 | (i3 << 3 & 0x70 | 6));
            MutableState playerKey = l35.o(viewModel.playerKey, composer2);
            // A different playerKey value makes viewModel.createPlayer() run again, so each key
            // owns its own MediaPlayer. The same value leaves the remembered player in place.
            boolean keyChanged = composer2.d(readInt(playerKey));
            Object playerSlot = composer2.P();
            if (keyChanged || playerSlot == empty) {
                playerSlot = viewModel.createPlayer();
                composer2.l0(playerSlot);
            }
            MediaPlayer mediaPlayer = (MediaPlayer) playerSlot;
            Object startedSlot = composer2.P();
            if (startedSlot == empty) {
                startedSlot = f45.Z(Boolean.FALSE);
                composer2.l0(startedSlot);
            }
            MutableState playbackStarted = (MutableState) startedSlot;
            int currentKey = readInt(playerKey);
            String currentUrl = (String) streamUrl.getValue();
            int currentReloadCount = ((Number) reloadCount.getValue()).intValue();
            // restartRequested goes back to false whenever the player key, stream URL or reload
            // count differs from the stored one. A restart request therefore never carries over to
            // a new stream or player.
            boolean restartKeysChanged = composer2.d(currentKey) | composer2.f(currentUrl)
                    | composer2.d(currentReloadCount);
            Object restartSlot = composer2.P();
            if (restartKeysChanged || restartSlot == empty) {
                restartSlot = f45.Z(Boolean.FALSE);
                composer2.l0(restartSlot);
            }
            MutableState restartRequested = (MutableState) restartSlot;
            Object widthSlot = composer2.P();
            if (widthSlot == empty) {
                widthSlot = SnapshotIntStateKt.mutableIntStateOf(0);
                composer2.l0(widthSlot);
            }
            MutableIntState videoWidth = (MutableIntState) widthSlot;
            Object heightSlot = composer2.P();
            if (heightSlot == empty) {
                heightSlot = SnapshotIntStateKt.mutableIntStateOf(0);
                composer2.l0(heightSlot);
            }
            MutableIntState videoHeight = (MutableIntState) heightSlot;
            Object loadingSlot = composer2.P();
            if (loadingSlot == empty) {
                // initialLoading starts true. It is passed to the listener block and the retry
                // action, and it feeds the normal controls' loading flag.
                loadingSlot = f45.Z(Boolean.TRUE);
                composer2.l0(loadingSlot);
            }
            MutableState initialLoading = (MutableState) loadingSlot;
            Object pipSlot = composer2.P();
            if (pipSlot == empty) {
                pipSlot = f45.Z(Boolean.FALSE);
                composer2.l0(pipSlot);
            }
            MutableState pipRequested = (MutableState) pipSlot;
            Object statusSlot = composer2.P();
            if (statusSlot == empty) {
                statusSlot = f45.Z(null);
                composer2.l0(statusSlot);
            }
            MutableState statusMessage = (MutableState) statusSlot;
            Object audioSlot = composer2.P();
            if (audioSlot == empty) {
                audioSlot = f45.Z(Boolean.FALSE);
                composer2.l0(audioSlot);
            }
            MutableState hasAudioTracks = (MutableState) audioSlot;
            Object subtitleSlot = composer2.P();
            if (subtitleSlot == empty) {
                subtitleSlot = f45.Z(Boolean.FALSE);
                composer2.l0(subtitleSlot);
            }
            MutableState hasSubtitleTracks = (MutableState) subtitleSlot;
            Object zoomSlot = composer2.P();
            if (zoomSlot == empty) {
                zoomSlot = uz4.s(1.0F);
                composer2.l0(zoomSlot);
            }
            MutableFloatState zoom = (MutableFloatState) zoomSlot;
            Object offsetXSlot = composer2.P();
            if (offsetXSlot == empty) {
                offsetXSlot = uz4.s(0.0F);
                composer2.l0(offsetXSlot);
            }
            MutableFloatState offsetX = (MutableFloatState) offsetXSlot;
            Object offsetYSlot = composer2.P();
            if (offsetYSlot == empty) {
                offsetYSlot = uz4.s(0.0F);
                composer2.l0(offsetYSlot);
            }
            MutableFloatState offsetY = (MutableFloatState) offsetYSlot;
            Object viewportSlot = composer2.P();
            if (viewportSlot == empty) {
                // The viewport starts as a packed size of 0, so width and height both read 0 and
                // the ratio code below takes its fallbacks until a real size arrives.
                viewportSlot = f45.Z(u34.a(0L));
                composer2.l0(viewportSlot);
            }
            MutableState viewportSize = (MutableState) viewportSlot;
            // The aspect slot is tied to the same player key, so a new player starts at 0 again.
            // That means the 16:9 default applies until the new video reports its own ratio.
            boolean aspectKeyChanged = composer2.d(readInt(playerKey));
            Object aspectSlot = composer2.P();
            if (aspectKeyChanged || aspectSlot == empty) {
                aspectSlot = uz4.s(0.0F);
                composer2.l0(aspectSlot);
            }
            MutableFloatState videoAspect = (MutableFloatState) aspectSlot;
            // Assume 16:9 until the video reports its own aspect ratio
            float videoRatio;
            if (videoAspect.getFloatValue() > 0.0F) {
                videoRatio = videoAspect.getFloatValue();
            } else {
                videoRatio = 1.7777778F;
            }
            float fillScale;
            // The packed IntSize keeps width in the upper 32 bits and height in the lower 32. Both
            // must be positive before a ratio is taken, which also avoids dividing by zero.
            if ((int) (readSize(viewportSize) >> 32) > 0 && (int) (readSize(viewportSize) & 0xffffffffL) > 0) {
                float viewRatio = (float) (int) (readSize(viewportSize) >> 32)
                        / (int) (readSize(viewportSize) & 0xffffffffL);
                // fillScale is the larger ratio over the smaller, so it is never below 1. A
                // 2400x1080 viewport gives 2.222 against 1.778, about 1.25. A 1080x2400 viewport
                // gives 0.45, so 1.778/0.45 is about 3.95.
                fillScale = viewRatio > videoRatio ? viewRatio / videoRatio : videoRatio / viewRatio;
            } else {
                // 1.25 is used only while either viewport dimension is still zero.
                fillScale = 1.25F;
            }
            Object gestureSlot = composer2.P();
            if (gestureSlot == empty) {
                gestureSlot = f45.Z(Boolean.FALSE);
                composer2.l0(gestureSlot);
            }
            MutableState gestureActive = (MutableState) gestureSlot;
            Object baseZoomSlot = composer2.P();
            if (baseZoomSlot == empty) {
                baseZoomSlot = uz4.s(1.0F);
                composer2.l0(baseZoomSlot);
            }
            MutableFloatState pinchBaseZoom = (MutableFloatState) baseZoomSlot;
            Object baseOffsetSlot = composer2.P();
            if (baseOffsetSlot == empty) {
                baseOffsetSlot = uz4.s(0.0F);
                composer2.l0(baseOffsetSlot);
            }
            MutableFloatState pinchBaseOffset = (MutableFloatState) baseOffsetSlot;
            // While the viewport is unknown this falls back to videoRatio, so fitScale sees equal
            // ratios.
            float viewportRatio = (int) (readSize(viewportSize) >> 32) > 0
                    && (int) (readSize(viewportSize) & 0xffffffffL) > 0
                            ? (float) (int) (readSize(viewportSize) >> 32)
                                    / (int) (readSize(viewportSize) & 0xffffffffL)
                            : videoRatio;
            // fitScale combines the aspect mode, the current scaleX and scaleY values and both
            // ratios into a pair. The pair's first and second values become the layer's X and Y
            // scale in the transform block below.
            Pair scalePair = VideoScaleKt.fitScale(scaleState.getAspectMode(), scaleState.scaleX.g(),
                    scaleState.scaleY.g(), videoRatio, viewportRatio);
            float layerScaleX = ((Number) scalePair.getFirst()).floatValue();
            float layerScaleY = ((Number) scalePair.getSecond()).floatValue();
            // These four values go to u6c.j beside the block. A new scale key, start flag,
            // viewport size or player key is passed on each pass, while the block itself is
            // rebuilt only when the player or scale state changes.
            Object[] playerKeys = new Object[4];
            playerKeys[0] = scaleState.getStateKey();
            playerKeys[1] = (Boolean) playbackStarted.getValue();
            playerKeys[2] = u34.a(readSize(viewportSize));
            playerKeys[3] = readInt(playerKey);
            boolean playerChanged = composer2.h(mediaPlayer) | composer2.f(scaleState);
            Object attachEffect = composer2.P();
            if (playerChanged || attachEffect == empty) {
                attachEffect = new a66(playbackStarted, mediaPlayer, scaleState, viewportSize, null, 2);
                composer2.l0(attachEffect);
            }
            u6c.j(playerKeys, (Function2) attachEffect, composer2);
            Object[] channelKeys = {channelId, channelName, channelLogo, timeshiftStart};
            // Each test reads a parameter group from i3. For example, (i3 & 0x70) == 32 means
            // channelName's check took the 4 branch. For timeshiftStart, a group of 0x20000
            // matches directly and 0x10000 gives 0x20000 after the XOR, not above 131072, so it is
            // false. An empty group gives 0x30000, which asks composer2.e again.
            boolean channelChanged = (i3 & 0x70) == 32 | (i3 & 0x380) == 256 | composer2.h(viewModel)
                    | (i3 & 0xe) == 4
                    | ((i3 & 0x70000 ^ 0x30000) > 131072 && composer2.e(timeshiftStart)
                            || (i3 & 0x30000) == 131072);
            Object channelEffect = composer2.P();
            if (channelChanged || channelEffect == empty) {
                // The channel block captures name, logo, id and timeshift start. groupTitle and
                // epgDescription are not among its keys, so they do not restart it.
                channelEffect = new z(channelName, channelLogo, viewModel, channelId, timeshiftStart, null, 12);
                composer2.l0(channelEffect);
            }
            u6c.j(channelKeys, (Function2) channelEffect, composer2);
            Object[] restartKeys = new Object[4];
            restartKeys[0] = (String) streamUrl.getValue();
            restartKeys[1] = (Boolean) playbackStarted.getValue();
            restartKeys[2] = readInt(playerKey);
            restartKeys[3] = ((Number) reloadCount.getValue()).intValue();
            // The restart block is rebuilt when the streamUrl or restartRequested holders or the
            // view model change. Its keys are the URL, the start flag, the player key and the
            // reload count.
            boolean restartChanged = composer2.f(streamUrl) | composer2.f(restartRequested) | composer2.h(viewModel);
            Object restartEffect = composer2.P();
            if (restartChanged || restartEffect == empty) {
                restartEffect = new bv0(viewModel, streamUrl, playbackStarted, restartRequested, null, 9);
                composer2.l0(restartEffect);
            }
            u6c.j(restartKeys, (Function2) restartEffect, composer2);
            Boolean isConnecting = (Boolean) connecting.getValue();
            boolean connectingChanged = composer2.f(connecting) | composer2.h(viewModel);
            Object connectingEffect = composer2.P();
            if (connectingChanged || connectingEffect == empty) {
                connectingEffect = new TaskSuspendLambda(19, viewModel, connecting, null);
                composer2.l0(connectingEffect);
            }
            // This effect is keyed only on the connecting value. The block reads the connecting
            // state itself when it runs.
            u6c.i(isConnecting, composer2, (Function2) connectingEffect);
            Boolean isReconnecting = readBoolean(reconnecting);
            String urlValue = (String) streamUrl.getValue();
            boolean reconnectChanged = composer2.f(reconnecting) | composer2.f(streamUrl) | composer2.h(viewModel);
            Object reconnectEffect = composer2.P();
            if (reconnectChanged || reconnectEffect == empty) {
                reconnectEffect = new j76(viewModel, reconnecting, streamUrl, null, 0);
                composer2.l0(reconnectEffect);
            }
            u6c.h(isReconnecting, urlValue, (Function2) reconnectEffect, composer2);
            Object startedAtSlot = composer2.P();
            if (startedAtSlot == empty) {
                startedAtSlot = f45.Z(0L);
                composer2.l0(startedAtSlot);
            }
            MutableState reconnectStartedAt = (MutableState) startedAtSlot;
            Boolean reconnectingNow = readBoolean(reconnecting);
            Long delay = ((Number) reconnectDelay.getValue()).longValue();
            boolean delayChanged = composer2.f(reconnecting) | composer2.f(reconnectDelay);
            Object delayEffect = composer2.P();
            if (delayChanged || delayEffect == empty) {
                // reconnectStartedAt is shared between this delay block and the retry block below.
                // This block receives the reconnecting and delay states, and its keys are the
                // reconnecting flag and the delay.
                delayEffect = new pr5(reconnecting, reconnectDelay, reconnectStartedAt, null, 9);
                composer2.l0(delayEffect);
            }
            u6c.h(reconnectingNow, delay, (Function2) delayEffect, composer2);
            Object handledSlot = composer2.P();
            if (handledSlot == empty) {
                handledSlot = f45.Z(Boolean.FALSE);
                composer2.l0(handledSlot);
            }
            MutableState reconnectHandled = (MutableState) handledSlot;
            Boolean reconnectingFlag = readBoolean(reconnecting);
            boolean retryChanged = composer2.f(reconnecting) | composer2.h(viewModel) | composer2.f(restartRequested);
            Object retryEffect = composer2.P();
            if (retryChanged || retryEffect == empty) {
                // The retry block gets the only reference to reconnectHandled, plus
                // restartRequested. That lets it raise the same flag the restart effect and
                // restart watch react to.
                retryEffect = new w9(viewModel, reconnecting, reconnectHandled, reconnectStartedAt, restartRequested,
                        null, 7);
                composer2.l0(retryEffect);
            }
            u6c.i(reconnectingFlag, composer2, (Function2) retryEffect);
            Integer keyValue = readInt(playerKey);
            boolean listenerChanged = composer2.h(scope) | composer2.h(viewModel);
            // backFlags is onBack's group (bits 19 to 21) and nextFlags is onNextChannel's group
            // (bits 22 to 24). Comparing them with 1048576 and 8388608 tests whether each check
            // took the 4 branch.
            int backFlags = i3 & 0x380000;
            int nextFlags = i3 & 0x1c00000;
            boolean listenerKeysChanged = listenerChanged | backFlags == 1048576 | nextFlags == 8388608
                    | composer2.h(mediaPlayer);
            Object listenerEffect = composer2.P();
            if (listenerKeysChanged || listenerEffect == empty) {
                // The listener block receives the states the normal controls later read:
                // pipRequested, initialLoading, both track flags and statusMessage. Through them,
                // player events reach the controls.
                listenerEffect = new s06(mediaPlayer, viewModel, onBack, onNextChannel, pipRequested, initialLoading,
                        scope, hasAudioTracks, hasSubtitleTracks, statusMessage);
                composer2.l0(listenerEffect);
            }
            // The listener effect is keyed on the player key, so each new player gets a fresh run
            // of the block.
            u6c.c(keyValue, (Function1) listenerEffect, composer2);
            Boolean restartValue = (Boolean) restartRequested.getValue();
            boolean restartWatchChanged = composer2.f(restartRequested) | composer2.h(scope) | composer2.h(viewModel);
            Object restartWatch = composer2.P();
            if (restartWatchChanged || restartWatch == empty) {
                // The restart watch also receives both track flags, so it shares them with the
                // listener block above.
                restartWatch = new zi(restartRequested, scope, viewModel, hasAudioTracks, hasSubtitleTracks, null, 26);
                composer2.l0(restartWatch);
            }
            u6c.i(restartValue, composer2, (Function2) restartWatch);
            State pipEnabled = l35.n(viewModel.pipEnabled, Boolean.TRUE, composer2, 48, 2);
            boolean pipRequestedValue = (Boolean) pipRequested.getValue();
            boolean vmChanged = composer2.h(viewModel);
            // Four callbacks are built the same way with indexes 0 to 3. Each is rebuilt only when
            // the view model changes, and all four go to rememberPipMode in this order.
            Object pipCallback0 = composer2.P();
            if (vmChanged || pipCallback0 == empty) {
                pipCallback0 = new f76(viewModel, 0);
                composer2.l0(pipCallback0);
            }
            Function0 pipAction0 = (Function0) pipCallback0;
            boolean vmChanged1 = composer2.h(viewModel);
            Object pipCallback1 = composer2.P();
            if (vmChanged1 || pipCallback1 == empty) {
                pipCallback1 = new f76(viewModel, 1);
                composer2.l0(pipCallback1);
            }
            Function0 pipAction1 = (Function0) pipCallback1;
            boolean vmChanged2 = composer2.h(viewModel);
            Object pipCallback2 = composer2.P();
            if (vmChanged2 || pipCallback2 == empty) {
                pipCallback2 = new f76(viewModel, 2);
                composer2.l0(pipCallback2);
            }
            Function0 pipAction2 = (Function0) pipCallback2;
            boolean vmChanged3 = composer2.h(viewModel);
            Object pipCallback3 = composer2.P();
            if (vmChanged3 || pipCallback3 == empty) {
                pipCallback3 = new f76(viewModel, 3);
                composer2.l0(pipCallback3);
            }
            Function0 pipAction3 = (Function0) pipCallback3;
            // A fixed 16:9 Rational is passed for picture-in-picture whatever the video's measured
            // aspect is.
            Rational rational = new Rational(16, 9);
            // Picture-in-picture is offered only when the view model enables it and no reconnect
            // is running.
            boolean pipAllowed = (Boolean) pipEnabled.getValue() && !readBoolean(reconnecting);
            int pipExitChanged = (nextFlags == 8388608 ? 1 : 0) | (backFlags == 1048576 ? 1 : 0);
            Object pipExit = composer2.P();
            if (pipExitChanged != 0 || pipExit == empty) {
                pipExit = new ag5(onBack, onNextChannel, 16);
                composer2.l0(pipExit);
            }
            boolean inPip = PipUtils.rememberPipMode(pipRequestedValue, pipAction0, pipAction1, pipAction2,
                    pipAction3, rational, pipAllowed, (Function0) pipExit, composer2, 0);
            boolean activityChanged = composer2.h(activity) | composer2.h(viewModel);
            Object activityEffect = composer2.P();
            if (activityChanged || activityEffect == empty) {
                activityEffect = new xw5(9, activity, viewModel);
                composer2.l0(activityEffect);
            }
            Function1 activityDisposable = (Function1) activityEffect;
            // Unit.INSTANCE never changes, so the key never moves. Only the block is rebuilt when
            // the activity or view model changes.
            u6c.c(Unit.INSTANCE, activityDisposable, composer2);
            // The back handler and KeepScreenOn exist only outside picture-in-picture. Each
            // branch, even an empty one, opens and closes a group with its own key, so the
            // remembered slots after it stay in step on every pass.
            if (!inPip) {
                composer2.b0(-1920359293);
                int backChanged = (backFlags == 1048576 ? 1 : 0) | (nextFlags == 8388608 ? 1 : 0);
                Object backCallback = composer2.P();
                if (backChanged != 0 || backCallback == empty) {
                    backCallback = new ag5(onBack, onNextChannel, 17);
                    composer2.l0(backCallback);
                }
                BackHandlerKt.BackHandler(false, (Function0) backCallback, composer2, 0, 1);
                composer2.t();
            } else {
                composer2.b0(-1920281452);
                composer2.t();
            }
            if (!inPip) {
                composer2.b0(-1920207889);
                KeepScreenOnKt.KeepScreenOn(composer2, 0);
                composer2.t();
            } else {
                composer2.b0(-1920172332);
                composer2.t();
            }
            Modifier.Companion modifier = Modifier.Companion;
            Modifier fillModifier = uu9.d(modifier);
            Modifier boxModifier = pdd.s0(f51.b, fillModifier);
            oz4 measurePolicy = ff0.c(e48.b, false);
            // The hash of the composer's key is one of the values written into the layout node
            // below, along with the measure policy, the composition locals and the materialized
            // modifier.
            int hashCode = Long.hashCode(u6c.F(composer2));
            CompositionLocalMap localMap = composer2.z();
            Modifier materialized = pzc.f0(composer2, boxModifier);
            composer2.f0();
            // When D() is true the composer gets the ComposeUiNode constructor to build a new
            // node. Otherwise o0() is called and the existing node is used.
            if (composer2.D()) {
                composer2.k(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.o0();
            }
            ct4.N(measurePolicy, composer2, e48.S);
            ct4.N(localMap, composer2, e48.R);
            ct4.N(hashCode, composer2, e48.V);
            ct4.I(composer2, e48.W);
            ct4.N(materialized, composer2, e48.P);
            // The video view sits in a group keyed by the current player key, closed by r() below,
            // so a new key composes it in a fresh group.
            composer2.Z(-1376407746, readInt(playerKey));
            Modifier videoModifier = uu9.d(modifier);
            Object sizeCallback = composer2.P();
            if (sizeCallback == empty) {
                // The size callback receives viewportSize, the state every ratio and fill-scale
                // calculation above reads.
                sizeCallback = new ez5(viewportSize, 14);
                composer2.l0(sizeCallback);
            }
            Modifier sizedModifier = jtc.o(jpb.G(videoModifier, (Function1) sizeCallback));
            boolean transformChanged = composer2.c(layerScaleX) | composer2.c(layerScaleY) | composer2.f(scaleState);
            Object layerCallback = composer2.P();
            if (transformChanged || layerCallback == empty) {
                // The layer block combines the fitScale pair with the live zoom and offsets. It is
                // rebuilt when either scale value or the scale state changes.
                layerCallback = new w56(layerScaleX, layerScaleY, scaleState, zoom, offsetX, offsetY, 2);
                composer2.l0(layerCallback);
            }
            Modifier transformedModifier = xwb.r(sizedModifier, (Function1) layerCallback);
            boolean viewChanged = composer2.h(mediaPlayer) | composer2.f(videoAspect);
            Object viewFactory = composer2.P();
            if (viewChanged || viewFactory == empty) {
                // The view factory is the only place the player, videoAspect, playbackStarted and
                // the remembered width and height meet, so the aspect and start flag used above
                // are set from there.
                viewFactory = new y66(mediaPlayer, videoAspect, playbackStarted, videoWidth, videoHeight, 1);
                composer2.l0(viewFactory);
            }
            d64.G((Function1) viewFactory, transformedModifier, null, composer2, 0, 4);
            composer2.r();
            // The connecting or error set is drawn whenever a connection or reconnect is running
            // or an error message exists, including in picture-in-picture. Otherwise an empty
            // group keeps the slots aligned.
            if (!(Boolean) connecting.getValue() && !readBoolean(reconnecting)
                    && (String) errorMessage.getValue() == null) {
                composer2.b0(286479226);
                composer2.t();
            } else {
                composer2.b0(284444789);
                Object callbacksSlot = composer2.P();
                // The callbacks and controller are created on the branch's first pass only. They
                // keep the view model captured then, because no key check rebuilds them.
                if (callbacksSlot == empty) {
                    callbacksSlot = new ControllerCallbacks(new f76(viewModel, 4), new f76(viewModel, 5),
                            new f76(viewModel, 6), new f76(viewModel, 7), new h76(viewModel, 0));
                    composer2.l0(callbacksSlot);
                }
                ControllerCallbacks callbacks = (ControllerCallbacks) callbacksSlot;
                Object controllerSlot = composer2.P();
                if (controllerSlot == empty) {
                    controllerSlot = new CallbackController(callbacks);
                    composer2.l0(controllerSlot);
                }
                CallbackController controller = (CallbackController) controllerSlot;
                Object menuSlot = composer2.P();
                if (menuSlot == empty) {
                    menuSlot = f45.Z(null);
                    composer2.l0(menuSlot);
                }
                MutableState menuRequest = (MutableState) menuSlot;
                String title = (String) errorTitle.getValue();
                String message = (String) errorMessage.getValue();
                boolean dialogChanged = composer2.h(activity) | composer2.h(viewModel);
                Object dialogAction = composer2.P();
                if (dialogChanged || dialogAction == empty) {
                    dialogAction = new e76(activity, viewModel, 2);
                    composer2.l0(dialogAction);
                }
                DataConverter.ErrorDialog(title, message, (Function0) dialogAction, null, composer2, 0);
                String displayTitle;
                // A non-blank group title becomes the title and the program title drops to the
                // subtitle. With a blank title such as "  ", the program title is the title and
                // the subtitle is null.
                if (!StringsKt.isBlank(groupTitle)) {
                    displayTitle = groupTitle;
                } else {
                    displayTitle = (String) programTitle.getValue();
                }
                String subtitle = !StringsKt.isBlank(groupTitle) ? (String) programTitle.getValue() : null;
                boolean seekable = (Boolean) canSeek.getValue();
                // In this set, loading shows only while connecting and no error message exists.
                boolean loading = (Boolean) connecting.getValue() && (String) errorMessage.getValue() == null;
                long position = ((Number) streamPosition.getValue()).longValue();
                int timeout = ((Number) controlsTimeout.getValue()).intValue();
                int exitChanged = (backFlags == 1048576 ? 1 : 0) | (nextFlags == 8388608 ? 1 : 0);
                Object exitSlot = composer2.P();
                if (exitChanged != 0 || exitSlot == empty) {
                    exitSlot = new ag5(onBack, onNextChannel, 14);
                    composer2.l0(exitSlot);
                }
                Function0 exitAction = (Function0) exitSlot;
                Object trackMenuSlot = composer2.P();
                if (trackMenuSlot == empty) {
                    // The three menu openers and the dismiss callback all receive menuRequest.
                    // MenuSheet reads that same state as its request.
                    trackMenuSlot = new u66(menuRequest, 3);
                    composer2.l0(trackMenuSlot);
                }
                Function0 openTrackMenu = (Function0) trackMenuSlot;
                Object subtitleMenuSlot = composer2.P();
                if (subtitleMenuSlot == empty) {
                    subtitleMenuSlot = new u66(menuRequest, 4);
                    composer2.l0(subtitleMenuSlot);
                }
                Function0 openSubtitleMenu = (Function0) subtitleMenuSlot;
                Object settingsMenuSlot = composer2.P();
                if (settingsMenuSlot == empty) {
                    settingsMenuSlot = new u66(menuRequest, 5);
                    composer2.l0(settingsMenuSlot);
                }
                Function0 openSettingsMenu = (Function0) settingsMenuSlot;
                boolean settingsChanged = composer2.h(activity) | composer2.h(viewModel);
                Object settingsAction = composer2.P();
                if (settingsChanged || settingsAction == empty) {
                    settingsAction = new e76(activity, viewModel, 0);
                    composer2.l0(settingsAction);
                }
                // Here the controller is the first argument, not the view model, and most options
                // are null or false. The trailing integers are bit words for the callee.
                PlayerControls.Content(controller, displayTitle, subtitle, null, null, null, false, null,
                        false, loading, seekable, null, position, exitAction, null, true, true, null, null, false,
                        null, openTrackMenu, openSubtitleMenu, openSettingsMenu, null, null, null, false, false, null,
                        null, null, null, null, null, false, false, true, (Function0) settingsAction, null, null, null,
                        0.0F, 0.0F, false, null, timeout, false, null, null, null, null, null, false, false, null,
                        null, composer2, 0, 1769472, 3504, 12582912, 0, 0, 2132691448, 67075903);
                CastState menuState = viewModel.menus.state;
                fo0 request = (fo0) menuRequest.getValue();
                Object dismissSlot = composer2.P();
                if (dismissSlot == empty) {
                    dismissSlot = new u66(menuRequest, 6);
                    composer2.l0(dismissSlot);
                }
                // The sheet is drawn with the view model's menu state and the current request each
                // pass while this set is shown.
                DataConverter.MenuSheet(menuState, request, (Function0) dismissSlot, composer2, 384);
                composer2.t();
            }
            // The normal controls need the opposite of the condition above and also require being
            // outside picture-in-picture. So in picture-in-picture without errors, neither control
            // set is drawn.
            if (!inPip && !(Boolean) connecting.getValue() && !readBoolean(reconnecting)
                    && (String) errorMessage.getValue() == null) {
                composer2.b0(286808942);
                String displayTitle = !StringsKt.isBlank(groupTitle) ? groupTitle : (String) programTitle.getValue();
                String subtitle;
                if (!StringsKt.isBlank(groupTitle)) {
                    subtitle = (String) programTitle.getValue();
                } else {
                    subtitle = null;
                }
                // A blank EPG description is passed as null rather than as an empty or space-only
                // string.
                String description = !StringsKt.isBlank(epgDescription) ? epgDescription : null;
                // Loading shows while the first load is pending, while no stream URL exists, or
                // while the view model reports buffering.
                boolean loading = (Boolean) initialLoading.getValue() || (String) streamUrl.getValue() == null
                        || (Boolean) buffering.getValue();
                boolean pipOn = (Boolean) pipRequested.getValue();
                String status = (String) statusMessage.getValue();
                long position = ((Number) playbackPosition.getValue()).longValue();
                boolean audioTracks = (Boolean) hasAudioTracks.getValue();
                boolean subtitleTracks = (Boolean) hasSubtitleTracks.getValue();
                String aspectMode = scaleState.getAspectMode();
                boolean customScale = scaleState.isCustomScale();
                boolean reconnectingValue = readBoolean(reconnecting);
                Function0 pipAction;
                // With picture-in-picture disabled the action is null. The else branch still opens
                // its own keyed group so the slots stay in step.
                if ((Boolean) pipEnabled.getValue()) {
                    composer2.b0(288739157);
                    boolean pipActivityChanged = composer2.h(activity);
                    Object pipCallback = composer2.P();
                    if (pipActivityChanged || pipCallback == empty) {
                        pipCallback = new de5(13, activity, pipRequested);
                        composer2.l0(pipCallback);
                    }
                    pipAction = (Function0) pipCallback;
                    composer2.t();
                } else {
                    composer2.b0(288842293);
                    composer2.t();
                    pipAction = null;
                }
                float zoomValue = zoom.getFloatValue();
                int timeout = ((Number) controlsTimeout.getValue()).intValue();
                boolean overlayVisible = overlayVisibility.visible;
                Function0 showOverlay = overlayVisibility.onShow;
                Function0 hideOverlay = overlayVisibility.onHide;
                int exitChanged = (backFlags == 1048576 ? 1 : 0) | (nextFlags == 8388608 ? 1 : 0);
                Object exitSlot = composer2.P();
                if (exitChanged != 0 || exitSlot == empty) {
                    exitSlot = new ag5(onBack, onNextChannel, 15);
                    composer2.l0(exitSlot);
                }
                Function0 exitAction = (Function0) exitSlot;
                boolean retryActionChanged = composer2.f(streamUrl) | composer2.h(viewModel);
                Object retrySlot = composer2.P();
                if (retryActionChanged || retrySlot == empty) {
                    // The retry action receives statusMessage, initialLoading and streamUrl. It is
                    // rebuilt when the streamUrl holder or the view model changes.
                    retrySlot = new t66(viewModel, statusMessage, initialLoading, streamUrl, 1);
                    composer2.l0(retrySlot);
                }
                Function0 retryAction = (Function0) retrySlot;
                boolean scaleChanged = composer2.f(scaleState);
                Object aspectSelectSlot = composer2.P();
                if (scaleChanged || aspectSelectSlot == empty) {
                    // Both the aspect selector and the reset action get the zoom and offset
                    // states, so picking a mode or resetting can change the same values the layer
                    // transform reads.
                    aspectSelectSlot = new jr5(scaleState, zoom, offsetX, offsetY, 9);
                    composer2.l0(aspectSelectSlot);
                }
                Function1 onAspectSelected = (Function1) aspectSelectSlot;
                boolean resetChanged = composer2.f(scaleState);
                Object resetSlot = composer2.P();
                if (resetChanged || resetSlot == empty) {
                    resetSlot = new kr5(scaleState, zoom, offsetX, offsetY, 9);
                    composer2.l0(resetSlot);
                }
                Function0 resetScale = (Function0) resetSlot;
                boolean activityActionChanged = composer2.h(activity) | composer2.h(viewModel);
                Object activitySlot = composer2.P();
                if (activityActionChanged || activitySlot == empty) {
                    activitySlot = new e76(activity, viewModel, 1);
                    composer2.l0(activitySlot);
                }
                Function0 activityAction = (Function0) activitySlot;
                boolean gestureChanged = composer2.f(scaleState) | composer2.c(fillScale);
                Object transformSlot = composer2.P();
                if (gestureChanged || transformSlot == empty) {
                    // The transform block uses fillScale and the viewport size, plus the pinch
                    // base zoom and offset captured while gestureActive is set. It is rebuilt when
                    // the scale state or fillScale changes.
                    transformSlot = new tf5(scaleState, fillScale, viewportSize, zoom, gestureActive, pinchBaseZoom,
                            pinchBaseOffset, offsetX, offsetY, 10);
                    composer2.l0(transformSlot);
                }
                Function3 onTransform = (Function3) transformSlot;
                Object gestureEndSlot = composer2.P();
                if (gestureEndSlot == empty) {
                    // The gesture-end block holds only zoom and the two offsets and is created
                    // once.
                    gestureEndSlot = new uf5(zoom, offsetX, offsetY, 10);
                    composer2.l0(gestureEndSlot);
                }
                PlayerControls.Content(viewModel, displayTitle, subtitle, null, null, description, false,
                        null, false, loading, pipOn, status, position, exitAction, retryAction, audioTracks,
                        subtitleTracks, aspectMode, onAspectSelected, customScale, resetScale, null, null, null,
                        pipAction, null, null, false, false, null, null, null, null, null, null, false, false,
                        reconnectingValue, activityAction, null, onTransform, (Function0) gestureEndSlot, zoomValue,
                        fillScale, false, null, timeout, overlayVisible, showOverlay, hideOverlay, null, null, null,
                        false, false, onEvent, null, composer2, 100663304, 0, 0, 0, 48, i3 >> 12 & 0x70000,
                        2128609496, 49832255);
                composer2.t();
            } else {
                composer2.b0(291812218);
                composer2.t();
            }
            // s() closes the layout node opened above, so SnackbarMeasure.Observe is composed
            // after the box rather than inside it.
            composer2.s();
            SnackbarMeasure.Observe(scaleState, null, composer2, 0);
        } else {
            composer2.V();
            viewModel = vm;
        }
        // u() returns null when no restart scope exists, in which case nothing is registered.
        // Otherwise the scope re-invokes PlayerScreen with the same arguments and the resolved
        // view model.
        ScopeUpdateScope restartScope = composer2.u();
        if (restartScope != null) {
            restartScope.updateScope(new ow5(channelId, channelName, channelLogo, groupTitle, epgDescription, timeshiftStart,
                    onBack, onNextChannel, viewModel, onEvent, i, 1));
        }
    }

    public static final boolean readBoolean(MutableState it) {
        // The unboxing throws NullPointerException if the state holds null, so this is only used
        // on states that start with a Boolean.
        return (Boolean) it.getValue();
    }

    public static final int readInt(MutableState it) {
        // Any Number is accepted and cut to an int with intValue().
        return ((Number) it.getValue()).intValue();
    }

    public static final long readSize(MutableState it) {
        // The width and height come back packed in one long, width in the upper 32 bits. The cast
        // fails if the state holds anything but an IntSize.
        return ((IntSize) it.getValue()).getPackedValue();
    }

    public static final void launchStateUpdate(CoroutineScope $this$launchStateUpdate, VlcPlayerViewModel vm,
            MutableState showControls, MutableState compatibilityWarning) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The block runs on Dispatchers.getIO() inside the given scope. It receives the view model
        // together with the showControls and compatibilityWarning states.
        CoroutineLauncher.launch($this$launchStateUpdate, Dispatchers.getIO(), null, new j76(vm, showControls, compatibilityWarning, null, 1), 2);
    }
}
