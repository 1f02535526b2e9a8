/*
 * Immutable PayloadBase that carries a source, a formatter, a sorter and a position, all fixed at
 * construction. The overrides return the stored values directly, and getSource widens
 * TypedPayloadSource to PayloadSource.
 */
package app.core;

public final class ItemPayload extends PayloadBase {
    public final TypedPayloadSource source;
    public final KeyHolder2 formatter;
    public final KeyBytes sorter;
    /**
     * Boxed and nullable, so an absent position is stored and returned as null.
     */
    public final Integer position;

    public ItemPayload(TypedPayloadSource source, KeyHolder2 formatter, KeyBytes sorter, Integer position) {
        this.source = source;
        this.formatter = formatter;
        this.sorter = sorter;
        this.position = position;
    }

    @Override // app.core.PayloadBase
    public final PayloadSource getSource() {
        return this.source;
    }

    @Override // app.core.PayloadBase
    public final Integer getPosition() {
        return this.position;
    }

    @Override // app.core.PayloadBase
    public final KeyBytes getSorter() {
        return this.sorter;
    }
}
