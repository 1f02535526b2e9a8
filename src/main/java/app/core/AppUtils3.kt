package app.core

object AppUtils3 {
    /** A section of an Xtream or Stalker account's refresh, before it starts: its categories, then its content, both waiting. */
    @JvmStatic
    fun createDataSyncFlow(tab: TabType): ContentSection2 = ContentSection2(tab, listOf(
        RefreshStep(RefreshType.DOWNLOAD_CATEGORIES, LoadStatus.WAITING, null),
        RefreshStep(RefreshType.DOWNLOAD_CONTENT, LoadStatus.WAITING, null),
    ))
}
