/*
 * Bulk-writes one account's playlist entries into the channels table as raw SQL. run drops every
 * trigger on channels and writes the entries as multi-row INSERT OR REPLACE statements of up to
 * 1000 rows each. It then recreates the triggers it recognises, so channels_fts follows later
 * changes again, and finally rebuilds channels_fts from scratch. Because the triggers are off
 * during the inserts, the rebuild is what brings the full-text index in line with the new rows.
 * Values are written inline into the SQL text, with strings going through
 * PlaylistCache.appendQuoted.
 */
package app.core;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ChannelDatabaseWriter implements Runnable {
    public final List channels;
    /**
     * Maps an entry's group title to the value stored in categoryId; a title with no mapping
     * becomes uncategorized.
     */
    public final Map categoryNames;
    public final long accountId;
    public final PlaylistCache repository;
    /**
     * Written unchanged into every row this run inserts.
     */
    public final long refreshGeneration;

    public ChannelDatabaseWriter(PlaylistCache repository, ArrayList channels, long accountId, Map categoryNames, long refreshGeneration) {
        this.repository = repository;
        this.channels = channels;
        this.accountId = accountId;
        this.categoryNames = categoryNames;
        this.refreshGeneration = refreshGeneration;
    }

    @Override
    public final void run() {
        SupportSQLiteDatabase db = this.repository.database.getOpenHelper().getWritableDatabase();
        ArrayList<String> triggerNames = new ArrayList<>();
        // Names are collected and the cursor closed before any DROP; the same list later drives
        // re-creation, so only triggers present at the start are restored.
        Cursor triggers = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger' AND tbl_name = 'channels'");
        while (triggers.moveToNext()) {
            String name = triggers.getString(0);
            name.getClass();
            triggerNames.add(name);
        }
        triggers.close();

        for (String triggerName : triggerNames) {
            db.execSQL("DROP TRIGGER IF EXISTS `" + triggerName + "`");
        }

        // One builder is reused for every batch and cleared with setLength(0); 2500 entries give
        // three statements of 1000, 1000 and 500 rows.
        StringBuilder sb = new StringBuilder(100000);
        List<List<M3uEntry>> chunked = CollectionsKt.chunked(this.channels, 1000);
        // position across all batches, used when an entry has no channel number
        int rowCount = 0;
        for (List batch : chunked) {
            sb.setLength(0);
            sb.append("INSERT OR REPLACE INTO channels (accountId, streamId, num, name, streamType, streamIcon, epgChannelId, originalEpgChannelId, added, categoryId, tvArchive, tvArchiveDuration, directSource, normalizedName, sortName, refreshGeneration) VALUES ");
            int idx = 0;
            for (Object obj : batch) {
                int i = idx + 1;
                // The index only goes negative after int overflow, which throws.
                if (idx >= 0) {
                    M3uEntry m3u = (M3uEntry) obj;
                    if (idx > 0) sb.append(',');
                    // streamId is the URL's hash, so entries whose URLs hash alike share a
                    // streamId.
                    int streamId = m3u.urlHashCode();
                    sb.append('(');
                    sb.append(this.accountId);
                    sb.append(',');
                    sb.append(streamId);
                    sb.append(',');
                    Integer num = m3u.getChannelNumber();
                    // Without a channel number the running position over all batches is used, so
                    // the fifth entry of the second batch gets 1005.
                    sb.append(num != null ? num.intValue() : rowCount + 1);
                    sb.append(',');
                    PlaylistCache.appendQuoted(m3u.getName(), sb);
                    sb.append(',');
                    sb.append("'live',");
                    if (m3u.getLogo() != null) {
                        PlaylistCache.appendQuoted(m3u.getLogo(), sb);
                        sb.append(',');
                    } else {
                        sb.append("NULL,");
                    }
                    EpgMatcher epgMatcher = EpgMatcher.INSTANCE;
                    PlaylistCache.appendQuoted(EpgMatcher.epgKeyWithIndex(streamId, this.accountId), sb);
                    sb.append(',');
                    if (m3u.getTvgId() != null) {
                        PlaylistCache.appendQuoted(m3u.getTvgId(), sb);
                        sb.append(',');
                    } else {
                        sb.append("NULL,");
                    }
                    // added is left NULL; tvArchive and tvArchiveDuration below are always 0.
                    sb.append("NULL,");
                    String group = m3u.getGroupTitle();
                    String catName = (String) this.categoryNames.get(group);
                    if (catName == null) catName = "uncategorized";
                    PlaylistCache.appendQuoted(catName, sb);
                    sb.append(',');
                    sb.append("0,0,");
                    // An empty URL stores NULL in directSource.
                    if (m3u.getUrl().length() > 0) {
                        PlaylistCache.appendQuoted(m3u.getUrl(), sb);
                        sb.append(',');
                    } else {
                        sb.append("NULL,");
                    }
                    // normalizedName takes cleanTitle's output and sortName takes normalizeKey's;
                    // the FTS triggers index normalizedName.
                    PlaylistCache.appendQuoted(TitleNormalizer.cleanTitle(m3u.getName()), sb);
                    sb.append(',');
                    PlaylistCache.appendQuoted(TitleNormalizer.normalizeKey(m3u.getName()), sb);
                    sb.append(',');
                    sb.append(this.refreshGeneration);
                    sb.append(')');
                    rowCount++;
                    idx = i;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
            db.execSQL(sb.toString());
        }

        for (Object obj : triggerNames) {
            String triggerName = (String) obj;
            String stmt = null;
            // The body is chosen by substring, checked in this order; a name matching none of the
            // four patterns was dropped above and is not recreated.
            if (StringsKt.contains(triggerName, "BEFORE_UPDATE", false)) {
                stmt = ChannelUtil.concat("CREATE TRIGGER IF NOT EXISTS `", triggerName, "` BEFORE UPDATE ON `channels` BEGIN DELETE FROM `channels_fts` WHERE docid=OLD.rowid; END");
            } else if (StringsKt.contains(triggerName, "AFTER_UPDATE", false)) {
                stmt = ChannelUtil.concat("CREATE TRIGGER IF NOT EXISTS `", triggerName, "` AFTER UPDATE ON `channels` BEGIN INSERT INTO `channels_fts`(docid, normalizedName) VALUES (NEW.rowid, NEW.normalizedName); END");
            } else if (StringsKt.contains(triggerName, "AFTER_INSERT", false)) {
                stmt = ChannelUtil.concat("CREATE TRIGGER IF NOT EXISTS `", triggerName, "` AFTER INSERT ON `channels` BEGIN INSERT INTO `channels_fts`(docid, normalizedName) VALUES (NEW.rowid, NEW.normalizedName); END");
            } else if (StringsKt.contains(triggerName, "_DELETE", false)) {
                stmt = ChannelUtil.concat("CREATE TRIGGER IF NOT EXISTS `", triggerName, "` BEFORE DELETE ON `channels` BEGIN DELETE FROM `channels_fts` WHERE docid=OLD.rowid; END");
            }
            if (stmt != null) {
                db.execSQL(stmt);
            }
        }

        // The FTS rebuild command regenerates channels_fts from the channels content, covering the
        // rows inserted while the triggers were gone.
        db.execSQL("INSERT INTO channels_fts(channels_fts) VALUES('rebuild')");
    }
}
