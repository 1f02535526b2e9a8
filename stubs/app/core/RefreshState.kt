// Stand-in for a shrunk library refresh state (loading flag and its pairs) that RefreshFlowJob emits.
package app.core

data class RefreshState(val isLoading: Boolean, val pairs: Any?)

object RefreshPairs {
    val DEFAULT: Any? = null
}
