/*
 * Packs twenty-nine numbered two-argument callbacks plus a fallback into one Function2: the
 * constructor stores a case number and a captured target, and invoke switches on that number,
 * casting the target and both arguments to whatever that case expects. Many cases are composable
 * bodies that take a Composer and an Integer of changed flags, ask ComposerImpl.shouldExecute
 * whether to emit UI, and otherwise skip to the end of the group. The rest launch coroutines on a
 * captured scope, build keys or toast messages, compute bottom-sheet anchors, fold modifiers, or
 * route snapshot change sets under a lock. Instances keep no mutable state, since both fields are
 * final.
 */
package app.core;

import android.content.Context;
import android.graphics.RectF;
import android.widget.Toast;

import com.velrator.iptvtitan.mobile.MobileMainActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import tv.iptvtitan.app.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.lifecycle.ViewModelKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.Typography;
import com.google.android.gms.cast.CastDevice;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlinx.coroutines.CancellableContinuation;
import androidx.compose.runtime.snapshots.SnapshotMutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.paging.LoadType;
import androidx.paging.ViewportHint;
import androidx.collection.ScatterSet;
import androidx.collection.MutableScatterSet;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Only the constructor call ties caseId to the target's type, so a mismatched pair fails with a
 * ClassCastException at the branch's first cast rather than at construction.
 */
public final class ComposeLambda3 implements Function2 {
    /**
     * Chooses the switch branch; values 0 to 28 pick a numbered case, and every other value,
     * negatives included, lands in the default branch, which expects a Cache target.
     */
    public final int caseId;
    /**
     * Captured receiver of the callback; its runtime type must match the chosen case, for example
     * a Composer for case 6, a Function1 for case 16 and a Context for case 26.
     */
    public final Object target;

    public ComposeLambda3(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    /**
     * Takes the case number from the third argument; the middle int is accepted but never stored
     * or read.
     */
    public ComposeLambda3(Object obj, int i, int i2) {
        this.caseId = i2;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Null is the result where a case produces nothing: the default branch when no value is
        // saved, and case 28 uses the same variable to carry its awaiter out of the lock.
        Object obj3 = null;
        switch (this.caseId) {
            case 0:
                ContentBlock s = (ContentBlock) this.target;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                // Bit 0 of the flags and whether the low two bits differ from 2 decide between
                // emitting and skipping; flags 2 give (2 & 3) == 2, so the second argument is
                // false, while flags 3 make it true. Cases 2, 5, 13, 18, 19, 20 and 22 open with
                // the same check.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    s.Content(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                ScopedSource abstractFlatSymmetricFlowSource = (ScopedSource) this.target;
                float floatValue = ((Float) obj).floatValue();
                float floatValue2 = ((Float) obj2).floatValue();
                // Returns true without waiting for the drag work; the two floats are handed to a
                // DragCoroutine launched on the source's own coroutine scope.
                CoroutineLauncher.launch(abstractFlatSymmetricFlowSource.getCoroutineScope(), null, null, new DragCoroutine(abstractFlatSymmetricFlowSource, floatValue, floatValue2, null), 3);
                return Boolean.TRUE;
            case 2:
                AccountEntity accountEntity = (AccountEntity) this.target;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl2 = ComposerImpl.of(composer2);
                if (composerImpl2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    String displayName = accountEntity.getDisplayName();
                    // isBlank is true for an empty or whitespace-only name, so a display name of "
                    // " shows the username instead.
                    if (StringsKt.isBlank(displayName)) {
                        displayName = accountEntity.getUsername();
                    }
                    TextKt.Text(displayName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 0, 0, 262142);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                SeekMode seekMode = (SeekMode) this.target;
                RectF rectF = (RectF) obj;
                RectF rectF2 = (RectF) obj2;
                ComposeRectF fromAndroidRectF = ComposeHelpersKt.fromRectF(rectF);
                ComposeRectF fromAndroidRectF2 = ComposeHelpersKt.fromRectF(rectF2);
                // Only seek kind 23 takes the overlaps test; every other kind, whatever its value,
                // falls to the center-containment test, with the second rectangle as the container
                // and the first one's center as the point.
                switch (seekMode.kind) {
                    case 23:
                        return Boolean.valueOf(fromAndroidRectF.overlaps(fromAndroidRectF2));
                    default:
                        return Boolean.valueOf(fromAndroidRectF2.contains(fromAndroidRectF.getCenter()));
                }
            case 4:
                CastSessionManager castSessionManager = (CastSessionManager) this.target;
                String str = (String) obj;
                CastDevice castDevice = (CastDevice) obj2;
                // getClass() here only forces a NullPointerException when no device is passed,
                // before any coroutine is launched.
                castDevice.getClass();
                CoroutineLauncher.launch(castSessionManager.scope, null, null, new CastSessionBlock(11, castSessionManager, str, castDevice, null), 3);
                return Unit.INSTANCE;
            case 5:
                Device deviceEntry = (Device) this.target;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl3 = ComposerImpl.of(composer3);
                if (composerImpl3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // The device's name fills the placeholder of the confirm-removal message
                    // resource.
                    TextKt.Text(CursorUtil.formattedStringResource(R.string.confirm_remove_device_message, new Object[]{deviceEntry.name}, composerImpl3), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl3, 0, 0, 262142);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer4 = (Composer) this.target;
                Modifier modifier = (Modifier) obj;
                Modifier element = (Modifier.Element) obj2;
                // One step of a Modifier fold: a ComposedModifier's factory is called with the
                // plain base modifier, the captured Composer and 0, its result is itself passed
                // through ModifierKt.composed with that Composer, and the expanded element is
                // chained onto the accumulator; other elements are chained as they are.
                if (element instanceof ComposedModifier) {
                    Function3 function3 = ((ComposedModifier) element).factory;
                    ViewModelScopes.checkArity(3, function3);
                    element = ModifierKt.composed(composer4, (Modifier) function3.invoke(BaseModifier.INSTANCE, composer4, 0));
                }
                return modifier.then(element);
            case 7:
                SeekContext seekContext = (SeekContext) this.target;
                ((Integer) obj).getClass();
                if (obj2 instanceof SeekEventData) {
                    SeekEventData seekEventData = (SeekEventData) obj2;
                    MutableScatterSet eventSet = seekContext.events;
                    // The event set is created on the first SeekEventData and kept on the context;
                    // each event is recorded both in that set and in the ordered event queue.
                    if (eventSet == null) {
                        MutableScatterSet emptySet = EventSets.EMPTY;
                        eventSet = new MutableScatterSet();
                        seekContext.events = eventSet;
                    }
                    eventSet.add(seekEventData);
                    seekContext.eventQueue.add(seekEventData);
                }
                if (obj2 instanceof SeekCommand) {
                    seekContext.handle((SeekCommand) obj2);
                }
                if (obj2 instanceof ScopeUpdate) {
                    ((ScopeUpdate) obj2).invalidate();
                }
                return Unit.INSTANCE;
            case 8:
                PlaybackSession playbackSession = (PlaybackSession) this.target;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                InsertionAdapter.render(playbackSession, composer5, PlayerAppHelpers.interleaveBits(1));
                return Unit.INSTANCE;
            case 9:
                InclusionState inclusionState = (InclusionState) this.target;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                StatusViews.StatusIcon(inclusionState, composer6, PlayerAppHelpers.interleaveBits(1));
                return Unit.INSTANCE;
            case 10:
                PlaylistSectionInfo playlistSectionInfo = (PlaylistSectionInfo) this.target;
                ((Integer) obj).getClass();
                CustomCategory customCategory = (CustomCategory) obj2;
                customCategory.getClass();
                long accountId = playlistSectionInfo.getAccountId();
                long id = customCategory.getId();
                // The returned key is the builder HashUtils.buildKey makes from the account id,
                // "cc" and "_", with the category id appended at its end.
                StringBuilder buildKey = HashUtils.buildKey(accountId, "cc", "_");
                buildKey.append(id);
                return buildKey.toString();
            case 11:
                LabelHolder labelHolder = (LabelHolder) this.target;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                ComposerImpl composerImpl7 = ComposerImpl.of(composer7);
                // Returns the label text rather than Unit; the read sits inside a replaceable
                // group that is opened here and closed with endGroup(false), keeping the
                // composer's group stack balanced.
                composerImpl7.startReplaceableGroup(666084174);
                String str2 = labelHolder.text;
                composerImpl7.endGroup(false);
                return str2;
            case 12:
                ContentModel contentModel = (ContentModel) this.target;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                UiHelpers.ContentList(contentModel, composer8, PlayerAppHelpers.interleaveBits(1));
                return Unit.INSTANCE;
            case 13:
                Composer composer9 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl9 = ComposerImpl.of(composer9);
                if (composerImpl9.shouldExecute(intValue4 & 1, (intValue4 & 3) != 2)) {
                    throw null;
                }
                composerImpl9.skipToGroupEnd();
                return Unit.INSTANCE;
            case 14:
                ViewportHint itemState = (ViewportHint) this.target;
                ItemHolder itemHolder = (ItemHolder) obj;
                ItemHolder itemHolder2 = (ItemHolder) obj2;
                itemHolder.getClass();
                itemHolder2.getClass();
                // The same hint is offered twice, to the first holder as a PREPEND and to the
                // second as an APPEND; each holder stores and dispatches it only when canApply
                // accepts it against that holder's current state, so both, one or neither may
                // change.
                if (CoroutineBuilders.canApply(itemState, itemHolder.state, LoadType.PREPEND)) {
                    itemHolder.state = itemState;
                    itemHolder.notifier.dispatch(itemState);
                }
                if (CoroutineBuilders.canApply(itemState, itemHolder2.state, LoadType.APPEND)) {
                    itemHolder2.state = itemState;
                    itemHolder2.notifier.dispatch(itemState);
                }
                return Unit.INSTANCE;
            case 15:
                Renderable renderable = (Renderable) this.target;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                renderable.render(composer10, PlayerAppHelpers.interleaveBits(1));
                return Unit.INSTANCE;
            case 16:
                Function1 function1 = (Function1) this.target;
                SharedCounter sharedCounter = (SharedCounter) obj;
                ((Integer) obj2).getClass();
                // The Integer is only null-checked; the span comes from the captured function
                // applied to the counter, and a result that is not a GridItemSpan fails the cast.
                return (GridItemSpan) function1.invoke(sharedCounter);
            case 17:
                DragHandler dragHandler = (DragHandler) this.target;
                PointerInputChange mediaChunk = (PointerInputChange) obj;
                // Only the drag event's position reaches the handler; the pointer change is
                // unused.
                dragHandler.onDrag(((DragEvent) obj2).position);
                return Unit.INSTANCE;
            case 18:
                TypedEntry typedEntry = (TypedEntry) this.target;
                Composer composer11 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl11 = ComposerImpl.of(composer11);
                if (composerImpl11.shouldExecute(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // The string resource id comes from typedEntry.priority, and the style is
                    // bodyMedium from the Typography provided under ThemeTokens.tokenKey.
                    TextKt.Text(CursorUtil.stringResource(composerImpl11, typedEntry.priority), null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, ((Typography) composerImpl11.consume(ThemeTokens.tokenKey)).getBodyMedium(), composerImpl11, 0, 24960, 110590);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                Channel2 channelRow = (Channel2) this.target;
                Composer composer12 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl12 = ComposerImpl.of(composer12);
                if (composerImpl12.shouldExecute(intValue6 & 1, (intValue6 & 3) != 2)) {
                    BaseModifier companion = BaseModifier.INSTANCE;
                    // Emits a layout node inline: a box measure policy with Center alignment is
                    // remembered, and the key hash, current composition locals and materialized
                    // modifier are gathered before the node starts.
                    MeasurePolicy rememberBoxMeasurePolicy = CompositionHelper.rememberBoxMeasurePolicy(ComposableLambdas.measureDefaults, ComposeColors.Center, composerImpl12, 0);
                    int compoundKeyHash = Long.hashCode(composerImpl12.uniqueKey);
                    PersistentCompositionLocalMap currentCompositionLocalMap = composerImpl12.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = ModifierKt.materializeModifier(composerImpl12, companion);
                    ComposerLocals.current.getClass();
                    Function0 function0 = NodeFactories.constructor;
                    // While inserting, a new node comes from NodeFactories.constructor; otherwise
                    // the node already in the slot table is reused, and the setters below run in
                    // both paths.
                    composerImpl12.startReusableNode();
                    if (composerImpl12.inserting) {
                        composerImpl12.createNode(function0);
                    } else {
                        composerImpl12.useNode();
                    }
                    // The measure policy, locals, key hash, update init and modifier are applied
                    // in this order to the current node before its two Text children are emitted.
                    MathUtils.set(rememberBoxMeasurePolicy, composerImpl12, ComposeColors.SetMeasurePolicy);
                    MathUtils.set(currentCompositionLocalMap, composerImpl12, ComposeColors.SetLocalMap);
                    MathUtils.set(compoundKeyHash, composerImpl12, ComposeColors.SetCompositeKeyHash);
                    MathUtils.init(composerImpl12, ComposeColors.InitUpdate);
                    MathUtils.set(materializeModifier, composerImpl12, ComposeColors.SetModifier);
                    TextKt.Text(CursorUtil.stringResource(composerImpl12, R.string.epg_assign_epg), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl12, 0, 0, 262142);
                    String cleanName = NameCleaner.cleanName(channelRow, composerImpl12);
                    TextStyle tokenValue = ((Typography) composerImpl12.consume(ThemeTokens.tokenKey)).getBodyMedium();
                    TextKt.Text(cleanName, null, ThemeColors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, tokenValue, composerImpl12, 0, 0, 131066);
                    // endGroup(true) closes the node opened by startReusableNode; without it the
                    // group stack would be left unbalanced.
                    composerImpl12.endGroup(true);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                DownloadsViewModel actionHandler = (DownloadsViewModel) this.target;
                Composer composer13 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                ComposerImpl composerImpl13 = ComposerImpl.of(composer13);
                if (composerImpl13.shouldExecute(intValue7 & 1, (intValue7 & 3) != 2)) {
                    // The function reference to clearStorageError is remembered and rebuilt only
                    // when the view model changed or nothing was stored yet, so recompositions
                    // pass the same instance onward.
                    boolean changed = composerImpl13.changed(actionHandler);
                    Object rememberedValue = composerImpl13.rememberedValue();
                    if (changed || rememberedValue == ComposerEmpty.INSTANCE) {
                        LambdaAdapter lambdaAdapter = new LambdaAdapter(0, actionHandler, DownloadsViewModel.class, "clearStorageError", "clearStorageError()V", 0, 10);
                        composerImpl13.updateRememberedValue(lambdaAdapter);
                        rememberedValue = lambdaAdapter;
                    }
                    ak3.P((Function0) ((FunctionReferenceImpl) rememberedValue), null, false, null, null, null, ComposeDrawer.DEFAULT_STYLE, composerImpl13, 805306368, 510);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                AuthViewModel authViewModel = (AuthViewModel) this.target;
                String str3 = (String) obj;
                String str4 = (String) obj2;
                str3.getClass();
                str4.getClass();
                // Sign-in starts only when the email is non-blank and the password has at least 6
                // characters; otherwise an error state is published. With email "a@b" and a
                // 5-character password the password-too-short message is shown, while a blank
                // email shows the invalid-email message whatever the password.
                if (!StringsKt.isBlank(str3) && str4.length() >= 6) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(authViewModel), null, null, new CloudSignInCoroutine(authViewModel, str3, str4, null, 1), 3);
                } else {
                    MutableStateFlow stateHolder = authViewModel.emptyState;
                    boolean blankEmail = StringsKt.isBlank(str3);
                    String message = authViewModel.context.getString(blankEmail ? R.string.cloud_email_invalid
                            : R.string.cloud_password_too_short);
                    ErrorState2 errorMessage = new ErrorState2(Objects.requireNonNull(message));
                    stateHolder.getClass();
                    stateHolder.setValue(errorMessage);
                }
                return Unit.INSTANCE;
            case 22:
                MobileMainActivity mobileMainActivity = (MobileMainActivity) this.target;
                Composer composer14 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                int stability = MobileMainActivity.stability;
                ComposerImpl composerImpl14 = ComposerImpl.of(composer14);
                if (composerImpl14.shouldExecute(intValue8 & 1, (intValue8 & 3) != 2)) {
                    SettingsRepository settingsRepository = mobileMainActivity.settingsRepository;
                    // settingsRepository is a late-initialized property, so each read is checked
                    // and throws UninitializedPropertyAccessException if the activity has not set
                    // it yet.
                    if (settingsRepository == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settingsRepository");
                        throw null;
                    }
                    // "dark" and the accent long are the values used until the repository flows
                    // emit; the theme is rendered with whatever values were collected.
                    State themeState = StateCollectors.collectAsState(settingsRepository.themeMode, "dark", composerImpl14, 48, 2);
                    SettingsRepository settingsRepository2 = mobileMainActivity.settingsRepository;
                    if (settingsRepository2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("settingsRepository");
                        throw null;
                    }
                    State accentState = StateCollectors.collectAsState(settingsRepository2.accentColor, 4291869951L, composerImpl14, 48, 2);
                    AppTheme.render(null, (String) themeState.getValue(), ((Number) accentState.getValue()).longValue(), composerImpl14, 3072);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                SyncManager syncManager = (SyncManager) this.target;
                long longValue = ((Long) obj).longValue();
                String str5 = (String) obj2;
                str5.getClass();
                // The sync runs in the view model scope of syncManager, so it is cancelled
                // together with that scope; the string is null-checked first.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(syncManager), null, null, new SyncTask(syncManager, longValue, str5, null, 1), 3);
                return Unit.INSTANCE;
            case 24:
                SheetValue partiallyExpanded = SheetValue.PartiallyExpanded;
                SheetValue expanded = SheetValue.Expanded;
                SheetState sheetState = (SheetState) this.target;
                LongEquality longEquality = (LongEquality) obj;
                // Hidden is always anchored at the full available height; the other two anchors
                // are added only when their conditions below hold.
                float maxHeight = SizeUtils.maxHeight(((SizeUtils) obj2).value);
                Map linkedHashMap = new LinkedHashMap<>();
                SheetValue hidden = SheetValue.Hidden;
                linkedHashMap.put(hidden, maxHeight);
                // The sheet's own height is the low 32 bits of the packed size value. With
                // maxHeight 1000 and a sheet of 700, anchors are Hidden 1000, PartiallyExpanded
                // 500 (700 exceeds half, unless partial expansion is skipped) and Expanded 300;
                // with a sheet of 400 there is no partial anchor and Expanded is 600.
                float sheetHeight = (int) (longEquality.value & 4294967295L);
                float halfHeight = maxHeight / 2.0f;
                if (sheetHeight > halfHeight && !sheetState.getSkipPartiallyExpanded$material3()) {
                    linkedHashMap.put(partiallyExpanded, halfHeight);
                }
                int height = (int) (longEquality.value & 4294967295L);
                // A zero-height sheet gets no Expanded anchor, and the offset is clamped at 0 when
                // the sheet is taller than the available height.
                if (height != 0) {
                    linkedHashMap.put(expanded, Math.max(0.0f, maxHeight - height));
                }
                AnchorMap anchorMap = new AnchorMap(linkedHashMap);
                // The current target is mapped by ordinal onto an anchor that exists: ordinal 0 to
                // Hidden, ordinal 1 to Expanded or else Hidden, ordinal 2 to PartiallyExpanded,
                // then Expanded, then Hidden; any other ordinal goes to ExceptionUtil.unreachable.
                int ordinal = sheetState.getTargetValue().ordinal();
                SheetValue targetValue;
                if (ordinal == 0) {
                    targetValue = hidden;
                } else if (ordinal == 1) {
                    if (linkedHashMap.containsKey(expanded)) {
                        targetValue = expanded;
                    } else {
                        targetValue = hidden;
                    }
                } else if (ordinal == 2) {
                    if (linkedHashMap.containsKey(partiallyExpanded)) {
                        targetValue = partiallyExpanded;
                    } else if (linkedHashMap.containsKey(expanded)) {
                        targetValue = expanded;
                    } else {
                        targetValue = hidden;
                    }
                } else {
                    ExceptionUtil.unreachable();
                    return obj3;
                }
                obj3 = new ObjectPair(anchorMap, targetValue);
                return obj3;
            case 25:
                MappingRemover mappingRemover = (MappingRemover) this.target;
                Set set = (Set) obj;
                Snapshot observer = (Snapshot) obj2;
                ResultHolder resultHolder = new ResultHolder();
                // Everything below runs under mappingRemover.lock, including the onComplete calls
                // on the collected callbacks, so those callbacks execute while the lock is held.
                synchronized (mappingRemover.lock) {
                    ScatterSet propertyBag = mappingRemover.map;
                    SeekAction seekAction = new SeekAction(set, mappingRemover, resultHolder, 4);
                    ViewModelScopes.checkArity(1, seekAction);
                    Object[] objArr = propertyBag.elements;
                    long[] jArr = propertyBag.metadata;
                    int length = jArr.length - 2;
                    // Walk the hash table's control bytes and visit every occupied slot.
                    if (length >= 0) {
                        int i2 = 0;
                        while (true) {
                            long j = jArr[i2];
                            if ((~j << 7 & j & 0x8080808080808080L) != -9187201950435737472L) {
                                // Each metadata word covers eight slots; i3 is 8 for every word
                                // before the last and 7 for the last. With a metadata array of
                                // length 3, length is 1, word 0 visits slots 0 to 7 and word 1
                                // visits slots 8 to 14, the slot index being i2 * 8 + i4.
                                int i3 = 8 - (~(i2 - length) >>> 31);
                                for (int i4 = 0; i4 < i3; i4++) {
                                    // A control byte below 128 marks an occupied slot; each pass
                                    // shifts the next byte into the low position.
                                    if ((j & 0xffL) < 128L) {
                                        seekAction.invoke(objArr[(i2 << 3) + i4]);
                                    }
                                    j >>= 8;
                                }
                                if (i3 != 8) {
                                    break;
                                }
                            }
                            if (i2 == length) {
                                break;
                            }
                            i2++;
                        }
                    }
                    // The action may have stored a list of callbacks in resultHolder; if it did,
                    // each one is completed with Unit in list order.
                    List list = (List) resultHolder.value;
                    if (list != null) {
                        int size = list.size();
                        for (int i5 = 0; i5 < size; i5++) {
                            ((Callback) list.get(i5)).onComplete(Unit.INSTANCE);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 26:
                Context context = (Context) this.target;
                SettingsUploadStatus syncState = (SettingsUploadStatus) obj;
                long longValue2 = ((Long) obj2).longValue();
                syncState.getClass();
                // Ordinals 0 to 4 each pick a message; anything else goes to
                // ExceptionUtil.unreachable.
                int ordinal2 = syncState.ordinal();
                String t;
                if (ordinal2 == 0) {
                    t = context.getString(R.string.profile_settings_sync_done);
                } else if (ordinal2 == 1) {
                    // The remaining milliseconds are split into whole hours and leftover minutes,
                    // dropping seconds; 5,400,000 ms gives "1h 30min".
                    t = context.getString(R.string.profile_settings_sync_cooldown,
                            longValue2 / 3600000L + "h " + longValue2 % 3600000L / 60000L + "min");
                } else if (ordinal2 == 2) {
                    t = context.getString(R.string.profile_premium_required);
                } else if (ordinal2 == 3) {
                    t = context.getString(R.string.cloud_please_sign_in);
                } else if (ordinal2 == 4) {
                    t = context.getString(R.string.profile_settings_sync_error);
                } else {
                    ExceptionUtil.unreachable();
                    return obj3;
                }
                t.getClass();
                // Duration 1 is Toast.LENGTH_LONG.
                Toast.makeText(context, t, 1).show();
                obj3 = Unit.INSTANCE;
                return obj3;
            case 27:
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.target;
                long longValue3 = ((Long) obj).longValue();
                // The boxed Integer goes to launchTask as it came, alongside the long.
                settingsViewModel.launchTask((Integer) obj2, longValue3);
                return Unit.INSTANCE;
            case 28:
                RecomposerApplyState collector = (RecomposerApplyState) this.target;
                Set set2 = (Set) obj;
                Snapshot observer2 = (Snapshot) obj2;
                // Changes are collected only while the recomposer state compares at or above Idle;
                // otherwise the set is ignored and no awaiter is taken.
                synchronized (collector.lock) {
                    if (((ActivityState) collector.stateFlow.getValue()).compareTo(ActivityState.Idle) >= 0) {
                        MutableScatterSet changes = collector.changes;
                        // A WrappedSet is walked through its backing scatter set's control bytes,
                        // the same slot walk as case 25; any other set is iterated normally.
                        if (set2 instanceof WrappedSet) {
                            MutableScatterSet wrapped = ((WrappedSet) set2).set;
                            Object[] objArr2 = wrapped.elements;
                            long[] jArr2 = wrapped.metadata;
                            int length2 = jArr2.length - 2;
                            // Walk the hash table's control bytes and visit every occupied slot.
                            if (length2 >= 0) {
                                int i6 = 0;
                                while (true) {
                                    long j2 = jArr2[i6];
                                    if ((~j2 << 7 & j2 & 0x8080808080808080L) != -9187201950435737472L) {
                                        int i7 = 8 - (~(i6 - length2) >>> 31);
                                        for (int i8 = 0; i8 < i7; i8++) {
                                            if ((j2 & 0xffL) < 128L) {
                                                Object entry = objArr2[(i6 << 3) + i8];
                                                // An entry is kept unless it is a StateObject not
                                                // read in flag 1, so objects of any other type are
                                                // always recorded as changes; the plain-set loop
                                                // below applies the same rule.
                                                if (!(entry instanceof StateObject) || ((StateObject) entry).isReadIn(1)) {
                                                    changes.add(entry);
                                                }
                                            }
                                            j2 >>= 8;
                                        }
                                        if (i7 != 8) {
                                            break;
                                        }
                                    }
                                    if (i6 == length2) {
                                        break;
                                    }
                                    i6++;
                                }
                            }
                        } else {
                            for (Object entry2 : set2) {
                                if (entry2 instanceof StateObject && !((StateObject) entry2).isReadIn(1)) {
                                    continue;
                                }
                                changes.add(entry2);
                            }
                        }
                        obj3 = collector.takeAwaiter();
                    }
                }
                // The awaiter taken inside the lock is resumed only after the synchronized block
                // exits, so the lock is not held during resumeWith; it stays null when the state
                // check failed or takeAwaiter returned null.
                if (obj3 != null) {
                    ((CancellableContinuation) obj3).resumeWith(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                Cache cache = (Cache) this.target;
                SaverScope cacheKey = (SaverScope) obj;
                MutableState mutableValue = (MutableState) obj2;
                // Only snapshot-backed states can be saved: the current value goes through the
                // cache's saver, and a non-null result is rewrapped in a new mutable state with
                // the original mutation policy, while a null result makes the whole save return
                // null.
                if (mutableValue instanceof SnapshotMutableState) {
                    SnapshotMutableState savedState = (SnapshotMutableState) mutableValue;
                    Object value = savedState.getValue();
                    Object invoke = ((Function2) cache.saver).invoke(cacheKey, value);
                    if (invoke != null) {
                        SnapshotMutationPolicy policy = savedState.getPolicy();
                        policy.getClass();
                        obj3 = SnapshotStateKt.mutableStateOf(invoke, policy);
                    }
                } else {
                    // Any other MutableState implementation is reported and null is returned.
                    ErrorReporter.report("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
                }
                return obj3;
        }
    }
}
