/*
 * Value key made of a document path and a read time split into seconds and nanoseconds. equals,
 * hashCode and toString all use the same three fields, so two keys match only when path and both
 * time parts agree.
 */
package app.core;

import java.util.Objects;

public final class BackfillKey {
    public final String path;
    public final int readTimeNanos;
    public final int readTimeSeconds;

    public BackfillKey(String path, int readTimeSeconds, int readTimeNanos) {
        this.path = path;
        this.readTimeSeconds = readTimeSeconds;
        this.readTimeNanos = readTimeNanos;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BackfillKey)) {
            return false;
        }
        BackfillKey backfillKey = (BackfillKey) obj;
        // Compares the ints first, then the path through Objects.equals, so a null path equals
        // only another null path.
        return this.readTimeSeconds == backfillKey.readTimeSeconds && this.readTimeNanos == backfillKey.readTimeNanos && Objects.equals(this.path, backfillKey.path);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal keys always hash alike.
        return Objects.hash(this.path, Integer.valueOf(this.readTimeSeconds), Integer.valueOf(this.readTimeNanos));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DocumentTypeBackfiller.BackfillKey(path=").append(this.path)
                .append(", readTimeSeconds=").append(this.readTimeSeconds).append(", readTimeNanos=");
        // HashUtils.finishWithInt receives the nanos and the closing parenthesis to complete the
        // text.
        return HashUtils.finishWithInt(this.readTimeNanos, ")", builder);
    }
}
