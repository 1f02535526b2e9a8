package app.core

/** The premium feature flags as the movie repository names them (FlowController casts its FeatureFlags to it). */
typealias RemoteFeatureFlags = FeatureFlags
