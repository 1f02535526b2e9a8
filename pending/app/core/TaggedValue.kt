/*
 * Gathers many small interface implementations into one class whose kind number picks the
 * behaviour of toString and resolveValue. The companion holds tagged constants whose resolveValue
 * reads a flag from the registry, plus helpers for building paths and merging proto maps. Most
 * other overrides return a fixed object or do nothing. openChannel pairs two UDP channels, and
 * lockFileWithRetry waits out deadlock errors before taking a file lock.
 */
package app.core

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Method
import java.nio.channels.FileLock
import java.security.KeyFactory
import java.security.Provider
import kotlinx.coroutines.flow.first

class TaggedValue(val kind: Int) : StreamSeeker, ExtractorSink, ReceiveCustomerInfoCallback, ComponentCreator, SharingStrategy,
    KeyFactoryProvider, RtpChannelFactory, ExtrasKey, ChangeListener, StartPolicy, FlagSupplier {
    companion object {
        var sharedInstance: TaggedValue? = null
        /**
         * Kind 22 has no branch of its own in resolveValue, so it resolves like kind 29 through
         * the else branch.
         */
        val DEFAULT_SETTING = TaggedValue(22)
        val BOOLEAN_FLAG = TaggedValue(23)
        val STRING_SETTING = TaggedValue(24)
        val MAX_PUBLIC_EVENTS_PER_DAY = TaggedValue(25)
        val SGTM_URL = TaggedValue(26)
        val MAX_QUEUED_BATCHES = TaggedValue(28)
        val LONG_QUEUING_THRESHOLD = TaggedValue(29)

        @JvmStatic
        fun pathOf(s: String): FilePath {
            val buffer = TextBuffer()
            buffer.writeUtf8(s)
            // The path is parsed from a UTF-8 buffer holding the string.
            return PathParser.toPath(buffer, false)
        }

        @JvmStatic
        fun pathOfFile(file: File): FilePath {
            return pathOf(file.toString())
        }

        // Merges the entries of the second map into the first, copying the first if it is frozen.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun mergeMaps(o: Any?, o1: Any?): ProtoMap<Any?, Any?> {
            var target = o as ProtoMap<Any?, Any?>
            val source = o1 as ProtoMap<Any?, Any?>
            // An empty source returns the first map as given, even when it is not mutable.
            if (!source.isEmpty()) {
                if (!target.mutable) {
                    // When the first map is frozen, writes go to a copy, so the caller must use
                    // the returned map rather than the argument.
                    target = target.mutableCopy()
                }
                target.ensureMutable()
                if (!source.isEmpty()) {
                    target.putAll(source)
                }
            }
            return target
        }
    }

    public override fun openChannel(i: Int): RtpChannel {
        val first = UdpRtpChannel()
        val second = UdpRtpChannel()
        try {
            val spec = RtpSpecs.incomingSpec(0)
            first.dataSource.open(spec)
            val port = first.localPort()
            val even = port % 2 == 0
            // The companion channel takes the neighbouring port of the first one.
            val secondSpec = RtpSpecs.incomingSpec(if (even) port + 1 else port - 1)
            second.dataSource.open(secondSpec)
            // The even port always carries the returned channel and the odd port its rtcpChannel.
            // If the first lands on 5004, the second opens 5005 and the first is returned; on
            // 5005, the second opens 5004 and is the one returned.
            if (even) {
                first.rtcpChannel = second
                return first
            }
            second.rtcpChannel = first
            return second
        } catch (e: IOException) {
            // A failure at either step closes both channels before the exception is rethrown.
            StreamUtil.closeQuietly(first)
            StreamUtil.closeQuietly(second)
            throw e
        }
    }

    public override fun getFallback(): RtpChannelFactory {
        return TransferChannelFactory()
    }

    public override fun getContentLength(input: SimpleName): Long {
        return -1
    }

    public override fun getKeyFactory(s: String, provider: Provider?): Any {
        // Without a provider, the default provider lookup is used.
        return if (provider == null) KeyFactory.getInstance(s) else KeyFactory.getInstance(s, provider)
    }

    public override fun registerComponents(container: DependencyScope): Any {
        return AnalyticsConnectorRegistrar.zza(container)
    }

    public fun parameterName(i: Int, method: Method): String {
        // Numbering is 1-based: index 0 gives parameter #1.
        return "parameter #" + (i + 1)
    }

    override fun toString(): String {
        when (kind) {
            8 -> {
                val hashCode: Int = hashCode()
                // Hex form of the hash, e.g. 255 becomes ff.
                val hex: String = hashCode.toString(16)
                return "CreationExtras.Key@$hex<${ClassRefs.kotlinClassOf(StoredValue::class.java).displayName()}>"
            }
            10 -> {
                return "SharingStarted.Eagerly"
            }
            else -> {
                return super.toString()
            }
        }
    }

    override fun setTimestamp(seekIndex: SeekIndex) {}
    public override fun createTimestamp(): SeekIndex {
        return ReadOnlySubList(-9223372036854775807L)
    }

    override fun setDelay(l: Long) {}
    public override fun createState(subscriptions: StateSource): FlowCollectorSource {
        return FlowAdapter(ShareCommand.START, 5)
    }

    public override fun createQueue(id: Int, type: Int): TrackSink {
        return DiscardingOutput()
    }

    // Retries with a doubling back-off while locking reports a deadlock.
    public suspend fun lockFileWithRetry(stream: FileOutputStream): FileLock {
        var lock: FileLock
        var delay: Long = 10
        // Waits double from 10 ms, i.e. 10, 20, 40 up to 40960; once the delay reaches 81920 the
        // loop ends after 13 waits.
        while (delay <= 60000L) {
            try {
                // Locks the whole file exclusively (shared is false), from position 0 over
                // Long.MAX_VALUE bytes.
                lock = stream.getChannel().lock(0, Long.MAX_VALUE, false)
                return lock
            } catch (e: IOException) {
                val message: String? = e.message
                // Any other IOException, or one without a message, is rethrown at once.
                if (message == null || !StringUtils.startsWith(message, "Resource deadlock would occur", false))
                    throw e
                kotlinx.coroutines.delay(delay)
                delay *= 2L
            }
        }
        // One final attempt outside the try, so any IOException here reaches the caller.
        lock = stream.getChannel().lock(0, Long.MAX_VALUE, false)
        return lock
    }

    fun invokeUnsupported(method: Method, declaringClass: Class<*>, proxy: Any?, args: Array<Any?>): Any? {
        throw AssertionError()
    }

    fun shouldIntercept(method: Method): Boolean {
        return false
    }

    public override fun onError(e: PurchasesError) {
        e.message
    }

    public override fun onReceived(info: CustomerInfo) {}
    public override fun accept2(event: ChangeEvent) {}
    public override fun onReset() {}
    public override fun resolveValue(): Any? {
        when (kind) {
            23 -> {
                return BooleanFlags.flag.get() as Boolean
            }
            24 -> {
                return StringFlags.flag.get() as String
            }
            25 -> {
                // The loader is read before each registry lookup; kinds 25 and 28 narrow the Long
                // flag to Int.
                FlagConfig.loader.get()
                return (Flags.registry.longFlag(72, 50000L, "measurement.upload.max_public_events_per_day").get() as Long).toInt()
            }
            26 -> {
                FlagConfig.loader.get()
                return Flags.registry.stringFlag(16, "measurement.sgtm.google_signal.url", "https://app-measurement.com/s/d").get() as String
            }
            28 -> {
                FlagConfig.loader.get()
                return (Flags.registry.longFlag(47, 5000L, "measurement.sgtm.upload.max_queued_batches").get() as Long).toInt()
            }
            else -> {
                FlagConfig.loader.get()
                // Every kind not matched above lands here and returns the Long flag with default
                // 240000.
                return Flags.registry.longFlag(40, 240000L, "measurement.sgtm.batch.long_queuing_threshold").get() as Long
            }
        }
    }
}
