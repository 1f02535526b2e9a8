/*
 * Decides whether a RevenueCat customer holds an active entitlement whose id comes from the native
 * library at run time. The id fills a 64-byte buffer and is checked before the lookup. Any failure
 * leads to false.
 */
@file:JvmName("PlayerUtilsKt")
@file:JvmMultifileClass

package app.core

import app.lorrizo.B
import com.revenuecat.purchases.CustomerInfo

fun hasActiveEntitlement(customerInfo: CustomerInfo): Boolean {
    val nativeReady = NativeLib.loader.isAvailable()
    var entitlementId: String? = null
    // The one-pass do-while lets each failed check break straight to the null test below, leaving
    // entitlementId null.
    readKey@ do {
        if (nativeReady) {
            val buffer = ByteArray(64)
            val length = try {
                B.n8(buffer)
            } catch (e: LinkageError) {
                // If the native call cannot link, status becomes -1 and no id is read.
                NativeLib.status = -1
                break@readKey
            }
            // The returned length must be 1..64, the buffer's size. For example, 0 or 65 gives no
            // id.
            if (1 > length || length > 64) break@readKey
            // Only printable ASCII is accepted as an entitlement id.
            for (index in 0 until length) {
                val value = buffer[index]
                if (32 > value || value >= 127) break@readKey
            }
            entitlementId = String(buffer, 0, length, AppCharsets.keyCharset)
        }
    } while (false)
    // With no id, or with an entitlement that is missing or inactive, the result is false.
    if (entitlementId == null) return false
    val entitlement = customerInfo.entitlements[entitlementId]
    return if (entitlement == null || !entitlement.isActive) false else true
}
