package app.core

/** The app's feature flags as the live TV screen names them (the one implementation). */
typealias FeatureFlagsImpl = FeatureFlags
