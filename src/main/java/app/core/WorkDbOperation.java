/*
 * Holds one string and applies it to the object passed to invoke, with variant choosing how.
 * Variants 0 to 11 store it into a BindableStatement under a SettingKeys key, sometimes trimmed or
 * with a derived flag. Variant 12 merges it with an input string, and 14 writes it as an Event
 * label. The remaining variants treat the input as an SQLite connection and bind the string as the
 * single parameter of one statement. They then step it, read rows into values or objects, or
 * report changed rows, closing the statement in a finally block even when binding, stepping or
 * reading throws.
 */
package app.core;

import java.util.ArrayList;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.core.DataDeadTarget.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.core.DataDeadTarget.SettingKeys;
import app.core.DataDeadTarget.SemanticsUtils;
import app.core.DataDeadTarget.ColumnNames;
import app.core.DataDeadTarget.Event;
import app.core.DataDeadTarget.ClassRef;
import app.core.DataDeadTarget.ComposeUtils;
import app.core.DataDeadTarget.WorkState;
import app.core.DataDeadTarget.WorkConstraints;
import app.core.DataDeadTarget.AppLogger;
import app.core.DataDeadTarget.WorkInfoPair;
import androidx.work.Data;
import androidx.work.BackoffPolicy;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.NetworkType;

public final class WorkDbOperation implements Function1 {
    public final int variant;
    /**
     * The string every variant works with: a setting value, text to merge, a label, or the key
     * bound into an SQL query.
     */
    public final String value;

    public WorkDbOperation(String str, int i) {
        this.variant = i;
        this.value = str;
    }

    /**
     * Returns Unit for writes with no result, and a list, single object or null for queries. Some
     * updates return a changed-row count instead.
     */
    public final Object invoke(Object obj) {
        int changesCount;
        switch (this.variant) {
            case 0: {
                BindableStatement bindableStatement = (BindableStatement) obj;
                // Variants 0 to 7 and 11 differ only in the SettingKeys key; each stores the value
                // as given, without trimming or checks.
                SettingKeys settingKeys = SettingKeys.SELECTION;
                String str = this.value;
                // getClass() serves only as a null check: a null argument throws here before any
                // key is set.
                bindableStatement.getClass();
                bindableStatement.set(settingKeys, str);
                return Unit.INSTANCE;
            }
            case 1: {
                BindableStatement bindableStatement = (BindableStatement) obj;
                SettingKeys settingKeys = SettingKeys.CHOICE;
                String str = this.value;
                bindableStatement.getClass();
                bindableStatement.set(settingKeys, str);
                return Unit.INSTANCE;
            }
            case 2: {
                BindableStatement bindableStatement = (BindableStatement) obj;
                SettingKeys settingKeys = SettingKeys.OPTION;
                String str = this.value;
                bindableStatement.getClass();
                bindableStatement.set(settingKeys, str);
                return Unit.INSTANCE;
            }
            case 3: {
                BindableStatement bindableStatement = (BindableStatement) obj;
                SettingKeys settingKeys = SettingKeys.PREFERENCE;
                String str = this.value;
                bindableStatement.getClass();
                bindableStatement.set(settingKeys, str);
                return Unit.INSTANCE;
            }
            case 4: {
                BindableStatement bindableStatement = (BindableStatement) obj;
                SettingKeys settingKeys = SettingKeys.MODE;
                String str = this.value;
                bindableStatement.getClass();
                bindableStatement.set(settingKeys, str);
                return Unit.INSTANCE;
            }
            case 5: {
                BindableStatement bindableStatement = (BindableStatement) obj;
                SettingKeys settingKeys = SettingKeys.STYLE;
                String str = this.value;
                bindableStatement.getClass();
                bindableStatement.set(settingKeys, str);
                return Unit.INSTANCE;
            }
            case 6: {
                BindableStatement bindableStatement = (BindableStatement) obj;
                SettingKeys settingKeys = SettingKeys.FORMAT;
                String str = this.value;
                bindableStatement.getClass();
                bindableStatement.set(settingKeys, str);
                return Unit.INSTANCE;
            }
            case 7: {
                BindableStatement bindableStatement = (BindableStatement) obj;
                SettingKeys settingKeys = SettingKeys.PROFILE;
                String str = this.value;
                bindableStatement.getClass();
                bindableStatement.set(settingKeys, str);
                return Unit.INSTANCE;
            }
            case 8: {
                BindableStatement bindableStatement = (BindableStatement) obj;
                String str = this.value;
                bindableStatement.getClass();
                // The raw value is stored first; a second key then records whether it counts as
                // enabled.
                SettingKeys settingKeys = SettingKeys.TOGGLE_VALUE;
                bindableStatement.set(settingKeys, str);
                SettingKeys enabledKey = SettingKeys.TOGGLE_ENABLED;
                // Enabled unless the value is "off" or blank.
                boolean enabled = !str.equals("off") && !StringsKt.isBlank(str);
                // The check is case-sensitive: "off" gives false but "OFF" gives true, while ""
                // and "   " both give false.
                bindableStatement.set(enabledKey, enabled);
                return Unit.INSTANCE;
            }
            case 9: {
                BindableStatement bindableStatement = (BindableStatement) obj;
                SettingKeys settingKeys = SettingKeys.ENTERED_TEXT;
                // Leading and trailing whitespace is removed before storing, so "  abc " becomes
                // "abc" and an all-space value becomes empty.
                String trimmed = StringsKt.trim(this.value).toString();
                bindableStatement.getClass();
                bindableStatement.set(settingKeys, trimmed);
                return Unit.INSTANCE;
            }
            case 10: {
                BindableStatement bindableStatement = (BindableStatement) obj;
                SettingKeys settingKeys = SettingKeys.TYPED_TEXT;
                // Stored trimmed in the same way as ENTERED_TEXT, but under the TYPED_TEXT key.
                String trimmed = StringsKt.trim(this.value).toString();
                bindableStatement.getClass();
                bindableStatement.set(settingKeys, trimmed);
                return Unit.INSTANCE;
            }
            case 11: {
                BindableStatement bindableStatement = (BindableStatement) obj;
                SettingKeys settingKeys = SettingKeys.PRESET;
                String str = this.value;
                bindableStatement.getClass();
                bindableStatement.set(settingKeys, str);
                return Unit.INSTANCE;
            }
            case 12: {
                String str = (String) obj;
                // A null input string throws here instead of being merged.
                str.getClass();
                // Blank input keeps the longer of the two; otherwise it is appended.
                if (StringsKt.isBlank(str)) {
                    // Ties go to the input. With value "ab", an input of two spaces is returned,
                    // while an input of one space yields "ab".
                    if (str.length() >= this.value.length()) {
                        return str;
                    }
                    return this.value;
                }
                // Non-blank input is appended after value, so value "ab" and input "c" give "abc".
                return this.value.concat(str);
            }
            case 13: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Every SQL variant binds the string to parameter 1, because statement parameter
                // indexes start at 1, not 0.
                SQLiteStatement statement = connection.compileStatement("DELETE FROM SystemIdInfo where work_spec_id=?");
                try {
                    statement.bindText(1, this.value);
                    // A single step runs the DELETE; an id with no matching row is not an error
                    // and simply deletes nothing.
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 14: {
                Event event = (Event) obj;
                ColumnInfo[] columnInfos = SemanticsUtils.COLUMNS;
                String str = this.value;
                // Writes the string into the event's LABEL column unchanged.
                event.set(ColumnNames.LABEL, str);
                return Unit.INSTANCE;
            }
            case 15: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // The value is a LIKE pattern with backslash as the escape character. % and _ act
                // as wildcards unless escaped, so "abc%" removes every key starting with abc,
                // while "abc\%" matches only the literal key abc%. SQLite's LIKE also ignores
                // ASCII letter case by default.
                SQLiteStatement statement = connection.compileStatement("DELETE FROM track_preferences WHERE contentKey LIKE ? ESCAPE '\\'");
                try {
                    statement.bindText(1, this.value);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 16: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                SQLiteStatement statement = connection.compileStatement("SELECT * FROM track_preferences WHERE contentKey = ?");
                try {
                    statement.bindText(1, this.value);
                    // Column indexes are resolved by name, so the column order of SELECT * does
                    // not matter.
                    int contentKeyColumn = CursorUtil.getColumnIndex(statement, "contentKey");
                    int subtitleSelectorColumn = CursorUtil.getColumnIndex(statement, "subtitleSelector");
                    int audioSelectorColumn = CursorUtil.getColumnIndex(statement, "audioSelector");
                    int updatedAtColumn = CursorUtil.getColumnIndex(statement, "updatedAt");
                    TrackPreference trackPreference = null;
                    // Only the first row is read, and the result stays null when no row matches.
                    if (statement.step()) {
                        String contentKey = statement.getText(contentKeyColumn);
                        // The two selector columns may be NULL and then map to null, whereas
                        // contentKey and updatedAt are read directly.
                        String subtitleSelector = statement.isNull(subtitleSelectorColumn) ? null : statement.getText(subtitleSelectorColumn);
                        String audioSelector = statement.isNull(audioSelectorColumn) ? null : statement.getText(audioSelectorColumn);
                        long updatedAt = statement.getLong(updatedAtColumn);
                        trackPreference = new TrackPreference(contentKey, subtitleSelector, audioSelector, updatedAt);
                    }
                    return trackPreference;
                } finally {
                    statement.close();
                }
            }
            case 17: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                SQLiteStatement statement = connection.compileStatement("SELECT name FROM workname WHERE work_spec_id=?");
                try {
                    statement.bindText(1, this.value);
                    // Collects every name row, returning an empty list rather than null when the
                    // id has none.
                    ArrayList list = new ArrayList();
                    while (statement.step()) {
                        list.add(statement.getText(0));
                    }
                    return list;
                } finally {
                    statement.close();
                }
            }
            case 18: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Removes the progress rows stored for this work id.
                SQLiteStatement statement = connection.compileStatement("DELETE from WorkProgress where work_spec_id=?");
                try {
                    statement.bindText(1, this.value);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 19: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                SQLiteStatement statement = connection.compileStatement("SELECT * FROM workspec WHERE id=?");
                try {
                    statement.bindText(1, this.value);
                    // Every workspec column is looked up by name once, before stepping.
                    int idColumn = CursorUtil.getColumnIndex(statement, "id");
                    int stateColumn = CursorUtil.getColumnIndex(statement, "state");
                    int workerClassNameColumn = CursorUtil.getColumnIndex(statement, "worker_class_name");
                    int inputMergerClassNameColumn = CursorUtil.getColumnIndex(statement, "input_merger_class_name");
                    int inputColumn = CursorUtil.getColumnIndex(statement, "input");
                    int outputColumn = CursorUtil.getColumnIndex(statement, "output");
                    int initialDelayColumn = CursorUtil.getColumnIndex(statement, "initial_delay");
                    int intervalDurationColumn = CursorUtil.getColumnIndex(statement, "interval_duration");
                    int flexDurationColumn = CursorUtil.getColumnIndex(statement, "flex_duration");
                    int runAttemptCountColumn = CursorUtil.getColumnIndex(statement, "run_attempt_count");
                    int backoffPolicyColumn = CursorUtil.getColumnIndex(statement, "backoff_policy");
                    int backoffDelayDurationColumn = CursorUtil.getColumnIndex(statement, "backoff_delay_duration");
                    int lastEnqueueTimeColumn = CursorUtil.getColumnIndex(statement, "last_enqueue_time");
                    int minimumRetentionDurationColumn = CursorUtil.getColumnIndex(statement, "minimum_retention_duration");
                    int scheduleRequestedAtColumn = CursorUtil.getColumnIndex(statement, "schedule_requested_at");
                    int runInForegroundColumn = CursorUtil.getColumnIndex(statement, "run_in_foreground");
                    int outOfQuotaPolicyColumn = CursorUtil.getColumnIndex(statement, "out_of_quota_policy");
                    int periodCountColumn = CursorUtil.getColumnIndex(statement, "period_count");
                    int generationColumn = CursorUtil.getColumnIndex(statement, "generation");
                    int nextScheduleTimeOverrideColumn = CursorUtil.getColumnIndex(statement, "next_schedule_time_override");
                    int nextScheduleTimeOverrideGenerationColumn = CursorUtil.getColumnIndex(statement, "next_schedule_time_override_generation");
                    int stopReasonColumn = CursorUtil.getColumnIndex(statement, "stop_reason");
                    int traceTagColumn = CursorUtil.getColumnIndex(statement, "trace_tag");
                    int backoffOnSystemInterruptionsColumn = CursorUtil.getColumnIndex(statement, "backoff_on_system_interruptions");
                    int requiredNetworkTypeColumn = CursorUtil.getColumnIndex(statement, "required_network_type");
                    int requiredNetworkRequestColumn = CursorUtil.getColumnIndex(statement, "required_network_request");
                    int requiresChargingColumn = CursorUtil.getColumnIndex(statement, "requires_charging");
                    int requiresDeviceIdleColumn = CursorUtil.getColumnIndex(statement, "requires_device_idle");
                    int requiresBatteryNotLowColumn = CursorUtil.getColumnIndex(statement, "requires_battery_not_low");
                    int requiresStorageNotLowColumn = CursorUtil.getColumnIndex(statement, "requires_storage_not_low");
                    int triggerContentUpdateDelayColumn = CursorUtil.getColumnIndex(statement, "trigger_content_update_delay");
                    int triggerMaxContentDelayColumn = CursorUtil.getColumnIndex(statement, "trigger_max_content_delay");
                    int contentUriTriggersColumn = CursorUtil.getColumnIndex(statement, "content_uri_triggers");
                    AppLogger appLogger = null;
                    // Builds at most one AppLogger from the first matching row; the result is null
                    // when the id is unknown.
                    if (statement.step()) {
                        String id = statement.getText(idColumn);
                        // Stored integer codes are turned back into enum values by ClassRef, after
                        // the long is narrowed with an int cast.
                        WorkState workState = ClassRef.toWorkState((int) statement.getLong(stateColumn));
                        String workerClassName = statement.getText(workerClassNameColumn);
                        String inputMergerClassName = statement.getText(inputMergerClassNameColumn);
                        // input and output are BLOB columns decoded into Data objects by
                        // ComposeUtils.deserializeData.
                        byte[] blob = statement.getBlob(inputColumn);
                        Data data = Data.EMPTY;
                        Data input = ComposeUtils.deserializeData(blob);
                        Data output = ComposeUtils.deserializeData(statement.getBlob(outputColumn));
                        // Delays, durations and timestamps are copied as raw longs, with no unit
                        // conversion here.
                        long initialDelay = statement.getLong(initialDelayColumn);
                        long intervalDuration = statement.getLong(intervalDurationColumn);
                        long flexDuration = statement.getLong(flexDurationColumn);
                        int runAttemptCount = (int) statement.getLong(runAttemptCountColumn);
                        BackoffPolicy backoffPolicy = ClassRef.toBackoffPolicy((int) statement.getLong(backoffPolicyColumn));
                        long backoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
                        long lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
                        long minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
                        long scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
                        // Boolean columns are stored as integers, and any nonzero value means
                        // true.
                        boolean runInForeground = ((int) statement.getLong(runInForegroundColumn)) != 0;
                        OutOfQuotaPolicy outOfQuotaPolicy = ClassRef.toOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyColumn));
                        int periodCount = (int) statement.getLong(periodCountColumn);
                        int generation = (int) statement.getLong(generationColumn);
                        long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
                        int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationColumn);
                        int stopReason = (int) statement.getLong(stopReasonColumn);
                        // trace_tag may be NULL and then maps to null rather than an empty string.
                        String traceTag = statement.isNull(traceTagColumn) ? null : statement.getText(traceTagColumn);
                        // backoff_on_system_interruptions is tri-state: NULL stays null, 0 becomes
                        // false, and any other number becomes true.
                        Number backoffOnInterruptionsValue = statement.isNull(backoffOnSystemInterruptionsColumn) ? null : Integer.valueOf((int) statement.getLong(backoffOnSystemInterruptionsColumn));
                        Boolean backoffOnSystemInterruptions = backoffOnInterruptionsValue != null ? Boolean.valueOf(backoffOnInterruptionsValue.intValue() != 0) : null;
                        NetworkType networkType = ClassRef.toNetworkType((int) statement.getLong(requiredNetworkTypeColumn));
                        // The network request and the content URI triggers are stored as blobs and
                        // decoded by ClassRef.
                        NetworkRequest2 compatRequest = ClassRef.toCompatRequest(statement.getBlob(requiredNetworkRequestColumn));
                        boolean requiresCharging = ((int) statement.getLong(requiresChargingColumn)) != 0;
                        boolean requiresDeviceIdle = ((int) statement.getLong(requiresDeviceIdleColumn)) != 0;
                        boolean requiresBatteryNotLow = ((int) statement.getLong(requiresBatteryNotLowColumn)) != 0;
                        boolean requiresStorageNotLow = ((int) statement.getLong(requiresStorageNotLowColumn)) != 0;
                        // The constraint columns are grouped into a WorkConstraints object, passed
                        // in the middle of the AppLogger arguments.
                        appLogger = new AppLogger(id, workState, workerClassName, inputMergerClassName, input, output, initialDelay, intervalDuration, flexDuration, new WorkConstraints(compatRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, statement.getLong(triggerContentUpdateDelayColumn), statement.getLong(triggerMaxContentDelayColumn), ClassRef.toContentUriTriggers(statement.getBlob(contentUriTriggersColumn))), runAttemptCount, backoffPolicy, backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions);
                    }
                    return appLogger;
                } finally {
                    statement.close();
                }
            }
            case 20: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                SQLiteStatement statement = connection.compileStatement("SELECT state FROM workspec WHERE id=?");
                try {
                    statement.bindText(1, this.value);
                    WorkState workState = null;
                    // The result is null both when no row matches and when the state column itself
                    // is NULL. Otherwise its code is mapped to a WorkState.
                    Integer stateValue = statement.step() ? statement.isNull(0) ? null : Integer.valueOf((int) statement.getLong(0)) : null;
                    if (stateValue != null) {
                        workState = ClassRef.toWorkState(stateValue.intValue());
                    }
                    return workState;
                } finally {
                    statement.close();
                }
            }
            case 21: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Returns the ids of work linked to the name through the workname table whose
                // state code is not 2, 3 or 5.
                SQLiteStatement statement = connection.compileStatement("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                try {
                    statement.bindText(1, this.value);
                    // The list is empty when no work under the name has a state code outside that
                    // set.
                    ArrayList list = new ArrayList();
                    while (statement.step()) {
                        list.add(statement.getText(0));
                    }
                    return list;
                } finally {
                    statement.close();
                }
            }
            case 22: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Expressions in SET are evaluated against the row before the update, so
                // stop_reason tests the old state. A row in state 1 gets stop_reason 1 and any
                // other row gets -256, and both end in state 5.
                SQLiteStatement statement = connection.compileStatement("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
                try {
                    statement.bindText(1, this.value);
                    statement.step();
                    // The changed-row count is read right after step and before close, so it
                    // reports this UPDATE; it is 0 when no row matches.
                    changesCount = ParentalUtils.changesCount(connection);
                    return Integer.valueOf(changesCount);
                } finally {
                    statement.close();
                }
            }
            case 23: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Resets the attempt counter and returns how many rows changed, which is 0 for an
                // unknown id.
                SQLiteStatement statement = connection.compileStatement("UPDATE workspec SET run_attempt_count=0 WHERE id=?");
                try {
                    statement.bindText(1, this.value);
                    statement.step();
                    changesCount = ParentalUtils.changesCount(connection);
                    return Integer.valueOf(changesCount);
                } finally {
                    statement.close();
                }
            }
            case 24: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Increments period_count in place; unlike the attempt-count updates, it reports
                // no row count.
                SQLiteStatement statement = connection.compileStatement("UPDATE workspec SET period_count=period_count+1 WHERE id=?");
                try {
                    statement.bindText(1, this.value);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 25: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Returns the decoded output Data of each prerequisite of this work, found through
                // the dependency table. With no ORDER BY, the list order is not defined.
                SQLiteStatement statement = connection.compileStatement("SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)");
                try {
                    statement.bindText(1, this.value);
                    ArrayList list = new ArrayList();
                    while (statement.step()) {
                        byte[] blob = statement.getBlob(0);
                        Data data = Data.EMPTY;
                        // Each output blob is decoded into Data before being added.
                        list.add(ComposeUtils.deserializeData(blob));
                    }
                    return list;
                } finally {
                    statement.close();
                }
            }
            case 26: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Increments the counter inside SQL, so the read and the write happen in one
                // statement, then returns the changed-row count.
                SQLiteStatement statement = connection.compileStatement("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?");
                try {
                    statement.bindText(1, this.value);
                    statement.step();
                    changesCount = ParentalUtils.changesCount(connection);
                    return Integer.valueOf(changesCount);
                } finally {
                    statement.close();
                }
            }
            case 27: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Deletes the workspec row with this id.
                SQLiteStatement statement = connection.compileStatement("DELETE FROM workspec WHERE id=?");
                try {
                    statement.bindText(1, this.value);
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            }
            case 28: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // Pairs each id linked to the name with its state, in any state, unlike variant
                // 21.
                SQLiteStatement statement = connection.compileStatement("SELECT id, state FROM workspec WHERE id IN (SELECT work_spec_id FROM workname WHERE name=?)");
                try {
                    statement.bindText(1, this.value);
                    ArrayList list = new ArrayList();
                    while (statement.step()) {
                        String id = statement.getText(0);
                        WorkState workState = ClassRef.toWorkState((int) statement.getLong(1));
                        // A null id throws here rather than being stored in a WorkInfoPair.
                        id.getClass();
                        WorkInfoPair workInfoPair = new WorkInfoPair();
                        workInfoPair.id = id;
                        workInfoPair.state = workState;
                        list.add(workInfoPair);
                    }
                    return list;
                } finally {
                    statement.close();
                }
            }
            // Any variant above 28, or a negative one, reads the tags of the work id.
            default: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                // DISTINCT drops repeated tags, so each tag appears once in the list.
                SQLiteStatement statement = connection.compileStatement("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
                try {
                    statement.bindText(1, this.value);
                    ArrayList list = new ArrayList();
                    while (statement.step()) {
                        list.add(statement.getText(0));
                    }
                    return list;
                } finally {
                    statement.close();
                }
            }
        }
    }
}
