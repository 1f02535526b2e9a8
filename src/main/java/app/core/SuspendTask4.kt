/*
 * Runs one of many coroutine bodies chosen by caseIndex: text input sessions, id list syncing and
 * paging, player retry, seek and position ticking, Google sign-in, URI import, catch-up playback
 * URLs and a back-gesture navigation pop. Every constructor writes captured objects into the same
 * six fields, but in different orders, so which field holds which object depends on both the
 * constructor used and the case. invoke sends cases 21 to 28 to private helpers and handles the
 * rest in one large when, with unmatched values going to the else branch. The argument p1 is a
 * CoroutineScope, a ProducerScope or a Flow, depending on the case.
 */
package app.core

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.room.util.performSuspending
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.videolan.libvlc.MediaPlayer
import tv.iptvtitan.app.R
import kotlin.Unit
import app.core.SettingsViewModel as UriImportViewModel
import app.core.AvatarImport as UriReadTask
import app.core.CachedImage as UriImportResult
import androidx.media3.common.Player as PlayerController
import app.core.CatchupEntry as Programme
import app.core.SuspendTask4Steps.PlayerAction

/**
 * A suspend function object whose behaviour is fixed at construction by caseIndex; the six capture
 * fields are untyped and are cast inside each branch to the type that case expects.
 */
class SuspendTask4 : suspend (Any?) -> Any? {
    /**
     * Chooses the branch in invoke: 21 to 28 go to the helpers, 0 to 20 to their own branches, and
     * any other value to the else branch.
     */
    val caseIndex: Int
    val captureB: Any?
    var captureC: Any? = null
    var captureD: Any? = null
    val captureE: Any?
    val captureF: Any?

    constructor(caseIndex: Int, captureB: Any?, captureC: Any?, captureD: Any?) {
        // Parameter names do not match fields here: captureB is stored in captureE, captureC in
        // captureF and captureD in captureB, while captureC and captureD stay null.
        this.caseIndex = caseIndex
        this.captureE = captureB
        this.captureF = captureC
        this.captureB = captureD
    }

    /** The form ActionContinuation launches (case 17): the completion last (the launch gives its own). */
    constructor(caseIndex: Int, captureB: Any?, captureC: Any?, captureD: Any?, completion: kotlin.coroutines.Continuation<*>?) :
        this(caseIndex, captureB, captureC, captureD)

    /**
     * Six-value form: each parameter goes into the field of the same name.
     */
    constructor(captureC: Any?, captureD: Any?, captureE: Any?, captureF: Any?, captureB: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.captureC = captureC
        this.captureD = captureD
        this.captureE = captureE
        this.captureF = captureF
        this.captureB = captureB
    }

    /**
     * The completion argument is dropped; only the six values and caseIndex are kept.
     */
    constructor(captureC: Any?, captureD: Any?, captureE: Any?, captureF: Any?, captureB: Any?, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) :
        this(captureC, captureD, captureE, captureF, captureB, caseIndex)

    /**
     * Five-value form: every field except captureC is set from its same-named parameter.
     */
    constructor(captureD: Any?, captureE: Any?, captureF: Any?, captureB: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.captureD = captureD
        this.captureE = captureE
        this.captureF = captureF
        this.captureB = captureB
    }

    /**
     * Fixes caseIndex to 19 and places the hub and handlers in the slots case 19 reads back, so
     * the handler order given to EventHandlerTask matches this parameter order.
     */
    constructor(
        eventHub: EventHub,
        onEvent: (Any?) -> Any?,
        firstAction: () -> Any?,
        secondAction: () -> Any?,
        thirdAction: () -> Any?
    ) {
        this.caseIndex = 19
        this.captureC = eventHub
        this.captureE = onEvent
        this.captureD = firstAction
        this.captureF = secondAction
        this.captureB = thirdAction
    }

    /**
     * Case 21: when the state in captureC holds a non-null string, retries playback twice, about 2
     * s and then 5 s after start. The states are passed as captureF, then captureB.
     */
    private suspend fun pollWithDelays(): Any?
        {
            val firstState = captureB as MutableState<Boolean>
            val secondState = captureF as MutableState<Boolean>
            val viewModel = captureE as VlcPlayerViewModel
            val scope = captureD as CoroutineScope
    
            if ((captureC as MutableState<String?>).value == null) return Unit
            delay(2000L)
            VlcPlayerControls.retryPlayback(scope, viewModel, secondState, firstState)
            delay(3000L)
            VlcPlayerControls.retryPlayback(scope, viewModel, secondState, firstState)
            return Unit
        }

    private suspend fun loadAndNotify(): Any?
        {
            val selection = captureE as ProgrammeSelection
            val programme = selection.programme
            val viewModel = captureD as VlcPlayerViewModel
            // The action is built before the check so the same object is either stored for later
            // or run at once.
            val action = PlayerAction(11, viewModel, selection)
            // Ask for confirmation first when the view model requires it, otherwise run the action directly
            if (viewModel.requiresConfirmation(programme.streamId(), programme.startTime())) {
                (captureF as MutableState<Any?>).value = action
                (captureB as MutableState<Boolean>).value = true
            } else {
                action()
            }
            return Unit
        }

    /**
     * Case 23: with two or more sources, publishes the list and raises the flag in captureE; with
     * fewer, resets the long state in captureF to 0 and raises captureB instead. For example, one
     * source gives 0L and captureB true.
     */
    private suspend fun fetchList(): Any?
        {
            val list = (captureC as VlcPlayerViewModel).loadSources()
            if (list.size >= 2) {
                (captureD as MutableState<List<*>>).value = list
                (captureE as MutableState<Boolean>).value = true
            } else {
                (captureF as MutableState<Long>).value = 0L
                (captureB as MutableState<Boolean>).value = true
            }
            return Unit
        }

    /**
     * Case 24: the same two-step retry as case 21, gated by a boolean state instead of a non-null
     * string, on the MediaPlayer controls.
     */
    private suspend fun pollWithDelaysIfEnabled(): Any? {
        val firstState = captureB as MutableState<Boolean>
        val secondState = captureF as MutableState<Boolean>
        val viewModel = captureE as MediaPlayerViewModel
        val scope = captureD as CoroutineScope

        val isVisible = (captureC as MutableState<Boolean>).value

        if (isVisible) {
            delay(2_000)
            MediaPlayerControls.retryPlayback(scope, viewModel, secondState, firstState)

            delay(3_000)
            MediaPlayerControls.retryPlayback(scope, viewModel, secondState, firstState)
        }
        return Unit
    }

    /**
     * Case 25: needs a non-null source and a true flag in captureF, then waits 100 ms and gives up
     * if playback has already started or the view model reports busy.
     */
    private suspend fun launchRequest(): Any?
        {
            val startedState = captureB as MutableState<Boolean>
    
            val viewModel = captureD as MediaPlayerViewModel
            val source = (captureE as MutableState<String?>).value
            if (source == null) return Unit
            if (!(captureF as MutableState<Boolean>).value) return Unit
    
            delay(100L)
            if (startedState.value || viewModel.isBusy()) {
    
                return Unit
            }
    
            // The started flag is set before the launch, so a later run of this case returns early
            // instead of starting playback a second time.
            startedState.value = true
    
    
            // Launched in the view model's own scope on the IO dispatcher, so the start is not
            // tied to the caller's coroutine.
            viewModel.viewModelScope.launch(Dispatchers.IO, block = PlaybackStartTask(10, viewModel, source))
            return Unit
        }

    /**
     * Case 26: two retries at about 2 s and 5 s, run only while the boolean in captureC is true.
     */
    private suspend fun pollWithDelaysK(): Any? {
        val firstState = captureB as MutableState<Boolean>
        val secondState = captureF as MutableState<Boolean>
        val viewModel = captureE as PlaybackViewModel
        val scope = captureD as CoroutineScope

        if (!(captureC as MutableState<Boolean>).value) return Unit
        delay(2000L)
        PlaybackControls.retryPlayback(scope, viewModel, secondState, firstState)
        delay(3000L)
        PlaybackControls.retryPlayback(scope, viewModel, secondState, firstState)
        return Unit
    }

    /**
     * Case 27: the non-null-string gated retry of case 21, applied to the stream player controls.
     */
    private suspend fun pollWithDelaysA(): Any? {
        val firstState = captureB as MutableState<Boolean>
        val secondState = captureF as MutableState<Boolean>
        val viewModel = captureE as StreamPlayerViewModel
        val scope = captureD as CoroutineScope

        if ((captureC as MutableState<String?>).value == null) return Unit
        delay(2000L)
        StreamPlayerControls.retryPlayback(scope, viewModel, secondState, firstState)
        delay(3000L)
        StreamPlayerControls.retryPlayback(scope, viewModel, secondState, firstState)
        return Unit
    }

    /**
     * Case 28: drives a back gesture from a progress flow. With fewer than two back-stack entries,
     * the flow is drained with no effect. Otherwise progress is reset to 0, the top entry and the
     * one below it are prepared for the transition, and the top entry is popped once collection
     * ends normally.
     */
    private suspend fun collectFlowList(events: Any?): Any?
        {
            val inProgress = captureB as MutableState<Boolean>
            val progress = captureF as MutableFloatState
            val navigator = captureD as ComposeNavigator
            val backStack = captureE as State<List<NavBackStackEntry>>
            val flow = events as Flow<Any?>

            if (backStack.value.size < 2) {
                flow.collect(IgnoringCollector.INSTANCE)
                return Unit
            }
            progress.floatValue = 0.0f
            val current = backStack.value.last()
            navigator.prepareForTransition(current)
            navigator.prepareForTransition(backStack.value[backStack.value.size - 2])
            try {
                flow.collect(BackProgressCollector(7, inProgress, progress))
                // Reached only when collect returns; a throw or cancellation during collection
                // skips the pop.
                navigator.popBackStack(current, false)
            } finally {
                // Clears the in-progress flag on every exit, including cancellation.
                inProgress.value = false
            }
            return Unit
        }

    /**
     * The first when returns straight from the helpers, so only values outside 21 to 28 reach the
     * second when.
     */
    override suspend fun invoke(p1: Any?): Any? {
        val caseIndex = this.caseIndex
        when(caseIndex) {
            28 -> return collectFlowList(p1)
            27 -> return pollWithDelaysA()
            26 -> return pollWithDelaysK()
            25 -> return launchRequest()
            24 -> return pollWithDelaysIfEnabled()
            23 -> return fetchList()
            22 -> return loadAndNotify()
            21 -> return pollWithDelays()
        }
        when(caseIndex) {
            // Case 0: builds an input session around the owner's view and starts a monitor task
            // only when TextInputConfig.enabled is set. It hands the session to the optional
            // callback in captureE and publishes it in the holder for as long as runSession runs.
            0 -> {
                val scope = p1 as CoroutineScope
                val holder = captureF as TextInputSessionHolder
                val owner = captureD as TextInputOwner
                val controller = InputMethodController(owner.view)
                val session = TextInputSession(owner.view, InputEventAdapter(captureB as InputEventHandler), controller)
                if (TextInputConfig.enabled) {
                    scope.launch(block = TextInputMonitorTask(3, holder, controller))
                }
                (captureE as ((TextInputSession) -> Any?)?)?.invoke(session)
                holder.session = session
                try {
                    owner.runSession(session)
                } finally {
                    // Cleared in finally so the holder never keeps a session whose run has ended
                    // or failed.
                    holder.session = null
                }
            }
            // Case 1: starts two AsyncLoadTask children, indexes 0 and 1, which share one
            // AtomicReference; waits for the first to finish without reading its value and returns
            // the second's result.
            1 -> {
                val scope = p1 as CoroutineScope
                val reference = captureB as AtomicReference<Any?>
                val target = captureF as LoadTarget
                val source = captureE as LoadSource
                val first = scope.async(block = AsyncLoadTask(source, target, reference, 0))
                val second = scope.async(block = AsyncLoadTask(source, target, reference, 1))
                first.join()
                return second.await()
            }
            // Case 2: collects snapshots of the editable state into the input-session collector;
            // the session is ended in finally whether collection completes, fails or is cancelled.
            2 -> {
                val state = captureC as TextFieldSessionState
                try {
                    val editable = captureD as MutableState<*>
                    snapshotFlow(StateReader(editable, 21)).collect(
                        InputSessionCollector(state, captureE as TextInputService, captureF as ImeOptions, captureB as InputSessionCallbacks, 1)
                    )
                } finally {
                    TextFieldInput.endSession(state)
                }
            }
            // Case 3: scrolls the cursor into view. The selection end is mapped into transformed
            // text, and the caret rectangle is chosen from the layout.
            3 -> {
                val requester = captureC as BringIntoViewRequester
                val value = captureD as TextFieldValue
                val delegate = (captureE as TextFieldSessionState).textDelegate
                val layoutResult: TextLayoutResult = (captureF as TextLayoutHolder).value
                val offsetMapping = captureB as OffsetMapping
                val offset = offsetMapping.originalToTransformed(value.selection.max)
                // Inside the text, the character's own box is used; at or past the end, the box of
                // the preceding character. For example, with text "abc" and selection end 3, the
                // offset 3 is not below 3, so the box of index 2 is used.
                val rect = if (offset < layoutResult.layoutInput.text.text.length) {
                    layoutResult.getBoundingBox(offset)
                } else if (offset != 0) {
                    layoutResult.getBoundingBox(offset - 1)
                } else {
                    // No text to measure: use the height of a default line
                    val size = TextLayoutDefaults.defaultTextSize(delegate.style, delegate.density, delegate.fontFamilyResolver)
                    // Only reached when the offset is 0 and the text is empty: a 1-pixel-wide
                    // rectangle whose bottom is the low 32 bits of the packed default size, read
                    // as an Int.
                    Rect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                }
                requester.bringIntoView(rect)
            }
            // Case 4: copies the id list first so the repository gets a fixed snapshot, then
            // removes entries using a predicate built on the freshly assigned selected state. That
            // makes the assignment a required first step.
            4 -> {
                val selected = captureB as MutableState<Set<Int>>
                val repository = captureD as ItemRepository
                val ids = (captureE as SnapshotStateList<Int>).toList()
                selected.value = repository.fetchIdSet(ids)
                (captureF as SnapshotStateList<Int>).removeAll(StatePredicate(selected, 15))
            }
            // Case 5: reconciles the visible id list with the id set. Ids not yet in the list are
            // collected, stopping early if there are none.
            5 -> {
                val ids = captureE as Set<Int>
                val entries = captureB as SnapshotStateMap<Int, ItemEntry>
                val list = captureD as SnapshotStateList<Int>
                list.removeAll(SetPredicate(0, ids))
                val added = (ids - list.toSet()).toList()
                if (added.isEmpty()) return Unit
                // Only ids lacking a map entry are fetched, in one repository call. For example,
                // with ids {1,2,3}, list [2] and an entry for 1, added is [1,3] and missing is
                // [3].
                val missing = ArrayList<Int>()
                for (id in added) {
                    if (!entries.containsKey(id)) {
                        missing.add(id)
                    }
                }
                if (missing.isNotEmpty()) {
                    val loaded = (captureF as ItemRepository).loadItems(missing)
                    entries.putAll(loaded.associateBy { it.id })
                }
                // New ids are appended in the order given by two map-derived keys, compared in
                // turn.
                list.addAll(added.sortedWith(compareBy(MapValueSelector(entries, 2), MapValueSelector(entries, 3))))
            }
            6 -> {
                // toSet keeps first-seen order, so [1,2] + [2,3] + [] gives [1,2,3]; an empty
                // union skips the repository work entirely.
                val ids = ((captureC as List<Int>) + (captureD as List<Int>) + (captureE as List<Int>)).toSet().toList()
                if (ids.isNotEmpty()) {
                    withContext(
                        Dispatchers.Default,
                        ScopedTask(17, captureF as ItemRepository, ids, captureB as SnapshotStateMap<Int, ItemEntry>)
                    )
                }
            }
            // Case 7: starts the collection block each time the lifecycle reaches the given state.
            // require throws IllegalArgumentException for INITIALIZED.
            7 -> {
                val producer = p1 as ProducerScope<Any?>
                val lifecycle = captureD as Lifecycle
                val state = captureE as Lifecycle.State
                val block = ScopedTask(27, captureF as CollectContext, captureB as Flow<Any?>, producer)
                require(state != Lifecycle.State.INITIALIZED) {
                    "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state."
                }
                // A destroyed lifecycle returns at once; otherwise coroutineScope suspends until
                // LifecycleRepeatTask finishes.
                if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
                    coroutineScope(LifecycleRepeatTask(11, lifecycle, state, block))
                }
            }
            // Case 8: runs the search on the current text and stores the results; the flag in
            // captureB is set false only after the assignment.
            8 -> {
                val results = captureF as MutableState<List<Any?>>
                val search = captureD as suspend (String) -> List<Any?>
                results.value = search((captureE as SearchInput).currentText())
                (captureB as MutableState<Boolean>).value = false
            }
            // Case 9: loads the list, then the note keyed by the programme's stream id and start
            // time.
            9 -> {
                val programme = captureE as Programme
                val viewModel = captureD as ProgrammeViewModel
                (captureF as MutableState<List<Any?>>).value = viewModel.loadList()
                val startTime = programme.startTime()
                val key = ProgrammeKeys.keyOf(programme.streamId(), startTime)
                (captureB as MutableState<String?>).value = viewModel.loadNote(key)
            }
            // Case 10: on the catch-up view model, either stores the kind-21 action in captureF
            // and raises the flag in captureB for later confirmation, or runs the action at once.
            10 -> {
                val selection = captureE as ProgrammeSelection
                val programme = selection.programme
                val viewModel = captureD as CatchupViewModel
                val action = ConfirmAction(21, viewModel, selection)
                if (viewModel.requiresConfirmation(programme.streamId(), programme.startTime())) {
                    (captureF as MutableState<Any?>).value = action
                    (captureB as MutableState<Boolean>).value = true
                } else {
                    action()
                }
            }
            // Case 11: loads one page of 60 from the current offset. The offset advances by the
            // count received, and the more-pages flag is true only for a full page. For example,
            // offset 120 with 45 items gives offset 165 and the flag false.
            11 -> {
                val offset = captureF as MutableState<Int>
                val loading = captureE as MutableState<Boolean>
                loading.value = true
                try {
                    val fetchPage = captureC as suspend (Int, Int) -> List<Any?>
                    val list = fetchPage(offset.value, 60)
                    (captureD as SnapshotStateList<Any?>).addAll(list)
                    offset.value = offset.value + list.size
                    (captureB as MutableState<Boolean>).value = list.size == 60
                } finally {
                    // The loading flag is cleared in finally, so it drops even when the fetch
                    // fails or is cancelled.
                    loading.value = false
                }
            }
            // Case 12: gathers the top-level items plus every section's items. An empty result
            // sets an empty map without calling the repository, and a failed fetch also yields an
            // empty map.
            12 -> {
                val state = captureE as State<ContentState>
                val items = state.value.items
                val sections = state.value.sections
                val collected = ArrayList<Any?>()
                for (section in sections) {
                    collected.addAll(section.items)
                }
                val ids = items + collected
                val details = captureB as MutableState<Map<Any?, Any?>>
                if (ids.isEmpty()) {
                    details.value = emptyMap()
                    return Unit
                }
                val repository = captureF as ContentRepository
                details.value = runCatching { repository.fetchDetails(ids) }.getOrDefault(emptyMap())
            }
            // Case 13: Google sign-in through Credential Manager; a token from the response is
            // passed to the view model.
            13 -> {
                val context = captureE as Context
                try {
                    val serverClientId = captureC as String
                    val option = GetSignInWithGoogleOption.Builder(serverClientId).build()
                    val request = GetCredentialRequest(listOf(option))
                    val credentialManager = captureD as CredentialManager
                    val response = credentialManager.getCredential(context, request)
                    val credential = GoogleIdTokenCredential.createFrom(response.credential.data)
                    (captureF as CloudAuthViewModel).signInWithIdToken(credential.idToken)
                } catch (e: NoCredentialException) {
                    Toast.makeText(context, captureB as String, Toast.LENGTH_SHORT).show()
                } catch (e: GetCredentialException) {
                    val error = e.message
                    val msg = context.getString(R.string.cloud_google_login_error, error ?: "")
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                } catch (e: Exception) {
                    // Cancellation is rethrown so the coroutine still stops; any other error shows
                    // the formatted login-error toast, using an empty string when there is no
                    // message.
                    if (e is CancellationException) throw e
                    val error = e.message
                    val msg = context.getString(R.string.cloud_google_login_error, error ?: "")
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                }
            }
            // Case 14: the confirmation-or-run pattern of case 10, on the TV player view model
            // with action kind 29.
            14 -> {
                val selection = captureE as ProgrammeSelection
                val programme = selection.programme
                val viewModel = captureD as TvPlayerViewModel
                val action = ConfirmAction(29, viewModel, selection)
                if (viewModel.requiresConfirmation(programme.streamId(), programme.startTime())) {
                    (captureF as MutableState<Any?>).value = action
                    (captureB as MutableState<Boolean>).value = true
                } else {
                    action()
                }
            }
            // Case 15: the same source check as case 23, on the TV player view model.
            15 -> {
                val list = (captureC as TvPlayerViewModel).loadSources()
                if (list.size >= 2) {
                    (captureD as MutableState<List<*>>).value = list
                    (captureE as MutableState<Boolean>).value = true
                } else {
                    (captureF as MutableState<Long>).value = 0L
                    (captureB as MutableState<Boolean>).value = true
                }
            }
            // Case 16: restores the saved position once per URL. A null URL, or one equal to the
            // last handled URL, does nothing.
            16 -> {
                val position = captureB as State<Long>
                val lastUrl = captureF as MutableState<String?>
                val url = (captureE as MutableState<String?>).value
                if (url == null || url == lastUrl.value) return Unit
                // A positive saved position is sought after a 500 ms wait; a position of 0 skips
                // the seek.
                if (position.value > 0L) {
                    delay(500L)
                    (captureD as PlayerController).seekTo(position.value)
                }
                // Recorded even when no seek happened, so the same URL is not handled twice.
                lastUrl.value = url
            }
            // Case 17: reads the URI on the reader's dispatcher when feature 115 is supported,
            // otherwise yields null. Any failure becomes null, and the callback receives the
            // result either way.
            17 -> {
                val callback = captureE as (UriImportResult?) -> Any?
                val viewModel = captureF as UriImportViewModel
                val uri = captureB as Uri
                val result = runCatching {
                    val importer = viewModel.importer
                    if (importer.features.isSupported(115)) {
                        val reader = importer.reader
                        withContext(reader.dispatcher, UriReadTask(17, reader, uri))
                    } else {
                        null
                    }
                }
                callback(result.getOrNull())
            }
            // Case 18: launches the view model task before the null check, so it runs even without
            // a programme.
            18 -> {
                val programme = captureE as ProgrammeItem?
                val viewModel = captureD as ProgrammeViewModel
                viewModel.viewModelScope.launch(block = ViewModelTask(viewModel, 7))
                if (programme == null) return Unit
                // The related entries are read through Room's performSuspending on the DAO's
                // database, then the related list comes from the view model.
                val database = (viewModel.repository.dao as ProgrammeDaoImpl).database
                (captureF as MutableState<List<Any?>>).value =
                    performSuspending(database, true, false, DatabaseQuery(2, programme.id())) as List<Any?>
                (captureB as MutableState<List<Any?>>).value = viewModel.loadRelated(programme.id())
            }
            // Case 19: collectLatest cancels the handler still running for an older event as soon
            // as a newer event arrives.
            19 -> {
                val events = (captureC as EventHub).events
                events.collectLatest(
                    EventHandlerTask(
                        captureE as (Any?) -> Any?,
                        captureD as () -> Any?,
                        captureF as () -> Any?,
                        captureB as () -> Any?,
                        6
                    )
                )
                // Reached only if the event flow completes.
                throw IllegalStateException("SharedFlow never completes, this call should never return.")
            }
            // Case 20: updates the shown position every 200 ms while the scope is active. The wait
            // still happens when there is no player.
            20 -> {
                val start = captureB as State<Long>
                val end = captureF as State<Long>
                val scope = p1 as CoroutineScope
                // Refresh the shown position from the player every 200 ms while active
                while (scope.isActive) {
                    val player: MediaPlayer? = (captureD as VlcPlayerViewModel).mediaPlayer
                    if (player != null) {
                        // Duration is at least 1, and the fraction is clamped to 0..1. For
                        // example, start 1000, end 61000 and position 0.25 give 1000 + 15000 =
                        // 16000, clamped to 0..end.
                        var duration = end.value - start.value
                        if (duration < 1L) {
                            duration = 1L
                        }
                        val fraction = player.position.coerceIn(0.0f, 1.0f)
                        (captureE as MutableLongState).longValue =
                            (start.value + (fraction * duration).toLong()).coerceIn(0L, end.value)
                    }
                    delay(200L)
                }
            }
            else -> {
                // Default case: uses the given URL or builds an archive URL from the programme.
                // The format preference maps "ts" to ts, and any other value, or none, to m3u8.
                val viewModel = captureB as CatchupViewModel
                var url = captureE as String?
                if (url == null) {
                    val programme = captureF as Programme?
                    if (programme != null) {
                        val format = viewModel.preferences.archiveFormat.first()
                        val extension = if ((format ?: "m3u8") == "ts") "ts" else "m3u8"
                        url = viewModel.archiveApi.archiveUrl(programme.streamId(), programme.startTime(), extension)
                    }
                }
                if (url != null) {
                    val requests = viewModel.playbackRequests
                    // The request counter is incremented before the URL is set, so each call
                    // registers as a new request even when the URL is unchanged.
                    requests.value = requests.value + 1
                    viewModel.playbackUrl.value = url
                }
            }
        }
        // Returned by every branch of the second when except case 1, which returns the second
        // load's result.
        return Unit
    }
}

/**
 * The catch-up and source helpers of the cases no caller launches (21 to 25) on the Java player view models, which hold
 * no such members: bodies in no file of the first commit, refusing to run. A member of the view model, once written,
 * takes precedence over these.
 */
private suspend fun VlcPlayerViewModel.requiresConfirmation(streamId: Int, startTime: Long): Boolean =
    throw UnsupportedOperationException("VlcPlayerViewModel.requiresConfirmation has no body in this build")

private suspend fun VlcPlayerViewModel.loadSources(): List<*> =
    throw UnsupportedOperationException("VlcPlayerViewModel.loadSources has no body in this build")

private fun MediaPlayerViewModel.isBusy(): Boolean =
    throw UnsupportedOperationException("MediaPlayerViewModel.isBusy has no body in this build")

/** Case 22's action on a VLC catch-up programme (imported by name above: PlayerAction's own constructors take other shapes). */
object SuspendTask4Steps {
    // Builds the action for case 22 by passing kind, owner and selection straight to
    // ConfirmAction.
    fun PlayerAction(kind: Int, owner: Any, selection: ProgrammeSelection): () -> Unit = ConfirmAction(kind, owner, selection)
}
