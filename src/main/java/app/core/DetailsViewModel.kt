package app.core

import androidx.lifecycle.ViewModel
import com.revenuecat.purchases.Offerings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The paywall's view model: whether the user is premium (PremiumManager, behind the billing
 * repository), the offerings to buy (premiumState, null until they are loaded), loading while
 * they are asked for, and the message of a failed request (the screen shows it once as a toast and
 * clears it).
 */
class DetailsViewModel(@JvmField val billingRepo: NonNullPair) : ViewModel() {
    val isPremium: StateFlow<Boolean> = billingRepo.config.isPremium
    @JvmField val premiumState = MutableStateFlow<Offerings?>(null)
    @JvmField val loading = MutableStateFlow(false)
    @JvmField val errorState = MutableStateFlow<UserMessage?>(null)
}

/** The offerings request's answer to the paywall: kind 0 takes the offerings, kind 1 the failure. */
class PurchaseCallback(private val viewModel: DetailsViewModel, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> viewModel.premiumState.value = result as Offerings
            else -> viewModel.errorState.value = ErrorMessage2((result as Throwable).message ?: result.toString())
        }
        viewModel.loading.value = false
    }
}

/**
 * RevenueCat's offerings callback as the billing repository hands it (kind 13): a failure is
 * logged with its code and passed on as an exception.
 */
class CanvasState(
    private val onError: Function1<Any?, Unit>,
    private val onSuccess: Function1<Any?, Unit>,
    private val repository: NonNullPair,
    val kind: Int,
) : com.revenuecat.purchases.interfaces.ReceiveOfferingsCallback {
    override fun onReceived(offerings: Offerings) {
        onSuccess(offerings)
    }

    override fun onError(error: com.revenuecat.purchases.PurchasesError) {
        repository.policy.logRevenueCatError("getOfferings", error.code.name, error.message, error.underlyingErrorMessage)
        onError(Exception(error.message))
    }
}
