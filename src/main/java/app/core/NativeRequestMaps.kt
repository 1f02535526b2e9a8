package app.core

import android.content.Context

/** IptvRepository's name (`ViewModelScopes.toStringMap`) for the native library's query, [NativeQuery.resolveQuery]. */
object NativeRequestMaps {
    @JvmStatic
    fun toStringMap(context: Context, fields: List<String?>): Map<String, String>? = NativeQuery.resolveQuery(context, fields)
}
