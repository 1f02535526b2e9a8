/*
 * Room data access object for the replay_channels table. The read builds a SELECT at call time for
 * one account and a list of stream ids. The writes wrap the channel list in a ReplayChannelWrite
 * task. All three hand their work to CoroutineBuilders.runQuery on the same database as suspending
 * calls that take a Continuation. readReplayChannel maps one result row to a ReplayChannel by
 * looking up columns by name, so column order in the result does not matter.
 */
package app.core;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.room.RoomDatabase;
import androidx.sqlite.SQLiteStatement;
import kotlin.coroutines.Continuation;

public final class ChannelDao2 {
   public final RoomDatabase driver;
   public final EntityAdapter insertAdapter;
   public final EntityAdapter deleteAdapter;

   public ChannelDao2(RoomDatabase driver) {
      this.driver = driver;
      int i = 2 & 2;
      this.insertAdapter = new EntityAdapter(2);
      this.deleteAdapter = new EntityAdapter(3);
   }

   public final RoomDatabase getDatabase() {
      return this.driver;
   }

   // Absent optional columns fall back to defaults; absent required columns fail
   public static ReplayChannel readReplayChannel(SQLiteStatement row) {
      // Each index is looked up by column name, and -1 means the column is absent from the result.
      int accountIdIndex = SqlUtil.getColumnIndex(row, "accountId");
      int streamIdIndex = SqlUtil.getColumnIndex(row, "streamId");
      int numIndex = SqlUtil.getColumnIndex(row, "num");
      int nameIndex = SqlUtil.getColumnIndex(row, "name");
      int streamIconIndex = SqlUtil.getColumnIndex(row, "streamIcon");
      int categoryIdIndex = SqlUtil.getColumnIndex(row, "categoryId");
      int replayDurationDaysIndex = SqlUtil.getColumnIndex(row, "replayDurationDays");
      int normalizedNameIndex = SqlUtil.getColumnIndex(row, "normalizedName");
      int sortNameIndex = SqlUtil.getColumnIndex(row, "sortName");
      // When absent, accountId and streamId default to 0 and num defaults to null. num is also
      // null when the column holds SQL NULL.
      long accountId = accountIdIndex == -1 ? 0L : row.getLong(accountIdIndex);
      int streamId = streamIdIndex == -1 ? 0 : (int)row.getLong(streamIdIndex);
      Integer num = numIndex == -1 || row.isNull(numIndex) ? null : Integer.valueOf((int)row.getLong(numIndex));
      // The required text columns are checked in the order name, streamIcon, categoryId. At the
      // first one absent, the method logs it and returns null without checking the rest. For
      // example, a result lacking both name and categoryId logs only the name error.
      if (nameIndex != -1) {
         String name = row.getText(nameIndex);
         if (streamIconIndex != -1) {
            String streamIcon = row.getText(streamIconIndex);
            if (categoryIdIndex != -1) {
               String categoryId = row.getText(categoryIdIndex);
               // replayDurationDays falls back to 0 when absent. normalizedName and sortName fall
               // back to null when the column is absent or holds NULL.
               int replayDurationDays = replayDurationDaysIndex != -1 ? (int)row.getLong(replayDurationDaysIndex) : 0;
               String normalizedName = normalizedNameIndex == -1 || row.isNull(normalizedNameIndex) ? null : row.getText(normalizedNameIndex);
               String sortName = sortNameIndex != -1 && !row.isNull(sortNameIndex) ? row.getText(sortNameIndex) : null;
               return new ReplayChannel(accountId, streamId, num, name, streamIcon, categoryId, replayDurationDays, normalizedName, sortName);
            }

            Logger5.logError("Missing column 'categoryId' for a NON-NULL value, column not found in result.");
            return null;
         }

         Logger5.logError("Missing column 'streamIcon' for a NON-NULL value, column not found in result.");
         return null;
      }

      Logger5.logError("Missing column 'name' for a NON-NULL value, column not found in result.");
      return null;
   }

   public final Object getReplayChannels(long accountId, List streamIds, Continuation completion) {
      StringBuilder builder = StringBuilderUtils.start("SELECT * FROM replay_channels WHERE accountId = ? AND streamId IN (");
      // The IN list gets one placeholder per stream id, so the SQL text depends on the list size:
      // three ids give three placeholders.
      SqlUtil.appendPlaceholders(streamIds.size(), builder);
      String sql = builder.append(")").toString();
      // The query block carries the SQL together with the account id and the ids that fill its
      // placeholders.
      DaoQueryBlock query = new DaoQueryBlock(sql, accountId, streamIds, 9);
      // The read passes the flags true, false to runQuery, while both writes pass false, true.
      return CoroutineBuilders.runQuery(completion, this.driver, true, false, query);
   }

   public final Object insertChannels(List channels, Continuation completion) {
      // Insert and update build the same ReplayChannelWrite and differ only in its last argument:
      // 0 here, 1 for update.
      ReplayChannelWrite write = new ReplayChannelWrite(this, channels, 0);
      Object result = CoroutineBuilders.runQuery(completion, this.driver, false, true, write);
      // If runQuery suspends, the COROUTINE_SUSPENDED marker must be returned unchanged so the
      // caller suspends too. Otherwise the write has finished and Unit is the result.
      if (result == CoroutineState.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }

   public final Object updateChannels(List channels, Continuation completion) {
      ReplayChannelWrite write = new ReplayChannelWrite(this, channels, 1);
      Object result = CoroutineBuilders.runQuery(completion, this.driver, false, true, write);
      if (result == CoroutineState.COROUTINE_SUSPENDED) {
         return result;
      }
      return Unit.INSTANCE;
   }
}
