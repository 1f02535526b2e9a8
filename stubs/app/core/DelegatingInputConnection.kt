// Stand in for Compose's internal NullableInputConnectionWrapper base: forwards to the wrapped InputConnection (the delegate).
package app.core

import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper

interface InputConnectionDelegate : InputConnection

fun interface InputConnectionConfig {
    fun onConnectionClosed(connection: DelegatingInputConnection)
}

abstract class DelegatingInputConnection(@JvmField var delegate: InputConnectionDelegate?, @JvmField val config: InputConnectionConfig) :
    InputConnectionWrapper(delegate, false)
