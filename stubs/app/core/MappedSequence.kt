// Stands in for Kotlin's internal kotlin.sequences.TransformingSequence under its shrunk name (what Sequence.map builds).
package app.core

class MappedSequence(source: Sequence<Any?>, transform: Function1<Any?, Any?>) : Sequence<Any?> by source.map(transform)
