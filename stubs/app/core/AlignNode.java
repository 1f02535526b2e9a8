// Stands in for Compose foundation's internal WrapContentNode (wrapContent's modifier node).
package app.core;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class AlignNode extends Modifier.Node {
    public WrapDirection alignment;
    public boolean unbounded;
    public Function2 block;
}
