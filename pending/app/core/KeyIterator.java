/*
 * Walks an ObjectMap as a flat run of positions that alternate between a key and its value. keys
 * is a snapshot of the map's key set taken at construction, so later changes to the map's keys are
 * not seen. The cursor starts at -1 and is moved only by advance. Even positions produce the key
 * as a text node, and odd positions produce the value looked up by that key.
 */
package app.core;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class KeyIterator extends BaseKeyIterator {
    public final ObjectMap source;
    public final List keys;
    public final int keyCount;
    public int cursor;

    public KeyIterator(JsonCodec codec, ObjectMap objectMap) {
        super(codec, objectMap, null, 12);
        this.source = objectMap;
        this.keys = CollectionsKt.toList(objectMap.map.keySet());
        // Each key is visited twice: once as the key, once as its value.
        this.keyCount = keys.size() * 2;
        this.cursor = -1;
    }

    @Override
    public final int advance(RowData rowData) {
        rowData.getClass();
        int current = this.cursor;
        // Example: with 2 keys, keyCount is 4, so advance returns 0, 1, 2, 3 and then keeps
        // returning -1 without moving the cursor.
        if (current < this.keyCount - 1) {
            int next = current + 1;
            this.cursor = next;
            return next;
        }
        return -1;
    }

    @Override
    public final String keyAt(RowData rowData, int cursor) {
        rowData.getClass();
        // Integer division pairs positions: 2 and 3 both give key index 1, so a value reports the
        // same key as its preceding key position.
        int cursorIdx = cursor / 2;
        return (String) this.keys.get(cursorIdx);
    }

    @Override
    public final ObjectNode getMap() {
        return this.source;
    }

    @Override
    public final ObjectMap getRawMap() {
        return this.source;
    }

    @Override
    public final void reset(RowData rowData) {
        rowData.getClass();
    }

    @Override
    public final ObjectNode nodeFor(String key) {
        key.getClass();
        // Parity of the stored cursor, not an argument, decides between key and value, so nodeFor
        // reflects the position from the latest advance.
        if (this.cursor % 2 == 0) {
            return NodeFactory.textNode(key);
        }
        return (ObjectNode) MapBuilder.lookup(key, this.source);
    }
}
