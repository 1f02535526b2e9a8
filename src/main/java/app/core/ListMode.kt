// The channel-mapping screen's tabs (EpgSettingsScreen), in the order its body switches on them.
package app.core

enum class ListMode { CATEGORIES, CHANNELS, MATCHED, SETTINGS }
