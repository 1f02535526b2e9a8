// Stands in for the shrunk Compose hand-ons PlayerSettingsContent2 and StreamDetailScreen call (edit-channel dialog, player settings rows): each hands on to material3/foundation/coil.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Audiotrack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.PictureInPicture
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material.icons.filled.Subtitles
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import tv.iptvtitan.app.R

object FactoryX {
    @JvmField val rectangle: Shape = RectangleShape
}

interface InteractionState : MutableInteractionSource

object ComposeUtil {
    @JvmStatic
    fun newInteraction(composer: Composer): InteractionState {
        // A fresh source is made and stored on every call, without first reading the remembered
        // value. This differs from remember { MutableInteractionSource() }, which keeps its first
        // source across recompositions.
        val source = object : InteractionState, MutableInteractionSource by MutableInteractionSource() {}
        composer.updateRememberedValue(source)
        return source
    }

    @JvmStatic
    fun concat(first: String?, second: String?): String = "$first$second"

    @JvmStatic
    fun clickable(modifier: Modifier, source: MutableInteractionSource?, onClick: Function0<*>): Modifier =
        modifier.clickable(source, null) { onClick.invoke() }
}

object SourceOption {
    @JvmField var surroundSoundIcon: ImageVector? = null

    @JvmStatic
    fun isSelected(state: MutableValue): Boolean = state.getValue() as Boolean

    @JvmStatic
    fun fieldColors(composer: Composer): TextFieldColors =
        composeValue(composer) { OutlinedTextFieldDefaults.colors(focusedTextColor = Color.White, unfocusedTextColor = Color.White) }

    /**
     * The changed flags are ignored. The chip gets only its selection, click and label, so its
     * other parameters keep FilterChip's own defaults.
     */
    @JvmStatic
    fun option(label: String, selected: Boolean, onClick: Function0<*>, composer: Composer, changed: Int) =
        runComposable(composer) { FilterChip(selected, { onClick.invoke() }, { Text(label) }) }

    @JvmStatic
    fun image(model: Any?, description: String?, modifier: Modifier, scale: ContentScale, composer: Composer) =
        runComposable(composer) { coil3.compose.AsyncImage(model, description, modifier, contentScale = scale) }

    @JvmStatic
    fun scroll(modifier: Modifier, state: androidx.compose.foundation.ScrollState, vertical: Boolean): Modifier =
        if (vertical) modifier.verticalScroll(state) else modifier.horizontalScroll(state)

    @JvmStatic
    fun adaptive(size: Float): GridCells = GridCells.Adaptive(size.dp)

    @JvmField val closeIcon: @Composable () -> Unit = { Icon(Icons.Filled.Close, stringResource(R.string.close)) }
    @JvmField val nameLabel: @Composable () -> Unit = { Text(stringResource(R.string.edit_channel)) }
    @JvmField val urlLabel: @Composable () -> Unit = { Text(stringResource(R.string.logo_source_url)) }
    @JvmField val searchLabel: @Composable () -> Unit = { Text(stringResource(R.string.search)) }
    @JvmField val resetText: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.reset)) }
    @JvmField val cancelText: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.cancel)) }
    @JvmField val saveText: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.save)) }
}

object TextFieldKt {
    @JvmField var screenLockIcon: ImageVector? = null

    @JvmStatic
    fun outlinedField(
        value: String, onValueChange: Function1<String, Unit>, modifier: Modifier?, enabled: Boolean, textStyle: androidx.compose.ui.text.TextStyle?,
        label: Function2<Composer, Int, *>?, placeholder: Function2<Composer, Int, *>?, leadingIcon: Function2<Composer, Int, *>?,
        trailingIcon: Function2<Composer, Int, *>?, supportingText: Function2<Composer, Int, *>?, isError: Boolean,
        visualTransformation: androidx.compose.ui.text.input.VisualTransformation?, keyboardOptions: androidx.compose.foundation.text.KeyboardOptions?,
        keyboardActions: androidx.compose.foundation.text.KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int, shape: Shape?,
        colors: TextFieldColors?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = wt4.a(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon, supportingText, isError,
        visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, shape, colors, composer, changed, changed1, defaults)
}

object PathHelpers {
    @JvmStatic
    fun startPath(x: Float, y: Float, x2: Float, y2: Float): ShapeBuilder = ShapeBuilder().apply { moveTo(x, y); lineTo(x2, y2) }

    @JvmStatic
    fun moveThenLines(builder: ShapeBuilder, x: Float, y: Float, dx: Float, dy: Float) {
        builder.moveTo(x, y)
        builder.horizontalBy(dx)
        builder.verticalBy(dy)
    }
}

object SettingRows {
    @JvmStatic
    fun toggle(icon: ImageVector?, title: String, subtitle: String?, iconTint: Long, checked: Boolean, onToggle: Function1<Any?, *>,
        enabled: Boolean, locked: Boolean, composer: Composer, changed: Int, defaults: Int) =
        ke1.q(icon, title, subtitle, iconTint, checked, onToggle, enabled, locked, composer, changed, defaults)

    @JvmStatic
    fun selector(icon: ImageVector?, title: String, value: String?, iconTint: Long, titleColor: Long, showChevron: Boolean, enabled: Boolean,
        trailing: Any?, onClick: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        ke1.n(icon, title, value, iconTint, titleColor, showChevron, enabled, trailing, onClick, composer, changed, defaults)

    @JvmStatic fun autoTracksIcon(): ImageVector = Icons.Filled.Audiotrack
    @JvmStatic fun rememberTracksIcon(): ImageVector = Icons.Filled.History
}

object PipIcons {
    @JvmStatic fun pipIcon(): ImageVector = Icons.Filled.PictureInPicture
}

object IconProvider {
    @JvmStatic fun subtitleIcon(): ImageVector = Icons.Filled.Subtitles
}

object EngineIcons {
    @JvmStatic fun engineIcon(): ImageVector = Icons.Filled.PlayCircle
}

object DecoderLabels {
    @JvmStatic fun label(decoder: String, composer: jh3): String = PersonIcons.audioDecoderLabel(decoder, composer)
}

object ButtonDefaults2 {
    @JvmField val defaultStyle: ButtonStyle? = null

    @JvmStatic
    fun outlinedColors(contentColor: Long, composer: Composer): ButtonColors =
        composeValue(composer) { ButtonDefaults.outlinedButtonColors(contentColor = Color(contentColor.toULong())) }
}

object LabelHelpers {
    @JvmStatic
    fun labelText(height: Float, id: Int, composer: Composer, composer2: Composer, modifier: Modifier): String =
        ComposeShortcuts.spacerThenString(height, id, composer, composer2, modifier)
}
