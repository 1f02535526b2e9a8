package app.core

/** The feature flags as the movie repository names them (FlowController casts its FeatureFlags to it). */
typealias RemoteFeatureFlags = FeatureFlags
