/*
 * Reads and writes channel rows for Room. mapChannel turns one SQLite statement row into a
 * Channel2. Each list query builds SQL whose IN list is sized by l35.k from the list's count, then
 * runs a query object holding the account id and the list through ys0.K. observeChannels instead
 * returns a Flow from a51.u. Reads pass true, false to ys0.K and removeChannels passes false,
 * true; every call shares the database held in the_database.
 */
package app.core;

import java.util.List;

import app.core.a51;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.core.l35;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.sqlite.SQLiteStatement;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.core.xb1;
import app.core.ys0;
import androidx.room.RoomDatabase;
import kotlinx.coroutines.flow.Flow;

public final class ChannelDao {
    public final RoomDatabase the_database;
    public final TableInsertAdapter the_insertionAdapter_2;
    public final ChannelUpsertAdapter the_upsertionAdapterOfChannel2;

    public ChannelDao(RoomDatabase database) {
        this.the_database = database;
        this.the_insertionAdapter_2 = new TableInsertAdapter(7);
        // The insert adapter uses code 7, and the upsert adapter pairs a TableInsertAdapter with
        // code 8 and a ChannelUpdateAdapter; all are fixed at construction.
        this.the_upsertionAdapterOfChannel2 = new ChannelUpsertAdapter(17, new TableInsertAdapter(8), new ChannelUpdateAdapter(0));
    }

    /**
     * Looks up each column by name, so it accepts any projection, and an index of -1 means the
     * statement lacks that column. A missing accountId, streamId or refreshGeneration becomes 0,
     * and these three are read without a NULL check. Every other field becomes null when its
     * column is missing or holds SQL NULL; for example, a row with num NULL and name 'News' yields
     * a null num and the name "News".
     */
    public static Channel2 mapChannel(SQLiteStatement sqlStatement) {
        long accountId;
        String name;
        String streamType;
        String streamIcon;
        String epgChannelId;
        String originalEpgChannelId;
        String added;
        String categoryId;
        Integer tvArchive;
        Integer tvArchiveDuration;
        String directSource;
        String normalizedName;
        String sortName;
        int accountIdIndex = l35.p(sqlStatement, "accountId");
        int streamIdIndex = l35.p(sqlStatement, "streamId");
        int numIndex = l35.p(sqlStatement, "num");
        int nameIndex = l35.p(sqlStatement, "name");
        int streamTypeIndex = l35.p(sqlStatement, "streamType");
        int streamIconIndex = l35.p(sqlStatement, "streamIcon");
        int epgChannelIdIndex = l35.p(sqlStatement, "epgChannelId");
        int originalEpgChannelIdIndex = l35.p(sqlStatement, "originalEpgChannelId");
        int addedIndex = l35.p(sqlStatement, "added");
        int categoryIdIndex = l35.p(sqlStatement, "categoryId");
        int tvArchiveIndex = l35.p(sqlStatement, "tvArchive");
        int tvArchiveDurationIndex = l35.p(sqlStatement, "tvArchiveDuration");
        int directSourceIndex = l35.p(sqlStatement, "directSource");
        int normalizedNameIndex = l35.p(sqlStatement, "normalizedName");
        int sortNameIndex = l35.p(sqlStatement, "sortName");
        int refreshGenerationIndex = l35.p(sqlStatement, "refreshGeneration");
        long refreshGeneration = 0;
        if (accountIdIndex != -1) {
            accountId = sqlStatement.getLong(accountIdIndex);
        } else {
            accountId = 0;
        }
        int streamId = 0;
        if (streamIdIndex != -1) {
            // The stored 64-bit value is cast to int, which keeps only its low 32 bits.
            streamId = (int) sqlStatement.getLong(streamIdIndex);
        }
        Integer num = null;
        // num, tvArchive and tvArchiveDuration are boxed Integers so that null can mark a missing
        // or NULL value, unlike streamId.
        if (numIndex != -1 && !sqlStatement.isNull(numIndex)) {
            num = Integer.valueOf((int) sqlStatement.getLong(numIndex));
        }
        if (nameIndex != -1 && !sqlStatement.isNull(nameIndex)) {
            name = sqlStatement.getText(nameIndex);
        } else {
            name = null;
        }
        if (streamTypeIndex != -1 && !sqlStatement.isNull(streamTypeIndex)) {
            streamType = sqlStatement.getText(streamTypeIndex);
        } else {
            streamType = null;
        }
        if (streamIconIndex != -1 && !sqlStatement.isNull(streamIconIndex)) {
            streamIcon = sqlStatement.getText(streamIconIndex);
        } else {
            streamIcon = null;
        }
        if (epgChannelIdIndex != -1 && !sqlStatement.isNull(epgChannelIdIndex)) {
            epgChannelId = sqlStatement.getText(epgChannelIdIndex);
        } else {
            epgChannelId = null;
        }
        if (originalEpgChannelIdIndex != -1 && !sqlStatement.isNull(originalEpgChannelIdIndex)) {
            originalEpgChannelId = sqlStatement.getText(originalEpgChannelIdIndex);
        } else {
            originalEpgChannelId = null;
        }
        if (addedIndex != -1 && !sqlStatement.isNull(addedIndex)) {
            added = sqlStatement.getText(addedIndex);
        } else {
            added = null;
        }
        if (categoryIdIndex != -1 && !sqlStatement.isNull(categoryIdIndex)) {
            categoryId = sqlStatement.getText(categoryIdIndex);
        } else {
            categoryId = null;
        }
        if (tvArchiveIndex != -1 && !sqlStatement.isNull(tvArchiveIndex)) {
            tvArchive = Integer.valueOf((int) sqlStatement.getLong(tvArchiveIndex));
        } else {
            tvArchive = null;
        }
        if (tvArchiveDurationIndex != -1 && !sqlStatement.isNull(tvArchiveDurationIndex)) {
            tvArchiveDuration = Integer.valueOf((int) sqlStatement.getLong(tvArchiveDurationIndex));
        } else {
            tvArchiveDuration = null;
        }
        if (directSourceIndex != -1 && !sqlStatement.isNull(directSourceIndex)) {
            directSource = sqlStatement.getText(directSourceIndex);
        } else {
            directSource = null;
        }
        if (normalizedNameIndex != -1 && !sqlStatement.isNull(normalizedNameIndex)) {
            normalizedName = sqlStatement.getText(normalizedNameIndex);
        } else {
            normalizedName = null;
        }
        if (sortNameIndex != -1 && !sqlStatement.isNull(sortNameIndex)) {
            sortName = sqlStatement.getText(sortNameIndex);
        } else {
            sortName = null;
        }
        if (refreshGenerationIndex != -1) {
            refreshGeneration = sqlStatement.getLong(refreshGenerationIndex);
        }
        // The sixteen values go to Channel2 in the same order as the column lookups above.
        return new Channel2(accountId, streamId, num, name, streamType, streamIcon, epgChannelId, originalEpgChannelId, added, categoryId, tvArchive, tvArchiveDuration, directSource, normalizedName, sortName, refreshGeneration);
    }

    public final Flow observeChannels(int mode, long accountId) {
        // mode and accountId travel in a ContentQuery with code 0, and 'channels' is the only
        // table name given to a51.u.
        return a51.u(this.the_database, false, new String[]{"channels"}, new ContentQuery(accountId, mode, 0));
    }

    public final Object getChannelsByEpgIds(long accountId, List epgChannelIds, ContinuationImpl continuation) {
        StringBuilder query = xb1.m("SELECT * FROM channels WHERE accountId = ? AND epgChannelId IN (");
        // l35.k writes into the builder between the parentheses using the list's size, so the SQL
        // text changes with the list length; the list itself goes to StreamQuery with code 2.
        l35.k(epgChannelIds.size(), query);
        String sql = query.append(")").toString();
        int flags = 3 | 2;
        return ys0.K(continuation, this.the_database, true, false, new StreamQuery(sql, accountId, epgChannelIds, 2));
    }

    public final Object getChannelsByStreamIds(long accountId, List streamIds, SuspendLambda continuation) {
        StringBuilder query = xb1.m("SELECT * FROM channels WHERE accountId = ? AND streamId IN (");
        // Same shape as getChannelsByEpgIds, but filtering on streamId and using StreamQuery code
        // 1.
        l35.k(streamIds.size(), query);
        query.append(")");
        return ys0.K(continuation, this.the_database, true, false, new StreamQuery(query.toString(), accountId, streamIds, 1));
    }

    public final Object getChannelsWithRadios(long accountId, List streamIds, SuspendLambda continuation) {
        // The first SELECT names all sixteen channel columns so that the radio SELECT after UNION
        // ALL lines up with it. SQLite matches the columns of a compound SELECT by position and
        // takes the result names from the first SELECT.
        StringBuilder query = xb1.m("\n        SELECT channels.accountId, channels.streamId, channels.num, channels.name,\n               channels.streamType, channels.streamIcon, channels.epgChannelId,\n               channels.originalEpgChannelId, channels.added, channels.categoryId,\n               channels.tvArchive, channels.tvArchiveDuration, channels.directSource,\n               channels.normalizedName, channels.sortName, channels.refreshGeneration\n        FROM channels\n        WHERE channels.accountId = ? AND channels.streamId IN (");
        // size is the item count for the first IN list; it goes to RadioChannelQuery alongside
        // streamIds, which is the source for both IN lists.
        int size = streamIds.size();
        l35.k(size, query);
        query.append(")");
        query.append("\n");
        query.append("        UNION ALL");
        // Radio rows get accountId 0, their syntheticStreamId as streamId, streamType 'radio', and
        // NULL for the fields radios lack.
        xb1.u(query, "\n", "        SELECT 0 AS accountId, radios.syntheticStreamId AS streamId, NULL AS num,", "\n", "               radios.name AS name, 'radio' AS streamType, radios.favicon AS streamIcon,");
        // categoryId is 'radio' when the country code is NULL or empty, and otherwise 'radio_'
        // joined to the code; a code of FR gives 'radio_FR'.
        xb1.u(query, "\n", "               NULL AS epgChannelId, NULL AS originalEpgChannelId, NULL AS added,", "\n", "               CASE WHEN radios.countryCode IS NULL OR radios.countryCode = ''");
        xb1.u(query, "\n", "                    THEN 'radio' ELSE 'radio_' || radios.countryCode END AS categoryId,", "\n", "               NULL AS tvArchive, NULL AS tvArchiveDuration, radios.streamUrl AS directSource,");
        // normalizedName fills both normalizedName and sortName, and refreshGeneration is fixed at
        // 0.
        xb1.u(query, "\n", "               radios.normalizedName AS normalizedName, radios.normalizedName AS sortName,", "\n", "               0 AS refreshGeneration");
        // The radio branch filters only on syntheticStreamId, not on accountId, so matching radios
        // appear for any account id passed.
        xb1.u(query, "\n", "        FROM radios", "\n", "        WHERE radios.syntheticStreamId IN (");
        l35.k(streamIds.size(), query);
        query.append(")");
        query.append("\n");
        query.append("    ");
        return ys0.K(continuation, this.the_database, true, false, new RadioChannelQuery(query.toString(), accountId, streamIds, size));
    }

    public final Object getStreamIdsByCategory(long accountId, List categoryIds, ContinuationImpl continuation) {
        // Selects only the streamId column, and uses StreamQuery code 3.
        StringBuilder query = xb1.m("SELECT streamId FROM channels WHERE accountId = ? AND categoryId IN (");
        l35.k(categoryIds.size(), query);
        query.append(")");
        return ys0.K(continuation, this.the_database, true, false, new StreamQuery(query.toString(), accountId, categoryIds, 3));
    }

    public final Object removeChannels(List channels, SuspendLambda continuation) {
        // The write goes through ys0.K with the two flags reversed from the reads, running a
        // ChannelWrite with code 16, this DAO and the list.
        Object execute = ys0.K(continuation, this.the_database, false, true, new ChannelWrite(16, this, channels));
        // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other completed
        // result is replaced by Unit.
        if (execute != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return execute;
    }
}
