package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of ChannelPlayerScreen.ChannelTitle: the same call again with the caller's arguments and flags. */
public final class ChannelTitleUpdate implements Function2<Composer, Integer, Unit> {
    private final String string;
    private final int n;

    public ChannelTitleUpdate(String string, int n, int kind) {
        this.string = string;
        this.n = n;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ChannelPlayerScreen.ChannelTitle(string, composer, RecomposeScopeImplKt.updateChangedFlags(n | 1));
        return Unit.INSTANCE;
    }
}
