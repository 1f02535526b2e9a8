// Stands in for a shrunk static bag (also the empty base class of the list nodes CachedItem and TimedSample); here Room's suspending transaction (androidx.room.withTransaction) and Compose's
// TileMode to android.graphics.Shader.TileMode (toTileMode: 0 clamp, 1 repeated, 2 mirror, 3 decal).
package app.core

import android.graphics.Shader
import androidx.room.RoomDatabase
import androidx.room.withTransaction

open class NodeListUtils {
    companion object {
        /** The button labels of SettingsScreenLambda2 kind 0 (cancel, save; a button's RowScope content); kind 3's (built by no live file) are never composed. */
        @JvmStatic fun resolve(repository: Repository): FormatterRef = throw UnsupportedOperationException()
        private fun label(id: Int): @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(id)) }
        @JvmField val FIRST_LABEL: Any? = label(tv.iptvtitan.app.R.string.cancel)
        @JvmField val SECOND_LABEL: Any? = label(tv.iptvtitan.app.R.string.save)
        @JvmField val FIRST_BUTTON: Any? = null
        @JvmField val SECOND_BUTTON: Any? = null

        suspend fun <R> withTransaction(db: RoomDatabase, block: suspend () -> R): R = db.withTransaction(block)

        /** The layout node of a focus target (LayoutNode internals, as LambdaAdapter 6 copies them): refused here. */
        @JvmStatic
        fun layoutNodeOf(node: ClickEvent): ComposeDestinations? =
            throw UnsupportedOperationException("DelegatableNode.requireLayoutNode")

        /** OffsetModifierElement's remeasure: the offset node stands in for its layout node (OffsetNode.invalidateMeasurements). */
        @JvmStatic
        fun requireLayoutNode(node: OffsetNode): OffsetNode = node

        @JvmStatic
        fun toTileMode(mode: Int): Shader.TileMode = when (mode) {
            0 -> Shader.TileMode.CLAMP
            1 -> Shader.TileMode.REPEAT
            2 -> Shader.TileMode.MIRROR
            3 -> Shader.TileMode.DECAL
            else -> Shader.TileMode.CLAMP
        }
    }
}
