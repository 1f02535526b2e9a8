// Stands in for targets only never-read holders reach (ItemKindOrdinalMap, ModeSwitchMap, TypeIndexMap: read by no file); enums with no constants, so the maps refuse to load.
package app.core

enum class ItemKind
enum class ModeType
enum class ContentKind { ; companion object { @JvmStatic fun allValues(): Array<ContentKind> = values() } }
