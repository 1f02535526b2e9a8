/*
 * A no-argument callback that passes its captured flag, state holders and filter, together with
 * its episode item's movie, to UiHelpers.dispatchAction. Both branches of the mode switch make the
 * same call, so mode 0 behaves exactly like every other mode. The movie is read from the episode
 * item at invocation, not at construction.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DeferredAction4 implements Function0 {
    public final EpisodeItem state;
    public final boolean enabled;
    public final MutableValue onSuccess;
    public final int mode;
    public final CatalogFilter onError;
    public final MutableValue onCancel;
    public final MutableValue onStart;
    public final MutableValue onFinish;

    /**
     * Every argument is stored unchanged. Mode comes last in the parameter list but is assigned
     * first.
     */
    public DeferredAction4(EpisodeItem episodeItem, boolean enabled, MutableValue onSuccess, CatalogFilter onError, MutableValue onCancel, MutableValue onStart, MutableValue onFinish, int mode) {
        this.mode = mode;
        this.state = episodeItem;
        this.enabled = enabled;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onCancel = onCancel;
        this.onStart = onStart;
        this.onFinish = onFinish;
    }

    @Override
    public final java.lang.Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        EpisodeItem episodeItem = this.state;
        switch (mode) {
            case 0: {
                MutableValue onFinish = this.onFinish;
                Movie movie = episodeItem.movie;
                MutableValue onStart = this.onStart;
                MutableValue onCancel = this.onCancel;
                CatalogFilter onError = this.onError;
                MutableValue onSuccess = this.onSuccess;
                boolean enabled = this.enabled;
                // The argument order differs from the field order: enabled comes first and the
                // movie last, to match the parameters of dispatchAction.
                UiHelpers.dispatchAction(enabled, onSuccess, onError, onCancel, onStart, onFinish, movie);
                return unit;
            }
            default: {
                MutableValue onFinish = this.onFinish;
                Movie movie = episodeItem.movie;
                MutableValue onStart = this.onStart;
                MutableValue onCancel = this.onCancel;
                CatalogFilter onError = this.onError;
                MutableValue onSuccess = this.onSuccess;
                boolean enabled = this.enabled;
                UiHelpers.dispatchAction(enabled, onSuccess, onError, onCancel, onStart, onFinish, movie);
                return unit;
            }
        }
    }
}
