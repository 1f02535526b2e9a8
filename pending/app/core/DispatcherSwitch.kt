package app.core

internal class DispatcherSwitch(private val kind: Int, private val scope: ExecutionScope) {
    suspend operator fun invoke() {
        when (kind) {
            // Kind 0 runs on Default; every other kind runs on UserInput.
            0 -> scope.runOn(Dispatchers2.Default)
            else -> scope.runOn(Dispatchers2.UserInput)
        }
    }
}
