// Stands in for targets only never-read or never-built files reach (ItemKindOrdinalMap, ModeSwitchMap, TypeIndexMap: enums with no constants, so the maps refuse to load; DispatchTask2: TaskHost; TextStoreBuilder: TextStore; implemented by no file).
package app.core

enum class ItemKind
enum class ModeType
enum class ContentKind { ; companion object { @JvmStatic fun allValues(): Array<ContentKind> = values() } }
abstract class TaskHost { abstract fun getQueue(): Queue; interface Queue { fun post(item: ExceptionBase) } }
interface TextStore { fun getValue(): String; fun setValue(value: String) }
