package app.core

class SyncStep(
    private val owner: SyncStepOwner,
    private val variant: Int,
) {
    // The variant selects which of the owner's steps runs.
    suspend fun invoke() {
        // Any variant other than 0, negatives included, runs finishSync.
        when (variant) {
            0 -> owner.startSync()
            else -> owner.finishSync()
        }
    }
}
