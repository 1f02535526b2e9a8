package app.core

/** The cloud sign-in dialog's idle state: nothing running, no message (also where it returns when no subscription is found). */
object NoSubscriptionState : UiState2()

/** The cloud sign-in dialog's state while a sign-in (true) or a registration (false) runs. */
class LoadingState2(@JvmField val isSignIn: Boolean) : UiState2()

/** The cloud sign-in dialog's state once the user is signed in with a subscription and this device is registered. */
object SuccessState2 : UiState2()

/** The state the cloud sign-in dialog starts in. */
val EmptyEntries: UiState2 = NoSubscriptionState
