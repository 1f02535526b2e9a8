/*
 * A modifier node that runs a supplied draw function before drawing the wrapped content, so what
 * the function draws lies beneath the content. drawAction is not set here and must be assigned
 * before the first draw.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier.Node;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public final class DrawWrapper extends Node implements DrawModifierNode {
    public Function1 drawAction;

    @Override
    public final void draw(ContentDrawScope drawScope) {
        this.drawAction.invoke(drawScope);
        ((ContentDrawScope) drawScope).drawContent();
    }
}
