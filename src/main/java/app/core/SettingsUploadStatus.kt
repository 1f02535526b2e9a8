package app.core

/**
 * The outcome of uploading every profile's settings to the cloud account: cloud sync unavailable
 * (feature off), no user signed in, still in the cool-down after the last upload, no profile's settings
 * uploaded, or done.
 */
enum class SettingsUploadStatus { UNAVAILABLE, NOT_SIGNED_IN, COOLDOWN, FAILED, SUCCESS }
