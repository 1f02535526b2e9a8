/*
 * Gathers many small, unrelated interface implementations in one class, with a kind value fixed at
 * construction that only toString reads. The companion holds nine ready-made instances with kinds
 * 0 to 8. The instance methods pass byte arrays through or copy ranges of them, cache a yes/no
 * answer about an entry count, forward layout arrays to xwb.B, create SHA-512 digests and look up
 * message info for gfd subclasses. The companion builds it2 values from timestamps, lists,
 * booleans, doubles and longs. It also picks a retry action and a delay from the IOException held
 * in a ubc, and opens or clears a named SharedPreferences store.
 */
package app.core

import android.content.Context
import android.content.SharedPreferences
import android.os.SystemClock
import java.io.FileNotFoundException
import java.io.IOException
import java.security.MessageDigest
import java.security.Provider
import java.security.cert.Certificate
import java.util.logging.Level
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import app.core.be4
import app.core.dc1
import app.core.fq4
import app.core.fv1
import app.core.gfd
import app.core.ghd
import app.core.ip3
import app.core.it2
import app.core.jn2
import app.core.l13
import app.core.l2
import app.core.mv1
import app.core.o44
import app.core.qp4
import app.core.rp4
import app.core.ru9
import app.core.s6b
import app.core.t42
import app.core.ua3
import app.core.ubc
import app.core.uu3
import app.core.w44
import app.core.ws
import app.core.x62
import app.core.xhd
import app.core.xwb
import app.core.zs
import kotlinx.coroutines.flow.first

class SessionHelper2(private val kind: Int) :
    ghd,
    ua3,
    ws,
    zs,
    ByteTransform,
    FontRequestHandler,
    dc1,
    jn2,
    w44,
    ip3 {

    // Reads the session details; only a missing peer certificate is logged.
    constructor(session: SSLSession) : this(28) {
        session.cipherSuite
        val localCertificates = session.localCertificates
        if (localCertificates != null) {
            // Index 0 is read without a size check, so a non-null array must hold at least one
            // certificate.
            val certificate: Certificate = localCertificates[0]
        }
        try {
            // Reading peerCertificates throws SSLPeerUnverifiedException when the peer was not
            // authenticated; the catch below keeps construction going with kind 28.
            val peerCertificates = session.peerCertificates
            if (peerCertificates != null) {
                val certificate: Certificate = peerCertificates[0]
            }
        } catch (e: SSLPeerUnverifiedException) {
            o44.d.log(Level.FINE, "Peer cert not available for peerHost=" + session.peerHost, e)
        }
    }

    /**
     * Returns the same array object without copying it; b casts it back, and any value that is not
     * a ByteArray makes that cast throw ClassCastException.
     */
    override fun o(bs: ByteArray): Any = bs

    override fun b(o: Any?): ByteArray = o as ByteArray

    /**
     * Copies i1 bytes starting at offset i, so i=2, i1=3 copies indices 2 to 4; the call throws
     * when i + i1 is past the end of the array or i1 is negative.
     */
    override fun transform(bs: ByteArray, i: Int, i1: Int): ByteArray =
        bs.copyOfRange(i, i + i1)

    /**
     * The array goes to l.T with i1 before i, the reverse of this method's parameter order, and
     * the sum is returned, so i=4, i1=10 gives 14.
     */
    override fun h(l: l2, i: Int, o: Any?, i1: Int): Int {
        l.T(o as ByteArray, i1, i)
        return i1 + i
    }

    // Dimensions that are not in pixels count as large enough.
    override fun f(ru: ru9): Boolean =
        ru.a.let { it !is x62 || it.a > 100 } &&
            ru.b.let { it !is x62 || it.a > 100 }

    /**
     * The answer is cached in l13.e. It is recomputed only when the old counter value reaches 30,
     * which is the 31st call after a reset, or when more than 30000 ms have passed since the last
     * recompute. All of this runs under the lock on l13.a, so the counter, time and answer change
     * together.
     */
    override fun d(): Boolean {
        synchronized(l13.a) {
            if (l13.c++ >= 30 ||
                SystemClock.uptimeMillis() > l13.d + 30000L
            ) {
                l13.c = 0
                l13.d = SystemClock.uptimeMillis()

                // A null listing counts as zero entries; the answer is true only below 800, so 799
                // gives true and 800 gives false.
                val n = l13.b.list()?.size ?: 0
                l13.e = n < 800
            }

            // Between recomputes the old answer is returned, so a change in the count can go
            // unseen for up to 30 calls or 30 seconds.
            return l13.e
        }
    }

    override fun n(
        t42: t42,
        i: Int,
        iArr: IntArray,
        iArr2: IntArray
    ) {
        xwb.B(i, iArr, iArr2, false)
    }

    override fun s(
        t42: t42,
        i: Int,
        iArr: IntArray,
        be: be4,
        iArr2: IntArray
    ) {
        // Only be4.Ltr passes false; every other be4 value passes true as the last argument of
        // xwb.B.
        if (be == be4.Ltr) {
            xwb.B(i, iArr, iArr2, false)
        } else {
            xwb.B(i, iArr, iArr2, true)
        }
    }

    override fun toString(): String {
        // Kind 10 gets its own text; every other kind uses the default object string.
        return when (kind) {
            10 -> "Arrangement#SpaceAround"
            else -> super.toString()
        }
    }

    override fun c(): Float = 0.0f

    /**
     * Each call creates a new digest. A null provider lets the platform choose one; a given
     * provider must supply SHA-512, or getInstance throws NoSuchAlgorithmException.
     */
    override fun p(provider: Provider?): Any {
        return if (provider == null) {
            MessageDigest.getInstance("SHA-512")
        } else {
            MessageDigest.getInstance("SHA-512", provider)
        }
    }

    override fun zzb(c: Class<*>): Boolean =
        gfd::class.java.isAssignableFrom(c)

    /**
     * A class outside the gfd hierarchy goes to Errors.fail, and null is returned if that call
     * returns. For a subclass, the object from gfd.f is asked for i(3, null) and the result is
     * cast to xhd. Any exception there, including a failed cast, is reported and yields null.
     */
    override fun zzc_2(c: Class<*>): xhd? {
        if (!gfd::class.java.isAssignableFrom(c)) {
            Errors.fail("Unsupported message type: ${c.name}")
            return null
        }

        return try {
            val subclass = c.asSubclass(gfd::class.java)
            gfd.f(subclass).i(3, null) as xhd
        } catch (e: Exception) {
            Preconditions2.reportFailure("Unable to get message info for ${c.name}", e)
            null
        }
    }

    /**
     * 7 maps to 6, and every other input, negatives included, maps to 3.
     */
    fun mapType(i: Int): Int =
        if (i == 7) 6 else 3

    // Runs every collected block even when earlier ones fail, then rethrows the first failure.
    suspend fun runAllSuspend(
        list: List<Any?>,
        mv: mv1
    ) {
        // mv.a gets an IptvSyncRoutine built from list and this empty list, and the blocks are
        // read from list2 after it returns. An entry that is not a suspend () -> Any? fails its
        // cast inside the try and is collected like any other error.
        val list2 = mutableListOf<Any?>()
        mv.a(IptvSyncRoutine(6, list, list2))

        var firstError: Throwable? = null
        for (block in list2) {
            try {
                (block as suspend () -> Any?).invoke()
            } catch (error: Throwable) {
                // Each later error is attached to the first one as suppressed, so no failure is
                // dropped.
                val first = firstError
                if (first == null) {
                    firstError = error
                } else {
                    first.addSuppressed(error)
                }
            }
        }

        val thrown = firstError
        if (thrown != null) {
            rethrow(thrown)
        }
    }

    companion object {

        /**
         * Nine shared instances that differ only in their kind, 0 through 8.
         */
        @JvmField
        val VARIANT_0 = SessionHelper2(0)

        @JvmField
        val VARIANT_1 = SessionHelper2(1)

        @JvmField
        val VARIANT_2 = SessionHelper2(2)

        @JvmField
        val VARIANT_3 = SessionHelper2(3)

        @JvmField
        val VARIANT_4 = SessionHelper2(4)

        @JvmField
        val VARIANT_5 = SessionHelper2(5)

        @JvmField
        val VARIANT_6 = SessionHelper2(6)

        @JvmField
        val VARIANT_7 = SessionHelper2(7)

        @JvmField
        val VARIANT_8 = SessionHelper2(8)

        /**
         * When ValueFactory.timestampOf rejects (i, l) with IllegalArgumentException, NoOpPolicy
         * is returned in place of an it2.
         */
        @JvmStatic
        fun fromTimestamp(i: Int, l: Long): EvalResult =
            try {
                val timestamp = ValueFactory.timestampOf(i, l)
                val builder = s6b.O()
                builder.g()
                (builder.b as s6b).b0(timestamp)
                it2(builder.d() as s6b)
            } catch (e: IllegalArgumentException) {
                NoOpPolicy
            }

        @JvmStatic
        fun fromList(list: List<*>): it2 =
            it2(ValueFactory.listValue(list))

        /**
         * Returns the shared TRUE and FALSE constants and builds no s6b.
         */
        @JvmStatic
        fun fromBoolean(z: Boolean): it2 =
            if (z) EvalResult.TRUE else EvalResult.FALSE

        /**
         * Builds the value the same way as fromTimestamp, with k setting the double, but has no
         * catch around it.
         */
        @JvmStatic
        fun fromDouble(d: Double): it2 {
            val builder = s6b.O()
            builder.k(d)
            val value = builder.d() as s6b
            return it2(value)
        }

        @JvmStatic
        fun fromLong(l: Long): it2 {
            val builder = s6b.O()
            builder.m(l)
            val value = builder.d() as s6b
            return it2(value)
        }

        @JvmStatic
        fun retryPolicy(qp: qp4, ubc: ubc): rp4? {
            // ubc.c must hold an IOException, or this cast throws.
            val error = ubc.c as IOException

            // Only a ResponseCodeException with code 403, 404, 410, 416, 500 or 503 can get an
            // action; any other error or code returns null. qp.e sets which option is tried first.
            // When it is false, option 1 with 300000 ms is tried before option 2 with 60000 ms;
            // when it is true the order is reversed. If qp.a accepts neither option, the result is
            // null.
            if (error is ResponseCodeException) {
                when (error.code) {
                    403, 404, 410, 416, 500, 503 -> {
                        if (!qp.e) {
                            if (qp.a(1)) {
                                return rp4(1, 300000L)
                            }
                            if (qp.a(2)) {
                                return rp4(2, 60000L)
                            }
                        } else {
                            if (qp.a(2)) {
                                return rp4(2, 60000L)
                            }
                            if (qp.a(1)) {
                                return rp4(1, 300000L)
                            }
                        }
                    }
                }
            }

            return null
        }

        // Errors that retrying cannot fix get no delay value at all.
        @JvmStatic
        fun computeBackoff(ubc: ubc): Long {
            val ioException = ubc.c as IOException
            // Walks the cause chain from the outer exception inward, so a matching type nested at
            // any depth counts.
            var current: Throwable? = ioException

            while (current != null) {
                if (current is AudioFormatException ||
                    current is FileNotFoundException ||
                    current is uu3 ||
                    current is fq4
                ) {
                    return -9223372036854775807L
                }

                // An fv1 matches only when its a field equals 2008.
                if (current is fv1 && current.a == 2008) {
                    return -9223372036854775807L
                }

                current = current.cause
            }

            // The delay grows by 1000 ms for each count in ubc.b past the first, up to 5000. For
            // example, b=1 gives 0, b=3 gives 2000 and b=7 gives 5000, while b=0 gives -1000.
            return Math.min((ubc.b - 1) * 1000, 5000).toLong()
        }

        /**
         * The Nothing return type lets the compiler treat each call site as the end of that path.
         */
        private fun rethrow(thrown: Throwable): Nothing {
            throw thrown
        }

        @JvmStatic
        fun getSignInSessionPrefs(context: Context, str: String): SharedPreferences {
            // Each str gets its own preferences file whose name ends in str; mode 0 is
            // Context.MODE_PRIVATE.
            return context.getSharedPreferences(
                "com.google.firebase.auth.internal.browserSignInSessionStore.$str",
                0
            )
        }

        @JvmStatic
        fun clearPreferences(preferences: SharedPreferences) {
            // Every key is removed through one editor, and apply then commits the change in the
            // background; an empty store still calls apply with nothing to change.
            val edit = preferences.edit()
            val keys = preferences.getAll().keys
            for (str in keys) {
                edit.remove(str)
            }
            edit.apply()
        }
    }
}
