// Stands in for foundation-layout's FillElement (the fill-max-size modifier) under the name the settings lambdas
// give its type: a Modifier that hands every fold and test on to the real modifier it wraps.
package app.core;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SizeModifier implements Modifier {
    public final Modifier modifier;

    public SizeModifier(Modifier modifier) {
        this.modifier = modifier;
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return modifier.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return modifier.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return modifier.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return modifier.all(predicate);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SizeModifier && modifier.equals(((SizeModifier) other).modifier);
    }

    @Override
    public int hashCode() {
        return modifier.hashCode();
    }
}
