/*
 * Keeps per-track playback settings and turns them into a TrackSettingsMessage. applyUpdate folds
 * one audio or subtitle TrackUpdate in: it sets bits in the enabled and selected bit sets at the
 * update's track id, keeps the largest duration per track and records timestamps per track.
 * toProto reads the same four collections and writes them as a TrackListMessage inside the
 * settings message. The second constructor rebuilds state from stored values, and isNew tells a
 * fresh object from a restored one.
 */
package app.core;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

public final class TrackSettings {
    public final SettingsHolder owner;
    public final boolean isNew;
    public final String trackId;
    public TrackListMessage trackInfo;
    public final BitSet enabledTracks;
    public final BitSet selectedTracks;
    public final LongSparseMap durations;
    public final LongSparseMap timestamps;

    /**
     * Fresh settings start with every collection empty, trackInfo null and isNew true, so toProto
     * leaves trackInfo out.
     */
    public TrackSettings(SettingsHolder owner, String trackId) {
        this.owner = owner;
        this.trackId = trackId;
        this.isNew = true;
        this.enabledTracks = new BitSet();
        this.selectedTracks = new BitSet();
        this.durations = new LongSparseMap(0);
        this.timestamps = new LongSparseMap(0);
    }

    public TrackSettings(SettingsHolder owner, String trackId, TrackListMessage trackListMessage,
                         BitSet enabledTracks, BitSet selectedTracks, LongSparseMap durations, LongSparseMap latestTimestamps) {
        this.owner = owner;
        this.trackId = trackId;
        this.enabledTracks = enabledTracks;
        this.selectedTracks = selectedTracks;
        this.durations = durations;

        // The stored map holds one timestamp per track, but applyUpdate appends to lists, so each
        // value is wrapped in a one-element list. For example, key 3 with value 1200 becomes 3
        // mapped to [1200].
        LongSparseMap timestampLists = new LongSparseMap(0);
        this.timestamps = timestampLists;
        for (Integer num : (Iterable<Integer>) latestTimestamps.keySet()) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(latestTimestamps.get(num));
            timestampLists.put(num, arrayList);
        }
        this.isNew = false;
        this.trackInfo = trackListMessage;
    }

    /**
     * The track id written is the trackNumber argument; the trackId string field is not part of
     * the message.
     */
    public final TrackSettingsMessage toProto(int trackNumber) {
        AbstractBuilder settingsBuilder = TrackSettingsMessage.newBuilder();
        // ensureMutable comes before every direct write to builder.message, so each setter acts on
        // the builder's own mutable message.
        settingsBuilder.ensureMutable();
        ((TrackSettingsMessage) settingsBuilder.message).setTrackId(trackNumber);
        settingsBuilder.ensureMutable();
        ((TrackSettingsMessage) settingsBuilder.message).setIsNew(this.isNew);
        TrackListMessage info = this.trackInfo;
        if (info != null) {
            settingsBuilder.ensureMutable();
            ((TrackSettingsMessage) settingsBuilder.message).setTrackInfo(info);
        }
        AbstractBuilder listBuilder = TrackListMessage.newBuilder();
        ArrayList enabledList = BitSets.toIndexList(this.enabledTracks);
        listBuilder.ensureMutable();
        ((TrackListMessage) listBuilder.message).setEnabledTracks(enabledList);
        ArrayList selectedList = BitSets.toIndexList(this.selectedTracks);
        listBuilder.ensureMutable();
        ((TrackListMessage) listBuilder.message).setSelectedTracks(selectedList);
        LongSparseMap f = this.durations;
        // Tracks whose duration is null are skipped. Every other key becomes a page and its value
        // an offset, so 2 mapped to 95 yields an entry with page 2 and offset 95.
        ArrayList arrayList = new ArrayList(f.size);
        for (Integer key : (Iterable<Integer>) f.keySet()) {
            int intValue = key;
            Long l = (Long) f.get(key);
            if (l != null) {
                AbstractBuilder entryBuilder = ProtoSettings2.newBuilder();
                entryBuilder.ensureMutable();
                ((ProtoSettings2) entryBuilder.message).setPage(intValue);
                long longValue = l;
                entryBuilder.ensureMutable();
                ((ProtoSettings2) entryBuilder.message).setOffset(longValue);
                arrayList.add(entryBuilder.build());
            }
        }
        listBuilder.ensureMutable();
        ((TrackListMessage) listBuilder.message).setDurations(arrayList);
        LongSparseMap timestampMap = this.timestamps;
        // A null map produces an empty list. Both constructors create the map, so the loop below
        // runs once for each key.
        List emptyList = timestampMap == null ? Collections.EMPTY_LIST : new ArrayList(timestampMap.size);
        if (timestampMap != null) {
            for (Integer key : (Iterable<Integer>) timestampMap.keySet()) {
                AbstractBuilder entryBuilder = TmdbCastOrder.newBuilder();
                int intValue2 = key;
                entryBuilder.ensureMutable();
                ((TmdbCastOrder) entryBuilder.message).setSortOrder(intValue2);
                List<Long> list = (List) timestampMap.get(key);
                if (list != null) {
                    // Sorting happens in place, so the stored list stays sorted after
                    // serialization. A key whose list is null still yields an entry that carries
                    // only its sort order.
                    Collections.sort(list);
                    entryBuilder.ensureMutable();
                    ((TmdbCastOrder) entryBuilder.message).addAllValues(list);
                }
                ((ArrayList) emptyList).add(entryBuilder.build());
            }
        }
        listBuilder.ensureMutable();
        ((TrackListMessage) listBuilder.message).setTimestamps(emptyList);
        TrackListMessage trackListMessage = (TrackListMessage) listBuilder.build();
        settingsBuilder.ensureMutable();
        ((TrackSettingsMessage) settingsBuilder.message).setTrackList(trackListMessage);
        return (TrackSettingsMessage) settingsBuilder.build();
    }

    /**
     * Kind 0 marks an audio update and any other kind a subtitle one. The info's track id is the
     * bit index and the map key used below.
     */
    public final void applyUpdate(TrackUpdate update) {
        int trackIndex;
        switch (update.kind) {
            case 0:
                AudioTrackInfo audioInfo = (AudioTrackInfo) update.trackInfo;

                trackIndex = audioInfo.getTrackId();
                break;
            default:
                SubtitleTrackInfo subtitleInfo = (SubtitleTrackInfo) update.trackInfo;

                trackIndex = subtitleInfo.getTrackId();
                break;
        }
        // A null flag leaves its bit as it was, so one update may change enabled, selected, both
        // or neither.
        Boolean enabled = update.enabled;
        if (enabled != null) {
            this.enabledTracks.set(trackIndex, enabled.booleanValue());
        }
        Boolean selected = update.selected;
        if (selected != null) {
            this.selectedTracks.set(trackIndex, selected.booleanValue());
        }
        Integer num = Integer.valueOf(trackIndex);
        if (update.duration != null) {
            LongMap f = this.durations;
            Long l = (Long) f.get(num);
            // The duration is divided by 1000 with integer division and stored only when no value
            // exists yet or the new one is larger. For example, 95500 gives 95, which replaces 90
            // but not 100.
            long j = update.duration / 1000;
            if (l == null || j > l.longValue()) {
                f.put(num, j);
            }
        }
        if (update.timestamp != null) {
            LongMap timestampMap = this.timestamps;
            List list = (List) timestampMap.get(num);
            if (list == null) {
                list = new ArrayList();
                timestampMap.put(num, list);
            }
            // Subtitle updates clear the list so it keeps only their latest timestamp, while audio
            // updates append to it.
            boolean clearList = true;
            if (update.kind == 0) {
                clearList = false;
            }
            if (clearList) {
                list.clear();
            }
            Provider4.warmUp();
            SettingsRoot root = (SettingsRoot) this.owner.root;
            // With TIMESTAMP_DEDUP on, an audio update whose info reports it is selected also
            // clears the list before the new value goes in.
            if (root.config.isEnabled(this.trackId, FeatureKeys.TIMESTAMP_DEDUP)) {
                boolean clearSelected = false;
                int kind = update.kind;

                switch (kind) {
                    case 0: {
                        AudioTrackInfo selectedInfo = (AudioTrackInfo) update.trackInfo;
                        clearSelected = selectedInfo.isSelected();
                        break;
                    }
                    default: {
                        break;
                    }
                }

                if (clearSelected) {
                    list.clear();
                }
            }
            Provider4.warmUp();
            // With deduplication on, the divided timestamp is added only when it is absent. For
            // example, list [12] and timestamp 12400 give 12, so nothing is added. With
            // deduplication off, the value is always appended.
            if (root.config.isEnabled(this.trackId, FeatureKeys.TIMESTAMP_DEDUP)) {
                Long l2 = update.timestamp / 1000;
                if (!list.contains(l2)) {
                    list.add(l2);
                }
                return;
            }
            list.add(Long.valueOf(update.timestamp / 1000));
        }
    }
}
