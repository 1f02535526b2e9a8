/*
 * Packs many unrelated one-argument conversions into one function object, chosen by the kind fixed
 * at construction. They include setting a semantics property, counting and rebuilding database
 * rows, and testing or reading custom category item fields. Others get movie names, years and
 * timestamps, format preference entries, create view-model holders, and walk Android contexts and
 * navigation destinations. Any kind outside 0 to 28 falls to the default branch. Any throwable
 * from a branch, checked ones included, leaves invoke unchanged through sneakyThrow.
 */
package app.core;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.text.StringsKt;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.datastore.preferences.core.Preferences;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

public final class MultiCaseMapper implements Function1 {
    public final int kind;

    public MultiCaseMapper(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object arg0) {
        try {
            int n = this.kind;
            int zero = 0;
            Object none = null;
            Unit unit = Unit.INSTANCE;
            switch (n) {
                case 0: {
                    SemanticsPropertyReceiver event = (SemanticsPropertyReceiver) arg0;
                    PropertyRef[] properties = EventSchema.PROPERTIES;
                    // Writes Unit under the KEY property, so the property is set with no payload.
                    // The receiver is changed in place.
                    event.set(ColumnNames.KEY, unit);
                    return unit;
                }
                case 1: {
                    SQLiteConnection databaseConnection = (SQLiteConnection) arg0;
                    databaseConnection.getClass();
                    // Counts hidden movie categories. If the query returns no row, step() is false
                    // and the count is 0. The statement is closed in finally even when step or
                    // getLong throws.
                    SQLiteStatement sqlStatement = databaseConnection.prepare("SELECT COUNT(*) FROM category_order WHERE contentType = 'MOVIE' AND isHidden = 1");
                    int count;
                    try {
                        count = sqlStatement.step() ? (int) sqlStatement.getLong(0) : zero;
                    } finally {
                        sqlStatement.close();
                    }
                    return count;
                }
                case 2: {
                    SQLiteConnection databaseConnection = (SQLiteConnection) arg0;
                    databaseConnection.getClass();
                    // Inserting 'rebuild' into the table's own hidden column is the SQLite
                    // full-text command that rebuilds that table's index.
                    SQLiteStatement sqlStatement = databaseConnection.prepare("INSERT INTO movies_fts(movies_fts) VALUES('rebuild')");
                    try {
                        sqlStatement.step();
                    } finally {
                        sqlStatement.close();
                    }
                    return unit;
                }
                case 3: {
                    CustomCategoryItemEntity customCategoryItemEntity = (CustomCategoryItemEntity) arg0;
                    customCategoryItemEntity.getClass();
                    // The comparison handles null, so an item with a null type gives false here
                    // and in kinds 7 and 9.
                    return Intrinsics.areEqual(customCategoryItemEntity.getItemType(), "CHANNEL");
                }
                case 4: {
                    Movie movie = (Movie) arg0;
                    movie.getClass();
                    return movie.getNameOrUnknown();
                }
                case 5: {
                    AccountEntity accountEntity = (AccountEntity) arg0;
                    accountEntity.getClass();
                    return String.valueOf(accountEntity.getId());
                }
                case 6: {
                    CustomCategoryItemEntity customCategoryItemEntity = (CustomCategoryItemEntity) arg0;
                    customCategoryItemEntity.getClass();
                    // A reference that is not an integer gives null: "42" gives 42, "abc" gives
                    // null. Kind 10 does the same.
                    return StringsKt.toIntOrNull(customCategoryItemEntity.getItemRef());
                }
                case 7: {
                    CustomCategoryItemEntity customCategoryItemEntity = (CustomCategoryItemEntity) arg0;
                    customCategoryItemEntity.getClass();
                    return Intrinsics.areEqual(customCategoryItemEntity.getItemType(), "CATEGORY_REF");
                }
                case 8: {
                    CustomCategoryItemEntity customCategoryItemEntity = (CustomCategoryItemEntity) arg0;
                    customCategoryItemEntity.getClass();
                    return customCategoryItemEntity.getItemRef();
                }
                case 9: {
                    CustomCategoryItemEntity customCategoryItemEntity = (CustomCategoryItemEntity) arg0;
                    customCategoryItemEntity.getClass();
                    return Intrinsics.areEqual(customCategoryItemEntity.getItemType(), "EXCLUDED_CHANNEL");
                }
                case 10: {
                    CustomCategoryItemEntity customCategoryItemEntity = (CustomCategoryItemEntity) arg0;
                    customCategoryItemEntity.getClass();
                    return StringsKt.toIntOrNull(customCategoryItemEntity.getItemRef());
                }
                case 11: {
                    Movie movie = (Movie) arg0;
                    movie.getClass();
                    return movie.getNameOrUnknown();
                }
                case 12: {
                    String string = (String) arg0;
                    string.getClass();
                    // Appends one asterisk: "matr" becomes "matr*". Kind 14 does the same.
                    return string.concat("*");
                }
                case 13: {
                    Movie movie = (Movie) arg0;
                    movie.getClass();
                    return movie.getNameOrUnknown();
                }
                case 14: {
                    String string = (String) arg0;
                    string.getClass();
                    return string.concat("*");
                }
                case 15:
                    return ((Movie) arg0).getNameOrUnknown();
                case 16: {
                    Movie movie = (Movie) arg0;
                    movie.getClass();
                    String string = movie.getNameOrUnknown();
                    // First four-digit year from 1900 to 2099 in the title
                    Pattern pattern = Pattern.compile("(?:19|20)\\d{2}");
                    pattern.getClass();
                    Matcher matcher = pattern.matcher(string);
                    matcher.getClass();
                    RegexMatch matchResult = PlayerUtilsKt.findMatch(matcher, 0, string);
                    return matchResult != null ? StringsKt.toIntOrNull(matchResult.getText()) : none;
                }
                case 17: {
                    Movie movie = (Movie) arg0;
                    movie.getClass();
                    return movie.getAddedTimestamp();
                }
                case 18: {
                    ((Long) arg0).getClass();
                    return unit;
                }
                case 19: {
                    ((Long) arg0).getClass();
                    return unit;
                }
                case 20: {
                    ((String) arg0).getClass();
                    return unit;
                }
                case 21: {
                    ((Float) arg0).getClass();
                    return unit;
                }
                case 22: {
                    JoinedList joinedList = (JoinedList) arg0;
                    return MapsKt.bracketed(joinedList.header, "[", ", ", "]", joinedList.items);
                }
                case 23: {
                    Map.Entry entry = (Map.Entry) arg0;
                    entry.getClass();
                    Object value = entry.getValue();
                    // Byte arrays are joined element by element. String.valueOf on an array would
                    // print only its type and identity hash.
                    String string = value instanceof byte[] ? ByteArrays.joinBytes((byte[]) value, ", ", null, 56)
                            : String.valueOf(entry.getValue());
                    // The pieces are two leading spaces, the preference key's name, " = " and the
                    // value text.
                    return MapsKt.appendAll(new StringBuilder("  "), ((Preferences.Key) entry.getKey()).getName(), " = ", string);
                }
                case 24: {
                    CreationExtras dataSource = (CreationExtras) arg0;
                    dataSource.getClass();
                    // Both view-model kinds build their holder around a saved-state handle taken
                    // from the creation extras.
                    return new ViewModelHolder(StringUtil.createHandle(dataSource));
                }
                case 25: {
                    CreationExtras dataSource = (CreationExtras) arg0;
                    return new SaveableStateViewModel(StringUtil.createHandle(dataSource));
                }
                case 26: {
                    Context context = (Context) arg0;
                    context.getClass();
                    // Unwraps one layer: a ContextWrapper gives its base context, and any other
                    // context gives null. Calling it again walks down a chain of wrappers.
                    return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : none;
                }
                case 27: {
                    NavDestination fieldHolder = (NavDestination) arg0;
                    fieldHolder.getClass();
                    NavGraph fieldFilter = fieldHolder.getParent();
                    // Returns the parent graph only when this destination is that graph's start
                    // destination, otherwise null. Repeated calls therefore climb while each node
                    // is its parent's start. Kind 28 is the same.
                    return fieldFilter != null && fieldFilter.getStartDestinationId() == fieldHolder.getId() ? fieldFilter : none;
                }
                case 28: {
                    NavDestination fieldHolder = (NavDestination) arg0;
                    fieldHolder.getClass();
                    NavGraph fieldFilter = fieldHolder.getParent();
                    return fieldFilter != null && fieldFilter.getStartDestinationId() == fieldHolder.getId() ? fieldFilter : none;
                }
                default: {
                    NavDestination fieldHolder = (NavDestination) arg0;
                    fieldHolder.getClass();
                    return fieldHolder.getId();
                }
            }
        } catch (Throwable thrown) {
            // The original throwable is rethrown unwrapped, so callers see the same exception type
            // the branch raised.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown without a
        // checked-exception declaration. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) to end a branch.
        throw (T) thrown;
    }
}
