/*
 * Holds playback state for a graphics layer: four observable boolean flags, animated position and
 * speed, a position state and seek bookkeeping. applyPlayback either starts a launch coroutine,
 * when a start spec is pending and nothing is running, or re-shows the layer and launches command
 * 0 while playing. reset clears each set flag with its own command, zeroes the position, releases
 * the layer through the factory and drops the pending specs. The layer comes from the factory at
 * construction and is nulled by reset. After reset, the start branch cannot run until playerHandle
 * is assigned again.
 */
package app.core;

import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.runtime.MutableState;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.FiniteAnimationSpec;
import kotlinx.coroutines.CoroutineScope;

public final class PlayerStateHolder {
    public final Animatable speedState;
    public final Animatable positionState;
    public final MutableState positionFlow;
    public GraphicsLayer playerHandle;
    public final CoroutineScope scope;
    public final PlayerFactory playerFactory;
    public final CacheDirFactory source;
    public final MutableState isBuffering;
    public final MutableState isRunning;
    public final MutableState isPlaying;
    public final MutableState isMuted;
    public boolean seeking;
    public long seekTarget;
    public long lastPosition;
    public long lastTimestamp;
    public FiniteAnimationSpec pendingStart;
    public FiniteAnimationSpec pendingMark;
    public FiniteAnimationSpec pendingEnd;

    public PlayerStateHolder(CoroutineScope scope, PlayerFactory playerFactory, CacheDirFactory source) {
        this.scope = scope;
        this.playerFactory = playerFactory;
        this.source = source;
        this.isBuffering = DrawUtils.createState(Boolean.FALSE);
        this.isRunning = DrawUtils.createState(Boolean.FALSE);
        this.isPlaying = DrawUtils.createState(Boolean.FALSE);
        this.isMuted = DrawUtils.createState(Boolean.FALSE);
        // 9223372034707292159L marks a value that has not been set yet
        this.seekTarget = 9223372034707292159L;
        this.lastPosition = 0L;
        // lastTimestamp starts with the same not-set marker as seekTarget.
        this.lastTimestamp = 9223372034707292159L;
        // Without a factory the layer stays null, which blocks the start branch of applyPlayback.
        this.playerHandle = (playerFactory != null ? playerFactory.create() : null);

        this.positionState = new Animatable(new TimeMillis(0L),  ChangeReason.POSITION, null, "Animatable");
        this.speedState = new Animatable(1f, ChangeReason.SPEED, null, "Animatable");
        this.positionFlow = DrawUtils.createState(new TimeMillis(0L));
    }

    public boolean isPlaying() {
        return (boolean)this.isPlaying.getValue();
    }

    /**
     * Only positionFlow is written; the positionState animatable is left unchanged.
     */
    public void setPosition(long position) {
        this.positionFlow.setValue(new TimeMillis(position));
    }

    public void applyPlayback() {
        GraphicsLayer playerHandle = this.playerHandle;
        FiniteAnimationSpec pendingStart = this.pendingStart;
        boolean isRunning = (boolean)this.isRunning.getValue();
        // The start branch needs all three conditions: not already running, a pending start spec
        // and a layer. isRunning is set before the launch, so a second call takes the else branch
        // and does not start again.
        if (!isRunning && pendingStart != null && playerHandle != null) {
            this.isRunning.setValue(Boolean.TRUE);
            boolean isPending = this.isPlaying();
            boolean isRestart = !isPending;
            // When not yet playing, the layer is hidden at alpha 0 and the launch is flagged as a
            // restart. For example, isPlaying false gives alpha 0 and isRestart true.
            if (!isPending) {
                playerHandle.setAlpha(0f);
            }
            CoroutineLauncher.launch(this.scope, null, null, new ApplyPlayback(
                isRestart, this, pendingStart, playerHandle, null), 3
            );
        } else if (this.isPlaying()) {
            // While playing, the layer is made fully visible before command 0 is launched; a null
            // layer still gets the command.
            if (playerHandle != null) {
                playerHandle.setAlpha(1f);
            }
            CoroutineLauncher.launch(
                this.scope, null, null, new LayerCommand(this, null, 0), 3
            );
        }
    }

    public void reset() {
        boolean isBuffering = (boolean)this.isBuffering.getValue();
        // Each flag that is true is cleared and paired with its own command code (2 for buffering,
        // 3 for running, 4 for playing); a flag that is already false launches nothing.
        if (isBuffering) {
            this.isBuffering.setValue(Boolean.FALSE);
            CoroutineLauncher.launch(
                this.scope, null, null, new LayerCommand(this, null, 2), 3
            );
        }
        boolean isRunning = (boolean)this.isRunning.getValue();
        if (isRunning) {
            this.isRunning.setValue(Boolean.FALSE);
            CoroutineLauncher.launch(
                this.scope, null, null, new LayerCommand(this, null, 3), 3
            );
        }
        boolean isPlay = this.isPlaying();
        if (isPlay) {
            this.isPlaying.setValue(Boolean.FALSE);
            CoroutineLauncher.launch(
                this.scope, null, null, new LayerCommand(this, null, 4), 3
            );
        }
        // The position returns to 0 through positionFlow, and seekTarget goes back to the not-set
        // marker.
        this.seeking = false;
        this.setPosition(0L);
        this.seekTarget = 9223372034707292159L;
        GraphicsLayer playerHandle = this.playerHandle;
        // The layer is released only when a factory exists; playerHandle is nulled either way, so
        // later calls cannot reach a released layer.
        if (playerHandle != null && this.playerFactory != null) {
            this.playerFactory.release(playerHandle);
        }
        this.playerHandle = null;
        // Once the pending specs are cleared, applyPlayback's start branch needs a new
        // pendingStart after reset.
        this.pendingStart = null;
        this.pendingEnd = null;
        this.pendingMark = null;
    }
}
