/*
 * Bundles about thirty unrelated one-argument callbacks into a single Function1, where the integer
 * kind picks which body invoke runs and the three captured objects are cast to whatever that body
 * needs. The bodies include reading one account row from SQLite, drawing a hosted view, forwarding
 * drag and scroll deltas, placing measured children, filling lazy lists, launching view-model
 * coroutines, bookkeeping in a preference store, and registering effects that hand back a
 * disposer. Kinds 24 to 28 go to private helpers, and every other value outside 0 to 28 falls to
 * the default branch. The instance itself is immutable: all mutable state lives in the captured
 * holders and in the argument. Any throwable raised by a body passes through rethrow unchanged, so
 * checked exceptions escape without being wrapped.
 */
package app.core;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.ViewModelKt;
import androidx.compose.runtime.FloatState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.text.TextStyle;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.compose.foundation.lazy.LazyListScope;

/**
 * Several one-argument lambdas sharing one class; {@code kind} selects the body
 * and the three captured values are read from {@code first}, {@code second} and {@code third}.
 */
public final class ActionDispatcher2 implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and any other value,
     * negative ones included, runs the default series-selection body.
     */
    public final int kind;
    /**
     * First captured value. Its real type depends on kind, and a mismatch only shows up as a
     * ClassCastException when invoke casts it.
     */
    public final Object first;
    /**
     * Second captured value. It is cast per kind just as first is.
     */
    public final Object second;
    /**
     * Third captured value. It is cast per kind just as first is.
     */
    public final Object third;

    /**
     * General constructor. The caller must pair kind with captured values of the types that kind's
     * branch casts them to, because nothing is checked here.
     */
    public ActionDispatcher2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 8, the drag-forwarding branch. first holds the last seen raw value and third
     * receives the converted anchor value.
     */
    public ActionDispatcher2(ListState first, ScrollHandle second, ListState third, ScrollContext extra) {
        this.kind = 8;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 15, the preference bookkeeping branch. first is the key being recorded, second is
     * the value compared against a stored key's name, and third is the key of the stored string
     * set.
     */
    public ActionDispatcher2(PreferenceKeys keys, String first, String second, PreferenceKey third) {
        this.kind = 15;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 6, the scroll-forwarding branch. The Job is the one cancelled when a scroll step
     * is not fully consumed.
     */
    public ActionDispatcher2(ScrollConfig first, ScrollTarget extra, Job second, ScrollSession third) {
        this.kind = 6;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 24. Adds one lazy-list entry per repository item: the key comes from a repository key
     * lambda and the row content from a builder that captures the repository, view model and
     * config.
     */
    private final Object observeSource(Object input) {
        Repository repository = (Repository) this.first;
        PlayerViewModel6 viewModel = (PlayerViewModel6) this.second;
        ClientConfig config = (ClientConfig) this.third;
        LazyListScope scope = (LazyListScope) input;
        // getClass serves as a null check. A null scope throws NullPointerException before any
        // item is added.
        scope.getClass();
        // The count is read once, at the moment the callback runs. Items the repository gains
        // later need another invocation of this callback.
        int count = repository.itemCount();
        RepositoryKeyLambda factory = new RepositoryKeyLambda(repository, 5);
        ItemContentLambda builder = new ItemContentLambda(repository, viewModel, config, 6);
        Scope2.addItems(scope, count, factory, new ClientConfig(builder, true, -1785172639), 4);
        return Unit.INSTANCE;
    }

    /**
     * Kind 25. Starts a background sync of the given items on the IO dispatcher inside the view
     * model's scope, then clears the loading flag.
     */
    private final Object loadPageAsync(Object input) {
        PlayerViewModel6 viewModel = (PlayerViewModel6) this.first;
        ValueSupplier supplier = (MutableValue) this.second;
        MutableValue loadingState = (MutableValue) this.third;
        List items = (List) input;
        items.getClass();
        // The supplier must hold a Number. Its long value is passed through as the sync timeout.
        long timeout = ((Number) supplier.getValue()).longValue();
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // launch returns without waiting for the coroutine. Because of that, the loading flag
        // below is set to false before the sync has finished, not after it.
        CoroutineLauncher.launch(scope, Dispatchers.getIO(), null, EditorDeadKinds.liveListSync(items, viewModel, timeout, null), 2);
        loadingState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    /**
     * Kind 26. Fills a lazy list from the avatar pack's id list, with one entry per id.
     */
    private final Object bindList(Object input) {
        AvatarPack avatarPack = (AvatarPack) this.first;
        MutableValue stateA = (MutableValue) this.second;
        MutableValue stateB = (MutableValue) this.third;
        LazyListScope scope = (LazyListScope) input;
        scope.getClass();
        List avatarIds = avatarPack.avatarIds;
        IndexKeyLambda keyer = new IndexKeyLambda(27);
        // The size is taken once. The key, item and row lambdas all capture the same list, so the
        // list must not shrink while the list UI still uses them.
        int size = avatarIds.size();
        ListItemLambda keyProvider = new ListItemLambda(keyer, avatarIds);
        ListItemLambda itemProvider = new ListItemLambda(11, avatarIds);
        ListRowLambda binder = new ListRowLambda(avatarIds, stateA, stateB, 2);
        ClientConfig config = new ClientConfig(binder, true, 802480018);
        // The arguments are, in order, the count, a per-index key provider, a per-index item
        // provider, and the composable row wrapped in ClientConfig.
        scope.items(size, keyProvider, itemProvider, (kotlin.jvm.functions.Function4) config);
        return Unit.INSTANCE;
    }

    /**
     * Kind 27. Same shape as bindList, but the list is read from the supplier, so the entries
     * reflect the list's value at the time of the call.
     */
    private final Object bindValueList(Object input) {
        ValueSupplier supplier = (MutableValue) this.first;
        ItemMapper mapper = (ItemMapper) this.second;
        MutableValue stateB = (MutableValue) this.third;
        LazyListScope scope = (LazyListScope) input;
        scope.getClass();
        // The supplier value must be a List. A later change to the supplier does not alter the
        // entries built here.
        List values = (List) supplier.getValue();
        KeyLambda marker = new KeyLambda(1);
        int size = values.size();
        HeaderLambda headerProvider = new HeaderLambda(18, marker, values);
        ListItemLambda itemProvider = new ListItemLambda(14, values);
        ListRowLambda binder = new ListRowLambda(values, mapper, stateB);
        ClientConfig config = new ClientConfig(binder, true, 802480018);
        ((ItemListScope) scope).items(size, headerProvider, itemProvider, config);
        return Unit.INSTANCE;
    }

    /**
     * Kind 28. Same as observeSource, but with a ChannelViewModel and with the key and content
     * lambdas built in different variants.
     */
    private final Object observeFlow(Object input) {
        Repository repository = (Repository) this.first;
        ChannelViewModel viewModel = (ChannelViewModel) this.second;
        ClientConfig config = (ClientConfig) this.third;
        LazyListScope scope = (LazyListScope) input;
        scope.getClass();
        int count = repository.itemCount();
        RepositoryKeyLambda factory = new RepositoryKeyLambda(repository, 6);
        ItemContentLambda builder = new ItemContentLambda(repository, viewModel, config, 7);
        Scope2.addItems(scope, count, factory, new ClientConfig(builder, true, 814275815), 4);
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on kind to one body. Each body casts the captured fields and the argument, and
     * returns either Unit, a computed value, a disposer, or null.
     */
    @Override
    public final Object invoke(Object input) {
        // The whole dispatch sits inside one try, so every throwable from any branch reaches
        // rethrow.
        try {
            int kind = this.kind;
            // These shared locals serve particular branches: vertical is used by kinds 11 and 12,
            // sign by kind 6, result and matched by kind 14, and unit by the branches that return
            // Unit.
            LayoutAxis vertical = LayoutAxis.Vertical;
            // Kind 6 scales by -1 unless its config reverses direction, in which case the sign
            // becomes 1.
            float sign = -1.0F;
            Boolean result = null;
            boolean matched = false;
            Unit unit = Unit.INSTANCE;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                // Kind 0. Looks up at most one account row by portal URL and MAC address and maps
                // it to an AccountEntity. It returns null when no row matches.
                case 0:
                    {
                        String portalUrlArg = (String) first;
                        String macAddressArg = (String) second;
                        AccountRef accountRef = (AccountRef) third;
                        SQLiteConnection db = (SQLiteConnection) input;
                        db.getClass();
                        // The query has two positional parameters, 1 for the portal URL and 2 for
                        // the MAC address. LIMIT 1 means only the first matching row is ever read.
                        SQLiteStatement statement = db.prepare("SELECT * FROM accounts WHERE accountType = 'STALKER' AND portalUrl = ? AND macAddress = ? LIMIT 1");
                        AccountEntity account;
                        // The finally clause closes the statement on every path, including the
                        // IllegalStateException throws below.
                        try {
                            statement.bindText(1, portalUrlArg);
                            statement.bindText(2, macAddressArg);
                            // Each column index is resolved by name once, before step, and then
                            // reused to read the single row.
                            int idIndex = CursorUtil.columnIndexOf(statement, "id");
                            int profileIdIndex = CursorUtil.columnIndexOf(statement, "profileId");
                            int accountTypeIndex = CursorUtil.columnIndexOf(statement, "accountType");
                            int displayNameIndex = CursorUtil.columnIndexOf(statement, "displayName");
                            int serverProtocolIndex = CursorUtil.columnIndexOf(statement, "serverProtocol");
                            int hostIndex = CursorUtil.columnIndexOf(statement, "host");
                            int portIndex = CursorUtil.columnIndexOf(statement, "port");
                            int httpsPortIndex = CursorUtil.columnIndexOf(statement, "httpsPort");
                            int usernameIndex = CursorUtil.columnIndexOf(statement, "username");
                            int passwordIndex = CursorUtil.columnIndexOf(statement, "password");
                            int m3uUrlIndex = CursorUtil.columnIndexOf(statement, "m3uUrl");
                            int epgUrlIndex = CursorUtil.columnIndexOf(statement, "epgUrl");
                            int portalUrlIndex = CursorUtil.columnIndexOf(statement, "portalUrl");
                            int stalkerApiBasePathIndex = CursorUtil.columnIndexOf(statement, "stalkerApiBasePath");
                            int macAddressIndex = CursorUtil.columnIndexOf(statement, "macAddress");
                            int stbSerialIndex = CursorUtil.columnIndexOf(statement, "stbSerial");
                            int deviceId1Index = CursorUtil.columnIndexOf(statement, "deviceId1");
                            int deviceId2Index = CursorUtil.columnIndexOf(statement, "deviceId2");
                            int stalkerSignatureIndex = CursorUtil.columnIndexOf(statement, "stalkerSignature");
                            int stalkerUsernameIndex = CursorUtil.columnIndexOf(statement, "stalkerUsername");
                            int stalkerPasswordIndex = CursorUtil.columnIndexOf(statement, "stalkerPassword");
                            int stalkerTokenIndex = CursorUtil.columnIndexOf(statement, "stalkerToken");
                            int messageIndex = CursorUtil.columnIndexOf(statement, "message");
                            int authIndex = CursorUtil.columnIndexOf(statement, "auth");
                            int statusIndex = CursorUtil.columnIndexOf(statement, "status");
                            int expDateIndex = CursorUtil.columnIndexOf(statement, "expDate");
                            int isTrialIndex = CursorUtil.columnIndexOf(statement, "isTrial");
                            int activeConsIndex = CursorUtil.columnIndexOf(statement, "activeCons");
                            int createdAtIndex = CursorUtil.columnIndexOf(statement, "createdAt");
                            int maxConnectionsIndex = CursorUtil.columnIndexOf(statement, "maxConnections");
                            int allowedOutputFormatsIndex = CursorUtil.columnIndexOf(statement, "allowedOutputFormats");
                            int serverTimezoneIndex = CursorUtil.columnIndexOf(statement, "serverTimezone");
                            int cloudDocIdIndex = CursorUtil.columnIndexOf(statement, "cloudDocId");
                            int lastLoginAtIndex = CursorUtil.columnIndexOf(statement, "lastLoginAt");
                            // step returns true only when a row exists. Otherwise account is set
                            // to null.
                            if (statement.step()) {
                                long idValue = statement.getLong(idIndex);
                                long profileIdValue = statement.getLong(profileIdIndex);
                                // The account type column is nullable at read time, but a null or
                                // unconvertible value makes the converter return null, which
                                // throws below.
                                String accountTypeText = statement.isNull(accountTypeIndex) ? null : statement.getText(accountTypeIndex);
                                Converters converters = EditorDeadKinds.converters(accountRef);
                                AccountType accountType = Converters.toAccountType(accountTypeText);
                                if (accountType == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.AccountType', but it was NULL.");
                                }
                                // These non-null columns are read with getText without an isNull
                                // check. The nullable ones further down are guarded with isNull
                                // and become null.
                                String displayName = statement.getText(displayNameIndex);
                                String serverProtocol = statement.getText(serverProtocolIndex);
                                String host = statement.getText(hostIndex);
                                // SQLite integers are read as long and narrowed to int. Values
                                // outside the int range wrap around rather than failing.
                                int port = (int) statement.getLong(portIndex);
                                Integer httpsPort = statement.isNull(httpsPortIndex) ? null : Integer.valueOf((int) statement.getLong(httpsPortIndex));
                                String username = statement.getText(usernameIndex);
                                String password = statement.getText(passwordIndex);
                                String m3uUrl = statement.isNull(m3uUrlIndex) ? null : statement.getText(m3uUrlIndex);
                                String epgUrl = statement.isNull(epgUrlIndex) ? null : statement.getText(epgUrlIndex);
                                String portalUrl = statement.isNull(portalUrlIndex) ? null : statement.getText(portalUrlIndex);
                                String stalkerApiBasePath = statement.isNull(stalkerApiBasePathIndex) ? null : statement.getText(stalkerApiBasePathIndex);
                                String macAddress = statement.isNull(macAddressIndex) ? null : statement.getText(macAddressIndex);
                                String stbSerial = statement.isNull(stbSerialIndex) ? null : statement.getText(stbSerialIndex);
                                String deviceId1 = statement.isNull(deviceId1Index) ? null : statement.getText(deviceId1Index);
                                String deviceId2 = statement.isNull(deviceId2Index) ? null : statement.getText(deviceId2Index);
                                String stalkerSignature = statement.isNull(stalkerSignatureIndex) ? null : statement.getText(stalkerSignatureIndex);
                                String stalkerUsername = statement.isNull(stalkerUsernameIndex) ? null : statement.getText(stalkerUsernameIndex);
                                String stalkerPassword = statement.isNull(stalkerPasswordIndex) ? null : statement.getText(stalkerPasswordIndex);
                                String stalkerToken = statement.isNull(stalkerTokenIndex) ? null : statement.getText(stalkerTokenIndex);
                                String message = statement.isNull(messageIndex) ? null : statement.getText(messageIndex);
                                int auth = (int) statement.getLong(authIndex);
                                String status = statement.isNull(statusIndex) ? null : statement.getText(statusIndex);
                                Long expDate = statement.isNull(expDateIndex) ? null : Long.valueOf(statement.getLong(expDateIndex));
                                // Any nonzero stored value counts as true. For example 1 gives
                                // true and 0 gives false.
                                boolean isTrial = (int) statement.getLong(isTrialIndex) != 0;
                                Integer activeCons = statement.isNull(activeConsIndex) ? null : Integer.valueOf((int) statement.getLong(activeConsIndex));
                                Long createdAt = statement.isNull(createdAtIndex) ? null : Long.valueOf(statement.getLong(createdAtIndex));
                                Integer maxConnections = statement.isNull(maxConnectionsIndex) ? null : Integer.valueOf((int) statement.getLong(maxConnectionsIndex));
                                // The stored text is turned into a string list. A null result
                                // throws IllegalStateException and leaves account unset.
                                List allowedOutputFormats = Converters.toStringList(statement.getText(allowedOutputFormatsIndex));
                                if (allowedOutputFormats == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                                }
                                String serverTimezone = statement.isNull(serverTimezoneIndex) ? null : statement.getText(serverTimezoneIndex);
                                String cloudDocId = statement.isNull(cloudDocIdIndex) ? null : statement.getText(cloudDocIdIndex);
                                long lastLoginAt = statement.getLong(lastLoginAtIndex);
                                // The 34 constructor arguments are positional, so their order here
                                // must match the entity's constructor exactly.
                                account = new AccountEntity(idValue, profileIdValue, accountType, displayName, serverProtocol, host, port, httpsPort, username, password, m3uUrl, epgUrl, portalUrl, stalkerApiBasePath, macAddress, stbSerial, deviceId1, deviceId2, stalkerSignature, stalkerUsername, stalkerPassword, stalkerToken, message, auth, status, expDate, isTrial, activeCons, createdAt, maxConnections, allowedOutputFormats, serverTimezone, cloudDocId, lastLoginAt);
                            } else {
                                account = null;
                            }
                        } finally {
                            statement.close();
                        }
                        return account;
                    }
                // Kind 1. Draws the hosted Android view into the Compose draw scope's canvas,
                // unless the view's visibility is 8 (GONE).
                case 1:
                    {
                        HostedViewHolder host = (HostedViewHolder) first;
                        ComposeDestinations destinations = (ComposeDestinations) second;
                        View view = (HostedViewHolder) third;
                        CanvasOps canvasOps = EditorDeadKinds.canvasOps(((DrawCommands) input).getDrawContext().getCanvas());
                        if (host.hostedView.getVisibility() != 8) {
                            // isDrawing stays true for the whole span of the draw and is reset
                            // afterwards, even when no owner context is found.
                            host.isDrawing = true;
                            NodeOwner content = destinations.owner;
                            OwnerContext ownerContext;
                            // The view is drawn only when the destinations' owner is an
                            // OwnerContext. Any other owner skips drawing but still toggles the
                            // flag.
                            if (content instanceof OwnerContext) {
                                ownerContext = (OwnerContext) content;
                            } else {
                                ownerContext = null;
                            }
                            if (ownerContext != null) {
                                Canvas canvas = CanvasAdapter.toNativeCanvas(canvasOps);
                                // getClass acts as a null check on the views handler before the
                                // draw.
                                ownerContext.getAndroidViewsHandler$ui().getClass();
                                view.draw(canvas);
                            }
                            host.isDrawing = false;
                        }
                        return unit;
                    }
                // Kind 2. Forwards a drag step to a slider, and dismisses the drag when the slider
                // absorbs noticeably less than requested.
                case 2:
                    {
                        ListState listState = (ListState) first;
                        SliderModel slider = (SliderModel) second;
                        ListState otherState = (ListState) third;
                        DismissableState state = (DismissableState) input;
                        // The delta is the new raw value minus the last one seen. For example,
                        // values 30 then 40 give a delta of 10.
                        float delta = ((Number) state.valueState.getValue()).floatValue() - listState.value;
                        float before = slider.position.getFloatValue();
                        slider.setPosition(before + delta);
                        // moved is the position change the slider actually applied. It can be
                        // smaller than delta, for example when the position is held at an end.
                        float moved = Math.abs(before - slider.position.getFloatValue());
                        listState.value = ((Number) state.valueState.getValue()).floatValue();
                        otherState.value = ((Number) EditorDeadKinds.convert(state.scope, state.anchor)).floatValue();
                        // The tolerance is 0.5. If delta is 10 and the slider moves only 3, the
                        // gap of 7 exceeds it and dismiss is called.
                        if (Math.abs(delta - moved) > 0.5F) {
                            state.dismiss();
                        }
                        return unit;
                    }
                // Kind 3. Places two measured children: the second one at the origin, and the
                // first one at an offset that depends on whether it is wide.
                case 3:
                    {
                        MeasuredItem placeable = (MeasuredItem) first;
                        Density density = EditorDeadKinds.density(second);
                        MeasuredItem placeable2 = (MeasuredItem) third;
                        ValueProvider provider = (ValueProvider) input;
                        int wide;
                        // The first child counts as wide when its width exceeds the threshold
                        // converted to pixels with the current density.
                        if (placeable.measuredWidth > EditorDeadKinds.roundToPx(density, EditorDeadKinds.WIDTH_THRESHOLD)) {
                            wide = 1;
                        } else {
                            wide = 0;
                        }
                        // Wide children use gaps of 12 and 14, others 6 and 6. Both are converted
                        // to pixels through roundToPx.
                        float startGap = wide != 0 ? 12.0F : 6.0F;
                        float endGap = wide != 0 ? 14.0F : 6.0F;
                        ValueProvider.placeAt(provider, placeable2, 0, 0);
                        // A missing alignment line defaults to positive infinity, which casts to
                        // Integer.MAX_VALUE, so min falls back to the width term. For example,
                        // width 100 minus a 6px gap gives x = 94.
                        int min = Math.min(placeable2.measuredWidth - EditorDeadKinds.roundToPx(density, startGap), (int) provider.lineOrDefault(EditorDeadKinds.KEY_TYPE_ALT, Float.POSITIVE_INFINITY) - placeable.measuredWidth);
                        // A missing line defaults to negative infinity, which casts to
                        // Integer.MIN_VALUE, so max picks the gap minus height. For example, a 6px
                        // gap and height 20 give y = -14.
                        int negHeight = -placeable.measuredHeight;
                        ValueProvider.placeAt(provider, placeable, min, Math.max(EditorDeadKinds.roundToPx(density, endGap) + negHeight, (int) provider.lineOrDefault(EditorDeadKinds.KEY_TYPE_DEFAULT, Float.NEGATIVE_INFINITY)));
                        return unit;
                    }
                // Kind 4. Stores the incoming request, and notifies the callback only when the
                // request's text differs from the text stored before.
                case 4:
                    {
                        Function1 callback = (Function1) first;
                        MutableValue requestHolder = (MutableValue) second;
                        MutableValue currentState = (MutableValue) third;
                        StreamRequest request = (StreamRequest) input;
                        requestHolder.setValue(request);
                        // areEqual handles null. For example, stored "a" and new "a" means no
                        // callback, while stored null and new "a" means the callback fires.
                        boolean same = Intrinsics.areEqual((String) currentState.getValue(), request.info.text);
                        StreamInfo info = request.info;
                        // The stored text is updated before the callback runs, so the callback
                        // already sees the new value in the state.
                        currentState.setValue(info.text);
                        if (!same) {
                            callback.invoke(info.text);
                        }
                        return unit;
                    }
                // Kind 5. Attaches an action labelled with the captured text to the event, and the
                // action runs a draw lambda that holds the coroutine scope and execution scope.
                case 5:
                    {
                        String text = (String) first;
                        CoroutineScope scope = (CoroutineScope) second;
                        ExecutionScope executionScope = (ExecutionScope) third;
                        Event event = (Event) input;
                        DrawLambda draw = new DrawLambda(9, scope, executionScope);
                        ColumnInfo[] columns = EditorDeadKinds.PROPERTIES;
                        EditorDeadKinds.setAction(event, text, draw);
                        return unit;
                    }
                // Kind 6. Forwards one animation step's delta to another scroll controller, and
                // cancels the animation job when that controller consumes less than requested.
                case 6:
                    {
                        ScrollConfig config = (ScrollConfig) first;
                        Job job = (Job) second;
                        ScrollSession holder = (ScrollSession) third;
                        float delta = (Float) input;
                        if (config.reverseDirection) {
                            sign = 1.0F;
                        }
                        float scaled = sign * delta;
                        ScrollFlingController flinger = config.controller;
                        // The delta is scaled by sign, converted to an axis offset, and reversed
                        // if the config needs it, before performScroll receives it.
                        long axisValue = flinger.reverseIfNeeded(flinger.toOffset(scaled));
                        ScrollFlingController other = holder.controller;
                        // The consumed value is mapped back the same way and multiplied by sign
                        // again. Since sign squared is 1, the result is in the caller's direction.
                        float consumed = flinger.toFloat(flinger.reverseIfNeeded(other.performScroll(other.scrollScope, axisValue, 1))) * sign;
                        // Only the magnitudes are compared. For example, delta 20 and consumed 12
                        // cancel the job, while consumed 20 lets it continue.
                        if (Math.abs(consumed) < Math.abs(delta)) {
                            String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + delta + ")";
                            CancellationException exception = new CancellationException(message);
                            // initCause(null) sets the cause explicitly to null, and it does so
                            // before the exception reaches job.cancel.
                            exception.initCause(null);
                            job.cancel(exception);
                        }
                        return unit;
                    }
                // Kind 7. Draws a text layout: at most one highlight, then the text itself,
                // clipped when the layout does not fit its bounds.
                case 7:
                    {
                        MediaSource source = (MediaSource) first;
                        long requestValue = ((StreamRequest) second).selection;
                        OffsetMapper converter = (OffsetMapper) third;
                        DrawCommands commands = (DrawCommands) input;
                        // With no current layout nothing is drawn and the branch returns Unit.
                        LayoutSnapshot stream = source.currentLayout();
                        if (stream != null) {
                            CanvasOps canvasOps = EditorDeadKinds.canvasOps(commands.getDrawContext().getCanvas());
                            long startValue = ((TimeValue) source.startRangeState.getValue()).value;
                            long endValue = ((TimeValue) source.endRangeState.getValue()).value;
                            FontRequestState fontRequest = stream.request;
                            TextStyle style = fontRequest.style;
                            ParagraphLayout bounds = fontRequest.bounds;
                            PaintSink sink = source.highlightPaint;
                            long sinkKey = source.highlightColor;
                            // The highlight ranges are tried in order: start range, then end
                            // range, then the request's selection. Only the first non-collapsed
                            // one is drawn.
                            if (!TimeValue.isCollapsed(startValue)) {
                                sink.setColor(sinkKey);
                                int startIdx = converter.mapOffset(TimeValue.start(startValue));
                                int endIdx = converter.mapOffset(TimeValue.end(startValue));
                                // Offsets are mapped through the converter first. If both ends map
                                // to the same index, the path would be empty and nothing is drawn.
                                if (startIdx != endIdx) {
                                    canvasOps.drawPath(fontRequest.getPath(startIdx, endIdx), sink);
                                }
                            } else if (!TimeValue.isCollapsed(endValue)) {
                                long color = EditorDeadKinds.spanColor(style);
                                ColorConstants colorObj = new ColorConstants(color);
                                // A span color equal to 16L is treated as no color, so the default
                                // color is used in its place.
                                if (color == 16L) {
                                    colorObj = null;
                                }
                                long resolved;
                                if (colorObj != null) {
                                    resolved = colorObj.value;
                                } else {
                                    resolved = ColorConstants.DEFAULT;
                                }
                                // The chosen color is reused at one fifth of its alpha. An opaque
                                // color with alpha 1.0 becomes 0.2.
                                sink.setColor(ColorConstants.withAlpha(ColorConstants.alpha(resolved) * 0.2F, resolved));
                                int startIdx = converter.mapOffset(TimeValue.start(endValue));
                                int endIdx = converter.mapOffset(TimeValue.end(endValue));
                                if (startIdx != endIdx) {
                                    canvasOps.drawPath(fontRequest.getPath(startIdx, endIdx), sink);
                                }
                            } else if (!TimeValue.isCollapsed(requestValue)) {
                                sink.setColor(sinkKey);
                                int startIdx = converter.mapOffset(TimeValue.start(requestValue));
                                int endIdx = converter.mapOffset(TimeValue.end(requestValue));
                                if (startIdx != endIdx) {
                                    canvasOps.drawPath(fontRequest.getPath(startIdx, endIdx), sink);
                                }
                            }
                            long packedSize = fontRequest.packedSize;
                            int clip;
                            // The packed size holds the width in its high 32 bits and the height
                            // in its low 32 bits. Clipping applies when either is smaller than the
                            // bounds or the bounds overflowed, unless the style's overflow value
                            // is 3.
                            if (((int) (packedSize >> 32) < bounds.width || bounds.didOverflow || (int) (packedSize & 0xffffffffL) < bounds.height ? 1 : 0) != 0 && EditorDeadKinds.overflow(style) != 3) {
                                clip = 1;
                            } else {
                                clip = 0;
                            }
                            if (clip != 0) {
                                // The clip rect runs from the origin to the packed width and
                                // height converted to floats. For example, 200 by 50 becomes a
                                // rect from (0,0) to (200f,50f).
                                Bounds clipRect = EditorDeadKinds.rectOf(0L, (long) Float.floatToRawIntBits((int) (packedSize >> 32)) << 32 | Float.floatToRawIntBits((int) (packedSize & 0xffffffffL)) & 0xffffffffL);
                                // save is called only when clipping. Each restoreLayer below is
                                // guarded by the same clip flag, so the save and restore calls
                                // stay paired.
                                canvasOps.save();
                                CanvasOps.clipToRect(canvasOps, clipRect);
                            }
                            SpanSpec paintSpec = EditorDeadKinds.spanSpec(style);
                            ShadowSpec shadow = paintSpec.shadow;
                            BrushSpec brushSpec = paintSpec.brush;
                            // A missing shadow, decoration or draw style is replaced by its NONE
                            // or fill default, so the paint calls never receive null for these.
                            ShadowSpec shadowOrDefault = shadow == null ? ShadowSpec.NONE : shadow;
                            DecorationSpec extras = paintSpec.decoration;
                            DecorationSpec extrasOrDefault = extras == null ? DecorationSpec.NONE : extras;
                            DrawStyleSpec pathEffect = paintSpec.drawStyle;
                            DrawStyleSpec pathEffectOrDefault = pathEffect == null ? FillStyle.INSTANCE : pathEffect;
                            float defaultAlpha = 1.0F;
                            Throwable failure;
                            // Every failure inside the labelled block breaks out with the error
                            // kept. The code after the block restores the clip and then rethrows,
                            // so the canvas is restored on both the success path and the failure
                            // path.
                            fill: {
                                BrushValue brush;
                                try {
                                    brush = brushSpec.brush();
                                } catch (Throwable error) {
                                    failure = error;
                                    break fill;
                                }
                                NoBrushSpec noneSpec = NoBrushSpec.INSTANCE;
                                // A non-null brush paints with the brush and its alpha, or with
                                // 1.0 when the spec is the no-brush singleton. Otherwise the text
                                // is painted with a flat color.
                                if (brush != null) {
                                    try {
                                        ParagraphLayout.paintWithBrush(bounds, canvasOps, brush, brushSpec != noneSpec ? brushSpec.alpha() : defaultAlpha, extrasOrDefault, shadowOrDefault, pathEffectOrDefault);
                                    } catch (Throwable error) {
                                        failure = error;
                                        break fill;
                                    }
                                } else {
                                    long fallbackColor;
                                    if (brushSpec != noneSpec) {
                                        try {
                                            fallbackColor = brushSpec.color();
                                        } catch (Throwable error) {
                                            failure = error;
                                            break fill;
                                        }
                                    } else {
                                        try {
                                            fallbackColor = ColorConstants.DEFAULT;
                                        } catch (Throwable error) {
                                            failure = error;
                                            break fill;
                                        }
                                    }
                                    try {
                                        ParagraphLayout.paintWithColor(bounds, canvasOps, fallbackColor, extrasOrDefault, shadowOrDefault, pathEffectOrDefault);
                                    } catch (Throwable error) {
                                        failure = error;
                                        break fill;
                                    }
                                }
                                if (clip != 0) {
                                    canvasOps.restoreLayer();
                                }
                                return unit;
                            }
                            if (clip != 0) {
                                canvasOps.restoreLayer();
                            }
                            throw failure;
                        }
                        return unit;
                    }
                // Kind 8. Same drag-forwarding logic as kind 2, but scrollBy returns the consumed
                // amount directly instead of it being measured from a position change.
                case 8:
                    {
                        ListState listState = (ListState) first;
                        ScrollHandle curve = (ScrollHandle) second;
                        ListState otherState = (ListState) third;
                        DismissableState state = (DismissableState) input;
                        float delta = ((Number) state.valueState.getValue()).floatValue() - listState.value;
                        float consumed = curve.scrollBy(delta);
                        listState.value = ((Number) state.valueState.getValue()).floatValue();
                        otherState.value = ((Number) EditorDeadKinds.convert(state.scope, state.anchor)).floatValue();
                        // The same 0.5 tolerance applies. For example, a delta of 8 with 8
                        // consumed keeps going, while 8 with 2 consumed dismisses.
                        if (Math.abs(delta - consumed) > 0.5F) {
                            state.dismiss();
                        }
                        return unit;
                    }
                // Kind 9. Converts the menu model's entries into content in the holder, keeping
                // their order.
                case 9:
                    {
                        MenuModel group = (MenuModel) first;
                        Context context = (Context) second;
                        MenuController handler = (MenuController) third;
                        ContentHolder holder = (ContentHolder) input;
                        List items = group.items;
                        int size = items.size();
                        // Entries are walked by index over the list as it is at this moment.
                        for (int index = 0; index < size; index++) {
                            MenuEntry item = (MenuEntry) items.get(index);
                            if (item instanceof MenuItem) {
                                MenuItem row;
                                ComposeLambda3 composeLambda = new ComposeLambda3(row = (MenuItem) item, 11);
                                ClientConfig content;
                                // An iconId of 0 means no icon content is passed. Any other id
                                // gets an icon lambda wrapped in ClientConfig.
                                if (row.iconId == 0) {
                                    content = null;
                                } else {
                                    IconLambda producer = EditorDeadKinds.iconLambda(row);
                                    content = new ClientConfig(producer, true, -1930700965);
                                }
                                ContentHolder.addContent(holder, composeLambda, content, new DrawLambda(23, row, handler), 6);
                            } else if (item instanceof ClassificationEntry) {
                                // Classification entries are added only on API level 28 and above.
                                // On older devices they are skipped.
                                if (Build.VERSION.SDK_INT >= 28) {
                                    ClassificationMenu.addEntry(holder, context, (ClassificationEntry) item);
                                }
                            } else if (item instanceof MenuDivider) {
                                // Dividers append the shared separator lambda. Entries of any
                                // other type add nothing.
                                holder.contentLambdas.add(EditorDeadKinds.SEPARATOR);
                            }
                        }
                        return unit;
                    }
                // Kind 10. Adds the entry to the list as an effect, and returns a DisposeLambda
                // that captures the owner, the entry and the list.
                case 10:
                    {
                        EntryList entries = (EntryList) first;
                        FilterEntry entry = (FilterEntry) second;
                        EntryOwner owner = (EntryOwner) third;
                        EffectScope event = (EffectScope) input;
                        entries.add(entry);
                        return new DisposeLambda(owner, entry, entries);
                    }
                // Kind 11. Places the child at the gauge's offset along the config's axis.
                case 11:
                    {
                        LayoutScopeInfo scope = (LayoutScopeInfo) first;
                        GaugeConfig config = (GaugeConfig) second;
                        MeasuredItem placeable = (MeasuredItem) third;
                        ValueProvider provider = (ValueProvider) input;
                        boolean isReversed = scope.isReversed();
                        Gauge gauge = config.gauge;
                        float size;
                        // In a reversed layout the offset is the anchor position of the offset
                        // source's current value. Otherwise requireOffset is used.
                        if (isReversed) {
                            size = gauge.anchors().positionOf(((ValueSupplier) config.gauge.offsetSource).getValue());
                        } else {
                            size = gauge.requireOffset();
                        }
                        LayoutAxis axis = config.axis;
                        // Horizontal puts the offset on x and vertical puts it on y. Any other
                        // axis value places the child at (0,0).
                        float xSize = axis == LayoutAxis.Horizontal ? size : 0.0F;
                        float ySize = axis != vertical ? 0.0F : size;
                        // inPlacement is true only for the duration of the placement call.
                        provider.inPlacement = true;
                        // The offsets are rounded to the nearest integer pixel. For example, 12.4
                        // becomes 12 and 12.6 becomes 13.
                        ValueProvider.placeWithOffset(provider, placeable, MathKt.roundToInt(xSize), MathKt.roundToInt(ySize));
                        provider.inPlacement = false;
                        return unit;
                    }
                // Kind 12. Takes one component of a packed velocity and routes it to the target
                // chosen by the action's own kind.
                case 12:
                    {
                        DeltaDispatch action = (DeltaDispatch) first;
                        GestureNode gesture = (GestureNode) second;
                        LayoutAxis orientation = (LayoutAxis) third;
                        long velocity = ((PackedVelocity) input).packed;
                        long flung;
                        // In reverse direction both components are multiplied by -1 before one is
                        // chosen.
                        if (gesture.reverseDirection) {
                            flung = VelocityMath.times(-1.0F, velocity);
                        } else {
                            flung = VelocityMath.times(1.0F, velocity);
                        }
                        FlingSpec defaults = GestureDefaults.FLING;
                        // Vertical takes the low 32 bits, which hold y, and any other axis takes
                        // the high 32 bits, which hold x. Both are reread as float bits.
                        float value = Float.intBitsToFloat((int) (orientation == vertical ? flung & 0xffffffffL : flung >> 32));
                        // Action kind 0 writes the coerced value into a gauge's float state, 1
                        // invokes a delta callback, and any other kind calls a receiver's
                        // dispatch.
                        switch (action.kind) {
                            case 0:
                                {
                                    Gauge gauge = (Gauge) action.target;
                                    EditorDeadKinds.setFloat((FloatState) gauge.offsetState, gauge.coerceOffset(value));
                                    break;
                                }
                            case 1:
                                {
                                    ((DeltaCallback) action.target).onDelta.invoke(value);
                                    break;
                                }
                            default:
                                ((DeltaReceiver) action.target).dispatch(value);
                                break;
                        }
                        return unit;
                    }
                // Kind 13. Syncs two states with the player's current playback data, registers a
                // listener that keeps them updated, and returns a disposable for that listener.
                case 13:
                    {
                        ExoPlayer player = (ExoPlayer) first;
                        MutableValue stateA = (MutableValue) second;
                        MutableValue stateB = (MutableValue) third;
                        ((EffectScope) input).getClass();
                        EditorDeadKinds.Player playerState = (EditorDeadKinds.Player) player;
                        // The listener list belongs to the player, so this checks the calling
                        // thread before the list is read or modified.
                        playerState.verifyApplicationThread();
                        EmptyList2 listOwner = playerState.playbackState.current;
                        // getClass serves as a null check on the current playback data before it
                        // is used to sync the states.
                        listOwner.getClass();
                        UiDefaults.syncPlayerState(stateA, stateB, listOwner);
                        PlayerListener listener = EditorDeadKinds.playerListener(stateA, stateB);
                        playerState.listeners.add(listener);
                        return EditorDeadKinds.playerDisposable(player, listener, stateA, stateB);
                    }
                // Kind 14. A focus-search filter that returns a Boolean, or null to stop the
                // search.
                case 14:
                    {
                        ClickEvent expected = (ClickEvent) first;
                        Finder finder = (Finder) second;
                        Function1 predicate = (Function1) third;
                        ClickEvent candidate = (ClickEvent) input;
                        // A candidate equal to the expected event returns false, because matched
                        // keeps its initial value.
                        if (!Intrinsics.areEqual(candidate, expected)) {
                            // Reaching the root logs an error and returns null rather than a
                            // Boolean.
                            if (Intrinsics.areEqual(candidate, finder.root)) {
                                Logger5.logError("Focus search landed at the root.");
                                return result;
                            }
                            matched = (Boolean) predicate.invoke(candidate);
                        }
                        result = matched;
                        return result;
                    }
                // Kind 15. Edits a preference store to record a key as the most recent one, and
                // keeps a running count that is capped near 30. Returns null.
                case 15:
                    {
                        String key = (String) first;
                        String currentValue = (String) second;
                        PreferenceKey listKey = (PreferenceKey) third;
                        EditorDeadKinds.Prefs prefs = (EditorDeadKinds.Prefs) input;
                        Long zero = 0L;
                        PreferenceKey countKey = EditorDeadKinds.COUNT_KEY;
                        PreferenceKey lastKey = EditorDeadKinds.LAST_KEY;
                        String lastOwner = "";
                        // When the key is already the last recorded one, the count is not touched.
                        // The key is only re-added to the list set if its stored entry's name
                        // differs from the current value.
                        if (((String) EditorDeadKinds.getOrDefault(prefs, lastKey, "")).equals(key)) {
                            PreferenceKey existing = EditorDeadKinds.findKey(prefs, key);
                            if (existing != null && !existing.name.equals(currentValue)) {
                                EditorDeadKinds.removeValue(prefs, key);
                                // The stored set is copied before adding to it, and the copy is
                                // written back, so the stored instance itself is never changed in
                                // place.
                                HashSet set = new HashSet((Collection) EditorDeadKinds.getOrDefault(prefs, listKey, new HashSet()));
                                set.add(key);
                                prefs.put(listKey, set);
                            }
                        } else {
                            long count = (Long) EditorDeadKinds.getOrDefault(prefs, countKey, zero);
                            // When one more key would bring the count to 30, the smallest string
                            // across all set-valued entries is removed first. For example, a count
                            // of 29 drops to 28 and is then stored as 29 below.
                            if (count + 1L == 30L) {
                                long countAgain = (Long) EditorDeadKinds.getOrDefault(prefs, countKey, zero);
                                Set oldestSet = new HashSet();
                                String oldestValue = null;
                                // Find the smallest stored value across all set-valued entries and drop it.
                                for (Map.Entry entry : (Set<Map.Entry>) UiDefaults.asMap(prefs).entrySet()) {
                                    if (entry.getValue() instanceof Set) {
                                        Set candidates = (Set) entry.getValue();
                                        for (String candidate : (Set<String>) candidates) {
                                            // Strings are compared with compareTo. On a tie the
                                            // first one found is kept, and its set and owning key
                                            // name are recorded together with it.
                                            if (oldestValue != null && oldestValue.compareTo(candidate) <= 0) {
                                                continue;
                                            }
                                            lastOwner = ((PreferenceKey) entry.getKey()).name;
                                            oldestValue = candidate;
                                            oldestSet = candidates;
                                        }
                                    }
                                }
                                // The owning set is copied without the removed value and stored
                                // again under a key rebuilt from the owner's name.
                                HashSet trimmed = new HashSet(oldestSet);
                                trimmed.remove(oldestValue);
                                lastOwner.getClass();
                                prefs.put(new PreferenceKey(lastOwner), trimmed);
                                count = countAgain - 1L;
                                prefs.put(countKey, count);
                            }
                            HashSet set = new HashSet((Collection) EditorDeadKinds.getOrDefault(prefs, listKey, new HashSet()));
                            set.add(key);
                            prefs.put(listKey, set);
                            prefs.put(countKey, count + 1L);
                            prefs.put(lastKey, key);
                        }
                        return null;
                    }
                // Kind 16. Registers a lifecycle observer and returns a disposer that captures the
                // owner, the observer and the shared holder.
                case 16:
                    {
                        LifecycleScopeOwner owner = (LifecycleScopeOwner) first;
                        LifecycleHolder lifecycleHolder = (LifecycleHolder) second;
                        Function1 callback = (Function1) third;
                        EffectScope event = (EffectScope) input;
                        // The ObjectRef is shared between the observer and the disposer, so both
                        // of them see the value the other one writes.
                        ObjectRef holder = new ObjectRef();
                        StateObserver observer = new StateObserver(lifecycleHolder, holder, callback, 0);
                        owner.getLifecycle().addObserver(observer);
                        return new DisposeLambda(owner, observer, holder, 2);
                    }
                // Kind 17. Launches a sync of the items with the timeout from the state in the
                // view model's scope, then updates the loading state right away without waiting.
                case 17:
                    {
                        ChannelViewModel viewModel = (ChannelViewModel) first;
                        MutableValue timeoutState = (MutableValue) second;
                        MutableValue loadingState = (MutableValue) third;
                        List items = (List) input;
                        items.getClass();
                        long timeout = ((Number) timeoutState.getValue()).longValue();
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SyncTask(viewModel, items, timeout, null, 12), 3);
                        EditorDeadKinds.updateState(loadingState, Boolean.FALSE, 0L, timeoutState);
                        return unit;
                    }
                // Kind 18. Maps the options to search items, launches a coroutine with them for
                // the category, and then runs the action without waiting for that coroutine.
                case 18:
                    {
                        SettingsViewModel2 settings = (SettingsViewModel2) first;
                        Category category = (Category) second;
                        Function0 action = (Function0) third;
                        Iterable items = (List) input;
                        items.getClass();
                        // The list is presized to the input's size when it is a Collection, and to
                        // 10 otherwise.
                        ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (Options option : (Iterable<Options>) items) {
                            mapped.add(EditorDeadKinds.searchItem(option));
                        }
                        category.getClass();
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(settings), null, null, new SuspendCaseLambda(25, settings, category, mapped, null), 3);
                        action.invoke();
                        return unit;
                    }
                // Kind 19. Same list-filling shape as observeSource, but with a ContentViewModel
                // and its own key and content variants.
                case 19:
                    {
                        Repository repository = (Repository) first;
                        ContentViewModel viewModel = (ContentViewModel) second;
                        ClientConfig config = (ClientConfig) third;
                        LazyListScope scope = (LazyListScope) input;
                        scope.getClass();
                        int count = repository.itemCount();
                        RepositoryKeyLambda factory = new RepositoryKeyLambda(repository, 0);
                        ItemContentLambda builder = new ItemContentLambda(repository, viewModel, config, 1);
                        Scope2.addItems(scope, count, factory, new ClientConfig(builder, true, -990415944), 4);
                        return unit;
                    }
                // Kind 20. Adds one entry per key, with keys provided by a list wrapper and
                // content built from the keys, the mapper and the map.
                case 20:
                    {
                        List keys = (List) first;
                        Function1 mapper = (Function1) second;
                        Map map = (Map) third;
                        LazyListScope scope = (LazyListScope) input;
                        scope.getClass();
                        int size = keys.size();
                        ListWrapper wrapper = new ListWrapper(16, keys);
                        ItemContentLambda builder = new ItemContentLambda(keys, mapper, map, 4);
                        Scope2.addItems(scope, size, wrapper, new ClientConfig(builder, true, 1757019075), 4);
                        return unit;
                    }
                // Kind 21. Marks loading, prefills the view model from the account, and moves the
                // form to the step that matches the account type.
                case 21:
                    {
                        AuthViewModel viewModel = (AuthViewModel) first;
                        MutableValue loadingState = (MutableValue) second;
                        MutableValue formState = (MutableValue) third;
                        AccountEntity account = (AccountEntity) input;
                        account.getClass();
                        loadingState.setValue(Boolean.TRUE);
                        // The type checks run in order. An account that passes the first check is
                        // never tested by the second, and anything matching neither goes to the
                        // remaining form.
                        if (account.isStalker()) {
                            EditorDeadKinds.prefill(viewModel, account);
                            formState.setValue(AddAccountStep.STALKER_FORM);
                        } else if (account.isM3u()) {
                            EditorDeadKinds.prefill(viewModel, account);
                            formState.setValue(AddAccountStep.M3U_FORM);
                        } else {
                            EditorDeadKinds.prefill(viewModel, account);
                            formState.setValue(AddAccountStep.XTREAM_FORM);
                        }
                        return unit;
                    }
                // Kind 22. Fills the receiver with repository items, using a key factory and an
                // index lookup lambda in addition to the content builder.
                case 22:
                    {
                        Repository repository = (Repository) first;
                        VodHomeViewModel viewModel = (VodHomeViewModel) second;
                        ClientConfig config = (ClientConfig) third;
                        ScopeReceiver receiver = (ScopeReceiver) input;
                        receiver.getClass();
                        int count = repository.itemCount();
                        RepositoryKeyLambda factory = new RepositoryKeyLambda(repository, 1);
                        RepositoryIndexLambda lookup = new RepositoryIndexLambda(repository, 0);
                        ItemContentLambda builder = new ItemContentLambda(repository, viewModel, config, 5);
                        ScopeReceiver.addItems(receiver, count, factory, lookup, new ClientConfig(builder, true, -602833822), 8);
                        return unit;
                    }
                // Kind 23. Records the selection's id first and then the loaded movie, so
                // observers of the id may update before the movie is set.
                case 23:
                    {
                        MovieSelection source = (MovieSelection) first;
                        MutableValue idState = (MutableValue) second;
                        MutableValue movieState = (MutableValue) third;
                        Movie movie = (Movie) input;
                        movie.getClass();
                        idState.setValue(source.id);
                        movieState.setValue(movie);
                        return unit;
                    }
                // Kinds 24 to 28 are handled by the private helpers above.
                case 24:
                    return observeSource(input);
                case 25:
                    return loadPageAsync(input);
                case 26:
                    return bindList(input);
                case 27:
                    return bindValueList(input);
                case 28:
                    return observeFlow(input);
                // Kinds outside 0 to 28 land here. It mirrors kind 23, but for a series selection.
                default:
                    {
                        SeriesSelection source = (SeriesSelection) first;
                        MutableValue selectedState = (MutableValue) second;
                        MutableValue itemState = (MutableValue) third;
                        Series series = (Series) input;
                        series.getClass();
                        selectedState.setValue(source.id);
                        itemState.setValue(series);
                        return unit;
                    }
            }
        } catch (Throwable error) {
            // rethrow always throws on its own. The throw written here only satisfies the
            // compiler, so the original throwable, checked or not, reaches the caller without
            // being wrapped.
            throw rethrow(error);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
