/*
 * Packs many small operations, each taking one value and one fixed string argument, into a single
 * Function1 whose opCode picks the branch at call time. Most branches take a SQLiteConnection,
 * prepare one SQL statement, bind the argument as its only parameter, map the rows and close the
 * statement. Other branches compare or rewrite a value, fill an Event, write preferences or build
 * a RadioStation. The opCode and argument are fixed at construction, so an instance always runs
 * the same branch, and the value passed to invoke must be of the type that branch casts to.
 */
package app.core;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.datastore.preferences.core.MutablePreferences;

public final class QueryBlock implements Function1 {
    public final int opCode;
    public final String argument;

    /**
     * Any opCode outside 0 to 27 falls to the default branch, which expects a StationInfo.
     */
    public QueryBlock(String argument, int opCode) {
        this.opCode = opCode;
        this.argument = argument;
    }

    /**
     * The keys parameter is not kept; this constructor always builds the preferences-writing
     * branch, opCode 15.
     */
    public QueryBlock(PreferenceKeys keys, String argument) {
        this(argument, 15);
    }

    @Override
    public final Object invoke(Object obj) {
        // Throwables from any branch, checked or not, leave invoke unchanged through rethrow
        // rather than wrapped.
        try {
            int opCode = this.opCode;
            Unit unit = Unit.INSTANCE;
            // Only the default branch reads i, as the smallest positive hash it allows.
            int i = 1;
            String argument = this.argument;
            switch (opCode) {
                case 0: {
                    DrmConfig drmConfig = (DrmConfig) obj;
                    // Calling getClass on a null input throws NullPointerException, which is how
                    // several branches reject null. The key comparison itself is null-safe, so a
                    // null key matches only a null argument.
                    drmConfig.getClass();
                    return Intrinsics.areEqual(drmConfig.key, argument);
                }
                case 1: {
                    DrmConfig drmConfig = (DrmConfig) obj;
                    drmConfig.getClass();
                    return PlayerUtils5.isSameLanguage(drmConfig.language, argument);
                }
                case 2: {
                    Event event = (Event) obj;
                    ColumnInfo columnInfo = SemanticsUtils.columns[3];
                    ColumnNames.idKey.getClass();
                    // The IntHolder(1) id entry is put before SemanticsUtils.applyToEvent handles
                    // the argument.
                    event.put(ColumnNames.idKey, new IntHolder(1));
                    SemanticsUtils.applyToEvent(event, argument);
                    return unit;
                }
                case 3:
                    SemanticsUtils.setText((Event) obj, argument);
                    return unit;
                case 4: {
                    String line = (String) obj;
                    line.getClass();
                    // Only lines that begin with the variant-stream tag get changed, and the match
                    // is case-sensitive because ignoreCase is false. For those lines,
                    // ChannelUtil.concatAll is given the line, the text ,CODECS=", the argument
                    // and a closing quote. Every other line is returned as it was.
                    if (StringsKt.startsWith(line, "#EXT-X-STREAM-INF:", false)) {
                        line = ChannelUtil.concatAll(line, ",CODECS=\"", argument, "\"");
                    }
                    return line;
                }
                case 5:
                    SemanticsUtils.applyToEvent((Event) obj, argument);
                    return unit;
                case 6: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // Each SQL branch binds the argument as parameter 1 and closes the statement
                    // in finally, so the statement is released even when step or a getter throws.
                    // COUNT(*)>0 yields true when at least one dependency names the argument as
                    // its prerequisite. A missing row would also read as false.
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                    try {
                        statement.bindText(1, argument);
                        boolean result = statement.step() && ((int) statement.getLong(0)) != 0;
                        return Boolean.valueOf(result);
                    } finally {
                        statement.close();
                    }
                }
                case 7: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    SQLiteStatement statement = connection.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
                    try {
                        statement.bindText(1, argument);
                        // Collects every matching work_spec_id in row order; no rows gives an
                        // empty list, never null.
                        ArrayList ids = new ArrayList();
                        while (statement.step()) {
                            ids.add(statement.getText(0));
                        }
                        return ids;
                    } finally {
                        statement.close();
                    }
                }
                case 8: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // True when no prerequisite of this work spec is in a workspec whose state is
                    // other than 2, which includes a spec with no dependency rows at all. A single
                    // prerequisite in any other state makes it false.
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
                    try {
                        statement.bindText(1, argument);
                        boolean result = statement.step() && ((int) statement.getLong(0)) != 0;
                        return Boolean.valueOf(result);
                    } finally {
                        statement.close();
                    }
                }
                case 9: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM epg WHERE channelId = ?");
                    try {
                        statement.bindText(1, argument);
                        // Falls back to 0 if step returns no row.
                        int count = statement.step() ? (int) statement.getLong(0) : 0;
                        return Integer.valueOf(count);
                    } finally {
                        statement.close();
                    }
                }
                case 10: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // The argument is used as a GLOB pattern, so matching is case-sensitive and *
                    // and ? act as wildcards. A plain id deletes only exact matches.
                    SQLiteStatement statement = connection.prepare("DELETE FROM epg WHERE channelId GLOB ?");
                    try {
                        statement.bindText(1, argument);
                        statement.step();
                        // The deleted-row count is read through ParentalUtils.changesCount on the
                        // same connection, right after step and before the statement is closed.
                        int deleted = ParentalUtils.changesCount(connection);
                        return Integer.valueOf(deleted);
                    } finally {
                        statement.close();
                    }
                }
                case 11: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // EXISTS with LIMIT 1 stops at the first channelId that matches the GLOB
                    // pattern, so it answers yes or no without counting every row.
                    SQLiteStatement statement = connection.prepare("SELECT EXISTS(SELECT 1 FROM epg WHERE channelId GLOB ? LIMIT 1)");
                    try {
                        statement.bindText(1, argument);
                        boolean result = statement.step() && ((int) statement.getLong(0)) != 0;
                        return Boolean.valueOf(result);
                    } finally {
                        statement.close();
                    }
                }
                case 12: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // Removes every mapping for the local channel, manual or not; the result is
                    // Unit however many rows go.
                    SQLiteStatement statement = connection.prepare("DELETE FROM epg_channel_mappings WHERE localEpgChannelId = ?");
                    try {
                        statement.bindText(1, argument);
                        statement.step();
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
                case 13: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // Of the manual mappings for this local channel, the one with the smallest
                    // sourceId is taken, and null is returned when there are none. Column indexes
                    // are looked up by name because SELECT * fixes no column order here.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM epg_channel_mappings WHERE localEpgChannelId = ? AND isManual = 1 ORDER BY sourceId ASC LIMIT 1");
                    try {
                        statement.bindText(1, argument);
                        int sourceIdIndex = CursorUtil.columnIndex(statement, "sourceId");
                        int externalChannelIdIndex = CursorUtil.columnIndex(statement, "externalChannelId");
                        int localEpgChannelIdIndex = CursorUtil.columnIndex(statement, "localEpgChannelId");
                        int isManualIndex = CursorUtil.columnIndex(statement, "isManual");
                        EpgChannelMapping epgChannelMapping = null;
                        if (statement.step()) {
                            epgChannelMapping = new EpgChannelMapping(statement.getLong(sourceIdIndex), statement.getText(externalChannelIdIndex), statement.getText(localEpgChannelIdIndex), ((int) statement.getLong(isManualIndex)) != 0);
                        }
                        return epgChannelMapping;
                    } finally {
                        statement.close();
                    }
                }
                case 14: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // DISTINCT keeps each local channel once, even if several rows map the same
                    // external id to it.
                    SQLiteStatement statement = connection.prepare("SELECT DISTINCT localEpgChannelId FROM epg_channel_mappings WHERE externalChannelId = ?");
                    try {
                        statement.bindText(1, argument);
                        ArrayList channelIds = new ArrayList();
                        while (statement.step()) {
                            channelIds.add(statement.getText(0));
                        }
                        return channelIds;
                    } finally {
                        statement.close();
                    }
                }
                case 15: {
                    MutablePreferences preferences = (MutablePreferences) obj;
                    // DEFAULT_KEY is set to the argument first, and then
                    // PreferenceKeys.writeToPreferences gets the same argument. This branch
                    // returns null, not Unit.
                    preferences.set(PreferenceKeys.DEFAULT_KEY, argument);
                    PreferenceKeys.writeToPreferences(preferences, argument);
                    return null;
                }
                case 16: {
                    Event event = (Event) obj;
                    // Branches 16 and 17 run the same two steps: set the text, then set the count
                    // to 5.
                    SemanticsUtils.setText(event, argument);
                    SemanticsUtils.setCount(event, 5);
                    return unit;
                }
                case 17: {
                    Event event = (Event) obj;
                    SemanticsUtils.setText(event, argument);
                    SemanticsUtils.setCount(event, 5);
                    return unit;
                }
                case 18: {
                    ObjectPair pair = (ObjectPair) obj;
                    pair.getClass();
                    // Only pair.first is used, composed with the argument; the second element is
                    // not read.
                    return ComposeStrings.compose(pair.first, argument);
                }
                case 19: {
                    Event event = (Event) obj;
                    SemanticsUtils.applyToEvent(event, argument);
                    ColumnInfo columnInfo = SemanticsUtils.columns[11];
                    ColumnNames.floatKey.getClass();
                    // The argument is applied first, then the floatKey entry is put as 0.0f.
                    event.put(ColumnNames.floatKey, Float.valueOf(0.0f));
                    return unit;
                }
                case 20: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    SQLiteStatement statement = connection.prepare("SELECT long_value FROM Preference where `key`=?");
                    try {
                        statement.bindText(1, argument);
                        // Null covers two cases: no row for the key, and a row whose long_value is
                        // NULL. isNull is checked before getLong so that a NULL is not read as 0.
                        Long value = (statement.step() && !statement.isNull(0)) ? Long.valueOf(statement.getLong(0)) : null;
                        return value;
                    } finally {
                        statement.close();
                    }
                }
                case 21: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    SQLiteStatement statement = connection.prepare("SELECT * FROM profiles WHERE cloudId = ? LIMIT 1");
                    try {
                        statement.bindText(1, argument);
                        int idIndex = CursorUtil.columnIndex(statement, "id");
                        int nameIndex = CursorUtil.columnIndex(statement, "name");
                        int avatarIdIndex = CursorUtil.columnIndex(statement, "avatarId");
                        int colorArgbIndex = CursorUtil.columnIndex(statement, "colorArgb");
                        int positionIndex = CursorUtil.columnIndex(statement, "position");
                        int pinHashIndex = CursorUtil.columnIndex(statement, "pinHash");
                        int kindIndex = CursorUtil.columnIndex(statement, "kind");
                        int cloudIdIndex = CursorUtil.columnIndex(statement, "cloudId");
                        int createdAtIndex = CursorUtil.columnIndex(statement, "createdAt");
                        int lastUsedAtIndex = CursorUtil.columnIndex(statement, "lastUsedAt");
                        int updatedAtIndex = CursorUtil.columnIndex(statement, "updatedAt");
                        // Only the first row is read because of LIMIT 1, and null is returned when
                        // there is none. pinHash is the only column mapped to null when NULL;
                        // every other column is read as non-null, and position is narrowed from
                        // long to int.
                        ProfileEntity profileEntity = statement.step() ? new ProfileEntity(statement.getLong(idIndex), statement.getText(nameIndex), statement.getText(avatarIdIndex), statement.getLong(colorArgbIndex), (int) statement.getLong(positionIndex), statement.isNull(pinHashIndex) ? null : statement.getText(pinHashIndex), statement.getText(kindIndex), statement.getText(cloudIdIndex), statement.getLong(createdAtIndex), statement.getLong(lastUsedAtIndex), statement.getLong(updatedAtIndex)) : null;
                        return profileEntity;
                    } finally {
                        statement.close();
                    }
                }
                case 22: {
                    ProfileEntity profile = (ProfileEntity) obj;
                    profile.getClass();
                    String name = profile.getName();
                    if (!StringsKt.isBlank(name)) {
                        argument = name;
                    }
                    // Example: a blank name such as "  " makes the argument the fallback, while a
                    // name of "Ann" is returned as is.
                    return argument;
                }
                case 23: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM radios WHERE countryCode = ?");
                    try {
                        statement.bindText(1, argument);
                        int count = statement.step() ? (int) statement.getLong(0) : 0;
                        return Integer.valueOf(count);
                    } finally {
                        statement.close();
                    }
                }
                case 24: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // Removes every station of the country; unlike the epg delete, no row count is
                    // returned.
                    SQLiteStatement statement = connection.prepare("DELETE FROM radios WHERE countryCode = ?");
                    try {
                        statement.bindText(1, argument);
                        statement.step();
                        return unit;
                    } finally {
                        statement.close();
                    }
                }
                case 25: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // Rows are ordered by most votes first, with ties broken by normalizedName
                    // ascending; SQLite sorts NULL votes as smallest, so they come last.
                    // stationUuid and syntheticStreamId are read as non-null. Every other column
                    // may be NULL and maps to null, and the int columns are narrowed from long.
                    SQLiteStatement statement = connection.prepare("SELECT * FROM radios WHERE countryCode = ? ORDER BY votes DESC, normalizedName ASC");
                    try {
                        statement.bindText(1, argument);
                        int stationUuidIndex = CursorUtil.columnIndex(statement, "stationUuid");
                        int syntheticStreamIdIndex = CursorUtil.columnIndex(statement, "syntheticStreamId");
                        int nameIndex = CursorUtil.columnIndex(statement, "name");
                        int streamUrlIndex = CursorUtil.columnIndex(statement, "streamUrl");
                        int faviconIndex = CursorUtil.columnIndex(statement, "favicon");
                        int countryCodeIndex = CursorUtil.columnIndex(statement, "countryCode");
                        int codecIndex = CursorUtil.columnIndex(statement, "codec");
                        int bitrateIndex = CursorUtil.columnIndex(statement, "bitrate");
                        int tagsIndex = CursorUtil.columnIndex(statement, "tags");
                        int votesIndex = CursorUtil.columnIndex(statement, "votes");
                        int normalizedNameIndex = CursorUtil.columnIndex(statement, "normalizedName");
                        ArrayList stations = new ArrayList();
                        while (statement.step()) {
                            String stationUuid = statement.getText(stationUuidIndex);
                            int syntheticStreamId = (int) statement.getLong(syntheticStreamIdIndex);
                            String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                            String streamUrl = statement.isNull(streamUrlIndex) ? null : statement.getText(streamUrlIndex);
                            String favicon = statement.isNull(faviconIndex) ? null : statement.getText(faviconIndex);
                            String countryCode = statement.isNull(countryCodeIndex) ? null : statement.getText(countryCodeIndex);
                            String codec = statement.isNull(codecIndex) ? null : statement.getText(codecIndex);
                            Integer bitrate = statement.isNull(bitrateIndex) ? null : Integer.valueOf((int) statement.getLong(bitrateIndex));
                            String tags = statement.isNull(tagsIndex) ? null : statement.getText(tagsIndex);
                            Integer votes = statement.isNull(votesIndex) ? null : Integer.valueOf((int) statement.getLong(votesIndex));
                            stations.add(new RadioStation(stationUuid, syntheticStreamId, name, streamUrl, favicon, countryCode, codec, bitrate, tags, votes, statement.isNull(normalizedNameIndex) ? null : statement.getText(normalizedNameIndex)));
                        }
                        return stations;
                    } finally {
                        statement.close();
                    }
                }
                case 26: {
                    SQLiteStatement statement = (SQLiteStatement) obj;
                    statement.getClass();
                    // Only binds the argument to parameter 1 of a statement the caller passes in.
                    // It neither steps nor closes that statement, so both stay the caller's job.
                    statement.bindText(1, argument);
                    return unit;
                }
                case 27: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    connection.getClass();
                    // The argument is an FTS MATCH expression, so full-text query syntax applies
                    // to it. Each station joins its full-text row through rowid = docid. Results
                    // come shortest normalizedName first, at most 80 rows, and each row is mapped
                    // as in branch 25.
                    SQLiteStatement statement = connection.prepare("SELECT r.* FROM radios r JOIN radios_fts fts ON r.rowid = fts.docid WHERE radios_fts MATCH ? ORDER BY length(r.normalizedName) LIMIT 80");
                    try {
                        statement.bindText(1, argument);
                        int stationUuidIndex = CursorUtil.columnIndex(statement, "stationUuid");
                        int syntheticStreamIdIndex = CursorUtil.columnIndex(statement, "syntheticStreamId");
                        int nameIndex = CursorUtil.columnIndex(statement, "name");
                        int streamUrlIndex = CursorUtil.columnIndex(statement, "streamUrl");
                        int faviconIndex = CursorUtil.columnIndex(statement, "favicon");
                        int countryCodeIndex = CursorUtil.columnIndex(statement, "countryCode");
                        int codecIndex = CursorUtil.columnIndex(statement, "codec");
                        int bitrateIndex = CursorUtil.columnIndex(statement, "bitrate");
                        int tagsIndex = CursorUtil.columnIndex(statement, "tags");
                        int votesIndex = CursorUtil.columnIndex(statement, "votes");
                        int normalizedNameIndex = CursorUtil.columnIndex(statement, "normalizedName");
                        ArrayList stations = new ArrayList();
                        while (statement.step()) {
                            String stationUuid = statement.getText(stationUuidIndex);
                            int syntheticStreamId = (int) statement.getLong(syntheticStreamIdIndex);
                            String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
                            String streamUrl = statement.isNull(streamUrlIndex) ? null : statement.getText(streamUrlIndex);
                            String favicon = statement.isNull(faviconIndex) ? null : statement.getText(faviconIndex);
                            String countryCode = statement.isNull(countryCodeIndex) ? null : statement.getText(countryCodeIndex);
                            String codec = statement.isNull(codecIndex) ? null : statement.getText(codecIndex);
                            Integer bitrate = statement.isNull(bitrateIndex) ? null : Integer.valueOf((int) statement.getLong(bitrateIndex));
                            String tags = statement.isNull(tagsIndex) ? null : statement.getText(tagsIndex);
                            Integer votes = statement.isNull(votesIndex) ? null : Integer.valueOf((int) statement.getLong(votesIndex));
                            stations.add(new RadioStation(stationUuid, syntheticStreamId, name, streamUrl, favicon, countryCode, codec, bitrate, tags, votes, statement.isNull(normalizedNameIndex) ? null : statement.getText(normalizedNameIndex)));
                        }
                        return stations;
                    } finally {
                        statement.close();
                    }
                }
                default: {
                    StationInfo station = (StationInfo) obj;
                    // The value from getName must be non-null, as the getClass check enforces, and
                    // it becomes both the station uuid and the source of the hash.
                    String stationUuid = station.getName();
                    stationUuid.getClass();
                    String rawName = station.getFavicon();
                    String trimmed = rawName != null ? StringsKt.trim(rawName).toString() : null;
                    // The display name comes from getFavicon, trimmed. Null becomes empty, and an
                    // empty or blank result becomes "Radio".
                    String name = trimmed != null ? trimmed : "";
                    if (StringsKt.isBlank(name)) {
                        name = "Radio";
                    }
                    RadioStation.Companion.getClass();
                    int hashCode = stationUuid.hashCode();
                    int positiveHash = Integer.MAX_VALUE;
                    // Masking with Integer.MAX_VALUE clears the sign bit, giving 0 to MAX_VALUE.
                    // MIN_VALUE would mask to 0, so it is sent to MAX_VALUE instead.
                    if (hashCode != Integer.MIN_VALUE) {
                        positiveHash = hashCode & Integer.MAX_VALUE;
                    }
                    // Stations built here get negative synthetic ids
                    int syntheticStreamId = -(positiveHash >= 1 ? positiveHash : i);
                    String streamUrl = station.getStreamUrl();
                    if (streamUrl == null) {
                        // When getStreamUrl is null, the value of getStationUuid is used as the
                        // stream URL.
                        streamUrl = station.getStationUuid();
                    }
                    String faviconValue = station.getCountryCode();
                    String favicon = faviconValue;
                    // The favicon comes from getCountryCode; a blank value becomes null, and null
                    // stays null.
                    if (faviconValue != null && StringsKt.isBlank(faviconValue)) {
                        favicon = null;
                    }
                    // The country code slot takes the fixed argument. The normalized name is
                    // TitleNormalizer.cleanTitle of the final display name, so the "Radio"
                    // fallback is normalized too.
                    return new RadioStation(stationUuid, syntheticStreamId, name, streamUrl, favicon, argument, station.getCodec(), station.getBitrate(), station.getTags(), station.getVotes(), TitleNormalizer.cleanTitle(name));
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type is never produced; it only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
