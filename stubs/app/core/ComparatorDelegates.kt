// Stands in for the delegate shapes of KeyedComparator (a copy of kotlin.comparisons' comparators): pair functions and a scorer.
package app.core

interface BinaryFunction : Function2<Any?, Any?, Any?>

interface BinaryLambda : Function2<Any?, Any?, Any?>

fun interface Scorer {
    fun score(item: Any?): Int
}
