// The parental settings body's sections and actions (SettingsScreenContent page 2 builds them): each change asks the PIN first when one is set.
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Block
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Password
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import tv.iptvtitan.app.R

/** Opens [dialog] at once without a PIN, else after the PIN check ([pending] runs once [verify]'s dialog accepts it); kind 1. */
class ge7 @JvmOverloads constructor(private val dialog: MutableValue?, private val pinSet: ValueSupplier, private val pending: MutableValue, private val verify: MutableValue,
    private val kind: Int, private val action: (() -> Unit)? = null) : Function0<Unit> {
    override fun invoke() {
        val run = action ?: { dialog!!.setValue(true) }
        if (pinSet.value != true) return run()
        pending.setValue(run)
        verify.setValue(true)
    }
}

/** Kind 7: the PIN section while parental control is off: setting a PIN (which turns it on). */
class DelegatedLambda(private val showCreatePin: MutableValue, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = runComposable(composer as Composer) {
        SettingsRows.item(Icons.Filled.Password, stringResource(R.string.pin_new), stringResource(R.string.settings_parental_subtitle)) { showCreatePin.setValue(true) }
    }
}

/** The PIN section while parental control is on: change the PIN, remove it (confirmed after the PIN check). */
class PinLambdaTwo(private val showChangePin: MutableValue, private val pending: MutableValue, private val verify: MutableValue,
    private val showConfirm: MutableValue, private val pinSet: ValueSupplier) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = runComposable(composer as Composer) {
        SettingsRows.item(Icons.Filled.Password, stringResource(R.string.pin_new), null) { showChangePin.setValue(true) }
        SettingsRows.item(Icons.Filled.Lock, stringResource(R.string.parental_remove_pin_title), null, onClick = ge7(showConfirm, pinSet, pending, verify, 1))
    }
}

/** Kind 0: the parental control switch (shown on); turning it off asks the PIN first. */
class PinSettingsLambda(private val kind: Int, private val pending: MutableValue, private val verify: MutableValue,
    private val viewModel: SettingsViewModel, private val pinSet: ValueSupplier) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = runComposable(composer as Composer) {
        val off = ge7(null, pinSet, pending, verify, 1) { viewModel.setParentalEnabled(false) }
        val switch: @androidx.compose.runtime.Composable () -> Unit = { Switch(true, { off() }) }
        SettingsRows.item(Icons.Filled.Lock, stringResource(R.string.settings_parental_control), stringResource(R.string.settings_parental_subtitle),
            trailing = e91(switch, true, 1817049774), onClick = off)
    }
}

/** The blocked features section: their count; a tap opens the features dialog after the PIN check. */
class ParentalFeaturesContent(private val pinSet: ValueSupplier, private val features: ValueSupplier, private val showFeatures: MutableValue,
    private val pending: MutableValue, private val verify: MutableValue) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = runComposable(composer as Composer) {
        SettingsRows.item(Icons.Filled.Block, stringResource(R.string.parental_block_features), (features.value as? Set<*>)?.size?.toString(),
            onClick = ge7(showFeatures, pinSet, pending, verify, 1))
    }
}

/** Kind 1: the block-unrated switch; a change is stored after the PIN check. */
class uh3(private val pinSet: ValueSupplier, private val viewModel: SettingsViewModel, private val blockUnrated: ValueSupplier,
    private val pending: MutableValue, private val verify: MutableValue, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = runComposable(composer as Composer) {
        val on = blockUnrated.value == true
        Switch(on, { ge7(null, pinSet, pending, verify, 1) { viewModel.setParentalBlockUnrated(!on) }() })
    }
}

/** Kind 20's action: kind 4 opens the category blocker [a] after the PIN check (ge7's guard over the pin-set [b], pending [c], verify [d]). */
class ParentalAction(private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, private val kind: Int) : () -> Unit {
    override fun invoke(): Unit = if (kind == 4) ge7(a as MutableValue, b as ValueSupplier, c as MutableValue, d as MutableValue, 1)() else throw UnsupportedOperationException("ParentalAction kind $kind")
}
