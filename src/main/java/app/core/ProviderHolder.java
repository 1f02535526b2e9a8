/*
 * Pairs a ProviderSource with a Function1 mapper; it stores both and does nothing else.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class ProviderHolder {
    public final Function1 mapper;
    public final ProviderSource source;

    public ProviderHolder(ProviderSource source, Function1 mapper) {
        this.source = source;
        this.mapper = mapper;
    }
}
