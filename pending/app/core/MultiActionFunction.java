/*
 * Runs one of 29 unrelated one-argument actions chosen by the integer given at construction. The
 * actions include refreshing a view, listing text-processing activities, hex-formatting a byte,
 * reading and counting profile rows, deleting radio rows, setting up rotation keyframes, checking
 * and mapping country entries, checking radio station text, and rewriting a playlist import state.
 * invoke casts its argument to the type the chosen case expects, so an argument of the wrong type
 * throws ClassCastException. Every throwable raised inside is rethrown unchanged through
 * sneakyThrow.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class MultiActionFunction implements Function1 {
    /**
     * Cases 0 to 28 each have their own branch in invoke; any other value, negative ones included,
     * runs the default branch.
     */
    public final int operation;

    public MultiActionFunction(int operation) {
        this.operation = operation;
    }

    @Override
    public final Object invoke(Object obj) {
        // The single try spans every case, so a checked exception from a cast, a package query or
        // a database call leaves invoke unwrapped.
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.operation) {
                case 0: {
                    RefreshableView view = (RefreshableView) obj;
                    // A detached view is left untouched, and Unit is still returned.
                    if (view.isAttachedToWindow()) {
                        view.refresh();
                    }
                    return unit;
                }
                case 1:
                    // The argument is ignored, and Kotlin's shared empty list is returned.
                    return EmptyList.INSTANCE;
                case 2: {
                    Context context = (Context) obj;
                    // Asks the package manager for every activity that accepts the PROCESS_TEXT
                    // action on plain text, with no query flags.
                    List<ResolveInfo> activities = context.getPackageManager().queryIntentActivities(new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0);
                    // Sized for the full query result; after filtering, the list may hold fewer
                    // entries.
                    ArrayList arrayList = new ArrayList(activities.size());
                    int size = activities.size();
                    for (int i = 0; i < size; i++) {
                        ResolveInfo resolveInfo = activities.get(i);
                        // Activities from this app's own package are always kept. Activities from
                        // other packages are kept only when they are exported and either need no
                        // permission or need one this app holds. checkSelfPermission returns 0 for
                        // a granted permission, so an exported activity that needs an ungranted
                        // permission is skipped.
                        if (!context.getPackageName().equals(resolveInfo.activityInfo.packageName)) {
                            ActivityInfo activityInfo = resolveInfo.activityInfo;
                            if (!activityInfo.exported) {
                                continue;
                            }
                            String permission = activityInfo.permission;
                            if (permission != null && context.checkSelfPermission(permission) != 0) {
                                continue;
                            }
                        }
                        arrayList.add(resolveInfo);
                    }
                    return arrayList;
                }
                case 3:
                    // Formats one byte as two lowercase hex digits. Byte 10 gives "0a", and a
                    // negative byte is formatted from its low eight bits, so -1 gives "ff".
                    return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
                case 4: {
                    // MAX over an empty table still yields one row, holding NULL.
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT MAX(position) FROM profiles");
                    try {
                        // When that NULL row comes back, or when no row comes back at all, the
                        // result is null. Otherwise the long is narrowed to an int.
                        return statement.step() && !statement.isNull(0) ? Integer.valueOf((int) statement.getLong(0)) : null;
                    } finally {
                        statement.close();
                    }
                }
                case 5: {
                    // Rows with equal positions are ordered by id, so the order of the list is
                    // fully determined.
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM profiles ORDER BY position ASC, id ASC");
                    ArrayList profiles;
                    try {
                        // Column indexes are resolved once, before the loop, and not for each row.
                        int idColumn = DbStatements.getColumnIndexOrThrow(statement, "id");
                        int nameColumn = DbStatements.getColumnIndexOrThrow(statement, "name");
                        int avatarIdColumn = DbStatements.getColumnIndexOrThrow(statement, "avatarId");
                        int colorArgbColumn = DbStatements.getColumnIndexOrThrow(statement, "colorArgb");
                        int positionColumn = DbStatements.getColumnIndexOrThrow(statement, "position");
                        int pinHashColumn = DbStatements.getColumnIndexOrThrow(statement, "pinHash");
                        int kindColumn = DbStatements.getColumnIndexOrThrow(statement, "kind");
                        int cloudIdColumn = DbStatements.getColumnIndexOrThrow(statement, "cloudId");
                        int createdAtColumn = DbStatements.getColumnIndexOrThrow(statement, "createdAt");
                        int lastUsedAtColumn = DbStatements.getColumnIndexOrThrow(statement, "lastUsedAt");
                        int updatedAtColumn = DbStatements.getColumnIndexOrThrow(statement, "updatedAt");
                        profiles = new ArrayList();
                        while (statement.step()) {
                            long id = statement.getLong(idColumn);
                            String name = statement.getText(nameColumn);
                            String avatarId = statement.getText(avatarIdColumn);
                            long colorArgb = statement.getLong(colorArgbColumn);
                            // The position is stored as a long and narrowed to an int here.
                            int position = (int) statement.getLong(positionColumn);
                            // pinHash is the only column read with a null check; a NULL there
                            // becomes a null field.
                            String pinHash = statement.isNull(pinHashColumn) ? null : statement.getText(pinHashColumn);
                            String kind = statement.getText(kindColumn);
                            String cloudId = statement.getText(cloudIdColumn);
                            long createdAt = statement.getLong(createdAtColumn);
                            long lastUsedAt = statement.getLong(lastUsedAtColumn);
                            long updatedAt = statement.getLong(updatedAtColumn);
                            profiles.add(new ProfileEntity(id, name, avatarId, colorArgb, position, pinHash, kind, cloudId, createdAt, lastUsedAt, updatedAt));
                        }
                    } finally {
                        statement.close();
                    }
                    return profiles;
                }
                case 6: {
                    // Uses the same query and the same row mapping as operation 5.
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM profiles ORDER BY position ASC, id ASC");
                    ArrayList profiles;
                    try {
                        int idColumn = DbStatements.getColumnIndexOrThrow(statement, "id");
                        int nameColumn = DbStatements.getColumnIndexOrThrow(statement, "name");
                        int avatarIdColumn = DbStatements.getColumnIndexOrThrow(statement, "avatarId");
                        int colorArgbColumn = DbStatements.getColumnIndexOrThrow(statement, "colorArgb");
                        int positionColumn = DbStatements.getColumnIndexOrThrow(statement, "position");
                        int pinHashColumn = DbStatements.getColumnIndexOrThrow(statement, "pinHash");
                        int kindColumn = DbStatements.getColumnIndexOrThrow(statement, "kind");
                        int cloudIdColumn = DbStatements.getColumnIndexOrThrow(statement, "cloudId");
                        int createdAtColumn = DbStatements.getColumnIndexOrThrow(statement, "createdAt");
                        int lastUsedAtColumn = DbStatements.getColumnIndexOrThrow(statement, "lastUsedAt");
                        int updatedAtColumn = DbStatements.getColumnIndexOrThrow(statement, "updatedAt");
                        profiles = new ArrayList();
                        while (statement.step()) {
                            long id = statement.getLong(idColumn);
                            String name = statement.getText(nameColumn);
                            String avatarId = statement.getText(avatarIdColumn);
                            long colorArgb = statement.getLong(colorArgbColumn);
                            int position = (int) statement.getLong(positionColumn);
                            String pinHash = statement.isNull(pinHashColumn) ? null : statement.getText(pinHashColumn);
                            String kind = statement.getText(kindColumn);
                            String cloudId = statement.getText(cloudIdColumn);
                            long createdAt = statement.getLong(createdAtColumn);
                            long lastUsedAt = statement.getLong(lastUsedAtColumn);
                            long updatedAt = statement.getLong(updatedAtColumn);
                            profiles.add(new ProfileEntity(id, name, avatarId, colorArgb, position, pinHash, kind, cloudId, createdAt, lastUsedAt, updatedAt));
                        }
                    } finally {
                        statement.close();
                    }
                    return profiles;
                }
                case 7: {
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT COUNT(*) FROM profiles");
                    int count;
                    try {
                        // Zero when no row comes back; the count is narrowed to an int and boxed
                        // on return.
                        count = statement.step() ? (int) statement.getLong(0) : 0;
                    } finally {
                        statement.close();
                    }
                    return count;
                }
                case 8:
                    return ((ProfileEntity) obj).sortKey();
                case 9:
                    return ((ProfileEntity) obj).lookupKey();
                case 10:
                    // Same formatting as operation 3.
                    return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
                case 11: {
                    // A full turn in quarter steps, each held before moving on.
                    KeyframesConfig config = (KeyframesConfig) obj;
                    // Traced through the times: the angle reaches 90 at 300 ms and holds until
                    // 1500. It reaches 180 at 1800 and holds until 3000, reaches 270 at 3300 and
                    // holds until 4500, then reaches 360 at 4800 and holds until 6000, which
                    // equals the duration.
                    config.durationMillis = 6000;
                    Float quarter = 90.0f;
                    // Easing is set only on the first keyframe that at returns.
                    config.at(quarter, 300).easing = KeyframeEasing.INSTANCE;
                    config.at(quarter, 1500);
                    Float half = 180.0f;
                    config.at(half, 1800);
                    config.at(half, 3000);
                    Float threeQuarters = 270.0f;
                    config.at(threeQuarters, 3300);
                    config.at(threeQuarters, 4500);
                    Float full = 360.0f;
                    config.at(full, 4800);
                    config.at(full, 6000);
                    return unit;
                }
                case 12:
                    SemanticsKt.setValue((SemanticsReceiver) obj, SemanticsValues.PRESET);
                    return unit;
                case 13: {
                    // There is no WHERE clause, so every row in radios is removed; a single step
                    // executes the delete.
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM radios");
                    try {
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return unit;
                }
                case 14: {
                    CountryEntry entry = (CountryEntry) obj;
                    String code = entry.getCode();
                    // True only when the code is non-null and not blank and the count is positive.
                    // A code of "  " or a count of 0 rejects the entry.
                    return !(code == null || StringsKt.isBlank(code) || entry.getCount() <= 0);
                }
                case 15: {
                    CountryEntry entry = (CountryEntry) obj;
                    // The code must be non-null here. Upper-casing with Locale.ROOT keeps the
                    // result the same in every default locale.
                    String code = entry.getCode().toUpperCase(Locale.ROOT);
                    String region = entry.getCode();
                    // The display name comes from the code as stored, not from the upper-cased
                    // copy. An ill-formed region code makes setRegion throw.
                    String displayCountry = new Locale.Builder().setRegion(region).build().getDisplayCountry(Locale.getDefault());
                    // When the default locale has no name for the region, the raw code is used as
                    // the name.
                    String name = !StringsKt.isBlank(displayCountry) ? displayCountry : region;
                    int count = entry.getCount();
                    return new CountryItem(code, name, count);
                }
                case 16:
                    return ((CountryItem) obj).code;
                case 17: {
                    String text = ((RadioStation) obj).getPrimaryText();
                    // True only when the primary text holds a character other than whitespace.
                    return !(text == null || StringsKt.isBlank(text));
                }
                case 18: {
                    RadioStation station = (RadioStation) obj;
                    String text = station.getPreferredText();
                    // The fallback text is used only when the preferred text is null. A blank
                    // preferred text is kept, so the result is false.
                    if (text == null) {
                        text = station.getFallbackText();
                    }
                    return !(text == null || StringsKt.isBlank(text));
                }
                case 19:
                    return ((RadioEntry) obj).getKey();
                case 20:
                    return ((ValueHolder) obj).getValue();
                case 21: {
                    PlaylistImportState state = (PlaylistImportState) obj;
                    // Every field argument is null, so the fields this copy resets are chosen only
                    // by the final mask argument.
                    return PlaylistImportState.copy$default(state, null, null, null, null, null, null, null, 959);
                }
                case 22: {
                    PlaylistImportState state = (PlaylistImportState) obj;
                    // Marks step 0 as loading and sets steps 1 and 2 to waiting, all on one new
                    // step list.
                    StepList steps = state.getSteps().with(0, StepStatus.LOADING);
                    StepStatus waiting = StepStatus.WAITING;
                    return PlaylistImportState.copy$default(state, null, null, null, steps.with(1, waiting).with(2, waiting), null, null, null, 1015);
                }
                case 23: {
                    PlaylistImportState state = (PlaylistImportState) obj;
                    // Marks step 0 as failed and supplies an error message in the seventh argument
                    // slot.
                    return PlaylistImportState.copy$default(state, null, null, null, state.getSteps().with(0, StepStatus.ERROR), null, null,
                            "Failed to download playlist", 951);
                }
                case 24: {
                    PlaylistImportState state = (PlaylistImportState) obj;
                    // This case and the next three change only the steps argument, each setting
                    // one step index to one status.
                    return PlaylistImportState.copy$default(state, null, null, null, state.getSteps().with(0, StepStatus.SUCCESS), null, null, null, 1015);
                }
                case 25: {
                    PlaylistImportState state = (PlaylistImportState) obj;
                    return PlaylistImportState.copy$default(state, null, null, null, state.getSteps().with(1, StepStatus.LOADING), null, null, null, 1015);
                }
                case 26: {
                    PlaylistImportState state = (PlaylistImportState) obj;
                    return PlaylistImportState.copy$default(state, null, null, null, state.getSteps().with(1, StepStatus.SUCCESS), null, null, null, 1015);
                }
                case 27: {
                    PlaylistImportState state = (PlaylistImportState) obj;
                    return PlaylistImportState.copy$default(state, null, null, null, state.getSteps().with(2, StepStatus.LOADING), null, null, null, 1015);
                }
                case 28: {
                    PlaylistImportState state = (PlaylistImportState) obj;
                    // This case and the default branch both set the source type to STALKER; they
                    // differ only in the final mask argument.
                    return PlaylistImportState.copy$default(state, null, null, null, null, null, SourceType.STALKER, null, 927);
                }
                default: {
                    PlaylistImportState state = (PlaylistImportState) obj;
                    return PlaylistImportState.copy$default(state, null, null, null, null, null, SourceType.STALKER, null, 863);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached. It lets the compiler
            // treat the catch block as ending the method.
            throw MultiActionFunction.<RuntimeException>sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked, so the original throwable is thrown as it is,
        // even when it is a checked exception.
        throw (T) thrown;
    }
}
