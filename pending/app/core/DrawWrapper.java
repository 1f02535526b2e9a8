package app.core;

import app.core.eh1;
import kotlin.jvm.functions.Function1;
import app.core.lg2;
import app.core.ve4;
import androidx.compose.ui.Modifier.Node;

public final class DrawWrapper extends Node implements lg2 {
    public Function1 drawAction;

    @Override
    public final void draw(eh1 drawScope) {
        // drawAction must be set before drawing. It runs before b() is called on the scope.
        this.drawAction.invoke(drawScope);
        ((ve4) drawScope).b();
    }
}
