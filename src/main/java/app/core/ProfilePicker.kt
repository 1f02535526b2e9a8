// The profilePicker route's screen (its body is in no file): pick a profile (its PIN first where set); when managing, add, edit (ProfileEditor) and delete profiles.
package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import tv.iptvtitan.app.R

object ProfilePicker {
    @JvmStatic
    @Composable
    fun Content(vm: SettingsViewModel, manage: Boolean, onContinue: (Long) -> Unit, onBack: (() -> Unit)?) {
        // Each remembered value below lives only as long as this screen stays in composition;
        // nothing here is saved when the screen is left.
        val session = vm.session
        // Keyed on the session, so the default profile is ensured once per session and not again
        // on each recomposition.
        LaunchedEffect(session) { session.ensureDefaultProfile() }
        // Remembered on the session so the flow is not rebuilt on recomposition; the list reads
        // empty until the first emission.
        val profiles by remember(session) { session.remote.observeProfiles() }.collectAsState(emptyList())
        val activeId = session.activeProfile.collectAsState(null).value?.id
        val scope = rememberCoroutineScope()
        // The profile whose PIN is being asked for; the PIN field and its Open button show only
        // while it is set.
        var locked by remember { mutableStateOf<ProfileEntity?>(null) }
        var pin by remember { mutableStateOf("") }
        var name by remember { mutableStateOf("") }
        var notice by remember { mutableStateOf<String?>(null) }
        // Null shows this list; a ProfileEntity opens the editor on it; Unit (the "…" button)
        // opens the editor with no profile, for a new one.
        var editing by remember { mutableStateOf<Any?>(null) }
        // The edited profile as stored now (a PIN set or removed in the editor shows at once)
        if (editing != null) return ProfileEditor.Content(vm, (editing as? ProfileEntity)?.let { e -> profiles.firstOrNull { it.id == e.id } ?: e }, profiles, { editing = null })
        // Resolved here because the coroutines below cannot read resources through composable
        // calls.
        val wrongPin = stringResource(R.string.pin_wrong)
        val maxReached = stringResource(R.string.profile_max_reached, 5)
        val premiumRequired = stringResource(R.string.profile_premium_required)
        val open = { profile: ProfileEntity ->
            scope.launch {
                // checkPin runs only on a second open of the same locked profile. First tap on a
                // PIN profile: locked is another id, so notice clears and the PIN field appears.
                // Tap Open with a bad PIN: the ids match, the check fails, and wrongPin shows with
                // the field emptied.
                if (profile.pinHash != null && (locked?.id != profile.id || !session.checkPin(profile.id, pin))) {
                    notice = if (locked?.id == profile.id) wrongPin else null
                    locked = profile
                    pin = ""
                } else {
                    // The profile is selected before onContinue hands its id on.
                    session.selectProfile(profile.id)
                    onContinue(profile.id)
                }
            }
        }
        Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
            if (onBack != null) TextButton(onClick = { onBack() }) { Text("Back") }
            Text("Profiles")
            for (profile in profiles) {
                Row {
                    TextButton(onClick = { open(profile) }) {
                        // A blank name shows as "Profile 3" for id 3, then a check mark if active
                        // and a lock if it has a PIN.
                        Text(profile.name.ifBlank { "Profile ${profile.id}" } + (if (profile.id == activeId) " ✓" else "") + (if (profile.pinHash != null) " 🔒" else ""))
                    }
                    if (manage) TextButton(onClick = { editing = profile }) { Text(stringResource(R.string.profile_edit)) }
                    // Hidden while only one profile is listed, so the last one offers no Delete.
                    if (manage && profiles.size > 1) TextButton(onClick = { scope.launch { session.runSync(profile.id) } }) { Text("Delete") }
                }
            }
            locked?.let { profile ->
                OutlinedTextField(pin, { pin = it }, label = { Text(stringResource(R.string.pin_enter)) })
                Button(onClick = { open(profile) }) { Text("Open") }
            }
            if (manage) {
                OutlinedTextField(name, { name = it }, label = { Text(stringResource(R.string.profile_name_label)) })
                Button(onClick = {
                    scope.launch {
                        val id = session.createProfile(name, ProfileEntity.DEFAULT_AVATAR_ID, ProfileEntity.DEFAULT_COLOR_ARGB, null)
                        // A negative id means creation failed: with 5 or more profiles listed the
                        // limit message shows, otherwise the premium one.
                        notice = if (id >= 0L) null else if (profiles.size >= 5) maxReached else premiumRequired
                        // The name is kept after a failure, so it can be submitted again.
                        if (id >= 0L) name = ""
                    }
                }, enabled = name.isNotBlank()) { Text(stringResource(R.string.profile_new_title)) }
                TextButton(onClick = { editing = Unit }) { Text(stringResource(R.string.profile_new_title) + "…") }
            }
            notice?.let { Text(it) }
        }
    }
}
