// Stands in for a shrunk pair whose halves the callers read as a and b (ConfigHolder: (id, level) keys, (index, key) items).
package app.core

data class SlotPair<out A, out B>(val a: A, val b: B)
