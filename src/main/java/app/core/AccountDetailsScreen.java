/*
 * Composable body that renders one account's details page as a scrollable column. The column holds
 * a header row with icon, name, summary and an active badge, then a details block chosen by
 * account kind, a divider, and a list of action items. Every click handler is a remembered lambda
 * that captures the account, onAccountAction and one action callback, and it is rebuilt only when
 * its keys change. The group and node calls must stay balanced and in the same order on every
 * composition, which is why each optional branch opens an empty group when it has nothing to show.
 */
package app.core;

import android.content.Context;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import tv.iptvtitan.app.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Alignment.Horizontal;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.material3.Typography;
import androidx.compose.ui.text.font.FontWeight;

/**
 * The second and third invoke arguments are the Composer and the changed bitmask; the first
 * argument is never read.
 */
public final class AccountDetailsScreen implements Function3 {
    public final AccountEntity account;
    public final boolean isCurrent;
    public final ValueSupplier accountProfiles;
    public final MutableValue onAccountAction;
    public final MutableValue onSwitchAccount;
    public final MutableValue onLogout;
    public final MutableValue cacheFlags;
    public final MutableValue onClearCache;
    public final MutableValue onEditAccount;
    public final ValueSupplier profileList;
    public final MutableValue onCopyToProfile;
    public final MutableValue onMoveToProfile;
    public final MutableValue onDeleteAccount;

    /**
     * z is stored as isCurrent. valueSupplier becomes accountProfiles, which is captured by the
     * copy and move lambdas, and valueSupplier2 becomes profileList, which is read as a List when
     * deciding whether those two actions appear.
     */
    public AccountDetailsScreen(AccountEntity accountEntity, boolean z, MutableValue valueSupplier, MutableValue mutableValue, MutableValue mutableValue2, MutableValue mutableValue3, MutableValue mutableValue4, MutableValue mutableValue5, MutableValue mutableValue6, MutableValue valueSupplier2, MutableValue mutableValue7, MutableValue mutableValue8, MutableValue mutableValue9) {
        this.account = accountEntity;
        this.isCurrent = z;
        this.accountProfiles = valueSupplier;
        this.onAccountAction = mutableValue;
        this.onSwitchAccount = mutableValue2;
        this.onLogout = mutableValue3;
        this.cacheFlags = mutableValue4;
        this.onClearCache = mutableValue5;
        this.onEditAccount = mutableValue6;
        this.profileList = valueSupplier2;
        this.onCopyToProfile = mutableValue7;
        this.onMoveToProfile = mutableValue8;
        this.onDeleteAccount = mutableValue9;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // Masking with 0x11 keeps bit 0 and bit 4, and the body may skip only when the result is
        // exactly 16. For example, changed 16 gives 16 and may skip, while 17 or 0 gives something
        // other than 16 and forces rendering.
        boolean shouldRender = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        ComposerRuntime C = ComposerRuntime.of(composer);
        if (C.shouldExecute(forceBit, shouldRender)) {
            Modifier modifier = ModifierCompanion.INSTANCE;
            // The column fills the width, scrolls vertically with a remembered scroll state, and
            // has 32 of bottom padding.
            Modifier columnModifier = ModifierSupport.paddingEdgesDefault(PlayerAppHelpers.verticalScroll(SizeModifiers.fillMaxWidth(modifier, 1.0F), PlayerAppHelpers.rememberScrollState(C), true), 0.0F, 0.0F, 0.0F, 32.0F, 7);
            Arrangement.Vertical top = LayoutDefaults.top;
            Horizontal alignStart = LayoutDefaults.alignStart;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(top, alignStart, C, 0);
            // Every layout below is emitted the same way: take the key hash and local map,
            // materialize the modifier, and open a node. The node is then created on first
            // composition or reused afterwards, and finally receives its measure policy, locals,
            // key hash and modifier.
            int hash = Long.hashCode(C.compositeKeyHash);
            CompositionLocalMap localMap = C.currentLocalMap();
            Modifier materializeModifier = ModifierSupport.materializeModifier(C, columnModifier);
            C.startNode();
            boolean inserting = C.inserting;
            NodeFactory nodeFactory = NodeFactories.uiNodeFactory;
            // inserting is true during first composition, when the node has to be created; on
            // recomposition the existing node is reused instead.
            if (inserting) {
                C.createNode(nodeFactory);
            } else {
                C.useNode();
            }
            // These four setters and the attach callback are fetched once here and reused by every
            // nested node below.
            NodeSetter setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
            MathUtils.applySetter(columnPolicy, C, setMeasurePolicy);
            NodeSetter setLocalMap = LayoutDefaults.setLocalMap;
            MathUtils.applySetter(localMap, C, setLocalMap);
            Integer hashValue = hash;
            NodeSetter setKeyHash = LayoutDefaults.setKeyHash;
            MathUtils.applySetter(hashValue, C, setKeyHash);
            Function2 attachCallback = LayoutDefaults.attachCallback;
            MathUtils.applyCallback(C, attachCallback);
            NodeSetter setModifier = LayoutDefaults.setModifier;
            MathUtils.applySetter(materializeModifier, C, setModifier);

            // Header row: icon, name and badge
            Modifier headerModifier = ModifierSupport.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 8.0F);
            Vertical centerVertically = LayoutDefaults.centerVertically;
            // The row is start-arranged and vertically centred, and its children follow in order:
            // the 48-size icon, a 16-wide spacer, the name column, and the optional badge.
            RowMeasurePolicy rowPolicy = RowLayout.rowMeasurePolicy(LayoutDefaults.startArrangement, centerVertically, C, 48);
            int hash2 = Long.hashCode(C.compositeKeyHash);
            CompositionLocalMap localMap2 = C.currentLocalMap();
            Modifier materializeModifier2 = ModifierSupport.materializeModifier(C, headerModifier);
            C.startNode();
            if (C.inserting) {
                C.createNode(nodeFactory);
            } else {
                C.useNode();
            }
            MathUtils.applySetter(rowPolicy, C, setMeasurePolicy);
            MathUtils.applySetter(localMap2, C, setLocalMap);
            StringBuilderUtils.updateCompositeKeyHash(hash2, C, setKeyHash, C, attachCallback);
            MathUtils.applySetter(materializeModifier2, C, setModifier);
            ImageVector accountIcon = MathUtils.getAccountIcon();
            boolean isCurrent = this.isCurrent;
            long iconTint;
            // The current account's icon is tinted by the composer call, while other accounts use
            // mutedColor. The else branch opens and closes its own keyed group so that both
            // branches leave a group behind.
            if (isCurrent) {
                iconTint = vm5.c(C, 1474897716, C, false);
            } else {
                C.startGroup(1474898296);
                C.endGroup(false);
                iconTint = Colors.mutedColor;
            }
            IconComposables.Icon(accountIcon, null, SizeModifiers.size(modifier, 48.0F), iconTint, C, 432, 0);
            Spacers.spacer(C, SizeModifiers.width(modifier, 16.0F));
            mf4 weightElement = new mf4(1.0F, true);
            ColumnMeasurePolicy nameColumnPolicy = ColumnLayout.columnMeasurePolicy(top, alignStart, C, 0);
            int hash3 = Long.hashCode(C.compositeKeyHash);
            CompositionLocalMap localMap3 = C.currentLocalMap();
            Modifier materializeModifier3 = ModifierSupport.materializeModifier(C, weightElement);
            C.startNode();
            if (C.inserting) {
                C.createNode(nodeFactory);
            } else {
                C.useNode();
            }
            MathUtils.applySetter(nameColumnPolicy, C, setMeasurePolicy);
            MathUtils.applySetter(localMap3, C, setLocalMap);
            StringBuilderUtils.updateCompositeKeyHash(hash3, C, setKeyHash, C, attachCallback);
            MathUtils.applySetter(materializeModifier3, C, setModifier);
            AccountEntity accountEntity = this.account;
            String displayName = accountEntity.getDisplayName();
            // An empty display name falls back to the username, so a display name of "" with
            // username "user1" shows "user1"; any non-empty display name is shown as is.
            String title = displayName.length() == 0 ? accountEntity.getUsername() : displayName;
            CompositionLocal typographyKey = TypographyLocals.localTypography;
            // Typography is read from the composition local, so the title uses the current theme's
            // titleMedium, drawn in contentColor with weight W700.
            TextStyle titleStyle = ((Typography) C.consume(typographyKey)).getTitleMedium();
            TextComposables.Text(title, null, Colors.contentColor, 0L, null, FontWeight.Companion.getW700(), 0L, null, 0L, 0, false, 0, 0, null, titleStyle, C, 1572864, 0, 131002);
            Spacers.spacer(C, SizeModifiers.height(modifier, 4.0F));
            CoroutineLauncher.AccountSummary(accountEntity, null, C, AccountEntity.$stable);
            // Closes the name column node opened above.
            C.endGroup(true);
            // The badge appears only for the current account. It is a box with a primary
            // background at 15% alpha, corners rounded by 4 and padding of 8 by 4, holding the
            // active-account label in upper case.
            if (isCurrent) {
                C.startGroup(-1522025363);
                Modifier badgeModifier = ModifierSupport.paddingSymmetric(Backgrounds.background(modifier, ColorConstants.copy(0.15F, Colors.primary(C)), Shapes.roundedCornerShape(4.0F)), 8.0F, 4.0F);
                MeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(LayoutDefaults.topStart, false);
                int hash4 = Long.hashCode(C.compositeKeyHash);
                CompositionLocalMap localMap4 = C.currentLocalMap();
                Modifier materializeModifier4 = ModifierSupport.materializeModifier(C, badgeModifier);
                C.startNode();
                if (C.inserting) {
                    C.createNode(nodeFactory);
                } else {
                    C.useNode();
                }
                MathUtils.applySetter(boxPolicy, C, setMeasurePolicy);
                MathUtils.applySetter(localMap4, C, setLocalMap);
                StringBuilderUtils.updateCompositeKeyHash(hash4, C, setKeyHash, C, attachCallback);
                MathUtils.applySetter(materializeModifier4, C, setModifier);
                // Locale.ROOT makes the upper-casing independent of the device locale, so
                // language-specific case rules such as the Turkish dotted i do not apply.
                String upperCase = CursorUtil.stringResource(C, R.string.active_account).toUpperCase(Locale.ROOT);
                TextStyle labelStyle = ((Typography) C.consume(typographyKey)).getLabelMedium();
                TextComposables.Text(upperCase, null, Colors.primary(C), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, C, 0, 0, 131066);
                // The first endGroup(true) closes the badge box node, and the second closes the
                // conditional group around it.
                C.endGroup(true);
                C.endGroup(false);
            } else {
                C.startGroup(-1521428582);
                C.endGroup(false);
            }
            // Closes the header row node.
            C.endGroup(true);

            // Account type specific details
            if (accountEntity.isXtreamAccount()) {
                C.startGroup(324162136);
                Modifier detailsModifier = ModifierSupport.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 8.0F);
                ColumnMeasurePolicy detailsPolicy = ColumnLayout.columnMeasurePolicy(top, alignStart, C, 0);
                int hash5 = Long.hashCode(C.compositeKeyHash);
                CompositionLocalMap localMap5 = C.currentLocalMap();
                Modifier materializeModifier5 = ModifierSupport.materializeModifier(C, detailsModifier);
                C.startNode();
                if (C.inserting) {
                    C.createNode(nodeFactory);
                } else {
                    C.useNode();
                }
                MathUtils.applySetter(detailsPolicy, C, setMeasurePolicy);
                MathUtils.applySetter(localMap5, C, setLocalMap);
                StringBuilderUtils.updateCompositeKeyHash(hash5, C, setKeyHash, C, attachCallback);
                MathUtils.applySetter(materializeModifier5, C, setModifier);
                // The username row appears only when a display name is set and differs from the
                // username, because in every other case the header title already shows the
                // username.
                if (accountEntity.getDisplayName().length() > 0 && !Intrinsics.areEqual(accountEntity.getDisplayName(), accountEntity.getUsername())) {
                    C.startGroup(448278518);
                    CoroutineLauncher.InfoRow(CursorUtil.stringResource(C, R.string.username_label), accountEntity.getUsername(), false, C, 0, 4);
                    C.endGroup(false);
                } else {
                    C.startGroup(448510119);
                    C.endGroup(false);
                }
                CoroutineLauncher.InfoRow(CursorUtil.stringResource(C, R.string.server), accountEntity.getServerUrl(), false, C, 0, 4);
                String expirationLabel = CursorUtil.stringResource(C, R.string.expiration);
                CompositionLocal contextKey = ResourceKeys.localContext;
                // InfoRow's third argument is isExpired here and a status check further down, so
                // only these rows carry an account-dependent flag; the other rows pass false.
                CoroutineLauncher.InfoRow(expirationLabel, CoroutineLauncher.formatDate((Context) C.consume(contextKey), accountEntity.getExpDate()), accountEntity.isExpired(), C, 0, 0);
                Number maxConnections = accountEntity.getMaxConnections();
                if (maxConnections == null) {
                    C.startGroup(449177610);
                    C.endGroup(false);
                } else {
                    C.startGroup(449177611);
                    int intValue = maxConnections.intValue();
                    String stringResource = CursorUtil.stringResource(C, R.string.simultaneous_connections);
                    Number activeCons = accountEntity.getActiveCons();
                    // With a maximum of 3 and 2 active connections the row reads "2 / 3", and with
                    // no active count it reads just "3". The whole row is left out when the
                    // maximum is null.
                    CoroutineLauncher.InfoRow(stringResource, activeCons != null ? activeCons.intValue() + " / " + intValue : String.valueOf(intValue),
                            false, C, 0, 4);
                    C.endGroup(false);
                }
                Number createdAt = accountEntity.getCreatedAt();
                // The created-on row is left out when createdAt is null; otherwise the date is
                // formatted with the Context read from the composition local.
                if (createdAt == null) {
                    C.startGroup(449722280);
                    C.endGroup(false);
                } else {
                    C.startGroup(449722281);
                    long createdAtValue = createdAt.longValue();
                    CoroutineLauncher.InfoRow(CursorUtil.stringResource(C, R.string.created_on), CoroutineLauncher.formatDate((Context) C.consume(contextKey), createdAtValue), false, C, 0, 4);
                    C.endGroup(false);
                }
                String status = accountEntity.getStatus();
                if (status == null) {
                    C.startGroup(450170850);
                    C.endGroup(false);
                } else {
                    C.startGroup(450170851);
                    // The status row is flagged when the status equals "Expired" ignoring case, so
                    // "EXPIRED" and "expired" are flagged too.
                    CoroutineLauncher.InfoRow(CursorUtil.stringResource(C, R.string.status), status, status.equalsIgnoreCase("Expired"), C, 0, 0);
                    C.endGroup(false);
                }
                C.endGroup(true);
                C.endGroup(false);
            } else if (accountEntity.isM3uAccount()) {
                C.startGroup(326693472);
                Modifier detailsModifier = ModifierSupport.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 8.0F);
                ColumnMeasurePolicy detailsPolicy = ColumnLayout.columnMeasurePolicy(top, alignStart, C, 0);
                int hash5 = Long.hashCode(C.compositeKeyHash);
                CompositionLocalMap localMap5 = C.currentLocalMap();
                Modifier materializeModifier5 = ModifierSupport.materializeModifier(C, detailsModifier);
                C.startNode();
                if (C.inserting) {
                    C.createNode(nodeFactory);
                } else {
                    C.useNode();
                }
                MathUtils.applySetter(detailsPolicy, C, setMeasurePolicy);
                MathUtils.applySetter(localMap5, C, setLocalMap);
                StringBuilderUtils.updateCompositeKeyHash(hash5, C, setKeyHash, C, attachCallback);
                MathUtils.applySetter(materializeModifier5, C, setModifier);
                String m3uUrl = accountEntity.getM3uUrl();
                // A missing M3U URL shows "-", so this row is always present, whereas the EPG row
                // below is left out entirely when its URL is null.
                CoroutineLauncher.InfoRow("M3U URL", m3uUrl == null ? "-" : m3uUrl, false, C, 6, 4);
                String epgUrl = accountEntity.getEpgUrl();
                if (epgUrl == null) {
                    C.startGroup(1244370588);
                    C.endGroup(false);
                } else {
                    C.startGroup(1244370589);
                    CoroutineLauncher.InfoRow("EPG URL", epgUrl, false, C, 6, 4);
                    C.endGroup(false);
                }
                C.endGroup(true);
                C.endGroup(false);
            } else if (accountEntity.isStalkerAccount()) {
                C.startGroup(327227633);
                Modifier detailsModifier = ModifierSupport.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 16.0F, 8.0F);
                ColumnMeasurePolicy detailsPolicy = ColumnLayout.columnMeasurePolicy(top, alignStart, C, 0);
                int hash5 = Long.hashCode(C.compositeKeyHash);
                CompositionLocalMap localMap5 = C.currentLocalMap();
                Modifier materializeModifier5 = ModifierSupport.materializeModifier(C, detailsModifier);
                C.startNode();
                if (C.inserting) {
                    C.createNode(nodeFactory);
                } else {
                    C.useNode();
                }
                MathUtils.applySetter(detailsPolicy, C, setMeasurePolicy);
                MathUtils.applySetter(localMap5, C, setLocalMap);
                StringBuilderUtils.updateCompositeKeyHash(hash5, C, setKeyHash, C, attachCallback);
                MathUtils.applySetter(materializeModifier5, C, setModifier);
                String portalLabel = CursorUtil.stringResource(C, R.string.stalker_portal_label);
                String portalUrl = accountEntity.getPortalUrl();
                // The portal and MAC rows always appear, showing "-" when a value is null.
                CoroutineLauncher.InfoRow(portalLabel, portalUrl == null ? "-" : portalUrl, false, C, 0, 4);
                String macLabel = CursorUtil.stringResource(C, R.string.stalker_mac_label);
                String macAddress = accountEntity.getMacAddress();
                CoroutineLauncher.InfoRow(macLabel, macAddress == null ? "-" : macAddress, false, C, 0, 4);
                C.endGroup(true);
                C.endGroup(false);
            } else {
                C.startGroup(327878230);
                C.endGroup(false);
            }
            // The divider has 8 of vertical padding and uses mutedColor at 20% alpha.
            Dividers.horizontalDivider(ModifierSupport.paddingSymmetricDefault(modifier, 0.0F, 8.0F, 1), 0.0F, ColorConstants.copy(0.2F, Colors.mutedColor), C, 6, 2);

            // Actions
            MutableValue mutableValue2 = this.onAccountAction;
            // rememberedValue returns EMPTY for a slot that has never been written, so each action
            // lambda is built on first composition.
            Object empty = ComposerDefaults.EMPTY;
            // A non-current account gets a switch action in this position, while the current
            // account gets logout instead.
            if (!isCurrent) {
                C.startGroup(328106793);
                ImageVector swapIcon = MathUtils.getSwapHorizIcon();
                String switchLabel = CursorUtil.stringResource(C, R.string.switch_to_this_account);
                boolean accountChanged = C.changed(accountEntity);
                Object switchAction = C.rememberedValue();
                // The lambda is rebuilt whenever the account changes, so the remembered click
                // handler always captures the account currently shown.
                if (accountChanged || switchAction == empty) {
                    // All account actions use the same lambda class, each with its own callback
                    // and trailing value: 2 for switch, 3 for clear cache, 4 for edit and 5 for
                    // delete.
                    switchAction = new AccountActionLambda(accountEntity, mutableValue2, this.onSwitchAccount, 2);
                    C.updateRememberedValue(switchAction);
                }
                CoroutineLauncher.ActionItem(swapIcon, switchLabel, null, 0L, 0L, false, false, null, (Function0) switchAction, C, 196608, 220);
                C.endGroup(false);
            } else {
                C.startGroup(328534655);
                ImageVector logoutIcon = MathUtils.getLogoutIcon();
                String logoutLabel = CursorUtil.stringResource(C, R.string.logout);
                Object logoutAction = C.rememberedValue();
                // The logout lambda captures no account, so it has no key and is built only once
                // for its slot.
                if (logoutAction == empty) {
                    logoutAction = new LogoutLambda(this.onLogout, 11);
                    C.updateRememberedValue(logoutAction);
                }
                CoroutineLauncher.ActionItem(logoutIcon, logoutLabel, null, 0L, 0L, false, false, null, (Function0) logoutAction, C, 100859904, 220);
                C.endGroup(false);
            }
            // Clear cache appears only for non-current accounts whose id maps to TRUE in
            // cacheFlags. An id missing from the map gives null, which is not TRUE, so the item
            // stays hidden.
            if (!isCurrent && Intrinsics.areEqual(((Map) this.cacheFlags.getValue()).get(accountEntity.getId()), Boolean.TRUE)) {
                C.startGroup(328991626);
                ImageVector clearCacheIcon = MathUtils.getClearCacheIcon();
                String clearCacheLabel = CursorUtil.stringResource(C, R.string.clear_account_cache);
                boolean accountChanged = C.changed(accountEntity);
                Object clearCacheAction = C.rememberedValue();
                if (accountChanged || clearCacheAction == empty) {
                    clearCacheAction = new AccountActionLambda(accountEntity, mutableValue2, this.onClearCache, 3);
                    C.updateRememberedValue(clearCacheAction);
                }
                CoroutineLauncher.ActionItem(clearCacheIcon, clearCacheLabel, null, 0L, 0L, false, false, null, (Function0) clearCacheAction, C, 196608, 220);
                C.endGroup(false);
            } else {
                C.startGroup(329402934);
                C.endGroup(false);
            }
            // Edit is shown for every account, whether current or not.
            ImageVector editIcon = MathUtils.getEditIcon();
            String editLabel = CursorUtil.stringResource(C, R.string.edit_account);
            boolean editChanged = C.changed(accountEntity);
            Object editAction = C.rememberedValue();
            if (editChanged || editAction == empty) {
                editAction = new AccountActionLambda(accountEntity, mutableValue2, this.onEditAccount, 4);
                C.updateRememberedValue(editAction);
            }
            CoroutineLauncher.ActionItem(editIcon, editLabel, null, 0L, 0L, false, false, null, (Function0) editAction, C, 196608, 220);
            // Copy and move appear only when the profile list has more than one entry; for
            // example, a size of 1 hides both.
            if (((List) this.profileList.getValue()).size() > 1) {
                C.startGroup(330272484);
                ImageVector copyIcon = MathUtils.getCopyIcon();
                String copyLabel = CursorUtil.stringResource(C, R.string.account_copy_to_profile);
                ValueSupplier profiles = this.accountProfiles;
                // The non-short-circuit | makes both changed calls run on every composition, which
                // keeps the composer's recorded comparisons in the same order; || would skip the
                // second call whenever the first returned true.
                boolean copyChanged = C.changedInstance(profiles) | C.changed(accountEntity);
                Object copyAction = C.rememberedValue();
                MutableValue onCopy = this.onCopyToProfile;
                MutableValue onMove = this.onMoveToProfile;
                if (copyChanged || copyAction == empty) {
                    // Copy and move build the same lambda class with the same captures and differ
                    // only in the trailing 0 or 1.
                    copyAction = new ProfileCopyLambda(accountEntity, profiles, onCopy, onMove, 0);
                    C.updateRememberedValue(copyAction);
                }
                CoroutineLauncher.ActionItem(copyIcon, copyLabel, null, 0L, 0L, false, false, null, (Function0) copyAction, C, 196608, 220);
                ImageVector moveIcon = MathUtils.getMoveIcon();
                String moveLabel = CursorUtil.stringResource(C, R.string.account_move_to_profile);
                boolean moveChanged = C.changedInstance(profiles) | C.changed(accountEntity);
                Object moveAction = C.rememberedValue();
                if (moveChanged || moveAction == empty) {
                    moveAction = new ProfileCopyLambda(accountEntity, profiles, onCopy, onMove, 1);
                    C.updateRememberedValue(moveAction);
                }
                CoroutineLauncher.ActionItem(moveIcon, moveLabel, null, 0L, 0L, false, false, null, (Function0) moveAction, C, 196608, 220);
                C.endGroup(false);
            } else {
                C.startGroup(330966326);
                C.endGroup(false);
            }
            ImageVector deleteIcon = MathUtils.getDeleteIcon();
            String deleteLabel = CursorUtil.stringResource(C, R.string.delete_account);
            // Delete passes errorColor for both color arguments, where the other action items pass
            // 0L.
            long deleteColor = Colors.errorColor;
            boolean deleteChanged = C.changed(accountEntity);
            Object deleteAction = C.rememberedValue();
            if (deleteChanged || deleteAction == empty) {
                deleteAction = new AccountActionLambda(accountEntity, mutableValue2, this.onDeleteAccount, 5);
                C.updateRememberedValue(deleteAction);
            }
            CoroutineLauncher.ActionItem(deleteIcon, deleteLabel, null, deleteColor, deleteColor, false, false, null, (Function0) deleteAction, C, 196608, 196);
            // Closes the outer scrolling column node.
            C.endGroup(true);
        } else {
            // Nothing relevant changed, so the group is skipped and its previous output is kept
            // without running the body again.
            C.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
