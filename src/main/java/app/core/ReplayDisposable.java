// A DisposableEffect body of the replay screen (PlayerUtils2.PlaybackScreen casts it to a two-argument function before handing it on).
package app.core;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ReplayDisposable implements Function1<Object, Object>, Function2<Object, Object, Object>, kotlin.jvm.internal.FunctionBase<Object> {
    // Kotlin's cast to a two-argument function type checks the arity that FunctionBase reports.
    @Override
    public final int getArity() {
        return 2;
    }

    protected abstract Function0<Unit> start();

    @Override
    public final Object invoke(Object scope) {
        Function0<Unit> stop = start();
        return (DisposableEffectResult) stop::invoke;
    }

    @Override
    public final Object invoke(Object scope, Object unused) {
        return invoke(scope);
    }
}
