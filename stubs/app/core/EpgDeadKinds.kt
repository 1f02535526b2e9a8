// Targets of EpgSettingsContent's variant 1 (the channel switcher dialog), which no file constructs: declared, never run.
package app.core

class PlayerViewModelCallback(viewModel: LiveChannelViewModel, kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException()
}

class MutableValueCallback(state: MutableValue, kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = throw UnsupportedOperationException()
}

class ChannelListCallback(viewModel: LiveChannelViewModel, lists: ValueSupplier, pending: MutableValue, dialog: MutableValue,
    selection: MutableValue, kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = throw UnsupportedOperationException()
}
