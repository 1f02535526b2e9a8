// Stands in for a shrunk bag of outlined steps: replace groups around a string resource or the theme's
// primary colour (also at an alpha), spacers (foundation), a remembered int state, a `when` with no match, and string concatenations (Kotlin).
package app.core

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

object vm5 {
    /** The string [id] read inside a replace group under [key]. */
    @JvmStatic
    fun m(composer: Composer, key: Int, id: Int, groupComposer: Composer, unused: Boolean): String {
        composer.startReplaceGroup(key)
        var text = ""
        runComposable(groupComposer) { text = stringResource(id) }
        groupComposer.endReplaceGroup()
        return text
    }

    /** The theme's primary colour read inside a replace group under [key]. */
    @JvmStatic
    fun c(composer: Composer, key: Int, groupComposer: Composer, unused: Boolean): Long {
        composer.startReplaceGroup(key)
        var color = 0L
        runComposable(groupComposer) { color = MaterialTheme.colorScheme.primary.value.toLong() }
        groupComposer.endReplaceGroup()
        return color
    }

    /** The theme's primary colour at [alpha], read inside a replace group under [key]. */
    @JvmStatic
    fun b(composer: Composer, key: Int, groupComposer: Composer, alpha: Float, unused: Boolean): Long {
        composer.startReplaceGroup(key)
        var color = 0L
        runComposable(groupComposer) { color = MaterialTheme.colorScheme.primary.copy(alpha = alpha).value.toLong() }
        groupComposer.endReplaceGroup()
        return color
    }

    /** A vertical gap of [height], then the string [id]. */
    @JvmStatic
    fun f(height: Float, id: Int, spacerComposer: Composer, composer: Composer, modifier: Modifier): String =
        gapThenString(modifier.height(height.dp), id, spacerComposer, composer)

    /** An empty replace group under [key], then the error that a `when` with no matching branch throws. */
    @JvmStatic
    fun p(key: Int, composer: Composer, unused: Boolean): RuntimeException {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    /** Closes the caller's open node ([isNode]) or group, then a horizontal gap of [width]. */
    @JvmStatic
    fun y(composer: Composer, isNode: Boolean, modifier: Modifier, width: Float, spacerComposer: Composer) {
        jh3.of(composer).end(isNode)
        runComposable(spacerComposer) { Spacer(modifier.width(width.dp)) }
    }

    /** Closes the caller's open node ([isNode]) or group, then a vertical gap of [height]. */
    @JvmStatic
    fun t(composer: Composer, isNode: Boolean, modifier: Modifier, height: Float, spacerComposer: Composer) {
        jh3.of(composer).end(isNode)
        runComposable(spacerComposer) { Spacer(modifier.height(height.dp)) }
    }

    /** A horizontal gap of [width], then the string [id]. */
    @JvmStatic
    fun w(width: Float, id: Int, spacerComposer: Composer, composer: Composer, modifier: Modifier): String =
        gapThenString(modifier.width(width.dp), id, spacerComposer, composer)

    private fun gapThenString(gap: Modifier, id: Int, spacerComposer: Composer, composer: Composer): String {
        var text = ""
        runComposable(spacerComposer) { Spacer(gap) }
        runComposable(composer) { text = stringResource(id) }
        return text
    }

    /** Opens a replace group under [key] (its caller closes it) holding a horizontal gap of [width]. */
    @JvmStatic
    fun s(width: Float, key: Int, composer: Composer, spacerComposer: Composer, modifier: Modifier) {
        composer.startReplaceGroup(key)
        runComposable(spacerComposer) { Spacer(modifier.width(width.dp)) }
    }

    /** Opens a replace group under [key] (its caller closes it) holding a vertical gap of [height]. */
    @JvmStatic
    fun x(height: Float, key: Int, composer: Composer, spacerComposer: Composer, modifier: Modifier) {
        composer.startReplaceGroup(key)
        runComposable(spacerComposer) { Spacer(modifier.height(height.dp)) }
    }

    /** A vertical gap of [height], then [next] filling [fraction] of the width. */
    @JvmStatic
    fun q(modifier: Modifier, height: Float, composer: Composer, next: Modifier, fraction: Float): Modifier {
        runComposable(composer) { Spacer(modifier.height(height.dp)) }
        return next.fillMaxWidth(fraction)
    }

    /** A new int state, stored in the slot whose remembered value the caller found empty. */
    @JvmStatic
    fun r(value: Int, composer: Composer): MutableIntState = mutableIntStateOf(value).also { composer.updateRememberedValue(it) }

    /** [a] [first] [b] [second] [c], as a builder to go on with. */
    @JvmStatic
    fun o(first: Int, a: String, b: String, c: String, second: Int): StringBuilder =
        StringBuilder().append(a).append(first).append(b).append(second).append(c)

    /** [a] [first] [b] [second] [c]. */
    @JvmStatic
    fun h(first: Int, a: String, b: String, c: String, second: Int): String = o(first, a, b, c, second).toString()

    @JvmStatic
    fun g(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun i(value: Any?, prefix: String): String = prefix + value

    @JvmStatic
    fun k(builder: StringBuilder, a: String?, b: String?, c: Any?): String = builder.append(a).append(b).append(c).toString()

    @JvmStatic
    fun j(a: String, b: String, c: String, d: String, e: String): String = a + b + c + d + e
}
