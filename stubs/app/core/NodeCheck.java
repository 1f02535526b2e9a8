// Stands in for the shrunk type of the node step a compiled layout runs after setting its composite key hash
// (Updater.reconcile with a node block). Runtime 1.9 has no such step of its own (newer Compose asserts there that
// the node is not deactivated), so the block does nothing to the node.
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface NodeCheck extends Function1<Object, Unit> {
    NodeCheck NONE = node -> Unit.INSTANCE;
}
