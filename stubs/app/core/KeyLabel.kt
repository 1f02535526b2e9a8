// The decompiled player settings build their option lists of (key, label) as `KeyLabel(key, label)`: the project's
// ObjectPair (Kotlin's Pair copy), which PlayerSettingsContent3's fallback row reads back.
package app.core

typealias KeyLabel = ObjectPair<Any?, Any?>
