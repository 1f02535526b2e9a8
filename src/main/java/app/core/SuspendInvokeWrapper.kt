package app.core

/**
 * Runs [action] on [items] and returns its result; the set it is invoked with is ignored.
 * Both values of [variant] behave the same.
 */
class SuspendInvokeWrapper(
    private val action: suspend (List<Any>) -> Any?,
    private val items: List<Any>,
    private val variant: Int,
) : suspend (Set<Any>) -> Any? {

    /**
     * Each call runs action again on the items given at construction; no result is kept between
     * calls.
     */
    override suspend fun invoke(arg: Set<Any>): Any? {
        return action(items)
    }
}
