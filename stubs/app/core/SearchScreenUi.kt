// Stands in for the material3/foundation calls the search screen (pending SearchScreen.java) makes under shrunk
// names: TextFieldStyles.colors = OutlinedTextFieldDefaults.colors (held as TextFieldColorSet), SearchField.field =
// OutlinedTextField (Converters.textField hands on to it), ImageDefaults.toggleColors / ButtonGroup.toggle =
// FilterChipDefaults.filterChipColors / FilterChip (held as ToggleColors), SectionTitle.header = a section's title
// line, AccountTask.clickable = Modifier.clickable, ShapeConfig = Arrangement.spacedBy's alignment (none: start),
// LazyListStates.remember = rememberLazyListState. A 0 colour takes material3's default.
package app.core

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

private fun color(value: Long): Color = if (value == 0L) Color.Unspecified else Color(value.toULong())

@Suppress("UNCHECKED_CAST")
private fun slot(content: Any?): (@Composable () -> Unit)? =
    (content as? Function2<Composer, Int, Unit>)?.let { f -> @Composable { f(androidx.compose.runtime.currentComposer, 0) } }

/** An outlined text field's colours, as the search bar builds them. */
class TextFieldColorSet(@JvmField val colors: TextFieldColors)

/** A filter chip's colours, as the search screen's section toggles build them. */
class ToggleColors(@JvmField val colors: SelectableChipColors) {
    /** material3's CheckboxColors, as MediaHelpers' checkbox copy (called by no file) reads them. */
    @JvmField var checkedMarkColor = 0L; @JvmField var uncheckedMarkColor = 0L
    @JvmField var checkedBoxColor = 0L; @JvmField var uncheckedBoxColor = 0L
    @JvmField var disabledCheckedBoxColor = 0L; @JvmField var disabledUncheckedBoxColor = 0L; @JvmField var disabledIndeterminateBoxColor = 0L
    @JvmField var checkedBorderColor = 0L; @JvmField var uncheckedBorderColor = 0L
    @JvmField var disabledBorderColor = 0L; @JvmField var disabledUncheckedBorderColor = 0L; @JvmField var disabledIndeterminateBorderColor = 0L

    companion object {
        @JvmStatic fun animationSpec(state: ToggleState2, composer: Composer): androidx.compose.animation.core.AnimationSpec<androidx.compose.ui.graphics.Color> =
            throw UnsupportedOperationException("material3 Checkbox copy, called by no file")
    }
}

/** Arrangement.spacedBy's group alignment as the screens pass it: none, the group sits at the start. */
class ShapeConfig

object TextFieldStyles {
    /** Text (focused, unfocused, disabled, error), cursor, border (focused, unfocused); the rest take the defaults. */
    @JvmStatic
    fun colors(focusedText: Long, unfocusedText: Long, disabledText: Long, errorText: Long, cursor: Long,
               focusedBorder: Long, unfocusedBorder: Long, c7: Long, c8: Long, c9: Long, c10: Long, c11: Long, c12: Long,
               composer: Composer, changed: Int): TextFieldColorSet {
        var result: TextFieldColors? = null
        runComposable(composer) {
            result = OutlinedTextFieldDefaults.colors(
                focusedTextColor = color(focusedText), unfocusedTextColor = color(unfocusedText),
                disabledTextColor = color(disabledText), errorTextColor = color(errorText), cursorColor = color(cursor),
                focusedBorderColor = color(focusedBorder), unfocusedBorderColor = color(unfocusedBorder))
        }
        return TextFieldColorSet(result!!)
    }
}

object SearchField {
    /** The search bar's query field: one line, with its placeholder, leading and trailing icons. */
    @JvmStatic
    fun field(value: String, onValueChange: Function1<String, Unit>, modifier: Modifier?, placeholder: Any?,
              leadingIcon: Any?, trailingIcon: Any?, singleLine: Boolean, colors: TextFieldColorSet?, composer: Composer) {
        runComposable(composer) {
            OutlinedTextField(value = value, onValueChange = { onValueChange(it) }, modifier = modifier ?: Modifier,
                placeholder = slot(placeholder), leadingIcon = slot(leadingIcon), trailingIcon = slot(trailingIcon),
                singleLine = singleLine, colors = colors?.colors ?: OutlinedTextFieldDefaults.colors())
        }
    }
}

object ImageDefaults {
    /** Chip colours: label (unselected), container (selected), label (selected); the last one 0 = default. */
    @JvmStatic
    fun toggleColors(labelColor: Long, selectedContainer: Long, selectedLabel: Long, c3: Long, composer: Composer, changed: Int): ToggleColors {
        var result: SelectableChipColors? = null
        runComposable(composer) {
            result = FilterChipDefaults.filterChipColors(labelColor = color(labelColor),
                selectedContainerColor = color(selectedContainer), selectedLabelColor = color(selectedLabel))
        }
        return ToggleColors(result!!)
    }
}

object ButtonGroup {
    /** A filter chip: selected, click, label; the other slots take FilterChip's defaults. */
    @JvmStatic
    fun toggle(selected: Boolean, onClick: Function0<Unit>, label: Any, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?,
               trailingIcon: Any?, colors: ToggleColors?, elevation: Any?, border: Any?, composer: Composer, changed: Int, defaults: Int) {
        runComposable(composer) {
            FilterChip(selected = selected, onClick = { onClick() }, label = slot(label)!!, modifier = modifier ?: Modifier,
                colors = colors?.colors ?: FilterChipDefaults.filterChipColors())
        }
    }
}

object SectionTitle {
    /** A result section's title: bold titleMedium, 16 dp from the sides, 8 dp below. */
    @JvmStatic
    fun header(modifier: Modifier?, title: String, composer: Composer, changed: Int) {
        runComposable(composer) {
            Text(title, modifier = (modifier ?: Modifier).padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        }
    }
}

object AccountTask {
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, label: String?, onClick: Function0<Any?>, mask: Int): Modifier =
        Clickables.clickable(modifier, enabled, label, onClick, mask)
}

object LazyListStates {
    @JvmStatic
    fun remember(composer: Composer): LazyListState {
        var result: LazyListState? = null
        runComposable(composer) { result = rememberLazyListState() }
        return result!!
    }
}
