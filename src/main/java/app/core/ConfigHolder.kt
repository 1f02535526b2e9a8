/*
 * Adapts many callback and helper interfaces onto one object that holds an untyped target and an
 * integer kind. Each method casts target to the type it needs, so an instance only works for the
 * methods that match how it was built; any other call fails the cast. Most audio callbacks post a
 * task onto the Handler kept in the d1 field of an h05 target. HTTP callbacks forward to zd9, and
 * WebView messages are unwrapped into lhb and handed to phb. The subtitle entry point scans
 * length-prefixed boxes into cues, and kind picks the branch in accept, toString and the byte
 * constructor.
 */
package app.core

import android.content.ComponentName
import androidx.media3.common.C
import android.graphics.Region
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.view.MenuItem
import android.webkit.WebView

import androidx.appcompat.widget.Toolbar

import com.google.android.gms.tasks.TaskCompletionSource

import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface
import app.core.RawFunction2 as vf3
import app.core.SlotPair as jb7
import app.core.RawMutableStateFlow as u5a
import androidx.compose.animation.core.FloatSpringSpec as m63
import androidx.compose.animation.core.FloatAnimationSpec as f63
import app.core.AnimationsByIndex as tba
import app.core.ManagedValuesStore as gx4
import app.core.ComposeErrors as dt7
import app.core.ByteScanner as ne7
import app.core.OwnerSlot as xs9
import app.core.AbortableBlock as h7
import app.core.AbortableCall as e97
import app.core.AbortableCalls as vtb
import app.core.AbortSignal as wt9
import app.core.PrefetchSource as pg4
import app.core.PrefetchItems as gg4
import app.core.IntCell as e78
import app.core.KeyBox as cg1
import app.core.PrefetchRequest as zl
import app.core.SnapshotCalls as az4
import app.core.IntBounds as q34
import app.core.AudioSinkListener as na8
import app.core.AudioRendererState as h05
import app.core.AudioEventTask as wo
import app.core.AudioEventTask as wy
import app.core.AudioEventTask as vy
import app.core.AudioTrackConfig as wxc
import app.core.AudioLog as pza
import app.core.RemoteCall as eh8
import app.core.CastRequest as uz0
import app.core.GmsClientHandle as qg8
import app.core.GmsClientHandle as asb
import app.core.RemoteServiceStub as gw3
import app.core.RemoteServiceStub as ew3
import app.core.RemoteServiceStub as psb
import app.core.TaskResultBinder as d54
import app.core.TaskResultBinder as yrb
import app.core.ParcelFields as o9c
import app.core.ParcelFields as esb
import app.core.AuthRequestOwner as zrb
import app.core.ClientVersion as v71
import app.core.SignInOptions as fp
import app.core.ErrorSink as bz
import app.core.ErrorSink as sl3
import app.core.SinkError as ae1
import app.core.HttpResultSink as zd9
import app.core.WebStartUpConfig as aib
import app.core.MenuCallback as w55
import app.core.MenuModeCallback as xn
import app.core.MenuHandle as y55
import app.core.BoundaryCasts as ze0
import app.core.WebMessagePortHandle as fa7
import app.core.WebFeatures as thb
import app.core.WebMessageData as lhb
import app.core.PeerFactory as dw
import app.core.ReplyProxyPeer as w74
import app.core.WebMessageHandler as phb
import app.core.UpdateSink as nr3
import app.core.UpdateOwner as g97
import app.core.UpdateSlots as rq4
import app.core.UpdateLock as ur4
import app.core.UpdateEvent as fcb
import app.core.UpdateEventFull as dcb
import app.core.UpdateAction as k0
import app.core.UpdateValue as mr3
import app.core.SubtitleParserCalls as f90
import app.core.SubtitleOutputOptions as sba
import app.core.CueOutput as pg1
import app.core.CueInfoBuilder as oib
import app.core.CueBuilder as aq1
import androidx.media3.common.text.Cue as bq1
import app.core.CueParsing as pib
import app.core.CuesWithTimes as eq1
import app.core.BoxChecks as wt4
import app.core.RawFlowCollector as gxa
import app.core.FlowEnds as ox1
import app.core.LockedCache as qx
import app.core.CacheLock as z72
import app.core.CacheKey as t72
import app.core.CachedEntry as s48
import app.core.DependencyOwner as x61
import app.core.DependencyMax as gea
import app.core.PersistentSets as s92
import app.core.PersistentSet2 as hz3
import app.core.SetIterator as gz3
import app.core.DepKey as d28
import app.core.DependencyNode as m28
import app.core.MenuProviderEntry as td3
import app.core.MenuItemProvider as p65
import app.core.TouchPoint as v41
import app.core.IntOffsetPair as hq8
import app.core.DragSource as vi4
import app.core.DragItem as wi4
import app.core.DragCandidate as ed8
import app.core.SizeHints as a51

/**
 * target is a var so the byte constructor can replace the null passed to the primary constructor.
 * kind selects behaviour only where a method switches on it.
 */
class ConfigHolder(
    var target: Any?,
    val kind: Int,
) : na8, eh8, bz, tba, Callback, nr3, w55, xn, WebMessageListenerBoundaryInterface, WebViewStartUpConfigBoundaryInterface, f90 {

    /**
     * Wraps the two floats in an m63 spec with kind 24; get returns this same spec for every
     * index.
     */
    constructor(f: Float, f1: Float) : this(m63(f, f1), 24)

    /**
     * The target is a state flow holding a zero-filled IntArray of the given length, kind 9.
     */
    constructor(size: Int) : this(kotlinx.coroutines.flow.MutableStateFlow(IntArray(size)), 9)

    // The kind alone decides which target is created
    constructor(kind: Int, flag: Byte) : this(null, kind) {
        // Kinds not listed here leave target null, and any later cast of it then throws.
        when (kind) {
            3 -> {
                val pvStore = gx4()
                this.target = pvStore
                // The store is entered only while b is false. If c is already set, the double
                // entry is reported before a() runs and c is set again.
                if (!pvStore.b) {
                    if (pvStore.c) {
                        dt7.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    pvStore.a()
                    pvStore.c = true
                }
            }
            // Capacity 0 and load factor 0.75 with accessOrder true: each get moves the entry to
            // the end, so iteration runs from least to most recently accessed.
            4 -> this.target = LinkedHashMap<Any?, Any?>(0, 0.75f, true)
            8 -> this.target = ne7()
            12 -> this.target = ConcurrentHashMap<Any?, Any?>()
            19 -> this.target = Region()
            20 -> this.target = xs9(this)
        }
    }

    // Only the UUID is kept; the other arguments are ignored
    constructor(uuid: UUID, i: Int, bs: ByteArray, uuids: Array<UUID>) : this(uuid, 14)

    // Runs the block, swallowing only the abort signal raised by this instance
    suspend fun runUntilAborted(source: h7) {
        // An abort signal is swallowed only when its a field is this exact instance; signals from
        // other owners are rethrown so they reach their own handlers.
        try {
            vtb.r(e97(27, this, source, null))
        } catch (abort: wt9) {
            if (abort.a !== this) {
                throw abort
            }
        }
    }

    /**
     * Returns an empty list when no gg4 is available. gg4 comes from b.c when b.b is set,
     * otherwise from the current value of b.e.
     */
    fun buildItems(i: Int): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        val b = this.target as pg4
        val my = az4.r()
        val saved = my?.e()
        // The previous owner and state are restored in finally, so they come back even if a lookup
        // throws.
        val oldOwner = az4.I(my)
        try {
            val gg = if (b.b) b.c else b.e.value as gg4?
            if (gg != null) {
                // One shared e78 counter, starting at 1, goes into every zl request built in this
                // loop.
                val b2 = e78()
                b2.a = 1
                val list2 = gg.k.invoke(i) as List<*>
                var index = 0
                val count = list2.size
                while (index < count) {
                    val c1 = list2[index] as jb7<*, *>
                    ++index
                    // Each element of gg.k(i) is a pair of an int index and a cg1 key; both go to
                    // b.o.a with false as the third argument.
                    val intValue = (c1.a as Number).toInt()
                    val i2 = b.o.a(intValue, (c1.b as cg1).a, false, zl(null, b2, list2, i, gg))
                    list.add(i2)
                }
            }
        } finally {
            az4.L(my, oldOwner, saved)
        }
        return list
    }

    /**
     * Region.set takes left, top, right, bottom in that order, here fed from a, b, c, d.
     */
    fun setBounds(bounds: q34) {
        (this.target as Region).set(bounds.a, bounds.b, bounds.c, bounds.d)
    }

    // Allows one record per (id, level) pair every 15 minutes
    fun canRecord(level: Int, id: Long): Boolean {
        // Say a pair is recorded at t=0. A call at t=600000 returns false and leaves the stored
        // time unchanged. A call at t=900000 returns true and stores 900000.
        val now = System.currentTimeMillis()
        val c0 = this.target as ConcurrentHashMap<Any?, Any?>
        val itemAt = c0[jb7(id, level)] as Long?
        if (itemAt != null && now - itemAt < 900000L) {
            return false
        }
        c0.put(jb7(id, level), now)
        return true
    }

    override fun a(i: Int) {
        val b = this.target as h05
        // f1 is notified only on API 35 and later, but the event is posted to d1's handler on
        // every version. When that handler is null, nothing is posted.
        if (Build.VERSION.SDK_INT >= 35) {
            b.f1?.u(i)
        }
        val b1 = b.d1
        (b1.b as Handler?)?.post(wo(b1, i, 2))
    }

    /**
     * Both branches fill a parcel and send it through the stub. Parcels are read back in write
     * order, so the order of writes here must stay as it is.
     */
    override fun accept(what1: Any?, what2: Any?) {
        when (this.kind) {
            0 -> {
                val b = this.target as uz0
                val unpacked = what1 as qg8
                val task = what2 as TaskCompletionSource<*>
                val r = d54(0, task)
                val gw = (unpacked.m() as gw3) as ew3
                val obtain = gw.b()
                o9c.b(obtain, b)
                obtain.writeStrongBinder(r)
                // kind 0 sends the uz0 request followed by the binder under code 4.
                gw.H(obtain, 4)
            }
            else -> {
                val task = what2 as TaskCompletionSource<*>
                val b = this.target as zrb
                val unpacked = what1 as asb
                val r = yrb(b, task)
                val ps = unpacked.m() as psb
                // The other kinds send the binder, b.l and an fp options object with c cleared,
                // under code 2.
                val v = v71(-1, -1, 0, true)
                val options = fp(v, false)
                options.c = false
                val b0 = b.l
                val obtain = ps.I()
                obtain.writeStrongBinder(r)
                obtain.writeString(b0)
                esb.b(obtain, options)
                ps.J(obtain, 2)
            }
        }
    }

    override fun b(exception: ae1) {
        (this.target as sl3).b(exception)
    }

    override fun c(z: Boolean) {
        val b1 = (this.target as h05).d1
        (b1.b as Handler?)?.post(wy(b1, z, 0))
    }

    override fun d(value: Long) {
        val b1 = this.target as h05
        // The flag is set on the renderer state before the event is posted, not inside the posted
        // task.
        b1.o1 = true
        val d1 = b1.d1
        (d1.b as Handler?)?.post(vy(d1, value))
    }

    /**
     * OkHttp calls exactly one of onResponse or onFailure per enqueued call: a response goes to m
     * and an IOException goes to n.
     */
    override fun onResponse(call: Call, response: Response) {
        (this.target as zd9).m(response)
    }

    override fun f() {
        val b = this.target as h05
        b.n1 = true
    }

    override fun onFailure(call: Call, e: IOException) {
        (this.target as zd9).n(e)
    }

    /**
     * The index is ignored; every index shares the one spring spec.
     */
    override fun get(i: Int): f63 = this.target as m63

    override fun getBackgroundExecutor(): Executor {
        return (this.target as aib).a
    }

    override fun getProfileNamesToLoad(): Set<String> {
        return (this.target as aib).b
    }

    /**
     * A fixed list tells WebView which optional features this listener supports.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf("WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER")
    }

    override fun h() {
        val q0 = (this.target as h05).d0
        if (q0 != null) {
            q0.a.k0 = true
        }
    }

    override fun j(width: Int, currentTime: Long, totalTime: Long) {
        val b1 = (this.target as h05).d1
        (b1.b as Handler?)?.post(vy(b1, width, currentTime, totalTime))
    }

    override fun k() {
        (this.target as h05).w()
    }

    override fun l(wxc1: wxc) {
        val b1 = (this.target as h05).d1
        (b1.b as Handler?)?.post(vy(b1, wxc1, 7))
    }

    override fun m(y55Var: y55, item: MenuItem): Boolean = false

    override fun n(error: Exception) {
        pza.u("Audio sink error", error)
        val b1 = (this.target as h05).d1
        (b1.b as Handler?)?.post(vy(b1, error, 8))
    }

    override fun o() {
        (this.target as h05).l1 = true
    }

    /**
     * Each boundary handler is turned into its interface through ze0.x. Every port is wrapped in a
     * new fa7 whose b field holds the port interface. A message whose payload type is neither 0
     * nor 1 is dropped without reaching phb.
     */
    override fun onPostMessage(
        webView: WebView,
        invocationHandler: InvocationHandler,
        sourceOrigin: Uri,
        z: Boolean,
        invocationHandler2: InvocationHandler
    ) {
        val obj = ze0.x(WebMessageBoundaryInterface::class.java, invocationHandler) as WebMessageBoundaryInterface
        // The double-bang throws if WebView passes a null ports array; an empty array gives an
        // empty messagePorts.
        val invocationHandlerArr = obj.getPorts()!!
        val messagePorts = arrayOfNulls<fa7>(invocationHandlerArr.size)
        for (i in invocationHandlerArr.indices) {
            val port = fa7(18, false)
            port.b = ze0.x(WebMessagePortBoundaryInterface::class.java, invocationHandlerArr[i]) as WebMessagePortBoundaryInterface
            messagePorts[i] = port
        }
        val source: lhb?
        if (thb.a.b()) {
            val payload = ze0.x(WebMessagePayloadBoundaryInterface::class.java, obj.getMessagePayload()) as WebMessagePayloadBoundaryInterface
            // 0 = string payload, 1 = array buffer payload
            source = when (payload.getType()) {
                0 -> lhb(payload.getAsString(), messagePorts)
                1 -> lhb(payload.getAsArrayBuffer(), messagePorts)
                else -> null
            }
        } else {
            source = lhb(obj.getData(), messagePorts)
        }
        if (source != null) {
            val replyProxy: IsomorphicObjectBoundaryInterface =
                ze0.x(JsReplyProxyBoundaryInterface::class.java, invocationHandler2) as JsReplyProxyBoundaryInterface
            // getOrCreatePeer returns the peer already attached to this proxy, or builds one with
            // dw(replyProxy, 4).
            val peer = replyProxy.getOrCreatePeer(dw(replyProxy, 4)) as w74
            (this.target as phb).b(webView, source, sourceOrigin, z, peer)
        }
    }

    override fun p(wxc1: wxc) {
        val b1 = (this.target as h05).d1
        (b1.b as Handler?)?.post(vy(b1, wxc1, 3))
    }

    /**
     * The stored event and the update both run under the ur4 lock, so nothing else holding it sees
     * d changed without the update applied. d is replaced only when the event is a dcb.
     */
    override fun q(fcb1: fcb) {
        val f = (this.target as g97).f
        val q0 = f.b as rq4
        val dcb1 = fcb1 as? dcb
        val update: vf3 = k0(fcb1, 14)
        synchronized(q0.e as ur4) {
            if (dcb1 != null) {
                q0.d = dcb1
            }
            update.invoke(q0.b as mr3, q0.c as mr3)
        }
    }

    override fun r(): Int {
        return 2
    }

    override fun s(bytes: ByteArray, offset: Int, length: Int, outputOptions: sba, output: pg1) {
        val buffer = this.target as ne7
        // Limits the readable range to offset+length and positions at offset, so bytes outside the
        // slice are never read.
        buffer.K(offset + length, bytes)
        buffer.M(offset)
        val arrayList = ArrayList<Any?>()
        // Each top-level box starts with a 4-byte size, which counts the 8 header bytes, followed
        // by a 4-byte type.
        while (buffer.a() > 0) {
            wt4.j("Incomplete Mp4Webvtt Top Level box header found.", buffer.a() >= 8)
            var remaining = buffer.m()
            // "vttc" cue box
            if (buffer.m() == 1987343459) {
                // Example: a box of size 40 leaves 32. An inner box of size 20 consumes its 8-byte
                // header and 12 payload bytes, leaving 12. An inner box of size 12 with 4 payload
                // bytes then leaves 0.
                remaining -= 8
                var text: CharSequence? = null
                var cueBuilder: aq1? = null
                while (remaining > 0) {
                    wt4.j("Incomplete vtt cue box header found.", remaining >= 8)
                    val boxSize = buffer.m()
                    val boxType = buffer.m()
                    remaining -= 8
                    val payloadLength = boxSize - 8
                    // The payload is decoded as UTF-8 straight from the backing array a at read
                    // position b; N then moves past it.
                    val str = String(buffer.a, buffer.b, payloadLength, StandardCharsets.UTF_8)
                    buffer.N(payloadLength)
                    remaining -= payloadLength
                    if (boxType == 1937011815) {
                        // "sttg" settings box
                        val settings = oib()
                        pib.e(str, settings)
                        cueBuilder = settings.a()
                    } else if (boxType == 1885436268) {
                        // "payl" text box
                        text = pib.f(null, str.trim { it <= ' ' }, Collections.EMPTY_LIST)
                    }
                }
                // A cue box without a text box still yields a cue, with empty text.
                if (text == null) {
                    text = ""
                }
                val cue: bq1
                if (cueBuilder != null) {
                    cueBuilder.a = text
                    cueBuilder.b = null
                    cue = cueBuilder.a()
                } else {
                    // Without a settings box, the cue is built from default oib settings that
                    // carry only the text.
                    val settings = oib()
                    settings.c = text
                    cue = settings.a().a()
                }
                arrayList.add(cue)
            } else {
                // Any other box type is skipped whole by its size minus the 8 header bytes.
                remaining -= 8
                buffer.N(remaining)
            }
        }
        // Every call hands exactly one eq1 to output, with unset start and duration times, even
        // when no cues were found.
        output.accept(eq1(C.TIME_UNSET, C.TIME_UNSET, arrayList))
    }

    override fun shouldRunUiThreadStartUpTasks(): Boolean = true

    override fun t() {
        (this.target as h05).d0?.a()
    }

    override fun toString(): String {
        when (this.kind) {
            6 -> {
                // kind 6 prints the component in its short flattened form; every other kind uses
                // the default toString.
                return "ProviderMetadata{ componentName=${(this.target as ComponentName).flattenToShortString()} }"
            }
            else -> {
                return super.toString()
            }
        }
    }

    suspend fun collectTo(collector: gxa) {
        (this.target as u5a).collect(collector)
        // ox1.b() runs only if collect returns normally.
        ox1.b()
    }

    fun readCurrent(): s48? {
        val b = this.target as qx
        val lock = b.e as z72
        // b.e(true) and the lookup by c's key run together under the z72 lock; wrapping the entry
        // in s48 happens after the lock is released.
        val entry = synchronized(lock) {
            b.e(true)
            lock.l((b.c as t72).a)
        }
        if (entry != null) {
            return s48(entry)
        }
        return null
    }

    /**
     * If g holds a flagged gea entry for i, the result is the empty set plus its a value.
     * Otherwise it is the union of the c.e sets of i's dependencies in graph. Dependencies missing
     * from maxMap are skipped, and an i absent from graph yields the empty set.
     */
    fun resolveDependencies(i: Int): hz3 {
        val metadata = (this.target as x61).d()
        val maxMap = metadata.c as HashMap<Any?, Any?>
        val graph = metadata.d as HashMap<Any?, Any?>
        val maxs = (metadata.g as HashMap<Any?, Any?>)[i] as gea?
        var hz: hz3
        if (maxs != null && maxs.b) {
            hz = s92.c.b(maxs.a)
        } else {
            hz = s92.c
            if (graph.containsKey(i)) {
                for (dependency in graph[i] as List<d28>) {
                    if (maxMap.containsKey(dependency)) {
                        var hz2 = (maxMap[dependency] as m28).c.e as hz3
                        // Merge the smaller set into the larger one
                        if (hz.a.size >= hz2.a.size) {
                            val swap = hz2
                            hz2 = hz
                            hz = swap
                        }
                        val iterator = hz.iterator() as gz3
                        while ((iterator.b as Iterator<*>).hasNext()) {
                            // b returns a set rather than changing hz2 in place, so each result
                            // must be reassigned.
                            hz2 = hz2.b(iterator.next())
                        }
                        hz = hz2
                    }
                }
            }
        }
        return hz
    }

    override fun x(y55Var: y55) {
        val b = this.target as Toolbar
        val ky2 = b.a.O
        // Provider entries are notified only when ky2 is missing or its k() is false; m0 is
        // forwarded to in either case.
        if (ky2 == null || !ky2.k()) {
            for (item in b.e0.b as CopyOnWriteArrayList<p65>) {
                (item as td3).a.s()
            }
        }
        b.m0?.x(y55Var)
    }

    fun mapTouchPoint(point: v41): hq8? {
        val x = point.a
        val y = point.b
        val state = this.target as vi4
        val ordinal = state.p.ordinal
        val windowWidth: Long
        // Ordinal 0 takes the low 32 bits of the packed i() value, ordinal 1 takes the high 32
        // bits, and any other ordinal yields null.
        if (ordinal != 0) {
            if (ordinal != 1) {
                hh2.g()
                return null
            }
            windowWidth = state.i() shr 32
        } else {
            windowWidth = state.i() and 0xFFFFFFFFL
        }
        // y is flipped against that extent. Example: an extent of 1080 and y 200 give 880.
        return hq8(x, windowWidth.toInt() - y)
    }

    fun buildCandidateList(): ArrayList<Any?> {
        val state = this.target as vi4
        val items: Iterable<*> = state.l
        // a51.q(items, 10) sizes the list up front; each item is paired with the p value current
        // when it is added.
        val arrayList = ArrayList<Any?>(a51.q(items, 10))
        for (item in items) {
            val p = state.p
            arrayList.add(ed8(item as wi4, p))
        }
        return arrayList
    }
}
