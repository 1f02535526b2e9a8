package app.core

/**
 * The outcome of uploading every profile's settings to the cloud account: done, still in the cool-down
 * after the last upload, cloud sync unavailable (the premium feature off), no user signed in, or no
 * profile's settings uploaded. The order is the one the settings screen's toast reads by ordinal
 * (ComposeLambda3 case 26: done, cool-down, premium required, please sign in, error).
 */
enum class SettingsUploadStatus { SUCCESS, COOLDOWN, UNAVAILABLE, NOT_SIGNED_IN, FAILED }
