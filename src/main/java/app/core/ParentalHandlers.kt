package app.core

import android.content.Context
import androidx.compose.runtime.MutableState

// ParentalUtils' parental-screen handlers (its ParentalControlScreen creates them by these names and kinds).

/** ParentalUtils' suspend steps; 11: the selected tab's blocked ids out of SettingsViewModel.blockedCategoriesFlow's map. */
class CategoryTask(private val kind: Int, private val viewModel: SettingsViewModel, private val key: String, completion: Any?) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = when (kind) {
        11 -> (value as? Map<*, *>)?.get(key) as? Set<*> ?: emptySet<String>()
        else -> throw IllegalStateException("CategoryTask kind $kind")
    }
}

/** The PIN check passed: the check hides and the action that waited for it runs once. */
class PinVerifiedHandler(
    private val viewModel: SettingsViewModel,
    private val showVerifyPin: MutableState<Any?>,
    private val pendingAction: MutableState<Any?>,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(pin: Any?) {
        showVerifyPin.value = false
        val action = pendingAction.value
        pendingAction.value = null
        @Suppress("UNCHECKED_CAST")
        (action as? Function0<Any?>)?.invoke()
    }
}

/** A new PIN was entered (kind 2: created, kind 1: changed): it is stored and its dialog closes. */
class PinSubmitHandler(
    private val viewModel: SettingsViewModel,
    private val context: Context,
    private val showDialog: MutableState<Any?>,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(pin: Any?) {
        viewModel.setParentalPin(pin.toString())
        showDialog.value = false
    }
}

/** The PIN dialogs' check (kind 3: verify, kind 4: the current PIN before a change): the stored PIN decides. */
class ViewModelActions(private val kind: Int, completion: Any?, private val viewModel: SettingsViewModel) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(pin: Any?): Any? = viewModel.verifyParentalPin(pin.toString())
}
