package app.core

/** One section of a catalogue refresh on the splash (live TV, movies, series, the M3U playlist, grouping): its steps in order. */
data class ContentSection2(val tab: TabType, val steps: List<RefreshStep>) {
    /** The section with step [index] in [status] (its error message kept), the other steps as they are. */
    fun withStatus(index: Int, status: LoadStatus): ContentSection2 =
        copy(steps = steps.mapIndexed { i, step -> if (i == index) RefreshStep.copy(step, status, null, 4) else step })
}
