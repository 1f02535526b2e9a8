// Stands in for a shrunk function bag (case 14) that ConfigHolder.q builds from an update: applied to the two values.
package app.core

class UpdateAction(private val event: UpdateEvent?, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        event?.apply(first as UpdateValue, second as UpdateValue)
        return Unit
    }
}
