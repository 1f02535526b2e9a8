package app.core;

import kotlin.jvm.functions.Function0;

/**
 * The cast manager's time source: the position (ms) of what is casting, as the manager knows it (the remote
 * player's, else the last one it recorded). Kind 0 is the controller's position provider (MobileMainActivity),
 * kind 1 the cast channel handler's clock (CastSessionManager.connect).
 */
public final class CastPositionSource implements Function0<Long> {
    public final CastSessionManager manager;
    public final int kind;

    public CastPositionSource(CastSessionManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public Long invoke() {
        return manager.getCurrentPosition();
    }
}
