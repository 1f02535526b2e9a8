/*
 * Runs one fixed database or preferences operation, chosen when the object is built, each time
 * invoke receives a connection. The constructor stores a case number and an id. invoke switches on
 * the case number, casts its argument to the type that case needs, binds the id to every
 * placeholder of a prepared statement, steps it, and turns the rows into a list, a single entity,
 * a count or Unit. The statement is closed in a finally block on every path. Case numbers outside
 * 0 to 28 run a movie name query after the switch, and any failure is thrown on unchanged through
 * rethrow.
 */
package app.core;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.datastore.preferences.core.MutablePreferences;

// Runs one of the stored queries, chosen by queryId, with paramId as the bound id.
public final class DatabaseQuery
implements Function1 {
    /**
     * Selects the branch of invoke that runs. Values 0 to 28 have their own case, and any other
     * value, negative ones included, runs the movie name query after the switch. The field is
     * final, so one instance runs the same operation on every call.
     */
    public final int queryId;
    /**
     * Bound to every placeholder of the chosen statement. Depending on the case it is compared
     * with sourceId, accountId or id. Case 18 returns it directly and case 19 writes it into
     * preferences. For example, new DatabaseQuery(16, 3) deletes the favorites whose accountId is
     * 3.
     */
    public final long paramId;

    /**
     * queryId is not range-checked here. An unknown value is accepted and only takes effect when
     * invoke runs, where it reaches the code after the switch.
     */
    public DatabaseQuery(int queryId, long paramId) {
        this.queryId = queryId;
        this.paramId = paramId;
    }

    /**
     * Overrides the raw Function1, so the argument and the result are both plain Object. A caller
     * must cast the result according to queryId: Unit for the deletes and the update, null for 19,
     * Long for 18 and 23, Integer for the counts, an ArrayList for the list queries, and an
     * EpgSourceEntity or null for 10 and 13.
     */
    @Override
    public final Object invoke(Object connection) {
        // The try spans the whole dispatch. Any failure from any branch, including a
        // ClassCastException when the argument is not the type that branch casts to, reaches the
        // catch at the end of the method.
        try {
            // Both fields are copied into locals once, and every branch below reads only these
            // locals.
            int queryId = this.queryId;
            // The delete and update branches return this instance so their callers always get a
            // non-null result, unlike case 19, which returns null.
            Unit unit = Unit.INSTANCE;
            long paramId = this.paramId;
            // There is no default label, and every case returns from inside its own block, so no
            // case falls into the next. The code after the switch runs only when queryId matches
            // none of 0 to 28.
            switch (queryId) {
                case 0: {
                    // Every SQL branch begins with this cast. Passing a MutablePreferences, or
                    // anything else that is not a SQLiteConnection, throws ClassCastException,
                    // which the outer catch passes on unchanged.
                    SQLiteConnection db = (SQLiteConnection)connection;
                    // Only rows with isManual = 0 are removed, so manual mappings for the source
                    // survive this delete and are still returned by case 1 and case 7 afterwards.
                    SQLiteStatement _stmt = db.prepare("DELETE FROM epg_channel_mappings WHERE sourceId = ? AND isManual = 0");
                    try {
                        // Bind positions start at 1. Position 1 is the single placeholder, the
                        // sourceId.
                        _stmt.bindLong(1, paramId);
                        // One step runs the DELETE to completion. It returns no rows, so its
                        // boolean result is ignored.
                        _stmt.step();
                    }
                    finally {
                        // Closing in finally releases the statement both when step succeeds and
                        // when it throws. The Unit return below is reached only on success.
                        _stmt.close();
                    }
                    return unit;
                }
                case 1: {
                    SQLiteConnection db = (SQLiteConnection)connection;
                    // Case 1 returns only the mappings marked manual for the source. Case 7 maps
                    // rows the same way but drops the isManual filter.
                    SQLiteStatement _stmt = db.prepare("SELECT * FROM epg_channel_mappings WHERE sourceId = ? AND isManual = 1");
                    try {
                        _stmt.bindLong(1, paramId);
                        // SELECT * takes its column order from the table, so each index is looked
                        // up by name through CursorUtil. The queries with an explicit column list
                        // use fixed numbers instead.
                        int _columnIndexOfSourceId = CursorUtil.columnIndex(_stmt, "sourceId");
                        int _columnIndexOfExternalChannelId = CursorUtil.columnIndex(_stmt, "externalChannelId");
                        int _columnIndexOfLocalEpgChannelId = CursorUtil.columnIndex(_stmt, "localEpgChannelId");
                        int _columnIndexOfIsManual = CursorUtil.columnIndex(_stmt, "isManual");
                        ArrayList<EpgChannelMapping> _result = new ArrayList();
                        // step returns false after the last row. A source with no matching rows
                        // yields an empty list, never null.
                        while (_stmt.step()) {
                            long _tmpSourceId;
                            _tmpSourceId = _stmt.getLong(_columnIndexOfSourceId);
                            String _tmpExternalChannelId = _stmt.getText(_columnIndexOfExternalChannelId);
                            String _tmpLocalEpgChannelId = _stmt.getText(_columnIndexOfLocalEpgChannelId);
                            boolean _tmpIsManual;
                            // The flag is stored as an integer, and any nonzero value becomes
                            // true. For example, 1 maps to true and 0 maps to false.
                            _tmpIsManual = (int)_stmt.getLong(_columnIndexOfIsManual) != 0;
                            EpgChannelMapping _item = new EpgChannelMapping(_tmpSourceId, _tmpExternalChannelId, _tmpLocalEpgChannelId, _tmpIsManual);
                            _result.add(_item);
                        }
                        // The list is fully built and holds only copied Java values before the
                        // finally block closes the statement, so returning from inside the try is
                        // sound.
                        return _result;
                    }
                    finally {
                        _stmt.close();
                    }
                }
                case 2: {
                    SQLiteConnection db = (SQLiteConnection)connection;
                    // Case 2 returns the categoryId values linked to the source. Since it is the
                    // only selected column, it is read by position 0.
                    SQLiteStatement _stmt = db.prepare("SELECT categoryId FROM epg_source_categories WHERE sourceId = ?");
                    try {
                        _stmt.bindLong(1, paramId);
                        ArrayList<String> _result = new ArrayList();
                        while (_stmt.step()) {
                            String _tmp;
                            _tmp = _stmt.getText(0);
                            _result.add(_tmp);
                        }
                        return _result;
                    }
                    finally {
                        _stmt.close();
                    }
                }
                case 3: {
                    SQLiteConnection db = (SQLiteConnection)connection;
                    // Case 3 has the same shape as case 2 but reads channelEpgId from
                    // epg_source_channels. Case 9 deletes the rows this query reads.
                    SQLiteStatement _stmt = db.prepare("SELECT channelEpgId FROM epg_source_channels WHERE sourceId = ?");
                    try {
                        _stmt.bindLong(1, paramId);
                        ArrayList<String> _result = new ArrayList();
                        while (_stmt.step()) {
                            String _tmp;
                            _tmp = _stmt.getText(0);
                            _result.add(_tmp);
                        }
                        return _result;
                    }
                    finally {
                        _stmt.close();
                    }
                }
                case 4: {
                    SQLiteConnection db = (SQLiteConnection)connection;
                    // Case 4 counts the account's enabled sources whose lastSyncTimestamp is still
                    // 0. For example, with three enabled sources of which one has timestamp 0,
                    // this returns 1, while case 6 returns 3.
                    SQLiteStatement _stmt = db.prepare("SELECT COUNT(*) FROM epg_sources WHERE accountId = ? AND isEnabled = 1 AND lastSyncTimestamp = 0");
                    try {
                        _stmt.bindLong(1, paramId);
                        int _result;
                        // COUNT(*) without GROUP BY produces exactly one row even when nothing
                        // matches, and its value is then 0. The else branch is a fallback that
                        // gives that same 0.
                        if (_stmt.step()) {
                            int _tmp;
                            // The long count is narrowed to int and then boxed to Integer on
                            // return.
                            _tmp = (int)_stmt.getLong(0);
                            _result = _tmp;
                        } else {
                            _result = 0;
                        }
                        return _result;
                    }
                    finally {
                        _stmt.close();
                    }
                }
                case 5: {
                    SQLiteConnection db = (SQLiteConnection)connection;
                    // Case 5 overwrites xmltvChannelsJson for the row whose id is paramId. The two
                    // binds follow the order of the placeholders: position 1 is the new value and
                    // position 2 is the id.
                    SQLiteStatement _stmt = db.prepare("UPDATE epg_sources SET xmltvChannelsJson = ? WHERE id = ?");
                    try {
                        // The value written comes from a literal in the code. paramId only decides
                        // which row changes.
                        _stmt.bindText(1, "");
                        _stmt.bindLong(2, paramId);
                        // An id that matches no row changes nothing, and the branch still returns
                        // Unit.
                        _stmt.step();
                    }
                    finally {
                        _stmt.close();
                    }
                    return unit;
                }
                case 6: {
                    SQLiteConnection db = (SQLiteConnection)connection;
                    // Case 6 counts all enabled sources of the account, whatever their sync
                    // timestamp. It reads the single COUNT row the same way as case 4.
                    SQLiteStatement _stmt = db.prepare("SELECT COUNT(*) FROM epg_sources WHERE accountId = ? AND isEnabled = 1");
                    try {
                        _stmt.bindLong(1, paramId);
                        int _result;
                        if (_stmt.step()) {
                            int _tmp;
                            _tmp = (int)_stmt.getLong(0);
                            _result = _tmp;
                        } else {
                            _result = 0;
                        }
                        return _result;
                    }
                    finally {
                        _stmt.close();
                    }
                }
                case 7: {
                    SQLiteConnection db = (SQLiteConnection)connection;
                    // Case 7 returns every mapping of the source, manual and automatic. The name
                    // lookups and row mapping are the same as in case 1.
                    SQLiteStatement _stmt = db.prepare("SELECT * FROM epg_channel_mappings WHERE sourceId = ?");
                    try {
                        _stmt.bindLong(1, paramId);
                        int _columnIndexOfSourceId = CursorUtil.columnIndex(_stmt, "sourceId");
                        int _columnIndexOfExternalChannelId = CursorUtil.columnIndex(_stmt, "externalChannelId");
                        int _columnIndexOfLocalEpgChannelId = CursorUtil.columnIndex(_stmt, "localEpgChannelId");
                        int _columnIndexOfIsManual = CursorUtil.columnIndex(_stmt, "isManual");
                        ArrayList<EpgChannelMapping> _result = new ArrayList();
                        while (_stmt.step()) {
                            long _tmpSourceId;
                            _tmpSourceId = _stmt.getLong(_columnIndexOfSourceId);
                            String _tmpExternalChannelId = _stmt.getText(_columnIndexOfExternalChannelId);
                            String _tmpLocalEpgChannelId = _stmt.getText(_columnIndexOfLocalEpgChannelId);
                            boolean _tmpIsManual;
                            _tmpIsManual = (int)_stmt.getLong(_columnIndexOfIsManual) != 0;
                            EpgChannelMapping _item = new EpgChannelMapping(_tmpSourceId, _tmpExternalChannelId, _tmpLocalEpgChannelId, _tmpIsManual);
                            _result.add(_item);
                        }
                        return _result;
                    }
                    finally {
                        _stmt.close();
                    }
                }
                case 8: {
                    SQLiteConnection db = (SQLiteConnection)connection;
                    // Case 8 lists the account's sources with fourteen explicit columns. The NULL
                    // AS xmltvChannelsJson column keeps the shape EpgSourceEntity takes while
                    // leaving the stored column unread; only the value passed to the entity is
                    // null, and the table is unchanged.
                    SQLiteStatement _stmt = db.prepare("SELECT id, accountId, url, isEnabled, filterMode, lastSyncTimestamp, syncStatus, lastError, matchedCount, totalSelected, NULL AS xmltvChannelsJson, epgOffsetMinutes, useLogos, isProvider FROM epg_sources WHERE accountId = ? ORDER BY isProvider DESC, id ASC");
                    try {
                        _stmt.bindLong(1, paramId);
                        // These indexes are the positions of the columns in the SELECT list, from
                        // id at 0 to isProvider at 13. Reordering or adding a column in the SQL
                        // without renumbering them would read the wrong column.
                        int _columnIndexOfId = 0;
                        int _columnIndexOfAccountId = 1;
                        int _columnIndexOfUrl = 2;
                        int _columnIndexOfIsEnabled = 3;
                        int _columnIndexOfFilterMode = 4;
                        int _columnIndexOfLastSyncTimestamp = 5;
                        int _columnIndexOfSyncStatus = 6;
                        int _columnIndexOfLastError = 7;
                        int _columnIndexOfMatchedCount = 8;
                        int _columnIndexOfTotalSelected = 9;
                        // Position 10 is the NULL literal in this SELECT, so for this query the
                        // entity always receives null here.
                        int _columnIndexOfXmltvChannelsJson = 10;
                        int _columnIndexOfEpgOffsetMinutes = 11;
                        int _columnIndexOfUseLogos = 12;
                        int _columnIndexOfIsProvider = 13;
                        ArrayList<EpgSourceEntity> _result = new ArrayList();
                        // ORDER BY puts provider rows first, then ascending id. For example, rows
                        // with id 5, 2 and 9, where only 9 has isProvider = 1, arrive in the order
                        // 9, 2, 5.
                        while (_stmt.step()) {
                            long _tmpId;
                            _tmpId = _stmt.getLong(_columnIndexOfId);
                            long _tmpAccountId;
                            _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId);
                            String _tmpUrl = _stmt.getText(_columnIndexOfUrl);
                            boolean _tmpIsEnabled;
                            _tmpIsEnabled = (int)_stmt.getLong(_columnIndexOfIsEnabled) != 0;
                            String _tmpFilterMode = _stmt.getText(_columnIndexOfFilterMode);
                            long _tmpLastSyncTimestamp;
                            _tmpLastSyncTimestamp = _stmt.getLong(_columnIndexOfLastSyncTimestamp);
                            String _tmpSyncStatus = _stmt.getText(_columnIndexOfSyncStatus);
                            String _tmpLastError;
                            // lastError may be SQL NULL. Checking isNull first keeps it as Java
                            // null rather than reading it as text.
                            if (_stmt.isNull(_columnIndexOfLastError)) {
                                _tmpLastError = null;
                            } else {
                                _tmpLastError = _stmt.getText(_columnIndexOfLastError);
                            }
                            int _tmpMatchedCount;
                            // matchedCount and totalSelected are read as long and narrowed to int
                            // for the entity constructor.
                            _tmpMatchedCount = (int)_stmt.getLong(_columnIndexOfMatchedCount);
                            int _tmpTotalSelected;
                            _tmpTotalSelected = (int)_stmt.getLong(_columnIndexOfTotalSelected);
                            String _tmpXmltvChannelsJson;
                            // Because position 10 is always NULL in this query, this branch always
                            // yields null. The else path matters only if the SELECT list changes.
                            if (_stmt.isNull(_columnIndexOfXmltvChannelsJson)) {
                                _tmpXmltvChannelsJson = null;
                            } else {
                                _tmpXmltvChannelsJson = _stmt.getText(_columnIndexOfXmltvChannelsJson);
                            }
                            int _tmpEpgOffsetMinutes;
                            _tmpEpgOffsetMinutes = (int)_stmt.getLong(_columnIndexOfEpgOffsetMinutes);
                            boolean _tmpUseLogos;
                            _tmpUseLogos = (int)_stmt.getLong(_columnIndexOfUseLogos) != 0;
                            boolean _tmpIsProvider;
                            _tmpIsProvider = (int)_stmt.getLong(_columnIndexOfIsProvider) != 0;
                            // The fourteen arguments follow the column order of the SELECT, and
                            // they must stay in step with the parameter order of the
                            // EpgSourceEntity constructor.
                            EpgSourceEntity _item = new EpgSourceEntity(_tmpId, _tmpAccountId, _tmpUrl, _tmpIsEnabled, _tmpFilterMode, _tmpLastSyncTimestamp, _tmpSyncStatus, _tmpLastError, _tmpMatchedCount, _tmpTotalSelected, _tmpXmltvChannelsJson, _tmpEpgOffsetMinutes, _tmpUseLogos, _tmpIsProvider);
                            _result.add(_item);
                        }
                        return _result;
                    }
                    finally {
                        _stmt.close();
                    }
                }
                case 9: {
                    SQLiteConnection db = (SQLiteConnection)connection;
                    // Case 9 removes every epg_source_channels row for the source, which are the
                    // rows case 3 lists.
                    SQLiteStatement _stmt = db.prepare("DELETE FROM epg_source_channels WHERE sourceId = ?");
                    try {
                        _stmt.bindLong(1, paramId);
                        _stmt.step();
                    }
                    finally {
                        _stmt.close();
                    }
                    return unit;
                }
                case 10: {
                    SQLiteConnection db = (SQLiteConnection)connection;
                    // Case 10 loads one source by its id, using the same fourteen columns and NULL
                    // json column as case 8.
                    SQLiteStatement _stmt = db.prepare("SELECT id, accountId, url, isEnabled, filterMode, lastSyncTimestamp, syncStatus, lastError, matchedCount, totalSelected, NULL AS xmltvChannelsJson, epgOffsetMinutes, useLogos, isProvider FROM epg_sources WHERE id = ?");
                    try {
                        _stmt.bindLong(1, paramId);
                        int _columnIndexOfId = 0;
                        int _columnIndexOfAccountId = 1;
                        int _columnIndexOfUrl = 2;
                        int _columnIndexOfIsEnabled = 3;
                        int _columnIndexOfFilterMode = 4;
                        int _columnIndexOfLastSyncTimestamp = 5;
                        int _columnIndexOfSyncStatus = 6;
                        int _columnIndexOfLastError = 7;
                        int _columnIndexOfMatchedCount = 8;
                        int _columnIndexOfTotalSelected = 9;
                        int _columnIndexOfXmltvChannelsJson = 10;
                        int _columnIndexOfEpgOffsetMinutes = 11;
                        int _columnIndexOfUseLogos = 12;
                        int _columnIndexOfIsProvider = 13;
                        // Starting from null means an id with no row returns null instead of
                        // throwing.
                        EpgSourceEntity _result = null;
                        // An if is used rather than a loop, so only the first row returned is
                        // mapped.
                        if (_stmt.step()) {
                            long _tmpId;
                            _tmpId = _stmt.getLong(_columnIndexOfId);
                            long _tmpAccountId;
                            _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId);
                            String _tmpUrl = _stmt.getText(_columnIndexOfUrl);
                            boolean _tmpIsEnabled;
                            _tmpIsEnabled = (int)_stmt.getLong(_columnIndexOfIsEnabled) != 0;
                            String _tmpFilterMode = _stmt.getText(_columnIndexOfFilterMode);
                            long _tmpLastSyncTimestamp;
                            _tmpLastSyncTimestamp = _stmt.getLong(_columnIndexOfLastSyncTimestamp);
                            String _tmpSyncStatus = _stmt.getText(_columnIndexOfSyncStatus);
                            String _tmpLastError;
                            if (_stmt.isNull(_columnIndexOfLastError)) {
                                _tmpLastError = null;
                            } else {
                                _tmpLastError = _stmt.getText(_columnIndexOfLastError);
                            }
                            int _tmpMatchedCount;
                            _tmpMatchedCount = (int)_stmt.getLong(_columnIndexOfMatchedCount);
                            int _tmpTotalSelected;
                            _tmpTotalSelected = (int)_stmt.getLong(_columnIndexOfTotalSelected);
                            String _tmpXmltvChannelsJson;
                            if (_stmt.isNull(_columnIndexOfXmltvChannelsJson)) {
                                _tmpXmltvChannelsJson = null;
                            } else {
                                _tmpXmltvChannelsJson = _stmt.getText(_columnIndexOfXmltvChannelsJson);
                            }
                            int _tmpEpgOffsetMinutes;
                            _tmpEpgOffsetMinutes = (int)_stmt.getLong(_columnIndexOfEpgOffsetMinutes);
                            boolean _tmpUseLogos;
                            _tmpUseLogos = (int)_stmt.getLong(_columnIndexOfUseLogos) != 0;
                            boolean _tmpIsProvider;
                            _tmpIsProvider = (int)_stmt.getLong(_columnIndexOfIsProvider) != 0;
                            _result = new EpgSourceEntity(_tmpId, _tmpAccountId, _tmpUrl, _tmpIsEnabled, _tmpFilterMode, _tmpLastSyncTimestamp, _tmpSyncStatus, _tmpLastError, _tmpMatchedCount, _tmpTotalSelected, _tmpXmltvChannelsJson, _tmpEpgOffsetMinutes, _tmpUseLogos, _tmpIsProvider);
                        }
                        return _result;
                    }
                    finally {
                        _stmt.close();
                    }
                }
                case 11: {
                    SQLiteConnection db = (SQLiteConnection)connection;
                    // Case 11 removes the source's rows in epg_source_categories, which are the
                    // rows case 2 lists.
                    SQLiteStatement _stmt = db.prepare("DELETE FROM epg_source_categories WHERE sourceId = ?");
                    try {
                        _stmt.bindLong(1, paramId);
                        _stmt.step();
                    }
                    finally {
                        _stmt.close();
                    }
                    return unit;
                }
                case 12: {
                    SQLiteConnection db = (SQLiteConnection)connection;
                    // Case 12 uses the same SQL, column positions and mapping as case 8, so for
                    // the same paramId both return equal lists.
                    SQLiteStatement _stmt = db.prepare("SELECT id, accountId, url, isEnabled, filterMode, lastSyncTimestamp, syncStatus, lastError, matchedCount, totalSelected, NULL AS xmltvChannelsJson, epgOffsetMinutes, useLogos, isProvider FROM epg_sources WHERE accountId = ? ORDER BY isProvider DESC, id ASC");
                    try {
                        _stmt.bindLong(1, paramId);
                        int _columnIndexOfId = 0;
                        int _columnIndexOfAccountId = 1;
                        int _columnIndexOfUrl = 2;
                        int _columnIndexOfIsEnabled = 3;
                        int _columnIndexOfFilterMode = 4;
                        int _columnIndexOfLastSyncTimestamp = 5;
                        int _columnIndexOfSyncStatus = 6;
                        int _columnIndexOfLastError = 7;
                        int _columnIndexOfMatchedCount = 8;
                        int _columnIndexOfTotalSelected = 9;
                        int _columnIndexOfXmltvChannelsJson = 10;
                        int _columnIndexOfEpgOffsetMinutes = 11;
                        int _columnIndexOfUseLogos = 12;
                        int _columnIndexOfIsProvider = 13;
                        ArrayList<EpgSourceEntity> _result = new ArrayList();
                        while (_stmt.step()) {
                            long _tmpId;
                            _tmpId = _stmt.getLong(_columnIndexOfId);
                            long _tmpAccountId;
                            _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId);
                            String _tmpUrl = _stmt.getText(_columnIndexOfUrl);
                            boolean _tmpIsEnabled;
                            _tmpIsEnabled = (int)_stmt.getLong(_columnIndexOfIsEnabled) != 0;
                            String _tmpFilterMode = _stmt.getText(_columnIndexOfFilterMode);
                            long _tmpLastSyncTimestamp;
                            _tmpLastSyncTimestamp = _stmt.getLong(_columnIndexOfLastSyncTimestamp);
                            String _tmpSyncStatus = _stmt.getText(_columnIndexOfSyncStatus);
                            String _tmpLastError;
                            if (_stmt.isNull(_columnIndexOfLastError)) {
                                _tmpLastError = null;
                            } else {
                                _tmpLastError = _stmt.getText(_columnIndexOfLastError);
                            }
                            int _tmpMatchedCount;
                            _tmpMatchedCount = (int)_stmt.getLong(_columnIndexOfMatchedCount);
                            int _tmpTotalSelected;
                            _tmpTotalSelected = (int)_stmt.getLong(_columnIndexOfTotalSelected);
                            String _tmpXmltvChannelsJson;
                            if (_stmt.isNull(_columnIndexOfXmltvChannelsJson)) {
                                _tmpXmltvChannelsJson = null;
                            } else {
                                _tmpXmltvChannelsJson = _stmt.getText(_columnIndexOfXmltvChannelsJson);
                            }
                            int _tmpEpgOffsetMinutes;
                            _tmpEpgOffsetMinutes = (int)_stmt.getLong(_columnIndexOfEpgOffsetMinutes);
                            boolean _tmpUseLogos;
                            _tmpUseLogos = (int)_stmt.getLong(_columnIndexOfUseLogos) != 0;
                            boolean _tmpIsProvider;
                            _tmpIsProvider = (int)_stmt.getLong(_columnIndexOfIsProvider) != 0;
                            EpgSourceEntity _item = new EpgSourceEntity(_tmpId, _tmpAccountId, _tmpUrl, _tmpIsEnabled, _tmpFilterMode, _tmpLastSyncTimestamp, _tmpSyncStatus, _tmpLastError, _tmpMatchedCount, _tmpTotalSelected, _tmpXmltvChannelsJson, _tmpEpgOffsetMinutes, _tmpUseLogos, _tmpIsProvider);
                            _result.add(_item);
                        }
                        return _result;
                    }
                    finally {
                        _stmt.close();
                    }
                }
                case 13: {
                    SQLiteConnection db = (SQLiteConnection)connection;
                    // Unlike cases 8, 10, 12 and 14, this SELECT * returns the stored
                    // xmltvChannelsJson. LIMIT 1 has no ORDER BY, so when an account has several
                    // rows with isProvider = 1, the query does not fix which one SQLite returns.
                    SQLiteStatement _stmt = db.prepare("SELECT * FROM epg_sources WHERE accountId = ? AND isProvider = 1 LIMIT 1");
                    try {
                        _stmt.bindLong(1, paramId);
                        // With SELECT * every index comes from a name lookup, so this mapping does
                        // not depend on the table's column order.
                        int _columnIndexOfId = CursorUtil.columnIndex(_stmt, "id");
                        int _columnIndexOfAccountId = CursorUtil.columnIndex(_stmt, "accountId");
                        int _columnIndexOfUrl = CursorUtil.columnIndex(_stmt, "url");
                        int _columnIndexOfIsEnabled = CursorUtil.columnIndex(_stmt, "isEnabled");
                        int _columnIndexOfFilterMode = CursorUtil.columnIndex(_stmt, "filterMode");
                        int _columnIndexOfLastSyncTimestamp = CursorUtil.columnIndex(_stmt, "lastSyncTimestamp");
                        int _columnIndexOfSyncStatus = CursorUtil.columnIndex(_stmt, "syncStatus");
                        int _columnIndexOfLastError = CursorUtil.columnIndex(_stmt, "lastError");
                        int _columnIndexOfMatchedCount = CursorUtil.columnIndex(_stmt, "matchedCount");
                        int _columnIndexOfTotalSelected = CursorUtil.columnIndex(_stmt, "totalSelected");
                        int _columnIndexOfXmltvChannelsJson = CursorUtil.columnIndex(_stmt, "xmltvChannelsJson");
                        int _columnIndexOfEpgOffsetMinutes = CursorUtil.columnIndex(_stmt, "epgOffsetMinutes");
                        int _columnIndexOfUseLogos = CursorUtil.columnIndex(_stmt, "useLogos");
                        int _columnIndexOfIsProvider = CursorUtil.columnIndex(_stmt, "isProvider");
                        EpgSourceEntity _result = null;
                        // At most one row exists because of LIMIT 1. With no provider source for
                        // the account, the null set above is returned.
                        if (_stmt.step()) {
                            long _tmpId;
                            _tmpId = _stmt.getLong(_columnIndexOfId);
                            long _tmpAccountId;
                            _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId);
                            String _tmpUrl = _stmt.getText(_columnIndexOfUrl);
                            boolean _tmpIsEnabled;
                            _tmpIsEnabled = (int)_stmt.getLong(_columnIndexOfIsEnabled) != 0;
                            String _tmpFilterMode = _stmt.getText(_columnIndexOfFilterMode);
                            long _tmpLastSyncTimestamp;
                            _tmpLastSyncTimestamp = _stmt.getLong(_columnIndexOfLastSyncTimestamp);
                            String _tmpSyncStatus = _stmt.getText(_columnIndexOfSyncStatus);
                            String _tmpLastError;
                            if (_stmt.isNull(_columnIndexOfLastError)) {
                                _tmpLastError = null;
                            } else {
                                _tmpLastError = _stmt.getText(_columnIndexOfLastError);
                            }
                            int _tmpMatchedCount;
                            _tmpMatchedCount = (int)_stmt.getLong(_columnIndexOfMatchedCount);
                            int _tmpTotalSelected;
                            _tmpTotalSelected = (int)_stmt.getLong(_columnIndexOfTotalSelected);
                            String _tmpXmltvChannelsJson;
                            // Here the real column is read, so this check decides between a stored
                            // NULL and the stored text.
                            if (_stmt.isNull(_columnIndexOfXmltvChannelsJson)) {
                                _tmpXmltvChannelsJson = null;
                            } else {
                                _tmpXmltvChannelsJson = _stmt.getText(_columnIndexOfXmltvChannelsJson);
                            }
                            int _tmpEpgOffsetMinutes;
                            _tmpEpgOffsetMinutes = (int)_stmt.getLong(_columnIndexOfEpgOffsetMinutes);
                            boolean _tmpUseLogos;
                            _tmpUseLogos = (int)_stmt.getLong(_columnIndexOfUseLogos) != 0;
                            boolean _tmpIsProvider;
                            _tmpIsProvider = (int)_stmt.getLong(_columnIndexOfIsProvider) != 0;
                            _result = new EpgSourceEntity(_tmpId, _tmpAccountId, _tmpUrl, _tmpIsEnabled, _tmpFilterMode, _tmpLastSyncTimestamp, _tmpSyncStatus, _tmpLastError, _tmpMatchedCount, _tmpTotalSelected, _tmpXmltvChannelsJson, _tmpEpgOffsetMinutes, _tmpUseLogos, _tmpIsProvider);
                        }
                        return _result;
                    }
                    finally {
                        _stmt.close();
                    }
                }
                case 14: {
                    SQLiteConnection db = (SQLiteConnection)connection;
                    // Case 14 is case 8 restricted to isEnabled = 1. Disabled sources are left
                    // out, while the provider-first, then ascending-id order and the NULL json
                    // column stay the same.
                    SQLiteStatement _stmt = db.prepare("SELECT id, accountId, url, isEnabled, filterMode, lastSyncTimestamp, syncStatus, lastError, matchedCount, totalSelected, NULL AS xmltvChannelsJson, epgOffsetMinutes, useLogos, isProvider FROM epg_sources WHERE accountId = ? AND isEnabled = 1 ORDER BY isProvider DESC, id ASC");
                    try {
                        _stmt.bindLong(1, paramId);
                        int _columnIndexOfId = 0;
                        int _columnIndexOfAccountId = 1;
                        int _columnIndexOfUrl = 2;
                        int _columnIndexOfIsEnabled = 3;
                        int _columnIndexOfFilterMode = 4;
                        int _columnIndexOfLastSyncTimestamp = 5;
                        int _columnIndexOfSyncStatus = 6;
                        int _columnIndexOfLastError = 7;
                        int _columnIndexOfMatchedCount = 8;
                        int _columnIndexOfTotalSelected = 9;
                        int _columnIndexOfXmltvChannelsJson = 10;
                        int _columnIndexOfEpgOffsetMinutes = 11;
                        int _columnIndexOfUseLogos = 12;
                        int _columnIndexOfIsProvider = 13;
                        ArrayList<EpgSourceEntity> _result = new ArrayList();
                        while (_stmt.step()) {
                            long _tmpId;
                            _tmpId = _stmt.getLong(_columnIndexOfId);
                            long _tmpAccountId;
                            _tmpAccountId = _stmt.getLong(_columnIndexOfAccountId);
                            String _tmpUrl = _stmt.getText(_columnIndexOfUrl);
                            boolean _tmpIsEnabled;
                            _tmpIsEnabled = (int)_stmt.getLong(_columnIndexOfIsEnabled) != 0;
                            String _tmpFilterMode = _stmt.getText(_columnIndexOfFilterMode);
                            long _tmpLastSyncTimestamp;
                            _tmpLastSyncTimestamp = _stmt.getLong(_columnIndexOfLastSyncTimestamp);
                            String _tmpSyncStatus = _stmt.getText(_columnIndexOfSyncStatus);
                            String _tmpLastError;
                            if (_stmt.isNull(_columnIndexOfLastError)) {
                                _tmpLastError = null;
                            } else {
                                _tmpLastError = _stmt.getText(_columnIndexOfLastError);
                            }
                            int _tmpMatchedCount;
                            _tmpMatchedCount = (int)_stmt.getLong(_columnIndexOfMatchedCount);
                            int _tmpTotalSelected;
                            _tmpTotalSelected = (int)_stmt.getLong(_columnIndexOfTotalSelected);
                            String _tmpXmltvChannelsJson;
                            if (_stmt.isNull(_columnIndexOfXmltvChannelsJson)) {
                                _tmpXmltvChannelsJson = null;
                            } else {
                                _tmpXmltvChannelsJson = _stmt.getText(_columnIndexOfXmltvChannelsJson);
                            }
                            int _tmpEpgOffsetMinutes;
                            _tmpEpgOffsetMinutes = (int)_stmt.getLong(_columnIndexOfEpgOffsetMinutes);
                            boolean _tmpUseLogos;
                            _tmpUseLogos = (int)_stmt.getLong(_columnIndexOfUseLogos) != 0;
                            boolean _tmpIsProvider;
                            _tmpIsProvider = (int)_stmt.getLong(_columnIndexOfIsProvider) != 0;
                            EpgSourceEntity _item = new EpgSourceEntity(_tmpId, _tmpAccountId, _tmpUrl, _tmpIsEnabled, _tmpFilterMode, _tmpLastSyncTimestamp, _tmpSyncStatus, _tmpLastError, _tmpMatchedCount, _tmpTotalSelected, _tmpXmltvChannelsJson, _tmpEpgOffsetMinutes, _tmpUseLogos, _tmpIsProvider);
                            _result.add(_item);
                        }
                        return _result;
                    }
                    finally {
                        _stmt.close();
                    }
                }
                case 15: {
                    SQLiteConnection db = (SQLiteConnection)connection;
                    // Case 15's SQL names only epg_sources, keyed by the row id. The separate
                    // deletes keyed by sourceId are in cases 0, 9 and 11.
                    SQLiteStatement _stmt = db.prepare("DELETE FROM epg_sources WHERE id = ?");
                    try {
                        _stmt.bindLong(1, paramId);
                        _stmt.step();
                    }
                    finally {
                        _stmt.close();
                    }
                    return unit;
                }
                case 16: {
                    SQLiteConnection db = (SQLiteConnection)connection;
                    // Case 16 removes every favorite of the account in one statement and returns
                    // Unit whether or not any rows existed.
                    SQLiteStatement _stmt = db.prepare("DELETE FROM favorites WHERE accountId = ?");
                    try {
                        _stmt.bindLong(1, paramId);
                        _stmt.step();
                    }
                    finally {
                        _stmt.close();
                    }
                    return unit;
                }
                case 17: {
                    SQLiteConnection db = (SQLiteConnection)connection;
                    // Case 17 aliases contentType as categoryId so the rows fit the same
                    // two-column CategoryCount mapping as cases 24 and 26. It yields one entry per
                    // distinct contentType; for example, three favorites of one type and two of
                    // another give two entries with counts 3 and 2.
                    SQLiteStatement _stmt = db.prepare("SELECT contentType AS categoryId, COUNT(*) AS itemCount FROM favorites WHERE accountId = ? GROUP BY contentType");
                    try {
                        _stmt.bindLong(1, paramId);
                        int _columnIndexOfCategoryId = 0;
                        int _columnIndexOfItemCount = 1;
                        ArrayList<CategoryCount> _result = new ArrayList();
                        while (_stmt.step()) {
                            String _tmpCategoryId;
                            // Favorites with a NULL contentType form their own group and come back
                            // with a null categoryId.
                            if (_stmt.isNull(_columnIndexOfCategoryId)) {
                                _tmpCategoryId = null;
                            } else {
                                _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
                            }
                            int _tmpItemCount;
                            _tmpItemCount = (int)_stmt.getLong(_columnIndexOfItemCount);
                            CategoryCount _item = new CategoryCount(_tmpCategoryId, _tmpItemCount);
                            _result.add(_item);
                        }
                        return _result;
                    }
                    finally {
                        _stmt.close();
                    }
                }
                case 18: {
                    // Case 18 does no database work. The connection is never cast, so any
                    // argument, null included, is accepted, and paramId is returned boxed as a
                    // Long.
                    return paramId;
                }
                case 19: {
                    // Here connection must be a Preferences, not a SQLiteConnection. paramId is
                    // stored under PreferenceKeys.ID, and the result is null rather than Unit.
                    MutablePreferences prefs = (MutablePreferences)connection;
                    prefs.set(PreferenceKeys.ID, paramId);
                    return null;
                }
                case 20: {
                    SQLiteConnection db = (SQLiteConnection)connection;
                    // Case 20 returns the streamId of each hidden channel for the account. Each
                    // long is narrowed to int and boxed to Integer when added to the list.
                    SQLiteStatement _stmt = db.prepare("SELECT streamId FROM hidden_channels WHERE accountId = ?");
                    try {
                        _stmt.bindLong(1, paramId);
                        ArrayList<Integer> _result = new ArrayList();
                        while (_stmt.step()) {
                            int _tmp;
                            _tmp = (int)_stmt.getLong(0);
                            _result.add(_tmp);
                        }
                        return _result;
                    }
                    finally {
                        _stmt.close();
                    }
                }
                case 21: {
                    SQLiteConnection db = (SQLiteConnection)connection;
                    // Case 21 uses the same SQL and mapping as case 20, so for one paramId both
                    // give the same list.
                    SQLiteStatement _stmt = db.prepare("SELECT streamId FROM hidden_channels WHERE accountId = ?");
                    try {
                        _stmt.bindLong(1, paramId);
                        ArrayList<Integer> _result = new ArrayList();
                        while (_stmt.step()) {
                            int _tmp;
                            _tmp = (int)_stmt.getLong(0);
                            _result.add(_tmp);
                        }
                        return _result;
                    }
                    finally {
                        _stmt.close();
                    }
                }
                case 22: {
                    SQLiteConnection db = (SQLiteConnection)connection;
                    // Case 22 clears every hidden_channels row of the account, which are the rows
                    // cases 20 and 21 read.
                    SQLiteStatement _stmt = db.prepare("DELETE FROM hidden_channels WHERE accountId = ?");
                    try {
                        _stmt.bindLong(1, paramId);
                        _stmt.step();
                    }
                    finally {
                        _stmt.close();
                    }
                    return unit;
                }
                case 23: {
                    SQLiteConnection db = (SQLiteConnection)connection;
                    // Case 23 computes the next refresh generation for the account's movies. With
                    // no movies, MAX is NULL, COALESCE turns it into 0, and the result is 1. When
                    // the highest stored generation is 4, the result is 5.
                    SQLiteStatement _stmt = db.prepare("SELECT COALESCE(MAX(refreshGeneration), 0) + 1 FROM movies WHERE accountId = ?");
                    try {
                        _stmt.bindLong(1, paramId);
                        long _result;
                        // An aggregate without GROUP BY always returns one row, so step is true
                        // here. The else fallback would give 0 rather than the 1 the SQL gives for
                        // an empty table.
                        if (_stmt.step()) {
                            _result = _stmt.getLong(0);
                        } else {
                            long _tmp;
                            _tmp = (long)0;
                            _result = _tmp;
                        }
                        // Unlike the counts, this value stays a long and is returned boxed as
                        // Long.
                        return _result;
                    }
                    finally {
                        _stmt.close();
                    }
                }
                case 24: {
                    SQLiteConnection db = (SQLiteConnection)connection;
                    // Case 24 counts only rows with isGroupLeader = 1 per category, while case 26
                    // counts every movie. For example, a category holding five movies of which two
                    // are leaders gives 2 here and 5 in case 26.
                    SQLiteStatement _stmt = db.prepare("\n        SELECT categoryId AS categoryId, COUNT(*) AS itemCount FROM movies\n        WHERE accountId = ? AND isGroupLeader = 1\n        GROUP BY categoryId\n    ");
                    try {
                        _stmt.bindLong(1, paramId);
                        int _columnIndexOfCategoryId = 0;
                        int _columnIndexOfItemCount = 1;
                        ArrayList<CategoryCount> _result = new ArrayList();
                        while (_stmt.step()) {
                            String _tmpCategoryId;
                            // Movies with a NULL categoryId form one group and come back as an
                            // entry with a null categoryId.
                            if (_stmt.isNull(_columnIndexOfCategoryId)) {
                                _tmpCategoryId = null;
                            } else {
                                _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
                            }
                            int _tmpItemCount;
                            _tmpItemCount = (int)_stmt.getLong(_columnIndexOfItemCount);
                            CategoryCount _item = new CategoryCount(_tmpCategoryId, _tmpItemCount);
                            _result.add(_item);
                        }
                        return _result;
                    }
                    finally {
                        _stmt.close();
                    }
                }
                case 25: {
                    SQLiteConnection db = (SQLiteConnection)connection;
                    // Case 25 counts the account's movies that pass three alternative rules. A
                    // movie passes if its category is not marked hidden for MOVIE in
                    // category_order. It also passes if its streamId is listed as a CHANNEL item
                    // of a custom category that is not hidden. Finally, it passes if its category
                    // is named by a CATEGORY_REF item of such a custom category and its streamId
                    // is not named by an EXCLUDED_CHANNEL item of one.
                    SQLiteStatement _stmt = db.prepare("\n        SELECT COUNT(*) FROM movies\n        WHERE accountId = ?\n        AND (\n            (categoryId IS NULL OR categoryId NOT IN (\n                SELECT categoryId FROM category_order\n                WHERE accountId = ? AND contentType = 'MOVIE' AND isHidden = 1\n            ))\n            OR streamId IN (\n                SELECT CAST(cci.referenceId AS INTEGER) FROM custom_category_items cci\n                JOIN custom_categories cc ON cc.id = cci.customCategoryId\n                WHERE cc.accountId = ? AND cc.contentType = 'MOVIE'\n                  AND cci.itemType = 'CHANNEL'\n                  AND ('custom_' || cc.id) NOT IN (\n                    SELECT categoryId FROM category_order\n                    WHERE accountId = ? AND contentType = 'MOVIE' AND isHidden = 1\n                  )\n            )\n            OR (\n                categoryId IN (\n                    SELECT cci.referenceId FROM custom_category_items cci\n                    JOIN custom_categories cc ON cc.id = cci.customCategoryId\n                    WHERE cc.accountId = ? AND cc.contentType = 'MOVIE'\n                      AND cci.itemType = 'CATEGORY_REF'\n                      AND ('custom_' || cc.id) NOT IN (\n                        SELECT categoryId FROM category_order\n                        WHERE accountId = ? AND contentType = 'MOVIE' AND isHidden = 1\n                      )\n                )\n                AND streamId NOT IN (\n                    SELECT CAST(cci.referenceId AS INTEGER) FROM custom_category_items cci\n                    JOIN custom_categories cc ON cc.id = cci.customCategoryId\n                    WHERE cc.accountId = ? AND cc.contentType = 'MOVIE'\n                      AND cci.itemType = 'EXCLUDED_CHANNEL'\n                      AND ('custom_' || cc.id) NOT IN (\n                        SELECT categoryId FROM category_order\n                        WHERE accountId = ? AND contentType = 'MOVIE' AND isHidden = 1\n                      )\n                )\n            )\n        )\n    ");
                    try {
                        // The SQL holds eight placeholders, and every one is an accountId
                        // comparison, so each is bound to paramId in order from 1 to 8. Adding a
                        // placeholder to the SQL needs another bind here.
                        _stmt.bindLong(1, paramId);
                        _stmt.bindLong(2, paramId);
                        _stmt.bindLong(3, paramId);
                        _stmt.bindLong(4, paramId);
                        _stmt.bindLong(5, paramId);
                        _stmt.bindLong(6, paramId);
                        _stmt.bindLong(7, paramId);
                        _stmt.bindLong(8, paramId);
                        int _result;
                        // For example, a custom category with id 7 counts as hidden when
                        // category_order holds 'custom_7' with isHidden = 1 for MOVIE; its items
                        // then neither add nor exclude movies. A movie in hidden category 12 whose
                        // streamId 300 is a CHANNEL item of a visible custom category is still
                        // counted.
                        if (_stmt.step()) {
                            int _tmp;
                            _tmp = (int)_stmt.getLong(0);
                            _result = _tmp;
                        } else {
                            int _tmp;
                            _tmp = 0;
                            _result = _tmp;
                        }
                        return _result;
                    }
                    finally {
                        _stmt.close();
                    }
                }
                case 26: {
                    SQLiteConnection db = (SQLiteConnection)connection;
                    SQLiteStatement _stmt = db.prepare("\n        SELECT categoryId AS categoryId, COUNT(*) AS itemCount FROM movies\n        WHERE accountId = ?\n        GROUP BY categoryId\n    ");
                    try {
                        _stmt.bindLong(1, paramId);
                        int _columnIndexOfCategoryId = 0;
                        int _columnIndexOfItemCount = 1;
                        ArrayList<CategoryCount> _result = new ArrayList();
                        while (_stmt.step()) {
                            String _tmpCategoryId;
                            if (_stmt.isNull(_columnIndexOfCategoryId)) {
                                _tmpCategoryId = null;
                            } else {
                                _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
                            }
                            int _tmpItemCount;
                            _tmpItemCount = (int)_stmt.getLong(_columnIndexOfItemCount);
                            CategoryCount _item = new CategoryCount(_tmpCategoryId, _tmpItemCount);
                            _result.add(_item);
                        }
                        return _result;
                    }
                    finally {
                        _stmt.close();
                    }
                }
                case 27: {
                    SQLiteConnection db = (SQLiteConnection)connection;
                    // Case 27 uses the same SQL and the same eight binds as case 25, so for one
                    // paramId both return the same count.
                    SQLiteStatement _stmt = db.prepare("\n        SELECT COUNT(*) FROM movies\n        WHERE accountId = ?\n        AND (\n            (categoryId IS NULL OR categoryId NOT IN (\n                SELECT categoryId FROM category_order\n                WHERE accountId = ? AND contentType = 'MOVIE' AND isHidden = 1\n            ))\n            OR streamId IN (\n                SELECT CAST(cci.referenceId AS INTEGER) FROM custom_category_items cci\n                JOIN custom_categories cc ON cc.id = cci.customCategoryId\n                WHERE cc.accountId = ? AND cc.contentType = 'MOVIE'\n                  AND cci.itemType = 'CHANNEL'\n                  AND ('custom_' || cc.id) NOT IN (\n                    SELECT categoryId FROM category_order\n                    WHERE accountId = ? AND contentType = 'MOVIE' AND isHidden = 1\n                  )\n            )\n            OR (\n                categoryId IN (\n                    SELECT cci.referenceId FROM custom_category_items cci\n                    JOIN custom_categories cc ON cc.id = cci.customCategoryId\n                    WHERE cc.accountId = ? AND cc.contentType = 'MOVIE'\n                      AND cci.itemType = 'CATEGORY_REF'\n                      AND ('custom_' || cc.id) NOT IN (\n                        SELECT categoryId FROM category_order\n                        WHERE accountId = ? AND contentType = 'MOVIE' AND isHidden = 1\n                      )\n                )\n                AND streamId NOT IN (\n                    SELECT CAST(cci.referenceId AS INTEGER) FROM custom_category_items cci\n                    JOIN custom_categories cc ON cc.id = cci.customCategoryId\n                    WHERE cc.accountId = ? AND cc.contentType = 'MOVIE'\n                      AND cci.itemType = 'EXCLUDED_CHANNEL'\n                      AND ('custom_' || cc.id) NOT IN (\n                        SELECT categoryId FROM category_order\n                        WHERE accountId = ? AND contentType = 'MOVIE' AND isHidden = 1\n                      )\n                )\n            )\n        )\n    ");
                    try {
                        _stmt.bindLong(1, paramId);
                        _stmt.bindLong(2, paramId);
                        _stmt.bindLong(3, paramId);
                        _stmt.bindLong(4, paramId);
                        _stmt.bindLong(5, paramId);
                        _stmt.bindLong(6, paramId);
                        _stmt.bindLong(7, paramId);
                        _stmt.bindLong(8, paramId);
                        int _result;
                        if (_stmt.step()) {
                            int _tmp;
                            _tmp = (int)_stmt.getLong(0);
                            _result = _tmp;
                        } else {
                            int _tmp;
                            _tmp = 0;
                            _result = _tmp;
                        }
                        return _result;
                    }
                    finally {
                        _stmt.close();
                    }
                }
                case 28: {
                    SQLiteConnection db = (SQLiteConnection)connection;
                    // Case 28 applies the visibility rules of case 25 but also requires
                    // isGroupLeader = 1, so it relates to case 25 as case 24 relates to case 26.
                    SQLiteStatement _stmt = db.prepare("\n        SELECT COUNT(*) FROM movies\n        WHERE accountId = ? AND isGroupLeader = 1\n        AND (\n            (categoryId IS NULL OR categoryId NOT IN (\n                SELECT categoryId FROM category_order\n                WHERE accountId = ? AND contentType = 'MOVIE' AND isHidden = 1\n            ))\n            OR streamId IN (\n                SELECT CAST(cci.referenceId AS INTEGER) FROM custom_category_items cci\n                JOIN custom_categories cc ON cc.id = cci.customCategoryId\n                WHERE cc.accountId = ? AND cc.contentType = 'MOVIE'\n                  AND cci.itemType = 'CHANNEL'\n                  AND ('custom_' || cc.id) NOT IN (\n                    SELECT categoryId FROM category_order\n                    WHERE accountId = ? AND contentType = 'MOVIE' AND isHidden = 1\n                  )\n            )\n            OR (\n                categoryId IN (\n                    SELECT cci.referenceId FROM custom_category_items cci\n                    JOIN custom_categories cc ON cc.id = cci.customCategoryId\n                    WHERE cc.accountId = ? AND cc.contentType = 'MOVIE'\n                      AND cci.itemType = 'CATEGORY_REF'\n                      AND ('custom_' || cc.id) NOT IN (\n                        SELECT categoryId FROM category_order\n                        WHERE accountId = ? AND contentType = 'MOVIE' AND isHidden = 1\n                      )\n                )\n                AND streamId NOT IN (\n                    SELECT CAST(cci.referenceId AS INTEGER) FROM custom_category_items cci\n                    JOIN custom_categories cc ON cc.id = cci.customCategoryId\n                    WHERE cc.accountId = ? AND cc.contentType = 'MOVIE'\n                      AND cci.itemType = 'EXCLUDED_CHANNEL'\n                      AND ('custom_' || cc.id) NOT IN (\n                        SELECT categoryId FROM category_order\n                        WHERE accountId = ? AND contentType = 'MOVIE' AND isHidden = 1\n                      )\n                )\n            )\n        )\n    ");
                    try {
                        _stmt.bindLong(1, paramId);
                        _stmt.bindLong(2, paramId);
                        _stmt.bindLong(3, paramId);
                        _stmt.bindLong(4, paramId);
                        _stmt.bindLong(5, paramId);
                        _stmt.bindLong(6, paramId);
                        _stmt.bindLong(7, paramId);
                        _stmt.bindLong(8, paramId);
                        int _result;
                        // The single COUNT row is always present. Its long value is narrowed to
                        // int and boxed as Integer.
                        if (_stmt.step()) {
                            int _tmp;
                            _tmp = (int)_stmt.getLong(0);
                            _result = _tmp;
                        } else {
                            int _tmp;
                            _tmp = 0;
                            _result = _tmp;
                        }
                        return _result;
                    }
                    finally {
                        _stmt.close();
                    }
                }
            }
            // Reached only when queryId matches no case, so values such as 29 or -1 both run this
            // movie name query. The argument must still be a SQLiteConnection.
            SQLiteConnection db = (SQLiteConnection)connection;
            // Every movie of the account produces one pair of normalizedName and streamId. With no
            // ORDER BY, the SQL fixes no row order.
            SQLiteStatement _stmt = db.prepare("SELECT normalizedName, streamId FROM movies WHERE accountId = ?");
            try {
                _stmt.bindLong(1, paramId);
                int _columnIndexOfNormalizedName = 0;
                int _columnIndexOfStreamId = 1;
                ArrayList<NameStreamPair> _result = new ArrayList();
                while (_stmt.step()) {
                    String _tmpNormalizedName;
                    // A NULL normalizedName is kept as null in its pair rather than being skipped.
                    if (_stmt.isNull(_columnIndexOfNormalizedName)) {
                        _tmpNormalizedName = null;
                    } else {
                        _tmpNormalizedName = _stmt.getText(_columnIndexOfNormalizedName);
                    }
                    int _tmpStreamId;
                    // streamId is narrowed from long to int for the NameStreamPair constructor.
                    _tmpStreamId = (int)_stmt.getLong(_columnIndexOfStreamId);
                    NameStreamPair _item = new NameStreamPair(_tmpNormalizedName, _tmpStreamId);
                    _result.add(_item);
                }
                // An account with no movies gives an empty list, never null.
                return _result;
            }
            finally {
                _stmt.close();
            }
        }
        catch (Throwable throwable) {
            // Writing throw before the call tells the compiler this path ends, because rethrow
            // never returns normally. The caught throwable is passed on as the same object.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so it does nothing at run time. At the call site T is inferred
        // as RuntimeException, which lets invoke pass on checked exceptions without a throws
        // clause, and the declared RuntimeException result is never produced.
        throw (T) thrown;
    }
}
