package app.core

/** The settings as the player reads them, built once per repository and read through it. */
class SettingsCache(val repository: SettingsRepository)
