/*
 * Splits fetched items into the given groups. Variant 0 fetches through
 * CatalogFilter.groupAndFetchSources and variant 1 through SeriesViewModel.matchEpisodes, both by
 * casting the same ViewModel. If FontProvider gives a secondary comparator for sortSpec, the items
 * are sorted once before grouping, so every group keeps that order. Each group is then paired with
 * the items whose variant.getVariant() equals its getAccountId(), and it is copied with its
 * selection flag and item count.
 */
package app.core

import java.util.ArrayList
import java.util.Comparator
import androidx.lifecycle.ViewModel as CloseableViewModel
import app.core.SortOrder as ItemMapper2
import app.core.HomeSortProvider as FontProvider
import app.core.HomeVariantSource as CatalogFilter
import app.core.HomeVariantItem as VariantItem
import app.core.HomeVariantItem as EpisodeItem
import app.core.HomeItemSelectors as ItemSelectors

class SortedGroupsBuilder(
    private val variant: Int,
    private val groups: List<PlaylistSectionInfo>,
    private val function: CloseableViewModel
) : suspend (List<Any>, Set<String>, ItemMapper2) -> List<ObjectPair<PlaylistSectionInfo, List<Any>>> {

    override suspend fun invoke(
        items: List<Any>,
        selectedIds: Set<String>,
        sortSpec: ItemMapper2
    ): List<ObjectPair<PlaylistSectionInfo, List<Any>>> {
        val provider = FontProvider
        
        // A ViewModel of the wrong type for the variant throws ClassCastException here.
        val fetched: List<Any> = when (variant) {
            0 -> (function as CatalogFilter).groupAndFetchSources(items)
            else -> (function as SeriesViewModel).matchEpisodes(items)
        }
        
        // The selector chosen to match the item type is passed to ComparatorAdapter together with
        // the comparator.
        val selector = if (variant == 0) ItemSelectors.VARIANT_ITEM_KEY else ItemSelectors.EPISODE_ITEM_KEY
        val comparator: Comparator<Any>? = provider.secondaryComparator(sortSpec)
        
        var sorted: List<Any> = fetched
        // A null comparator leaves the fetched order unchanged.
        if (comparator != null) {
            sorted = fetched.sortedWith(ComparatorAdapter(2, comparator, selector))
        }

        // The capacity equals the group count, and because groups is a List, the fallback of 10 is
        // never used.
        val result = ArrayList<ObjectPair<PlaylistSectionInfo, List<Any>>>(
            ((groups as? Collection<*>)?.size ?: 10)
        )
        
        for (group in groups) {
            val filtered = ArrayList<Any>()
            // Every group scans the whole sorted list. An item that matches no group ends up in
            // none, and the order within each group follows the sorted list.
            for (item in sorted) {
                val matches = if (variant == 0) {
                    (item as VariantItem).variant.getVariant() == group.getAccountId()
                } else {
                    (item as EpisodeItem).variant.getVariant() == group.getAccountId()
                }
                
                if (matches) {
                    filtered.add(item)
                }
            }
            
            // Selection is matched on the string form of the account id, so id 42 is selected when
            // selectedIds contains "42".
            val isSelected = selectedIds.contains(group.getAccountId().toString())
            
            val count = filtered.size
            // The copy gets the selection flag and the filtered count, so a group with no matching
            // items still appears, with a count of 0.
            val updatedGroup = PlaylistSectionInfo.copy(group, isSelected, count, 39)
            
            result.add(ObjectPair(updatedGroup, filtered))
        }
        
        return result
    }
}
