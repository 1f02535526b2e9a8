// The custom-category picker's entry: the account's channels (movies, series) and their categories (by name) loaded, the picker composed, Save stored.
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import kotlinx.coroutines.launch

object CustomCategoryPickerEntry {
    /**
     * Gives the table to list items from and its id column: series rows use seriesId, and movies
     * and channels use streamId.
     */
    private fun table(kind: MediaKind) = when (kind) { MediaKind.MOVIES -> "movies" to "streamId"; MediaKind.SERIES -> "series" to "seriesId"; else -> "channels" to "streamId" }
    /**
     * Gives the category-name table that matches the table chosen by table().
     */
    private fun categoryTable(kind: MediaKind) = when (kind) { MediaKind.MOVIES -> "vod_categories"; MediaKind.SERIES -> "series_categories"; else -> "live_categories" }

    /** Stores a new custom category of [kind]: its row, its picked categories, excluded and added items, and the added items' order. */
    suspend fun save(db: RoomDatabase, accountId: Long, kind: MediaKind, name: String, categories: List<String>, excluded: List<String>, added: List<String>,
                     ordered: List<PickerItem>) = performSuspending(db, false, true) { c ->
        val position = c.prepare("SELECT COUNT(*) FROM custom_categories WHERE accountId = ? AND contentType = ?").use {
            // The new category's position is the number of this account's categories of the same
            // type, which puts it last; for example, three existing categories give position 3.
            it.bindLong(1, accountId); it.bindText(2, kind.contentType); it.step(); it.getLong(0)
        }
        // Both this insert and the ones below run inside the single write transaction opened by
        // performSuspending.
        c.prepare("INSERT INTO custom_categories (accountId, contentType, name, position, createdAt, cloudId) VALUES (?, ?, ?, ?, ?, NULL)").use {
            it.bindLong(1, accountId); it.bindText(2, kind.contentType); it.bindText(3, name); it.bindLong(4, position)
            it.bindLong(5, System.currentTimeMillis()); it.step()
        }
        // Reads the rowid of the insert just above on the same connection, so it must run right
        // after that insert.
        val id = c.prepare("SELECT last_insert_rowid()").use { it.step(); it.getLong(0) }
        // Writes one item row for each reference, in this order: picked categories, then added
        // channels, then excluded ones.
        for ((type, refs) in listOf("CATEGORY_REF" to categories, "CHANNEL" to added, "EXCLUDED_CHANNEL" to excluded)) for (ref in refs)
            c.prepare("INSERT INTO custom_category_items (customCategoryId, accountId, itemType, referenceId) VALUES (?, ?, ?, ?)").use {
                it.bindLong(1, id); it.bindLong(2, accountId); it.bindText(3, type); it.bindText(4, ref); it.step()
            }
        ordered.forEachIndexed { i, item ->
            c.prepare("INSERT OR REPLACE INTO custom_channel_order (customCategoryId, streamId, position) VALUES (?, ?, ?)").use {
                // Each item id comes from a numeric column read in Content, so toLong parses it; a
                // non-numeric id would throw here and end the transaction.
                it.bindLong(1, id); it.bindLong(2, item.id.toLong()); it.bindLong(3, i.toLong()); it.step()
            }
        }
        // The transaction returns the new category's id.
        id
    }

    /** The picker creating a custom category of [kind] in account [accountId]; closed by [onDismiss] (also after Save). */
    @Composable
    fun Content(db: RoomDatabase, accountId: Long, kind: MediaKind, onDismiss: () -> Unit) {
        val items = remember { Repository() }
        val categoryList = remember { Repository() }
        // Builds fourteen states: indexes 0 (name) and 4 (query) start empty, 1 starts on the
        // categories tab, 3 (loading) starts true, 5 and 6 start null, and every other one starts
        // false.
        val v = remember { Array(14) { i -> States.mutable(when (i) { 0, 4 -> ""; 1 -> PickerTab.CATEGORIES; 3 -> true; 5, 6 -> null; else -> false }) } }
        val name = v[0]; val tab = v[1]; val selectedOnly = v[2]; val loading = v[3]; val query = v[4]; val results = v[5]
        val picked = remember { Array(4) { Repository() } }
        // The destructuring follows array order, so the repositories are, in order, categories,
        // added, excluded and ordered.
        val (categories, added, excluded, ordered) = picked
        // Runs again whenever the account or kind changes.
        LaunchedEffect(accountId, kind) {
            val (t, id) = table(kind)
            val rows = performSuspending(db, true, false) { c ->
                c.prepare("SELECT $id, name, categoryId FROM $t WHERE accountId = ? ORDER BY name").use { s ->
                    s.bindLong(1, accountId)
                    // Rows come sorted by name; a null categoryId stays null.
                    buildList { while (s.step()) add(PickerItem(s.getLong(0).toString(), s.getText(1), if (s.isNull(2)) null else s.getText(2))) }
                }
            }
            val names = performSuspending(db, true, false) { c ->
                c.prepare("SELECT category_id, category_name FROM ${categoryTable(kind)} WHERE accountId = ?").use { s ->
                    s.bindLong(1, accountId)
                    // Maps each category id to its name.
                    buildMap { while (s.step()) put(s.getText(0), s.getText(1)) }
                }
            }
            items.addAll(rows)
            // Makes one entry per distinct category id, in order of first appearance among the
            // name-sorted items; an id with no name row shows the id itself.
            categoryList.addAll(rows.mapNotNull { it.categoryId }.distinct().map { PickerItem(it, names[it] ?: it) })
            loading.value = false
        }
        val q = (query.value as String).trim()
        // A trimmed query of at least two characters filters items by name, ignoring case; for
        // example "a" gives null and "ab" matches "Cable".
        LaunchedEffect(q) { results.value = if (q.length >= 2) items.filter { (it as PickerItem).name.contains(q, true) } else null }
        val addedIds = added.toList()
        // Keyed on the list of added ids, so it runs again whenever that list's contents change.
        LaunchedEffect(addedIds) {
            ordered.removeAll { (it as PickerItem).id !in addedIds }
            // Keeps the existing order and adds each newly added id at the end; ids that match no
            // loaded item are skipped.
            for (ref in addedIds) if (ordered.none { (it as PickerItem).id == ref }) items.firstOrNull { (it as PickerItem).id == ref }?.let { ordered.add(it) }
        }
        val scope = rememberCoroutineScope()
        // The save is launched on the composition's scope and is not awaited.
        val onSave = ReorderCallback { title, cats, excl, add, order -> scope.launch { save(db, accountId, kind, title, cats, excl, add, order) } }
        // Holds the ids of items whose category is picked and that are not excluded.
        val inCategories = items.filter { (it as PickerItem).categoryId in categories && it.id !in excluded }.map { (it as PickerItem).id }.toSet()
        val shownCategories = if (q.length >= 2) categoryList.filter { (it as PickerItem).name.contains(q, true) } else categoryList.toList()
        // Save is enabled only while the name has a non-blank character.
        CustomCategoryPickerScreen(name, items, shownCategories, items.toList(), null, ordered, null, false, onDismiss, categories, kind, inCategories,
            added, tab, selectedOnly, query, loading, results, v[7], excluded, v[6], v[8], v[9], remember { emptyList<Any>() }, v[10], null,
            (name.value as String).isNotBlank(), onSave, v[11]).invoke(currentComposer, 0)
    }
}
