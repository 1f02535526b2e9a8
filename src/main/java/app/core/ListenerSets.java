/*
 * Pairs two HashSets, for added and removed entries, with the Owner given at construction.
 */
package app.core;

import androidx.compose.ui.node.Owner;
import java.util.HashSet;

public final class ListenerSets {
    public final HashSet addedSet = new HashSet();
    public final HashSet removedSet = new HashSet();
    public final Owner owner;

    public ListenerSets(Owner owner) {
        this.owner = owner;
    }
}
