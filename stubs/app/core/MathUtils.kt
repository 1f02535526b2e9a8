// Stands in for a shrunk bag of Compose helpers that the Java screens call under several names: the node
// Updater of Compose's runtime (set / init / reconcile on a layout node, whose JVM names `set-impl` ...
// Java can't call), ComposeUiNode's composite key hash, lerp, and material icons (Logout and the account
// actions' icons). Each member hands on to the real one.
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.DriveFileMove
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.CleaningServices
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.util.lerp

object MathUtils {
    /** The replay screen's picture-in-picture state: whether the activity shows it ([inPip], set when it is entered, until the
     *  activity reports leaving it); a window closed (left while the activity is stopped) calls [onClose]. */
    @JvmStatic
    fun rememberPictureInPicture(player: Any?, inPip: Boolean, ratio: android.util.Rational, bounds: android.graphics.Rect?, allowed: Boolean,
        onClose: Function0<*>, composer: Composer, changed: Int, defaults: Int): Boolean = composeValue(composer) {
        var context = androidx.compose.ui.platform.LocalContext.current
        while (context !is androidx.activity.ComponentActivity && context is android.content.ContextWrapper) context = context.baseContext
        val activity = context as? androidx.activity.ComponentActivity
        val left = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(false) }
        val close = androidx.compose.runtime.rememberUpdatedState(onClose)
        androidx.compose.runtime.DisposableEffect(activity) {
            val listener = androidx.core.util.Consumer<androidx.core.app.PictureInPictureModeChangedInfo> { info ->
                left.value = !info.isInPictureInPictureMode
                if (left.value && !activity!!.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) close.value.invoke()
            }
            activity?.addOnPictureInPictureModeChangedListener(listener)
            onDispose { activity?.removeOnPictureInPictureModeChangedListener(listener) }
        }
        inPip && !left.value
    }

    /** material3's ProvideContentColorTextStyle: [content] with LocalContentColor [color] and LocalTextStyle merged with [style]. */
    @JvmStatic
    fun renderBlock(color: Long, style: androidx.compose.ui.text.TextStyle, content: Function2<Composer, Int, *>, composer: Composer, changed: Int) =
        runComposable(composer) {
            val merged = androidx.compose.material3.LocalTextStyle.current.merge(style)
            androidx.compose.runtime.CompositionLocalProvider(
                androidx.compose.material3.LocalContentColor provides androidx.compose.ui.graphics.Color(color.toULong()),
                androidx.compose.material3.LocalTextStyle provides merged,
            ) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
        }


    /** Updater.set: runs [setter] on the node when inserting or when [value] changed. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun set(value: Any?, composer: Composer, setter: Any) {
        Updater<Any?>(composer).set(value, setter as Function2<Any?, Any?, Unit>)
    }

    @JvmStatic fun update(value: Any?, composer: Composer, setter: Any) = set(value, composer, setter)
    @JvmStatic fun updateNode(value: Any?, composer: Composer, setter: Any) = set(value, composer, setter)
    @JvmStatic fun applySetter(value: Any?, composer: Composer, setter: Any) = set(value, composer, setter)
    @JvmStatic fun N(value: Any?, composer: Composer, setter: Any) = set(value, composer, setter)

    /** The composite key hash set on the layout node, as Compose's Layout does it. */
    @JvmStatic
    fun E(composer: Composer, hash: Int) = set(hash, composer, LayoutConstants.SET_COMPOSITE_KEY_HASH)

    /** Key hash set, then the node step that follows it. */
    @JvmStatic
    fun s(hash: Any?, composer: Composer, setter: Any, composer2: Composer, block: Any?) {
        set(hash, composer, setter)
        reconcile(composer2, block)
    }

    /**
     * The node step a layout runs after its key hash: Updater.reconcile with a node block. Runtime 1.9 has
     * no such step of its own (newer Compose asserts there that the node is not deactivated), so a block
     * that is not a one-argument node block does nothing.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun reconcile(composer: Composer, block: Any?) {
        if (block is Function1<*, *>) {
            Updater<Any?>(composer).reconcile(block as Function1<Any?, Unit>)
        }
    }

    @JvmStatic fun init(composer: Composer, block: Any?) = reconcile(composer, block)
    @JvmStatic fun update(composer: Composer, block: Any?) = reconcile(composer, block)
    @JvmStatic fun runUpdate(composer: Composer, block: Any?) = reconcile(composer, block)
    @JvmStatic fun verifyNode(composer: Composer, block: Any?) = reconcile(composer, block)
    @JvmStatic fun applyHash(composer: Composer, block: Any?) = reconcile(composer, block)
    @JvmStatic fun applyUpdate(composer: Composer, block: Any?) = reconcile(composer, block)
    @JvmStatic fun applyAction(composer: Composer, block: Any?) = reconcile(composer, block)
    @JvmStatic fun updateKeyHash(composer: Composer, block: Any?) = reconcile(composer, block)
    @JvmStatic fun applyNode(composer: Composer, block: Any?) = reconcile(composer, block)
    @JvmStatic fun applyCallback(composer: Composer, block: Any?) = reconcile(composer, block)
    @JvmStatic fun apply(composer: Composer, block: Any?) = reconcile(composer, block)
    @JvmStatic fun I(composer: Composer, block: Any?) = reconcile(composer, block)

    @JvmStatic
    fun interpolate(start: Float, stop: Float, fraction: Float): Float = lerp(start, stop, fraction)

    @JvmStatic
    fun getLogoutIcon(): ImageVector = Icons.AutoMirrored.Filled.Logout
    @JvmStatic fun getAccountIcon(): ImageVector = Icons.Filled.AccountCircle
    @JvmStatic fun getSwapHorizIcon(): ImageVector = Icons.Filled.SwapHoriz
    @JvmStatic fun getClearCacheIcon(): ImageVector = Icons.Filled.CleaningServices
    @JvmStatic fun getEditIcon(): ImageVector = Icons.Filled.Edit
    @JvmStatic fun getCopyIcon(): ImageVector = Icons.Filled.ContentCopy
    @JvmStatic fun getMoveIcon(): ImageVector = Icons.AutoMirrored.Filled.DriveFileMove
    @JvmStatic fun getDeleteIcon(): ImageVector = Icons.Filled.Delete
}
