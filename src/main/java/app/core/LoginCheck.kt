/*
 * Makes sure the RevenueCat SDK is logged in as userId and returns a Boolean answer from the
 * callback. If the current app user differs, it logs in; otherwise it fetches current customer
 * info. If that first answer is not true, it fetches customer info once more and returns that
 * result, or the first answer when the second is null.
 */
package app.core

import com.revenuecat.purchases.CacheFetchPolicy
import com.revenuecat.purchases.Purchases
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.first

internal class LoginCheck(
  private val userId: String,
  private val callback: PremiumManager,
) {
  suspend fun check(): Boolean? {
    val appUserID = Purchases.sharedInstance.appUserID
    val isSameUser = appUserID == userId
    val first = if (!isSameUser) {
      suspendCancellableCoroutine<Boolean?> { cont ->
        Purchases.sharedInstance.logIn(userId, RevenueCatLoginCallback(userId, cont, callback, 2))
      }
    } else {
      suspendCancellableCoroutine<Boolean?> { cont ->
        Purchases.sharedInstance.getCustomerInfo(CacheFetchPolicy.FETCH_CURRENT, RevenueCatLoginCallback(userId, cont, callback, 1))
      }
    }
    return if (first == true) {
      true
    } else {
      suspendCancellableCoroutine<Boolean?> { cont ->
        Purchases.sharedInstance.getCustomerInfo(CacheFetchPolicy.FETCH_CURRENT, RevenueCatLoginCallback(cont, callback, 0))
      } ?: first
    }
  }
}
