/*
 * Runs one of many fixed SQLite reads, counts and deletes, or a single drawing routine, chosen by
 * an int set at construction and exposed through Function1 so a caller can pass in a connection or
 * a draw scope. invoke forwards to query, which switches on queryType. Each SQL branch prepares
 * its statement, binds accountId to every placeholder, steps, maps any rows into result objects
 * and closes the statement in a finally block. Branches 19 and 28 hand their row mapping to two
 * helper methods. Checked exceptions from the SQL or drawing calls leave invoke unchanged through
 * the rethrow helper, and the instance keeps no state between calls beyond its two final fields.
 */
package app.core;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.core.ng2;
import app.core.p15;
import androidx.sqlite.SQLiteStatement;
import app.core.r45;
import androidx.sqlite.SQLiteConnection;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * One class serves many queries; the constructor's queryType picks the branch in query(). The type
 * of the invoke argument depends on that branch: every SQL case casts it to SQLiteConnection, and case 13 casts
 * it to ng2. Passing the other type throws ClassCastException, which leaves invoke unchanged.
 */
public final class SeriesMovieQuery implements Function1 {
   /**
    * Picks the branch in query(). Values 0 to 28 each have their own case. Any other value,
    * including negatives and 29 or more, reaches the default branch, which deletes every series
    * row of the account.
    */
   public final int queryType;
   /**
    * Bound to every placeholder of every SQL branch. In the two profile lookups and the profile
    * delete it is matched against profiles.id rather than an accountId column. In the drawing
    * branch it is passed to drawStroke as a long.
    */
   public final long accountId;

   /**
    * Stores both values as given with no range check, so an unexpected queryType only shows its
    * effect when invoke runs the default branch.
    */
   public SeriesMovieQuery(int queryType, long accountId) {
      this.queryType = queryType;
      this.accountId = accountId;
   }

   /**
    * Fixes queryType at 19, so invoke on an instance built this way always runs
    * loadFavoriteOrWatchedSeries for the given account.
    */
   public SeriesMovieQuery(long accountId, DatabaseProvider provider) {
      super();
      this.queryType = 19;
      this.accountId = accountId;
   }

   @Override
   public final Object invoke(Object arg) {
      try {
         return this.query(arg);
      } catch (Throwable thrown) {
         // The throw keyword is only there to satisfy the compiler's flow analysis. rethrow always
         // throws itself, so its declared RuntimeException return value is never produced.
         throw rethrow(thrown);
      }
   }

   /**
    * Declared to throw Exception so each branch can call the statement and drawing APIs with no
    * local handling. The argument's runtime type must match the branch, or the cast fails with
    * ClassCastException before any statement is prepared.
    */
   private Object query(Object arg) throws Exception {
      switch (this.queryType) {
         case 0: {
            // Counts movies with a usable tmdbId: NULL, the empty string and the literal '0' are
            // all excluded. For four rows with tmdbId NULL, '', '0' and '603', the result is 1.
            SQLiteStatement stmt0 = ((SQLiteConnection) arg).prepare("SELECT COUNT(*) FROM movies WHERE accountId = ? AND tmdbId IS NOT NULL AND tmdbId != '' AND tmdbId != '0'");

            int count;
            try {
               stmt0.bindLong(1, this.accountId);
               // COUNT(*) always yields one row, so the 0 fallback only covers a step that returns
               // false. The long count is narrowed to int, which would wrap above
               // Integer.MAX_VALUE.
               count = stmt0.step() ? (int)stmt0.getLong(0) : 0;
            } finally {
               // Closing in finally releases the statement even when bind or step throws. The
               // count is returned only after the close.
               stmt0.close();
            }

            return count;
         }
         case 1: {
            // Counts every movie row of the account with no tmdbId filter, so for the same account
            // and data it is never below the case 0 result.
            SQLiteStatement stmt1 = ((SQLiteConnection) arg).prepare("SELECT COUNT(*) FROM movies WHERE accountId = ?");

            int count;
            try {
               stmt1.bindLong(1, this.accountId);
               count = stmt1.step() ? (int)stmt1.getLong(0) : 0;
            } finally {
               stmt1.close();
            }

            return count;
         }
         case 2: {
            // Removes all movie rows of the account. It returns Unit whether zero or many rows
            // were deleted.
            SQLiteStatement stmt2 = ((SQLiteConnection) arg).prepare("DELETE FROM movies WHERE accountId = ?");

            try {
               stmt2.bindLong(1, this.accountId);
               // One step runs the DELETE to completion. No result row is produced or read.
               stmt2.step();
            } finally {
               stmt2.close();
            }

            return Unit.INSTANCE;
         }
         case 3: {
            // Uses the same tmdbId filter as case 0 but returns the rows. Ordering by tmdbId
            // places movies that share a tmdbId next to each other in the list.
            SQLiteStatement stmt3 = ((SQLiteConnection) arg).prepare("\n        SELECT accountId, streamId, name, tmdbId FROM movies\n        WHERE accountId = ?\n          AND tmdbId IS NOT NULL AND tmdbId != '' AND tmdbId != '0'\n        ORDER BY tmdbId\n    ");

            ArrayList result5;
            try {
               stmt3.bindLong(1, this.accountId);
               ArrayList temp50 = new ArrayList();

               while (stmt3.step()) {
                  // Columns are read by position, so indices 0 to 3 must stay in step with
                  // accountId, streamId, name and tmdbId in the SELECT list. Reordering the SELECT
                  // means changing these reads too.
                  long _tmp51 = stmt3.getLong(0);
                  // streamId is read as a long and narrowed to int.
                  int _tmp52 = (int)stmt3.getLong(1);
                  String _tmp53;
                  // name may be NULL in the table and then reaches MovieGroupInfo as null.
                  if (stmt3.isNull(2)) {
                     _tmp53 = null;
                  } else {
                     _tmp53 = stmt3.getText(2);
                  }

                  String _tmp54;
                  // For rows this query returns, tmdbId is never NULL, since the WHERE clause
                  // drops NULL values. The isNull check therefore only ever takes the getText path
                  // here.
                  if (stmt3.isNull(3)) {
                     _tmp54 = null;
                  } else {
                     _tmp54 = stmt3.getText(3);
                  }

                  temp50.add(new MovieGroupInfo(_tmp51, _tmp52, _tmp53, _tmp54));
               }

               result5 = temp50;
            } finally {
               stmt3.close();
            }

            return result5;
         }
         case 4: {
            // Marks as group leader every movie of the account whose flag is exactly 0. Rows
            // already at 1, or holding NULL or any other value, are left alone. For example, flags
            // 0, 1 and NULL become 1, 1 and NULL.
            SQLiteStatement stmt17 = ((SQLiteConnection) arg).prepare("UPDATE movies SET isGroupLeader = 1 WHERE accountId = ? AND isGroupLeader = 0");

            try {
               stmt17.bindLong(1, this.accountId);
               stmt17.step();
            } finally {
               stmt17.close();
            }

            return Unit.INSTANCE;
         }
         case 5: {
            // Selects each movie of the account whose streamId appears in its MOVIE favorites, or
            // as a contentId in its MOVIE watch_progress. The filter is an IN test on movies rows,
            // so a movie in both lists still appears only once.
            SQLiteStatement stmt4 = ((SQLiteConnection) arg).prepare("\n        SELECT * FROM movies WHERE accountId = ? AND (\n            streamId IN (SELECT streamId FROM favorites WHERE accountId = ? AND contentType = 'MOVIE')\n            OR streamId IN (SELECT contentId FROM watch_progress WHERE accountId = ? AND contentType = 'MOVIE')\n        )\n        ");

            ArrayList result4;
            try {
               // The outer query and both subqueries each have one placeholder. All three take the
               // same accountId, and the bind order follows their order in the SQL text.
               stmt4.bindLong(1, this.accountId);
               stmt4.bindLong(2, this.accountId);
               stmt4.bindLong(3, this.accountId);
               // SELECT * gives no fixed column order, so p15.o is called once per column name
               // before the loop starts. Each returned int is then passed to the getters for that
               // column on every row.
               int _cursorIndexOfAccountId2 = p15.o(stmt4, "accountId");
               int _cursorIndexOfStreamId2 = p15.o(stmt4, "streamId");
               int _cursorIndexOfNum2 = p15.o(stmt4, "num");
               int _cursorIndexOfName2 = p15.o(stmt4, "name");
               int _cursorIndexOfStreamType2 = p15.o(stmt4, "streamType");
               int _cursorIndexOfStreamIcon2 = p15.o(stmt4, "streamIcon");
               int _cursorIndexOfRating2 = p15.o(stmt4, "rating");
               int _cursorIndexOfRating5Based2 = p15.o(stmt4, "rating5Based");
               int _cursorIndexOfAddedTimestamp2 = p15.o(stmt4, "addedTimestamp");
               int _cursorIndexOfCategoryId2 = p15.o(stmt4, "categoryId");
               int _cursorIndexOfContainerExtension2 = p15.o(stmt4, "containerExtension");
               int _cursorIndexOfDirectSource2 = p15.o(stmt4, "directSource");
               int _cursorIndexOfTmdbId2 = p15.o(stmt4, "tmdbId");
               int _cursorIndexOfNormalizedName2 = p15.o(stmt4, "normalizedName");
               int _cursorIndexOfSortName2 = p15.o(stmt4, "sortName");
               int _cursorIndexOfIsGroupLeader2 = p15.o(stmt4, "isGroupLeader");
               int _cursorIndexOfRefreshGeneration2 = p15.o(stmt4, "refreshGeneration");
               ArrayList temp49 = new ArrayList();

               while (stmt4.step()) {
                  long _tmp35 = stmt4.getLong(_cursorIndexOfAccountId2);
                  int _tmp36 = (int)stmt4.getLong(_cursorIndexOfStreamId2);
                  Integer _tmpNum2;
                  if (stmt4.isNull(_cursorIndexOfNum2)) {
                     _tmpNum2 = null;
                  } else {
                     // Nullable numeric columns are boxed: num becomes an Integer and stays null
                     // when the column is NULL.
                     _tmpNum2 = (int)stmt4.getLong(_cursorIndexOfNum2);
                  }

                  String _tmpName2;
                  if (stmt4.isNull(_cursorIndexOfName2)) {
                     _tmpName2 = null;
                  } else {
                     _tmpName2 = stmt4.getText(_cursorIndexOfName2);
                  }

                  String _tmpStreamType2;
                  if (stmt4.isNull(_cursorIndexOfStreamType2)) {
                     _tmpStreamType2 = null;
                  } else {
                     _tmpStreamType2 = stmt4.getText(_cursorIndexOfStreamType2);
                  }

                  String _tmpStreamIcon2;
                  if (stmt4.isNull(_cursorIndexOfStreamIcon2)) {
                     _tmpStreamIcon2 = null;
                  } else {
                     _tmpStreamIcon2 = stmt4.getText(_cursorIndexOfStreamIcon2);
                  }

                  String _tmpRating2;
                  if (stmt4.isNull(_cursorIndexOfRating2)) {
                     _tmpRating2 = null;
                  } else {
                     _tmpRating2 = stmt4.getText(_cursorIndexOfRating2);
                  }

                  Float _tmpRating5Based2;
                  if (stmt4.isNull(_cursorIndexOfRating5Based2)) {
                     _tmpRating5Based2 = null;
                  } else {
                     // rating5Based is read as a double and narrowed to a Float, or left null.
                     _tmpRating5Based2 = (float)stmt4.getDouble(_cursorIndexOfRating5Based2);
                  }

                  Long _tmpAddedTimestamp2;
                  if (stmt4.isNull(_cursorIndexOfAddedTimestamp2)) {
                     _tmpAddedTimestamp2 = null;
                  } else {
                     // addedTimestamp is boxed as a Long so a NULL column stays null instead of
                     // becoming a number.
                     _tmpAddedTimestamp2 = stmt4.getLong(_cursorIndexOfAddedTimestamp2);
                  }

                  String _tmpCategoryId2;
                  if (stmt4.isNull(_cursorIndexOfCategoryId2)) {
                     _tmpCategoryId2 = null;
                  } else {
                     _tmpCategoryId2 = stmt4.getText(_cursorIndexOfCategoryId2);
                  }

                  String _tmpContainerExtension2;
                  if (stmt4.isNull(_cursorIndexOfContainerExtension2)) {
                     _tmpContainerExtension2 = null;
                  } else {
                     _tmpContainerExtension2 = stmt4.getText(_cursorIndexOfContainerExtension2);
                  }

                  String _tmpDirectSource2;
                  if (stmt4.isNull(_cursorIndexOfDirectSource2)) {
                     _tmpDirectSource2 = null;
                  } else {
                     _tmpDirectSource2 = stmt4.getText(_cursorIndexOfDirectSource2);
                  }

                  String _tmpTmdbId2;
                  if (stmt4.isNull(_cursorIndexOfTmdbId2)) {
                     _tmpTmdbId2 = null;
                  } else {
                     _tmpTmdbId2 = stmt4.getText(_cursorIndexOfTmdbId2);
                  }

                  String _tmpNormalizedName2;
                  if (stmt4.isNull(_cursorIndexOfNormalizedName2)) {
                     _tmpNormalizedName2 = null;
                  } else {
                     _tmpNormalizedName2 = stmt4.getText(_cursorIndexOfNormalizedName2);
                  }

                  String _tmpSortName2;
                  if (stmt4.isNull(_cursorIndexOfSortName2)) {
                     _tmpSortName2 = null;
                  } else {
                     _tmpSortName2 = stmt4.getText(_cursorIndexOfSortName2);
                  }

                  // The flag is stored as an integer. Any nonzero value maps to true, so 1, 2 and
                  // -1 all read as leaders.
                  boolean _tmpIsGroupLeader2 = (int)stmt4.getLong(_cursorIndexOfIsGroupLeader2) != 0;
                  // isGroupLeader and refreshGeneration have no isNull check and are read straight
                  // into primitives.
                  long _tmpRefreshGeneration2 = stmt4.getLong(_cursorIndexOfRefreshGeneration2);
                  // All seventeen values are passed by position, so their order must match the
                  // Movie constructor's parameter order.
                  temp49.add(
                     new Movie(
                        _tmp35,
                        _tmp36,
                        _tmpNum2,
                        _tmpName2,
                        _tmpStreamType2,
                        _tmpStreamIcon2,
                        _tmpRating2,
                        _tmpRating5Based2,
                        _tmpAddedTimestamp2,
                        _tmpCategoryId2,
                        _tmpContainerExtension2,
                        _tmpDirectSource2,
                        _tmpTmdbId2,
                        _tmpNormalizedName2,
                        _tmpSortName2,
                        _tmpIsGroupLeader2,
                        _tmpRefreshGeneration2
                     )
                  );
               }

               result4 = temp49;
            } finally {
               stmt4.close();
            }

            return result4;
         }
         case 6: {
            // Loads every parental block row of the account. There is no ORDER BY, so the list
            // order is whatever the database returns.
            SQLiteStatement stmt14 = ((SQLiteConnection) arg).prepare("SELECT * FROM parental_blocked_category WHERE accountId = ?");

            ArrayList result3;
            try {
               stmt14.bindLong(1, this.accountId);
               int _cursorIndexOfId = p15.o(stmt14, "id");
               int _cursorIndexOfAccountId0 = p15.o(stmt14, "accountId");
               int _cursorIndexOfCategoryId0 = p15.o(stmt14, "categoryId");
               int _cursorIndexOfContentTypement = p15.o(stmt14, "contentType");
               ArrayList temp48 = new ArrayList();

               while (stmt14.step()) {
                  long _tmp33 = stmt14.getLong(_cursorIndexOfId);
                  long _tmp34 = stmt14.getLong(_cursorIndexOfAccountId0);
                  String _tmp = stmt14.getText(_cursorIndexOfCategoryId0);
                  String _tmp1 = stmt14.getText(_cursorIndexOfContentTypement);
                  // Each row becomes one ParentalBlockedCategory built from id, accountId,
                  // categoryId and contentType, in that order.
                  temp48.add(new ParentalBlockedCategory(_tmp33, _tmp34, _tmp, _tmp1));
               }

               result3 = temp48;
            } finally {
               stmt14.close();
            }

            return result3;
         }
         case 7: {
            // Clears all parental block rows of the account in one statement, whatever their
            // content type.
            SQLiteStatement stmt5 = ((SQLiteConnection) arg).prepare("DELETE FROM parental_blocked_category WHERE accountId = ?");

            try {
               stmt5.bindLong(1, this.accountId);
               stmt5.step();
            } finally {
               stmt5.close();
            }

            return Unit.INSTANCE;
         }
         case 8: {
            // Loads the account's pending favorite operations from the earliest updatedAt to the
            // latest. Rows with equal updatedAt have no defined order among themselves.
            SQLiteStatement stmt6 = ((SQLiteConnection) arg).prepare("SELECT * FROM pending_favorite_ops WHERE accountId = ? ORDER BY updatedAt ASC");

            ArrayList result2;
            try {
               stmt6.bindLong(1, this.accountId);
               int _cursorIndexOfAccountId = p15.o(stmt6, "accountId");
               int _cursorIndexOfType = p15.o(stmt6, "type");
               int _cursorIndexOfStreamId = p15.o(stmt6, "streamId");
               int _cursorIndexOfIsAdding = p15.o(stmt6, "isAdding");
               int _cursorIndexOfUpdatedAt = p15.o(stmt6, "updatedAt");
               ArrayList temp = new ArrayList();

               while (stmt6.step()) {
                  long _tmp23 = stmt6.getLong(_cursorIndexOfAccountId);
                  // type and the other non-boxed columns are read without an isNull check.
                  String _tmp24 = stmt6.getText(_cursorIndexOfType);
                  int _tmp25 = (int)stmt6.getLong(_cursorIndexOfStreamId);
                  // isAdding is stored as an integer: 0 maps to false and any other value to true.
                  boolean _tmp26 = (int)stmt6.getLong(_cursorIndexOfIsAdding) != 0;
                  long _tmp27 = stmt6.getLong(_cursorIndexOfUpdatedAt);
                  temp.add(new PendingFavoriteOp(_tmp23, _tmp24, _tmp25, _tmp26, _tmp27));
               }

               result2 = temp;
            } finally {
               stmt6.close();
            }

            return result2;
         }
         case 9: {
            // Removes every pending favorite operation of the account, in every content type.
            SQLiteStatement stmt18 = ((SQLiteConnection) arg).prepare("DELETE FROM pending_favorite_ops WHERE accountId = ?");

            try {
               stmt18.bindLong(1, this.accountId);
               stmt18.step();
            } finally {
               stmt18.close();
            }

            return Unit.INSTANCE;
         }
         case 10: {
            // The stored accountId is matched against profiles.id here, so the instance must be
            // built with a profile id for this branch to delete the intended row.
            SQLiteStatement stmt7 = ((SQLiteConnection) arg).prepare("DELETE FROM profiles WHERE id = ?");

            try {
               stmt7.bindLong(1, this.accountId);
               stmt7.step();
            } finally {
               stmt7.close();
            }

            return Unit.INSTANCE;
         }
         case 11: {
            // The id match plus LIMIT 1 yields at most one row.
            SQLiteStatement stmt8 = ((SQLiteConnection) arg).prepare("SELECT * FROM profiles WHERE id = ? LIMIT 1");

            ProfileEntity result0;
            try {
               stmt8.bindLong(1, this.accountId);
               int _cursorIndexOfId1 = p15.o(stmt8, "id");
               int _cursorIndexOfName = p15.o(stmt8, "name");
               int _cursorIndexOfAvatarId = p15.o(stmt8, "avatarId");
               int _cursorIndexOfColorArgb = p15.o(stmt8, "colorArgb");
               int _cursorIndexOfPosition = p15.o(stmt8, "position");
               int _cursorIndexOfPinHash = p15.o(stmt8, "pinHash");
               int _cursorIndexOfKind = p15.o(stmt8, "kind");
               int _cursorIndexOfCloudId = p15.o(stmt8, "cloudId");
               int _cursorIndexOfCreatedAt = p15.o(stmt8, "createdAt");
               int _cursorIndexOfLastUsedAt = p15.o(stmt8, "lastUsedAt");
               int _cursorIndexOfUpdatedAt0 = p15.o(stmt8, "updatedAt");
               // Stays null when no profile has the id, so this branch returns null rather than
               // throwing.
               ProfileEntity _tmp17 = null;
               if (stmt8.step()) {
                  long _tmp18 = stmt8.getLong(_cursorIndexOfId1);
                  String _tmp19 = stmt8.getText(_cursorIndexOfName);
                  String _tmp20 = stmt8.getText(_cursorIndexOfAvatarId);
                  long _tmp21 = stmt8.getLong(_cursorIndexOfColorArgb);
                  int _tmp22 = (int)stmt8.getLong(_cursorIndexOfPosition);
                  String _tmp23I;
                  // pinHash is the only column checked for NULL here. The other text columns are
                  // read directly with getText.
                  if (stmt8.isNull(_cursorIndexOfPinHash)) {
                     _tmp23I = null;
                  } else {
                     _tmp23I = stmt8.getText(_cursorIndexOfPinHash);
                  }

                  String _tmp24 = stmt8.getText(_cursorIndexOfKind);
                  String _tmp25 = stmt8.getText(_cursorIndexOfCloudId);
                  long _tmp26 = stmt8.getLong(_cursorIndexOfCreatedAt);
                  long _tmp27 = stmt8.getLong(_cursorIndexOfLastUsedAt);
                  long _tmp28 = stmt8.getLong(_cursorIndexOfUpdatedAt0);
                  // Eleven values are passed by position, from id through updatedAt, matching the
                  // order of the column lookups above.
                  _tmp17 = new ProfileEntity(
                     _tmp18, _tmp19, _tmp20, _tmp21, _tmp22, _tmp23I, _tmp24, _tmp25, _tmp26, _tmp27, _tmp28
                  );
               }

               result0 = _tmp17;
            } finally {
               stmt8.close();
            }

            return result0;
         }
         case 12: {
            // Same SQL, binding and mapping as case 11. Either queryType returns the same
            // ProfileEntity, or null when no row matches.
            SQLiteStatement stmt9 = ((SQLiteConnection) arg).prepare("SELECT * FROM profiles WHERE id = ? LIMIT 1");

            ProfileEntity result;
            try {
               stmt9.bindLong(1, this.accountId);
               int _cursorIndexOfId = p15.o(stmt9, "id");
               int _cursorIndexOfName0 = p15.o(stmt9, "name");
               int _cursorIndexOfAvatarId0 = p15.o(stmt9, "avatarId");
               int _cursorIndexOfColorArgb0 = p15.o(stmt9, "colorArgb");
               int _cursorIndexOfPosition0 = p15.o(stmt9, "position");
               int _cursorIndexOfPinHash0 = p15.o(stmt9, "pinHash");
               int _cursorIndexOfKind0 = p15.o(stmt9, "kind");
               int _cursorIndexOfCloudId0 = p15.o(stmt9, "cloudId");
               int _cursorIndexOfCreatedAt0 = p15.o(stmt9, "createdAt");
               int _cursorIndexOfLastUsedAt0 = p15.o(stmt9, "lastUsedAt");
               int _cursorIndexOfUpdatedAt = p15.o(stmt9, "updatedAt");
               ProfileEntity _tmp = null;
               // step is called once, since LIMIT 1 leaves at most one row to read.
               if (stmt9.step()) {
                  long _tmp1 = stmt9.getLong(_cursorIndexOfId);
                  String _tmp2 = stmt9.getText(_cursorIndexOfName0);
                  String _tmp3 = stmt9.getText(_cursorIndexOfAvatarId0);
                  long _tmp4 = stmt9.getLong(_cursorIndexOfColorArgb0);
                  int _tmp5 = (int)stmt9.getLong(_cursorIndexOfPosition0);
                  String _tmp6;
                  if (stmt9.isNull(_cursorIndexOfPinHash0)) {
                     _tmp6 = null;
                  } else {
                     _tmp6 = stmt9.getText(_cursorIndexOfPinHash0);
                  }

                  String _tmp7 = stmt9.getText(_cursorIndexOfKind0);
                  String _tmp8 = stmt9.getText(_cursorIndexOfCloudId0);
                  long _tmp9 = stmt9.getLong(_cursorIndexOfCreatedAt0);
                  long _tmp10 = stmt9.getLong(_cursorIndexOfLastUsedAt0);
                  long _tmp11 = stmt9.getLong(_cursorIndexOfUpdatedAt);
                  _tmp = new ProfileEntity(_tmp1, _tmp2, _tmp3, _tmp4, _tmp5, _tmp6, _tmp7, _tmp8, _tmp9, _tmp10, _tmp11);
               }

               result = _tmp;
            } finally {
               stmt9.close();
            }

            return result;
         }
         case 13: {
            // Unlike the SQL branches, the argument goes through ng2.of instead of a cast to
            // SQLiteConnection.
            ng2 drawScope = ng2.of(arg);
            // The stroke is the smaller of Z(4.0F) and the float held in the low 32 bits of d().
            // The mask keeps exactly those bits before Float.intBitsToFloat reinterprets them.
            float stroke0 = Math.min(drawScope.Z(4.0F), Float.intBitsToFloat((int)(drawScope.d() & 4294967295L)));
            float maxInset0 = drawScope.Z(6.0F);
            // The inset is half of what is left after subtracting the stroke from that same float.
            // With Z(4.0F) at 8, Z(6.0F) at 12 and a low-bits float of 20, the stroke is 8 and the
            // inset is 6. With 40, the inset would be 16 and is cut to 12.
            float inset0 = (Float.intBitsToFloat((int)(drawScope.d() & 4294967295L)) - stroke0) / 2.0F;
            // The stroke never exceeds the float it is subtracted from, so the inset is never
            // negative and only this upper cap is needed.
            if (inset0 > maxInset0) {
               inset0 = maxInset0;
            }

            if (drawScope.getLayoutDirection() == LayoutDirection.Rtl) {
               // Mirror horizontally around the centre for right-to-left layouts
               long rtlInsetX0 = drawScope.p0();
               r45 rtlNative2 = drawScope.d0();
               // The value from C() is taken before t().j() runs and is handed to
               // restoreDrawContext in the finally block. That restore therefore happens even when
               // drawStroke throws.
               long rtlSnap2 = rtlNative2.C();
               rtlNative2.t().j();

               try {
                  ScaleTransform rtlCanvas2 = (ScaleTransform)rtlNative2.b;
                  // The scale factors -1 and 1 flip only the x axis, about the value from p0().
                  // drawStroke then runs with the same arguments as on the left-to-right path.
                  rtlCanvas2.z(-1.0F, 1.0F, rtlInsetX0);
                  DrawUtils.drawStroke(drawScope, this.accountId, stroke0, inset0);
               } finally {
                  ComposeStrings.restoreDrawContext(rtlNative2, rtlSnap2);
               }
            } else {
               // The left-to-right path draws directly, with no transform and nothing to restore.
               DrawUtils.drawStroke(drawScope, this.accountId, stroke0, inset0);
            }

            return Unit.INSTANCE;
         }
         case 14: {
            // Deletes all replay channel rows of the account. It returns Unit even when none
            // exist.
            SQLiteStatement stmt19 = ((SQLiteConnection) arg).prepare("DELETE FROM replay_channels WHERE accountId = ?");

            try {
               stmt19.bindLong(1, this.accountId);
               stmt19.step();
            } finally {
               stmt19.close();
            }

            return Unit.INSTANCE;
         }
         case 15: {
            // Deletes all replay category rows of the account. Replay channels are cleared
            // separately by case 14.
            SQLiteStatement stmt20 = ((SQLiteConnection) arg).prepare("DELETE FROM replay_categories WHERE accountId = ?");

            try {
               stmt20.bindLong(1, this.accountId);
               stmt20.step();
            } finally {
               stmt20.close();
            }

            return Unit.INSTANCE;
         }
         case 16: {
            // Counts replay channels outside any category that is hidden for REPLAY content. The
            // IS NULL test is needed because NOT IN on a NULL categoryId yields NULL, not true.
            // For channels in a hidden category A, a visible category B and no category, only
            // those in B and those with no category are counted.
            SQLiteStatement stmtxx6 = ((SQLiteConnection) arg).prepare("\n        SELECT COUNT(*) FROM replay_channels\n        WHERE accountId = ? AND (categoryId IS NULL OR categoryId NOT IN (\n            SELECT categoryId FROM category_order\n            WHERE accountId = ? AND contentType = 'REPLAY' AND isHidden = 1\n        ))\n    ");

            int count;
            try {
               // Both placeholders take accountId: the first filters replay_channels, the second
               // filters the category_order subquery.
               stmtxx6.bindLong(1, this.accountId);
               stmtxx6.bindLong(2, this.accountId);
               int _result2 = 0;
               if (stmtxx6.step()) {
                  _result2 = (int)stmtxx6.getLong(0);
               }

               count = _result2;
            } finally {
               stmtxx6.close();
            }

            return count;
         }
         case 17: {
            // Groups the account's replay channels by categoryId, and channels with no category
            // form a single group whose categoryId is null. For channel categories A, A and NULL,
            // the result holds (A, 2) and (null, 1), in no guaranteed order.
            SQLiteStatement stmt7xx = ((SQLiteConnection) arg).prepare("\n        SELECT categoryId AS categoryId, COUNT(*) AS itemCount FROM replay_channels\n        WHERE accountId = ?\n        GROUP BY categoryId\n    ");

            ArrayList result;
            try {
               stmt7xx.bindLong(1, this.accountId);
               // The positions are fixed at 0 and 1 because the SELECT names exactly these two
               // aliased columns in that order.
               int _cursorIndexOfCategoryId = 0;
               int _cursorIndexOfItemCount = 1;
               ArrayList temp0 = new ArrayList();

               while (stmt7xx.step()) {
                  String _tmpCategoryId;
                  if (stmt7xx.isNull(_cursorIndexOfCategoryId)) {
                     _tmpCategoryId = null;
                  } else {
                     _tmpCategoryId = stmt7xx.getText(_cursorIndexOfCategoryId);
                  }

                  int _tmpItemCount = (int)stmt7xx.getLong(_cursorIndexOfItemCount);
                  temp0.add(new CategoryCount(_tmpCategoryId, _tmpItemCount));
               }

               result = temp0;
            } finally {
               stmt7xx.close();
            }

            return result;
         }
         case 18: {
            // Same SQL, bindings and int result as case 16.
            SQLiteStatement stmt8xx = ((SQLiteConnection) arg).prepare("\n        SELECT COUNT(*) FROM replay_channels\n        WHERE accountId = ? AND (categoryId IS NULL OR categoryId NOT IN (\n            SELECT categoryId FROM category_order\n            WHERE accountId = ? AND contentType = 'REPLAY' AND isHidden = 1\n        ))\n    ");

            int count;
            try {
               stmt8xx.bindLong(1, this.accountId);
               stmt8xx.bindLong(2, this.accountId);
               int rowCount = 0;
               if (stmt8xx.step()) {
                  rowCount = (int)stmt8xx.getLong(0);
               }

               count = rowCount;
            } finally {
               stmt8xx.close();
            }

            return count;
         }
         case 19:
            // Hands the 24-column series mapping to a helper. The argument must be a
            // SQLiteConnection here as well.
            return this.loadFavoriteOrWatchedSeries((SQLiteConnection) arg);
         case 20: {
            // Like case 23, but only rows whose isGroupLeader is exactly 1 are grouped and
            // counted.
            SQLiteStatement stmt10xx = ((SQLiteConnection) arg).prepare("\n        SELECT categoryId AS categoryId, COUNT(*) AS itemCount FROM series\n        WHERE accountId = ? AND isGroupLeader = 1\n        GROUP BY categoryId\n    ");

            ArrayList result3;
            try {
               stmt10xx.bindLong(1, this.accountId);
               int _cursorIndexOfCategoryId0 = 0;
               int _cursorIndexOfItemCount0 = 1;
               ArrayList temp0 = new ArrayList();

               while (stmt10xx.step()) {
                  String _tmpCategoryId0;
                  if (stmt10xx.isNull(_cursorIndexOfCategoryId0)) {
                     _tmpCategoryId0 = null;
                  } else {
                     _tmpCategoryId0 = stmt10xx.getText(_cursorIndexOfCategoryId0);
                  }

                  int _tmpItemCount0 = (int)stmt10xx.getLong(_cursorIndexOfItemCount0);
                  temp0.add(new CategoryCount(_tmpCategoryId0, _tmpItemCount0));
               }

               result3 = temp0;
            } finally {
               stmt10xx.close();
            }

            return result3;
         }
         case 21: {
            // Counts the account's series that are visible through any of three OR-joined routes.
            // A series counts when its own category is NULL or not hidden. It also counts when its
            // seriesId is a CHANNEL item of a visible custom SERIES category. Finally, it counts
            // when its category is named by a CATEGORY_REF item of a visible custom category and
            // its seriesId is not an EXCLUDED_CHANNEL item of any visible custom category. A
            // series matching several routes is counted once.
            SQLiteStatement stmt11xx = ((SQLiteConnection) arg).prepare("\n        SELECT COUNT(*) FROM series\n        WHERE accountId = ?\n        AND (\n            (categoryId IS NULL OR categoryId NOT IN (\n                SELECT categoryId FROM category_order\n                WHERE accountId = ? AND contentType = 'SERIES' AND isHidden = 1\n            ))\n            OR seriesId IN (\n                SELECT CAST(cci.referenceId AS INTEGER) FROM custom_category_items cci\n                JOIN custom_categories cc ON cc.id = cci.customCategoryId\n                WHERE cc.accountId = ? AND cc.contentType = 'SERIES'\n                  AND cci.itemType = 'CHANNEL'\n                  AND ('custom_' || cc.id) NOT IN (\n                    SELECT categoryId FROM category_order\n                    WHERE accountId = ? AND contentType = 'SERIES' AND isHidden = 1\n                  )\n            )\n            OR (\n                categoryId IN (\n                    SELECT cci.referenceId FROM custom_category_items cci\n                    JOIN custom_categories cc ON cc.id = cci.customCategoryId\n                    WHERE cc.accountId = ? AND cc.contentType = 'SERIES'\n                      AND cci.itemType = 'CATEGORY_REF'\n                      AND ('custom_' || cc.id) NOT IN (\n                        SELECT categoryId FROM category_order\n                        WHERE accountId = ? AND contentType = 'SERIES' AND isHidden = 1\n                      )\n                )\n                AND seriesId NOT IN (\n                    SELECT CAST(cci.referenceId AS INTEGER) FROM custom_category_items cci\n                    JOIN custom_categories cc ON cc.id = cci.customCategoryId\n                    WHERE cc.accountId = ? AND cc.contentType = 'SERIES'\n                      AND cci.itemType = 'EXCLUDED_CHANNEL'\n                      AND ('custom_' || cc.id) NOT IN (\n                        SELECT categoryId FROM category_order\n                        WHERE accountId = ? AND contentType = 'SERIES' AND isHidden = 1\n                      )\n                )\n            )\n        )\n    ");

            int count;
            try {
               // The SQL has eight placeholders, each bound to the same accountId in text order.
               // Adding or removing a ? in the SQL means changing these binds to match.
               stmt11xx.bindLong(1, this.accountId);
               stmt11xx.bindLong(2, this.accountId);
               stmt11xx.bindLong(3, this.accountId);
               stmt11xx.bindLong(4, this.accountId);
               stmt11xx.bindLong(5, this.accountId);
               stmt11xx.bindLong(6, this.accountId);
               stmt11xx.bindLong(7, this.accountId);
               stmt11xx.bindLong(8, this.accountId);
               int rowCount = 0;
               if (stmt11xx.step()) {
                  rowCount = (int)stmt11xx.getLong(0);
               }

               count = rowCount;
            } finally {
               stmt11xx.close();
            }

            return count;
         }
         case 22: {
            SQLiteStatement stmt12xx = ((SQLiteConnection) arg).prepare("\n        SELECT COUNT(*) FROM series\n        WHERE accountId = ?\n        AND (\n            (categoryId IS NULL OR categoryId NOT IN (\n                SELECT categoryId FROM category_order\n                WHERE accountId = ? AND contentType = 'SERIES' AND isHidden = 1\n            ))\n            OR seriesId IN (\n                SELECT CAST(cci.referenceId AS INTEGER) FROM custom_category_items cci\n                JOIN custom_categories cc ON cc.id = cci.customCategoryId\n                WHERE cc.accountId = ? AND cc.contentType = 'SERIES'\n                  AND cci.itemType = 'CHANNEL'\n                  AND ('custom_' || cc.id) NOT IN (\n                    SELECT categoryId FROM category_order\n                    WHERE accountId = ? AND contentType = 'SERIES' AND isHidden = 1\n                  )\n            )\n            OR (\n                categoryId IN (\n                    SELECT cci.referenceId FROM custom_category_items cci\n                    JOIN custom_categories cc ON cc.id = cci.customCategoryId\n                    WHERE cc.accountId = ? AND cc.contentType = 'SERIES'\n                      AND cci.itemType = 'CATEGORY_REF'\n                      AND ('custom_' || cc.id) NOT IN (\n                        SELECT categoryId FROM category_order\n                        WHERE accountId = ? AND contentType = 'SERIES' AND isHidden = 1\n                      )\n                )\n                AND seriesId NOT IN (\n                    SELECT CAST(cci.referenceId AS INTEGER) FROM custom_category_items cci\n                    JOIN custom_categories cc ON cc.id = cci.customCategoryId\n                    WHERE cc.accountId = ? AND cc.contentType = 'SERIES'\n                      AND cci.itemType = 'EXCLUDED_CHANNEL'\n                      AND ('custom_' || cc.id) NOT IN (\n                        SELECT categoryId FROM category_order\n                        WHERE accountId = ? AND contentType = 'SERIES' AND isHidden = 1\n                      )\n                )\n            )\n        )\n    ");

            int count;
            try {
               // The SQL, bindings and result match case 21. A custom category with id 5 counts as
               // hidden when category_order holds categoryId 'custom_5' with isHidden 1 for
               // SERIES. CAST turns a text referenceId such as '42' into an integer so it can
               // match seriesId 42.
               stmt12xx.bindLong(1, this.accountId);
               stmt12xx.bindLong(2, this.accountId);
               stmt12xx.bindLong(3, this.accountId);
               stmt12xx.bindLong(4, this.accountId);
               stmt12xx.bindLong(5, this.accountId);
               stmt12xx.bindLong(6, this.accountId);
               stmt12xx.bindLong(7, this.accountId);
               stmt12xx.bindLong(8, this.accountId);
               int rowCount = 0;
               if (stmt12xx.step()) {
                  rowCount = (int)stmt12xx.getLong(0);
               }

               count = rowCount;
            } finally {
               stmt12xx.close();
            }

            return count;
         }
         case 23: {
            SQLiteStatement stmt13xx = ((SQLiteConnection) arg).prepare("\n        SELECT categoryId AS categoryId, COUNT(*) AS itemCount FROM series\n        WHERE accountId = ?\n        GROUP BY categoryId\n    ");

            ArrayList result4;
            try {
               stmt13xx.bindLong(1, this.accountId);
               int _cursorIndexOfCategoryId1 = 0;
               int _cursorIndexOfItemCount1 = 1;
               ArrayList temp0 = new ArrayList();

               while (stmt13xx.step()) {
                  String _tmpCategoryId1;
                  if (stmt13xx.isNull(_cursorIndexOfCategoryId1)) {
                     _tmpCategoryId1 = null;
                  } else {
                     _tmpCategoryId1 = stmt13xx.getText(_cursorIndexOfCategoryId1);
                  }

                  int _tmpItemCount1 = (int)stmt13xx.getLong(_cursorIndexOfItemCount1);
                  temp0.add(new CategoryCount(_tmpCategoryId1, _tmpItemCount1));
               }

               result4 = temp0;
            } finally {
               stmt13xx.close();
            }

            return result4;
         }
         case 24: {
            // Same as case 21 with isGroupLeader = 1 added. That condition sits outside the OR
            // group, so it narrows all three routes, and the result is never above the case 21
            // count.
            SQLiteStatement stmt14xx = ((SQLiteConnection) arg).prepare("\n        SELECT COUNT(*) FROM series\n        WHERE accountId = ?\n        AND isGroupLeader = 1\n        AND (\n            (categoryId IS NULL OR categoryId NOT IN (\n                SELECT categoryId FROM category_order\n                WHERE accountId = ? AND contentType = 'SERIES' AND isHidden = 1\n            ))\n            OR seriesId IN (\n                SELECT CAST(cci.referenceId AS INTEGER) FROM custom_category_items cci\n                JOIN custom_categories cc ON cc.id = cci.customCategoryId\n                WHERE cc.accountId = ? AND cc.contentType = 'SERIES'\n                  AND cci.itemType = 'CHANNEL'\n                  AND ('custom_' || cc.id) NOT IN (\n                    SELECT categoryId FROM category_order\n                    WHERE accountId = ? AND contentType = 'SERIES' AND isHidden = 1\n                  )\n            )\n            OR (\n                categoryId IN (\n                    SELECT cci.referenceId FROM custom_category_items cci\n                    JOIN custom_categories cc ON cc.id = cci.customCategoryId\n                    WHERE cc.accountId = ? AND cc.contentType = 'SERIES'\n                      AND cci.itemType = 'CATEGORY_REF'\n                      AND ('custom_' || cc.id) NOT IN (\n                        SELECT categoryId FROM category_order\n                        WHERE accountId = ? AND contentType = 'SERIES' AND isHidden = 1\n                      )\n                )\n                AND seriesId NOT IN (\n                    SELECT CAST(cci.referenceId AS INTEGER) FROM custom_category_items cci\n                    JOIN custom_categories cc ON cc.id = cci.customCategoryId\n                    WHERE cc.accountId = ? AND cc.contentType = 'SERIES'\n                      AND cci.itemType = 'EXCLUDED_CHANNEL'\n                      AND ('custom_' || cc.id) NOT IN (\n                        SELECT categoryId FROM category_order\n                        WHERE accountId = ? AND contentType = 'SERIES' AND isHidden = 1\n                      )\n                )\n            )\n        )\n    ");

            int count;
            try {
               stmt14xx.bindLong(1, this.accountId);
               stmt14xx.bindLong(2, this.accountId);
               stmt14xx.bindLong(3, this.accountId);
               stmt14xx.bindLong(4, this.accountId);
               stmt14xx.bindLong(5, this.accountId);
               stmt14xx.bindLong(6, this.accountId);
               stmt14xx.bindLong(7, this.accountId);
               stmt14xx.bindLong(8, this.accountId);
               int _result5 = 0;
               if (stmt14xx.step()) {
                  _result5 = (int)stmt14xx.getLong(0);
               }

               count = _result5;
            } finally {
               stmt14xx.close();
            }

            return count;
         }
         case 25: {
            // Counts the account's series with a usable tmdbId, using the same NULL, empty-string
            // and '0' filter that case 0 applies to movies.
            SQLiteStatement stmt15xx = ((SQLiteConnection) arg).prepare("SELECT COUNT(*) FROM series WHERE accountId = ? AND tmdbId IS NOT NULL AND tmdbId != '' AND tmdbId != '0'");

            int count;
            try {
               stmt15xx.bindLong(1, this.accountId);
               int _result = 0;
               if (stmt15xx.step()) {
                  _result = (int)stmt15xx.getLong(0);
               }

               count = _result;
            } finally {
               stmt15xx.close();
            }

            return count;
         }
         case 26: {
            // Returns one pair per series row of the account, in no set order. normalizedName may
            // be null, and duplicate names produce separate pairs.
            SQLiteStatement stmt16 = ((SQLiteConnection) arg).prepare("SELECT normalizedName, seriesId FROM series WHERE accountId = ?");

            ArrayList result1;
            try {
               stmt16.bindLong(1, this.accountId);
               int _cursorIndexOfNormalizedName = 0;
               int _cursorIndexOfSeriesId0 = 1;
               ArrayList temp0 = new ArrayList();

               while (stmt16.step()) {
                  String _tmpNormalizedName;
                  if (stmt16.isNull(_cursorIndexOfNormalizedName)) {
                     _tmpNormalizedName = null;
                  } else {
                     _tmpNormalizedName = stmt16.getText(_cursorIndexOfNormalizedName);
                  }

                  // seriesId is narrowed from long to int before building the pair.
                  int _tmpSeriesId0 = (int)stmt16.getLong(_cursorIndexOfSeriesId0);
                  temp0.add(new NameStreamPair(_tmpNormalizedName, _tmpSeriesId0));
               }

               result1 = temp0;
            } finally {
               stmt16.close();
            }

            return result1;
         }
         case 27: {
            // Counts every series row of the account, with no leader, tmdbId or visibility filter.
            SQLiteStatement stmt17xx = ((SQLiteConnection) arg).prepare("SELECT COUNT(*) FROM series WHERE accountId = ?");

            int count;
            try {
               stmt17xx.bindLong(1, this.accountId);
               int _result1 = 0;
               if (stmt17xx.step()) {
                  _result1 = (int)stmt17xx.getLong(0);
               }

               count = _result1;
            } finally {
               stmt17xx.close();
            }

            return count;
         }
         case 28:
            // Hands the tmdbId-filtered series read to a helper.
            return this.loadTmdbSeriesRefs((SQLiteConnection) arg);
         default: {
            // Reached by every queryType that has no case above, and deletes every series row of
            // the account.
            SQLiteStatement stmt255 = ((SQLiteConnection) arg).prepare("DELETE FROM series WHERE accountId = ?");

            try {
               stmt255.bindLong(1, this.accountId);
               stmt255.step();
            } finally {
               stmt255.close();
            }

            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Series counterpart of case 5: returns each series of the account whose seriesId is in its
    * SERIES favorites or in its SERIES watch_progress. Each series appears once even when it is in
    * both lists. Columns are located by name because the query uses SELECT *.
    */
   private final Object loadFavoriteOrWatchedSeries(SQLiteConnection connection) throws Exception {
      SQLiteStatement stmt19xx = connection.prepare("\n        SELECT * FROM series WHERE accountId = ? AND (\n            seriesId IN (SELECT streamId FROM favorites WHERE accountId = ? AND contentType = 'SERIES')\n            OR seriesId IN (SELECT contentId FROM watch_progress WHERE accountId = ? AND contentType = 'SERIES')\n        )\n        ");

      ArrayList result3;
      try {
         // The three placeholders, in the outer query and in each subquery, all take the same
         // accountId in text order.
         stmt19xx.bindLong(1, this.accountId);
         stmt19xx.bindLong(2, this.accountId);
         stmt19xx.bindLong(3, this.accountId);
         // p15.o is called once per column name before any row is read, and each returned int is
         // reused for that column on every row.
         int _cursorIndexOfAccountId5 = p15.o(stmt19xx, "accountId");
         int _cursorIndexOfSeriesId1 = p15.o(stmt19xx, "seriesId");
         int _cursorIndexOfNum4 = p15.o(stmt19xx, "num");
         int _cursorIndexOfName4 = p15.o(stmt19xx, "name");
         int _cursorIndexOfCover0 = p15.o(stmt19xx, "cover");
         int _cursorIndexOfPlot0 = p15.o(stmt19xx, "plot");
         int _cursorIndexOfCast0 = p15.o(stmt19xx, "cast");
         int _cursorIndexOfDirector0 = p15.o(stmt19xx, "director");
         int _cursorIndexOfGenre0 = p15.o(stmt19xx, "genre");
         int _cursorIndexOfReleaseDate0 = p15.o(stmt19xx, "releaseDate");
         int _cursorIndexOfLastModified0 = p15.o(stmt19xx, "lastModified");
         int _cursorIndexOfRating4 = p15.o(stmt19xx, "rating");
         int _cursorIndexOfRating5Based4 = p15.o(stmt19xx, "rating5Based");
         int _cursorIndexOfBackdropPath0 = p15.o(stmt19xx, "backdropPath");
         int _cursorIndexOfYoutubeTrailer0 = p15.o(stmt19xx, "youtubeTrailer");
         int _cursorIndexOfEpisodeRunTime0 = p15.o(stmt19xx, "episodeRunTime");
         int _cursorIndexOfCategoryId4 = p15.o(stmt19xx, "categoryId");
         int _cursorIndexOfTmdbId0 = p15.o(stmt19xx, "tmdbId");
         int _cursorIndexOfNormalizedName4 = p15.o(stmt19xx, "normalizedName");
         int _cursorIndexOfSortName4 = p15.o(stmt19xx, "sortName");
         int _cursorIndexOfModifiedTimestamp4 = p15.o(stmt19xx, "modifiedTimestamp");
         int _cursorIndexOfReleaseDateTimestamp4 = p15.o(stmt19xx, "releaseDateTimestamp");
         int _cursorIndexOfIsGroupLeader4 = p15.o(stmt19xx, "isGroupLeader");
         int _cursorIndexOfRefreshGeneration4 = p15.o(stmt19xx, "refreshGeneration");
         ArrayList temp46 = new ArrayList();

         while (stmt19xx.step()) {
            long _tmpAccountId = stmt19xx.getLong(_cursorIndexOfAccountId5);
            int _tmpSeriesId0 = (int)stmt19xx.getLong(_cursorIndexOfSeriesId1);
            Integer _tmpNum = stmt19xx.isNull(_cursorIndexOfNum4) ? null : (int)stmt19xx.getLong(_cursorIndexOfNum4);
            String _tmpName = stmt19xx.isNull(_cursorIndexOfName4) ? null : stmt19xx.getText(_cursorIndexOfName4);
            String _tmpCover = stmt19xx.isNull(_cursorIndexOfCover0) ? null : stmt19xx.getText(_cursorIndexOfCover0);
            String _tmpPlot = stmt19xx.isNull(_cursorIndexOfPlot0) ? null : stmt19xx.getText(_cursorIndexOfPlot0);
            String _tmpCast = stmt19xx.isNull(_cursorIndexOfCast0) ? null : stmt19xx.getText(_cursorIndexOfCast0);
            String _tmpDirector = stmt19xx.isNull(_cursorIndexOfDirector0) ? null : stmt19xx.getText(_cursorIndexOfDirector0);
            String _tmpGenre = stmt19xx.isNull(_cursorIndexOfGenre0) ? null : stmt19xx.getText(_cursorIndexOfGenre0);
            String _tmpReleaseDate = stmt19xx.isNull(_cursorIndexOfReleaseDate0) ? null : stmt19xx.getText(_cursorIndexOfReleaseDate0);
            String _tmpLastModified = stmt19xx.isNull(_cursorIndexOfLastModified0)
               ? null
               : stmt19xx.getText(_cursorIndexOfLastModified0);
            String _tmpRating = stmt19xx.isNull(_cursorIndexOfRating4) ? null : stmt19xx.getText(_cursorIndexOfRating4);
            Float _tmpRating5Based = stmt19xx.isNull(_cursorIndexOfRating5Based4)
               ? null
               : (float)stmt19xx.getDouble(_cursorIndexOfRating5Based4);
            String _tmpBackdropPathRaw = stmt19xx.isNull(_cursorIndexOfBackdropPath0)
               ? null
               : stmt19xx.getText(_cursorIndexOfBackdropPath0);
            // backdropPath is read as one text value, possibly null, and passed to
            // Converters.stringToList. Series receives that list, not the raw text.
            ArrayList _tmpBackdropPath = Converters.stringToList(_tmpBackdropPathRaw);
            String _tmpYoutubeTrailer = stmt19xx.isNull(_cursorIndexOfYoutubeTrailer0)
               ? null
               : stmt19xx.getText(_cursorIndexOfYoutubeTrailer0);
            String _tmpEpisodeRunTime = stmt19xx.isNull(_cursorIndexOfEpisodeRunTime0)
               ? null
               : stmt19xx.getText(_cursorIndexOfEpisodeRunTime0);
            String _tmpCategoryId = stmt19xx.isNull(_cursorIndexOfCategoryId4) ? null : stmt19xx.getText(_cursorIndexOfCategoryId4);
            String _tmpTmdbId = stmt19xx.isNull(_cursorIndexOfTmdbId0) ? null : stmt19xx.getText(_cursorIndexOfTmdbId0);
            String _tmpNormalizedName = stmt19xx.isNull(_cursorIndexOfNormalizedName4)
               ? null
               : stmt19xx.getText(_cursorIndexOfNormalizedName4);
            String _tmpSortName = stmt19xx.isNull(_cursorIndexOfSortName4) ? null : stmt19xx.getText(_cursorIndexOfSortName4);
            // These four columns have no isNull check and are read straight into primitives.
            // isGroupLeader maps any nonzero value to true.
            long _tmpModifiedTimestamp = stmt19xx.getLong(_cursorIndexOfModifiedTimestamp4);
            long _tmpReleaseDateTimestamp = stmt19xx.getLong(_cursorIndexOfReleaseDateTimestamp4);
            boolean _tmpIsGroupLeader = (int)stmt19xx.getLong(_cursorIndexOfIsGroupLeader4) != 0;
            long _tmpRefreshGeneration = stmt19xx.getLong(_cursorIndexOfRefreshGeneration4);
            // Twenty-four values are passed by position, so their order must match the Series
            // constructor's parameters.
            temp46.add(
               new Series(
                  _tmpAccountId,
                  _tmpSeriesId0,
                  _tmpNum,
                  _tmpName,
                  _tmpCover,
                  _tmpPlot,
                  _tmpCast,
                  _tmpDirector,
                  _tmpGenre,
                  _tmpReleaseDate,
                  _tmpLastModified,
                  _tmpRating,
                  _tmpRating5Based,
                  _tmpBackdropPath,
                  _tmpYoutubeTrailer,
                  _tmpEpisodeRunTime,
                  _tmpCategoryId,
                  _tmpTmdbId,
                  _tmpNormalizedName,
                  _tmpSortName,
                  _tmpModifiedTimestamp,
                  _tmpReleaseDateTimestamp,
                  _tmpIsGroupLeader,
                  _tmpRefreshGeneration
               )
            );
         }

         result3 = temp46;
      } finally {
         stmt19xx.close();
      }

      return result3;
   }

   private final Object loadTmdbSeriesRefs(SQLiteConnection connection) throws Exception {
      // Has the same shape as case 3 but reads series. Ordering by tmdbId keeps series that share
      // a tmdbId next to each other, and the WHERE clause keeps NULL, '' and '0' out.
      SQLiteStatement stmt20xx = connection.prepare("\n        SELECT accountId, seriesId, name, tmdbId FROM series\n        WHERE accountId = ?\n          AND tmdbId IS NOT NULL AND tmdbId != '' AND tmdbId != '0'\n        ORDER BY tmdbId\n    ");

      ArrayList result2;
      try {
         stmt20xx.bindLong(1, this.accountId);
         ArrayList temp50 = new ArrayList();

         while (stmt20xx.step()) {
            // Positions 0 to 3 follow accountId, seriesId, name and tmdbId in the SELECT list.
            // seriesId is narrowed to int on the next read.
            long _tmp388 = stmt20xx.getLong(0);
            int _tmp389 = (int)stmt20xx.getLong(1);
            String _tmp390;
            if (stmt20xx.isNull(2)) {
               _tmp390 = null;
            } else {
               _tmp390 = stmt20xx.getText(2);
            }

            String _tmp391;
            // tmdbId is never NULL for returned rows because of the WHERE clause, so only the
            // getText path runs here.
            if (stmt20xx.isNull(3)) {
               _tmp391 = null;
            } else {
               _tmp391 = stmt20xx.getText(3);
            }

            temp50.add(new SeriesTmdbRef(_tmp388, _tmp389, _tmp390, _tmp391));
         }

         result2 = temp50;
      } finally {
         stmt20xx.close();
      }

      return result2;
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at run time, so the original throwable is thrown as
      // is. Because the caller's T is inferred as unchecked, checked exceptions pass without being
      // declared.
      throw (T) thrown;
   }
}
