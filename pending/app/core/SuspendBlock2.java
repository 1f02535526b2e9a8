/*
 * A single coroutine body class serves eight unrelated suspend blocks, and resumeIndex picks which
 * one runs. They are: a sign-out reset, a launcher of two child coroutines, four near-identical
 * handlers that react to a flag turning off by reading a position from a session object and
 * restoring it on a player view model, an end-of-playback step that may advance to the next
 * episode, and a route dispatcher. Each instance holds a receiver and up to four captured objects
 * in flowA to flowD, and their real types depend on the index. The coroutine runtime calls invoke,
 * which uses create to build a fresh copy for the given argument and then runs invokeSuspend,
 * where the same index selects the branch.
 */
package app.core;

import org.videolan.libvlc.MediaPlayer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SuspendBlock2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * receiver is the only mutable field. Cases 1 and 6 fill it in create with the invoke argument
     * (a CoroutineScope or a route String), and every other case gets its view model through the
     * constructor.
     */
    public Object receiver;
    public final Object flowA;
    public final Object flowB;
    public final Object flowC;
    public final Object flowD;
    /**
     * resumeIndex selects the branch in create, invoke and invokeSuspend. Values 0 to 6 match
     * their own cases, and any other value, which create sets to 7, runs the default branch.
     */
    public final int resumeIndex;

    /**
     * Used for cases 1 and 6, which have no receiver at construction time; create assigns the
     * receiver right after building the block.
     */
    public SuspendBlock2(Object flowA, Object flowB, Function0 flowC, Function0 flowD, Continuation completion, int resumeIndex) {
        // The arity 2 given to SuspendLambda matches the two arguments that invoke receives.
        super(2, completion);
        this.resumeIndex = resumeIndex;
        this.flowA = flowA;
        this.flowB = flowB;
        this.flowC = flowC;
        this.flowD = flowD;
    }

    public SuspendBlock2(BaseViewModel receiver, MutableValue flowA, MutableValue flowB, MutableValue flowC, MutableValue flowD, Continuation completion, int resumeIndex) {
        super(2, completion);
        this.resumeIndex = resumeIndex;
        this.receiver = receiver;
        this.flowA = flowA;
        this.flowB = flowB;
        this.flowC = flowC;
        this.flowD = flowD;
    }

    /**
     * This is the only constructor that fixes resumeIndex at 4, and it takes the Function0 before
     * the three MutableValue arguments; create's case 4 depends on this argument order.
     */
    public SuspendBlock2(PlayerViewModel2 receiver, Function0 flowD, MutableValue flowA, MutableValue flowB, MutableValue flowC, Continuation completion) {
        super(2, completion);
        this.resumeIndex = 4;
        this.receiver = receiver;
        this.flowD = flowD;
        this.flowA = flowA;
        this.flowB = flowB;
        this.flowC = flowC;
    }

    /**
     * Builds a fresh block with the same index and captures, so each invocation runs on its own
     * copy. value is used only by cases 1 and 6, where it becomes the receiver; the other cases
     * reuse this block's receiver and ignore value.
     */
    public final Continuation create(Object value, Continuation completion) {
        int resumeIndex = this.resumeIndex;
        Object flowD = this.flowD;
        Object flowC = this.flowC;
        Object flowB = this.flowB;
        Object flowA = this.flowA;
        switch (resumeIndex) {
            case 0:
                return new SuspendBlock2((SettingsViewModel2) this.receiver, (MutableValue) flowA, (MutableValue) flowB, (MutableValue) flowC, (MutableValue) flowD, completion, 0);
            case 1: {
                SuspendBlock2 block = new SuspendBlock2((FetchSource) flowA, (ProgressSink) flowB, (ErrorHandler) flowC, (ActionSource) flowD, completion, 1);
                block.receiver = value;
                return block;
            }
            case 2:
                return new SuspendBlock2((PlayerViewModel) this.receiver, (MutableValue) flowA, (MutableValue) flowB, (MutableValue) flowC, (MutableValue) flowD, completion, 2);
            case 3:
                return new SuspendBlock2((MpvPlayerViewModel) this.receiver, (MutableValue) flowA, (MutableValue) flowB, (MutableValue) flowC, (MutableValue) flowD, completion, 3);
            case 4:
                return new SuspendBlock2((PlayerViewModel2) this.receiver, (Function0) flowD, (MutableValue) flowA, (MutableValue) flowB, (MutableValue) flowC, completion);
            case 5:
                return new SuspendBlock2((PlayerViewModel2) this.receiver, (MutableValue) flowA, (MutableValue) flowB, (MutableValue) flowC, (MutableValue) flowD, completion, 5);
            case 6: {
                SuspendBlock2 block = new SuspendBlock2((Function1) flowA, (Function0) flowB, (Function0) flowC, (Function0) flowD, completion, 6);
                block.receiver = value;
                return block;
            }
            default:
                return new SuspendBlock2((VlcPlayerViewModel) this.receiver, (MutableValue) flowA, (MutableValue) flowB, (MutableValue) flowC, (MutableValue) flowD, completion, 7);
        }
    }

    /**
     * Every case creates a new block and runs it at once with Unit as the incoming result. Only
     * case 1 returns what invokeSuspend gives back; the rest return Unit. Case 6 expects value to
     * be a String, and all other cases expect a CoroutineScope.
     */
    public final Object invoke(Object value, Object completion) {
        int resumeIndex = this.resumeIndex;
        Unit unit = Unit.INSTANCE;
        switch (resumeIndex) {
            case 0: {
                ((SuspendBlock2) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 1:
                return ((SuspendBlock2) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
            case 2: {
                ((SuspendBlock2) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 3: {
                ((SuspendBlock2) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ((SuspendBlock2) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                ((SuspendBlock2) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                ((SuspendBlock2) this.create((String) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((SuspendBlock2) this.create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    public final Object invokeSuspend(Object result) {
        int resumeIndex = this.resumeIndex;
        Unit unit = Unit.INSTANCE;
        Object flowD = this.flowD;

        switch (resumeIndex) {
            case 0: {
                // Every branch passes result to AndroidUtils.throwIfFailure before changing any
                // state.
                AndroidUtils.throwIfFailure(result);
                // Only when flowA holds a signed-in state does the branch set flowB to false,
                // clear flowC's flag, null flowD and tell the view model to clear its sign-in
                // state; otherwise nothing changes.
                if (((AuthUiState2) ((MutableValue) this.flowA).getValue()).isSignedIn) {
                    ((MutableValue) this.flowB).setValue(Boolean.FALSE);
                    StringUtil.setFlag((MutableValue) this.flowC, false);
                    ((MutableValue) flowD).setValue(null);
                    ((SettingsViewModel2) this.receiver).clearSignInState();
                }
                return unit;
            }

            case 1: {
                AndroidUtils.throwIfFailure(result);
                // Here receiver is the scope handed to invoke, so both launches below go into that
                // scope.
                CoroutineScope scope = (CoroutineScope) this.receiver;

                // The transform launch gets flowA, flowB and flowC, and the status collector gets
                // flowA and flowD. The branch does not wait on the first launch before starting
                // the second.
                TransformFunction transform = new TransformFunction(8, (FetchSource) this.flowA, (ProgressSink) this.flowB, (ErrorHandler) this.flowC, null);
                int offset = 5 >> 3;

                CoroutineLauncher.launch(scope, null, null, transform, 3);

                StatusCollector statusCollector = new StatusCollector(11, (FetchSource) this.flowA, (ActionSource) flowD, null);
                // The result of this second launch is the branch's return value, and invoke passes
                // it back for case 1.
                return CoroutineLauncher.launch(scope, null, null, statusCollector, 3);
            }

            case 2: {
                PlayerViewModel vm = (PlayerViewModel) this.receiver;
                CastSessionManager castSession = vm.appConfig;
                AndroidUtils.throwIfFailure(result);

                boolean active = ((Boolean) ((MutableValue) this.flowA).getValue()).booleanValue();
                MutableValue flag = (MutableValue) this.flowB;

                // A true flowA sets flowB to record the active state. When flowA is false, the
                // restore runs only if flowB is still true, and flowB is cleared first so that a
                // repeated false does nothing.
                if (active) {
                    flag.setValue(Boolean.TRUE);
                } else {
                    boolean isBuffering = ((Boolean) flag.getValue()).booleanValue();

                    if (isBuffering) {
                        flag.setValue(false);
                        castSession.clearError();
                        long sourcePos = ((Number) ((MutableValue) this.flowC).getValue()).longValue();
                        long castPos = castSession.getPosition();
                        CastController playbackState = castSession.playbackState;
                        // Prefers the session's position when it is positive and otherwise falls
                        // back to flowC. For example, castPos 12000 with sourcePos 9000 gives
                        // 12000, while castPos 0 gives 9000.
                        long totalPos = castPos > 0L ? castPos : sourcePos;

                        MutableStateFlow seekState = vm.seekPositionState;
                        Long newPos = totalPos;
                        seekState.getClass();
                        // The chosen position is published to seekPositionState, and getPosition
                        // has already been read before castSession.reset() is called.
                        seekState.setValue(newPos);
                        castSession.reset();

                        boolean hasSource = playbackState.hasSource;
                        // When hasSource is true, the decoded uri is loaded only if decodeUri
                        // returns non-null, while the decoded path is always passed to
                        // loadFileAsync.
                        if (hasSource) {
                            castSession.resetFlag();
                            String decodedUri = IoHelper.decodeUri(playbackState.sourceUri);
                            if (decodedUri != null) {
                                vm.loadFile(decodedUri);
                            }

                            vm.loadFileAsync(IoHelper.decodePath(playbackState.sourcePath));
                        }

                        boolean isPaused = PlayerUtils5.unwrapBoolean((MutableValue) this.flowD);
                        // The seek and resume happen only when flowD unwraps to true. A null
                        // player skips the resume, but the seek has already run.
                        if (isPaused) {
                            vm.seekTo(totalPos);
                            MpvPlayer player = vm.player;
                            if (player != null) {
                                player.resume();
                            }
                        }
                    }
                }
                return unit;
            }

            case 3: {
                MpvPlayerViewModel vm2 = (MpvPlayerViewModel) this.receiver;
                CastSessionManager castSession = vm2.appConfig;
                AndroidUtils.throwIfFailure(result);

                boolean active = ((Boolean) ((MutableValue) this.flowA).getValue()).booleanValue();
                MutableValue flag = (MutableValue) this.flowB;

                if (active) {
                    flag.setValue(Boolean.TRUE);
                } else {
                    boolean wasActive = ((Boolean) flag.getValue()).booleanValue();
                    if (wasActive) {
                        flag.setValue(false);
                        castSession.clearError();
                        // Same restore as case 2, except that the chosen position goes into
                        // lastSeekPosition, no source is reloaded and flowD is read as a plain
                        // Boolean.
                        long castPos = ((Number) ((MutableValue) this.flowC).getValue()).longValue();
                        long sourcePos = castSession.getPosition();
                        long finalPos = sourcePos > 0L ? sourcePos : castPos;

                        vm2.lastSeekPosition = finalPos;
                        castSession.reset();

                        boolean resume = ((Boolean) ((MutableValue) this.flowD).getValue()).booleanValue();
                        if (resume) {
                            vm2.seekTo(finalPos);
                            MpvPlayer player = vm2.mpvController;
                            if (player != null) {
                                player.resume();
                            }
                        }
                    }
                }
                return unit;
            }

            case 4: {
                ValueSupplier valueSupplier = (MutableValue) this.flowB;
                Function0 action = (Function0) flowD;
                PlayerViewModel2 vm = (PlayerViewModel2) this.receiver;
                AndroidUtils.throwIfFailure(result);

                // Runs only when flowA is true. Subtitles are disabled first, and then action
                // (flowD) runs if there is no next episode, if flowB's setting is "off", or if
                // playNextEpisode returns false. With "ask", flowC is set true instead and action
                // is not called.
                if (((Boolean) ((MutableValue) this.flowA).getValue()).booleanValue()) {
                    MutableStateFlow subtitleState = vm.isSubtitleEnabled;
                    Boolean falseValue = false;
                    subtitleState.getClass();
                    subtitleState.setValue(falseValue);

                    if (!vm.hasNextEpisode()) {
                        action.invoke();
                    } else if (Intrinsics.areEqual((String) valueSupplier.getValue(), "off")) {
                        action.invoke();
                    } else if (Intrinsics.areEqual((String) valueSupplier.getValue(), "ask")) {
                        ((MutableValue) this.flowC).setValue(true);
                    } else if (!vm.playNextEpisode()) {
                        action.invoke();
                    }
                }
                return unit;
            }

            case 5: {
                PlayerViewModel2 vm2 = (PlayerViewModel2) this.receiver;
                CastSessionManager castSession2 = vm2.appConfig;
                AndroidUtils.throwIfFailure(result);
                // Mirrors case 2 on PlayerViewModel2, with three differences: the position goes to
                // resumePosition, the decoded uri and path are saved as the audio and subtitle
                // language, and the seek and resume happen only when flowD holds a non-null
                // String.
                boolean active = ((Boolean) ((MutableValue) this.flowA).getValue()).booleanValue();
                MutableValue flag2 = (MutableValue) this.flowB;
                CastController playbackState;
                if (active) {
                    flag2.setValue(Boolean.TRUE);
                } else {
                    boolean isBufferingb = ((Boolean) flag2.getValue()).booleanValue();
                    if (isBufferingb) {
                        flag2.setValue(false);
                        castSession2.clearError();
                        long sourcePosb = ((Number) ((MutableValue) this.flowC).getValue()).longValue();
                        long castPosb = castSession2.getPosition();
                        playbackState = castSession2.playbackState;
                        long totalPosb = castPosb > 0L ? castPosb : sourcePosb;
                        MutableStateFlow seekStateb = vm2.resumePosition;
                        Long newPosb = totalPosb;
                        seekStateb.getClass();
                        seekStateb.setValue(newPosb);
                        castSession2.reset();
                        boolean hasSource = playbackState.hasSource;
                        if (hasSource) {
                            castSession2.resetFlag();
                            String decodedUriB = IoHelper.decodeUri(playbackState.sourceUri);
                            if (decodedUriB != null) {
                                vm2.saveAudioLanguage(decodedUriB);
                            }
                            vm2.saveSubtitleLanguage(IoHelper.decodePath(playbackState.sourcePath));
                        }
                        String eVal = (String) ((MutableValue) this.flowD).getValue();
                        boolean isInit = eVal != null;
                        if (isInit) {
                            vm2.seekTo(totalPosb);
                            MpvPlayer playerb = vm2.player;
                            if (playerb != null) {
                                playerb.resume();
                            }
                        }
                    }
                }
                return unit;
            }

            case 6: {
                String route = (String) this.receiver;
                AndroidUtils.throwIfFailure(result);
                // The prefix test runs before the exact matches. So
                // "splash/false?switchAccountId=42" calls flowA with 42, while an id that fails to
                // parse, or is 0 or negative, calls nothing. Otherwise "splash/true", "splash" and
                // "login" call flowB, flowC and flowD, and any other route is ignored.
                if (StringsKt.startsWith(route, "splash/false?switchAccountId=", false)) {
                    // substringAfter would return the whole route if the marker were missing, but
                    // the prefix check above guarantees the marker is present.
                    Long parsedId = StringsKt.toLongOrNull(StringsKt.substringAfter(route, "switchAccountId=", route));
                    if (parsedId != null) {
                        long id = parsedId.longValue();
                        if (id > 0L) {
                            ((Function1) this.flowA).invoke(Long.valueOf(id));
                        }
                    }

                } else if (route.equals("splash/true")) {
                    ((Function0) this.flowB).invoke();
                } else if (route.equals("splash")) {
                    ((Function0) this.flowC).invoke();
                } else if (route.equals("login")) {
                    ((Function0) this.flowD).invoke();
                }
                return unit;
            }

            default: {
                // Same restore as case 3, but on VlcPlayerViewModel: mediaState is the session
                // object, lastPosition stores the chosen position and MediaPlayer.play resumes
                // playback.
                VlcPlayerViewModel vm3 = (VlcPlayerViewModel) this.receiver;
                CastSessionManager castSession3 = vm3.mediaState;
                AndroidUtils.throwIfFailure(result);
                boolean active = ((Boolean) ((MutableValue) this.flowA).getValue()).booleanValue();
                MutableValue flag3 = (MutableValue) this.flowB;

                if (active) {
                    flag3.setValue(Boolean.TRUE);
                } else {
                    boolean isBufferingc = ((Boolean) flag3.getValue()).booleanValue();

                    if (isBufferingc) {
                        flag3.setValue(false);
                        castSession3.clearError();
                        long sourcePosc = ((Number) ((MutableValue) this.flowC).getValue()).longValue();
                        long totalPosc = castSession3.getPosition();
                        long finalPosb = totalPosc > 0L ? totalPosc : sourcePosc;
                        vm3.lastPosition = finalPosb;
                        castSession3.reset();
                        boolean isPaused = ((Boolean) ((MutableValue) this.flowD).getValue()).booleanValue();
                        if (isPaused) {
                            vm3.seekTo(finalPosb);
                            MediaPlayer playerb = vm3.mediaPlayer;
                            if (playerb != null) {
                                playerb.play();
                            }
                        }
                    }
                }
                return unit;
            }
        }
    }
}
