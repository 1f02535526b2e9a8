/*
 * Draws the account part of a settings screen as a Compose content lambda. It shows a connection
 * section, the active account with an optional fusion badge, and a fusion editor built from the
 * active account and the stored accounts. It can also show an account picker, a removal dialog, an
 * other-accounts list and a full-width action button. All data comes from the value holders passed
 * in: the lambda reads them on each run, keeps the edited fusion member ids in saveable state, and
 * passes holders on to child lambdas. Each conditional part opens and closes its own keyed group,
 * so the composer's group tree lines up between runs.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

import tv.iptvtitan.app.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class AccountConnectionScreen implements Function2 {
    public final boolean flag;
    public final SettingsViewModel2 viewModel;
    public final ValueSupplier connectionState;
    public final ValueSupplier connectionInfo;
    public final ValueSupplier activeAccount;
    public final ValueSupplier fusionState;
    public final MutableValue accountActionState;
    public final ValueSupplier accountStatusState;
    public final MutableValue accountDialogState;
    public final MutableValue accountConfirmState;
    public final MutableValue busyState;
    public final MutableValue messageState;
    public final MutableValue allAccounts;
    public final ValueSupplier fusionSettingsState;
    public final MutableValue fusionBusyState;
    /**
     * Boolean holder; while it is true, the fusion section also shows the account picker dialog.
     */
    public final MutableValue showAccountPicker;
    /**
     * Account waiting for removal confirmation; any non-null value shows the alert dialog.
     */
    public final MutableValue pendingRemovalAccount;
    public final ValueSupplier otherAccounts;
    public final ValueSupplier buttonState;
    public final MutableValue buttonActionState;

    public AccountConnectionScreen(boolean flag, SettingsViewModel2 viewModel, MutableValue connectionState,
            MutableValue connectionInfo, MutableValue activeAccount, MutableValue fusionState,
            MutableValue accountActionState, MutableValue accountStatusState, MutableValue accountDialogState,
            MutableValue accountConfirmState, MutableValue busyState, MutableValue messageState,
            MutableValue allAccounts, MutableValue fusionSettingsState, MutableValue fusionBusyState,
            MutableValue showAccountPicker, MutableValue pendingRemovalAccount, ValueSupplier otherAccounts,
            ValueSupplier buttonState, MutableValue buttonActionState) {
        this.flag = flag;
        this.viewModel = viewModel;
        this.connectionState = connectionState;
        this.connectionInfo = connectionInfo;
        this.activeAccount = activeAccount;
        this.fusionState = fusionState;
        this.accountActionState = accountActionState;
        this.accountStatusState = accountStatusState;
        this.accountDialogState = accountDialogState;
        this.accountConfirmState = accountConfirmState;
        this.busyState = busyState;
        this.messageState = messageState;
        this.allAccounts = allAccounts;
        this.fusionSettingsState = fusionSettingsState;
        this.fusionBusyState = fusionBusyState;
        this.showAccountPicker = showAccountPicker;
        this.pendingRemovalAccount = pendingRemovalAccount;
        this.otherAccounts = otherAccounts;
        this.buttonState = buttonState;
        this.buttonActionState = buttonActionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) obj2;
        // When bits 0–1 of the changed mask equal 2, the caller reports no parameter change. Any
        // other value forces a run. Bit 0 is passed on as well, so the composer can choose to
        // skip, and then skipToGroupEnd keeps the previous output.
        boolean b = (changedFlags & 3) != 2;
        int i = changedFlags & 1;
        final UiComposerImpl composerImpl = UiComposerImpl.of(composer);
        if (composerImpl.shouldExecute(i, b)) {
            // The connection section always shows. Its content lambda is remembered under a fixed
            // key, so the same instance is reused across recompositions.
            CoroutineLauncher.section(
                    CursorUtil.stringResource(composerImpl, R.string.account_connection_section),
                    ComposableLambdas.rememberLambda(
                            -763371089,
                            new SettingsComposeLambda(viewModel, connectionState, connectionInfo, 5),
                            composerImpl),
                    composerImpl, 48);
            Modifier modifier = DimensionsKt.EMPTY;
            StackBase.spacer(composerImpl, BoxFactory.height(modifier, 24.0F));
            final AccountEntity accountEntity = (AccountEntity) activeAccount.getValue();
            // With no active account this section is left out, but an empty group with its own key
            // is still opened and closed, so later groups keep their positions.
            if (accountEntity != null) {
                composerImpl.startReplaceGroup(-167012832);
                String H = CursorUtil.stringResource(composerImpl, R.string.active_account);
                String H2;
                if (((Batch) fusionState.getValue()).active) {
                    composerImpl.startReplaceGroup(825901081);
                    // For example, with fusion on, the title becomes the active-account label,
                    // then " · ", then the badge text. With fusion off the suffix is the empty
                    // string.
                    H2 = " \u00b7 " + CursorUtil.stringResource(composerImpl, R.string.fusion_active_badge);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-166814279);
                    composerImpl.end(false);
                    H2 = "";
                }
                String j = ComposeStrings.concat(H, H2);
                ActiveAccountRow activeAccountRow = new ActiveAccountRow(flag, activeAccount, accountActionState,
                        accountStatusState, accountDialogState, accountConfirmState, busyState, messageState);
                CoroutineLauncher.section(j, ComposableLambdas.rememberLambda(-1418300300, activeAccountRow, composerImpl),
                        composerImpl,
                        48);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-166246915);
                composerImpl.end(false);
            }

            final AccountEntity accountEntity2 = (AccountEntity) activeAccount.getValue();
            Object empty = ComposerEmpty.EMPTY;
            if (accountEntity2 != null) {
                // Opens this branch's group after a 24-unit spacer. The group is closed by the
                // last end call of this branch.
                LayoutShortcuts.startGroupWithSpacer(24.0F, -165447611, composerImpl, composerImpl, modifier);
                Context context = (Context) composerImpl.readLocal(ResourceKeys.LOCAL_CONTEXT);

                // The active account is added after all stored accounts. If its id is also among
                // them, the later put wins, and the id maps to the active instance.
                List accounts = CollectionsKt.plus((List) allAccounts.getValue(), accountEntity2);
                int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(accounts, 10));
                // Example: 3 stored accounts plus the active one gives 4 elements. Kotlin's
                // mapCapacity turns that into 6, which is then raised to the floor of 16.
                int capacity = mapCapacity < 16 ? 16 : mapCapacity;
                final LinkedHashMap linkedHashMap = new LinkedHashMap<>(capacity);
                int size = accounts.size();
                int i3 = 0;
                while (i3 < size) {
                    Object obj3 = accounts.get(i3);
                    i3++;
                    linkedHashMap.put(((AccountEntity) obj3).getId(), obj3);
                }

                // Stored fusion members, without the active account and accounts no longer present
                List savedMemberIds;
                // Example: fusion active with stored ids [1, 2, 3], active id 1, and only ids 1
                // and 2 known in the map gives [2]. With fusion inactive the list is empty.
                if (((Batch) fusionState.getValue()).active) {
                    Iterable iterable = ((Batch) fusionState.getValue()).memberIds;
                    ArrayList arrayList = new ArrayList<>();
                    savedMemberIds = arrayList;
                    for (Object obj4 : iterable) {
                        long longValue = ((Number) obj4).longValue();
                        if (longValue != accountEntity2.getId() && linkedHashMap.containsKey(longValue)) {
                            arrayList.add(obj4);
                        }
                    }
                } else {
                    savedMemberIds = EmptyList.INSTANCE;
                }

                // These two keys decide when the saveable member list is thrown away and rebuilt
                // from init: a change of the saved member ids or of the active account id does it.
                Object[] keys = {savedMemberIds, accountEntity2.getId()};
                // Remembered slots are read in a fixed order during composition. Reordering these
                // reads would hand each lambda another one's cached value. A slot equal to EMPTY
                // means first composition, so a new lambda is stored.
                Object saveLambda = composerImpl.rememberedValue();
                if (saveLambda == empty) {
                    saveLambda = new SaveIdsLambda(0);
                    composerImpl.updateRememberedValue(saveLambda);
                }
                Function2 save = (Function2) saveLambda;
                Object restoreLambda = composerImpl.rememberedValue();
                if (restoreLambda == empty) {
                    restoreLambda = new LimitLambda(10);
                    composerImpl.updateRememberedValue(restoreLambda);
                }
                Cache cache = PreconditionsKt.listSaver(save, (Function1) restoreLambda);
                // The init lambda is rebuilt whenever a different savedMemberIds instance arrives,
                // so a reset starts from the current saved members.
                final boolean h = composerImpl.changedInstance(savedMemberIds);
                Object initLambda = composerImpl.rememberedValue();
                if (h || initLambda == empty) {
                    initLambda = new InitialIdsLambda(0, savedMemberIds);
                    composerImpl.updateRememberedValue(initLambda);
                }
                Function0 init = (Function0) initLambda;
                Object[] keysCopy = Arrays.copyOf(keys, 2);
                ComposeLambda3 composeLambda3 = new ComposeLambda3(cache, 29);
                FusionKeyLambda fusionKeyLambda = new FusionKeyLambda(cache, 19);
                // Editable list of member ids, not counting the active account. It is saved and
                // restored through the list saver built from the save and restore lambdas.
                MutableValue membersMutableValue = (MutableValue) Equality.rememberSaveable(keysCopy,
                        new Cache(20, composeLambda3, fusionKeyLambda), null, init, composerImpl, 384, 0);

                // Full fusion id list with the active account first. Example: active 1 and members
                // [2, 4] give [1, 2, 4].
                final ArrayList arrayList3 = ListUtils.plusAll(CollectionsKt.listOf(accountEntity2.getId()),
                        (List) membersMutableValue.getValue());

                Iterable iterable2 = (List) membersMutableValue.getValue();
                ArrayList arrayList4 = new ArrayList<>();
                // Maps member ids to accounts. Ids missing from the map are dropped, so this list
                // can be shorter than the member id list.
                for (Number number : (Iterable<Number>) iterable2) {
                    AccountEntity entryValue = (AccountEntity) linkedHashMap.get(number.longValue());
                    if (entryValue != null) {
                        arrayList4.add(entryValue);
                    }
                }

                // True only when the edited members differ from the saved ones and the result is
                // worth applying. Examples: saved [2], edited [2, 4] gives true (3 ids). Saved [],
                // edited [4] with fusion off gives true (2 ids). Saved [2], edited [] with fusion
                // on gives true. Edited equal to saved always gives false.
                boolean z2 = !Intrinsics.areEqual((List) membersMutableValue.getValue(), savedMemberIds) &&
                        (arrayList3.size() >= 2 || ((Batch) fusionState.getValue()).active);

                CoroutineLauncher.section(CursorUtil.stringResource(composerImpl, R.string.fusion_title),
                        ComposableLambdas.rememberLambda(-1317188451, new FusionTitleLambda(
                                arrayList4,
                                accountEntity2,
                                z2,
                                arrayList3,
                                viewModel,
                                context,
                                fusionSettingsState,
                                flag,
                                fusionBusyState,
                                showAccountPicker,
                                busyState,
                                messageState,
                                pendingRemovalAccount
                        ), composerImpl),
                        composerImpl, 48);
                if ((Boolean) showAccountPicker.getValue()) {
                    composerImpl.startReplaceGroup(-158390895);
                    Iterable iterable3 = (List) allAccounts.getValue();
                    final ArrayList arrayList5 = new ArrayList<>();
                    for (Object obj10 : iterable3) {
                        AccountEntity candidate = (AccountEntity) obj10;
                        // Picker candidates leave out the active account, the current members and
                        // any demo or review account.
                        if (!arrayList3.contains(candidate.getId()) && !candidate.isDemoOrReviewAccount()) {
                            arrayList5.add(obj10);
                        }
                    }
                    // onSelect is rebuilt when the member holder changes, so it always refers to
                    // the holder in use.
                    final boolean changed = composerImpl.changed(membersMutableValue);
                    Object selectLambda = composerImpl.rememberedValue();
                    if (changed || selectLambda == empty) {
                        selectLambda = new RemoveFusionLambda(0, showAccountPicker, membersMutableValue);
                        composerImpl.updateRememberedValue(selectLambda);
                    }
                    Function1 onSelect = (Function1) selectLambda;
                    Object flagAction = composerImpl.rememberedValue();
                    // This dismiss lambda is created on first composition only. Unlike onSelect,
                    // it is never rebuilt.
                    if (flagAction == empty) {
                        flagAction = new FlagLambda(showAccountPicker, 8);
                        composerImpl.updateRememberedValue(flagAction);
                    }
                    AccountPicker.accountPickerDialog(arrayList5, onSelect, (Function0) flagAction, composerImpl, 384);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-157887331);
                    composerImpl.end(false);
                }

                AccountEntity accountEntity3 = (AccountEntity) pendingRemovalAccount.getValue();
                // With no pending account, an empty group under its own key keeps the group layout
                // the same as when the dialog shows.
                if (accountEntity3 == null) {
                    composerImpl.startReplaceGroup(-157819504);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-157819503);
                    Object P2 = composerImpl.rememberedValue();
                    if (P2 == empty) {
                        P2 = new FlagLambda(pendingRemovalAccount, 9);
                        composerImpl.updateRememberedValue(P2);
                    }
                    // The confirm content gets the member holder, the account being removed and
                    // the pending-removal holder. The title content gets that same account.
                    DialogComposables.alertDialog(
                            (Function0) P2,
                            ComposableLambdas.rememberLambda(
                                    -1625389456, new SettingsComposeLambda(membersMutableValue, accountEntity3, pendingRemovalAccount, 6), composerImpl),
                            null,
                            ComposableLambdas.rememberLambda(
                                    -1737297678, new CacheSectionContent(pendingRemovalAccount, 1), composerImpl),
                            null,
                            InsertionAdapter.DIALOG_ICON,
                            ComposableLambdas.rememberLambda(
                                    242323637, new ComposeLambda3(accountEntity3, 2), composerImpl),
                            null,
                            0L,
                            0L,
                            0L,
                            0L,
                            null,
                            composerImpl,
                            1772598,
                            16276);
                    composerImpl.end(false);
                }
                // Closes the group opened by startGroupWithSpacer at the start of this branch.
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-156813987);
                composerImpl.end(false);
            }

            final ValueSupplier others = otherAccounts;
            // The other-accounts section shows only for a non-empty list. It reuses
            // ActiveAccountRow through its other constructor, with the list supplier first.
            if (!((List) others.getValue()).isEmpty()) {
                LayoutShortcuts.startGroupWithSpacer(24.0F, -156667667, composerImpl, composerImpl, modifier);
                final ActiveAccountRow listContent = new ActiveAccountRow(others, flag, accountActionState,
                        accountStatusState, accountDialogState, accountConfirmState, busyState, messageState);
                String H3 = CursorUtil.stringResource(composerImpl, R.string.other_accounts);
                CoroutineLauncher.section(H3, ComposableLambdas.rememberLambda(-22769604, listContent, composerImpl),
                        composerImpl,
                        48);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-155791235);
                composerImpl.end(false);
            }

            StackBase.spacer(composerImpl, BoxFactory.height(modifier, 24.0F));
            // The flag is captured by value, so the click lambda is rebuilt whenever the flag
            // changes. Otherwise the stored lambda is reused.
            boolean flagChanged = composerImpl.changedBoolean(flag);
            Object clickLambda = composerImpl.rememberedValue();
            if (flagChanged || clickLambda == empty) {
                clickLambda = new AccountListAction(buttonState, fusionBusyState, buttonActionState, flag, busyState,
                        messageState, 0);
                composerImpl.updateRememberedValue(clickLambda);
            }
            Function0 redSingle = (Function0) clickLambda;
            Modifier modifier2 = BoxFactory.fillMaxWidth(modifier, 1.0F);
            Shape defaultShape = RoundedCornerShapes.rounded(14.0F);
            ContentPaddingValues contentPadding = ButtonStyles.CONTENT_PADDING;
            // Full-width button with corners rounded at 14. It has two colors: the theme primary
            // at 0.12 alpha, and full primary.
            ButtonComposables.button(
                    redSingle,
                    modifier2,
                    false,
                    defaultShape,
                    ButtonStyles.colors(
                            ColorConstants.withAlpha(0.12F, ThemeColors.primary(composerImpl)),
                            ThemeColors.primary(composerImpl), 0L, 0L,
                            composerImpl, 12),
                    null, null, null,
                    ComposableLambdas.rememberLambda(
                            -1581453131, new ComposeLambda(buttonState, 0), composerImpl),
                    composerImpl,
                    805306416, 484);
        } else {
            // Skipped run: the composer keeps everything written for this group last time.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
