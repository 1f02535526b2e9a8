// Stands in for a shrunk foundation-layout name of the row/column weight modifier: hands on to the real one.
package app.core;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Wraps a LayoutWeightElement and hands folds, checks and equality to it; the constructor takes
 * any weight, unlike RowScope.weight, which throws for a weight of zero or less.
 */
public final class mf4 implements Modifier {
    private final Modifier element;

    public mf4(float weight, boolean fill) {
        this.element = new LayoutWeightElement(weight, fill);
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return element.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return element.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return element.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return element.all(predicate);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof mf4 && ((mf4) other).element.equals(element);
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }
}
