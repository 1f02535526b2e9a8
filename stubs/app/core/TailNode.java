// Stands in for Compose's TailModifierNode, the last node of a NodeChain (LambdaAdapter kind 6).
package app.core;

import androidx.compose.ui.Modifier;

public final class TailNode extends Modifier.Node {
}
