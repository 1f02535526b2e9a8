package app.core;

import androidx.media3.common.Player;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The player overlay's speed choice (kind 10): the player plays at the chosen speed, and the overlay's speed state shows it. */
public final class SpeedChangeCallback implements Function1 {
    private final int kind;
    private final Player player;
    private final MutableFloatValue currentSpeed;

    public SpeedChangeCallback(int kind, Player player, MutableFloatValue currentSpeed) {
        this.kind = kind;
        this.player = player;
        this.currentSpeed = currentSpeed;
    }

    @Override
    public Object invoke(Object speed) {
        float value = ((Number) speed).floatValue();
        player.setPlaybackSpeed(value);
        currentSpeed.setFloatValue(value);
        return Unit.INSTANCE;
    }
}
