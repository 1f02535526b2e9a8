// Stands in for a library's key/value record as the decompiled toSnapshot helper reads it (public key and value);
// which library's is not known from the one reader.
package app.core;

public class EntryRecord {
    public final Object key;
    public final Object value;

    public EntryRecord(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
