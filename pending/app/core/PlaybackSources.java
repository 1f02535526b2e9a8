/*
 * Holds a playlist's media lists, each wrapped read-only, and a list of every URI they reference
 * with duplicates removed. It can also rebuild itself so that only the items picked by a list of
 * Version keys remain. The constructor collects URIs from primaryItems first, then from the
 * secondary, tertiary, quaternary and quinary lists in that order. Each URI is kept once, in the
 * order it was first seen. rebind filters three of the lists with filterByGroup, using a different
 * group number for each, and passes them to the constructor, which recomputes uniqueUris from what
 * is left.
 */
package app.core;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import androidx.media3.common.Format;

public final class PlaybackSources extends PlaylistBase {
    /**
     * Shared empty instance with empty lists and map, null drmConfig and metadata, and
     * hasIndependentSegments false.
     */
    public static final PlaybackSources EMPTY = new PlaybackSources("", Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST, null, Collections.EMPTY_LIST, false, Collections.EMPTY_MAP, Collections.EMPTY_LIST, null);
    public final Format drmConfig;
    public final List<MediaItem> extraItems;
    public final Map<MediaItem, MediaLibraryItem> itemsByKey;
    public final MetadataRef metadata;
    public final List<MediaItem> primaryItems;
    public final List<MediaEntry> quaternaryItems;
    public final List<MediaEntry> quinaryItems;
    public final List<MediaEntry> secondaryItems;
    public final List<MediaEntry> tertiaryItems;
    public final List<Version> trailingItems;
    public final List<Uri> uniqueUris;

    /**
     * A null item list other than extraItems, or a null trailingItems or itemsByKey, throws
     * NullPointerException because each is read or wrapped; extraItems alone may be null and then
     * stays null.
     */
    public PlaybackSources(String baseUri, List<Version> tags, List<MediaItem> primaryItems, List<MediaEntry> secondaryItems, List<MediaEntry> tertiaryItems, List<MediaEntry> quaternaryItems, List<MediaEntry> quinaryItems, Format decoderFactory, List<MediaItem> extraItems, boolean hasIndependentSegments, Map<MediaItem, MediaLibraryItem> itemsByKey, List<Version> trailingItems, MetadataRef metadataRef) {
        super(baseUri, tags, hasIndependentSegments);
        // primaryItems holds MediaItem rather than MediaEntry, so it gets its own loop instead of
        // addUniqueUris; List.contains compares with Uri.equals.
        ArrayList<Uri> uris = new ArrayList<>();
        for (int i = 0; i < primaryItems.size(); i++) {
            Uri uri = primaryItems.get(i).uri;
            if (!uris.contains(uri)) {
                uris.add(uri);
            }
        }
        addUniqueUris(secondaryItems, uris);
        addUniqueUris(tertiaryItems, uris);
        addUniqueUris(quaternaryItems, uris);
        addUniqueUris(quinaryItems, uris);
        // The unmodifiable wrappers are views, so later changes to the caller's lists show through
        // them.
        this.uniqueUris = Collections.unmodifiableList(uris);
        this.primaryItems = Collections.unmodifiableList(primaryItems);
        this.secondaryItems = Collections.unmodifiableList(secondaryItems);
        this.tertiaryItems = Collections.unmodifiableList(tertiaryItems);
        this.quaternaryItems = Collections.unmodifiableList(quaternaryItems);
        this.quinaryItems = Collections.unmodifiableList(quinaryItems);
        this.drmConfig = decoderFactory;
        this.extraItems = extraItems != null ? Collections.unmodifiableList(extraItems) : null;
        this.itemsByKey = Collections.unmodifiableMap(itemsByKey);
        this.trailingItems = Collections.unmodifiableList(trailingItems);
        this.metadata = metadataRef;
    }

    // Keeps the items whose index is named by a key of the given group.
    public static <T> ArrayList<T> filterByGroup(int group, List<T> items, List keys) {
        // The result keeps the order of items, not of keys, and the break stops an item being
        // added twice when several keys name its index. Example: group 1, keys (minor 1, patch 2)
        // and (minor 0, patch 0), and items [a, b, c] give [c]. Every key must be a Version, or
        // the cast throws.
        ArrayList<T> filtered = new ArrayList<>(keys.size());
        for (int index = 0; index < items.size(); index++) {
            T item = items.get(index);
            for (int keyIndex = 0; keyIndex < keys.size(); keyIndex++) {
                Version key = (Version) keys.get(keyIndex);
                if (key.minor == group && key.patch == index) {
                    filtered.add(item);
                    break;
                }
            }
        }
        return filtered;
    }

    public static void addUniqueUris(List<MediaEntry> entries, ArrayList<Uri> uris) {
        for (int i = 0; i < entries.size(); i++) {
            Uri uri = entries.get(i).uri;
            if (!uris.contains(uri)) {
                uris.add(uri);
            }
        }
    }

    @Override
    public final Object rebind(List keys) {
        // Group 0 selects from primaryItems, 1 from tertiaryItems and 2 from quaternaryItems;
        // secondaryItems and quinaryItems become empty, and every other field carries over
        // unchanged.
        return new PlaybackSources(this.baseUri, this.tags, filterByGroup(0, this.primaryItems, keys), Collections.EMPTY_LIST, filterByGroup(1, this.tertiaryItems, keys), filterByGroup(2, this.quaternaryItems, keys), Collections.EMPTY_LIST, this.drmConfig, this.extraItems, this.hasIndependentSegments, this.itemsByKey, this.trailingItems, this.metadata);
    }
}
