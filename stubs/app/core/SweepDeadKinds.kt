// Targets that only never-built bags reach (PlayerEventHandler, KeyedHandlerInvoker, DeferredAction4, RenderInvoker, OnConfirmAction, StyledProgressSectionRestart, ComposeStyledWrapper, MenuRefreshTask kind 1; DispatchAction, StringResultCoroutine, ConfigRefreshCoroutine, RetryDelayCoroutine, DelayedCallCoroutine, ToggleEvaluator, RefreshAction, ContentInvoker, DelayedInvokeCoroutine, FilteredFlow2; FlagDispatchAction, ItemListRenderer, TimedInvoker, PlayerScreenContent, DeferredInvoker, TextFieldInvoker): declared, never run.
package app.core

/**
 * Every function, getter and invoke here throws UnsupportedOperationException as soon as it is
 * called. Every constructor drops its arguments, and no type keeps state, so callers that reach
 * any of these members fail at once instead of getting a result.
 */
object MoviePlayerScreenKt {
    @JvmStatic fun launchTask(scope: kotlinx.coroutines.CoroutineScope, viewModel: MediaPlayerViewModel, position: MutableValue, total: MutableValue): Unit = throw UnsupportedOperationException()
}

object PanelComposer {
    @JvmStatic fun renderPanel(model: Any?, title: Any?, number: Any?, position: Int, total: Int, flow: Any?, callback: Any?, typography: Any?, enabled: Boolean, highlighted: Boolean, visible: Boolean, action: Any?, time: Long, startValue: Any?, endValue: Any?, secondaryAction: Any?, startFraction: Float, endFraction: Float, padding: Any?, composer: Any?, f0: Int, f1: Int, f2: Int): Unit = throw UnsupportedOperationException()
}


class CoroutineBuilders2 {
    suspend fun resultResolver(input: String): Any? = throw UnsupportedOperationException()
    val parentalControls: ParentalControls get() = throw UnsupportedOperationException()
}

class ConfigOwner {
    val source: ConfigOwner get() = throw UnsupportedOperationException()
    val updates: List<Any?> get() = throw UnsupportedOperationException()
}

object Delays {
    val maxRetryDelayMs: Long get() = throw UnsupportedOperationException()
}

class StatusBlock(key: String, enabled: Boolean, repository: MediaRepository, completion: Any?, kind: Int) : suspend (kotlinx.coroutines.flow.FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>): Unit = throw UnsupportedOperationException()
}

class CountBlock(repository: MediaRepository, key: String, completion: Any?, kind: Int) : suspend (kotlinx.coroutines.flow.FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>): Unit = throw UnsupportedOperationException()
}

class RefreshScope

object RefreshUseCase {
    suspend fun refresh(scope: RefreshScope, owner: Any?, request: Any?, listener: Any?, callback: Any?, onComplete: Any?, onError: Any?): Unit = throw UnsupportedOperationException()
}

class AppFactory(repository: Any?, focus: Float, content: Any?, padding: Any?, types: Any?, keys: Any?, store: Any?, reverse: Boolean, label: Any?, holder: Any?) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? = throw UnsupportedOperationException()
}

class DelayedCallback<T>(position: Long)

class FilterCollector(downstream: kotlinx.coroutines.flow.FlowCollector<Any?>, key: String, mode: Int) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit = throw UnsupportedOperationException()
}

class AccountAction(account: AccountEntity?, state: MutableValue?, kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException()
}

class ChannelClickLambda(channel: Any?, owner: Any?, state: Any?, first: Any?, second: Any?, kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException()
}

class ChannelSelectLambda(highlighted: Boolean, owner: Any?, channel: Any?, selection: Any?, first: Any?, second: Any?, third: Any?, kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException()
}

class ChannelDismissLambda(channel: Any?, first: Any?, second: Any?, kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException()
}

object TimedCall {
    @JvmStatic fun show(modifier: androidx.compose.ui.Modifier?, startTime: Long, totalDuration: Long, window: WindowRef?, onDismiss: ClientConfig?, composer: androidx.compose.runtime.Composer?, changed: Int): Unit = throw UnsupportedOperationException()
}
