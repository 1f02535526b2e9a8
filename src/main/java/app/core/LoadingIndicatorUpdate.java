package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ChannelPlayerScreen.LoadingIndicator: the same call again with the caller's arguments and flags. */
public final class LoadingIndicatorUpdate implements Function2<Composer, Integer, Unit> {
    private final ConfigHolder spacing;
    private final int n;

    public LoadingIndicatorUpdate(ConfigHolder spacing, int n, int kind) {
        this.spacing = spacing;
        this.n = n;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ChannelPlayerScreen.LoadingIndicator(spacing, composer, RecomposeScopeImplKt.updateChangedFlags(n | 1));
        return Unit.INSTANCE;
    }
}
