// AccountConnectionScreen's rows and lambdas (bodies in no file of the first commit): account rows, the fusion members editor and its saver, the picker, the add-account button.
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import tv.iptvtitan.app.R

private fun AccountEntity.label(): String = displayName.ifBlank { username.orEmpty() }

@Suppress("UNCHECKED_CAST")
private fun MutableValue?.call(arg: Any?) { (this?.value as Function1<Any?, Any?>?)?.invoke(arg) }

/** Kind 0: the active account's row; kind 1: the other accounts' rows. A tap hands the account to [action]'s callback (the page opens its details). */
class ActiveAccountRow private constructor(private val kind: Int, private val source: ValueSupplier?, private val action: MutableValue?) : Function2<Any?, Any?, Any?> {
    constructor(flag: Boolean, account: ValueSupplier?, action: MutableValue?, status: ValueSupplier?, dialog: MutableValue?, confirm: MutableValue?,
        busy: MutableValue?, message: MutableValue?) : this(0, account, action)
    constructor(accounts: ValueSupplier?, flag: Boolean, action: MutableValue?, status: ValueSupplier?, dialog: MutableValue?, confirm: MutableValue?,
        busy: MutableValue?, message: MutableValue?) : this(1, accounts, action)

    override fun invoke(composer: Any?, changed: Any?): Any? = runComposable(composer as Composer) {
        val value = source?.value
        for (a in if (kind == 0) listOfNotNull(value as AccountEntity?) else (value as List<*>).filterIsInstance<AccountEntity>()) Column(
            Modifier.fillMaxWidth().clickable { action.call(a) }.padding(vertical = 8.dp)) {
            Text(a.label())
            Text(a.serverUrl.orEmpty())
        }
    }
}

/** listSaver's save of the fusion members: the ids as they are. */
class SaveIdsLambda(kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, ids: Any?): Any? = ArrayList(ids as List<*>)
}

/** listSaver's restore of the fusion members. */
class LimitLambda(kind: Int) : Function1<Any?, Any?> {
    override fun invoke(saved: Any?): Any? = (saved as List<*>).map { (it as Number).toLong() }
}

/** The members' first state: the stored members. */
class InitialIdsLambda(kind: Int, private val saved: List<*>?) : Function0<Any?> {
    override fun invoke(): Any? = States.mutable(saved.orEmpty())
}

/** The members state's restore: the saved list restored through [saver], in a new state. */
class FusionKeyLambda(private val saver: Cache, kind: Int) : Function1<Any?, Any?> {
    override fun invoke(saved: Any?): Any? = States.mutable(saver.restore((saved as MutableState<*>).value))
}

/**
 * The fusion section: the active account, each picked member (its remove asks through [removal]), the add slot (opens the picker) and,
 * while the picks differ from the stored ones, the save: [ids] (the active account first) become the profile's fusion members, fusion on
 * for two or more (`fusion_members_<profile>`, `fusion_enabled_<profile>`, what ChannelSyncRepository.getEnabledAccounts reads).
 */
class FusionTitleLambda(private val members: List<*>, private val active: AccountEntity, private val pending: Boolean, private val ids: List<*>,
    private val viewModel: SettingsViewModel2, context: android.content.Context?, settings: ValueSupplier?, flag: Boolean, private val fusionBusy: MutableValue,
    private val picker: MutableValue, busy: MutableValue?, message: MutableValue?, private val removal: MutableValue) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = runComposable(composer as Composer) {
        Text(active.label())
        for (m in members.filterIsInstance<AccountEntity>()) Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(m.label(), Modifier.weight(1f))
            TextButton({ removal.value = m }) { Text(stringResource(R.string.fusion_slot_remove)) }
        }
        TextButton({ picker.value = true }) { Text(stringResource(R.string.fusion_slot_add)) }
        if (pending) Button({ save() }, enabled = fusionBusy.value != true) { Text(stringResource(R.string.save)) }
    }

    private fun save() {
        fusionBusy.value = true
        viewModel.viewModelScope.launch {
            val store = viewModel.syncPreferences
            val profileId = store.activeProfileIdFlow().first() ?: 1L
            store.context.applicationContext.dataStore.edit {
                it[SyncPreferenceStore.fusionMembersKey(profileId)] = ids.joinToString(",")
                it[booleanPreferencesKey(PreferenceKeys.prefixedKey(profileId, "fusion_enabled_"))] = ids.size >= 2
            }
            fusionBusy.value = false
        }
    }
}

/** Kind 0: an account picked in the picker joins the members; the picker closes. */
class RemoveFusionLambda(kind: Int, private val picker: MutableValue, private val members: MutableValue) : Function1<Any?, Any?> {
    override fun invoke(account: Any?): Any? {
        members.value = (members.value as List<*>) + (account as AccountEntity).id
        picker.value = false
        return Unit
    }
}

/** Kind 8 closes the picker, kind 9 drops the pending removal. */
class FlagLambda(private val state: MutableValue, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        state.value = if (kind == 8) false else null
        return Unit
    }
}

/** The add-account button: while nothing loads, [action]'s callback (the page's add account). */
class AccountListAction(private val loading: ValueSupplier, fusionBusy: MutableValue?, private val action: MutableValue, flag: Boolean, busy: MutableValue?,
    message: MutableValue?, kind: Int) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = if (loading.value == true) Unit else (action.value as Function0<Any?>?)?.invoke()
}

object AccountPicker {
    /** The accounts that may join the fusion, one button each; a pick goes to [onSelect]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun accountPickerDialog(accounts: List<*>, onSelect: Function1<*, *>, onDismiss: Function0<*>, composer: Composer, changed: Int) = runComposable(composer) {
        AlertDialog({ onDismiss.invoke() }, { TextButton({ onDismiss.invoke() }) { Text(stringResource(R.string.cancel)) } },
            title = { Text(stringResource(R.string.fusion_slot_add)) },
            text = { Column { for (a in accounts.filterIsInstance<AccountEntity>()) TextButton({ (onSelect as Function1<Any?, Any?>).invoke(a) }) { Text(a.label()) } } })
    }

    /** The removal dialog's title (InsertionAdapter.DIALOG_ICON). */
    @JvmStatic fun title(composer: Composer) = runComposable(composer) { Text(stringResource(R.string.fusion_slot_remove)) }

    /** SettingsComposeLambda kind 5: the connection section (the cloud account's e-mail, else the sign-in hint); kind 6: the removal's confirm. */
    @JvmStatic fun part(kind: Int, first: Any?, second: Any?, third: Any?, composer: Composer) = runComposable(composer) {
        if (kind == 5) Text(((third as ValueSupplier).value as String?) ?: stringResource(R.string.cloud_please_sign_in))
        else TextButton({
            (first as MutableValue).value = (first.value as List<*>) - (second as AccountEntity).id
            (third as MutableValue).value = null
        }) { Text(stringResource(R.string.fusion_slot_remove)) }
    }
}

object ButtonComposables {
    /** material3's Button in its compiled form ([defaults] bit 2: enabled). */
    @JvmStatic fun button(onClick: Function0<*>, modifier: Modifier?, flag: Boolean, shape: Shape?, colors: Any?, a: Any?, b: Any?, c: Any?, content: Any?,
        composer: Composer, changed: Int, defaults: Int) = runComposable(composer) {
        @Suppress("UNCHECKED_CAST")
        Button({ onClick.invoke() }, modifier ?: Modifier, defaults and 4 != 0 || flag, shape ?: androidx.compose.material3.ButtonDefaults.shape,
            colors as ButtonColors? ?: androidx.compose.material3.ButtonDefaults.buttonColors()) {
            if (content is androidx.compose.runtime.internal.ComposableLambda) content.invoke(this, currentComposer, 0)
            else (content as Function3<Any?, Composer, Int, Any?>).invoke(this, currentComposer, 0)
        }
    }
}
