// Stands in for a shrunk bag of Compose helpers: the composable-lambda makers of Compose's runtime
// (composableLambda / rememberComposableLambda / composableLambdaInstance) and foundation-layout's
// Arrangement values. Each member hands on to the real one; those that throw stand for code in no file.
package app.core

import androidx.compose.material.icons.automirrored.filled.DriveFileMove
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda as realComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete

object ComposableLambdas {
    // The custom-category picker's slots: close icon, name label and placeholder, selected-only chip label and check, reset order,
    // delete icon, cancel and save; and Modifier.windowInsetsPadding.
    @JvmField val i: ComposableLambda = composableLambdaInstance(0x7c0, true, @androidx.compose.runtime.Composable { androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Close, null) })
    @JvmField val j: ComposableLambda = composableLambdaInstance(0x7c1, true, @androidx.compose.runtime.Composable { androidx.compose.material3.Text("Name") })
    @JvmField val k: ComposableLambda = composableLambdaInstance(0x7c2, true, @androidx.compose.runtime.Composable { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(tv.iptvtitan.app.R.string.create_custom_category)) })
    @JvmField val l: ComposableLambda = composableLambdaInstance(0x7c3, true, @androidx.compose.runtime.Composable { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(tv.iptvtitan.app.R.string.custom_category_search_selected)) })
    @JvmField val m: ComposableLambda = composableLambdaInstance(0x7c4, true, @androidx.compose.runtime.Composable { androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Check, null) })
    @JvmField val o: ComposableLambda = pickerText(tv.iptvtitan.app.R.string.reset) as ComposableLambda
    @JvmField val p: ComposableLambda = composableLambdaInstance(0x7c6, true, @androidx.compose.runtime.Composable { androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.Filled.Delete, null) })
    @JvmField val q: ComposableLambda = pickerText(tv.iptvtitan.app.R.string.cancel) as ComposableLambda
    @JvmField val r: ComposableLambda = pickerText(tv.iptvtitan.app.R.string.save) as ComposableLambda
    private fun pickerText(id: Int): @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(id)) }
    @JvmStatic fun K(modifier: Modifier, insets: androidx.compose.foundation.layout.WindowInsets): Modifier = modifier.windowInsetsPadding(insets)

    /** CategoryChannelsAction's paging footer item (a body no file builds: LiveDeadKinds). */
    @JvmField val pagingFooter: (Any?, Any?, Any?) -> Any? = { _, _, _ -> liveDead("ComposableLambdas.pagingFooter") }

    /** ComposableBlock's modifier from its ComposableLambdaCapture (kind 13, in no file; no file builds ComposableBlock). */
    @JvmStatic fun composed(modifier: Modifier, block: Function1<*, *>): Modifier =
        throw UnsupportedOperationException("ComposableLambdas.composed (ComposableBlock) has no body in this build")

    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val measureDefaults: Arrangement.Vertical = Arrangement.Top
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val arrangementTop: Arrangement.Vertical = Arrangement.Top
    @JvmField val topArrangement: Arrangement.Vertical = Arrangement.Top
    @JvmField val columnArrangement: Arrangement.Vertical = Arrangement.Top
    @JvmField val c = vs(Arrangement.Top)
    @JvmField val start: RowArrangement = RowArrangement.START
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val startArrangement: Arrangement.Horizontal = Arrangement.Start
    @JvmField val arrangementStart: Arrangement.Horizontal = Arrangement.Start
    @JvmField val rowArrangement: Arrangement.Horizontal = Arrangement.Start
    @JvmField val ROW_START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val arrangement: Arrangement.Horizontal = Arrangement.Start
    @JvmField val EMPTY: Arrangement.Horizontal = Arrangement.Start
    @JvmField val a = us(Arrangement.Start)
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val SPACE_BETWEEN: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** A composable lambda remembered in the composition under [key] (tracked). */
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
        realComposableLambda(composer, key, true, block)

    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = rememberComposableLambda(key, block, composer)
    @JvmStatic fun create(key: Int, block: Any, composer: Composer): ComposableLambda = rememberComposableLambda(key, block, composer)
    @JvmStatic fun lambda(key: Int, block: Any, composer: Composer): ComposableLambda = rememberComposableLambda(key, block, composer)
    @JvmStatic fun composable(key: Int, block: Any, composer: Composer): ComposableLambda = rememberComposableLambda(key, block, composer)
    @JvmStatic fun remember(key: Int, block: Any, composer: Composer): ComposableLambda = rememberComposableLambda(key, block, composer)

    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer): ComposableLambda = rememberComposableLambda(key, block, composer)

    /** A composable lambda made outside a composition (a singleton content block). */
    @JvmStatic fun composableLambda(key: Int, block: Any): ComposableLambda = composableLambdaInstance(key, true, block)
    @JvmStatic fun rememberComposableLambda(key: Int, block: Any): ComposableLambda = composableLambda(key, block)
    @JvmStatic fun rememberLambda(key: Int, block: Any): ComposableLambda = composableLambda(key, block)
    @JvmStatic fun create(key: Int, block: Any): ComposableLambda = composableLambda(key, block)
    @JvmStatic fun lambda(key: Int, block: Any): ComposableLambda = composableLambda(key, block)
    @JvmStatic fun remember(key: Int, block: Any): ComposableLambda = composableLambda(key, block)

    /** Kotlin's require(condition) with its default message (Guava's checkArgument as Gson's type helpers use it). */
    @JvmStatic fun checkArgument(condition: Boolean) {
        require(condition) { "Failed requirement." }
    }

    /**
     * graphicsLayer in its compiled default-mask form, as the clip helpers call it: every transform at its
     * default, the layer clipped to [shape] (RectangleShape when none is given) when [clip] is set.
     */
    @JvmStatic fun graphicsLayer(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float,
                                 transformOrigin: Long, shape: Shape?, clip: Boolean, ambientShadowColor: Long,
                                 spotShadowColor: Long, mask: Int): Modifier =
        modifier.graphicsLayer(shape = shape ?: RectangleShape, clip = clip)

    /** material3's Card(modifier, shape, colors, elevation, content) with the composer the Java caller holds (border
     *  and the arguments left null at their defaults). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun card(modifier: androidx.compose.ui.Modifier?, shape: androidx.compose.ui.graphics.Shape?, colors: androidx.compose.material3.CardColors?,
             elevation: androidx.compose.material3.CardElevation?, content: Any, composer: Composer, changed: Int, defaults: Int) {
        runComposable(composer) {
            androidx.compose.material3.Card(
                modifier ?: androidx.compose.ui.Modifier,
                shape ?: androidx.compose.material3.CardDefaults.shape,
                colors ?: androidx.compose.material3.CardDefaults.cardColors(),
                elevation ?: androidx.compose.material3.CardDefaults.cardElevation(),
                null,
                content as @androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit)
        }
    }

    /** CardDefaults.cardColors(containerColor) (a Color: a JVM name Java can't call). */
    @JvmStatic
    fun cardColors(containerColor: Long, composer: Composer): androidx.compose.material3.CardColors {
        lateinit var colors: androidx.compose.material3.CardColors
        runComposable(composer) { colors = androidx.compose.material3.CardDefaults.cardColors(containerColor = androidx.compose.ui.graphics.Color(containerColor.toULong())) }
        return colors
    }

    /** material3's Card as the icon cards call it: the colours given as SurfaceColors, elevation (and border) at their
     *  defaults when null. */
    @JvmStatic
    fun surface(modifier: androidx.compose.ui.Modifier?, shape: androidx.compose.ui.graphics.Shape?, colors: SurfaceColors?,
                elevation: androidx.compose.material3.CardElevation?, content: Any, composer: Composer, changed: Int, defaults: Int) =
        card(modifier, shape, colors?.colors, elevation, content, composer, changed, defaults)

    /** The move icon (material's AutoMirrored Filled.DriveFileMove). */
    @JvmStatic
    fun getMoveIcon(): androidx.compose.ui.graphics.vector.ImageVector =
        androidx.compose.material.icons.Icons.AutoMirrored.Filled.DriveFileMove
    /** The account's type and status line under its name (AccountDetailsContent's header): CoroutineLauncher's. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun a(account: AccountEntity, modifier: Modifier?) = CoroutineLauncher.AccountSummary(account, modifier)

    @JvmStatic
    @androidx.compose.runtime.Composable
    fun accountTag(account: AccountEntity, modifier: Modifier?) = CoroutineLauncher.AccountSummary(account, modifier)

    @JvmStatic fun accountTypeContent(type: AccountType?, modifier: Modifier?, composer: androidx.compose.runtime.Composer?, changed: Int, defaults: Int): Unit = throw UnsupportedOperationException()
}
