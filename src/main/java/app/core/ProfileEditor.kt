// The profile editor (its entry is in no file): ProfileEditorContent over the editor's states, its handlers, tiles, labels and dialogs.
package app.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.launch
import tv.iptvtitan.app.R

/**
 * Holds the editor's composables and the shared label and content lambdas that its tiles and
 * buttons use. Content builds one list of state slots, and Dialogs and the handler classes below
 * read and write those same slots.
 */
object ProfileEditor {
    /** The editor for [profile] (null: a new one) among [profiles]; [onDismiss] closes it. */
    @JvmStatic
    @Composable
    fun Content(vm: SettingsViewModel, profile: ProfileEntity?, profiles: List<ProfileEntity>, onDismiss: () -> Unit) {
        val context = LocalContext.current
        // kept across the profile's own updates (its PIN), so the fields being edited stay
        val s = remember(profile?.id) {
            // Ten slots, in this order: 0 name, 1 avatar id, 2 colour, 3 busy flag, 4 picked
            // photo, 5 a slot that starts null and goes only to ProfileEditorContent, 6 copy
            // dialog open, 7 PIN dialog mode, 8 PIN text, 9 delete dialog open.
            listOf(profile?.name ?: "", profile?.avatarId ?: ProfileEntity.DEFAULT_AVATAR_ID, profile?.colorArgb ?: ProfileEntity.DEFAULT_COLOR_ARGB,
                false, null, null, false, null, "", false).map { States.mutable(it) }
        }
        // Only the first five slots get names; the rest are passed by index, so this order must
        // match the parameter order of both ProfileEditorContent and Dialogs.
        val name = s[0]; val avatar = s[1]; val color = s[2]; val busy = s[3]; val photo = s[4]
        // The holders are remembered, so the forwarders built from them stay the same objects,
        // while the launchers inside them are reassigned on every composition.
        val holders = remember { listOf(LauncherHolder(), LauncherHolder()) }
        // A picked image both keeps the photo and selects its key as the avatar, which
        // ProfileSaveHandler later checks with photo.key == avatarId. A null image (a cancelled
        // pick, or a file that can't be read or is too large) changes neither slot.
        val onPicked = { image: CachedImage? -> if (image != null) { photo.value = image; avatar.value = image.key } }
        // GetContent gives a Uri, or null when cancelled; readImage decodes it and re-encodes it
        // as a scaled JPEG.
        val gallery = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> onPicked(uri?.let { readImage(context, it) }) }
        // TakePicturePreview gives a Bitmap, or null when cancelled, which goes straight to jpeg.
        val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap -> onPicked(bitmap?.let { jpeg(it) }) }
        holders[0].activityLauncher = ActivityLauncher { gallery.launch(it as String) }
        holders[1].activityLauncher = ActivityLauncher { camera.launch(null) }
        // Position order decides the move buttons. For example, with three profiles, index 0
        // enables only move down and index 2 only move up. An index of -1 (no listed profile has
        // this id) enables neither.
        val sorted = profiles.sortedBy { it.position }
        val index = sorted.indexOfFirst { it.id == profile?.id }
        // A new profile's default name counts the existing profiles: with 2 it is "Profile 3". The
        // custom-avatar flag is taken from the avatar slot at this composition.
        val body = ProfileEditorContent(profile, onDismiss, name, profiles, busy, { busy.value = false }, profiles.size, vm, avatar, color,
            isCustomAvatarKey(avatar.value as String), LauncherCallbackForwarder(holders[0]), CameraLauncher(holders[1]), photo, s[5],
            s[6], s[7], s[8], index > 0, index >= 0 && index < sorted.size - 1, context, "Profile ${profiles.size + 1}", s[9])
        (body as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
        // The dialogs exist only for an existing profile, because copy, PIN and delete all act on
        // its id.
        if (profile != null) Dialogs(vm, profile, profiles, s[6], s[7], s[8], s[9], onDismiss)
    }

    /** The dialogs the editor's buttons open: copy settings from another profile, the PIN, and deleting the profile. */
    @Composable
    private fun Dialogs(vm: SettingsViewModel, profile: ProfileEntity, profiles: List<ProfileEntity>, copyOpen: MutableValue, pinMode: MutableValue,
                        pinText: MutableValue, deleteOpen: MutableValue, onDismiss: () -> Unit) {
        val context = LocalContext.current
        val session = vm.session
        // The blocks run in the view model's scope, so they outlive the dialog, which is closed
        // before they start.
        val launch = { block: suspend () -> Unit -> vm.viewModelScope.launch { block() }; Unit }
        // The dialog shows only when its slot is exactly true. Its single button closes it; the
        // copy itself starts from the list below.
        if (copyOpen.value == true) AlertDialog({ copyOpen.value = false }, { TextButton({ copyOpen.value = false }) { Text(stringResource(R.string.cancel)) } },
            title = { Text(stringResource(R.string.profile_copy_settings_from)) },
            text = {
                Column {
                    // Each other profile is a source button. A pick closes the dialog and copies
                    // that profile's settings onto this one; the toast appears only after
                    // copySettings returns.
                    for (other in profiles.filter { it.id != profile.id }) TextButton({
                        copyOpen.value = false
                        launch {
                            session.serverApi.copySettings(other.id, profile.id)
                            Toast.makeText(context, R.string.profile_copy_settings_done, Toast.LENGTH_SHORT).show()
                        }
                    }) { Text(other.name) }
                }
            })
        // Null hides the PIN dialog; PinDialogOpener sets 11, 12 or 13.
        val mode = pinMode.value as Int?
        if (mode != null) AlertDialog({ pinMode.value = null }, {
            TextButton({
                // The typed PIN is read before the dialog closes, so the launched block uses
                // exactly what was in the field.
                val pin = pinText.value as String
                pinMode.value = null
                launch {
                    // Mode 13 (remove) first checks the typed PIN as the current one. A wrong PIN
                    // only shows a toast; a right one clears the PIN with null. Modes 11 and 12
                    // store the typed text as the new PIN without a check.
                    if (mode == 13 && !session.checkPin(profile.id, pin)) Toast.makeText(context, R.string.pin_wrong, Toast.LENGTH_SHORT).show()
                    else session.updatePin(profile.id, if (mode == 13) null else pin)
                }
            }) { Text(stringResource(R.string.save)) }
        }, title = { Text(stringResource(R.string.profile_pin_section)) },
            text = { OutlinedTextField(pinText.value as String, { pinText.value = it }, label = { Text(stringResource(if (mode == 13) R.string.pin_current else R.string.pin_new)) }) })
        // Confirming runs runSync on this profile's id, and the editor closes only when that
        // returns true.
        if (deleteOpen.value == true) AlertDialog({ deleteOpen.value = false }, {
            TextButton({
                deleteOpen.value = false
                launch { if (session.runSync(profile.id)) onDismiss() }
            }) { Text(profile.name) }
        }, dismissButton = { TextButton({ deleteOpen.value = false }) { Text(stringResource(R.string.cancel)) } },
            title = { Text(stringResource(R.string.profile_delete_confirm_title)) })
    }

    /** A picked image as a custom avatar: scaled to 256 px at most and compressed to JPEG (the avatar store keeps at most 64 KiB). */
    private fun readImage(context: Context, uri: Uri): CachedImage? = try {
        // A null stream or a null decoded bitmap gives null, and so does any exception while
        // reading.
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }?.let { jpeg(it) }
    } catch (e: Exception) {
        null
    }

    private fun jpeg(bitmap: Bitmap): CachedImage? {
        // The longest side is scaled to 256 px at most, never up. For example, 1024×768 gives a
        // scale of 0.25 and a 256×192 bitmap, while 200×100 keeps a scale of 1. The maxOf(1, ...)
        // keeps each side at least 1 px: 2000×4 would round the height to 0 and becomes 1.
        val scale = minOf(1f, 256f / maxOf(bitmap.width, bitmap.height))
        val scaled = Bitmap.createScaledBitmap(bitmap, maxOf(1, (bitmap.width * scale).toInt()), maxOf(1, (bitmap.height * scale).toInt()), true)
        // Compressed as JPEG at quality 80.
        val bytes = ByteArrayOutputStream().also { scaled.compress(Bitmap.CompressFormat.JPEG, 80, it) }.toByteArray()
        // The same 65536-byte bound and key derivation that saveAvatar checks, so an image
        // accepted here passes its size and key tests.
        return if (bytes.isEmpty() || bytes.size > 65536) null else CachedImage(avatarKeyOf(bytes), bytes)
    }

    /** A square tile of [color], ringed when [selected], that [onClick] picks. */
    @JvmStatic
    @Composable
    fun selectableTile(selected: Boolean, color: Long, onClick: Function0<*>, content: @Composable () -> Unit) {
        // The Long is read as Compose's packed colour value, so callers pass it already converted,
        // as ListRowLambda does through ComposeDrawer.toColor. The white ring marks the selection.
        Box(Modifier.size(48.dp).background(Color(color.toULong()), CircleShape)
            .then(if (selected) Modifier.border(3.dp, Color.White, CircleShape) else Modifier).clickable { onClick.invoke() },
            contentAlignment = Alignment.Center) { content() }
    }

    /** An outlined text field with [label]. */
    @JvmStatic
    @Composable
    fun textField(value: String, onValueChange: Function1<String, *>, modifier: Modifier, label: @Composable () -> Unit, singleLine: Boolean) {
        OutlinedTextField(value, { onValueChange.invoke(it) }, modifier, label = label, singleLine = singleLine)
    }

    /** The accounts (playlists) that belong to [profile]. */
    @JvmStatic
    @Composable
    fun accountsSection(profile: ProfileEntity, profiles: List<*>, vm: SettingsViewModel, onChanged: Function0<*>) {
        // Keeps the view model's items whose profileId is this profile's, and recomposes whenever
        // itemsFlow emits.
        val accounts = vm.itemsFlow.collectAsState().value.filter { it.profileId == profile.id }
        Text(stringResource(R.string.profiles_settings_section))
        for (account in accounts) Text(account.displayName)
    }

    /** An avatar's picture: a pack's drawable, else its id. */
    @Composable
    fun avatarImage(avatar: String) {
        // An id missing from the catalogue shows the text after its first '_': "av_07" shows "07",
        // and an id with no '_' shows whole.
        val drawable = ProfileCatalog.avatars[avatar] as Int?
        if (drawable != null) Image(painterResource(drawable), avatar, Modifier.size(40.dp)) else Text(avatar.substringAfter('_'))
    }

    /**
     * The key is not read; the cast expects the compiled composable lambda to be a
     * ComposableLambda.
     */
    private fun label(key: Int, text: @Composable RowScope.() -> Unit): ComposableLambda = text as ComposableLambda

    private fun content(key: Int, content: @Composable () -> Unit): ComposableLambda = content as ComposableLambda

    /**
     * These are built once with the object and shared by every editor's tiles and buttons.
     */
    @JvmField val closeIconContent: ComposableLambda = content(0x70e0) { Icon(Icons.Filled.Close, null) }
    @JvmField val footerActionContent: ComposableLambda = content(0x70e1) { Icon(Icons.Filled.Delete, null) }
    @JvmField val nameFieldLabel: ComposableLambda = content(0x70e2) { Text(stringResource(R.string.profile_name_label)) }
    @JvmField val noCopySourceLabel: ComposableLambda = content(0x70e3) { Text("None") }
    @JvmField val pickPhotoContent = label(0x70e4) { Text("Choose photo") }
    @JvmField val clearPhotoContent = label(0x70e5) { Text("Remove photo") }
    @JvmField val otherProfilesActionContent = label(0x70e6) { Text(stringResource(R.string.profile_copy_settings_from)) }
    @JvmField val setPinContent = label(0x70e7) { Text("Set PIN") }
    @JvmField val changePinContent = label(0x70e8) { Text("Change PIN") }
    @JvmField val removePinContent = label(0x70e9) { Text("Remove PIN") }
    @JvmField val moveUpContent = label(0x70ea) { Text("Move up") }
    @JvmField val moveDownContent = label(0x70eb) { Text("Move down") }
    @JvmField val cancelContent = label(0x70ec) { Text(stringResource(R.string.cancel)) }
    @JvmField val saveContent = label(0x70ed) { Text(stringResource(R.string.save)) }
}

/** The camera's picture launcher (TakePicturePreview) the editor's photo tile opens. */
class CameraLauncher(private val holder: LauncherHolder) {
    /**
     * TakePicturePreview takes no input, hence null. Nothing happens while the holder has no
     * launcher yet.
     */
    fun launch() = holder.activityLauncher?.launch(null)
}

/** The name field's change: the typed text into [state]. */
class TextStateSetter(private val state: MutableValue, @Suppress("UNUSED_PARAMETER") kind: Int) : Function1<Any?, Unit> {
    /**
     * The text is stored exactly as typed; trimming and the default name are left to
     * ProfileSaveHandler.
     */
    override fun invoke(text: Any?) = state.setValue(text)
}

/** A built-in avatar tile's click: [avatar] becomes the selection. */
class AvatarSelectHandler(private val avatar: String, private val selected: MutableValue, @Suppress("UNUSED_PARAMETER") kind: Int) : Function0<Unit> {
    override fun invoke() = selected.setValue(avatar)
}

/** A colour swatch's click: [color] becomes the selection. */
class ColorSelectHandler(private val color: Long, private val selected: MutableValue) : Function0<Unit> {
    override fun invoke() = selected.setValue(color)
}

/** The copy-settings chips: "none" clears the source, a profile's chip picks it. */
class CopySourceReset(private val source: MutableValue, @Suppress("UNUSED_PARAMETER") kind: Int) : Function0<Unit> {
    override fun invoke() = source.setValue(null)
}

/**
 * Stores the profile's id as the copy source, which createProfile receives when a new profile is
 * saved.
 */
class CopySourceSelect(private val profile: ProfileEntity, private val source: MutableValue, @Suppress("UNUSED_PARAMETER") kind: Int) : Function0<Unit> {
    override fun invoke() = source.setValue(profile.id)
}

/** The PIN buttons (kind 11 set, 12 change, 13 remove): open the PIN dialog in that mode with an empty field. */
class PinDialogOpener(private val kind: Int, private val mode: MutableValue, private val text: MutableValue) : Function0<Unit> {
    /**
     * The text is cleared first, so the dialog opens empty even after an earlier use.
     */
    override fun invoke() {
        text.setValue("")
        mode.setValue(kind)
    }
}

/** Kind 5 opens the copy-settings dialog, kind 4 the delete dialog ([dialog]), unless a change is running ([busy]). */
class ProfileActionHandler(private val onChanged: Function0<*>, private val busy: ValueSupplier, private val dialog: MutableValue,
                           @Suppress("UNUSED_PARAMETER") kind: Int) : Function0<Unit> {
    override fun invoke() {
        // Neither onChanged nor kind is read; the dialog opens only while the busy flag isn't
        // true.
        if (busy.value != true) dialog.setValue(true)
    }
}

/** The photo tile (kind 0: the camera) and the pick-photo button (kind 1: the gallery), unless a change is running. */
class PhotoPickHandler(private val gallery: LauncherCallbackForwarder, private val camera: CameraLauncher, private val onChanged: Function0<*>,
                       private val busy: ValueSupplier, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        if (busy.value == true) return
        // Kind 0 opens the camera; any other kind opens the gallery for images.
        if (kind == 0) camera.launch() else gallery.deliver("image/*")
    }
}

/** Moves [profile] one place up (direction 0) or down among the profiles by position, then [onChanged]. */
class ProfileMoveHandler(private val vm: SettingsViewModel, private val profile: ProfileEntity, private val onChanged: Function0<*>,
                         private val busy: ValueSupplier, private val direction: Int) : Function0<Unit> {
    override fun invoke() {
        // The busy flag is set before launching, so a second tap during the move returns at once.
        if (busy.value == true) return
        (busy as MutableValue).setValue(true)
        vm.viewModelScope.launch {
            try {
                // Reorders the list fetched fresh from the remote source, sorted by position,
                // rather than the list on screen.
                val ids = ArrayList(vm.session.remote.fetchProfiles().sortedBy { it.position }.map { it.id })
                val i = ids.indexOf(profile.id)
                // For example, with ids [7, 3, 9] and this profile at i = 1, up gives j = 0 and
                // [3, 7, 9], and down gives j = 2 and [7, 9, 3]. Moving the top one up gives j =
                // -1, and a missing profile gives i = -1; in both cases nothing is scheduled.
                val j = if (direction == 0) i - 1 else i + 1
                if (i >= 0 && j in ids.indices) {
                    java.util.Collections.swap(ids, i, j)
                    // scheduleSync gets the whole reordered list of ids.
                    vm.session.scheduleSync(ids)
                }
            } finally {
                (busy as MutableValue).setValue(false)
            }
            // Runs after the busy flag is cleared, including when nothing moved. It is not reached
            // when the fetch throws, since the exception leaves through the finally block.
            onChanged.invoke()
        }
    }
}

/**
 * Save: the name (else [defaultName]), avatar and colour of a new profile (created with the settings of the copy source)
 * or of [profile]; a picked photo becomes the profile's custom avatar once ConfigRepository lets it upload; then [onChanged]
 * and [onDismiss].
 */
class ProfileSaveHandler(private val profile: ProfileEntity?, private val vm: SettingsViewModel, private val onDismiss: Function0<*>,
                         private val onChanged: Function0<*>, private val name: MutableValue, private val avatar: MutableValue,
                         private val color: MutableValue, private val copySource: MutableValue, private val photo: MutableValue,
                         private val context: Context, private val defaultName: String, private val busy: ValueSupplier) : Function0<Unit> {
    override fun invoke() {
        if (busy.value == true) return
        (busy as MutableValue).setValue(true)
        // An empty or whitespace-only name falls back to the default, for example "Profile 3".
        val title = (name.value as String?).orEmpty().trim().ifEmpty { defaultName }
        val avatarId = avatar.value as String
        val argb = (color.value as Number).toLong()
        val picked = photo.value as CachedImage?
        val session = vm.session
        vm.viewModelScope.launch {
            try {
                // The photo counts only while its key is still the selected avatar. Clicking a
                // built-in tile after picking a photo drops the photo.
                val photo = picked?.takeIf { it.key == avatarId }
                // With a photo, the profile is saved first with its old avatar, or the first
                // default for a new profile; the photo key replaces it only after the steps below
                // succeed.
                val plain = if (photo == null) avatarId else profile?.avatarId ?: DefaultLabel.avatars[0]
                // A new profile is created with the copy source's settings. An existing one is
                // updated through its remote entity, and if findByCloudId finds none, nothing is
                // applied but its id is still used.
                val id = if (profile == null) session.createProfile(title, plain, argb, copySource.value as Long?)
                else profile.id.also { id -> session.remote.findByCloudId(id)?.let { session.applyServerState(it.copy(name = title, avatarId = plain, colorArgb = argb)) } }
                // A negative id means creation was refused. Five or more profiles shows the
                // maximum message with 5, otherwise the premium message; the return skips
                // onChanged and onDismiss, while finally still clears the busy flag.
                if (id < 0L) {
                    val full = session.remote.count() >= 5
                    Toast.makeText(context, if (full) context.getString(R.string.profile_max_reached, 5) else context.getString(R.string.profile_premium_required), Toast.LENGTH_SHORT).show()
                    return@launch
                }
                // Upload, local save and applying the key run in order, each only if the one
                // before returned true.
                if (photo != null && session.uploadPickedProfileAvatar(id, photo) && session.config.saveAvatar(photo.key, photo.bytes))
                    session.remote.findByCloudId(id)?.let { session.applyServerState(it.copy(avatarId = photo.key)) }
                // These run even when the photo steps failed.
                onChanged.invoke()
                onDismiss.invoke()
            } finally {
                (busy as MutableValue).setValue(false)
            }
        }
    }
}

/** A built-in avatar's tile content. */
class AvatarTileContent(private val avatar: String, private val color: MutableValue, @Suppress("UNUSED_PARAMETER") kind: Int) : Function2<Composer, Int, Unit> {
    /**
     * The colour slot isn't read here.
     */
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) { ProfileEditor.avatarImage(avatar) }
}

/** The picked photo's tile content. */
class PhotoTileContent(@Suppress("UNUSED_PARAMETER") kind: Int, private val avatar: MutableValue, private val color: MutableValue) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) { Text("Photo") }
}

/** A colour swatch's content: a check on the selected colour. */
class ColorSwatchContent(private val color: Long, private val selected: MutableValue) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) {
        // Compared as Long, so an Int or a Long in the slot matches alike.
        if ((selected.value as Number).toLong() == color) Icon(Icons.Filled.Check, null, tint = Color.White)
    }
}

/** A copy-source chip's label: the profile's name. */
class ProfileChipLabel(private val profile: ProfileEntity, @Suppress("UNUSED_PARAMETER") kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = runComposable(composer) { Text(profile.name) }
}

/** An avatar pack's key for a lazy row item: the avatar id itself (kind 27). */
class IndexKeyLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : Function1<Any?, Any?> {
    /**
     * The item itself, the avatar id, is the row key.
     */
    override fun invoke(item: Any?): Any? = item
}

/** An avatar pack's lazy row item (kind 2): the avatar's tile, picked into [selected] on a click. */
class ListRowLambda(private val avatars: List<*>, private val selected: MutableValue, private val color: MutableValue, private val kind: Int) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /** ActionDispatcher2 kind 27's row (a kind no file builds): refuses. */
    constructor(values: List<*>, mapper: ItemMapper, state: MutableValue) : this(values, state, state, 27)

    /**
     * Kind 27 throws; any other kind draws the tile of avatars[index].
     */
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = if (kind == 27) throw UnsupportedOperationException() else runComposable(composer) {
        val avatar = avatars[index] as String
        // Every tile is filled with the chosen colour, and the one whose id equals the avatar slot
        // is ringed.
        ProfileEditor.selectableTile(selected.value == avatar, ComposeDrawer.toColor((color.value as Number).toLong()), { selected.setValue(avatar) }) {
            ProfileEditor.avatarImage(avatar)
        }
    }
}
