/*
 * Reads the epg rows for one channel that overlap the window from fromTime to toTime, earliest
 * start first, using the given SQLite connection, and turns each row into an EpgEvent.
 */
package app.core;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class EpgByChannelQuery implements Function1 {
    public final long fromTime;
    public final long toTime;
    public final String channelId;

    public EpgByChannelQuery(long fromTime, long toTime, String channelId) {
        this.channelId = channelId;
        this.fromTime = fromTime;
        this.toTime = toTime;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection databaseConnection = (SQLiteConnection) obj;
        // Overlap test: a row qualifies when it stops after fromTime and starts before toTime.
        // With a window of 100 to 200, an event from 50 to 120 is kept, while 50 to 100 and 200 to
        // 300 are not.
        String sql = "\n    SELECT * FROM epg\n    WHERE channelId = ?\n      AND stopTimestamp > ?\n      AND startTimestamp < ?\n    ORDER BY startTimestamp ASC\n";
        databaseConnection.getClass();
        String stopColumn = "stopTimestamp";
        SQLiteStatement statement = databaseConnection.prepare(sql);
        try {
            statement.bindText(1, this.channelId);
            statement.bindLong(2, this.fromTime);
            statement.bindLong(3, this.toTime);
            // Column indexes are resolved once, by name, before stepping, so the read loop does
            // not depend on the column order of SELECT *.
            int eventIdIndex = ColumnLookup.columnIndexOrThrow(statement, "eventId");
            int channelIdIndex = ColumnLookup.columnIndexOrThrow(statement, "channelId");
            int titleIndex = ColumnLookup.columnIndexOrThrow(statement, "title");
            int descriptionIndex = ColumnLookup.columnIndexOrThrow(statement, "description");
            int startIndex = ColumnLookup.columnIndexOrThrow(statement, "startTimestamp");
            int stopIndex = ColumnLookup.columnIndexOrThrow(statement, stopColumn);
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                String eventId = statement.getText(eventIdIndex);
                String eventChannelId = statement.getText(channelIdIndex);
                String title = statement.getText(titleIndex);
                // description is the only column checked for SQL NULL; the others are read
                // directly.
                String description = statement.isNull(descriptionIndex) ? null : statement.getText(descriptionIndex);
                long start = statement.getLong(startIndex);
                long stop = statement.getLong(stopIndex);
                arrayList.add(new EpgEvent(eventId, eventChannelId, title, description, start, stop));
            }
            return arrayList;
        } finally {
            // The statement is closed even when binding or reading throws. An empty result yields
            // an empty list.
            statement.close();
        }
    }
}
