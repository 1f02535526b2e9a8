/*
 * A Compose modifier node whose only behavior is to print itself as "<Head>".
 */
package app.core;

import androidx.compose.ui.Modifier.Node;

public final class HeadMarker extends Node {
    @Override
    public final String toString() {
        return "<Head>";
    }
}
