/*
 * Wraps one LiveChannelViewModel and, when invoked, either runs a playback action on it or reads
 * one of its state values, as chosen by $id. Ids 1 to 3 return a Boolean or a long value. Every
 * other id runs an action and returns Unit, so each caller must know which kind of id it built.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
/**
 * One callback type serves several actions. $id picks which LiveChannelViewModel call runs, so every
 * place that creates it must use matching ids.
 */
public final class PlaybackActionThunk implements Function0 {
    public final int $id;
    public final LiveChannelViewModel $this;

    public PlaybackActionThunk(LiveChannelViewModel playerViewModel5, int n) {
        this.$id = n;
        this.$this = playerViewModel5;
    }

    @Override
    public final Object invoke() {
        // Ids 5 and 7 both run playPrevious, and ids 6 and 8 both run playNext. Any id not listed,
        // including a negative one, runs retryPlayback.
        switch (this.$id) {
            default: {
                this.$this.retryPlayback();
                return Unit.INSTANCE;
            }
            case 8: {
                this.$this.playNext();
                return Unit.INSTANCE;
            }
            case 7: {
                this.$this.playPrevious();
                return Unit.INSTANCE;
            }
            case 6: {
                this.$this.playNext();
                return Unit.INSTANCE;
            }
            case 5: {
                this.$this.playPrevious();
                return Unit.INSTANCE;
            }
            case 4: {
                this.$this.controller.onAction();
                return Unit.INSTANCE;
            }
            case 3: {
                return (Boolean) this.$this.hasContentState.a.getValue();
            }
            case 2: {
                return ((Number) this.$this.durationState.a.getValue()).longValue();
            }
            case 1: {
                return ((Number) this.$this.positionState.a.getValue()).longValue();
            }
            // Case 0 has no body, so it leaves the switch and reaches stopAll below.
            case 0:
        }
        this.$this.stopAll();
        return Unit.INSTANCE;
    }
}
