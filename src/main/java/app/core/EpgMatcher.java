/*
 * Binds external EPG groups to local channels and cleans channel names for comparison.
 * matchChannels fills a set of shared maps in two phases. First it resolves explicit mappings by a
 * stream id parsed from the key, or else by exact channel name. Then it encodes the groups still
 * unbound into a big-endian binary request for EngineLoader, validates the reply strictly and
 * applies it in order without reusing a channel. normalizeName repeatedly strips decoration
 * symbols and short uppercase codes from both ends of a name. Everything is static, and the class
 * keeps no state between calls.
 */
package app.core;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.text.Regex;
import kotlin.text.MatchResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
public final class EpgMatcher {

    public static final EpgMatcher INSTANCE = new EpgMatcher();

    // Matches "_titan_epg_<id>" or "_titan_epg_<n>_<id>"; group 2 captures the id.
    public static final Regex EPG_KEY_PATTERN = new Regex("^_titan_epg_(?:(\\d+)_)?(\\d+)$");

    // Lowercase resolution/codec tags.
    public static final Set QUALITY_TAGS = ArrayOpsKt.toSetObjects(new String[]{
        "hd", "fhd", "uhd", "4k", "sd", "hevc", "h264", "h265", "720p", "1080p", "2160p", "hdr", "hdr10", "vf", "vo", "vostfr", "multi"
    });

    // 2-3 uppercase letters at the start followed by a separator, e.g. "FR | ", "UK: ".
    public static final Regex COUNTRY_PREFIX_PATTERN = new Regex("^[A-Z]{2,3}\\s*[|:\\-\u2013]\\s*");

    // Leading symbol characters.
    public static final Regex LEADING_DECORATION_PATTERN = new Regex("^[\\s\\-=*\u2022\u00b7\u25cf\u25cb\u2605\u2606\u2666\u25c6\u25a0\u25a1\u25bc\u25b2\u25ba\u25c4\u2192\u2190\u2014\u2013\u2500\u2551\u2502|+#~]+");

    // Trailing symbol characters.
    public static final Regex TRAILING_DECORATION_PATTERN = new Regex("[\\s\\-=*\u2022\u00b7\u25cf\u25cb\u2605\u2606\u2666\u25c6\u25a0\u25a1\u25bc\u25b2\u25ba\u25c4\u2192\u2190\u2014\u2013\u2500\u2551\u2502|#~]+$");

    // 2-4 uppercase code at the start followed by a separator; an opening "|", "[" or "(" is consumed too.
    public static final Regex LEADING_CODE_PATTERN = new Regex("^(?:[|\\[(]\\s*)?([A-Z]{2,4})\\s*[|:\\-\u2013\\])]\\s*");

    // 2-4 uppercase code at the end preceded by a separator.
    public static final Regex TRAILING_CODE_PATTERN = new Regex("\\s*[|:\\-\u2013\\[(]\\s*([A-Z]{2,4})\\s*[|\\])]?$");

    // Uppercase quality/codec tags.
    public static final Set UPPER_QUALITY_TAGS = ArrayOpsKt.toSetObjects(new String[]{
        "HD", "FHD", "UHD", "SD", "HDR", "HEVC", "AVC"
    });

    public static String epgKey(long streamId) {
        return StringBuilderUtils.wrap(streamId, "_titan_epg_", "_*");
    }

    public static String epgKeyWithIndex(int providerId, long streamId) {
        return StringJoin.joinIntLong(streamId, providerId, "_titan_epg_", "_");
    }

    /**
     * Binds groups to channels: first through the mappings (by stream id from the key, else by name),
     * then through the engine's answer for the groups that are still unbound.
     */
    public static EpgMatchResult matchChannels(
        Context context,
        List providers,
        List channels,
        List mappings
    ) throws IOException {
        // Bindings made through explicit mappings are counted under quality 0. Engine bindings use
        // qualities 1 to 4, because the decoder rejects any other value, so the two sources stay
        // apart in qualityCounts.
        Integer directQuality = 0;
        // Calling getClass on a null reference throws NullPointerException, so a null argument
        // fails here before any work is done.
        context.getClass();
        providers.getClass();
        channels.getClass();
        mappings.getClass();
        // The shared result state is built up here. channelBindings maps a group name to the names
        // of its channels, channelIdsByExternalId maps it to their ids, qualityCounts counts
        // bindings per quality, and matchedAllIds holds every channel id already bound, in
        // insertion order.
        LinkedHashMap channelBindings = new LinkedHashMap();
        LinkedHashMap channelIdsByExternalId = new LinkedHashMap();
        LinkedHashMap qualityCounts = new LinkedHashMap();
        LinkedHashSet matchedAllIds = new LinkedHashSet();

        // Channels sharing a name go into one list in input order. A duplicate id overwrites the
        // earlier entry in channelById.
        LinkedHashMap bucketByName = new LinkedHashMap();
        LinkedHashMap channelById = new LinkedHashMap();
        for (Object entry : channels) {
            ChannelEntry ch = (ChannelEntry) entry;
            String name = ch.name;
            Object v = bucketByName.get(name);
            if (v == null) {
                ArrayList arrayList = new ArrayList();
                bucketByName.put(name, arrayList);
                v = arrayList;
            }
            ((List) v).add(ch);
            channelById.put(ch.id, ch);
        }

        for (Object binding : mappings) {
            EpgChannelMapping typedBinding = (EpgChannelMapping) binding;
            String key = typedBinding.getLocalEpgChannelId();

            Number num = null;
            // matchEntire must cover the whole key. Both "_titan_epg_1234" and "_titan_epg_3_1234"
            // give "1234" in group 2. A key such as "Sport 1" does not match and goes straight to
            // the name lookup.
            MatchResult epgMatch = EPG_KEY_PATTERN.matchEntire(key);
            if (epgMatch != null) {
                String streamIdText = (String) ((List) epgMatch.getGroupValues()).get(2);
                if (streamIdText != null) {
                    // toIntOrNull gives null for text beyond the int range, such as "9999999999",
                    // and that also falls back to the name lookup.
                    num = StringsKt.toIntOrNull(streamIdText);
                }
            }
            ChannelEntry ch = null;
            if (num != null) {
                ch = (ChannelEntry) channelById.get(num.intValue());
            }
            if (ch == null) {
                // The fallback treats the whole key as a channel name and takes the first channel
                // in input order with exactly that name.
                List nameBucket = (List) bucketByName.get(typedBinding.getLocalEpgChannelId());
                if (nameBucket != null) {
                    ch = (ChannelEntry) CollectionsKt.firstOrNull(nameBucket);
                } else {
                    ch = null;
                }
            }

            // Several mappings with the same external id add to the same sets, and the sets drop
            // repeats. The quality-0 count still rises once per mapping that resolves, so two
            // mappings to one group count 2.
            if (ch != null) {
                int targetChannelId = ch.id;
                String groupName = typedBinding.getExternalChannelId();
                Object names = channelBindings.get(groupName);
                if (names == null) {
                    names = new LinkedHashSet();
                    channelBindings.put(groupName, names);
                }
                ((Set) names).add(ch.name);
                String groupNameForIds = typedBinding.getExternalChannelId();
                Object ids = channelIdsByExternalId.get(groupNameForIds);
                if (ids == null) {
                    ids = new LinkedHashSet();
                    channelIdsByExternalId.put(groupNameForIds, ids);
                }
                ((Set) ids).add(targetChannelId);
                matchedAllIds.add(targetChannelId);
                Integer count = (Integer) qualityCounts.get(directQuality);
                qualityCounts.put(directQuality, (count != null ? count.intValue() : 0) + 1);
            }
        }

        // Groups are matched by name against the keys bound so far. Only the groups that are still
        // unbound are sent to the engine, and response group indices refer to this list, not to
        // providers.
        List<ChannelGroup> unmatchedBackendGroups = new ArrayList<>();
        for (Object binding : providers) {
            ChannelGroup group = (ChannelGroup) binding;
            if (!channelBindings.containsKey(group.name)) {
                unmatchedBackendGroups.add(group);
            }
        }
        boolean hasUnmatchedBackend = !unmatchedBackendGroups.isEmpty();
        List emptyCandidates = EmptyLists.EMPTY;

        List candidates;
        // With no unbound group or no channels the engine is skipped and there are no candidates.
        // Elsewhere, a null candidates value means the engine step failed and is treated as empty.
        if (hasUnmatchedBackend && !channels.isEmpty()) {
            candidates = null;
            byte[] payloadBytes = null;
            // An input above these limits leaves payloadBytes null, so the engine is not called
            // and no group gets an engine binding.
            if (unmatchedBackendGroups.size() > 250_000 || channels.size() > 250_000 || matchedAllIds.size() > channels.size()) {
                payloadBytes = null;
            } else {
                try {
                    // The buffer starts at 262,144 bytes, the smaller of the two constants, and
                    // grows as needed. The 32 MiB cap is checked only after writing.
                    ByteArrayOutputStream baos = new ByteArrayOutputStream(Math.min(33_554_432, 262_144));
                    DataOutputStream dos = new DataOutputStream(baos);
                    // The request is laid out as a header int and the channel count. Each channel
                    // follows as an id, name and category. Then come the count of bound ids and
                    // the ids, and the unbound group count. Each group follows as its name, its
                    // item count and, for each item, a name and a tag.
                    dos.writeInt(0x45504731); // magic
                    dos.writeInt(channels.size());
                    // Leaving this block early skips the assignment at the end, so payloadBytes
                    // stays null. A single failed string write, or one group with more than 64
                    // items, cancels the whole request.
                    writePayload:
                    {
                        for (Object entry : channels) {
                            ChannelEntry ch = (ChannelEntry) entry;
                            dos.writeInt(ch.id);
                            if (!PayloadWriter.writeString(dos, baos, ch.name, false))
                                break writePayload;
                            if (!PayloadWriter.writeString(dos, baos, ch.category, false))
                                break writePayload;
                        }
                        dos.writeInt(matchedAllIds.size());
                        for (Object id : matchedAllIds) {
                            dos.writeInt(((Number) id).intValue());
                        }
                        dos.writeInt(unmatchedBackendGroups.size());
                        for (ChannelGroup grp : unmatchedBackendGroups) {
                            List items = grp.items;
                            if (!PayloadWriter.writeString(dos, baos, grp.name, false))
                                break writePayload;
                            if (items.size() > 64)
                                break writePayload;
                            dos.writeInt(items.size());
                            for (Object item : items) {
                                StreamItem m = (StreamItem) item;
                                if (!PayloadWriter.writeString(dos, baos, m.name, false))
                                    break writePayload;
                                if (!PayloadWriter.writeString(dos, baos, m.tag, true))
                                    break writePayload;
                            }
                        }
                        dos.flush();
                        if (baos.size() <= 33_554_432) {
                            payloadBytes = baos.toByteArray();
                        } else {
                            payloadBytes = null;
                        }
                    }
                } catch (RuntimeException e) {
                    payloadBytes = null;
                }
            }
            if (payloadBytes != null) {
                EngineLoader loader = EngineLoader.instance;
                Context appContext = context.getApplicationContext();
                // The application context is passed along with a fixed operation code and the
                // payload. A null reply, or one above 8,388,608 bytes, means no engine bindings.
                byte[] response = loader.processWithEngine(appContext, 0x35C79A4D, payloadBytes);
                if (response != null && response.length > 8_388_608) {
                    response = null;
                }
                if (response != null) {
                    int groupCount = unmatchedBackendGroups.size();
                    int channelCount = channels.size();
                    // decode
                    try {
                        int responseLen = response.length;
                        // The reply is a header int and a record count n. Each record holds a
                        // group index int, a quality byte, a channel count int and that many
                        // channel index ints, all big-endian.
                        if (responseLen >= 8 && responseLen < 8_388_609) {
                            ByteBuffer bb = ByteBuffer.wrap(response).order(ByteOrder.BIG_ENDIAN);
                            if (bb.getInt() == 0x45505231) {
                                int n = bb.getInt();
                                // A count that is negative, or larger than the number of groups or
                                // of channels, rejects the whole reply.
                                if (n >= 0 && n <= Math.min(groupCount, channelCount)) {
                                    HashSet<Integer> seenGroups = new HashSet<>(n);
                                    List result = CollectionsKt.createListBuilder(n);
                                    boolean ok = true;
                                    decodeSteps:
                                    for (int k = 0; k < n; k++) {
                                        // Each record needs 9 fixed bytes: a 4-byte group index, a
                                        // 1-byte quality and a 4-byte count.
                                        if (bb.remaining() < 9) {
                                            ok = false;
                                            break;
                                        }
                                        int groupIdx = bb.getInt();
                                        int quality = bb.get() & 0xFF;
                                        int cnt = bb.getInt();
                                        // The check uses cnt * 4L so the byte needed for the
                                        // indices is computed in long arithmetic. A count that is
                                        // out of range, or longer than the bytes left, rejects the
                                        // whole reply.
                                        if (groupIdx < 0 || groupIdx >= groupCount
                                                || quality < 1 || quality >= 5
                                                || cnt < 1 || cnt > channelCount
                                                || bb.remaining() < cnt * 4L) {
                                            ok = false;
                                            break;
                                        }
                                        // A group index that appears in two records rejects the
                                        // whole reply.
                                        if (!seenGroups.add(groupIdx)) {
                                            ok = false;
                                            break;
                                        }
                                        int[] ids = new int[cnt];
                                        HashSet<Integer> seen = new HashSet<>(cnt);
                                        for (int i = 0; i < cnt; i++) {
                                            int idx = bb.getInt();
                                            // The entries are positions in the channels list, not
                                            // channel ids. A position out of range, or repeated
                                            // within one record, rejects the whole reply.
                                            if (idx < 0 || idx >= channelCount || !seen.add(idx)) {
                                                ok = false;
                                                break decodeSteps;
                                            }
                                            ids[i] = idx;
                                        }
                                        result.add(new ChannelMatch(ids, groupIdx, quality));
                                    }
                                    // The reply is accepted only if every record is valid and no
                                    // bytes are left over. For example, n=1 with group 0, quality
                                    // 2 and positions 5 and 7 must be exactly 8+9+8 = 25 bytes.
                                    if (ok && !bb.hasRemaining()) {
                                        candidates = CollectionsKt.build(result);
                                    }
                                }
                            }
                        }
                    } catch (RuntimeException e) {
                        // A malformed reply that still makes ByteBuffer throw, for example on
                        // underflow, gives no candidates instead of failing the whole match.
                        candidates = null;
                    }
                }
            }
        } else {
            candidates = emptyCandidates;
        }
        List safeCandidates = candidates != null ? candidates : emptyCandidates;
        {
            // Candidates are applied in reply order, so earlier records get first claim on
            // channels.
            for (Object entry : safeCandidates) {
                ChannelMatch candidate = (ChannelMatch) entry;
                int groupIdx = candidate.groupIndex;
                int quality = candidate.quality;
                ChannelGroup backendGroup = (ChannelGroup) CollectionsKt.getOrNull(unmatchedBackendGroups, groupIdx);
                if (backendGroup == null) continue;
                String groupKey = backendGroup.name;
                // A group is skipped if its name is already bound, either by a mapping or by an
                // earlier candidate for a group with the same name.
                if (channelBindings.containsKey(groupKey)) continue;
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                for (int channelIdx : candidate.channelIndices) {
                    ChannelEntry ch = (ChannelEntry) CollectionsKt.getOrNull(channels, channelIdx);
                    // Channels already bound are dropped from the candidate. If record 1 takes
                    // channel position 5 and record 2 lists positions 5 and 6, group 2 gets only
                    // position 6.
                    if (ch != null && !matchedAllIds.contains(ch.id)) {
                        linkedHashSet.add(ch);
                    }
                }
                // If every listed channel is already taken, the group stays unbound and nothing is
                // counted for it.
                if (linkedHashSet.isEmpty()) {
                    continue;
                }
                ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(linkedHashSet, 10));
                for (Object ch : linkedHashSet) {
                    names.add(((ChannelEntry) ch).name);
                }
                channelBindings.put(groupKey, ListUtils.toLinkedSet(names));
                ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(linkedHashSet, 10));
                for (Object ch : linkedHashSet) {
                    ids.add(Integer.valueOf(((ChannelEntry) ch).id));
                }
                channelIdsByExternalId.put(groupKey, ListUtils.toLinkedSet(ids));

                ArrayList newIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(linkedHashSet, 10));
                for (Object ch : linkedHashSet) {
                    newIds.add(Integer.valueOf(((ChannelEntry) ch).id));
                }
                // Marking these ids as bound keeps later candidates from claiming the same
                // channels.
                matchedAllIds.addAll(newIds);
                // The binding is counted under the quality the engine reported for it, from 1 to
                // 4.
                Integer count = (Integer) qualityCounts.get(quality);
                qualityCounts.put(quality, (count != null ? count.intValue() : 0) + 1);
                StreamItem firstItem = (StreamItem) CollectionsKt.firstOrNull(backendGroup.items);
                String groupSample = firstItem != null ? firstItem.name : null;

                ArrayList matchedIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(linkedHashSet, 10));
                for (Object ch : linkedHashSet) {
                    matchedIds.add(Integer.valueOf(((ChannelEntry) ch).id));
                }
                int matchCount = linkedHashSet.size();
                matchedIds.toString();
            }
        }
        // The unmatched set is recomputed from all providers after both phases. Providers that
        // share a name collapse into one entry.
        ArrayList allBackendGroupIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(providers, 10));
        for (Object group : providers) {
            allBackendGroupIds.add(((ChannelGroup) group).name);
        }
        ArrayList unmatchedIds = new ArrayList();
        for (Object id : allBackendGroupIds) {
            if (!channelBindings.containsKey((String) id)) {
                unmatchedIds.add(id);
            }
        }
        Set unmatchedBackendGroupsSet = CollectionsKt.toSet(unmatchedIds);

        return new EpgMatchResult(
                channelBindings, channelIdsByExternalId, unmatchedBackendGroupsSet, matchedAllIds, qualityCounts
        );
    }

    public static String normalizeName(String name) {
        // Strips decoration symbols and short uppercase codes from both ends, five passes;
        // falls back to the input when nothing or only blanks remain.
        String normalized = StringsKt.trim(name).toString();
        // A name that is empty after trimming is returned as given, untrimmed. For example, "   "
        // comes back as "   ".
        if (normalized.length() == 0) return name;

        // One QualityTagKeeper instance supplies the replacement for every code match, both
        // leading and trailing, across all passes.
        QualityTagKeeper cachedCodePrefix = new QualityTagKeeper();

        // Each pass removes at most one decoration run and one code from each end. Five passes
        // handle names wrapped in several layers, such as "** News **", where the decoration
        // patterns leave "News" because they also take the spaces.
        for (int iteration = 0; iteration < 5; iteration++) {
            String prev = normalized;
            normalized = LEADING_DECORATION_PATTERN.replace(normalized, "");
            normalized = TRAILING_DECORATION_PATTERN.replace(normalized, "");

            normalized = LEADING_CODE_PATTERN.replace(normalized, cachedCodePrefix);
            // Trimming after the trailing-code step removes the spaces left between the name and
            // the removed code before the next pass.
            normalized = StringsKt.trim(TRAILING_CODE_PATTERN.replace(normalized, cachedCodePrefix)).toString();

            Intrinsics.areEqual(normalized, prev);
        }

        // If stripping leaves only blanks, the original name is returned so that a name made only
        // of symbols or codes is kept.
        if (StringsKt.isBlank(normalized)) return name;
        return normalized;
    }

}
