package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.runtime.CompositionLocal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

/** The app's small UI and flow helpers; each hands on to Compose or kotlinx.coroutines. */
object ComposeHelpers {
    /** The selectable list of ContentCallback kind 0, a restart lambda no file builds; in no file. */
    @JvmStatic
    fun selectableList(items: List<*>?, selectedIds: Set<*>?, markedIds: Set<*>?, metadata: Map<*, *>?, onItemClick: Function1<*, *>?, onItemLongClick: Function1<*, *>?, keyOf: Function0<*>?, rowId: String?, composer: androidx.compose.runtime.Composer?, changed: Int): Unit =
        throw UnsupportedOperationException("selectableList is in no file")

    /** SettingsLambda kind 16's restart (a composable in no file; no file builds that kind): refuses to run. */
    @JvmStatic
    fun FilterChips(items: List<*>, first: Function1<*, *>, second: Function1<*, *>, third: Function1<*, *>,
        composer: androidx.compose.runtime.Composer, changed: Int): Unit = throw Sync2Dead.refusal("ComposeHelpers.FilterChips")

    /** A formatted string resource, read in the composition (Compose's stringResource(id, *args)). */
    @JvmStatic
    fun stringResource(id: Int, args: Array<Any?>, composer: Composer): String = StringResources.format(id, args, composer)

    /** A formatted quantity string resource (Compose's pluralStringResource(id, count, *args)). */
    @JvmStatic
    fun pluralStringResource(id: Int, count: Int, args: Array<Any?>, composer: Composer): String = p15.x(id, count, args, composer)

    /** Modifier.border with [brush] in [shape] (PlayerSettingsKt2's colour swatch ring; the width, defaulted by the call, is 2 dp: a guess). */
    @JvmStatic
    fun border(modifier: Modifier, brush: Brush, shape: Shape, mask: Int): Modifier =
        modifier.then(Modifier.border(2.dp, brush, shape))

    /** material3's IconButton in its compiled form (see StreamHelper). */
    @JvmStatic
    fun iconButton(
        onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, colors: androidx.compose.material3.IconButtonColors?,
        interactionSource: Any?, content: Function2<Composer, Int, *>, composer: Composer, changed: Int, defaults: Int,
    ) = StreamHelper.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults)

    /** The profile editor's close and delete buttons: [iconButton] over a composable lambda. */
    @JvmStatic
    fun renderSurfaceBox(
        onClick: Function0<Unit>, modifier: Modifier?, enabled: Boolean, colors: androidx.compose.material3.IconButtonColors?,
        interactionSource: Any?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = iconButton(onClick, modifier, enabled, colors, interactionSource, content as Function2<Composer, Int, *>, composer, changed, defaults)

    /** material3's AlertDialog in its compiled form (ProfileSwitchUi's switch dialog; see ParentalDialogs). */
    @JvmStatic
    fun alertDialog(
        onDismiss: Function0<Any?>, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, icon: Any?, title: Any?, text: Any?,
        shape: Shape?, containerColor: Long, iconColor: Long, titleColor: Long, textColor: Long,
        properties: androidx.compose.ui.window.DialogProperties?, composer: Composer, changed: Int, defaults: Int,
    ) = ParentalDialogs.alertDialog(onDismiss, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor, iconColor,
        titleColor, textColor, properties, composer, changed, defaults)

    /** Opens the replace group [key] and reads the theme's primary colour there; closes it unless [keepOpen]. */
    @JvmStatic
    fun primaryColor(composer: Composer, key: Int, composer2: Composer, keepOpen: Boolean): Long {
        composer.startReplaceGroup(key)
        val color = Colors.primary(composer2)
        if (!keepOpen) composer.endReplaceGroup()
        return color
    }

    /** As [primaryColor], the colour at [alpha]. */
    @JvmStatic
    fun primaryWithAlpha(composer: Composer, key: Int, composer2: Composer, alpha: Float, keepOpen: Boolean): Long =
        ColorConstants.withAlpha(alpha, primaryColor(composer, key, composer2, keepOpen))

    /** Opens the replace group [key] (the caller closes it) and puts a Spacer of [height] dp there. */
    @JvmStatic
    fun spacerGroup(height: Float, key: Int, composer: Composer, composer2: Composer, modifier: Modifier) {
        composer.startReplaceGroup(key)
        runComposable(composer2) { Spacer(modifier.height(height.dp)) }
    }

    /** spacerGroup under ContentScreen's name for it. */
    @JvmStatic
    fun verticalSpacerGroup(height: Float, key: Int, composer: Composer, composer2: Composer, modifier: Modifier) =
        spacerGroup(height, key, composer, composer2, modifier)

    /** Opens the replace group [key] (the caller closes it) and puts a Spacer of [width] dp there. */
    @JvmStatic
    fun horizontalSpacerGroup(width: Float, key: Int, composer: Composer, composer2: Composer, modifier: Modifier) {
        composer.startReplaceGroup(key)
        runComposable(composer2) { Spacer(modifier.width(width.dp)) }
    }

    /** Opens the replace group [key], reads string [id] there; closes it unless [keepOpen]. */
    @JvmStatic
    fun stringResourceGroup(composer: Composer, key: Int, id: Int, composer2: Composer, keepOpen: Boolean): String {
        composer.startReplaceGroup(key)
        val text = StringUtils.stringResource(composer2, id)
        if (!keepOpen) composer.endReplaceGroup()
        return text
    }

    /** A Spacer of [height] dp, then string [id]. */
    @JvmStatic
    fun spacerThenStringResource(height: Float, id: Int, composer: Composer, composer2: Composer, modifier: Modifier): String {
        runComposable(composer) { Spacer(modifier.height(height.dp)) }
        return StringUtils.stringResource(composer2, id)
    }

    /** A Spacer of [height] dp, then [modifier2] filling [fraction] of the width. */
    @JvmStatic
    fun spacerThenFillMaxWidth(modifier: Modifier, height: Float, composer: Composer, modifier2: Modifier, fraction: Float): Modifier {
        runComposable(composer) { Spacer(modifier.height(height.dp)) }
        return modifier2.fillMaxWidth(fraction)
    }

    /** An empty replace group [key] for a `when` that matched no branch; its error is returned to be thrown. */
    @JvmStatic
    fun invalidGroup(key: Int, composer: Composer, keepOpen: Boolean): RuntimeException {
        composer.startReplaceGroup(key)
        if (!keepOpen) composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    /** Closes the open replace group, then puts a Spacer of [height] dp after it. */
    @JvmStatic
    fun endWithSpacer(composer: Composer, keepOpen: Boolean, modifier: Modifier, height: Float, composer2: Composer) {
        if (!keepOpen) composer.endReplaceGroup()
        runComposable(composer2) { Spacer(modifier.height(height.dp)) }
    }

    /** Emits every value of [flow] into [collector]. */
    @JvmStatic
    suspend fun emitCollectResult(collector: FlowCollector<Any?>, flow: Flow<*>) {
        collector.emitAll(flow)
    }

    /** A cold flow running [block] (a suspend FlowCollector block) on [context]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun flowIn(context: CoroutineContext, block: Any): Flow<Any?> =
        flow(block as suspend FlowCollector<Any?>.() -> Unit).flowOn(context)

    /** [color] is a packed Compose Color. */
    @JvmStatic
    fun withBackgroundShape(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
        modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun background(modifier: Modifier, brush: Brush, shape: Shape): Modifier = modifier.background(brush, shape)

    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, label: String?, onClick: () -> Unit, mask: Int): Modifier =
        CollectionUtils.clickable(modifier, enabled, label, onClick, mask)

    @JvmStatic
    fun <T> readCompositionLocal(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T =
        node.currentValueOf(local)

    @JvmStatic
    fun readPlayingState(state: ValueSupplier): Boolean = state.value as Boolean

    @JvmStatic
    fun readFlag(state: ValueSupplier): Boolean = state.value as Boolean

    @JvmStatic
    fun setBooleanValue(state: MutableValue, value: Boolean) {
        state.setValue(value)
    }

    /** Stores the chosen movie in [selected] and marks [chosen] TRUE, as the account kinds do. */
    @JvmStatic
    fun setSelectedItem(selected: MutableValue, chosen: MutableValue, movie: Any) {
        selected.setValue(movie)
        chosen.setValue(true)
    }

    /** A rectangle of packed [color] behind [modifier]. */
    @JvmStatic
    fun withLongBackground(color: Long, modifier: Modifier): Modifier = background(modifier, color, RectangleShape)

    /** [brush] behind [modifier]; mask bit 1 leaves the shape a rectangle, bit 2 the alpha 1. */
    @JvmStatic
    fun backgroundBrush(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape)

    @JvmStatic
    fun q0(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier = backgroundBrush(modifier, brush, shape, mask)

    @JvmStatic
    fun withDefaultGradientBorder(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        backgroundBrush(modifier, brush, shape, mask)

    @JvmStatic
    fun rememberScrollState(composer: Composer): androidx.compose.foundation.ScrollState = ScrollSupport.rememberState(composer)

    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: androidx.compose.foundation.ScrollState, enabled: Boolean): Modifier =
        ScrollSupport.verticalScroll(modifier, state, enabled)

    /**
     * The reorderable-list library's LazyItemScope.ReorderableItem as ContentLambda5 kind 2 calls it (a kind no caller
     * builds; the app's own reorder rows go through ParentalUtils.ReorderableItem): refuses.
     */
    @JvmStatic
    fun reorderableItem(
        scope: androidx.compose.foundation.lazy.LazyItemScope, state: ReorderState, key: Any?, modifier: Modifier?,
        enabled: Boolean, animateItemModifier: Modifier?, content: Any?, composer: Composer, changed: Int,
    ): Unit = throw UnsupportedOperationException("ComposeHelpers.reorderableItem: ContentLambda5 kind 2 has no caller in this build")

    /** CategoryClickAction's body (a movie's click on the VOD home; no file builds that action): refuses. */
    @JvmStatic
    fun dispatchCategoryClick(flags: Int, context: android.content.Context?, scope: kotlinx.coroutines.CoroutineScope?, onClick: Function2<*, *, *>?,
        movie: Movie?, viewModel: VodHomeViewModel?, focus: MutableValue?, a: MutableValue?, b: MutableValue?, c: MutableValue?,
        sa: ValueSupplier?, sb: ValueSupplier?, sc: ValueSupplier?, sd: ValueSupplier?): Unit = liveDead("ComposeHelpers.dispatchCategoryClick")
}
