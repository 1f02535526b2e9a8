// Stands in for a shrunk material3 bag: HorizontalDivider, given its colour as a packed long; and hilt-navigation-compose's
// view model factory for an owner.
package app.core

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.height
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object oh0 {
    /** EpgPanelLambda's search field label and placeholder (a body no file builds: LiveDeadKinds); none here. */
    @JvmField val d: Function2<Composer, Int, Any?>? = null
    @JvmField val e: Function2<Composer, Int, Any?>? = null

    /** Modifier.height(intrinsicSize) (a segmented-button row's Min height). */
    @JvmStatic
    fun X0(modifier: Modifier, size: androidx.compose.foundation.layout.IntrinsicSize): Modifier =
        modifier.then(Modifier.height(size))

    /** HorizontalDivider; [defaults] bit 0 leaves the modifier, bit 1 the thickness, bit 2 the colour at theirs. */
    @JvmStatic
    fun o(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, defaults: Int) {
        runComposable(composer) {
            HorizontalDivider(
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                thickness = if (defaults and 2 != 0) DividerDefaults.Thickness else thickness.dp,
                color = if (defaults and 4 != 0) DividerDefaults.color else Color(color.toULong()),
            )
        }
    }

    /** The Hilt factory that hiltViewModel() uses for [owner]. */
    @JvmStatic
    fun S0(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory? {
        if (owner !is HasDefaultViewModelProviderFactory) return null
        var context: Context? = null
        runComposable(composer) { context = LocalContext.current }
        return HiltViewModelFactory(context!!, owner.defaultViewModelProviderFactory)
    }
}
