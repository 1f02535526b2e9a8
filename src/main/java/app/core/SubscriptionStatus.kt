// The outcomes of a cloud account's subscription check (LoginFlow's sign-in, SubscriptionChecker).
package app.core

sealed interface SubscriptionStatus
object SubscriptionActive : SubscriptionStatus
object SubscriptionOnOtherAccount : SubscriptionStatus
object SubscriptionMissing : SubscriptionStatus
object SubscriptionCheckFailed : SubscriptionStatus
