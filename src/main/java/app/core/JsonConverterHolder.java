/*
 * Holds the repositories and IO dispatcher it is given, together with the default Json instance
 * and an element type obtained by reflection.
 */
package app.core;

import java.lang.reflect.Type;
import kotlinx.serialization.json.Json;

public final class JsonConverterHolder {

    public final IptvRepository settings;
    public final ChannelSyncRepository logger;
    public final RepositoryHolder resolver;
    public final IoDispatcher dispatcher;
    public final Json buffer;
    public final Type elementType;

    public JsonConverterHolder(IptvRepository settings,
                               ChannelSyncRepository logger,
                               RepositoryHolder resolver,
                               IoDispatcher dispatcher) {
        // Each getClass call throws NullPointerException on a null argument, so construction fails
        // before any field is assigned.
        settings.getClass();
        logger.getClass();
        resolver.getClass();
        dispatcher.getClass();
        this.settings = settings;
        this.logger = logger;
        this.resolver = resolver;
        this.dispatcher = dispatcher;
        this.buffer = Json.Default;
        // The element type is read from a new TypeHolder once, at construction.
        Type type = new TypeHolder().type;
        this.elementType = type;
    }
}
