// Stands in for WorkManager's Constraints accessors as the first commit's copy of NetworkRequestConstraintController.track
// (CoroutineTask's network kind) reads them: the required network request and network type.
package app.core

import android.net.NetworkRequest
import androidx.work.Constraints
import androidx.work.NetworkType

fun Constraints.getNetworkRequest(): NetworkRequest? = requiredNetworkRequest

val Constraints.networkType: NetworkType get() = requiredNetworkType
