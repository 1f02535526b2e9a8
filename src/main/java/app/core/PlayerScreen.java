/*
 * Builds the playback screen for a series episode on a libvlc MediaPlayer, plus a movie overload
 * that forwards to RoutePlayers.vlcMovie and a helper that starts a TaskCoroutine. The episode
 * path gets SeriesDetailSync, ReviewStore and DownloadsViewModel from the current
 * ViewModelStoreOwner and turns their flows into states. It keeps local screen state such as
 * buffering, zoom, dialogs and menus, and registers keyed blocks that load the episode, set the
 * stream source, follow casting, subtitles and progress, and handle picture-in-picture. It then
 * draws a spinner, an error text, or the video surface with either cast or local controls,
 * followed by the episode list, review dialog, exit dialog and next-episode row. The small static
 * getters at the end unwrap the state values these steps read.
 */
package app.core;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.activity.compose.BackHandlerKt;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Rational;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.videolan.libvlc.MediaPlayer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import java.lang.Object;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.unit.IntSize;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Reflection;

abstract public class PlayerScreen {

    /**
     * Passes a TaskCoroutine, built from the view model and both states, to
     * CoroutineLauncher.launch inside the given scope, with Dispatchers.getIO() as the context
     * argument. The literals 14 and 2 are passed through as they stand.
     */
    public static final void launchSetup(CoroutineScope scope, SeriesDetailSync vm, MutableState playerState, MutableState activeQuality) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        CoroutineLauncher.launch(
                scope,
                Dispatchers.getIO(),
                null,
                new TaskCoroutine(
                        vm, playerState, activeQuality, null, 14
                ),
                2
        );
    }

    /** The movie route's VLC player (VlcMoviePlayer); the route passes no view model or review store. */
    public static final void PlayerContent(int movieId, String extension, Function0 onBack, long accountId, PlayerViewModel viewModel, ReviewStore store,
            Function1 onSwitch, Composer composer, int changed) {
        // Every argument except viewModel and store goes straight to RoutePlayers.vlcMovie,
        // including the caller's changed bits, so this overload adds no state, effects or layout
        // of its own.
        RoutePlayers.vlcMovie(movieId, extension, onBack, accountId, onSwitch, composer, changed);
    }

    /**
     * Episode player for a series route; composerParam, changed and defaults follow the Compose
     * calling shape, with changed holding per-parameter bits from the caller and defaults bit 8
     * marking isDownloads as omitted. vm and reviewStore are used only on the two paths that keep
     * them; on every other path both are fetched from the ViewModelStoreOwner and the passed
     * instances are not used.
     */
    public static final void PlayerContent(int mediaId, int season, int episode, boolean isDownloads, long startPosition, Function0 onBack, SeriesDetailSync vm, ReviewStore reviewStore, Function1 onNavigateToDownload, Composer composerParam, int changed, int defaults) {
        // These five values are fetched once and reused by all three layout blocks below (spinner,
        // error text and content box), always handed to ct4.N or ct4.I in the same order.
        Function2 setModifier = e48.P;
        bu0 applyKeyHash = e48.W;
        Function2 setKeyHash = e48.V;
        Function2 setLocals = e48.R;
        Function2 setMeasurePolicy = e48.S;
        // Boxed once so the duration slot and the cast-position slot both start from the same Long
        // zero.
        Long zero = 0L;
        jh3 composer = jh3.of(composerParam);
        composer.d0(-1326939608);
        // Each parameter owns a three-bit group: mediaId adds 4 or 2, season 32 or 16, episode 256
        // or 128, depending on whether its composer.d check returned true. With changed 0 and all
        // three checks false, dirty is 2 | 16 | 128 = 146.
        int dirty = (composer.d(mediaId) ? 4 : 2) | changed | (composer.d(season) ? 32 : 16) | (composer.d(episode) ? 256 : 128);
        int isDownloadsDefault = defaults & 8;
        // When isDownloads was omitted its group is forced to 0xc00 without a check, and its value
        // is reset to false further down before anything captures it.
        if (isDownloadsDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // Runs only when the caller left the isDownloads group of changed empty; otherwise the
            // caller's own bits for that group are kept.
            dirty |= composer.g(isDownloads) ? 2048 : 1024;
        }
        // Adds startPosition (16384 or 8192), onBack (131072 or 65536) and onNavigateToDownload
        // (67108864 or 33554432). 0x480000 sets bits 19 and 22, filling the vm and reviewStore
        // groups without checking them; those bits are cleared again by the 0xfe07ffff mask.
        int dirtyAll = dirty | (composer.e(startPosition) ? 16384 : 8192) | (composer.h(onBack) ? 131072 : 65536) | 0x480000
                | (composer.h(onNavigateToDownload) ? 67108864 : 33554432);
        // 0x2492493 equals 38347923: bit 0 plus the lowest bit of each of the nine groups. The
        // comparison is false only when all nine low bits are set and bit 0 is clear, and that
        // result goes to composer.S together with bit 0 to pick between the full body and the else
        // branch at the end.
        boolean shouldRun = (dirtyAll & 0x2492493) != 38347922;
        ScopeUpdateScope restartScope;
        ScopeUpdateBlock updateBlock;
        SeriesDetailSync viewModel;
        ReviewStore store;
        if (composer.S(dirtyAll & 1, shouldRun)) {
            composer.X();
            int dirtyResolved;
            // Taken when changed bit 0 is set and composer.B() returns false: vm and reviewStore
            // are kept as passed and no owner lookup happens on this path.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                // The mask clears 0x01f80000, bits 19 to 24, which are the vm and reviewStore
                // groups, so every later test on dirtyResolved sees only the other parameters;
                // both branches apply the same mask.
                dirtyResolved = dirtyAll & 0xfe07ffff;
                viewModel = vm;
                store = reviewStore;
            } else {
                if (isDownloadsDefault != 0) {
                    isDownloads = false;
                }
                // Each of the three owner lookups returns early when there is no owner, after
                // calling vx.l with the message; that return comes before any ScopeUpdateBlock is
                // registered for this run.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (owner == null) {
                    vx.l("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                Factory extras = oh0.S0(wt4.C(owner), composer);
                CreationExtras ownerScope = wt4.B(owner);
                // SeriesDetailSync comes from kt4.U with the owner, a factory from oh0.S0 and
                // extras from wt4.B; the same three-step lookup is repeated for ReviewStore right
                // after and for DownloadsViewModel near the end, each with a fresh owner lookup.
                viewModel = (SeriesDetailSync) kt4.U(Reflection.getOrCreateKotlinClass(SeriesDetailSync.class), owner, null, extras, ownerScope, composer);
                ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (storeOwner == null) {
                    vx.l("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                Factory storeExtras = oh0.S0(wt4.C(storeOwner), composer);
                CreationExtras storeScope = wt4.B(storeOwner);
                store = (ReviewStore) kt4.U(Reflection.getOrCreateKotlinClass(ReviewStore.class), storeOwner, null, storeExtras, storeScope, composer);
                dirtyResolved = dirtyAll & 0xfe07ffff;
            }
            composer.q();
            // The view-model fields from here on are read through l35.o, except those read through
            // l35.n, which also take a literal (10, "auto", "fit", false, TRUE and the subtitle
            // strings) next to the flow.
            MutableState streamUrl = l35.o(viewModel.streamUrl, composer);
            State seekInterval = l35.n(viewModel.seekInterval, 10, composer, 48, 2);
            MutableState qualityPreference = l35.n(viewModel.qualityPreference, "auto", composer, 48, 2);
            Object exitDialogSlot = composer.P();
            Object empty = Composer.Companion.getEmpty();
            if (exitDialogSlot == empty) {
                // Created with false only when the slot comes back as the empty marker; the setup
                // block, both exit-dialog buttons and the dialog's content all receive this same
                // state, and the dialog is drawn only while it holds true.
                exitDialogSlot = f45.Z(Boolean.FALSE);
                composer.l0(exitDialogSlot);
            }
            MutableState exitDialogVisible = (MutableState) exitDialogSlot;
            State title = l35.o(viewModel.title, composer);
            State statusMessage = l35.o(viewModel.statusMessage, composer);
            Flow statusVisibleFlow = viewModel.statusVisible;
            Boolean no = Boolean.FALSE;
            State statusVisible = l35.n(statusVisibleFlow, no, composer, 48, 2);
            boolean statusChanged = composer.f((String) statusMessage.getValue());
            Object statusDismissedSlot = composer.P();
            // the dismissed flag resets whenever the message changes
            if (statusChanged || statusDismissedSlot == empty) {
                statusDismissedSlot = f45.Z(no);
                composer.l0(statusDismissedSlot);
            }
            // Because this state is replaced whenever the message changes, the dismiss callback
            // built further down sees a changed state and is rebuilt to point at the new one.
            MutableState statusDismissed = (MutableState) statusDismissedSlot;
            MutableState currentMediaId = l35.o(viewModel.currentMediaId, composer);
            State currentMediaName = l35.o(viewModel.currentMediaName, composer);
            MutableState currentSeason = l35.o(viewModel.currentSeason, composer);
            MutableState currentEpisode = l35.o(viewModel.currentEpisode, composer);
            MutableState playbackPosition = l35.o(viewModel.playbackPosition, composer);
            MutableState loading = l35.o(viewModel.isLoading, composer);
            State errorMessage = l35.o(viewModel.errorMessage, composer);
            MutableState selectedIndex = l35.o(viewModel.selectedIndex, composer);
            MutableState castConnecting = l35.o(viewModel.castConnecting, composer);
            MutableState castConnected = l35.o(viewModel.castConnected, composer);
            MutableState castDeviceName = l35.o(viewModel.castDeviceName, composer);
            MutableState castPosition = l35.o(viewModel.castPosition, composer);
            MutableState castDuration = l35.o(viewModel.castDuration, composer);
            MutableState castPlaying = l35.o(viewModel.castPlaying, composer);
            State castError = l35.o(viewModel.castError, composer);
            MutableState castMediaUrl = l35.o(viewModel.castMediaUrl, composer);
            l35.n(viewModel.subtitleSize, "medium", composer, 48, 2);
            l35.n(viewModel.subtitleColor, "white", composer, 48, 2);
            l35.n(viewModel.subtitleBackground, "transparent", composer, 48, 2);
            l35.n(viewModel.subtitleEdge, "outline", composer, 48, 2);
            l35.n(viewModel.subtitleStyle, "normal", composer, 48, 2);
            Context context = composer.j(hh.b);
            // The context is cast only when it is an Activity; otherwise activity stays null and
            // that null is what the PiP handler, the orientation toggles, the disconnect action
            // and the enter-PiP callback receive.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            Configuration configuration = composer.j(hh.a);
            Object scopeSlot = composer.P();
            if (scopeSlot == empty) {
                scopeSlot = u6c.y(composer);
                composer.l0(scopeSlot);
            }
            // Scope stored on first use and reused afterwards; the setup block and the track block
            // receive it, while the seek callbacks use the separate controlsScope created below.
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            int smallestScreenWidthDp = configuration.smallestScreenWidthDp;
            hn7 gestureOverlayState = yd9.b0(false, composer, 1);
            // The aspect mode is unwrapped before the call. The last argument moves
            // startPosition's group (0xe000) right by 3 into 0x1c00 and mediaId's group (0xe) left
            // by 3 into 0x70, then adds 6; a changed mediaId (4) becomes 32 there.
            ImageTransformState videoState = PlayerUtils.rememberVideoState("SERIES", mediaId,
                    getAspectMode(l35.n(viewModel.aspectMode, "fit", composer, 48, 2)), startPosition, composer,
                    dirtyResolved >> 3 & 0x1c00 | (dirtyResolved << 3 & 0x70 | 6));
            MutableState playerKey = l35.o(viewModel.playerKey, composer);
            boolean playerKeyChanged = composer.d(getPlayerKey(playerKey));
            Object playerSlot = composer.P();
            // The player comes from viewModel.getPlayer() on first use or when the check on the
            // current player key reports a change; otherwise the stored MediaPlayer is reused.
            // loadedUrl and videoAspectRatio use the same key check, so a new key also resets the
            // loaded URL to null and the ratio to 0.
            if (playerKeyChanged || playerSlot == empty) {
                playerSlot = viewModel.getPlayer();
                composer.l0(playerSlot);
            }
            MediaPlayer player = (MediaPlayer) playerSlot;
            Object surfaceReadySlot = composer.P();
            // surfaceReady starts false; the size block, the source block and the view factory all
            // receive it, and it is one of the keys for both the size and the source blocks.
            if (surfaceReadySlot == empty) {
                surfaceReadySlot = f45.Z(no);
                composer.l0(surfaceReadySlot);
            }
            MutableState surfaceReady = (MutableState) surfaceReadySlot;
            Object videoWidthSlot = composer.P();
            if (videoWidthSlot == empty) {
                // Video width and height start at 0 and are handed only to the view factory (y66),
                // which is the only code here that receives them.
                videoWidthSlot = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.l0(videoWidthSlot);
            }
            MutableIntState videoWidth = (MutableIntState) videoWidthSlot;
            Object videoHeightSlot = composer.P();
            if (videoHeightSlot == empty) {
                videoHeightSlot = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.l0(videoHeightSlot);
            }
            MutableIntState videoHeight = (MutableIntState) videoHeightSlot;
            boolean loadedUrlKeyChanged = composer.d(getPlayerKey(playerKey));
            Object loadedUrlSlot = composer.P();
            if (loadedUrlKeyChanged || loadedUrlSlot == empty) {
                loadedUrlSlot = f45.Z(null);
                composer.l0(loadedUrlSlot);
            }
            MutableState loadedUrl = (MutableState) loadedUrlSlot;
            Object bufferingSlot = composer.P();
            if (bufferingSlot == empty) {
                // Buffering starts true, so the local controls show buffering from the first
                // frame; only the setup block (yn5) and the retry callback (xu5) receive this
                // state.
                bufferingSlot = f45.Z(Boolean.TRUE);
                composer.l0(bufferingSlot);
            }
            MutableState buffering = (MutableState) bufferingSlot;
            Object playingSlot = composer.P();
            if (playingSlot == empty) {
                playingSlot = f45.Z(no);
                composer.l0(playingSlot);
            }
            MutableState playing = (MutableState) playingSlot;
            Object playerErrorSlot = composer.P();
            if (playerErrorSlot == empty) {
                // Player error text starts null; the setup block and the retry callback receive
                // the state, and getPlayerError reads it for the local controls.
                playerErrorSlot = f45.Z(null);
                composer.l0(playerErrorSlot);
            }
            MutableState playerError = (MutableState) playerErrorSlot;
            Object controlsScopeSlot = composer.P();
            if (controlsScopeSlot == empty) {
                // A second scope, separate from scope above, handed only to the seek and
                // seek-finished callbacks.
                controlsScopeSlot = u6c.y(composer);
                composer.l0(controlsScopeSlot);
            }
            CoroutineScope controlsScope = (CoroutineScope) controlsScopeSlot;
            Object subtitleTracksSlot = composer.P();
            if (subtitleTracksSlot == empty) {
                // Track availability flags start false; both the setup block and the track block
                // (zi) receive them, and the local controls read them to offer subtitle and audio
                // menus.
                subtitleTracksSlot = f45.Z(no);
                composer.l0(subtitleTracksSlot);
            }
            MutableState subtitleTracksAvailable = (MutableState) subtitleTracksSlot;
            Object audioTracksSlot = composer.P();
            if (audioTracksSlot == empty) {
                audioTracksSlot = f45.Z(no);
                composer.l0(audioTracksSlot);
            }
            MutableState audioTracksAvailable = (MutableState) audioTracksSlot;
            Object durationSlot = composer.P();
            if (durationSlot == empty) {
                // Duration starts at 0 and is handed to the v76 block keyed on the stream URL; the
                // local controls read it as the total length.
                durationSlot = f45.Z(zero);
                composer.l0(durationSlot);
            }
            MutableState durationMs = (MutableState) durationSlot;
            Object reviewVisibleSlot = composer.P();
            if (reviewVisibleSlot == empty) {
                // Review and episode-list visibility start false; u66 callbacks set and clear
                // them, and the PiP block (vv5) receives both as well.
                reviewVisibleSlot = f45.Z(no);
                composer.l0(reviewVisibleSlot);
            }
            MutableState reviewVisible = (MutableState) reviewVisibleSlot;
            Object episodeListSlot = composer.P();
            if (episodeListSlot == empty) {
                episodeListSlot = f45.Z(no);
                composer.l0(episodeListSlot);
            }
            MutableState episodeListVisible = (MutableState) episodeListSlot;
            Object controlsLockedSlot = composer.P();
            if (controlsLockedSlot == empty) {
                // Lock flag for the local controls, starting false and flipped through the u66
                // variant 15 callback.
                controlsLockedSlot = f45.Z(no);
                composer.l0(controlsLockedSlot);
            }
            MutableState controlsLocked = (MutableState) controlsLockedSlot;
            Object scaleSlot = composer.P();
            if (scaleSlot == empty) {
                // Zoom transform of the video: scale starts at 1 and both offsets at 0. The
                // transformer, the resize and zoom callbacks, the transform gesture and the reset
                // callback all receive these three together.
                scaleSlot = uz4.s(1.0F);
                composer.l0(scaleSlot);
            }
            MutableFloatState scale = (MutableFloatState) scaleSlot;
            Object offsetXSlot = composer.P();
            if (offsetXSlot == empty) {
                offsetXSlot = uz4.s(0.0F);
                composer.l0(offsetXSlot);
            }
            MutableFloatState offsetX = (MutableFloatState) offsetXSlot;
            Object offsetYSlot = composer.P();
            if (offsetYSlot == empty) {
                offsetYSlot = uz4.s(0.0F);
                composer.l0(offsetYSlot);
            }
            MutableFloatState offsetY = (MutableFloatState) offsetYSlot;
            Object containerSizeSlot = composer.P();
            if (containerSizeSlot == empty) {
                // The size read through getContainerSize is a packed width and height; until the
                // size listener (ez5) writes a real size, a packed value of 0 means width and
                // height are both 0 and the zoom formulas below use their fallbacks.
                containerSizeSlot = f45.Z(u34.a(0L));
                composer.l0(containerSizeSlot);
            }
            MutableState containerSize = (MutableState) containerSizeSlot;
            boolean ratioKeyChanged = composer.d(getPlayerKey(playerKey));
            Object aspectRatioSlot = composer.P();
            if (ratioKeyChanged || aspectRatioSlot == empty) {
                aspectRatioSlot = uz4.s(0.0F);
                composer.l0(aspectRatioSlot);
            }
            MutableFloatState videoAspectRatio = (MutableFloatState) aspectRatioSlot;
            // falls back to 16:9 until the video reports its own ratio
            float aspectRatio = videoAspectRatio.getFloatValue() > 0.0F ? videoAspectRatio.getFloatValue() : 1.7777778F;
            float maxZoom;
            // Width sits in the high 32 bits and height in the low 32. maxZoom is the larger of
            // container ratio and video ratio divided by the smaller, so it is at least 1: a
            // 2400x1080 container (2.22) with 16:9 video gives 2.22 / 1.78 = 1.25, and 1920x1080
            // with 4:3 video gives 1.78 / 1.33 = 1.33. Without a size it is 1.25.
            if ((int) (getContainerSize(containerSize) >> 32) > 0 && (int) (getContainerSize(containerSize) & 0xffffffffL) > 0) {
                float ratio = (float) (int) (getContainerSize(containerSize) >> 32) / (int) (getContainerSize(containerSize) & 0xffffffffL);
                maxZoom = ratio > aspectRatio ? ratio / aspectRatio : aspectRatio / ratio;
            } else {
                maxZoom = 1.25F;
            }
            Object gestureActiveSlot = composer.P();
            if (gestureActiveSlot == empty) {
                // Gesture feedback state (active flag false, alpha 1, offset 0) handed only to the
                // transform gesture (tf5) below.
                gestureActiveSlot = f45.Z(no);
                composer.l0(gestureActiveSlot);
            }
            MutableState gestureActive = (MutableState) gestureActiveSlot;
            Object gestureAlphaSlot = composer.P();
            if (gestureAlphaSlot == empty) {
                gestureAlphaSlot = uz4.s(1.0F);
                composer.l0(gestureAlphaSlot);
            }
            MutableFloatState gestureAlpha = (MutableFloatState) gestureAlphaSlot;
            Object gestureOffsetSlot = composer.P();
            if (gestureOffsetSlot == empty) {
                gestureOffsetSlot = uz4.s(0.0F);
                composer.l0(gestureOffsetSlot);
            }
            MutableFloatState gestureOffset = (MutableFloatState) gestureOffsetSlot;
            // Same width over height as above, but with no container size it takes the video ratio
            // itself, so computeScaleBounds then receives two equal ratios.
            float containerRatio = (int) (getContainerSize(containerSize) >> 32) > 0 && (int) (getContainerSize(containerSize) & 0xffffffffL) > 0
                    ? (float) (int) (getContainerSize(containerSize) >> 32) / (int) (getContainerSize(containerSize) & 0xffffffffL) : aspectRatio;
            // The pair's first value is the minimum scale and its second the maximum; both feed
            // the transformer, which is rebuilt when either changes.
            Pair scaleBounds = PlayerUtils.computeScaleBounds(videoState.getResizeMode(), videoState.widthScale.g(), videoState.heightScale.g(), aspectRatio, containerRatio);
            float minScale = ((Number) scaleBounds.getFirst()).floatValue();
            float maxScale = ((Number) scaleBounds.getSecond()).floatValue();
            // The four values handed to u6c.j with the a66 block are target mode, surface
            // readiness, the boxed container size and the player key; a66 itself is rebuilt only
            // when the player or videoState check reports a change.
            Object[] sizeKeys = new Object[4];
            sizeKeys[0] = videoState.getTargetMode();
            sizeKeys[1] = (Boolean) surfaceReady.getValue();
            sizeKeys[2] = u34.a(getContainerSize(containerSize));
            sizeKeys[3] = getPlayerKey(playerKey);
            boolean sizeChanged = composer.h(player) | composer.f(videoState);
            Object sizeEffect = composer.P();
            if (sizeChanged || sizeEffect == empty) {
                sizeEffect = new a66(surfaceReady, player, videoState, containerSize, null, 3);
                composer.l0(sizeEffect);
            }
            u6c.j(sizeKeys, (Function2) sizeEffect, composer);
            Integer mediaIdKey = mediaId;
            Integer seasonKey = season;
            Integer episodeKey = episode;
            // Each test compares a group with the value set when its check returned true: mediaId
            // 4, season 32, episode 256, isDownloads 2048, startPosition 16384, plus
            // composer.h(viewModel). For startPosition, (group XOR 0x6000) above 16384 also forces
            // a fresh composer.e check. Only mediaId, season and episode are passed to u6c.g with
            // the block.
            boolean loadChanged = (dirtyResolved & 0x70) == 32 | (composer.h(viewModel) | (dirtyResolved & 0xe) == 4) | (dirtyResolved & 0x380) == 256
                    | (dirtyResolved & 0x1c00) == 2048 | ((0xe000 & dirtyResolved ^ 0x6000) > 16384 && composer.e(startPosition) || (dirtyResolved & 0x6000) == 16384);
            Object loadEffect = composer.P();
            if (loadChanged || loadEffect == empty) {
                // The load block captures the ids, startPosition, viewModel and the
                // already-defaulted isDownloads, so the false set earlier for an omitted value is
                // what it sees.
                yw5 load = new yw5(mediaId, season, episode, 3, startPosition, null, viewModel, isDownloads);
                composer.l0(load);
                loadEffect = load;
            }
            u6c.g(mediaIdKey, seasonKey, episodeKey, (Function2) loadEffect, composer);
            // Keys for the source block: stream URL, surface readiness, player key and cast
            // connection; the u76 variant 1 block also holds loadedUrl, which is reset whenever
            // the player key changes.
            Object[] sourceKeys = new Object[4];
            sourceKeys[0] = getStreamUrl(streamUrl);
            sourceKeys[1] = (Boolean) surfaceReady.getValue();
            sourceKeys[2] = getPlayerKey(playerKey);
            sourceKeys[3] = isCastConnected(castConnected);
            boolean sourceChanged = composer.f(streamUrl) | composer.f(loadedUrl) | composer.h(viewModel);
            Object sourceEffect = composer.P();
            if (sourceChanged || sourceEffect == empty) {
                sourceEffect = new u76(viewModel, streamUrl, surfaceReady, loadedUrl, null, 1);
                composer.l0(sourceEffect);
            }
            u6c.j(sourceKeys, (Function2) sourceEffect, composer);
            // The y76 variant 0 block is passed with the current connecting flag as its single key
            // and is rebuilt when that state or the view model changes.
            Boolean connectingKey = (Boolean) castConnecting.getValue();
            boolean connectingChanged = composer.f(castConnecting) | composer.h(viewModel);
            Object connectingEffect = composer.P();
            if (connectingChanged || connectingEffect == empty) {
                connectingEffect = new y76(viewModel, castConnecting, null, 0);
                composer.l0(connectingEffect);
            }
            u6c.i(connectingKey, composer, (Function2) connectingEffect);
            Boolean connectedKey = isCastConnected(castConnected);
            String streamUrlKey = getStreamUrl(streamUrl);
            String castUrlKey = getCastMediaUrl(castMediaUrl);
            boolean castMediaChanged = composer.f(castConnected) | composer.f(streamUrl) | composer.f(castMediaUrl) | composer.h(viewModel);
            Object castMediaEffect = composer.P();
            if (castMediaChanged || castMediaEffect == empty) {
                // The z76 variant 0 block receives the connection, stream URL and cast media URL
                // states and is passed with those three values as keys.
                castMediaEffect = new z76(viewModel, castConnected, streamUrl, castMediaUrl, null, 0);
                composer.l0(castMediaEffect);
            }
            u6c.g(connectedKey, streamUrlKey, castUrlKey, (Function2) castMediaEffect, composer);
            Object castPositionSlot = composer.P();
            if (castPositionSlot == empty) {
                castPositionSlot = f45.Z(zero);
                composer.l0(castPositionSlot);
            }
            // Cast position in milliseconds, starting at 0; pr5 receives it together with the
            // connection and raw position states, and the sync block below receives it too.
            MutableState castPositionMs = (MutableState) castPositionSlot;
            Boolean connectedForPosition = isCastConnected(castConnected);
            Long castPositionKey = ((Number) castPosition.getValue()).longValue();
            boolean castPositionChanged = composer.f(castConnected) | composer.f(castPosition);
            Object castPositionEffect = composer.P();
            if (castPositionChanged || castPositionEffect == empty) {
                castPositionEffect = new pr5(castConnected, castPosition, castPositionMs, null, 10);
                composer.l0(castPositionEffect);
            }
            u6c.h(connectedForPosition, castPositionKey, (Function2) castPositionEffect, composer);
            Object castSyncedSlot = composer.P();
            if (castSyncedSlot == empty) {
                castSyncedSlot = f45.Z(no);
                composer.l0(castSyncedSlot);
            }
            // castSynced starts false and is handed only to the z76 variant 1 block, which is
            // passed with the connection flag as its single key.
            MutableState castSynced = (MutableState) castSyncedSlot;
            Boolean connectedForSync = isCastConnected(castConnected);
            boolean castSyncChanged = composer.f(castConnected) | composer.h(viewModel);
            Object castSyncEffect = composer.P();
            if (castSyncChanged || castSyncEffect == empty) {
                castSyncEffect = new z76(viewModel, castConnected, castSynced, castPositionMs, null, 1);
                composer.l0(castSyncEffect);
            }
            u6c.i(connectedForSync, composer, (Function2) castSyncEffect);
            Object effectKey = composer.P();
            if (effectKey == empty) {
                // A plain Object created once and then kept; as the first of the five keys it
                // stays the same, so only the stream URL, media id, season and episode differ
                // between runs of the bx5 block.
                effectKey = new Object();
                composer.l0(effectKey);
            }
            Object[] mediaKeys = {effectKey, getStreamUrl(streamUrl), (Integer) currentMediaId.getValue(), (Integer) currentSeason.getValue(), (Integer) currentEpisode.getValue()};
            boolean mediaChanged = composer.f(streamUrl) | composer.f(currentMediaId) | composer.h(store) | composer.f(currentSeason) | composer.f(currentEpisode) | composer.h(viewModel);
            Object mediaEffect = composer.P();
            if (mediaChanged || mediaEffect == empty) {
                mediaEffect = new bx5(store, viewModel, streamUrl, currentMediaId, currentSeason, currentEpisode, null, 1);
                composer.l0(mediaEffect);
            }
            u6c.j(mediaKeys, (Function2) mediaEffect, composer);
            // Subtitle settings read for the t76 block below: auto flag (false as its literal),
            // language, enabled flag and track list.
            MutableState autoSubtitles = l35.n(viewModel.autoSubtitles, no, composer, 48, 2);
            MutableState subtitleLanguage = l35.o(viewModel.subtitleLanguage, composer);
            MutableState subtitlesEnabled = l35.o(viewModel.subtitlesEnabled, composer);
            MutableState subtitleTracks = l35.o(viewModel.subtitleTracks, composer);
            String urlKey = getStreamUrl(streamUrl);
            boolean urlChanged = composer.f(streamUrl) | composer.h(viewModel);
            Object urlEffect = composer.P();
            if (urlChanged || urlEffect == empty) {
                // The y76 variant 1 block takes the stream URL as its single key and is rebuilt
                // when that state or the view model changes.
                urlEffect = new y76(viewModel, streamUrl, null, 1);
                composer.l0(urlEffect);
            }
            u6c.i(urlKey, composer, (Function2) urlEffect);
            Object lastSubtitleUrlSlot = composer.P();
            if (lastSubtitleUrlSlot == empty) {
                lastSubtitleUrlSlot = f45.Z(null);
                composer.l0(lastSubtitleUrlSlot);
            }
            // Last subtitle URL starts null and is held by the t76 block. Its keys are only the
            // URL and the two flags, so a change to language or tracks rebuilds the block without
            // changing the keys.
            MutableState lastSubtitleUrl = (MutableState) lastSubtitleUrlSlot;
            String subtitleUrlKey = getStreamUrl(streamUrl);
            Boolean subtitlesOn = (Boolean) subtitlesEnabled.getValue();
            Boolean autoSubtitlesOn = (Boolean) autoSubtitles.getValue();
            boolean subtitlesChanged = composer.f(streamUrl) | composer.f(subtitlesEnabled) | composer.h(viewModel) | composer.f(subtitleLanguage) | composer.f(autoSubtitles) | composer.f(subtitleTracks);
            Object subtitlesEffect = composer.P();
            if (subtitlesChanged || subtitlesEffect == empty) {
                subtitlesEffect = new t76(streamUrl, subtitlesEnabled, lastSubtitleUrl, viewModel, subtitleLanguage, autoSubtitles, subtitleTracks, null);
                composer.l0(subtitlesEffect);
            }
            u6c.g(subtitleUrlKey, subtitlesOn, autoSubtitlesOn, (Function2) subtitlesEffect, composer);
            Object lastSavedPositionSlot = composer.P();
            if (lastSavedPositionSlot == empty) {
                lastSavedPositionSlot = f45.Z(null);
                composer.l0(lastSavedPositionSlot);
            }
            // Last saved position starts null; the u76 variant 0 block receives it with the stream
            // URL and playback position, and both values are its keys.
            MutableState lastSavedPosition = (MutableState) lastSavedPositionSlot;
            String progressUrlKey = getStreamUrl(streamUrl);
            Long positionKey = ((Number) playbackPosition.getValue()).longValue();
            boolean progressChanged = composer.f(streamUrl) | composer.f(playbackPosition) | composer.h(viewModel);
            Object progressEffect = composer.P();
            if (progressChanged || progressEffect == empty) {
                progressEffect = new u76(viewModel, streamUrl, lastSavedPosition, playbackPosition, null, 0);
                composer.l0(progressEffect);
            }
            u6c.h(progressUrlKey, positionKey, (Function2) progressEffect, composer);
            String durationUrlKey = getStreamUrl(streamUrl);
            // The duration block is rebuilt only when the view model changes; the stream URL is
            // its single key.
            boolean durationChanged = composer.h(viewModel);
            Object durationEffect = composer.P();
            if (durationChanged || durationEffect == empty) {
                durationEffect = new v76(viewModel, durationMs, null, 0);
                composer.l0(durationEffect);
            }
            u6c.i(durationUrlKey, composer, (Function2) durationEffect);
            Integer indexKey = ((Number) selectedIndex.getValue()).intValue();
            // The v76 variant 1 block receives the selectedIndex state and is passed with the
            // current index as its key.
            boolean indexEffectChanged = composer.h(viewModel) | composer.f(selectedIndex);
            Object indexEffect = composer.P();
            if (indexEffectChanged || indexEffect == empty) {
                indexEffect = new v76(viewModel, selectedIndex, null, 1);
                composer.l0(indexEffect);
            }
            u6c.i(indexKey, composer, (Function2) indexEffect);
            Integer playerKeyValue = getPlayerKey(playerKey);
            String quality = getQualityPreference(qualityPreference);
            boolean scopeChanged = composer.h(scope) | composer.h(viewModel);
            // onBack's group is bits 16 to 18; 131072 is the value set when its check returned
            // true, so a changed onBack rebuilds the setup block just as a changed scope, view
            // model, quality state or player does.
            int onBackDirty = dirtyResolved & 0x70000;
            boolean setupChanged = scopeChanged | onBackDirty == 131072 | composer.f(qualityPreference) | composer.h(player);
            Object setupEffect = composer.P();
            if (setupChanged || setupEffect == empty) {
                // yn5 is a Function1 passed to u6c.b with the player key and quality preference as
                // keys; it holds the player, view model, onBack and most of the local state slots
                // above.
                setupEffect = new yn5(player, viewModel, onBack, playing, buffering, scope, subtitleTracksAvailable, audioTracksAvailable,
                        qualityPreference, exitDialogVisible, playerError);
                composer.l0(setupEffect);
            }
            u6c.b(playerKeyValue, quality, (Function1) setupEffect, composer);
            String trackUrlKey = getStreamUrl(streamUrl);
            boolean tracksChanged = composer.f(streamUrl) | composer.h(scope) | composer.h(viewModel);
            Object tracksEffect = composer.P();
            if (tracksChanged || tracksEffect == empty) {
                // The zi block receives both scopes' first scope, the view model and the two
                // availability flags, with the stream URL as its single key.
                tracksEffect = new zi(streamUrl, scope, viewModel, subtitleTracksAvailable, audioTracksAvailable, null, 27);
                composer.l0(tracksEffect);
            }
            u6c.i(trackUrlKey, composer, (Function2) tracksEffect);
            // PiP preference, with Boolean.TRUE as its literal; it gates both pipAllowed here and
            // the enter-PiP callback in the local controls.
            State pipEnabled = l35.n(viewModel.pipEnabled, Boolean.TRUE, composer, 48, 2);
            boolean isPlaying = (Boolean) playing.getValue();
            // Four PiP actions, m76 variants 0, 3, 6 and 7 bound to the view model, each rebuilt
            // only when the view model changes.
            boolean pipPlayChanged = composer.h(viewModel);
            Object pipPlaySlot = composer.P();
            if (pipPlayChanged || pipPlaySlot == empty) {
                pipPlaySlot = new m76(viewModel, 0);
                composer.l0(pipPlaySlot);
            }
            Function0 onPipPlay = (Function0) pipPlaySlot;
            boolean pipPauseChanged = composer.h(viewModel);
            Object pipPauseSlot = composer.P();
            if (pipPauseChanged || pipPauseSlot == empty) {
                pipPauseSlot = new m76(viewModel, 3);
                composer.l0(pipPauseSlot);
            }
            Function0 onPipPause = (Function0) pipPauseSlot;
            boolean pipRewindChanged = composer.h(viewModel);
            Object pipRewindSlot = composer.P();
            if (pipRewindChanged || pipRewindSlot == empty) {
                pipRewindSlot = new m76(viewModel, 6);
                composer.l0(pipRewindSlot);
            }
            Function0 onPipRewind = (Function0) pipRewindSlot;
            boolean pipForwardChanged = composer.h(viewModel);
            Object pipForwardSlot = composer.P();
            if (pipForwardChanged || pipForwardSlot == empty) {
                pipForwardSlot = new m76(viewModel, 7);
                composer.l0(pipForwardSlot);
            }
            Function0 onPipForward = (Function0) pipForwardSlot;
            // The PiP aspect is fixed at 16:9 and does not follow videoAspectRatio.
            Rational pipAspect = new Rational(16, 9);
            boolean pipAllowed;
            // PiP is allowed only while the preference is on and no cast session is connected.
            if ((Boolean) pipEnabled.getValue() && !isCastConnected(castConnected)) {
                pipAllowed = true;
            } else {
                pipAllowed = false;
            }
            // The last argument moves onBack's group (bits 16 to 18) left by 9 into 0xe000000; a
            // changed onBack (131072) becomes 0x4000000. The returned flag gates the back handler,
            // keep-screen-on and the local controls below.
            boolean inPip = PipUtils.rememberPipModeEffect(isPlaying, onPipPlay, onPipPause, onPipRewind, onPipForward, pipAspect, pipAllowed, onBack, composer, dirtyResolved << 9 & 0xe000000);
            boolean pipHandlerChanged = composer.h(activity) | composer.h(viewModel);
            Object pipHandlerSlot = composer.P();
            if (pipHandlerChanged || pipHandlerSlot == empty) {
                // xw5 variant 10 holds the activity and view model; it is passed to u6c.c with the
                // constant Unit.INSTANCE as key, so only the handler object itself can differ
                // between runs.
                pipHandlerSlot = new xw5(10, activity, viewModel);
                composer.l0(pipHandlerSlot);
            }
            Function1 pipHandler = (Function1) pipHandlerSlot;
            u6c.c(Unit.INSTANCE, pipHandler, composer);
            Boolean inPipKey = inPip;
            boolean pipChanged = composer.g(inPip);
            Object pipEffect = composer.P();
            if (pipChanged || pipEffect == empty) {
                // vv5 receives the current PiP flag and both the review and episode-list
                // visibility states, and is passed with the PiP flag as its key.
                pipEffect = new vv5(inPip, reviewVisible, episodeListVisible, null, 3);
                composer.l0(pipEffect);
            }
            u6c.i(inPipKey, composer, (Function2) pipEffect);
            // Every if/else below calls composer.b0 with its own constant and then composer.t,
            // even when a branch draws nothing; keep these pairs matched when adding or removing
            // content.
            if (!inPip) {
                composer.b0(40185042);
                boolean backChanged = onBackDirty == 131072;
                Object backSlot = composer.P();
                if (backChanged || backSlot == empty) {
                    backSlot = new CallbackAction(25, onBack);
                    composer.l0(backSlot);
                }
                // The back handler wraps onBack in CallbackAction variant 25 and is installed only
                // outside PiP; the callback is rebuilt when onBack's group shows a change.
                BackHandlerKt.BackHandler(false, (Function0) backSlot, composer, 0, 1);
                composer.t();
            } else {
                composer.b0(40223482);
                composer.t();
            }
            if (!inPip) {
                composer.b0(40248437);
                // Keep-screen-on is requested only outside PiP.
                KeepScreenOnKt.KeepScreenOn(composer, 0);
                composer.t();
            } else {
                composer.b0(40283994);
                composer.t();
            }
            boolean showLoading = isLoading(loading);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            Modifier.Companion modifier = Modifier.Companion;
            // While loading, only the spinner box is emitted; the function then registers a
            // ScopeUpdateBlock with last argument 1 and returns, so the surface, controls, dialogs
            // and VideoStateEffects.Track are skipped for that run.
            if (showLoading) {
                // full-screen spinner while the episode is loading
                composer.b0(40332943);
                Modifier fill = uu9.d(modifier);
                Modifier background = pdd.s0(f51.b, fill);
                oz4 measurePolicy = ff0.c(e48.f, false);
                // The key hash, the locals and the modifier are gathered before the node starts;
                // the same steps repeat for the error box and the content box.
                int keyHash = Long.hashCode(u6c.F(composer));
                CompositionLocalMap locals = composer.z();
                Modifier materialized = pzc.f0(composer, background);
                composer.f0();
                if (composer.D()) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                // Always applied in the order measure policy, locals, key hash, key-hash step,
                // modifier, the same order used by the other two layout blocks.
                ct4.N(measurePolicy, composer, setMeasurePolicy);
                ct4.N(locals, composer, setLocals);
                ct4.N(keyHash, composer, setKeyHash);
                ct4.I(composer, applyKeyHash);
                ct4.N(materialized, composer, setModifier);
                nz7.a(null, f51.f, 0.0F, 0L, 0, 0.0F, composer, 48, 61);
                composer.s();
                composer.t();
                restartScope = composer.u();
                if (restartScope != null) {
                    updateBlock = new ScopeUpdateBlock(mediaId, season, episode, isDownloads, startPosition, onBack, viewModel, store, onNavigateToDownload, changed, defaults, 1);
                    restartScope.updateScope(updateBlock);
                    return;
                }
                return;
            }
            composer.b0(40558778);
            composer.t();
            // An error takes priority over the player once loading is over: the box shows the text
            // and the run ends with a ScopeUpdateBlock whose last argument is 2.
            if ((String) errorMessage.getValue() != null) {
                composer.b0(40612935);
                Modifier fill = uu9.d(modifier);
                Modifier background = pdd.s0(f51.b, fill);
                oz4 measurePolicy = ff0.c(e48.f, false);
                int keyHash = Long.hashCode(u6c.F(composer));
                CompositionLocalMap locals = composer.z();
                Modifier materialized = pzc.f0(composer, background);
                composer.f0();
                if (composer.D()) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                ct4.N(measurePolicy, composer, setMeasurePolicy);
                ct4.N(locals, composer, setLocals);
                ct4.N(keyHash, composer, setKeyHash);
                ct4.I(composer, applyKeyHash);
                ct4.N(materialized, composer, setModifier);
                // The message is read again for display; if that read gives null, the literal
                // "Error" is shown.
                String errorText = (String) errorMessage.getValue();
                ela.d(errorText == null ? "Error" : errorText, null, f51.f, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, null, composer, 384, 0, 262138);
                composer.s();
                composer.t();
                restartScope = composer.u();
                if (restartScope != null) {
                    updateBlock = new ScopeUpdateBlock(mediaId, season, episode, isDownloads, startPosition, onBack, viewModel, store, onNavigateToDownload, changed, defaults, 2);
                    restartScope.updateScope(updateBlock);
                    return;
                }
                return;
            }
            composer.b0(40846458);
            composer.t();
            Modifier contentFill = uu9.d(modifier);
            Modifier contentBackground = pdd.s0(f51.b, contentFill);
            oz4 contentPolicy = ff0.c(e48.b, false);
            int contentKeyHash = Long.hashCode(u6c.F(composer));
            CompositionLocalMap contentLocals = composer.z();
            Modifier contentModifier = pzc.f0(composer, contentBackground);
            composer.f0();
            if (composer.D()) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            ct4.N(contentPolicy, composer, setMeasurePolicy);
            ct4.N(contentLocals, composer, setLocals);
            ct4.N(contentKeyHash, composer, setKeyHash);
            ct4.I(composer, applyKeyHash);
            ct4.N(contentModifier, composer, setModifier);
            // The video group is opened with the player key and closed by composer.r() after the
            // surface, so it is tied to the current key.
            composer.Z(365701475, getPlayerKey(playerKey));
            Modifier videoFill = uu9.d(modifier);
            Object sizeListener = composer.P();
            if (sizeListener == empty) {
                // The size listener writes into containerSize; it is created once and never
                // rebuilt, because it only needs the same state instance.
                sizeListener = new ez5(containerSize, 15);
                composer.l0(sizeListener);
            }
            Modifier videoClipped = jtc.o(jpb.G(videoFill, (Function1) sizeListener));
            boolean transformChanged = composer.c(minScale) | composer.c(maxScale) | composer.f(videoState);
            Object transformer = composer.P();
            if (transformChanged || transformer == empty) {
                // w56 holds the current min and max scale, videoState and the scale and offset
                // states; it is rebuilt when either bound or videoState changes.
                transformer = new w56(minScale, maxScale, videoState, scale, offsetX, offsetY, 3);
                composer.l0(transformer);
            }
            Modifier videoTransformed = xwb.r(videoClipped, (Function1) transformer);
            boolean viewChanged = composer.h(player) | composer.f(videoAspectRatio);
            Object viewFactory = composer.P();
            if (viewChanged || viewFactory == empty) {
                // The view factory holds the player, the aspect-ratio state, surfaceReady and both
                // video size states, and is rebuilt when the player or the ratio state changes.
                viewFactory = new y66(player, videoAspectRatio, surfaceReady, videoWidth, videoHeight, 2);
                composer.l0(viewFactory);
            }
            d64.G((Function1) viewFactory, videoTransformed, null, composer, 0, 4);
            composer.r();
            // The cast UI is drawn while connecting, connected or showing a cast error; otherwise
            // this branch emits nothing.
            if (!(Boolean) castConnecting.getValue() && !isCastConnected(castConnected) && (String) castError.getValue() == null) {
                composer.b0(-1542488896);
                composer.t();
            } else {
                // remote playback controls while casting
                composer.b0(-1544695352);
                Object castActionsSlot = composer.P();
                if (castActionsSlot == empty) {
                    // Cast actions (m76 variants 10 to 13 and q76 variant 1) are built only on
                    // first use, so they keep the view model captured at that time.
                    castActionsSlot = new jo0(new m76(viewModel, 10), new m76(viewModel, 11), new m76(viewModel, 12), new m76(viewModel, 13),
                            new q76(viewModel, 1));
                    composer.l0(castActionsSlot);
                }
                jo0 castActions = (jo0) castActionsSlot;
                Object castControllerSlot = composer.P();
                if (castControllerSlot == empty) {
                    castControllerSlot = new tn0(castActions);
                    composer.l0(castControllerSlot);
                }
                // tn0 wraps those cast actions and stands in for the view model as the first
                // argument of PlayerControls.Content in cast mode.
                tn0 castController = (tn0) castControllerSlot;
                Object castMenuSlot = composer.P();
                if (castMenuSlot == empty) {
                    castMenuSlot = f45.Z(null);
                    composer.l0(castMenuSlot);
                }
                // castMenu starts null; u66 variants 7, 8 and 9 set it for the subtitle, audio and
                // quality menus, variant 11 clears it, and MenuSheet receives its current value.
                MutableState castMenu = (MutableState) castMenuSlot;
                String deviceName = getCastDeviceName(castDeviceName);
                String castErrorText = (String) castError.getValue();
                boolean disconnectChanged = composer.h(activity) | composer.h(viewModel);
                Object disconnectSlot = composer.P();
                if (disconnectChanged || disconnectSlot == empty) {
                    // n76 variant 2 holds the activity and view model and is rebuilt when either
                    // changes; ConnectionBanner receives it with the device name and error.
                    disconnectSlot = new n76(activity, viewModel, 2);
                    composer.l0(disconnectSlot);
                }
                CastUi.ConnectionBanner(deviceName, castErrorText, (Function0) disconnectSlot, null, composer, 0);
                String titleText = (String) title.getValue();
                String mediaName = (String) currentMediaName.getValue();
                boolean castIsPlaying = isCastPlaying(castPlaying);
                boolean castLoading;
                // The cast controls show loading only while connecting and while no cast error is
                // set.
                if ((Boolean) castConnecting.getValue() && (String) castError.getValue() == null) {
                    castLoading = true;
                } else {
                    castLoading = false;
                }
                long castDurationMs = getCastDuration(castDuration);
                // A previous episode exists only when episodeIndex is above 0; the next one is
                // decided by hasNextEpisode.
                boolean hasPrevious = ((Number) viewModel.episodeIndex.getValue()).intValue() > 0;
                boolean hasNext = viewModel.hasNextEpisode();
                int seekStep = ((Number) seekInterval.getValue()).intValue();
                Object subtitleMenuSlot = composer.P();
                if (subtitleMenuSlot == empty) {
                    subtitleMenuSlot = new u66(castMenu, 7);
                    composer.l0(subtitleMenuSlot);
                }
                Function0 openSubtitleMenu = (Function0) subtitleMenuSlot;
                Object audioMenuSlot = composer.P();
                if (audioMenuSlot == empty) {
                    audioMenuSlot = new u66(castMenu, 8);
                    composer.l0(audioMenuSlot);
                }
                Function0 openAudioMenu = (Function0) audioMenuSlot;
                Object qualityMenuSlot = composer.P();
                if (qualityMenuSlot == empty) {
                    qualityMenuSlot = new u66(castMenu, 9);
                    composer.l0(qualityMenuSlot);
                }
                Function0 openQualityMenu = (Function0) qualityMenuSlot;
                boolean previousChanged = composer.h(viewModel);
                Object previousSlot = composer.P();
                if (previousChanged || previousSlot == empty) {
                    previousSlot = new m76(viewModel, 1);
                    composer.l0(previousSlot);
                }
                Function0 onPrevious = (Function0) previousSlot;
                boolean nextChanged = composer.h(viewModel);
                Object nextSlot = composer.P();
                if (nextChanged || nextSlot == empty) {
                    nextSlot = new m76(viewModel, 2);
                    composer.l0(nextSlot);
                }
                Function0 onNext = (Function0) nextSlot;
                Object openEpisodesSlot = composer.P();
                if (openEpisodesSlot == empty) {
                    openEpisodesSlot = new u66(episodeListVisible, 10);
                    composer.l0(openEpisodesSlot);
                }
                Function0 openEpisodes = (Function0) openEpisodesSlot;
                boolean orientationChanged = composer.h(activity) | composer.h(viewModel);
                Object orientationSlot = composer.P();
                if (orientationChanged || orientationSlot == empty) {
                    orientationSlot = new n76(activity, viewModel, 0);
                    composer.l0(orientationSlot);
                }
                Function0 onToggleOrientation = (Function0) orientationSlot;
                // The second packed int moves onBack's group (bits 16 to 18) right by 6 into
                // 0x1c00 and adds 0x1b0000; the remaining literals are passed as they stand.
                PlayerControls.Content(castController, titleText, mediaName, null, null, null, false, null, false, castLoading, castIsPlaying, null, castDurationMs, onBack, null, true, true,
                        null, null, false, null, openSubtitleMenu, openAudioMenu, openQualityMenu, null, onPrevious, onNext, hasPrevious, hasNext, openEpisodes, null, null, null, null,
                        null, false, false, true, onToggleOrientation, null, null, null, 0.0F, 0.0F, false, null, seekStep, false,
                        null, null, null, null, null, false, false, null, null, composer, 0, dirtyResolved >> 6 & 0x1c00 | 0x1b0000,
                        805309872, 12582912, 0, 0, 1092504056, 67075903);
                // The sheet receives the view model's cast state, the current menu value and a
                // close callback created once.
                CastState castState = viewModel.getCastState();
                fo0 openMenu = getCastMenu(castMenu);
                Object closeMenuSlot = composer.P();
                if (closeMenuSlot == empty) {
                    closeMenuSlot = new u66(castMenu, 11);
                    composer.l0(closeMenuSlot);
                }
                CastUi.MenuSheet(castState, openMenu, (Function0) closeMenuSlot, composer, 384);
                composer.t();
            }
            // Local controls are drawn only outside PiP and with no cast connecting, connected or
            // error, so at most one of the two control sets appears.
            if (!inPip && !(Boolean) castConnecting.getValue() && !isCastConnected(castConnected) && (String) castError.getValue() == null) {
                // local playback controls
                composer.b0(-1542110076);
                String titleText = (String) title.getValue();
                String mediaName = (String) currentMediaName.getValue();
                String status = (String) statusMessage.getValue();
                boolean showStatus;
                // The status banner needs the view model's visible flag and no dismissal since the
                // message last changed.
                if ((Boolean) statusVisible.getValue() && !isStatusDismissed(statusDismissed)) {
                    showStatus = true;
                } else {
                    showStatus = false;
                }
                // Buffering is also shown while the stream URL is still null, before any source
                // exists.
                boolean showBuffering = isBuffering(buffering) || getStreamUrl(streamUrl) == null;
                boolean playingNow = (Boolean) playing.getValue();
                String playerErrorText = getPlayerError(playerError);
                long duration = ((Number) durationMs.getValue()).longValue();
                boolean hasSubtitles = hasSubtitleTracks(subtitleTracksAvailable);
                boolean hasAudio = hasAudioTracks(audioTracksAvailable);
                String resizeMode = videoState.getResizeMode();
                boolean zoomed = videoState.isZoomed();
                boolean locked = isControlsLocked(controlsLocked);
                boolean connected = isCastConnected(castConnected);
                Function0 onEnterPip;
                // Inside this branch no cast is connected, so only the PiP preference decides;
                // when it is off, null is passed and no enter-PiP action is offered.
                if ((Boolean) pipEnabled.getValue() && !isCastConnected(castConnected)) {
                    composer.b0(-1538990949);
                    boolean activityChanged = composer.h(activity);
                    Object enterPipSlot = composer.P();
                    if (activityChanged || enterPipSlot == empty) {
                        // de5 variant 14 holds the activity and the playing state and is rebuilt
                        // when the activity changes.
                        enterPipSlot = new de5(14, activity, playing);
                        composer.l0(enterPipSlot);
                    }
                    onEnterPip = (Function0) enterPipSlot;
                    composer.t();
                } else {
                    composer.b0(-1538887813);
                    composer.t();
                    onEnterPip = null;
                }
                boolean hasPrevious = ((Number) viewModel.episodeIndex.getValue()).intValue() > 0;
                boolean hasNext = viewModel.hasNextEpisode();
                float currentScale = getScale(scale);
                int seekStep = ((Number) seekInterval.getValue()).intValue();
                boolean overlayShown = gestureOverlayState.a;
                Function0 onOverlayShow = gestureOverlayState.b;
                Function0 onOverlayHide = gestureOverlayState.c;
                boolean seekChanged = composer.h(controlsScope) | composer.h(viewModel);
                Object seekSlot = composer.P();
                if (seekChanged || seekSlot == empty) {
                    // Both seek callbacks (o76 variants 0 and 1) run on controlsScope and are
                    // rebuilt when that scope or the view model changes.
                    seekSlot = new o76(controlsScope, viewModel, 0);
                    composer.l0(seekSlot);
                }
                Function1 onSeek = (Function1) seekSlot;
                boolean seekFinishedChanged = composer.h(controlsScope) | composer.h(viewModel);
                Object seekFinishedSlot = composer.P();
                if (seekFinishedChanged || seekFinishedSlot == empty) {
                    seekFinishedSlot = new o76(controlsScope, viewModel, 1);
                    composer.l0(seekFinishedSlot);
                }
                Function1 onSeekFinished = (Function1) seekFinishedSlot;
                boolean dismissChanged = composer.f(statusDismissed);
                Object dismissSlot = composer.P();
                if (dismissChanged || dismissSlot == empty) {
                    dismissSlot = new u66(statusDismissed, 12);
                    composer.l0(dismissSlot);
                }
                Function0 dismissStatus = (Function0) dismissSlot;
                boolean retryChanged = composer.h(viewModel);
                Object retrySlot = composer.P();
                if (retryChanged || retrySlot == empty) {
                    // xu5 variant 19 holds the view model, playerError and buffering, so a retry
                    // can touch both states.
                    retrySlot = new xu5(viewModel, playerError, buffering, 19);
                    composer.l0(retrySlot);
                }
                Function0 onRetry = (Function0) retrySlot;
                boolean resizeChanged = composer.f(videoState);
                Object resizeSlot = composer.P();
                if (resizeChanged || resizeSlot == empty) {
                    // Resize and zoom callbacks hold videoState plus the scale and offset states,
                    // and are rebuilt only when videoState changes.
                    resizeSlot = new jr5(videoState, scale, offsetX, offsetY, 10);
                    composer.l0(resizeSlot);
                }
                Function1 onResizeModeChange = (Function1) resizeSlot;
                boolean zoomChanged = composer.f(videoState);
                Object zoomSlot = composer.P();
                if (zoomChanged || zoomSlot == empty) {
                    zoomSlot = new kr5(videoState, scale, offsetX, offsetY, 10);
                    composer.l0(zoomSlot);
                }
                Function0 onToggleZoom = (Function0) zoomSlot;
                boolean previousChanged = composer.h(viewModel);
                Object previousSlot = composer.P();
                if (previousChanged || previousSlot == empty) {
                    // The local controls use m76 variants 4 and 5 for previous and next, not
                    // variants 1 and 2 used by the cast controls.
                    previousSlot = new m76(viewModel, 4);
                    composer.l0(previousSlot);
                }
                Function0 onPrevious = (Function0) previousSlot;
                boolean nextChanged = composer.h(viewModel);
                Object nextSlot = composer.P();
                if (nextChanged || nextSlot == empty) {
                    nextSlot = new m76(viewModel, 5);
                    composer.l0(nextSlot);
                }
                Function0 onNext = (Function0) nextSlot;
                Object openEpisodesSlot = composer.P();
                if (openEpisodesSlot == empty) {
                    openEpisodesSlot = new u66(episodeListVisible, 13);
                    composer.l0(openEpisodesSlot);
                }
                Function0 openEpisodes = (Function0) openEpisodesSlot;
                boolean orientationChanged = composer.h(activity) | composer.h(viewModel);
                Object orientationSlot = composer.P();
                if (orientationChanged || orientationSlot == empty) {
                    orientationSlot = new n76(activity, viewModel, 1);
                    composer.l0(orientationSlot);
                }
                Function0 onToggleOrientation = (Function0) orientationSlot;
                Object openReviewSlot = composer.P();
                if (openReviewSlot == empty) {
                    openReviewSlot = new u66(reviewVisible, 14);
                    composer.l0(openReviewSlot);
                }
                Function0 openReview = (Function0) openReviewSlot;
                boolean gestureChanged = composer.f(videoState) | composer.c(maxZoom);
                Object gestureSlot = composer.P();
                if (gestureChanged || gestureSlot == empty) {
                    // tf5 captures maxZoom, so a new container or video ratio rebuilds the gesture
                    // with the new limit.
                    gestureSlot = new tf5(videoState, maxZoom, containerSize, scale, gestureActive, gestureAlpha, gestureOffset, offsetX, offsetY, 11);
                    composer.l0(gestureSlot);
                }
                Function3 onTransformGesture = (Function3) gestureSlot;
                Object resetSlot = composer.P();
                if (resetSlot == empty) {
                    // The reset callback is created once; it needs only the three transform
                    // states.
                    resetSlot = new uf5(scale, offsetX, offsetY, 11);
                    composer.l0(resetSlot);
                }
                Function0 resetTransform = (Function0) resetSlot;
                Object toggleLockSlot = composer.P();
                if (toggleLockSlot == empty) {
                    toggleLockSlot = new u66(controlsLocked, 15);
                    composer.l0(toggleLockSlot);
                }
                // The fifth-from-last packed int moves onNavigateToDownload's group (bits 25 to
                // 27) right by 9 into 0x70000; the second moves onBack's group into 0x1c00 as in
                // cast mode.
                PlayerControls.Content(viewModel, titleText, mediaName, onSeek, onSeekFinished, status, showStatus, dismissStatus, false, showBuffering, playingNow, playerErrorText, duration, onBack,
                        onRetry, hasSubtitles, hasAudio, resizeMode, onResizeModeChange, zoomed, onToggleZoom, null, null, null, onEnterPip, onPrevious, onNext, hasPrevious, hasNext, openEpisodes, null, null,
                        null, null, null, false, false, connected, onToggleOrientation, openReview, onTransformGesture, resetTransform, currentScale, maxZoom, locked, (Function0) toggleLockSlot, seekStep, overlayShown, onOverlayShow,
                        onOverlayHide, null, null, null, false, false, onNavigateToDownload, null, composer, 100663304, dirtyResolved >> 6 & 0x1c00, 805306368,
                        805306368, 196656, dirtyResolved >> 9 & 0x70000, 1088421888, 49807423);
                composer.t();
            } else {
                composer.b0(-1535584576);
                composer.t();
            }
            // Closes the content box opened before the video surface; the episode list, dialogs
            // and next-episode row below are drawn after it.
            composer.s();
            MutableState watchProgress = l35.o(viewModel.watchProgress, composer);
            ViewModelStoreOwner downloadsOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
            if (downloadsOwner == null) {
                vx.l("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            Factory downloadsExtras = oh0.S0(wt4.C(downloadsOwner), composer);
            CreationExtras downloadsScope = wt4.B(downloadsOwner);
            // The downloads list is read from a DownloadsViewModel fetched through the same owner
            // lookup as the other view models.
            State downloads = l35.o(((DownloadsViewModel) kt4.U(Reflection.getOrCreateKotlinClass(DownloadsViewModel.class), downloadsOwner, null, downloadsExtras, downloadsScope, composer)).downloads, composer);
            boolean downloadsChanged = composer.f((List) downloads.getValue());
            Object downloadedSlot = composer.P();
            if (downloadsChanged || downloadedSlot == empty) {
                // downloaded episodes keyed by their episode key, without blank keys
                Iterable allDownloads = (List) downloads.getValue();
                ArrayList episodeDownloads = new ArrayList<>();
                for (Object item : allDownloads) {
                    if (((DownloadEntity) item).getType() == DownloadContentType.EPISODE) {
                        episodeDownloads.add(item);
                    }
                }
                // The map is sized from the episode count, at least 16. With three episode
                // downloads keyed "s1e2", "s1e2" and null, byKey holds "s1e2" (the second entry,
                // as a later put overwrites an earlier one while keeping its position) and "" (the
                // third); withKeys then keeps only "s1e2".
                int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(episodeDownloads, 10)), 16);
                LinkedHashMap byKey = new LinkedHashMap<>(capacity);
                int size = episodeDownloads.size();
                int index = 0;
                while (index < size) {
                    Object item = episodeDownloads.get(index);
                    index++;
                    String key = ((DownloadEntity) item).getEpisodeKey();
                    // A null episode key is stored under "" so it can be dropped in the next step.
                    if (key == null) {
                        key = "";
                    }
                    byKey.put(key, item);
                }
                LinkedHashMap withKeys = new LinkedHashMap<>();
                downloadedSlot = withKeys;
                for (Map.Entry entry : (Set<Map.Entry>) byKey.entrySet()) {
                    if (((String) entry.getKey()).length() > 0) {
                        withKeys.put(entry.getKey(), entry.getValue());
                    }
                }
                composer.l0(downloadedSlot);
            }
            Map downloadedEpisodes = (Map) downloadedSlot;
            boolean showEpisodeList = isEpisodeListVisible(episodeListVisible);
            List episodeList = viewModel.episodes;
            int selected = ((Number) selectedIndex.getValue()).intValue();
            Map progress = getWatchProgress(watchProgress);
            boolean statusShown = (Boolean) statusVisible.getValue();
            boolean episodeSelectChanged = composer.h(viewModel);
            Object episodeSelectSlot = composer.P();
            if (episodeSelectChanged || episodeSelectSlot == empty) {
                episodeSelectSlot = new p76(viewModel, episodeListVisible, 0);
                composer.l0(episodeSelectSlot);
            }
            Function1 onEpisodeSelected = (Function1) episodeSelectSlot;
            Object hideEpisodesSlot = composer.P();
            if (hideEpisodesSlot == empty) {
                hideEpisodesSlot = new u66(episodeListVisible, 16);
                composer.l0(hideEpisodesSlot);
            }
            // The episode list receives its visibility, the episodes, the selected index, p76
            // variant 0 for selection, a hide callback, the watch progress, the status flag and
            // the downloaded map.
            jtc.b(showEpisodeList, episodeList, selected, onEpisodeSelected, (Function0) hideEpisodesSlot, progress, statusShown, downloadedEpisodes, composer, 24576);
            boolean showReview = isReviewVisible(reviewVisible);
            Integer reviewMediaId = (Integer) currentMediaId.getValue();
            String reviewMediaName = (String) currentMediaName.getValue();
            Integer reviewSeason = (Integer) currentSeason.getValue();
            Integer reviewEpisode = (Integer) currentEpisode.getValue();
            boolean reviewChanged = composer.h(viewModel);
            Object reviewSubmitSlot = composer.P();
            // landscape starts at 1 and is cleared below unless the configuration's orientation is
            // 2, Configuration.ORIENTATION_LANDSCAPE.
            int landscape = 1;
            if (reviewChanged || reviewSubmitSlot == empty) {
                reviewSubmitSlot = new p76(viewModel, reviewVisible, 1);
                composer.l0(reviewSubmitSlot);
            }
            Function1 onReviewSubmitted = (Function1) reviewSubmitSlot;
            Object hideReviewSlot = composer.P();
            if (hideReviewSlot == empty) {
                hideReviewSlot = new u66(reviewVisible, 17);
                composer.l0(hideReviewSlot);
            }
            // The review dialog receives the current media id, name, season and episode, p76
            // variant 1 on submit, a hide callback and the ReviewStore resolved earlier.
            EpisodeReview.Dialog(showReview, reviewMediaId, reviewMediaName, null, reviewSeason, reviewEpisode, onReviewSubmitted, (Function0) hideReviewSlot, store, composer, 146800640, 8);
            if (isExitDialogVisible(exitDialogVisible)) {
                composer.b0(56081346);
                boolean backChanged = onBackDirty == 131072;
                Object dismissDialogSlot = composer.P();
                if (backChanged || dismissDialogSlot == empty) {
                    // vi1 variant 15 holds onBack and the dialog state, and is rebuilt when
                    // onBack's group shows a change.
                    dismissDialogSlot = new vi1(onBack, exitDialogVisible, 15);
                    composer.l0(dismissDialogSlot);
                }
                pdd.b((Function0) dismissDialogSlot, xwb.F(905313467, new h56(viewModel, onBack, exitDialogVisible), composer), null,
                        xwb.F(1021278013, new DialogConfirmButton(onBack, exitDialogVisible, 10), composer), null, ak3.j, null, null, 0L, 0L, 0L, 0L, null, composer,
                        199728, 16340);
                composer.t();
            } else {
                composer.b0(56873210);
                composer.t();
            }
            boolean selectedChanged = composer.d(((Number) selectedIndex.getValue()).intValue());
            Object episodeFlowSlot = composer.P();
            if (selectedChanged || episodeFlowSlot == empty) {
                // A new flow from auc.a0 with cx5 variant 8 is built when the selected index
                // changes; the same flow object is reused otherwise.
                episodeFlowSlot = auc.a0(new cx5(viewModel, null, 8));
                composer.l0(episodeFlowSlot);
            }
            Flow episodeFlow = (Flow) episodeFlowSlot;
            if (configuration.orientation != 2) {
                landscape = 0;
            }
            MutableState nextSeasonState = l35.o(viewModel.nextSeasonNumber, composer);
            MutableState nextEpisodeState = l35.o(viewModel.nextEpisodeNumber, composer);
            Integer navMediaId = (Integer) currentMediaId.getValue();
            Integer seasonValue = (Integer) currentSeason.getValue();
            // A null season or episode is passed as 0.
            int navSeason = seasonValue != null ? seasonValue.intValue() : 0;
            Integer episodeValue = (Integer) currentEpisode.getValue();
            int navEpisode = episodeValue != null ? episodeValue.intValue() : 0;
            boolean episodeClickChanged = composer.h(viewModel);
            Object episodeClickSlot = composer.P();
            if (episodeClickChanged || episodeClickSlot == empty) {
                episodeClickSlot = new q76(viewModel, 0);
                composer.l0(episodeClickSlot);
            }
            Function1 onEpisodeClick = (Function1) episodeClickSlot;
            boolean hasNextEpisode = viewModel.hasNextEpisode();
            boolean playNextChanged = composer.h(viewModel);
            Object playNextSlot = composer.P();
            if (playNextChanged || playNextSlot == empty) {
                playNextSlot = new m76(viewModel, 8);
                composer.l0(playNextSlot);
            }
            Function0 onPlayNext = (Function0) playNextSlot;
            int nextSeason = getNextSeasonNumber(nextSeasonState);
            Integer nextSeasonBoxed = nextSeason;
            // A next season or episode of 0 or less is passed as null; for example 0 becomes null
            // while 2 stays 2.
            Integer nextSeasonOrNull = nextSeason > 0 ? nextSeasonBoxed : null;
            int nextEpisode = getNextEpisodeNumber(nextEpisodeState);
            Integer nextEpisodeBoxed = nextEpisode;
            Integer nextEpisodeOrNull = nextEpisode > 0 ? nextEpisodeBoxed : null;
            boolean openNextChanged = composer.h(viewModel);
            Object openNextSlot = composer.P();
            if (openNextChanged || openNextSlot == empty) {
                openNextSlot = new m76(viewModel, 9);
                composer.l0(openNextSlot);
            }
            // Landscape passes 110 and 20 as the two sizes; portrait passes 130 and 16.
            kt4.g("EPISODE", navMediaId, navSeason, navEpisode, episodeFlow, onEpisodeClick, false, hasNextEpisode, onPlayNext, nextSeasonOrNull, nextEpisodeOrNull, (Function0) openNextSlot,
                    landscape != 0 ? 110.0F : 130.0F, landscape != 0 ? 20.0F : 16.0F, null, null, composer, 6, 204992);
            // Reached only on the full path; the loading and error paths return before this call.
            VideoStateEffects.Track(videoState, null, composer, 0);
        } else {
            // The other skip path: vm and reviewStore are kept as passed and only the restart
            // block below is registered.
            composer.V();
            viewModel = vm;
            store = reviewStore;
        }
        restartScope = composer.u();
        if (restartScope == null) {
            return;
        }
        // The restart block carries the resolved viewModel and store, not necessarily the passed
        // ones, with last argument 0 to match this exit.
        updateBlock = new ScopeUpdateBlock(mediaId, season, episode, isDownloads, startPosition, onBack, viewModel, store, onNavigateToDownload, changed, defaults, 0);
        restartScope.updateScope(updateBlock);
    }

    /**
     * Returns null while no stream URL is set; showBuffering and the keys above rely on that null.
     */
    public static final String getStreamUrl(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * The state must hold a non-null Boolean; unboxing a null here throws NullPointerException.
     * The other Boolean getters below share this rule.
     */
    public static final boolean isStatusDismissed(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final fo0 getCastMenu(MutableState state) {
        return (fo0) state.getValue();
    }

    public static final Map getWatchProgress(MutableState state) {
        return (Map) state.getValue();
    }

    /**
     * Any Number is accepted and converted with intValue; values of 0 or less are turned into null
     * by the caller.
     */
    public static final int getNextSeasonNumber(MutableState state) {
        return ((Number) state.getValue()).intValue();
    }

    public static final int getNextEpisodeNumber(MutableState state) {
        return ((Number) state.getValue()).intValue();
    }

    public static final boolean isLoading(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final String getQualityPreference(MutableState state) {
        return (String) state.getValue();
    }

    public static final boolean isCastConnected(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final String getCastDeviceName(MutableState state) {
        return (String) state.getValue();
    }

    public static final long getCastDuration(MutableState state) {
        return ((Number) state.getValue()).longValue();
    }

    public static final boolean isCastPlaying(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final String getCastMediaUrl(MutableState state) {
        return (String) state.getValue();
    }

    public static final String getAspectMode(MutableState state) {
        return (String) state.getValue();
    }

    /**
     * The player key keys the player slot, loadedUrl, videoAspectRatio and the video group, so
     * changing it replaces all four.
     */
    public static final int getPlayerKey(MutableState state) {
        return ((Number) state.getValue()).intValue();
    }

    public static final boolean isExitDialogVisible(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isBuffering(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final String getPlayerError(MutableState state) {
        return (String) state.getValue();
    }

    public static final boolean hasSubtitleTracks(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean hasAudioTracks(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isReviewVisible(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isEpisodeListVisible(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isControlsLocked(MutableState state) {
        return (Boolean) state.getValue();
    }

    public static final float getScale(MutableFloatState state) {
        return state.getFloatValue();
    }

    /**
     * Returns the IntSize packed value, width in the high 32 bits and height in the low 32;
     * callers shift right by 32 or mask with 0xffffffffL to split it.
     */
    public static final long getContainerSize(MutableState state) {
        return ((IntSize) state.getValue()).getPackedValue();
    }
}
