/*
 * Wraps an ordered snapshot map as a CBOR value that knows its nesting depth, orders itself
 * against other CBOR values and renders as indented text. The constructor works out the depth once
 * from every key and value. It rejects anything nested deeper than eight levels, so a finished
 * instance always has a depth from 1 to 8. compareTo, hashCode and getType all use one type code,
 * so maps sort apart from other CBOR kinds before their contents are compared.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CborMap extends CborValue {
    public final SnapshotPair map;
    public final int depth;

    /**
     * Depth is one more than the deepest key or value, so an empty map has depth 1. If any entry
     * reports depth 8, the result is 9 and the constructor throws.
     */
    public CborMap(SnapshotPair snapshotPair) throws CborException {
        this.map = snapshotPair;
        Iterator it = snapshotPair.entrySet().unmodifiableIterator();
        int i = 0;
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            int depth2 = ((CborValue) entry.getKey()).getDepth();
            if (i < depth2) {
                i = depth2;
            }
            int depth3 = ((CborValue) entry.getValue()).getDepth();
            if (i < depth3) {
                i = depth3;
            }
        }
        int i2 = i + 1;
        this.depth = i2;
        if (i2 > 8) {
            throw new CborException("Exceeded cutoff limit for max depth of cbor value");
        }
    }

    @Override
    public final int getDepth() {
        return this.depth;
    }

    @Override
    public final int compareTo(Object obj) {
        // Orders first by type code, then by entry count, then entry by entry in iteration order,
        // key before value. For example, a two-entry map against a three-entry map returns -1
        // without looking at any entry.
        CborValue cborValue = (CborValue) obj;
        int type = cborValue.getType();
        int type2 = CborValue.typeCode((byte) -96);
        if (type2 != type) {
            return type2 - cborValue.getType();
        }
        SnapshotPair snapshotPair = ((CborMap) cborValue).map;
        SnapshotPair snapshotPair2 = this.map;
        if (snapshotPair2.entries.size() != snapshotPair.entries.size()) {
            return snapshotPair2.entries.size() - snapshotPair.entries.size();
        }
        Iterator it = snapshotPair2.entrySet().unmodifiableIterator();
        Iterator it2 = snapshotPair.entrySet().unmodifiableIterator();
        // Both maps have the same size by this point, so the two iterators run out together.
        while (it.hasNext() || it2.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Map.Entry entry2 = (Map.Entry) it2.next();
            int compareTo = ((CborValue) entry.getKey()).compareTo((CborValue) entry2.getKey());
            if (compareTo != 0) {
                return compareTo;
            }
            int compareTo2 = ((CborValue) entry.getValue()).compareTo((CborValue) entry2.getValue());
            if (compareTo2 != 0) {
                return compareTo2;
            }
        }
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.map.equals(((CborMap) obj).map);
    }

    @Override
    public final int hashCode() {
        // Mixes the type code into the map's hash, which matches equals, since equals compares
        // only the maps of two CborMap instances.
        return Arrays.hashCode(new Object[]{Integer.valueOf(CborValue.typeCode((byte) -96)), this.map});
    }

    @Override
    public final String toString() {
        SnapshotMap snapshotMap = this.map;
        if (snapshotMap.isEmpty()) {
            return "{}";
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        Iterator it = snapshotMap.entrySet().unmodifiableIterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Each rendered key and value gets two extra spaces after its inner newlines, so a
            // nested map indents one level deeper than its parent.
            linkedHashMap.put(((CborValue) entry.getKey()).toString().replace("\n", "\n  "), ((CborValue) entry.getValue()).toString().replace("\n", "\n  "));
        }
        ErrorKey formatter = new ErrorKey(22);
        StringBuilder sb = new StringBuilder("{\n  ");
        Iterator entries = linkedHashMap.entrySet().iterator();
        // If joining fails, the error is logged and null is returned instead of text.
        try {
            Equality.joinInto(sb, entries, formatter);
        } catch (IOException e) {
            Logger5.logError(e);
            return null;
        }
        return sb.append("\n}").toString();
    }

    @Override
    public final int getType() {
        return CborValue.typeCode((byte) -96);
    }
}
