package app.core

/** A message for the user: a string resource with its format arguments, or a text shown as given. */
sealed class UserMessage {
    /** The text to show: the resource formatted with its arguments, or the given text. */
    fun format(context: android.content.Context): String = when (this) {
        is ErrorMessageRes -> context.getString(resId, *args)
        is ErrorMessage2 -> text
    }
}

/** A string resource and the arguments it is formatted with. */
class ErrorMessageRes(@JvmField val resId: Int, @JvmField vararg val args: Any?) : UserMessage()

/** A text shown as given (an error's own message). */
class ErrorMessage2(@JvmField val text: String) : UserMessage()
