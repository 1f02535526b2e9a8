// Stands in for foundation text's stylus handwriting element (StylusHandwritingElement), which starts handwriting
// on a stylus movement past the slop: handwriting input is not available here, so it adds nothing to the node
// chain and never calls back.
package app.core;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShapeModifierB implements Modifier {
    public final Function0 onHandwritingSlopExceeded;

    public ShapeModifierB(Function0 onHandwritingSlopExceeded) {
        this.onHandwritingSlopExceeded = onHandwritingSlopExceeded;
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public Object foldOut(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public boolean any(Function1 predicate) {
        return false;
    }

    @Override
    public boolean all(Function1 predicate) {
        return true;
    }
}
