package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns AppUtils2.hubScreen with the same arguments when its restart scope is invalidated. */
public final class HubScreenRestarter implements Function2<Composer, Integer, Unit> {
    private final String title;
    private final java.util.List sections;
    private final kotlin.jvm.functions.Function1 onItemClick;
    private final kotlin.jvm.functions.Function1 onSeeAll;
    private final kotlin.jvm.functions.Function0 onBack;
    private final boolean posters;
    private final int changed;

    public HubScreenRestarter(String title, java.util.List sections, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function1 onSeeAll,
            kotlin.jvm.functions.Function0 onBack, boolean posters, int changed) {
        this.title = title;
        this.sections = sections;
        this.onItemClick = onItemClick;
        this.onSeeAll = onSeeAll;
        this.onBack = onBack;
        this.posters = posters;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AppUtils2.hubScreen(title, sections, onItemClick, onSeeAll, onBack, posters, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
