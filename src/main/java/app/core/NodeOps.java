/*
 * Operations on a node tree. Children of the current node are inserted, moved, removed and
 * replaced by index, and batches are ended and cleared. reset does nothing by default. applyTo
 * calls the given operation with the current node and the material.
 */
package app.core;

import kotlin.jvm.functions.Function2;

public interface NodeOps {
    void clear();

    Object currentNode();

    void endBatch();

    void insertChild(int index, Object instance);

    void moveChild(int from, int to, int count);

    default void reset() {
    }

    void removeChild(Object instance);

    void removeRange(int index, int count);

    void replaceChild(int index, Object instance);

    default void applyTo(Object material, Function2 operation) {
        operation.invoke(currentNode(), material);
    }
}
