package app.core

/**
 * Suspend block taking a string; [variant] selects which service call handles it.
 */
internal class StringResultCoroutine(
    private val variant: Int,
    private val service: CoroutineBuilders2,
) {
    suspend operator fun invoke(input: String): Any? {
        // Variant 0 resolves the input; any other value checks the parental device lock.
        return if (variant == 0) {
            service.resultResolver(input)
        } else {
            service.parentalControls.isDeviceLocked(input)
        }
    }
}
