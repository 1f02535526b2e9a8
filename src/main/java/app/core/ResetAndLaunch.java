/*
 * Callback that clears a loading flag and then starts a reload coroutine in the given scope. The
 * eight captured values go unchanged to ReloadCoroutine along with the mode, so one instance
 * always launches the same kind of reload.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ResetAndLaunch implements Function0 {
    /**
     * 0 selects ReloadCoroutine mode 0; every other value launches mode 1.
     */
    public final int mode;
    public final CoroutineScope scope;
    public final MutableValue loading;
    public final VodHomeViewModel primary;
    public final MutableValue secondary;
    public final MutableValue tertiary;
    public final MutableValue progress;
    public final MutableValue error;
    public final MutableValue result;
    public final MutableValue retries;
    public final MutableValue cache;

    public ResetAndLaunch(CoroutineScope scope, MutableValue loading, VodHomeViewModel primary, MutableValue secondary,
                            MutableValue tertiary, MutableValue progress, MutableValue error, MutableValue result,
                            MutableValue retries, MutableValue cache, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.loading = loading;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.progress = progress;
        this.error = error;
        this.result = result;
        this.retries = retries;
        this.cache = cache;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableValue loading = this.loading;
        CoroutineScope scope = this.scope;
        switch (mode) {
            case 0:
                // Loading is set to false before launch is called, so the flag is already cleared
                // when the new coroutine is handed to the scope.
                loading.setValue(Boolean.FALSE);
                // The two nulls and 3 are passed straight to CoroutineLauncher.launch; a new
                // ReloadCoroutine with a null continuation is built on every call.
                CoroutineLauncher.launch(scope, null, null,
                        new ReloadCoroutine(primary, secondary, tertiary, progress, error, result, retries, cache, null, 0), 3);
                break;
            default:
                loading.setValue(Boolean.FALSE);
                CoroutineLauncher.launch(scope, null, null,
                        new ReloadCoroutine(primary, secondary, tertiary, progress, error, result, retries, cache, null, 1), 3);
                break;
        }
        return unit;
    }
}
