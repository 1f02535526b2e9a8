// Stands in for a Canvas onDraw block (DrawScope.() -> Unit) under the shrunk name the decompiled composables cast
// their remembered draw lambdas to.
package app.core;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface DrawBlock extends Function1<DrawScope, Unit> {
}
