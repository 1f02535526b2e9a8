package app.core;

import java.util.Objects;

/**
 * A two-value record of the kind given (R8 merged several small records into this class): kind 2 is what the native
 * engine's title lookup gives back (QueryUtil.fetchCachedRecord: the cleaned title and its year, or null), and the
 * first value is the text QueryUtil.fetchVersionCode sends ahead of the rows.
 */
public final class ConfigRecord {
    public final int kind;
    public final Object first;
    public final Object second;

    public ConfigRecord(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConfigRecord && ((ConfigRecord) other).kind == kind
                && Objects.equals(((ConfigRecord) other).first, first) && Objects.equals(((ConfigRecord) other).second, second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(kind, first, second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
