// The login route's screen: the add-account steps (method choice, the saved accounts of a method, the Xtream/M3U/Stalker forms) on AuthViewModel, composed through LoginScreenContent.
package app.core

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import tv.iptvtitan.app.R

/**
 * Holds the per-screen state (current step, dialog flags, chosen methods, DNS label) in remembered
 * holders. It passes them with the view model's account lists to LoginScreenContent, which draws
 * the body for each step.
 */
object LoginScreen {
    @JvmStatic
    @Composable
    fun Content(onDone: Function0<Any?>, viewModel: AuthViewModel?, onBack: Function0<Any?>) {
        // With no view model from the caller, the one scoped to the current route is used.
        val vm = viewModel ?: routeViewModel<AuthViewModel>()
        val config = vm.uiState.value
        // These three collected lists reach LoginScreenContent as the Xtream, M3U and Stalker
        // accounts, in that order. The casts throw if a flow is not a StateFlow.
        val xtream = DrawUtils.rememberUpdated((vm.favoritesFlow as StateFlow<*>).collectAsState().value, currentComposer)
        val m3u = DrawUtils.rememberUpdated((vm.historyFlow as StateFlow<*>).collectAsState().value, currentComposer)
        val stalker = DrawUtils.rememberUpdated((vm.filteredAccountsFlow as StateFlow<*>).collectAsState().value, currentComposer)
        val user = DrawUtils.rememberUpdated(vm.userStateFlow.collectAsState().value, currentComposer)
        val loading = DrawUtils.rememberUpdated(config.busy, currentComposer)
        // remember keeps the step across recompositions but not across configuration changes, so a
        // rotation returns to the method choice.
        val step = remember { ValueState(AddAccountStep.METHOD_SELECTION) }
        // Six independent false flags. LoginScreenContent takes them by position (0-2 before
        // methods and dns, 3-5 after), so their order must stay as it is.
        val flags = remember { List(6) { ValueState(false) } }
        val methods = remember { ValueState(emptySet<Any?>()) }
        // The label shown as "DNS: system" on every form until the DNS choice changes it.
        val dns = remember { ValueState("system") }
        val context = LocalContext.current
        // The app's visible label is read from the package manager at each composition.
        val body = LoginScreenContent(config, ArrayList<Any?>(), xtream, vm, m3u, stalker, user, context, context.applicationInfo.loadLabel(context.packageManager).toString(), onDone, loading,
            step, flags[0], flags[1], flags[2], methods, dns, flags[3], flags[4], flags[5])
        // Keyed on config only, so this task is cancelled and relaunched whenever the UI state
        // object changes.
        LaunchedEffect(config, MediaSuspendTask(config, context, context.getString(R.string.add_account), vm, null, 7) as suspend CoroutineScope.() -> Unit)
        // Also keyed on the step, so this task restarts on every step change as well as on a new
        // config.
        LaunchedEffect(config, step.value, MediaSuspendTask(config, context, vm, step, null, 8) as suspend CoroutineScope.() -> Unit)
        Column(Modifier.fillMaxSize()) {
            // Only the method choice gets this screen-level back button; the list and form steps
            // get theirs through Form's onBack.
            if (step.value == AddAccountStep.METHOD_SELECTION) TextButton(onClick = { onBack.invoke() }) { Text(stringResource(R.string.back)) }
            // AnimatedContent animates from the old step to the new one and hands the target step
            // to the body.
            AnimatedContent(step.value as AddAccountStep, label = "login") { body.invoke(this, it, currentComposer, 0) }
        }
    }
}

object LoginForms {
    /**
     * True only for a Boolean true; null or any other value counts as not busy.
     */
    @JvmStatic fun isBusy(loading: ValueSupplier): Boolean = loading.value == true

    /**
     * The shared frame of every step: a scrolling padded column with an optional back button, the
     * title, the step's content, an error line and the DNS button at the bottom.
     */
    @Composable
    private fun Form(title: String, dnsLabel: String, onDns: Function0<*>, onBack: Function0<*>?, error: UserMessage? = null, content: @Composable () -> Unit) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            if (onBack != null) TextButton(onClick = { onBack.invoke() }) { Text(stringResource(R.string.back)) }
            Text(title)
            content()
            // A resource error is formatted with its args spread as format arguments.
            if (error is ErrorMessageRes) Text(LocalContext.current.getString(error.resId, *error.args), color = MaterialTheme.colorScheme.error)
            if (error is ErrorMessage2) Text(error.text, color = MaterialTheme.colorScheme.error)
            TextButton(onClick = { onDns.invoke() }) { Text("DNS: $dnsLabel") }
        }
    }

    @Composable
    private fun Field(label: String, value: String, onChange: Function1<Any?, *>) =
        OutlinedTextField(value, { onChange.invoke(it) }, Modifier.fillMaxWidth(), label = { Text(label) })

    /**
     * The method choice. Each button shows its method's saved-account count, e.g. "(2)", and every
     * button is disabled while busy. No back button is given because Form receives null.
     */
    @JvmStatic
    fun renderProfileSection(user: Any?, busy: Boolean, editMode: Boolean, xtreamCount: Int, m3uCount: Int, stalkerCount: Int, entries: java.util.ArrayList<*>,
        onXtream: Function0<*>, onM3u: Function0<*>, onStalker: Function0<*>, onContinue: Function0<*>, onLabel: Function0<*>, onStep: Function1<Any?, *>,
        vm: AuthViewModel, onActions: Function0<*>, selected: Set<*>, dnsLabel: String, onDns: Function0<*>, composer: Composer, changed: Int) = runComposable(composer) { Form(stringResource(R.string.add_account), dnsLabel, onDns, null) {
        Button(onClick = { onXtream.invoke() }, enabled = !busy) { Text("${stringResource(R.string.login_method_xtream)} ($xtreamCount)") }
        Button(onClick = { onM3u.invoke() }, enabled = !busy) { Text("${stringResource(R.string.m3u_login_title)} ($m3uCount)") }
        Button(onClick = { onStalker.invoke() }, enabled = !busy) { Text("${stringResource(R.string.stalker_login_title)} ($stalkerCount)") }
        // Continue appears once any method has an account: counts 0, 1 and 0 sum to 1, so it is
        // shown.
        if (xtreamCount + m3uCount + stalkerCount > 0) Button(onClick = { onContinue.invoke() }, enabled = !busy) { Text(stringResource(R.string.continue_action)) }
    } }

    /**
     * The saved accounts of one method, each a clickable row, followed by an add button.
     */
    @JvmStatic
    fun renderLoginForm(accounts: List<*>, title: String, busy: Boolean, onEdit: Function1<Any?, *>, onRemove: Function1<Any?, *>, onAdd: Function0<*>,
        onActions: Function0<*>, onBack: Function0<*>, vm: AuthViewModel, dnsLabel: String, onDns: Function0<*>, composer: Composer, changed: Int) = runComposable(composer) { Form(title, dnsLabel, onDns, onBack) {
        for (account in accounts) {
            // Every element must be an AccountEntity or the cast throws. Rows stop responding to
            // clicks while busy.
            Text((account as AccountEntity).displayName, Modifier.fillMaxWidth().clickable(enabled = !busy) { onEdit.invoke(account) }.padding(vertical = 12.dp))
        }
        Button(onClick = { onAdd.invoke() }, enabled = !busy) { Text(stringResource(R.string.add_account)) }
    } }

    /**
     * The fields show AuthUiState's form values, and each edit goes to its setter. Submit is gated
     * on s.busy, not on the screen's loading flag.
     */
    @JvmStatic
    fun renderXtreamForm(s: AuthUiState, onUser: Function1<Any?, *>, onPass: Function1<Any?, *>, onUrl: Function1<Any?, *>, onName: Function1<Any?, *>,
        onSubmit: Function0<*>, onBack: Function0<*>, dnsLabel: String, onDns: Function0<*>, composer: Composer, changed: Int) = runComposable(composer) { Form(stringResource(R.string.login_method_xtream), dnsLabel, onDns, onBack, s.errorMessage) {
        Field(stringResource(R.string.username_label), s.formUsername, onUser)
        Field(stringResource(R.string.password_label), s.formPassword, onPass)
        Field("URL", s.formServerUrl, onUrl)
        Field(stringResource(R.string.account_name_optional_hint), s.formAccountName, onName)
        Button(onClick = { onSubmit.invoke() }, enabled = !s.busy) { Text(stringResource(R.string.continue_action)) }
    } }

    @JvmStatic
    fun renderM3uForm(s: AuthUiState, onUrl: Function1<Any?, *>, onEpg: Function1<Any?, *>, onName: Function1<Any?, *>, onSubmit: Function0<*>,
        onBack: Function0<*>, dnsLabel: String, onDns: Function0<*>, composer: Composer, changed: Int) = runComposable(composer) { Form(stringResource(R.string.m3u_login_title), dnsLabel, onDns, onBack, s.errorMessage) {
        Field(stringResource(R.string.m3u_url_label), s.formM3uUrl, onUrl)
        Field(stringResource(R.string.m3u_epg_url_label), s.formEpgUrl, onEpg)
        Field(stringResource(R.string.m3u_name_label), s.formM3uName, onName)
        Button(onClick = { onSubmit.invoke() }, enabled = !s.busy) { Text(stringResource(R.string.continue_action)) }
    } }

    /**
     * The same pattern for the Stalker portal, with nine fields each bound to its own form value
     * and setter.
     */
    @JvmStatic
    fun renderStalkerForm(s: AuthUiState, onPortal: Function1<Any?, *>, onMac: Function1<Any?, *>, onName: Function1<Any?, *>, onSerial: Function1<Any?, *>,
        onDevice1: Function1<Any?, *>, onDevice2: Function1<Any?, *>, onSignature: Function1<Any?, *>, onUser: Function1<Any?, *>, onPass: Function1<Any?, *>,
        onSubmit: Function0<*>, onBack: Function0<*>, dnsLabel: String, onDns: Function0<*>, composer: Composer, changed: Int) = runComposable(composer) { Form(stringResource(R.string.stalker_login_title), dnsLabel, onDns, onBack, s.errorMessage) {
        Field(stringResource(R.string.stalker_portal_label), s.formPortalUrl, onPortal)
        Field(stringResource(R.string.stalker_mac_label), s.formMacAddress, onMac)
        Field(stringResource(R.string.stalker_name_label), s.formStalkerName, onName)
        Field(stringResource(R.string.stalker_serial_label), s.formStbSerial, onSerial)
        Field(stringResource(R.string.stalker_deviceid1_label), s.formDeviceId1, onDevice1)
        Field(stringResource(R.string.stalker_deviceid2_label), s.formDeviceId2, onDevice2)
        Field(stringResource(R.string.stalker_signature_label), s.formSignature, onSignature)
        Field(stringResource(R.string.stalker_user_label), s.formStalkerUsername, onUser)
        Field(stringResource(R.string.stalker_pass_label), s.formStalkerPassword, onPass)
        Button(onClick = { onSubmit.invoke() }, enabled = !s.busy) { Text(stringResource(R.string.continue_action)) }
    } }
}

/** The login forms' field setters (AuthViewModel's on*Change references, kinds 8-23). */
class FunctionReferenceWrapper(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * The reference is bound to an AuthViewModel, so boundReceiver holds the view model.
     */
    override fun invoke(p1: Any?): Any? {
        val vm = boundReceiver as AuthViewModel
        // A non-String argument fails the cast here before any state is read.
        val v = p1 as String
        val s = vm.currentState()
        // Read, copy and set: only the one field picked by kind changes, and every other form
        // value is carried over from the state read just before.
        vm.setState(when (kind) {
            8 -> s.copy(formUsername = v)
            9 -> s.copy(formPassword = v)
            10 -> s.copy(formServerUrl = v)
            11 -> s.copy(formAccountName = v)
            12 -> s.copy(formM3uUrl = v)
            13 -> s.copy(formEpgUrl = v)
            14 -> s.copy(formM3uName = v)
            15 -> s.copy(formPortalUrl = v)
            16 -> s.copy(formMacAddress = v)
            17 -> s.copy(formStalkerName = v)
            18 -> s.copy(formStbSerial = v)
            19 -> s.copy(formDeviceId1 = v)
            20 -> s.copy(formDeviceId2 = v)
            21 -> s.copy(formSignature = v)
            22 -> s.copy(formStalkerUsername = v)
            else -> s.copy(formStalkerPassword = v)
        })
        return Unit
    }
}

/** A method's saved-account list (its form when there is none): kind 1 Xtream, 2 M3U, 0 Stalker. */
class LoginMethodAction(private val vm: AuthViewModel, private val accounts: MutableValue, private val step: MutableValue, private val kind: Int) : Function0<Any?> {
    /**
     * For example, Xtream with no saved accounts clears the form and opens XTREAM_FORM; with
     * accounts it opens XTREAM_ACCOUNT_LIST and keeps the fields.
     */
    override fun invoke(): Any? {
        val empty = (accounts.value as List<*>).isEmpty()
        if (empty) vm.clearFormFields()
        step.value = when (kind) {
            1 -> if (empty) AddAccountStep.XTREAM_FORM else AddAccountStep.XTREAM_ACCOUNT_LIST
            2 -> if (empty) AddAccountStep.M3U_FORM else AddAccountStep.M3U_ACCOUNT_LIST
            else -> if (empty) AddAccountStep.STALKER_FORM else AddAccountStep.STALKER_ACCOUNT_LIST
        }
        return Unit
    }
}

/** A new account of the list's method: an empty form (kind 2 Xtream, 3 M3U, 0 Stalker). */
class SelectorAction(private val vm: AuthViewModel, private val step: MutableValue, private val kind: Int) : Function0<Any?> {
    /**
     * Fields are always cleared first, so a new account never starts from an earlier entry.
     */
    override fun invoke(): Any? {
        vm.clearFormFields()
        step.value = when (kind) {
            2 -> AddAccountStep.XTREAM_FORM
            3 -> AddAccountStep.M3U_FORM
            else -> AddAccountStep.STALKER_FORM
        }
        return Unit
    }
}

/** A form's way back: its method's list when it has accounts, else the method choice (kind 7 Xtream, 5 M3U, 6 Stalker). */
class LoginBackAction(private val hints: MutableValue, private val step: MutableValue, private val accounts: MutableValue, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // An empty list wins over the kind: every form with no saved accounts returns to the
        // method choice.
        step.value = if ((accounts.value as List<*>).isEmpty()) AddAccountStep.METHOD_SELECTION else when (kind) {
            7 -> AddAccountStep.XTREAM_ACCOUNT_LIST
            5 -> AddAccountStep.M3U_ACCOUNT_LIST
            else -> AddAccountStep.STALKER_ACCOUNT_LIST
        }
        return Unit
    }
}

/** The method choice's step change (kind 21): the form or list it names, the form's fields cleared. */
class StateUpdateAction2(private val vm: AuthViewModel, private val hints: MutableValue, private val step: MutableValue, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        vm.clearFormFields()
        // The argument must be an AddAccountStep or the cast throws, after the fields were already
        // cleared.
        step.value = p1 as AddAccountStep
        return Unit
    }
}

/** The login steps' small state actions: kinds 0, 12 and 15 take the step back to the method choice; the others raise their flag (a dialog shown). */
class LoginStepAction(private val state: MutableValue, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // The holder receives a step for kinds 0, 12 and 15 and a Boolean for all others, so each
        // kind must be built over a holder of the matching type.
        state.value = if (kind == 0 || kind == 12 || kind == 15) AddAccountStep.METHOD_SELECTION else true
        return Unit
    }
}

/** Raises a login dialog's flag (kinds 27-29). */
class KeyedAction(private val state: MutableValue, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // The kind does not change the result; every instance sets true.
        state.value = true
        return Unit
    }
}

/** An account of a list picked for an action (kinds 4-6): kept in [target], its dialog's flag raised. */
class MapperLambda(private val kind: Int, private val target: MutableValue, private val shown: MutableValue) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The account is stored before the flag is raised, so the dialog that opens already sees
        // its target.
        target.value = p1
        shown.value = true
        return Unit
    }
}
