package app.core

import android.util.Base64

/** The catch-up programmes that demo and review accounts show (IptvRepository's `MediaHelpers`). */
object ReplayDemos {
    /**
     * The demo programme [index] of [streamId]: one hour long, ending [index] hours before [nowSeconds]
     * (epoch seconds), so every one lies in the past and can be replayed. Title and description are
     * Base64, as a panel sends them.
     */
    @JvmStatic
    fun buildReplayDemo(nowSeconds: Long, title: String, streamId: Int, index: Int): ReplayItem {
        val stop = nowSeconds - index * 3600L
        return ReplayItem(
            "demo_${streamId}_$index",
            streamId.toString(),
            Base64.encodeToString(title.toByteArray(), Base64.NO_WRAP),
            Base64.encodeToString("Demo replay programme".toByteArray(), Base64.NO_WRAP),
            stop - 3600L,
            stop,
            1,
        )
    }
}
