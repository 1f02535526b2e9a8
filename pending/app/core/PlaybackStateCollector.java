/*
 * One coroutine class with two bodies chosen by variant, both reacting to shared player state.
 * Variant 0 handles a flag turning off: when the pending flag is set, it refreshes the UI state's
 * resume position from the cast session and reports any active session's metadata and progress.
 * Variant 1 starts casting when the flag is on and the UI state's stream URL differs from a stored
 * URL. In that case it takes the current track ids and a resume position, then pauses the local
 * player. create and invoke copy variant, so every coroutine runs the same body as the instance
 * that produced it.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PlaybackStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Selects the body: 0 runs the flag-off sync and any other value runs the cast start.
     */
    public final int variant;
    public final PlayerViewModel3 viewModel;
    public final MutableValue flagState;
    public final MutableValue pendingState;
    public final MutableValue positionState;

    public PlaybackStateCollector(PlayerViewModel3 viewModel, MutableValue flagState, MutableValue pendingState, MutableValue positionState, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.viewModel = viewModel;
        this.flagState = flagState;
        this.pendingState = pendingState;
        this.positionState = positionState;
    }

    /**
     * Builds a new instance with the same view model and states and the same variant; the scope
     * argument is not stored.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.variant) {
            case 0:
                MutableValue mutableValue = this.positionState;
                return new PlaybackStateCollector(this.viewModel, this.flagState, this.pendingState, mutableValue, completion, 0);
            default:
                MutableValue mutableValue2 = this.positionState;
                return new PlaybackStateCollector(this.viewModel, this.flagState, this.pendingState, mutableValue2, completion, 1);
        }
    }

    /**
     * Creates a fresh instance and runs its body at once, then returns Unit whatever the body
     * returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((PlaybackStateCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((PlaybackStateCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        PlayerViewModel3 playerViewModel = this.viewModel;
        ValueSupplier playbackState = this.positionState;
        ValueSupplier connectionState = this.flagState;
        MutableValue position = this.pendingState;
        switch (this.variant) {
            case 0:
                CastSessionManager castSessionManager = playerViewModel.appConfig;
                AndroidUtils.throwIfFailure(result);
                // While flagState is true, variant 0 only raises pendingState, so the sync below
                // runs on a later invocation once the flag has dropped.
                if ((Boolean) connectionState.getValue()) {
                    position.setValue(Boolean.TRUE);
                    return unit;
                }
                // The sync runs once per raised flag, because pendingState is cleared before any
                // other work.
                if ((Boolean) position.getValue()) {
                    position.setValue(Boolean.FALSE);
                    castSessionManager.clearError();
                    long count = ((Number) playbackState.getValue()).longValue();
                    long j = castSessionManager.getPosition();
                    CastController castController = castSessionManager.playbackState;
                    // The session position wins only when positive. For example, a session
                    // position of 42000 is used, while 0 falls back to the value in positionState.
                    if (j > 0) {
                        count = j;
                    }
                    UninitializedValue uninitializedValue = playerViewModel.uiState;
                    PlaybackUiState playbackUiState = (PlaybackUiState) uninitializedValue.getValue();
                    boolean z2 = playbackUiState.isLive;
                    String str = playbackUiState.streamUrl;
                    String str2 = playbackUiState.title;
                    String str3 = playbackUiState.subtitle;
                    Integer num = playbackUiState.audioTrackId;
                    Integer num2 = playbackUiState.subtitleTrackId;
                    String str4 = playbackUiState.contentType;
                    // Every other field is copied unchanged, so only the resume position in the
                    // new PlaybackUiState differs.
                    uninitializedValue.set(null, new PlaybackUiState(z2, str, count, str2, str3, num, num2, str4));
                    castSessionManager.reset();
                    // Metadata is reported only when it encodes to a non-null string; progress is
                    // reported whenever a session is active.
                    if (castController.hasActiveSession) {
                        castSessionManager.resetFlag();
                        String encodePlaybackInfo = CastUtils.encodePlaybackInfo(castController.pendingMetadata);
                        if (encodePlaybackInfo != null) {
                            playerViewModel.reportPlayback(encodePlaybackInfo);
                        }
                        playerViewModel.reportProgress(CastUtils.encodeProgress(castController.pendingProgress));
                    }
                }
                return unit;
            default:
                AndroidUtils.throwIfFailure(result);
                // Casting starts only if all three hold: flagState is true, the PlaybackUiState in
                // pendingState has a stream URL, and that URL differs from the string in
                // positionState.
                if (((Boolean) connectionState.getValue()).booleanValue() && ((PlaybackUiState) position.getValue()).streamUrl != null && !Intrinsics.areEqual((String) playbackState.getValue(), ((PlaybackUiState) position.getValue()).streamUrl)) {
                    UninitializedValue uninitializedValue2 = playerViewModel.uiState;
                    Movie movie = playerViewModel.playbackInfo;
                    if (movie != null) {
                        String str5 = ((PlaybackUiState) uninitializedValue2.getValue()).streamUrl;
                        if (str5 != null) {
                            Player exoPlayer = playerViewModel.exoPlayer;
                            long j2 = 0;
                            if (exoPlayer != null) {
                                // A player with no timeline windows is treated as absent, so its
                                // position is not read and the position stays 0.
                                exoPlayer = exoPlayer.getCurrentTimeline().getWindowCount() > 0 ? exoPlayer : null;
                                if (exoPlayer != null) {
                                    j2 = exoPlayer.getCurrentPosition();
                                }
                            }
                            // A positive player position wins; otherwise the resume position
                            // stored in the UI state is used, for example 0 from the player gives
                            // the stored value.
                            long resumePosition = j2 > 0 ? j2 : ((PlaybackUiState) uninitializedValue2.getValue()).resumePosition;
                            Player player = playerViewModel.exoPlayer;
                            // Without a player, both track ids are null.
                            ObjectPair trackIds = player != null ? CastUtils.getTrackIds(player) : new ObjectPair(null, null);
                            Integer num3 = (Integer) trackIds.first;
                            Integer num4 = (Integer) trackIds.second;
                            PlayerControl playerControl = playerViewModel.exoPlayer;
                            if (playerControl != null) {
                                // The local player is paused before the cast session starts.
                                playerControl.setPlayWhenReady(false);
                            }
                            CastSessionManager.startCast(playerViewModel.appConfig, str5, movie.getNameOrUnknown(), movie.getStreamIcon(), false, resumePosition, null, num3, num4, 68);
                        }
                    }
                }
                return unit;
        }
    }
}
