/*
 * One Function1 class holds about thirty small, unrelated function bodies, and the kind value
 * fixed at construction picks which one invoke runs. The bodies cover several jobs: a load-state
 * predicate, two queries that turn every row of the accounts table into AccountEntity objects,
 * display-name fallbacks, key extractors for accounts and profiles, byte-to-hex formatting,
 * unwrapping a Context, reading Resources from a composition-local map, posting a runner to a
 * handler, and wrapping a list. Several kinds do nothing but cast or convert their argument and
 * return Unit. Instances share no state beyond kind, so one instance can be reused and called any
 * number of times.
 */
package app.core;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Each invoke casts p0 to the type its branch expects. Passing an argument of another type throws
 * ClassCastException, and a null argument throws NullPointerException wherever the branch unboxes
 * it or calls a method on it.
 */
public final class DispatchFunction2 implements Function1 {
    // Selects which of the merged function bodies invoke runs.
    public final int kind;

    public DispatchFunction2(int i) {
        this.kind = i;
    }

    /**
     * The accountRef argument is neither stored nor read, so this constructor behaves exactly like
     * the one that takes only kind.
     */
    public DispatchFunction2(AccountRef accountRef, int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                LoadState it = (LoadState) p0;
                // Returns false only when the state is non-null and its code is 2. For example,
                // null gives true, code 1 gives true and code 2 gives false.
                return Boolean.valueOf(!(it != null && it.code == 2));
            case 1:
                // Kinds 1, 2, 24 and 28 only pass p0 through ev8.of and discard the result. Any
                // effect comes from that call alone.
                ev8 it2 = ev8.of(p0);
                return Unit.INSTANCE;
            case 2:
                ev8 it3 = ev8.of(p0);
                return Unit.INSTANCE;
            case 3:
                SQLiteConnection __db = (SQLiteConnection) p0;
                // ORDER BY id ASC makes the returned list ascending by id. Kind 4 runs the same
                // mapping without this clause.
                SQLiteStatement _stmt = __db.prepare("SELECT * FROM accounts ORDER BY id ASC");
                try {
                    // Column positions are resolved by name once, before any row is read, and
                    // reused for every row. The mapping therefore does not depend on the order in
                    // which the table declares its columns.
                    int _columnIndexOfId = p15.o(_stmt, "id");
                    int _columnIndexOfProfileId = p15.o(_stmt, "profileId");
                    int _columnIndexOfAccountType = p15.o(_stmt, "accountType");
                    int _columnIndexOfDisplayName = p15.o(_stmt, "displayName");
                    int _columnIndexOfServerProtocol = p15.o(_stmt, "serverProtocol");
                    int _columnIndexOfHost = p15.o(_stmt, "host");
                    int _columnIndexOfPort = p15.o(_stmt, "port");
                    int _columnIndexOfHttpsPort = p15.o(_stmt, "httpsPort");
                    int _columnIndexOfUsername = p15.o(_stmt, "username");
                    int _columnIndexOfPassword = p15.o(_stmt, "password");
                    int _columnIndexOfM3uUrl = p15.o(_stmt, "m3uUrl");
                    int _columnIndexOfEpgUrl = p15.o(_stmt, "epgUrl");
                    int _columnIndexOfPortalUrl = p15.o(_stmt, "portalUrl");
                    int _columnIndexOfStalkerApiBasePath = p15.o(_stmt, "stalkerApiBasePath");
                    int _columnIndexOfMacAddress = p15.o(_stmt, "macAddress");
                    int _columnIndexOfStbSerial = p15.o(_stmt, "stbSerial");
                    int _columnIndexOfDeviceId1 = p15.o(_stmt, "deviceId1");
                    int _columnIndexOfDeviceId2 = p15.o(_stmt, "deviceId2");
                    int _columnIndexOfStalkerSignature = p15.o(_stmt, "stalkerSignature");
                    int _columnIndexOfStalkerUsername = p15.o(_stmt, "stalkerUsername");
                    int _columnIndexOfStalkerPassword = p15.o(_stmt, "stalkerPassword");
                    int _columnIndexOfStalkerToken = p15.o(_stmt, "stalkerToken");
                    int _columnIndexOfMessage = p15.o(_stmt, "message");
                    int _columnIndexOfAuth = p15.o(_stmt, "auth");
                    int _columnIndexOfStatus = p15.o(_stmt, "status");
                    int _columnIndexOfExpDate = p15.o(_stmt, "expDate");
                    int _columnIndexOfIsTrial = p15.o(_stmt, "isTrial");
                    int _columnIndexOfActiveCons = p15.o(_stmt, "activeCons");
                    int _columnIndexOfCreatedAt = p15.o(_stmt, "createdAt");
                    int _columnIndexOfMaxConnections = p15.o(_stmt, "maxConnections");
                    int _columnIndexOfAllowedOutputFormats = p15.o(_stmt, "allowedOutputFormats");
                    int _columnIndexOfServerTimezone = p15.o(_stmt, "serverTimezone");
                    int _columnIndexOfCloudDocId = p15.o(_stmt, "cloudDocId");
                    int _columnIndexOfLastLoginAt = p15.o(_stmt, "lastLoginAt");
                    ArrayList arrayList = new ArrayList();
                    // step advances one row at a time until the result set runs out. An empty
                    // table returns an empty ArrayList, not null.
                    while (_stmt.step()) {
                        // A NULL accountType, or one that Converters.toAccountType maps to null,
                        // aborts the whole read with IllegalStateException. No partial list is
                        // returned, and the finally block still closes the statement.
                        AccountType _tmpAccountType = Converters.toAccountType(_stmt.isNull(_columnIndexOfAccountType) ? null : _stmt.getText(_columnIndexOfAccountType));
                        if (_tmpAccountType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.AccountType', but it was NULL.");
                        }
                        // This column is handed to the converter with no isNull check. Only a null
                        // result from Converters.toStringList triggers the exception below.
                        List _tmpAllowedOutputFormats = Converters.toStringList(_stmt.getText(_columnIndexOfAllowedOutputFormats));
                        if (_tmpAllowedOutputFormats == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                        }
                        // Columns read behind an isNull check become Java null when the SQL value
                        // is NULL: httpsPort, the URL and device fields, message, status, expDate,
                        // activeCons, createdAt, maxConnections, serverTimezone and cloudDocId.
                        // The others are read directly. port, auth and the nullable int fields are
                        // narrowed from long with an int cast. isTrial becomes a boolean by
                        // comparing with zero, so 0 gives false and 1 or 2 give true.
                        AccountEntity _item = new AccountEntity((long) _stmt.getLong(_columnIndexOfId), (long) _stmt.getLong(_columnIndexOfProfileId), _tmpAccountType, _stmt.getText(_columnIndexOfDisplayName), _stmt.getText(_columnIndexOfServerProtocol), _stmt.getText(_columnIndexOfHost), (int) _stmt.getLong(_columnIndexOfPort), _stmt.isNull(_columnIndexOfHttpsPort) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfHttpsPort)), _stmt.getText(_columnIndexOfUsername), _stmt.getText(_columnIndexOfPassword), _stmt.isNull(_columnIndexOfM3uUrl) ? null : _stmt.getText(_columnIndexOfM3uUrl), _stmt.isNull(_columnIndexOfEpgUrl) ? null : _stmt.getText(_columnIndexOfEpgUrl), _stmt.isNull(_columnIndexOfPortalUrl) ? null : _stmt.getText(_columnIndexOfPortalUrl), _stmt.isNull(_columnIndexOfStalkerApiBasePath) ? null : _stmt.getText(_columnIndexOfStalkerApiBasePath), _stmt.isNull(_columnIndexOfMacAddress) ? null : _stmt.getText(_columnIndexOfMacAddress), _stmt.isNull(_columnIndexOfStbSerial) ? null : _stmt.getText(_columnIndexOfStbSerial), _stmt.isNull(_columnIndexOfDeviceId1) ? null : _stmt.getText(_columnIndexOfDeviceId1), _stmt.isNull(_columnIndexOfDeviceId2) ? null : _stmt.getText(_columnIndexOfDeviceId2), _stmt.isNull(_columnIndexOfStalkerSignature) ? null : _stmt.getText(_columnIndexOfStalkerSignature), _stmt.isNull(_columnIndexOfStalkerUsername) ? null : _stmt.getText(_columnIndexOfStalkerUsername), _stmt.isNull(_columnIndexOfStalkerPassword) ? null : _stmt.getText(_columnIndexOfStalkerPassword), _stmt.isNull(_columnIndexOfStalkerToken) ? null : _stmt.getText(_columnIndexOfStalkerToken), _stmt.isNull(_columnIndexOfMessage) ? null : _stmt.getText(_columnIndexOfMessage), (int) _stmt.getLong(_columnIndexOfAuth), _stmt.isNull(_columnIndexOfStatus) ? null : _stmt.getText(_columnIndexOfStatus), _stmt.isNull(_columnIndexOfExpDate) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfExpDate)), ((int) _stmt.getLong(_columnIndexOfIsTrial)) != 0, _stmt.isNull(_columnIndexOfActiveCons) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfActiveCons)), _stmt.isNull(_columnIndexOfCreatedAt) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfCreatedAt)), _stmt.isNull(_columnIndexOfMaxConnections) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfMaxConnections)), _tmpAllowedOutputFormats, _stmt.isNull(_columnIndexOfServerTimezone) ? null : _stmt.getText(_columnIndexOfServerTimezone), _stmt.isNull(_columnIndexOfCloudDocId) ? null : _stmt.getText(_columnIndexOfCloudDocId), _stmt.getLong(_columnIndexOfLastLoginAt));
                        arrayList.add(_item);
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the statement after the normal return and also
                    // after a row that throws.
                    _stmt.close();
                }
            case 4:
                SQLiteConnection __db2 = (SQLiteConnection) p0;
                // This query has no ORDER BY, so the list comes back in whatever order SQLite
                // returns the rows. Otherwise the column lookup, null handling and exceptions
                // match kind 3 exactly.
                SQLiteStatement _stmt2 = __db2.prepare("SELECT * FROM accounts");
                try {
                    int _columnIndexOfId2 = p15.o(_stmt2, "id");
                    int _columnIndexOfProfileId2 = p15.o(_stmt2, "profileId");
                    int _columnIndexOfAccountType2 = p15.o(_stmt2, "accountType");
                    int _columnIndexOfDisplayName2 = p15.o(_stmt2, "displayName");
                    int _columnIndexOfServerProtocol2 = p15.o(_stmt2, "serverProtocol");
                    int _columnIndexOfHost2 = p15.o(_stmt2, "host");
                    int _columnIndexOfPort2 = p15.o(_stmt2, "port");
                    int _columnIndexOfHttpsPort2 = p15.o(_stmt2, "httpsPort");
                    int _columnIndexOfUsername2 = p15.o(_stmt2, "username");
                    int _columnIndexOfPassword2 = p15.o(_stmt2, "password");
                    int _columnIndexOfM3uUrl2 = p15.o(_stmt2, "m3uUrl");
                    int _columnIndexOfEpgUrl2 = p15.o(_stmt2, "epgUrl");
                    int _columnIndexOfPortalUrl2 = p15.o(_stmt2, "portalUrl");
                    int _columnIndexOfStalkerApiBasePath2 = p15.o(_stmt2, "stalkerApiBasePath");
                    int _columnIndexOfMacAddress2 = p15.o(_stmt2, "macAddress");
                    int _columnIndexOfStbSerial2 = p15.o(_stmt2, "stbSerial");
                    int _columnIndexOfDeviceId12 = p15.o(_stmt2, "deviceId1");
                    int _columnIndexOfDeviceId22 = p15.o(_stmt2, "deviceId2");
                    int _columnIndexOfStalkerSignature2 = p15.o(_stmt2, "stalkerSignature");
                    int _columnIndexOfStalkerUsername2 = p15.o(_stmt2, "stalkerUsername");
                    int _columnIndexOfStalkerPassword2 = p15.o(_stmt2, "stalkerPassword");
                    int _columnIndexOfStalkerToken2 = p15.o(_stmt2, "stalkerToken");
                    int _columnIndexOfMessage2 = p15.o(_stmt2, "message");
                    int _columnIndexOfAuth2 = p15.o(_stmt2, "auth");
                    int _columnIndexOfStatus2 = p15.o(_stmt2, "status");
                    int _columnIndexOfExpDate2 = p15.o(_stmt2, "expDate");
                    int _columnIndexOfIsTrial2 = p15.o(_stmt2, "isTrial");
                    int _columnIndexOfActiveCons2 = p15.o(_stmt2, "activeCons");
                    int _columnIndexOfCreatedAt2 = p15.o(_stmt2, "createdAt");
                    int _columnIndexOfMaxConnections2 = p15.o(_stmt2, "maxConnections");
                    int _columnIndexOfAllowedOutputFormats2 = p15.o(_stmt2, "allowedOutputFormats");
                    int _columnIndexOfServerTimezone2 = p15.o(_stmt2, "serverTimezone");
                    int _columnIndexOfCloudDocId2 = p15.o(_stmt2, "cloudDocId");
                    int _columnIndexOfLastLoginAt2 = p15.o(_stmt2, "lastLoginAt");
                    ArrayList arrayList2 = new ArrayList();
                    while (_stmt2.step()) {
                        AccountType _tmpAccountType2 = Converters.toAccountType(_stmt2.isNull(_columnIndexOfAccountType2) ? null : _stmt2.getText(_columnIndexOfAccountType2));
                        if (_tmpAccountType2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.AccountType', but it was NULL.");
                        }
                        List _tmpAllowedOutputFormats2 = Converters.toStringList(_stmt2.getText(_columnIndexOfAllowedOutputFormats2));
                        if (_tmpAllowedOutputFormats2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                        }
                        AccountEntity _item2 = new AccountEntity((long) _stmt2.getLong(_columnIndexOfId2), (long) _stmt2.getLong(_columnIndexOfProfileId2), _tmpAccountType2, _stmt2.getText(_columnIndexOfDisplayName2), _stmt2.getText(_columnIndexOfServerProtocol2), _stmt2.getText(_columnIndexOfHost2), (int) _stmt2.getLong(_columnIndexOfPort2), _stmt2.isNull(_columnIndexOfHttpsPort2) ? null : Integer.valueOf((int) _stmt2.getLong(_columnIndexOfHttpsPort2)), _stmt2.getText(_columnIndexOfUsername2), _stmt2.getText(_columnIndexOfPassword2), _stmt2.isNull(_columnIndexOfM3uUrl2) ? null : _stmt2.getText(_columnIndexOfM3uUrl2), _stmt2.isNull(_columnIndexOfEpgUrl2) ? null : _stmt2.getText(_columnIndexOfEpgUrl2), _stmt2.isNull(_columnIndexOfPortalUrl2) ? null : _stmt2.getText(_columnIndexOfPortalUrl2), _stmt2.isNull(_columnIndexOfStalkerApiBasePath2) ? null : _stmt2.getText(_columnIndexOfStalkerApiBasePath2), _stmt2.isNull(_columnIndexOfMacAddress2) ? null : _stmt2.getText(_columnIndexOfMacAddress2), _stmt2.isNull(_columnIndexOfStbSerial2) ? null : _stmt2.getText(_columnIndexOfStbSerial2), _stmt2.isNull(_columnIndexOfDeviceId12) ? null : _stmt2.getText(_columnIndexOfDeviceId12), _stmt2.isNull(_columnIndexOfDeviceId22) ? null : _stmt2.getText(_columnIndexOfDeviceId22), _stmt2.isNull(_columnIndexOfStalkerSignature2) ? null : _stmt2.getText(_columnIndexOfStalkerSignature2), _stmt2.isNull(_columnIndexOfStalkerUsername2) ? null : _stmt2.getText(_columnIndexOfStalkerUsername2), _stmt2.isNull(_columnIndexOfStalkerPassword2) ? null : _stmt2.getText(_columnIndexOfStalkerPassword2), _stmt2.isNull(_columnIndexOfStalkerToken2) ? null : _stmt2.getText(_columnIndexOfStalkerToken2), _stmt2.isNull(_columnIndexOfMessage2) ? null : _stmt2.getText(_columnIndexOfMessage2), (int) _stmt2.getLong(_columnIndexOfAuth2), _stmt2.isNull(_columnIndexOfStatus2) ? null : _stmt2.getText(_columnIndexOfStatus2), _stmt2.isNull(_columnIndexOfExpDate2) ? null : Long.valueOf(_stmt2.getLong(_columnIndexOfExpDate2)), ((int) _stmt2.getLong(_columnIndexOfIsTrial2)) != 0, _stmt2.isNull(_columnIndexOfActiveCons2) ? null : Integer.valueOf((int) _stmt2.getLong(_columnIndexOfActiveCons2)), _stmt2.isNull(_columnIndexOfCreatedAt2) ? null : Long.valueOf(_stmt2.getLong(_columnIndexOfCreatedAt2)), _stmt2.isNull(_columnIndexOfMaxConnections2) ? null : Integer.valueOf((int) _stmt2.getLong(_columnIndexOfMaxConnections2)), _tmpAllowedOutputFormats2, _stmt2.isNull(_columnIndexOfServerTimezone2) ? null : _stmt2.getText(_columnIndexOfServerTimezone2), _stmt2.isNull(_columnIndexOfCloudDocId2) ? null : _stmt2.getText(_columnIndexOfCloudDocId2), _stmt2.getLong(_columnIndexOfLastLoginAt2));
                        arrayList2.add(_item2);
                    }
                    return arrayList2;
                } finally {
                    _stmt2.close();
                }
            case 5:
                AccountEntity acc = (AccountEntity) p0;
                AccountNames accountNames = AccountNames.INSTANCE;
                String dn = acc.getDisplayName();
                // A display name that Kotlin's isBlank treats as blank (empty or whitespace only)
                // is replaced by the username. The chosen string is then passed through
                // TitleNormalizer.simplifyProviderTitle. For example, a display name of three
                // spaces produces the simplified username.
                return TitleNormalizer.simplifyProviderTitle(StringsKt.isBlank(dn) ? acc.getUsername() : dn);
            case 6:
                AccountEntity acc2 = (AccountEntity) p0;
                AccountNames accountNames2 = AccountNames.INSTANCE;
                // Kinds 6 and 8 return the boxed id of an account or a profile, and kind 7 returns
                // a profile's position as an Integer.
                return Long.valueOf(acc2.getId());
            case 7:
                ProfileEntity profile = (ProfileEntity) p0;
                return Integer.valueOf(profile.getPosition());
            case 8:
                ProfileEntity profile2 = (ProfileEntity) p0;
                return Long.valueOf(profile2.getId());
            case 9:
                // %02x prints a Byte as two lowercase hex digits, zero-padded, and a negative byte
                // is shown as its unsigned value. For example, 10 gives "0a" and -1 gives "ff".
                return String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(((Byte) p0).byteValue())}, 1));
            case 10:
                List<String> trimmed = (List) p0;
                // Kind 10 returns the list it was given, unchanged and not copied.
                return trimmed;
            case 11:
                AccountEntity accountEntity = (AccountEntity) p0;
                String displayName = accountEntity.getDisplayName();
                // This is the same blank-name fallback as kind 5, but the result is not
                // normalized. A display name of "  " returns the raw username, and "News" is
                // returned as is.
                if (StringsKt.isBlank(displayName)) {
                    displayName = accountEntity.getUsername();
                }
                return displayName;
            case 12:
                Context resolveContext = (Context) p0;
                // Only one wrapping layer is removed per call. Calling again on the result walks
                // further down the chain. Any Context that is not a ContextWrapper returns null,
                // which ends such a walk.
                if (resolveContext instanceof ContextWrapper) {
                    return ((ContextWrapper) resolveContext).getBaseContext();
                }
                return null;
            case 13:
                ClickEvent event = (ClickEvent) p0;
                // Kind 13 accepts every event: it returns true whatever the event contains.
                return true;
            case 14:
                Payload payload = (Payload) p0;
                // Kinds 14 and 17 are the same conversion through DrawUtils.convert.
                return DrawUtils.convert(payload);
            case 15:
                PlayerCallbacks callbacks = (PlayerCallbacks) p0;
                return callbacks;
            case 16:
                CompositionLocalMap consumer = (CompositionLocalMap) p0;
                // The first lookup's result is unused; only the second one supplies the context.
                z61.M(consumer, hh.a);
                // The value found under hh.b is cast to Context before getResources is called. Any
                // other type stored under that key throws ClassCastException.
                return ((Context) z61.M(consumer, hh.b)).getResources();
            case 17:
                Payload payload2 = (Payload) p0;
                return DrawUtils.convert(payload2);
            case 18:
                ev8 it4 = ev8.of(p0);
                // Kinds 18 and 20 differ only in which bv8 constant is passed to b, along with
                // Unit.
                it4.b(bv8.y, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                // Kinds 19 and 21 unbox the Long and ignore it. A null argument throws
                // NullPointerException during unboxing.
                long it5 = ((Long) p0).longValue();
                return Unit.INSTANCE;
            case 20:
                ev8 it6 = ev8.of(p0);
                it6.b(bv8.x, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                long it7 = ((Long) p0).longValue();
                return Unit.INSTANCE;
            case 22:
                SelectionObserverModifier it8 = (SelectionObserverModifier) p0;
                return Unit.INSTANCE;
            case 23:
                HandlerHost it9 = (HandlerHost) p0;
                // The host's runner is wrapped in a PostAction of kind 4 and handed to the host
                // handler's post, rather than being run inside invoke.
                it9.getHandler().post(new PostAction(4, it9.runner));
                return Unit.INSTANCE;
            case 24:
                ev8 it10 = ev8.of(p0);
                return Unit.INSTANCE;
            case 25:
                SelectionObserverModifier it11 = (SelectionObserverModifier) p0;
                return Unit.INSTANCE;
            case 26:
                View view = (View) p0;
                return Unit.INSTANCE;
            case 27:
                // true ^ x is the same as !x, so the result is true for every item that is not an
                // ErrorState.
                return Boolean.valueOf(true ^ ((Item) p0 instanceof ErrorState));
            case 28:
                ev8 it12 = ev8.of(p0);
                return Unit.INSTANCE;
            default:
                // The default branch also catches any kind above 28 and any negative kind. It
                // wraps the list in a ListWrapper of kind 4.
                List it13 = (List) p0;
                return new ListWrapper(4, it13);
        }
    }
}
