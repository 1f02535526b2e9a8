package app.core;

/**
 * Holds a ProviderSource together with an ObjectFunction. Both are fixed at construction.
 */
public final class ProviderHolder {
    public final ObjectFunction mapper;
    public final ProviderSource source;

    public ProviderHolder(ProviderSource source, ObjectFunction mapper) {
        this.source = source;
        this.mapper = mapper;
    }
}
