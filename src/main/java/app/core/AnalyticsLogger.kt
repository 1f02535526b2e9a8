package app.core

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The app's analytics events and crash-report keys: events go to Firebase Analytics with their
 * parameters as a Bundle, failures also leave a key and a log line in the crash reporter.
 */
class AnalyticsLogger(
    val analytics: FirebaseAnalytics,
    val crashlytics: FirebaseCrashlytics,
) {
    fun logEvent(name: String, params: Map<String, *>?) {
        val bundle = Bundle()
        params?.forEach { (key, value) ->
            when (value) {
                null -> {}
                is Int -> bundle.putLong(key, value.toLong())
                is Long -> bundle.putLong(key, value)
                is Number -> bundle.putDouble(key, value.toDouble())
                is Boolean -> bundle.putString(key, value.toString())
                // Analytics keeps at most 100 characters of a string parameter.
                else -> bundle.putString(key, value.toString().take(100))
            }
        }
        analytics.logEvent(name, bundle)
    }

    fun logRevenueCatError(context: String, code: String, message: String?, underlyingMessage: String?) {
        crashlytics.setCustomKey("revenuecat_last_error", "$context:$code")
        crashlytics.log("RevenueCat $context failed: $code $message ${underlyingMessage ?: ""}".trim())
        logEvent("revenuecat_error", mapOf("context" to context, "code" to code, "message" to message))
    }

    fun logChannelSelected(channelName: String?, categoryName: String?) =
        logEvent("channel_selected", mapOf("channel_name" to channelName, "category_name" to categoryName))

    fun logChannelPlayed(url: String?, channelName: String?) {
        crashlytics.setCustomKey("last_channel", channelName ?: "")
        logEvent("channel_played", mapOf("channel_name" to channelName))
    }

    fun logUserId(userId: String?) {
        analytics.setUserId(userId)
        crashlytics.setUserId(userId ?: "")
    }

    fun error(message: String, throwable: Throwable) {
        crashlytics.log(message)
        crashlytics.recordException(throwable)
    }
}
