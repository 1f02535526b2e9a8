package app.core

/** A message for the user: a string resource with its format arguments, or a text shown as given. */
sealed class UserMessage

/** A string resource and the arguments it is formatted with. */
class ErrorMessageRes(@JvmField val resId: Int, @JvmField vararg val args: Any?) : UserMessage()

/** A text shown as given (an error's own message). */
class ErrorMessage2(@JvmField val text: String) : UserMessage()
