package app.core

import android.content.Context
import okhttp3.Dns

/** Resolves stream hosts with the app's DNS (system, DoH or custom); made by the service factory for the Stalker repository. */
class StreamUrlResolver(val dns: Dns, val context: Context)
