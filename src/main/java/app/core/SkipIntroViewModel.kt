package app.core

import androidx.lifecycle.ViewModel

/**
 * The skip-intro view model (the graph's t.mv9, which ServiceFactory kind 11 builds from the skip segments'
 * repository and the settings). No screen reads it yet: its members come with their callers.
 */
class SkipIntroViewModel(
    val repository: SkipSegmentRepository,
    val settings: SettingsRepository,
) : ViewModel()
