/*
 * Turns an integer action code into one suspend operation on the view model's settings repository.
 * The operation is built from the stored key and a fixed number, and each run dispatches exactly
 * one of them.
 */
package app.core

class ActionCoroutine(
    private val repository: SettingsViewModel2,
    private val key: String,
    private val action: Int,
) : CollectorTask() {
    /** The form UrlInputHandler's default case launches it in: view model, value, completion, action. */
    constructor(repository: SettingsViewModel2, key: String, completion: Any?, action: Int) : this(repository, key, action)

    override suspend fun run() {
        val settingsRepository = repository.settingsRepository
        // Codes 0 to 8 each have their own task type and number; for example, action 3 runs
        // WorkDbOperation(key, 3). Any other code, including negatives, falls through to
        // StalkerTask(key, 29).
        when (action) {
            0 -> settingsRepository.runSuspendAction(StalkerTask(key, 12))
            1 -> settingsRepository.runSuspendAction(WorkDbOperation(key, 11))
            2 -> settingsRepository.runSuspendAction(StalkerTask(key, 26))
            3 -> settingsRepository.runSuspendAction(WorkDbOperation(key, 3))
            4 -> settingsRepository.runSuspendAction(WorkDbOperation(key, 4))
            5 -> settingsRepository.runSuspendAction(StalkerTask(key, 22))
            6 -> settingsRepository.runSuspendAction(StalkerTask(key, 24))
            7 -> settingsRepository.runSuspendAction(WorkDbOperation(key, 6))
            8 -> settingsRepository.runSuspendAction(StalkerTask(key, 9))
            else -> settingsRepository.runSuspendAction(StalkerTask(key, 29))
        }
    }
}
