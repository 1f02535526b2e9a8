/*
 * Two composables for account switching. header draws a full-width box holding an optional action
 * button, taken from localHeaderAction, and a title; switchAccountDialog keeps a per-account state
 * that a launched effect is given to fill, draws nothing until that state is present, then picks a
 * message from it and shows an alert dialog. Both build changed-bit flags to decide whether to run
 * or skip their body, and both register a restart lambda with their original arguments when the
 * composer returns a scope.
 */
package app.core;

import android.text.format.DateUtils;

import java.util.Arrays;
import java.util.Locale;

import tv.iptvtitan.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.Typography;

public abstract class ProfileSwitchUi {

    /**
     * Static locals built from StyleFactory codes 21 and 22; header reads only the first, and a
     * null value from it means no action button is drawn.
     */
    public static final ProvidableCompositionLocal localHeaderAction = CompositionLocalKt.staticCompositionLocalOf(new StyleFactory(21));

    public static final ProvidableCompositionLocal localSecondaryAction = CompositionLocalKt.staticCompositionLocalOf(new StyleFactory(22));

    // Title row with an optional leading action provided through localHeaderAction
    public static final void header(String title, Modifier modifier, Composer composer, int changed) {
        title.getClass();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(-952333955);
        // Title bits are 4 when changed and 2 when unchanged, and 0x30 always marks the modifier
        // slot. With changed 0 and an unchanged title, flags is 0x32, masked by 0x13 to 18, so the
        // body is skipped; a changed title gives 0x34, masked to 0x10, and the body runs.
        int flags = changed | (composerImpl.changed(title) ? 4 : 2) | 0x30;
        Modifier usedModifier;
        if (composerImpl.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            Function0 action = (Function0) composerImpl.consume(ProfileSwitchUi.localHeaderAction);
            ModifierInit base = ModifierInit.INSTANCE;
            Modifier boxModifier = ModifierKt.padding(PaddingHelper.fillMaxWidth(base, 1.0F), 0.0F, 8.0F, 0.0F, 8.0F, 5);
            MeasurePolicy measurePolicy = ArrangementKt.boxMeasurePolicy(ComposeColors.BOX_ALIGNMENT, false);
            int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap locals = composerImpl.currentLocals();
            Modifier materialized = ModifierKt.materialize(composerImpl, boxModifier);
            ComposerLocals.INSTANCE.getClass();
            // A node is created while inserting; otherwise the existing one is reused and its
            // measure policy, locals, key hash and modifier are updated in place.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(ComposeDestinations.NODE_FACTORY);
            } else {
                composerImpl.useNode();
            }
            MathUtils.updateNode(measurePolicy, composerImpl, ComposeColors.SET_MEASURE_POLICY);
            MathUtils.updateNode(locals, composerImpl, ComposeColors.SET_LOCALS);
            MathUtils.updateNode(keyHash, composerImpl, ComposeColors.SET_KEY_HASH);
            MathUtils.applyNode(composerImpl, ComposeColors.ON_ATTACH);
            MathUtils.updateNode(materialized, composerImpl, ComposeColors.SET_MODIFIER);
            BoxContentScope scope = BoxContentScope.INSTANCE;
            // Each branch opens its own replace group with a distinct key, keeping the group
            // structure consistent whether or not the button is present.
            if (action != null) {
                composerImpl.startReplaceGroup(-358573287);
                ComposeHelpers.renderSurfaceBox(action, scope.align(base, ComposeColors.ACTION_ALIGNMENT), false, null, null, ObjectUtils.ICON_BUTTON_CONTENT, composerImpl, 1572864, 60);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-358248469);
                composerImpl.endGroup(false);
            }
            TextStyle textStyle = ((Typography) composerImpl.consume(ThemeTokens.tokenKey)).getTitleMedium();
            long color = Colors.HEADER_TEXT;
            FontWeight fontWeight = FontWeight.TITLE_WEIGHT;
            // flags & 0xe forwards the title's changed bits to the text call.
            TextKt.text(title, ModifierKt.paddingSymmetric(PaddingHelper.fillMaxWidth(scope.align(base, ComposeColors.TITLE_ALIGNMENT), 1.0F), 48.0F, 0.0F, 2), color, 0L, null, fontWeight, 0L, new TextOverride(3), 0L, 2,
                    false, 1, 0, null, textStyle, composerImpl, flags & 0xe | 0x180000, 24960, 109496);
            composerImpl.endGroup(true);
            // After a run the restart lambda receives ModifierInit.INSTANCE, the modifier the body
            // drew with; after a skip it keeps the passed one.
            usedModifier = base;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdate scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ScopeUpdateLambda(title, usedModifier, changed, 1);
        }
    }

    // Dialog asking to switch to the given account, with a message describing its local data state
    public static final void switchAccountDialog(AccountEntity account, AccountRepository profileRef, Function0 onDismiss, Function1 onSwitch, Composer composer, int changed) {
        onDismiss.getClass();
        onSwitch.getClass();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        composerImpl.startRestartGroup(14347849);
        int flags;
        // For each parameter whose bits in changed are clear, the composer is asked whether it
        // changed: 4 or 2 for account, 32 or 16 for profileRef, 256 or 128 for onDismiss, 2048 or
        // 1024 for onSwitch. Bits 8 and 0x40 choose an instance check over an equality check.
        if ((changed & 6) == 0) {
            flags = (((changed & 8) == 0 ? composerImpl.changed(account) : composerImpl.changedInstance(account)) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ((changed & 0x40) == 0 ? composerImpl.changed(profileRef) : composerImpl.changedInstance(profileRef)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composerImpl.changedInstance(onDismiss) ? 256 : 128;
        }
        int allFlags = (changed & 0xc00) == 0 ? flags | (composerImpl.changedInstance(onSwitch) ? 2048 : 1024) : flags;
        ScopeUpdate scopeUpdate;
        AccountDialogScopeUpdate restart;
        // 0x493 covers the force bit and the low bit of each parameter's slot; the body is skipped
        // only when force is clear and all four parameters report unchanged, giving 0x492.
        if (composerImpl.shouldExecute(allFlags & 1, (allFlags & 0x493) != 1170)) {
            // The remembered state is replaced by a fresh null state whenever the account id
            // changes, so state held for a previous account is not reused.
            boolean idChanged = composerImpl.changedKey(account.getId());
            Object stateValue = composerImpl.rememberedValue();
            Object emptyMarker = ComposerEmpty.EMPTY;
            if (idChanged || stateValue == emptyMarker) {
                stateValue = DrawUtils.mutableState(null);
                composerImpl.updateRememberedValue(stateValue);
            }
            MutableValue mutableValue = (MutableValue) stateValue;
            Long accountId = account.getId();
            boolean stateChanged = composerImpl.changed(mutableValue);
            boolean profileChanged = ((allFlags & 0x70) == 32 || (allFlags & 0x40) != 0 && composerImpl.changedInstance(profileRef)) | stateChanged;
            boolean accountChanged = ((allFlags & 0xe) == 4 || (allFlags & 8) != 0 && composerImpl.changedInstance(account)) | profileChanged;
            // The effect lambda is rebuilt when profileRef, account or the state holder changed,
            // or on first composition.
            Object effect = composerImpl.rememberedValue();
            if (accountChanged || effect == emptyMarker) {
                effect = new FetchTask2(profileRef, account, mutableValue, null);
                composerImpl.updateRememberedValue(effect);
            }
            ButtonKt.launchedEffect(accountId, composerImpl, (Function2) effect);
            Object scopeValue = composerImpl.rememberedValue();
            // The coroutine scope is created once for this call site and reused by the confirm
            // button.
            if (scopeValue == emptyMarker) {
                scopeValue = ButtonKt.createScope(composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope2 = (CoroutineScope) scopeValue;
            AccountState accountState = (AccountState) mutableValue.getValue();
            // While no state is present the group is closed early and nothing is drawn; a restart
            // lambda is still registered so the call can run again.
            if (accountState == null) {
                scopeUpdate = composerImpl.endRestartGroup();
                if (scopeUpdate != null) {
                    restart = new AccountDialogScopeUpdate(account, profileRef, onDismiss, onSwitch, changed, 0);
                    scopeUpdate.block = restart;
                    return;
                }
                return;
            }
            long lastSyncAt = accountState.lastSyncAt;
            boolean hasData = accountState.hasData;
            String message;
            // Low storage matters only when the account has no local data; with data, the message
            // depends on isStale instead.
            if (!hasData && accountState.lowStorage) {
                composerImpl.startReplaceGroup(903397714);
                // freeBytes is divided by 1,048,576; 1024 or more is shown in the larger unit with
                // one decimal, less in the smaller unit with none, formatted for the default
                // locale. 3,221,225,472 bytes gives "3.0 Go" and 524,288,000 bytes gives "500 Mo".
                double megabytes = accountState.freeBytes / 1.048576E06;
                message = CursorUtil.stringResource(R.string.switch_account_low_storage_message,
                        new Object[]{megabytes >= 1024.0
                        ? String.format(Locale.getDefault(), "%.1f Go",
                        Arrays.copyOf(new Object[]{Double.valueOf(megabytes / 1024.0)}, 1))
                        : String.format(Locale.getDefault(), "%.0f Mo",
                        Arrays.copyOf(new Object[]{Double.valueOf(megabytes)}, 1))}, composerImpl);
                composerImpl.endGroup(false);
            } else if (!hasData) {
                message = MapsKt.stringInGroup(composerImpl, 903404064, R.string.switch_account_no_data_message, composerImpl, false);
            } else {
                boolean stale = accountState.isStale;
                String fallback = "";
                // Both the stale and the fresh message take the time since lastSyncAt with a
                // one-minute minimum resolution, or fallback when lastSyncAt is 0 or less.
                if (stale) {
                    composerImpl.startReplaceGroup(903406697);
                    message = CursorUtil.stringResource(R.string.switch_account_stale_message,
                            new Object[]{lastSyncAt > 0L
                            ? DateUtils.getRelativeTimeSpanString(lastSyncAt, System.currentTimeMillis(), 60000L).toString()
                            : fallback}, composerImpl);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(903410315);
                    message = CursorUtil.stringResource(R.string.switch_account_instant_message,
                            new Object[]{lastSyncAt > 0L
                            ? DateUtils.getRelativeTimeSpanString(lastSyncAt, System.currentTimeMillis(), 60000L).toString()
                            : fallback}, composerImpl);
                    composerImpl.endGroup(false);
                }
            }
            long containerColor = Colors.containerColor(composerImpl);
            // allFlags >> 6 & 0xe moves onDismiss's changed bits, 0x380, down into the
            // first-parameter slot 0xe, since onDismiss is the dialog call's first argument.
            ComposeHelpers.alertDialog(onDismiss, ComposableLambdas.rememberLambda(662447249, new ConfirmButtonLambda(accountState, coroutineScope2, profileRef, onSwitch, account, 17), composerImpl), null,
                    ComposableLambdas.rememberLambda(654448275, new DismissButtonLambda(22, onDismiss), composerImpl), null, ObjectUtils.DIALOG_TITLE, ComposableLambdas.rememberLambda(-1505033834, new DialogTextLambda(message, 27), composerImpl), null, containerColor,
                    0L, 0L, 0L, null, composerImpl, allFlags >> 6 & 0xe | 0x1b0c30, 16020);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null scope means nothing to register; otherwise the lambda re-invokes the dialog with
        // the original arguments and changed value.
        scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        restart = new AccountDialogScopeUpdate(account, profileRef, onDismiss, onSwitch, changed, 1);
        scopeUpdate.block = restart;
    }
}
