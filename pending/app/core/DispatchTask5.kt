/*
 * Casts the untyped payload according to kind and applies the force flag. Kinds 0 and 1 pass it to
 * a store setter, and kind 1 discards any exception. Kind 2 sends a FlagUpdate, and every other
 * kind copies the current selection to the clipboard.
 */
package app.core

internal class DispatchTask5(
    private val payload: Any,
    private val kind: Int,
    private val force: Boolean,
) {
    suspend fun run() {

when (kind) {
    0 -> (payload as PlaybackSession).store.setEnabled(force)
    1 -> try {
        (payload as PlaybackController).store.setActive(force)
    } catch (e: Exception) {
        // Failures are ignored.
    }
    2 -> (payload as SettingsViewModel).tokenStore.update(FlagUpdate(force, 2))
    else -> {
        val holder = payload as SenderHolder
        var copiedText: StyledText? = null
        // Copies only a non-empty selection, and never from text under a MaskedTransformation.
        if (!holder.value.selection.collapsed && holder.transformation !is MaskedTransformation) {
            copiedText = holder.value.selectedText()
            if (force) {
                // Collapse the selection to its end after copying.
                val end = holder.value.selection.max
                val newValue = SenderHolder.createValue(holder.value.text, SelectionRange(end, end))
                holder.onValueChange(newValue)
                // Selection handles are hidden once the selection is collapsed.
                holder.setHandleMode(HandleMode.None)
            }
        }
        if (copiedText != null) {
            val clipboard = holder.clipboard
            // With no clipboard the copied text is dropped, even though the collapse has already
            // happened.
            if (clipboard != null) {
                val content = copiedText.toClipContent()
                (clipboard as PlatformClipboard).setClip(content)
            }
        }
    }
}
    }
}
