package app.core.stalker

import app.core.SettingsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// In its own package: inside SettingsRepository the name epgPastDays is the companion's preference key.

/** How many past days of guide to keep (setting "epg_past_days"; 1 when unset or unreadable). */
val SettingsRepository.epgPastDays: Flow<Int> get() = epgPastDaysFlow.map { it?.toIntOrNull() ?: 1 }
