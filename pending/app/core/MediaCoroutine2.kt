/*
 * Runs one of several suspend bodies, chosen by an integer kind captured at construction, against
 * up to five captured slots and the receiver passed to invoke. Kinds 0, 1 and 7 build and start
 * helper objects. The named bodies run a recomposer loop, seek a transition to a target, match
 * items against a repository, emit a producer's value whenever it changes, retry an upload at a
 * resolved location, drive a scroll from incoming events, or start VLC playback on one of four
 * player types. Each body casts the slots it reads, so the kind must match the constructor that
 * filled those slots.
 */
package app.core

import android.graphics.Bitmap
import android.net.Uri
import androidx.room.util.performSuspending
import kotlin.coroutines.coroutineContext
import kotlin.math.roundToLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import org.videolan.libvlc.Media
import app.core.a58
import app.core.a8b
import app.core.aq3
import app.core.b58
import app.core.ct7
import app.core.cwa
import app.core.cx5
import app.core.df2
import app.core.dx3
import app.core.e48
import app.core.e58
import app.core.e97
import app.core.el
import app.core.ez5
import app.core.f58
import app.core.RawFunction0 as ff3
import kotlin.jvm.internal.Ref
import app.core.gt1
import app.core.hu9
import app.core.js1
import app.core.k0
import app.core.kh7
import app.core.l05
import app.core.l33
import app.core.mt2
import app.core.mv7
import app.core.o90
import app.core.pc1
import app.core.ps8
import app.core.pza
import app.core.qu9
import app.core.rr7
import app.core.ru9
import app.core.rua
import app.core.s58
import app.core.sn
import app.core.sr8
import app.core.sy9
import app.core.tua
import app.core.ub1
import app.core.ur8
import app.core.v58
import app.core.vx3
import app.core.w58
import app.core.ws8
import app.core.wt4
import app.core.wx3
import app.core.x58
import app.core.xwb
import app.core.ym4
import app.core.yl6
import kotlin.Unit
import kotlinx.coroutines.flow.first

/**
 * Suspend block shared by several call sites; [kind] selects which body runs
 * and which of the captured values it reads.
 */
@Suppress("UNCHECKED_CAST")
internal class MediaCoroutine2 private constructor(
    private val kind: Int,
    private val third: Any?,
    private val fourth: Any?,
    private val first: Any?,
    private val second: Any?,
    private val payload: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Leaves third and fourth null, so it only fits kinds whose bodies never cast those two slots.
     */
    constructor(kind: Int, first: Any?, second: Any?, payload: Any?) :
        this(kind, null, null, first, second, payload)

    /**
     * Fills only second and payload, which is all that seekToTarget-free bodies such as
     * matchItems, uploadEntry and the four play bodies read.
     */
    constructor(kind: Int, second: Any?, payload: Any?) :
        this(kind, null, null, null, second, payload)

    /**
     * Fills every slot, with kind passed last. Kinds 0 and 1 need this form because they read
     * third and fourth.
     */
    constructor(third: Any?, fourth: Any?, first: Any?, second: Any?, payload: Any?, kind: Int) :
        this(kind, third, fourth, first, second, payload)

    /**
     * Fixes kind 5, so payload is the producer that observeState evaluates on each change.
     */
    constructor(payload: ff3) : this(5, null, null, null, null, payload)

    /**
     * Fixes kind 7, whose body reads fourth, first, second and payload together with the receiver
     * scope.
     */
    constructor(fourth: rr7, first: js1, second: ez5, payload: mv7) :
        this(7, null, fourth, first, second, payload)

    /**
     * Only kinds 2, 5, 7 and 8 use the receiver; the others ignore it. Kinds 0 to 11 are listed
     * explicitly, and any other value, including 12, runs playOnFullPlayer.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> {
            val scope = third as vx3
            // The last argument is only whether payload is non-null, so the payload's contents
            // never reach e58.
            e58(scope, (fourth as a58).c.a, 0, scope, first as ru9, second as e48, (payload as dx3?) != null).e()
        }
        1 -> {
            val scope = third as wx3
            // As in kind 0, only the presence of the Bitmap is passed on, not the Bitmap itself.
            f58(scope, (fourth as b58).f, 0, scope, first as qu9, second as mt2, (payload as Bitmap?) != null).b(scope)
        }
        2 -> runRecomposer(receiver as CoroutineScope)
        3 -> seekToTarget()
        4 -> matchItems()
        5 -> observeState(receiver as FlowCollector<Any?>)
        6 -> uploadEntry()
        7 -> {
            // Whatever xwb.h returns is discarded, and this kind always yields Unit.
            xwb.h(fourth as rr7, df2(receiver as CoroutineScope, first as js1, second as ez5, payload as mv7, null))
            Unit
        }
        8 -> scrollWithVelocity(receiver as sr8)
        9 -> playOnVlcPlayer()
        10 -> playOnPreviewPlayer()
        11 -> playOnMiniPlayer()
        else -> playOnFullPlayer()
    }

    /**
     * Claims the recomposer for the calling job, registers an apply observer, and adds this
     * recomposer's info to the shared running set. It then touches each composition's s58 slots
     * and suspends in the e97 block. The finally block undoes the registration and the claim
     * whether the block ends normally, fails or is cancelled.
     */
    private suspend fun runRecomposer(scope: CoroutineScope) {
        val recomposer = first as x58
        val callingJob = scope.coroutineContext.job
        // The error, state and ownership checks share one lock with the assignment of d, so two
        // concurrent callers cannot both see d as null and both claim it.
        synchronized(recomposer.c) {
            recomposer.e?.let { throw it }
            if ((recomposer.u.value as v58) <= v58.ShuttingDown) {
                throw IllegalStateException("Recomposer shut down")
            }
            if (recomposer.d != null) {
                throw IllegalStateException("Recomposer already running")
            }
            recomposer.d = callingJob
            if (recomposer.y() != null) {
                ub1.a("called outside of runRecomposeAndApplyChanges")
            }
        }
        // The observer is added to sy9.h under sy9.c. unregister wraps the same observer, and its
        // d() runs in finally.
        val applyObserver = k0(recomposer, 28)
        sy9.b(sy9.a)
        synchronized(sy9.c) {
            sy9.h = sy9.h + applyObserver
        }
        val unregister = l33(applyObserver, 26)
        val info = recomposer.y
        // Adds this recomposer's info to the shared running set with a compare-and-set loop.
        var current: kh7
        var updated: kh7
        // If info is already present, updated is current and the loop exits without writing. An
        // empty set makes info both ends, with aq3.C on each side. Otherwise info is appended
        // after the tail b: the old tail's second link becomes info, and info's first link becomes
        // the old tail. If compareAndSet loses a race, the loop rereads and rebuilds.
        do {
            val running = x58.z
            current = running.value as kh7
            val links = current.c
            updated = if (links.containsKey(info)) {
                current
            } else if (current.isEmpty()) {
                kh7(info, info, links.d(info, ym4(aq3.C, aq3.C)))
            } else {
                val last = current.b
                val lastLinks = links.get(last)!! as ym4
                kh7(current.a, info, links.d(last, ym4(lastLinks.a, info)).d(info, ym4(last, aq3.C)))
            }
        } while (current !== updated && !running.compareAndSet(current, updated))
        try {
            val compositions = synchronized(recomposer.c) { recomposer.D() }
            // Slots that are not s58 are skipped. For each s58, r is called on its a with the slot
            // itself and null.
            for (i in 0 until compositions.size) {
                for (slot in (compositions[i] as pc1).f.c) {
                    val recomposeScope = slot as? s58
                    recomposeScope?.a?.r(recomposeScope, null)
                }
            }
            // coroutineScope returns only after the e97 block and all its children finish, so the
            // claim on d lasts for the whole run.
            coroutineScope(e97(9, second as w58, payload as el, null))
        } finally {
            unregister.d()
            synchronized(recomposer.c) {
                // d is cleared only while it still holds this call's job, so a claim made by
                // another job is left alone.
                if (recomposer.d === callingJob) {
                    recomposer.d = null
                }
                if (recomposer.y() != null) {
                    ub1.a("called outside of runRecomposeAndApplyChanges")
                }
            }
            wt4.J(recomposer.y)
        }
    }

    /**
     * If the target differs from b, the state is reset to the current value and b is set to the
     * target. Any pending d is then settled. If c already equals the target, it returns.
     * Otherwise, while the fraction is below 1, it builds or refreshes the seeking animation J,
     * then finishes with t1, I0, w1, transition.i and y1.
     */
    private suspend fun seekToTarget() {
        val transition = payload as cwa
        val target = second as Any
        val state = first as ws8
        val current = state.b.value
        if (target != current) {
            state.r1()
            state.w1(0.0f)
            transition.q(target)
            transition.n(0L)
            state.I0(current)
            state.b.value = target
        }
        val lockedTarget = state.F.withLock { state.d }
        if (target != lockedTarget) {
            // H equal to Long.MIN_VALUE selects the path that hands K to the object obtained from
            // the current coroutine context; any other H calls p1.
            if (state.H == Long.MIN_VALUE) {
                l05.o(coroutineContext).a(state.K)
            } else {
                state.p1()
            }
            state.z1()
        }
        if (state.c.value == target) {
            return
        }
        val fraction = state.D
        if (fraction.g() < 1.0f) {
            val seeking = state.J
            if (seeking == null || seeking.b != null) {
                var velocity = ws8.N
                val spec = seeking?.b
                if (seeking != null && spec != null) {
                    velocity = spec.p(seeking.a, seeking.e, ws8.O, seeking.f ?: velocity) as sn
                } else if (seeking != null && seeking.a != 0L) {
                    val duration = seeking.g
                    // The duration is taken in nanoseconds, falling back to f when g is
                    // Long.MIN_VALUE. For example, 500,000,000 gives 0.5 seconds and a velocity of
                    // 2.0 per second.
                    val seconds = (if (duration == Long.MIN_VALUE) state.f else duration) / 1E9F
                    // A zero or negative duration keeps the default velocity N instead of dividing
                    // by it.
                    if (!(seconds <= 0.0f)) {
                        velocity = sn(1.0f / seconds)
                    }
                }
                val animation = seeking ?: ps8()
                val start = animation.e
                animation.b = null
                animation.c = false
                animation.d = fraction.g()
                start.e(fraction.g(), 0)
                val totalDuration = state.f
                animation.g = totalDuration
                animation.a = 0L
                animation.f = velocity
                // This is the remaining fraction times the total duration. For example, fraction
                // 0.25 with f at 400,000,000 gives h = 300,000,000.
                animation.h = ((1.0 - fraction.g()) * totalDuration).roundToLong()
                state.J = animation
            }
        }
        state.t1()
        state.I0(target)
        state.w1(0.0f)
        transition.i()
        state.y1()
    }

    /**
     * Keeps loading true for the whole call, including the localOnly early return, because the
     * reset is in finally. Any exception pairs every item with null.
     */
    private suspend fun matchItems() {
        val items = payload as List<SourceItem>
        val viewModel = second as ItemMatchViewModel
        val repository = viewModel.repository
        viewModel.loading.value = true
        try {
            if (viewModel.localOnly.value) {
                viewModel.matches.value = items.map { it to it.id }
                return
            }
            val entries = repository.findByIds(items.map { it.id })
            val itemsByGroup = LinkedHashMap<Int, MutableList<Int>>()
            val namesByGroup = LinkedHashMap<Int, String>()
            for (entry in entries) {
                // Entries whose externalId is null or not an integer are skipped. For example, two
                // entries with externalId "7" and numbers 3 and 5 give group 7 the list [3, 5],
                // and the item with id 7 is later paired with 3.
                val groupId = entry.externalId?.toIntOrNull() ?: continue
                itemsByGroup.getOrPut(groupId) { ArrayList() }.add(entry.number)
                // putIfAbsent keeps the first name seen for each group.
                entry.name?.let { namesByGroup.putIfAbsent(groupId, it) }
            }
            val unmatched = items.filter { !itemsByGroup.containsKey(it.id) }
            if (unmatched.isNotEmpty() && repository.isSearchAvailable()) {
                val queries = unmatched.mapNotNull { item ->
                    val title = item.title.takeUnless { it.isBlank() }
                    // A blank original title, or one equal to the title, is dropped so the same
                    // name is not searched twice. Items left with no names are left out of the
                    // query.
                    val originalTitle = item.originalTitle?.takeUnless { it.isBlank() || it == item.title }
                    val names = listOfNotNull(title, originalTitle)
                    if (names.isEmpty()) null else item.id to names
                }.toMap()
                for ((groupId, numbers) in repository.searchByNames(queries).matches) {
                    itemsByGroup.getOrPut(groupId) { ArrayList() }.addAll(numbers)
                }
            }
            viewModel.namesByGroup.l(namesByGroup)
            viewModel.itemsByGroup.l(itemsByGroup)
            viewModel.matches.value = items
                .map { it to itemsByGroup[it.id]?.firstOrNull() }
                .sortedWith(ItemComparator(13))
        } catch (e: Exception) {
            viewModel.matches.value = items.map { it to null }
        } finally {
            viewModel.loading.value = false
        }
    }

    /**
     * Emits the producer's first value, then waits on the channel and emits again only when a
     * recomputed value differs by equals. It never returns normally. On cancellation or failure,
     * the finally block detaches the channel, disposes the handle and clears observer.a.
     */
    private suspend fun observeState(collector: FlowCollector<Any?>): Nothing {
        val producer = payload as ff3
        val observer = yl6()
        observer.a = hu9()
        val changes = Channel<Unit>(1)
        try {
            var last = observer.M(changes, producer)
            collector.emit(last)
            while (true) {
                changes.receive()
                val next = observer.M(changes, producer)
                if (next != last) {
                    collector.emit(next)
                    last = next
                }
            }
        } finally {
            (observer.a as o90?)?.E0(changes)
            val handle = observer.a as o90?
            if (handle == null) {
                ct7.b("Called dispose on a manager that has been disposed of")
            }
            handle!!.p0()
            observer.a = null
        }
    }

    /**
     * Returns the first upload's result when it succeeds. Otherwise it asks the resolver for a new
     * location, treating a thrown exception as no location. It retries only when a successful
     * resolution gives a location different from the entry's, and the retry's result is returned
     * as is.
     */
    private suspend fun uploadEntry(): Result<Any?> {
        val repository = second as EntryRepository
        val entry = payload as Entry
        val result = repository.upload(entry)
        if (result.isSuccess) {
            return result
        }
        val resolved = runCatching { repository.resolver.resolve(entry) }.getOrNull()
        val location = if (resolved != null && resolved.success) resolved.location else null
        if (location == null || location == entry.location) {
            return result
        }
        try {
            val dao = repository.database.entryDao()
            val id = entry.id
            // Stores the resolved location for this entry id through the DAO's database before the
            // retry.
            performSuspending((dao as EntryDao_Impl).__db, false, true, EntryStatement(location, id, 0))
        } catch (e: Throwable) {
            // The retry below runs even if storing the new location fails.
        }
        return repository.upload(entry.copy(location = location))
    }

    /**
     * Applies the current offset through scrollScope, stops once the latest event has its c flag
     * set, and otherwise waits for the next event from state.f. Each event's x and y are fed to
     * the two trackers in gt1. A pending event from tua.m is also tracked and merged into latest
     * before the next offset is computed.
     */
    private suspend fun scrollWithVelocity(scrollScope: sr8) {
        val logic = second as ur8
        val latest = payload as Ref.ObjectRef<Any?>
        val state = first as tua
        var offset = logic.j(logic.f((latest.element as rua).a))
        while (true) {
            val target = state.b as ur8
            target.h(target.f(scrollScope.a(1, target.i(target.e(offset)))))
            if ((latest.element as rua).c) {
                return
            }
            latest.element = coroutineScope(cx5(state.f, null, 18))
            val event = latest.element as rua
            val tracker = state.e as gt1
            // The position is packed as two float bit patterns, x in the high and y in the low half.
            (tracker.b as a8b).a(Float.fromBits((event.a shr 32).toInt()), event.b)
            (tracker.c as a8b).a(Float.fromBits((event.a and 0xffffffffL).toInt()), event.b)
            val pending = tua.m(state.f)
            if (pending != null) {
                val pendingTracker = state.e as gt1
                (pendingTracker.b as a8b).a(Float.fromBits((pending.a shr 32).toInt()), pending.b)
                (pendingTracker.c as a8b).a(Float.fromBits((pending.a and 0xffffffffL).toInt()), pending.b)
                latest.element = (latest.element as rua).a(pending)
            }
            offset = logic.j(logic.f((latest.element as rua).a))
        }
    }

    /**
     * Returns quietly if either the media player or libVlc is null. The URL is resolved through
     * the proxy after starting it. If the player is already released, only the new media is
     * released. Otherwise playback starts and PlayerJob is launched, and any exception releases
     * the media, with a second failure ignored.
     */
    private suspend fun playOnVlcPlayer() {
        val player = second as VlcPlayer
        val mediaPlayer = player.mediaPlayer ?: return
        val libVlc = player.libVlc ?: return
        player.proxy.start()
        val url = player.proxy.resolve(payload as String)
        val media = Media(libVlc, Uri.parse(url))
        val hardware: Boolean = VlcUtils.readFlag(player.settings, "hardware")
        media.setHWDecoderEnabled(hardware, false)
        VlcUtils.applyOptions(player.context, media, player.config.mediaOptions, true)
        try {
            if (mediaPlayer.isReleased) {
                media.release()
            } else {
                mediaPlayer.setMedia(media)
                // libVLC Media objects are reference counted, and this release follows setMedia in
                // all four play bodies.
                media.release()
                mediaPlayer.play()
                pza.z(player).launch(block = PlayerJob(3, null, player))
            }
        } catch (e: Exception) {
            try {
                media.release()
            } catch (ignored: Exception) {
                // Nothing left to clean up.
            }
        }
    }

    /**
     * Follows the same order as playOnVlcPlayer, but the media comes from MediaFactory, options
     * are applied with false, there is no released check or catch, and PreviewPlayerJob is
     * launched.
     */
    private suspend fun playOnPreviewPlayer() {
        val player = second as VlcPreviewPlayer
        val mediaPlayer = player.mediaPlayer ?: return
        val libVlc = player.libVlc ?: return
        player.proxy.start()
        val url = player.proxy.resolve(payload as String)
        val media = MediaFactory.create(player.context, libVlc, url)
        val hardware: Boolean = VlcUtils.readFlag(player.settings, "hardware")
        media.setHWDecoderEnabled(hardware, false)
        VlcUtils.applyOptions(player.context, media, player.config.mediaOptions, false)
        mediaPlayer.setMedia(media)
        media.release()
        mediaPlayer.play()
        pza.z(player).launch(block = PreviewPlayerJob(player, null))
    }

    /**
     * Same steps as playOnPreviewPlayer, launching PlayerStateJob with kind 12 instead.
     */
    private suspend fun playOnMiniPlayer() {
        val player = second as VlcMiniPlayer
        val mediaPlayer = player.mediaPlayer ?: return
        val libVlc = player.libVlc ?: return
        player.proxy.start()
        val url = player.proxy.resolve(payload as String)
        val media = MediaFactory.create(player.context, libVlc, url)
        val hardware: Boolean = VlcUtils.readFlag(player.settings, "hardware")
        media.setHWDecoderEnabled(hardware, false)
        VlcUtils.applyOptions(player.context, media, player.config.mediaOptions, false)
        mediaPlayer.setMedia(media)
        media.release()
        mediaPlayer.play()
        pza.z(player).launch(block = PlayerStateJob(player, null, 12))
    }

    /**
     * Same steps as playOnPreviewPlayer, launching FullPlayerJob. This body also runs for kind 12
     * and any unlisted kind.
     */
    private suspend fun playOnFullPlayer() {
        val player = second as VlcFullPlayer
        val mediaPlayer = player.mediaPlayer ?: return
        val libVlc = player.libVlc ?: return
        player.proxy.start()
        val url = player.proxy.resolve(payload as String)
        val media = MediaFactory.create(player.context, libVlc, url)
        val hardware: Boolean = VlcUtils.readFlag(player.settings, "hardware")
        media.setHWDecoderEnabled(hardware, false)
        VlcUtils.applyOptions(player.context, media, player.config.mediaOptions, false)
        mediaPlayer.setMedia(media)
        media.release()
        mediaPlayer.play()
        pza.z(player).launch(block = FullPlayerJob(player, null))
    }
}
