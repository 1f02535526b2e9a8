/*
 * Copies the two maps of an s08 spec into its own HashMaps, so later changes to the spec's maps do
 * not show up here.
 */
package app.core;

import java.util.HashMap;

import app.core.s08;

public final class ProviderRegistry {
    public final HashMap byType;
    public final HashMap byName;

    public ProviderRegistry(s08 providerSpec) {
        byType = new HashMap(providerSpec.a);
        byName = new HashMap(providerSpec.b);
    }
}
