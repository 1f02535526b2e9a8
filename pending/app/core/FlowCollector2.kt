package app.core

/**
 * Collectors on the view model's flows; the first two collect state flows and never return.
 */
internal class FlowCollector2(
    private val `$this` : SeriesViewModel
) {
    /**
     * Collecting a StateFlow never completes, so this only ends by cancellation.
     */
    suspend fun runPrimary(): Nothing {
        `$this`.selectedCategoryFlow.collect(SeriesCollector(`$this`, 0))
    }

    suspend fun runSecondary(): Nothing {
        val `$this$iterator`: CacheKeys = CacheKeys()
        // Set before collecting so the collector sees it from the first item.
        `$this$iterator`.value = true
        `$this`.filteredItems.collect(CapturingCollector(19, `$this$iterator`, `$this`))
    }

    suspend fun runTertiary() {
        // Unlike the two above, this may return once the trimmed flow completes.
        trimFlow(CountStates.countFlow, 1).collect(SeriesCollector(`$this`, 1))
    }
}
