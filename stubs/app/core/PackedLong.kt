// Stands in for a Compose inline value class (two floats packed in a Long) in its boxed form.
package app.core

data class PackedLong(val packed: Long)
