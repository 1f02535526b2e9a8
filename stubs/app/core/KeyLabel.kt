// The decompiled player settings build their option lists of (key, label) as `KeyLabel(key, label)`: Kotlin's
// Pair, as `key to label` compiles, under that name.
package app.core

typealias KeyLabel = Pair<Any?, Any?>
