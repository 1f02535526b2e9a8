// Stands in for the Google Cast SDK's cast options: keeps the receiver app id and the options the provider sets.
package app.core;

import java.util.List;

/**
 * Stand-in for the Cast SDK's CastOptions (the Cast SDK is served; no cast device here): the
 * receiver app id and the options the provider sets, kept as given. The DEFAULT_ values are the
 * SDK's shared defaults under the shrunk callers' names.
 */
public final class CastOptions {
    public static final Object DEFAULT_FALLBACK = new Object();
    public static final Object DEFAULT_SESSION_REGISTRY = new Object();
    public static final Object DEFAULT_MEDIA_REGISTRY = new Object();

    public final String receiverApplicationId;
    public final List supportedNamespaces;
    public final boolean stopReceiverApplicationWhenEndingSession;
    public final LaunchOptions launchOptions;
    public final boolean resumeSavedSession;
    public final MediaOptions castMediaOptions;
    public final boolean enableReconnectionService;
    public final float volumeDeltaBeforeIceCreamSandwich;
    public final boolean enableIpv6Support;
    public final boolean outputSwitcherEnabled;
    public final boolean remoteToLocalEnabled;
    public final List routeDiscoveryFilters;
    public final boolean sessionTransferEnabled;
    public final boolean castConnectEnabled;
    public final Object sessionRegistry;
    public final Object mediaRegistry;
    public final boolean lowLatency;
    public final boolean skipDiscovery;
    /** sessionTransferEnabled under the name the session-transfer tracker reads. */
    public final boolean transferEnabled;

    public CastOptions(String receiverApplicationId, List supportedNamespaces, boolean stopReceiverApplicationWhenEndingSession,
            LaunchOptions launchOptions, boolean resumeSavedSession, MediaOptions castMediaOptions, boolean enableReconnectionService,
            float volumeDeltaBeforeIceCreamSandwich, boolean enableIpv6Support, boolean outputSwitcherEnabled, boolean remoteToLocalEnabled,
            List routeDiscoveryFilters, boolean sessionTransferEnabled, boolean castConnectEnabled, Object sessionRegistry,
            Object mediaRegistry, boolean lowLatency, boolean skipDiscovery) {
        this.receiverApplicationId = receiverApplicationId;
        this.supportedNamespaces = supportedNamespaces;
        this.stopReceiverApplicationWhenEndingSession = stopReceiverApplicationWhenEndingSession;
        this.launchOptions = launchOptions;
        this.resumeSavedSession = resumeSavedSession;
        this.castMediaOptions = castMediaOptions;
        this.enableReconnectionService = enableReconnectionService;
        this.volumeDeltaBeforeIceCreamSandwich = volumeDeltaBeforeIceCreamSandwich;
        this.enableIpv6Support = enableIpv6Support;
        this.outputSwitcherEnabled = outputSwitcherEnabled;
        this.remoteToLocalEnabled = remoteToLocalEnabled;
        this.routeDiscoveryFilters = routeDiscoveryFilters;
        this.sessionTransferEnabled = sessionTransferEnabled;
        this.castConnectEnabled = castConnectEnabled;
        this.sessionRegistry = sessionRegistry;
        this.mediaRegistry = mediaRegistry;
        this.lowLatency = lowLatency;
        this.skipDiscovery = skipDiscovery;
        this.transferEnabled = sessionTransferEnabled;
    }

    public boolean isOutputSwitcherEnabled() {
        return outputSwitcherEnabled;
    }
}
