package app.core

/** The user messages as the login's save step names them: a string resource with its arguments, or a text as given. */
object ErrorMessage {
    @Suppress("FunctionName")
    fun Resource(resId: Int, vararg args: Any?): UserMessage = ErrorMessageRes(resId, *args)

    @Suppress("FunctionName")
    fun Raw(text: String): UserMessage = ErrorMessage2(text)
}
