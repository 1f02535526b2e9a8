// Targets that only never-built bags reach (PlayerEventHandler, KeyedHandlerInvoker, DeferredAction4, RenderInvoker, OnConfirmAction, PlayerContentLambda2, ComposeStyledWrapper, MenuRefreshTask kind 1): declared, never run.
package app.core

object MoviePlayerScreenKt {
    @JvmStatic fun launchTask(scope: kotlinx.coroutines.CoroutineScope, viewModel: MediaPlayerViewModel, position: MutableValue, total: MutableValue): Unit = throw UnsupportedOperationException()
}

object PanelComposer {
    @JvmStatic fun renderPanel(model: Any?, title: Any?, number: Any?, position: Int, total: Int, flow: Any?, callback: Any?, typography: Any?, enabled: Boolean, highlighted: Boolean, visible: Boolean, action: Any?, time: Long, startValue: Any?, endValue: Any?, secondaryAction: Any?, startFraction: Float, endFraction: Float, padding: Any?, composer: Any?, f0: Int, f1: Int, f2: Int): Unit = throw UnsupportedOperationException()
}
