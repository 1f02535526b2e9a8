package app.core

/** A profile's parental settings: the PIN's SHA-256 hex (null: no PIN), on/off, and whether features are blocked. */
data class ParentalSettings(val pinHash: String?, val enabled: Boolean, val blockFeatures: Boolean)
