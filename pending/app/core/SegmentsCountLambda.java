/*
 * Packs many small one-argument callbacks into one Function1: the constructor stores a selector
 * and two captured objects, and invoke casts them, and its argument, to the types that the
 * selected branch expects. Most branches take a SQLiteConnection argument and run one query or DAO
 * write through it. Others collect a flow, wire up Compose modifiers, layout and drawing, tear
 * down subscriptions, or start the hidden credential activity. A wrong pairing of selector and
 * captured objects shows up only as a ClassCastException inside invoke, and branches with no
 * result of their own return Unit.INSTANCE.
 */
package app.core;

import androidx.sqlite.SQLiteConnection;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;

import androidx.credentials.playservices.controllers.identityauth.HiddenActivity;

import java.util.ArrayList;
import java.util.List;

import okhttp3.internal.cache.DiskLruCache;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.Modifier;
import androidx.sqlite.SQLiteStatement;
import androidx.room.RoomDatabase;

public final class SegmentsCountLambda implements Function1 {
    // Selects which captured lambda body invoke() runs.
    public final int classId;
    /**
     * First captured object, cast per branch: a Flow, a query string, a DAO, a cancellation
     * signal, a cache and so on.
     */
    public final Object first;
    /**
     * Second captured object, paired with first by the same branch.
     */
    public final Object second;

    /**
     * Values are stored unchecked; a mismatch with classId shows up only when invoke casts them.
     */
    public SegmentsCountLambda(int i, Object obj, Object obj2) {
        this.classId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        AccountEntity account;
        // RoomDatabase cases write through the RoomDatabase passed to invoke, not one captured here.
        // Drawing cases expect the DrawScope argument to be a CanvasDrawScope.
        switch (this.classId) {
            // Hands the captured subscriber to the captured flow's collect and returns Unit once
            // that call returns.
            case 0:
                Flow flow = (Flow) this.first;
                Subscriber subscriber = (Subscriber) this.second;
                ((FlowImpl) flow).collect(subscriber);
                return Unit.INSTANCE;
            // Loads the single account whose m3uUrl equals the captured string, reading through
            // the SQLiteConnection passed to invoke.
            case 1:
                String str = (String) this.first;
                AccountRef accountRef = (AccountRef) this.second;
                SQLiteConnection database = (SQLiteConnection) obj;
                // LIMIT 1 keeps at most one row even if several accounts share the URL.
                SQLiteStatement prepare = database.prepare("SELECT * FROM accounts WHERE m3uUrl = ? LIMIT 1");
                // The finally block closes the statement whether a row is returned, none is found
                // or a conversion throws.
                try {
                    // Binds the string to the only placeholder; parameter indexes start at 1.
                    prepare.bindText(1, str);
                    // Column positions are looked up by name once, before stepping, so the row
                    // read below does not depend on the table's column order.
                    int columnIndex = CursorUtil.getColumnIndex(prepare, "id");
                    int columnIndex2 = CursorUtil.getColumnIndex(prepare, "profileId");
                    int columnIndex3 = CursorUtil.getColumnIndex(prepare, "accountType");
                    int columnIndex4 = CursorUtil.getColumnIndex(prepare, "displayName");
                    int columnIndex5 = CursorUtil.getColumnIndex(prepare, "serverProtocol");
                    int columnIndex6 = CursorUtil.getColumnIndex(prepare, "host");
                    int columnIndex7 = CursorUtil.getColumnIndex(prepare, "port");
                    int columnIndex8 = CursorUtil.getColumnIndex(prepare, "httpsPort");
                    int columnIndex9 = CursorUtil.getColumnIndex(prepare, "username");
                    int columnIndex10 = CursorUtil.getColumnIndex(prepare, "password");
                    int columnIndex11 = CursorUtil.getColumnIndex(prepare, "m3uUrl");
                    int columnIndex12 = CursorUtil.getColumnIndex(prepare, "epgUrl");
                    int columnIndex13 = CursorUtil.getColumnIndex(prepare, "portalUrl");
                    int columnIndex14 = CursorUtil.getColumnIndex(prepare, "stalkerApiBasePath");
                    int columnIndex15 = CursorUtil.getColumnIndex(prepare, "macAddress");
                    int columnIndex16 = CursorUtil.getColumnIndex(prepare, "stbSerial");
                    int columnIndex17 = CursorUtil.getColumnIndex(prepare, "deviceId1");
                    int columnIndex18 = CursorUtil.getColumnIndex(prepare, "deviceId2");
                    int columnIndex19 = CursorUtil.getColumnIndex(prepare, "stalkerSignature");
                    int columnIndex20 = CursorUtil.getColumnIndex(prepare, "stalkerUsername");
                    int columnIndex21 = CursorUtil.getColumnIndex(prepare, "stalkerPassword");
                    int columnIndex22 = CursorUtil.getColumnIndex(prepare, "stalkerToken");
                    int columnIndex23 = CursorUtil.getColumnIndex(prepare, "message");
                    int columnIndex24 = CursorUtil.getColumnIndex(prepare, "auth");
                    int columnIndex25 = CursorUtil.getColumnIndex(prepare, "status");
                    int columnIndex26 = CursorUtil.getColumnIndex(prepare, "expDate");
                    int columnIndex27 = CursorUtil.getColumnIndex(prepare, "isTrial");
                    int columnIndex28 = CursorUtil.getColumnIndex(prepare, "activeCons");
                    int columnIndex29 = CursorUtil.getColumnIndex(prepare, "createdAt");
                    int columnIndex30 = CursorUtil.getColumnIndex(prepare, "maxConnections");
                    int columnIndex31 = CursorUtil.getColumnIndex(prepare, "allowedOutputFormats");
                    int columnIndex32 = CursorUtil.getColumnIndex(prepare, "serverTimezone");
                    int columnIndex33 = CursorUtil.getColumnIndex(prepare, "cloudDocId");
                    int columnIndex34 = CursorUtil.getColumnIndex(prepare, "lastLoginAt");
                    // step() returning false means no matching row, and the branch returns null
                    // instead of an entity.
                    if (prepare.step()) {
                        long j = prepare.getLong(columnIndex);
                        long j2 = prepare.getLong(columnIndex2);
                        String text = prepare.isNull(columnIndex3) ? null : prepare.getText(columnIndex3);
                        // converters is read from accountRef, but the conversions below are static
                        // calls.
                        Converters converters = accountRef.converters;
                        // The accountType text may be null; if Converters maps it to null, the
                        // branch aborts with IllegalStateException rather than building a partial
                        // entity.
                        AccountType accountType = Converters.toAccountType(text);
                        if (accountType != null) {
                            // Columns read with plain getText or getLong, such as displayName,
                            // host and port, are treated as non-null; nullable ones are checked
                            // with isNull first.
                            String text2 = prepare.getText(columnIndex4);
                            String text3 = prepare.getText(columnIndex5);
                            String text4 = prepare.getText(columnIndex6);
                            int i = (int) prepare.getLong(columnIndex7);
                            // Nullable integer columns become a boxed Integer or null, never 0.
                            Integer valueOf2 = prepare.isNull(columnIndex8) ? null : Integer.valueOf((int) prepare.getLong(columnIndex8));
                            String text5 = prepare.getText(columnIndex9);
                            String text6 = prepare.getText(columnIndex10);
                            String text7 = prepare.isNull(columnIndex11) ? null : prepare.getText(columnIndex11);
                            String text8 = prepare.isNull(columnIndex12) ? null : prepare.getText(columnIndex12);
                            String text9 = prepare.isNull(columnIndex13) ? null : prepare.getText(columnIndex13);
                            String text10 = prepare.isNull(columnIndex14) ? null : prepare.getText(columnIndex14);
                            String text11 = prepare.isNull(columnIndex15) ? null : prepare.getText(columnIndex15);
                            String text12 = prepare.isNull(columnIndex16) ? null : prepare.getText(columnIndex16);
                            String text13 = prepare.isNull(columnIndex17) ? null : prepare.getText(columnIndex17);
                            String text14 = prepare.isNull(columnIndex18) ? null : prepare.getText(columnIndex18);
                            String text15 = prepare.isNull(columnIndex19) ? null : prepare.getText(columnIndex19);
                            String text16 = prepare.isNull(columnIndex20) ? null : prepare.getText(columnIndex20);
                            String text17 = prepare.isNull(columnIndex21) ? null : prepare.getText(columnIndex21);
                            String text18 = prepare.isNull(columnIndex22) ? null : prepare.getText(columnIndex22);
                            String text19 = prepare.isNull(columnIndex23) ? null : prepare.getText(columnIndex23);
                            int i2 = (int) prepare.getLong(columnIndex24);
                            String text20 = prepare.isNull(columnIndex25) ? null : prepare.getText(columnIndex25);
                            Long valueOf3 = prepare.isNull(columnIndex26) ? null : Long.valueOf(prepare.getLong(columnIndex26));
                            // Stored as an integer; any nonzero value reads as true, so 2 gives
                            // true.
                            boolean z = ((int) prepare.getLong(columnIndex27)) != 0;
                            Integer valueOf4 = prepare.isNull(columnIndex28) ? null : Integer.valueOf((int) prepare.getLong(columnIndex28));
                            Long valueOf5 = prepare.isNull(columnIndex29) ? null : Long.valueOf(prepare.getLong(columnIndex29));
                            Integer valueOf6 = prepare.isNull(columnIndex30) ? null : Integer.valueOf((int) prepare.getLong(columnIndex30));
                            // allowedOutputFormats is decoded to a list; a null list also aborts
                            // with IllegalStateException.
                            List stringList = Converters.toStringList(prepare.getText(columnIndex31));
                            if (stringList != null) {
                                // Argument order must match the AccountEntity constructor; the
                                // last three are serverTimezone, cloudDocId and lastLoginAt.
                                account = new AccountEntity(j, j2, accountType, text2, text3, text4, i, valueOf2, text5, text6, text7, text8, text9, text10, text11, text12, text13, text14, text15, text16, text17, text18, text19, i2, text20, valueOf3, z, valueOf4, valueOf5, valueOf6, stringList, prepare.isNull(columnIndex32) ? null : prepare.getText(columnIndex32), prepare.isNull(columnIndex33) ? null : prepare.getText(columnIndex33), prepare.getLong(columnIndex34));
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.");
                            }
                        } else {
                            throw new IllegalStateException("Expected NON-NULL 'com.velrator.iptvtitan.model.AccountType', but it was NULL.");
                        }
                    } else {
                        account = null;
                    }
                    return account;
                } finally {
                    prepare.close();
                }
            // Saves the captured entity through the repository on the passed connection and
            // returns whatever saveAccount returns.
            case 2:
                AccountRef accountRef2 = (AccountRef) this.first;
                AccountEntity accountEntity = (AccountEntity) this.second;
                SQLiteConnection database2 = (SQLiteConnection) obj;
                return accountRef2.repository.saveAccount(database2, accountEntity);
            // Builds a TransportSession over the captured sink, with a ViewListener bound to the
            // captured PlayerView.
            case 3:
                Sink sink = (Sink) this.first;
                PlayerView playerView = (PlayerView) this.second;
                return new TransportSession(sink, new ViewListener(playerView, 0));
            // The provider is set before refresh so that the refresh sees it; the branch then
            // returns a fresh PositionResult(0).
            case 4:
                PositionTarget positionTarget = (PositionTarget) this.first;
                FlingCalculator flingCalculator = (FlingCalculator) this.second;
                positionTarget.setPositionProvider(flingCalculator);
                positionTarget.refresh();
                return new PositionResult(0);
            // The argument modifier comes first in the chain and the captured one is appended
            // after it, so its effects follow the argument's.
            case 5:
                ComposerLocal composerLocal = (ComposerLocal) this.first;
                Modifier modifier2 = (Modifier) this.second;
                composerLocal.provide(((Modifier) obj).then(modifier2));
                return Unit.INSTANCE;
            // Inserts the captured mapping entity with the DAO's writer on the passed connection.
            case 6:
                CategoryDao categoryDao = (CategoryDao) this.first;
                AnimeMappingEntity animeMappingEntity = (AnimeMappingEntity) this.second;
                SQLiteConnection database3 = (SQLiteConnection) obj;
                categoryDao.writer.insert(database3, animeMappingEntity);
                return Unit.INSTANCE;
            // Tears down a disposable and a subscription; each field is nulled after use, so a
            // repeat call finds both null and does nothing.
            case 7:
                DisposableHolder disposableHolder = (DisposableHolder) this.first;
                SubscriptionHolder subscriptionHolder = (SubscriptionHolder) this.second;
                Disposable disposable = disposableHolder.disposable;
                if (disposable != null) {
                    disposable.dispose();
                }
                disposableHolder.disposable = null;
                Listener listener = subscriptionHolder.subscription;
                // The listener is told of completion with Unit before the reference is dropped.
                if (listener != null) {
                    listener.onComplete(Unit.INSTANCE);
                }
                subscriptionHolder.subscription = null;
                return Unit.INSTANCE;
            // Attaches, then returns a DisposeAction that holds the same starter and attachment.
            case 8:
                Starter starter = (Starter) this.first;
                Attachment attachment = (Attachment) this.second;
                starter.attach(attachment);
                return new DisposeAction(0, starter, attachment);
            // Launches a coroutine in the captured scope that runs CoroutineLambda 9 with the
            // argument's refresh state and the captured execution scope; invoke returns without
            // waiting for it.
            case 9:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.first;
                ExecutionScope executionScope = (ExecutionScope) this.second;
                RefreshState refreshState = (RefreshState) obj;
                CoroutineBuilders.launch(coroutineScope2, null, null, new CoroutineLambda(9, refreshState, executionScope, null), 3);
                return Unit.INSTANCE;
            // Places the captured placeable at x 0, y 0 with the offset stored in placementInfo,
            // using the ValueProvider given as argument.
            case 10:
                Placeable placeable = (Placeable) this.first;
                PlacementInfo placementInfo = (PlacementInfo) this.second;
                ValueProvider.place$default((ValueProvider) obj, placeable, 0, 0, placementInfo.offset, 4);
                return Unit.INSTANCE;
            // Drawing branches call drawContent first, so the painter is drawn over the content
            // rather than under it.
            case 11:
                Painter painter = (Painter) this.first;
                Brush brush = (Brush) this.second;
                CanvasDrawScope canvasDrawScope = (CanvasDrawScope) ((DrawScope) obj);
                canvasDrawScope.drawContent();
                DrawCommands.draw$default(canvasDrawScope, painter, brush, 0.0f, null, 60);
                return Unit.INSTANCE;
            // Same as the branch above, except that the painter is read from brushHolder at draw
            // time.
            case 12:
                BrushHolder brushHolder = (BrushHolder) this.first;
                Brush brush2 = (Brush) this.second;
                CanvasDrawScope canvasDrawScope2 = (CanvasDrawScope) ((DrawScope) obj);
                canvasDrawScope2.drawContent();
                DrawCommands.draw$default(canvasDrawScope2, brushHolder.painter, brush2, 0.0f, null, 60);
                return Unit.INSTANCE;
            // Subscribes the captured observer to the menu item's source, which must be a
            // DataSource2.
            case 13:
                MenuItemView menuItemView = (MenuItemView) this.first;
                Observer2 observer2 = (Observer2) this.second;
                ((DataSource2) menuItemView.source).subscribe(observer2);
                return Unit.INSTANCE;
            // Branches 14 to 20 and 24 to 28 each write captured entities through a DAO adapter on
            // the passed connection and return Unit, except 26, which returns the upsert result.
            case 14:
                CategoryDao3 categoryDao3 = (CategoryDao3) this.first;
                CategoryEditEntity categoryEditEntity = (CategoryEditEntity) this.second;
                SQLiteConnection database4 = (SQLiteConnection) obj;
                categoryDao3.dao.insert(database4, categoryEditEntity);
                return Unit.INSTANCE;
            case 15:
                SessionRepository sessionRepository = (SessionRepository) this.first;
                List list = (List) this.second;
                SQLiteConnection database5 = (SQLiteConnection) obj;
                sessionRepository.lruCache.insertAll(database5, list);
                return Unit.INSTANCE;
            case 16:
                ChannelDao channelDao = (ChannelDao) this.first;
                List list2 = (List) this.second;
                SQLiteConnection database6 = (SQLiteConnection) obj;
                channelDao.converter.insertAll(database6, list2);
                return Unit.INSTANCE;
            case 17:
                ChannelDao channelDao2 = (ChannelDao) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                SQLiteConnection database7 = (SQLiteConnection) obj;
                channelDao2.queryRunner.replaceAll(database7, arrayList);
                return Unit.INSTANCE;
            case 18:
                FlowRunner flowRunner = (FlowRunner) this.first;
                ChannelEditEntity channelEditEntity = (ChannelEditEntity) this.second;
                SQLiteConnection database8 = (SQLiteConnection) obj;
                flowRunner.cache.insert(database8, channelEditEntity);
                return Unit.INSTANCE;
            case 19:
                SyncQueue syncQueue = (SyncQueue) this.first;
                List list3 = (List) this.second;
                SQLiteConnection database9 = (SQLiteConnection) obj;
                syncQueue.pending.insertAll(database9, list3);
                return Unit.INSTANCE;
            case 20:
                SettingsDao settingsDao = (SettingsDao) this.first;
                BatchSource batchSource = (BatchSource) this.second;
                SQLiteConnection database10 = (SQLiteConnection) obj;
                settingsDao.dao.insert(database10, batchSource);
                return Unit.INSTANCE;
            // A placeholder is drawn over the content only while the loading or refreshing flow
            // holds true; otherwise only the content is drawn.
            case 21:
                MediaSource mediaSource = (MediaSource) this.first;
                Brush brush3 = (Brush) this.second;
                CanvasDrawScope canvasDrawScope3 = (CanvasDrawScope) ((DrawScope) obj);
                canvasDrawScope3.drawContent();
                if (((Boolean) mediaSource.loadingFlow.getValue()).booleanValue() || ((Boolean) mediaSource.refreshingFlow.getValue()).booleanValue()) {
                    DrawCommands.drawPlaceholder$default(canvasDrawScope3, brush3, 0L, 0L, 0.0f, null, 126);
                }
                return Unit.INSTANCE;
            // Starts HiddenActivity with the pending intent from the PendingResponse argument,
            // tagged BEGIN_SIGN_IN, unless the signal is already cancelled.
            case 22:
                CancellationSignal cancellationSignal = (CancellationSignal) this.first;
                CredentialState credentialState = (CredentialState) this.second;
                Context context = credentialState.context;
                PendingResponse pendingResponse = (PendingResponse) obj;
                if (!CancellationReviewer.isCancelled(cancellationSignal)) {
                    Intent intent = new Intent(context, HiddenActivity.class);
                    HiddenActivityIntents.addResultReceiver(credentialState.resultReceiver, intent, "BEGIN_SIGN_IN");
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingResponse.pendingIntent);
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        if (!CancellationReviewer.isCancelled(cancellationSignal)) {
                            credentialState.getExecutor().execute(new RunnableLambda(credentialState, 17));
                        }
                    }
                }
                return Unit.INSTANCE;
            // Same flow as the branch above, but the argument is the PendingIntent itself and the
            // key is SIGN_IN_INTENT.
            case 23:
                CancellationSignal cancellationSignal2 = (CancellationSignal) this.first;
                CredentialGetProvider credentialGetProvider = (CredentialGetProvider) this.second;
                Context context2 = credentialGetProvider.context;
                PendingIntent pendingIntent = (PendingIntent) obj;
                if (!CancellationReviewer.isCancelled(cancellationSignal2)) {
                    Intent intent2 = new Intent(context2, HiddenActivity.class);
                    HiddenActivityIntents.addResultReceiver(credentialGetProvider.resultReceiver, intent2, "SIGN_IN_INTENT");
                    intent2.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingIntent);
                    try {
                        context2.startActivity(intent2);
                    } catch (Exception e) {
                        if (!CancellationReviewer.isCancelled(cancellationSignal2)) {
                            credentialGetProvider.getExecutor().execute(new RunnableLambda(credentialGetProvider, 18));
                        }
                    }
                }
                return Unit.INSTANCE;
            case 24:
                RemoteApi remoteApi = (RemoteApi) this.first;
                ArrayList arrayList2 = (ArrayList) this.second;
                SQLiteConnection database11 = (SQLiteConnection) obj;
                remoteApi.adapter.save(database11, arrayList2);
                return Unit.INSTANCE;
            case 25:
                LocalStore localStore = (LocalStore) this.first;
                List list4 = (List) this.second;
                SQLiteConnection database12 = (SQLiteConnection) obj;
                localStore.insertAdapter.insertAll(database12, list4);
                return Unit.INSTANCE;
            case 26:
                LocalStore localStore2 = (LocalStore) this.first;
                CustomCategoryItemEntity customCategoryItemEntity = (CustomCategoryItemEntity) this.second;
                SQLiteConnection database13 = (SQLiteConnection) obj;
                return localStore2.insertAdapter.upsert(database13, customCategoryItemEntity);
            case 27:
                UserDao userDao = (UserDao) this.first;
                List list5 = (List) this.second;
                SQLiteConnection database14 = (SQLiteConnection) obj;
                userDao.insertAdapter.insertAll(database14, list5);
                return Unit.INSTANCE;
            case 28:
                DependencyRepository dependencyRepository = (DependencyRepository) this.first;
                DependencyEntity dependencyEntity = (DependencyEntity) this.second;
                SQLiteConnection database15 = (SQLiteConnection) obj;
                dependencyRepository.insertAdapter.insert(database15, dependencyEntity);
                return Unit.INSTANCE;
            // Any classId outside 0 to 28 ends here; the editor call is made while holding the
            // cache's monitor, so it does not overlap other code synchronized on that cache.
            default:
                DiskLruCache diskLruCache = (DiskLruCache) this.first;
                DiskLruCache.Editor editor = (DiskLruCache.Editor) this.second;
                synchronized (diskLruCache) {
                    editor.c();
                }
                return Unit.INSTANCE;
        }
    }
}
