package app.core

import android.view.Choreographer
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.compositionContext
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.CoroutineDispatcher

/** Robolectric empties the main looper after each test, while Compose's one AndroidUiDispatcher.Main still counts its
 *  dispatch as posted and so runs nothing more: running its callback once before a test composes frees it again. The frame
 *  time is the looper's clock, as Choreographer's frames give it: a real System.nanoTime() would set animations' start ahead of
 *  every later frame, and their springs run backwards. */
fun resumeUiDispatcher() {
    androidx.compose.ui.platform.ViewRootForTest.onViewCreatedCallback = { composeRoots.add(it) }
    val main = AndroidUiDispatcher.Main[CoroutineDispatcher]!!
    val callback = main.javaClass.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(main)
    (callback as Choreographer.FrameCallback).doFrame(android.os.SystemClock.uptimeMillis() * 1_000_000L)
}

/** The Compose roots made since resumeUiDispatcher(): waitFor lays them out as a frame's draw would. Robolectric draws no
 *  frame, so a remeasure that stops below the root (a lazy list's rows moved under a fixed-size parent) only invalidates. */
internal val composeRoots = java.util.Collections.newSetFromMap(java.util.WeakHashMap<androidx.compose.ui.platform.ViewRootForTest, Boolean>())

/** Ends every composition made since resumeUiDispatcher() and waits until their coroutines have all finished, so none of them
 *  resumes once the test ended: a resume from a background thread asks Choreographer for a frame, and one asked while Robolectric
 *  resets the next test (after the Choreographer, before the main looper) leaves the Choreographer waiting for a frame whose
 *  message is gone, so the next test's window is never laid out and its ComposeView never composed. The content view of each
 *  window holds its Recomposer: taken out of the window, it disposes its composition (and the dialogs that composition shows)
 *  and cancels that Recomposer. */
fun closeCompose() {
    val recomposers = composeRoots.toList().mapNotNull { root ->
        val content = generateSequence(root.view) { it.parent as? android.view.View }.firstOrNull { it.compositionContext is androidx.compose.runtime.Recomposer }
        content?.takeIf { it.isAttachedToWindow }?.let { view -> (view.compositionContext as androidx.compose.runtime.Recomposer).also { (view.parent as android.view.ViewGroup).removeView(view) } }
    }
    waitFor { recomposers.all { it.currentState.value == androidx.compose.runtime.Recomposer.State.ShutDown } }
}

/** The texts shown under a semantics node, depth first. */
/** The first node under [root] with a click action whose texts hold [label]. */
fun clickable(root: androidx.compose.ui.node.RootForTest, label: String): SemanticsNode? {
    fun find(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) != null && label in texts(node)) node
        else node.children.firstNotNullOfOrNull { find(it) }
    return find(root.semanticsOwner.unmergedRootSemanticsNode)
}

fun texts(node: SemanticsNode, out: MutableList<String> = mutableListOf()): List<String> {
    node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
    node.children.forEach { texts(it, out) }
    return out
}

/** WorkManager set up once for the tests whose view models schedule work. */
fun readyWorkManager(context: android.content.Context) {
    try {
        androidx.work.WorkManager.getInstance(context)
    } catch (e: IllegalStateException) {
        androidx.work.WorkManager.initialize(context, androidx.work.Configuration.Builder().build())
    }
}

/** An active Xtream panel account as the tests store it. */
fun panelAccount(host: String = "127.0.0.1", profileId: Long = 1L, port: Int = 8080) = AccountEntity(0L, profileId, AccountType.XTREAM, "Panel", "http",
    host, port, null, "user", "pass", null, null, null, null, null, null, null, null, null, null, null, null, null, 1, "Active", null,
    false, null, null, null, null, null, null, 0L)

/** RevenueCat's stand-in keeps its configured instance in a static: a test that configures it forgets it after. */
fun forgetPurchases() = com.revenuecat.purchases.Purchases::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)

/** The app's component over the test's [db]. */
fun testComponent(context: android.app.Application, db: com.velrator.iptvtitan.data.IPTVDatabase) = AppComponent(context).also { it.bind(com.velrator.iptvtitan.data.IPTVDatabase::class.java) { db } }

/** [account] stored and made the active account: its id. */
suspend fun AppComponent.activeAccount(account: AccountEntity = panelAccount()): Long =
    get(ChannelSyncRepository::class.java).saveItem(account).also { get(PreferenceStore::class.java).setActiveAccountId(it) }

/** Clears the done flag of ParentalControls' one-time legacy copy (started when the controls are built), so that its being set shows this copy done. */
fun clearLegacyMigrated(context: android.content.Context) = kotlinx.coroutines.runBlocking { context.dataStore.updateData { it.toMutablePreferences().apply { remove(SettingsRepository.parentalPerAccountMigrationDone) } } }

/** Whether the legacy copy's done flag is set. */
fun legacyMigrated(settings: SettingsRepository): Boolean = kotlinx.coroutines.runBlocking { settings.isLegacyMigrated() }

/** Runs Compose's snapshot notifications and the main looper until [done], ten seconds at most. A frame that asks for the next
 *  one (an endless animation, a spinner) moves the looper's clock on, so idling it never ends while one shows: a message due
 *  100 ms later on that clock, reposted until then, fails the wait a second past its deadline instead. */
fun waitFor(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    val handler = android.os.Handler(android.os.Looper.getMainLooper())
    val guard = object : Runnable {
        override fun run() {
            check(System.currentTimeMillis() < deadline + 1_000) { "the main looper kept running frames past waitFor's deadline" }
            handler.postAtTime(this, android.os.SystemClock.uptimeMillis() + 100)
        }
    }
    handler.postAtTime(guard, android.os.SystemClock.uptimeMillis() + 100)
    while (System.currentTimeMillis() < deadline && !done()) {
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
        org.robolectric.shadows.ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)
        composeRoots.toList().forEach { if (it.view.isAttachedToWindow) it.measureAndLayoutForTest() }
        Thread.sleep(20)
    }
    handler.removeCallbacks(guard)
}
