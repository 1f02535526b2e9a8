/*
 * Rewrites the movies table from a list of M3uEntry items in one run. It drops the table's
 * triggers, then bulk-inserts the rows in chunks of 1000 as literal multi-row INSERT OR REPLACE
 * statements. Next it recreates the triggers it recognises by name, and last it runs the FTS
 * rebuild command on movies_fts. With the triggers dropped, no per-row trigger fires during the
 * bulk insert. accountId, addedTimestamp and refreshGeneration are written the same way into every
 * row.
 */
package app.core;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MovieTableRefresh implements Runnable {
    public final long accountId;
    public final long addedTimestamp;
    /**
     * Maps an entry's group title to the value stored in categoryId. A title with no mapping gets
     * "uncategorized".
     */
    public final Map categoryNames;
    public final PlaylistCache database;
    public final List movies;
    public final long refreshGeneration;

    public MovieTableRefresh(PlaylistCache playlistCache, ArrayList arrayList, long j, long j2, Map map, long j3) {
        this.database = playlistCache;
        this.movies = arrayList;
        this.accountId = j;
        this.addedTimestamp = j2;
        this.categoryNames = map;
        this.refreshGeneration = j3;
    }

    @Override
    public final void run() {
        SupportSQLiteDatabase writableDatabase = this.database.database.getOpenHelper().getWritableDatabase();
        ArrayList<String> arrayList = new ArrayList<>();
        // Trigger names are collected before any trigger is dropped, because the same names are
        // needed again to recreate the triggers at the end.
        Cursor cursorQuery = writableDatabase.query("SELECT name FROM sqlite_master WHERE type = 'trigger' AND tbl_name = 'movies'");
        while (cursorQuery.moveToNext()) {
            String string = cursorQuery.getString(0);
            string.getClass();
            arrayList.add(string);
        }
        cursorQuery.close();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            writableDatabase.execSQL("DROP TRIGGER IF EXISTS `" + ((String) it2.next()) + "`");
        }
        // One builder with a large initial capacity is reused for every chunk and cleared with
        // setLength(0) before each statement.
        StringBuilder sb = new StringBuilder(150000);
        int i = 0;
        // chunked never yields an empty chunk, so each statement has at least one VALUES tuple. An
        // empty movie list runs no insert but still restores the triggers and runs the rebuild.
        for (Object obj : CollectionsKt.chunked(this.movies, 1000)) {
            List list = (List) obj;
            int i2 = 0;
            sb.setLength(0);
            sb.append("INSERT OR REPLACE INTO movies (accountId, streamId, num, name, streamType, streamIcon, rating, rating5Based, addedTimestamp, categoryId, containerExtension, directSource, tmdbId, normalizedName, sortName, refreshGeneration) VALUES ");
            Iterator it3 = list.iterator();
            while (it3.hasNext()) {
                if (i2 < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
                M3uEntry m3uEntry = (M3uEntry) it3.next();
                if (i2 > 0) {
                    sb.append(',');
                }
                sb.append('(');
                sb.append(this.accountId);
                sb.append(',');
                // streamId comes from the entry's urlHashCode.
                sb.append(m3uEntry.urlHashCode());
                sb.append(',');
                // num counts across all chunks and starts at 1, so the 1001st movie gets num 1001
                // in the second statement.
                i++;
                sb.append(i);
                sb.append(',');
                PlaylistCache.appendQuoted(m3uEntry.getName(), sb);
                sb.append(',');
                sb.append("'movie',");
                if (m3uEntry.getLogo() != null) {
                    PlaylistCache.appendQuoted(m3uEntry.getLogo(), sb);
                    sb.append(',');
                } else {
                    sb.append("NULL,");
                }
                // rating is an empty string and rating5Based is 0.0 for every row.
                sb.append("'',0.0,");
                sb.append(this.addedTimestamp);
                sb.append(',');
                String groupTitle = m3uEntry.getGroupTitle();
                String str = (String) this.categoryNames.get(groupTitle);
                if (str == null) {
                    str = "uncategorized";
                }
                PlaylistCache.appendQuoted(str, sb);
                sb.append(',');
                String extension = m3uEntry.getExtension();
                if (extension == null) {
                    extension = "mp4";
                }
                PlaylistCache.appendQuoted(extension, sb);
                sb.append(',');
                // An empty URL is stored as NULL in directSource, and tmdbId is always NULL.
                if (m3uEntry.getUrl().length() > 0) {
                    PlaylistCache.appendQuoted(m3uEntry.getUrl(), sb);
                    sb.append(',');
                } else {
                    sb.append("NULL,");
                }
                sb.append("NULL,");
                // normalizedName gets TitleNormalizer.cleanTitle of the name, and sortName gets
                // TitleNormalizer.normalizeKey of it. normalizedName is the column the recreated
                // triggers copy into movies_fts.
                PlaylistCache.appendQuoted(TitleNormalizer.cleanTitle(m3uEntry.getName()), sb);
                sb.append(',');
                PlaylistCache.appendQuoted(TitleNormalizer.normalizeKey(m3uEntry.getName()), sb);
                sb.append(',');
                sb.append(this.refreshGeneration);
                sb.append(')');
                i2++;
            }
            writableDatabase.execSQL(sb.toString());
        }
        for (String str2 : arrayList) {
            // Each name is matched by substring in this order: BEFORE_UPDATE, AFTER_UPDATE,
            // AFTER_INSERT, then _DELETE. A match gets a fixed body that deletes from or inserts
            // into movies_fts by rowid. A dropped trigger whose name matches none of these is not
            // recreated.
            String str3 = StringsKt.contains(str2, "BEFORE_UPDATE", false) ? ChannelUtil.concat("CREATE TRIGGER IF NOT EXISTS `", str2, "` BEFORE UPDATE ON `movies` BEGIN DELETE FROM `movies_fts` WHERE docid=OLD.rowid; END") : StringsKt.contains(str2, "AFTER_UPDATE", false) ? ChannelUtil.concat("CREATE TRIGGER IF NOT EXISTS `", str2, "` AFTER UPDATE ON `movies` BEGIN INSERT INTO `movies_fts`(docid, normalizedName) VALUES (NEW.rowid, NEW.normalizedName); END") : StringsKt.contains(str2, "AFTER_INSERT", false) ? ChannelUtil.concat("CREATE TRIGGER IF NOT EXISTS `", str2, "` AFTER INSERT ON `movies` BEGIN INSERT INTO `movies_fts`(docid, normalizedName) VALUES (NEW.rowid, NEW.normalizedName); END") : StringsKt.contains(str2, "_DELETE", false) ? ChannelUtil.concat("CREATE TRIGGER IF NOT EXISTS `", str2, "` BEFORE DELETE ON `movies` BEGIN DELETE FROM `movies_fts` WHERE docid=OLD.rowid; END") : null;
            if (str3 != null) {
                writableDatabase.execSQL(str3);
            }
        }
        writableDatabase.execSQL("INSERT INTO movies_fts(movies_fts) VALUES('rebuild')");
    }
}
