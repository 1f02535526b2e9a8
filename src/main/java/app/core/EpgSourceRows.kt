package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** A row's click callback as the kind-switched rows cast their remembered lambdas (a Function0). */
interface ClickCallback : Function0<Unit>

/**
 * The EPG source list's row actions (ContentLambda5 kind 1): 2 selects the entry, 3 syncs the entry's source (EpgSyncJob
 * kind 1), 4 puts the entry in the given state (the row's edit target). Kind 0 (an option row) has no creator.
 */
class ItemActionLambda(private val kind: Int, private val first: Any?, private val second: Any?) : ClickCallback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            2 -> (first as Function1<Any?, Any?>).invoke(second)
            3 -> (first as SyncManager).let { m -> m.viewModelScope.launch { EpgSyncJob(1, 0L, (second as EpgSourceEntity).id, 0, null, m).run(null) } }
            4 -> (second as MutableState<Any?>).value = first
            else -> throw UnsupportedOperationException("ItemActionLambda kind $kind has no body in this build")
        }
    }
}

/**
 * The EPG source row's enable switch (kind 13, ContentLambda5 kind 1): launches on the SyncManager's scope the first
 * commit's ScheduledSyncJob kind 0 (api.updateSourceEnabled(entry id, checked)).
 */
class PairLambda(private val kind: Int, private val first: Any?, private val second: Any?) : ValueCallback {
    override fun invoke(value: Any?) {
        when (kind) {
            13 -> (first as SyncManager).let { m -> m.viewModelScope.launch { ScheduledSyncJob(0, m, (second as EpgSourceEntity).id, value as Boolean).run() } }
            else -> throw UnsupportedOperationException("PairLambda kind $kind has no body in this build")
        }
    }
}

/** One EPG source in the sources list: its address, last error, enable switch, sync and edit actions. */
object EntryRows {
    @JvmStatic
    @Composable
    fun entryRow(
        entry: EpgSourceEntity,
        isSelected: Boolean,
        onClick: ClickCallback,
        onAction: ClickCallback,
        onStateAction: ClickCallback,
        onToggle: ValueCallback,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable { onClick() }.padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected = isSelected, onClick = { onClick() })
            Column(modifier = Modifier.weight(1f)) {
                Text(entry.url ?: "", style = MaterialTheme.typography.bodyLarge, maxLines = 1)
                val error = entry.lastError
                if (!error.isNullOrEmpty()) {
                    Text(error, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.error, maxLines = 2)
                }
            }
            Switch(checked = entry.isEnabled, onCheckedChange = { onToggle.invoke(it) })
            IconButton(onClick = { onAction() }) { Icon(Icons.Filled.Refresh, contentDescription = null) }
            IconButton(onClick = { onStateAction() }) { Icon(Icons.Filled.Edit, contentDescription = null) }
        }
    }
}

/** The EPG sources list's trailing item (ActionContinuation kind 3): space below the last row. */
object ItemContents {
    @JvmField
    val content: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }
}
