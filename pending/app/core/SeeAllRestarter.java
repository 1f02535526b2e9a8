package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns AppUtils2.seeAllCard with the same arguments when its restart scope is invalidated. */
public final class SeeAllRestarter implements Function2<Composer, Integer, Unit> {
    private final int changed;
    private final kotlin.jvm.functions.Function0 onClick;
    private final boolean poster;

    public SeeAllRestarter(int changed, kotlin.jvm.functions.Function0 onClick, boolean poster) {
        this.changed = changed;
        this.onClick = onClick;
        this.poster = poster;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AppUtils2.seeAllCard(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, onClick, poster);
        return Unit.INSTANCE;
    }
}
