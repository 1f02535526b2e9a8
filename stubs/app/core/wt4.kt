// Stands in for a shrunk material3 bag: an icon cache, and OutlinedTextField in its compiled form (a mask of the arguments left
// at their defaults, following its full parameter list: value, onValueChange, modifier, enabled, readOnly,
// textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError,
// visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource,
// shape, colors); the owner and default creation extras that hiltViewModel() hands to viewModel(); and an argument check.
package app.core

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

object wt4 {
    @JvmStatic
    fun a(
        value: String, onValueChange: Function1<String, Unit>, modifier: Modifier?, enabled: Boolean, textStyle: TextStyle?,
        label: Function2<Composer, Int, *>?, placeholder: Function2<Composer, Int, *>?,
        leadingIcon: Function2<Composer, Int, *>?, trailingIcon: Function2<Composer, Int, *>?,
        supportingText: Function2<Composer, Int, *>?, isError: Boolean, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int,
        shape: Shape?, colors: TextFieldColors?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        fun dflt(bit: Int) = defaults and (1 shl bit) != 0
        fun slot(bit: Int, f: Function2<Composer, Int, *>?): (@Composable () -> Unit)? =
            if (dflt(bit)) null else f?.let { { it.invoke(currentComposer, 0) } }
        runComposable(composer) {
            OutlinedTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = if (dflt(2) || modifier == null) Modifier else modifier,
                enabled = if (dflt(3)) true else enabled,
                textStyle = if (dflt(5) || textStyle == null) LocalTextStyle.current else textStyle,
                label = slot(6, label),
                placeholder = slot(7, placeholder),
                leadingIcon = slot(8, leadingIcon),
                trailingIcon = slot(9, trailingIcon),
                supportingText = slot(12, supportingText),
                isError = if (dflt(13)) false else isError,
                visualTransformation = if (dflt(14) || visualTransformation == null) VisualTransformation.None else visualTransformation,
                keyboardOptions = if (dflt(15) || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions,
                keyboardActions = if (dflt(16) || keyboardActions == null) KeyboardActions.Default else keyboardActions,
                singleLine = if (dflt(17)) false else singleLine,
                maxLines = if (dflt(18)) (if (singleLine && !dflt(17)) 1 else Int.MAX_VALUE) else maxLines,
                minLines = if (dflt(19)) 1 else minLines,
                shape = if (dflt(21) || shape == null) OutlinedTextFieldDefaults.shape else shape,
                colors = if (dflt(22) || colors == null) OutlinedTextFieldDefaults.colors() else colors,
            )
        }
    }

    /** Fails unless [ok] (a state check: media3's Assertions.checkState, as the player's timeline copy calls it). */
    @JvmStatic
    fun w(ok: Boolean) {
        androidx.media3.common.util.Assertions.checkState(ok)
    }

    /** The account icon built on first use, kept for later passes. */
    @JvmField
    var i: ImageVector? = null

    /** The owner itself, as hiltViewModel() passes it on to its factory. */
    @JvmStatic
    fun C(owner: ViewModelStoreOwner): ViewModelStoreOwner = owner

    /** viewModel()'s default extras: the owner's own, else none. */
    @JvmStatic
    fun B(owner: ViewModelStoreOwner): CreationExtras =
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty

    /** Fails with [message] (its %s filled with [value]) unless [ok]: Guava's checkArgument (UnsignedBytes.checkedCast's check). */
    @JvmStatic
    fun h(value: Long, message: String, ok: Boolean) {
        com.google.common.base.Preconditions.checkArgument(ok, message, value)
    }
}
