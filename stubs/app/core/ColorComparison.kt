// Stands in for a shrunk bag of Compose Color's equality (Color.equals-impl0, whose JVM name Java can't call:
// a Color is a packed long there). Each member hands on to the real Color comparison.
package app.core

import androidx.compose.ui.graphics.Color

object ColorComparison {
    @JvmStatic fun equal(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())
    @JvmStatic fun equalValues(first: Long, second: Long): Boolean = equal(first, second)
    @JvmStatic fun same(first: Long, second: Long): Boolean = equal(first, second)
    @JvmStatic fun a(first: Long, second: Long): Boolean = equal(first, second)
}
