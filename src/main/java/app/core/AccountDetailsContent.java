/*
 * Renders an account details view as a Compose content lambda. The view has a header row with an
 * avatar and the account name, a details card whose rows depend on the account kind, then rows for
 * clearing cache, deleting and closing. invoke builds each layout node with the same steps: read a
 * hash from composer.T, fetch the locals, materialize the modifier, create or reuse the node, then
 * set measure policy, locals, hash and modifier. Click handlers are kept in composer slots and
 * rebuilt only when their inputs change. The injected MutableValue holders carry the busy-id set
 * and the callbacks those handlers share.
 */
package app.core;

import androidx.compose.ui.node.ComposeUiNode;
import android.content.Context;

import java.util.Locale;
import java.util.Set;

import tv.iptvtitan.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material3.Typography;
import androidx.compose.ui.Modifier;
import java.lang.Object;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Implements Function3 so it can be invoked with a scope, a Composer and a changed-flags Integer;
 * the scope argument is never read.
 */
public final class AccountDetailsContent implements Function3 {
    public final AccountEntity account;
    public final AuthViewModel actions;
    public final MutableValue clearCacheState;
    public final MutableValue deleteState;
    public final MutableValue closeState;
    public final Context appContext;
    /**
     * Holds a Set; whether it contains account.o() decides if the clear-cache row appears.
     */
    public final MutableValue busyAccountIds;
    /**
     * onClearCache and onDelete are handed to all three click handlers, while onClose goes only to
     * DeleteAccountAction.
     */
    public final MutableValue onClearCache;
    public final MutableValue onDelete;
    public final MutableValue onClose;

    public AccountDetailsContent(AccountEntity account, AuthViewModel actions,
                                 MutableValue clearCacheState, MutableValue deleteState,
                                 MutableValue closeState, Context appContext,
                                 MutableValue busyAccountIds, MutableValue onClearCache,
                                 MutableValue onDelete, MutableValue onClose) {
        this.account = account;
        this.actions = actions;
        this.clearCacheState = clearCacheState;
        this.deleteState = deleteState;
        this.closeState = closeState;
        this.appContext = appContext;
        this.busyAccountIds = busyAccountIds;
        this.onClearCache = onClearCache;
        this.onDelete = onDelete;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composerParam = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bits 0 and 4 of changed decide rendering: when (changed & 0x11) equals 16, e.g. changed
        // = 16, shouldRender is false, while changed = 17 or 0 makes it true.
        boolean shouldRender = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        jh3 composer = jh3.of(composerParam);
        // When S returns false the whole body is skipped and the else branch at the end calls V().
        if (composer.S(forceBit, shouldRender)) {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier outerModifier = ModifierKt.o0(BoxFactory.e(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 32.0F, 7);
            vs verticalArrangement = ComposableLambdas.c;
            nb0 horizontalAlignment = ComposeColors.I;
            c61 columnPolicy = ColumnPolicies.a(verticalArrangement, horizontalAlignment, composer, 0);
            // Each node block reads its own hash here, before f0() and node creation, and writes
            // it back later through setHash and applyHash.
            int columnHash = Long.hashCode(composer.T);
            CompositionLocalMap columnLocals = composer.l();
            Modifier columnModifier = ModifierKt.f0(composer, outerModifier);
            composer.f0();
            boolean inserting = composer.S;
            // One constructor from ComposeUiNode.Companion serves every node; it is passed to k
            // only when composer.S is true, and o0() is called otherwise.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            // These setter functions are fetched once and reused by every later node, which
            // applies the hash pair through StringBuilderUtils.s in one step instead of the two
            // MathUtils calls used here.
            Function2 setMeasurePolicy = ComposeColors.S;
            MathUtils.N(columnPolicy, composer, setMeasurePolicy);
            Function2 setLocals = ComposeColors.R;
            MathUtils.N(columnLocals, composer, setLocals);
            Integer columnHashValue = columnHash;
            Function2 setHash = ComposeColors.V;
            MathUtils.N(columnHashValue, composer, setHash);
            bu0 applyHash = ComposeColors.W;
            MathUtils.I(composer, applyHash);
            Function2 setModifier = ComposeColors.P;
            MathUtils.N(columnModifier, composer, setModifier);

            // Header row: avatar, name and account details
            Modifier headerModifier = ModifierKt.l0(BoxFactory.e(modifier, 1.0F), 16.0F, 8.0F);
            ob0 verticalAlignment = ComposeColors.G;
            us horizontalArrangement = ComposableLambdas.a;
            ek8 headerPolicy = RowLayout.a(horizontalArrangement, verticalAlignment, composer, 48);
            int headerHash = Long.hashCode(composer.T);
            CompositionLocalMap headerLocals = composer.l();
            Modifier headerMaterialized = ModifierKt.f0(composer, headerModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            MathUtils.N(headerPolicy, composer, setMeasurePolicy);
            MathUtils.N(headerLocals, composer, setLocals);
            StringBuilderUtils.s(headerHash, composer, setHash, composer, applyHash);
            MathUtils.N(headerMaterialized, composer, setModifier);

            // Avatar with a gradient background
            Modifier avatarShape = AppUtils2.n(BoxFactory.o(modifier, 44.0F), yj8.a);
            BrushCompanion brushCompanion = Brushes.Companion;
            // The gradient list holds exactly two stops: the constant Colors.a and the value of
            // Colors.b read through the composer.
            ColorConstants[] gradientColors = new ColorConstants[2];
            long startColor = Colors.a;
            gradientColors[0] = new ColorConstants(startColor);
            long endColor = Colors.b(composer);
            gradientColors[1] = new ColorConstants(endColor);
            Modifier avatarModifier = ComposeHelpers.q0(avatarShape, BrushCompanion.linearGradient(brushCompanion, CollectionUtils.J(gradientColors), 0L, 14), null, 6);
            oz4 avatarPolicy = ff0.c(ComposeColors.f, false);
            int avatarHash = Long.hashCode(composer.T);
            CompositionLocalMap avatarLocals = composer.l();
            Modifier avatarMaterialized = ModifierKt.f0(composer, avatarModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            MathUtils.N(avatarPolicy, composer, setMeasurePolicy);
            MathUtils.N(avatarLocals, composer, setLocals);
            StringBuilderUtils.s(avatarHash, composer, setHash, composer, applyHash);
            MathUtils.N(avatarMaterialized, composer, setModifier);
            AccountEntity account = this.account;
            // K() is checked before L(), so an account for which both hold gets the p15.q() icon;
            // each branch opens b0 with its own key and closes with p(false), keeping the calls
            // balanced whichever branch runs.
            if (account.K()) {
                composer.b0(1706547275);
                ImageVector icon = p15.q();
                long white = ColorConstants.f;
                ow3.a(icon, null, BoxFactory.o(modifier, 24.0F), white, composer, 3504, 0);
                composer.p(false);
            } else if (account.L()) {
                composer.b0(1706927087);
                ImageVector icon = rz4.v();
                long white = ColorConstants.f;
                ow3.a(icon, null, BoxFactory.o(modifier, 24.0F), white, composer, 3504, 0);
                composer.p(false);
            } else {
                composer.b0(1707280797);
                // For example, a name "" with H() "demo" gives "D"; Locale.ROOT makes the
                // uppercasing the same whatever the device locale.
                String name = account.j();
                // First letter of the display name, falling back to H() when the name is empty
                String initial = StringsKt.take(name.length() == 0 ? account.H() : name, 1).toUpperCase(Locale.ROOT);
                TextStyle initialStyle = ((Typography) composer.j(ThemeTokens.a)).getTitleSmall();
                ac3 initialWeight = ac3.F;
                ela.d(initial, null, ColorConstants.f, 0L, null, initialWeight, 0L, null, 0L, 0, false, 0, 0, null, initialStyle, composer, 1573248, 0, 131002);
                composer.p(false);
            }
            // This p(true) pairs with the avatar box node started above, before the spacer and
            // info column join the header row.
            composer.p(true);
            ws4.g(composer, BoxFactory.s(modifier, 16.0F));

            // Name and details column
            mf4 weight = new mf4(1.0F, true);
            c61 infoPolicy = ColumnPolicies.a(verticalArrangement, horizontalAlignment, composer, 0);
            int infoHash = Long.hashCode(composer.T);
            CompositionLocalMap infoLocals = composer.l();
            Modifier infoMaterialized = ModifierKt.f0(composer, weight);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            MathUtils.N(infoPolicy, composer, setMeasurePolicy);
            MathUtils.N(infoLocals, composer, setLocals);
            StringBuilderUtils.s(infoHash, composer, setHash, composer, applyHash);
            MathUtils.N(infoMaterialized, composer, setModifier);
            String accountName = account.j();
            // Uses the same fallback as the avatar initial: an empty j() shows H() as the title.
            String title = accountName.length() == 0 ? account.H() : accountName;
            hi2 typographyLocal = ThemeTokens.a;
            TextStyle titleStyle = ((Typography) composer.j(typographyLocal)).getTitleMedium();
            long textColor = Colors.e;
            ela.d(title, null, textColor, 0L, null, ac3.F, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572864, 0, 131002);
            ws4.g(composer, BoxFactory.g(modifier, 4.0F));
            // The account itself is handed to ComposableLambdas.a below the title, with
            // AccountEntity.$stable as its flags argument.
            ComposableLambdas.a(account, null, composer, AccountEntity.$stable);
            // These two p(true) calls pair with the info column and then with the header row.
            composer.p(true);
            composer.p(true);
            Modifier dividerModifier = ModifierKt.m0(modifier, 0.0F, 8.0F, 1);
            long mutedColor = Colors.f;
            oh0.o(dividerModifier, 0.0F, ColorConstants.c(0.2F, mutedColor), composer, 6, 2);

            // Three cases follow: N() accounts get a card with server, expiration and optional
            // rows; accounts with none of N(), K() or L() get nothing; the rest get a card with
            // either URL rows or portal rows, and each card ends with its own divider.
            if (account.N()) {
                composer.b0(1119405099);
                Modifier cardModifier = ModifierKt.l0(BoxFactory.e(modifier, 1.0F), 16.0F, 8.0F);
                c61 cardPolicy = ColumnPolicies.a(new SpacedArrangement(8.0F, true, new ConfigFlags()), horizontalAlignment, composer, 6);
                int cardHash = Long.hashCode(composer.T);
                CompositionLocalMap cardLocals = composer.l();
                Modifier cardMaterialized = ModifierKt.f0(composer, cardModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                MathUtils.N(cardPolicy, composer, setMeasurePolicy);
                MathUtils.N(cardLocals, composer, setLocals);
                StringBuilderUtils.s(cardHash, composer, setHash, composer, applyHash);
                MathUtils.N(cardMaterialized, composer, setModifier);
                ModifierKt.b(p15.H(composer, R.string.server), account.O(), false, composer, 0, 4);
                String expirationLabel = p15.H(composer, R.string.expiration);
                Long expiration = account.l();
                Context context = this.appContext;
                // Expiration and status are the only rows whose third argument is account.J()
                // rather than false; ModifierKt.Q formats the expiration using appContext.
                ModifierKt.b(expirationLabel, ModifierKt.Q(context, expiration), account.J(), composer, 0, 0);
                Number connections = account.s();
                // Both branches pair a b0 key with p(false), and the null branch uses the key one
                // lower, so an absent value leaves only an empty group and no row.
                if (connections == null) {
                    composer.b0(-1499091809);
                    composer.p(false);
                } else {
                    composer.b0(-1499091808);
                    // The value is shown as a plain decimal after intValue, so a Number of 2.7
                    // would appear as "2".
                    int connectionCount = connections.intValue();
                    ModifierKt.b(p15.H(composer, R.string.simultaneous_connections), String.valueOf(connectionCount), false, composer, 0, 4);
                    composer.p(false);
                }
                // The creation time goes through the same ModifierKt.Q formatting as expiration,
                // after conversion to long.
                Number createdOn = account.g();
                if (createdOn == null) {
                    composer.b0(-1498741695);
                    composer.p(false);
                } else {
                    composer.b0(-1498741694);
                    long createdAt = createdOn.longValue();
                    ModifierKt.b(p15.H(composer, R.string.created_on), ModifierKt.Q(context, createdAt), false, composer, 0, 4);
                    composer.p(false);
                }
                // Only a null status hides the row; an empty status string still shows it.
                String status = account.F();
                if (status == null) {
                    composer.b0(-1498401377);
                    composer.p(false);
                } else {
                    composer.b0(-1498401376);
                    ModifierKt.b(p15.H(composer, R.string.status), status, account.J(), composer, 0, 0);
                    composer.p(false);
                }
                composer.p(true);
                oh0.o(ModifierKt.m0(modifier, 0.0F, 8.0F, 1), 0.0F, ColorConstants.c(0.2F, mutedColor), composer, 6, 2);
                composer.p(false);
            } else if (!account.K() && !account.L()) {
                composer.b0(1123490589);
                composer.p(false);
            } else {
                composer.b0(1121593575);
                Modifier cardModifier = ModifierKt.l0(BoxFactory.e(modifier, 1.0F), 16.0F, 8.0F);
                c61 cardPolicy = ColumnPolicies.a(new SpacedArrangement(8.0F, true, new ConfigFlags()), horizontalAlignment, composer, 6);
                int cardHash = Long.hashCode(composer.T);
                CompositionLocalMap cardLocals = composer.l();
                Modifier cardMaterialized = ModifierKt.f0(composer, cardModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                MathUtils.N(cardPolicy, composer, setMeasurePolicy);
                MathUtils.N(cardLocals, composer, setLocals);
                StringBuilderUtils.s(cardHash, composer, setHash, composer, applyHash);
                MathUtils.N(cardMaterialized, composer, setModifier);
                // K() accounts show M3U and EPG rows with literal labels; the rest, which reach
                // here only through L(), show portal, MAC and username rows labelled from string
                // resources.
                if (account.K()) {
                    composer.b0(1288721317);
                    String m3uUrl = account.q();
                    // A missing M3U URL shows "-", so this row is always present.
                    ModifierKt.b("M3U URL", m3uUrl == null ? "-" : m3uUrl, false, composer, 6, 4);
                    String epgUrl = account.k();
                    // A blank EPG value counts as absent, e.g. "   " becomes null and the EPG row
                    // is dropped.
                    if (epgUrl == null || StringsKt.isBlank(epgUrl)) {
                        epgUrl = null;
                    }
                    if (epgUrl == null) {
                        composer.b0(1288882919);
                        composer.p(false);
                    } else {
                        composer.b0(1288882920);
                        ModifierKt.b("EPG URL", epgUrl, false, composer, 6, 4);
                        composer.p(false);
                    }
                    composer.p(false);
                } else {
                    composer.b0(1289058411);
                    String portalLabel = p15.H(composer, R.string.stalker_portal_label);
                    String portal = account.w();
                    // Portal and MAC fall back to "-", while username, like the EPG URL, is left
                    // out when null or blank.
                    ModifierKt.b(portalLabel, portal == null ? "-" : portal, false, composer, 0, 4);
                    String macLabel = p15.H(composer, R.string.stalker_mac_label);
                    String mac = account.r();
                    ModifierKt.b(macLabel, mac == null ? "-" : mac, false, composer, 0, 4);
                    String username = account.E();
                    if (username == null || StringsKt.isBlank(username)) {
                        username = null;
                    }
                    if (username == null) {
                        composer.b0(1289573661);
                        composer.p(false);
                    } else {
                        composer.b0(1289573662);
                        ModifierKt.b(p15.H(composer, R.string.username_label), username, false, composer, 0, 4);
                        composer.p(false);
                    }
                    composer.p(false);
                }
                composer.p(true);
                oh0.o(ModifierKt.m0(modifier, 0.0F, 8.0F, 1), 0.0F, ColorConstants.c(0.2F, mutedColor), composer, 6, 2);
                composer.p(false);
            }

            // "Clear account cache" row, only shown while the account id is in the busy set
            MutableValue busyIds = this.busyAccountIds;
            // Membership is checked against account.o() on every invocation, so adding or removing
            // the id in the set decides whether the row is emitted.
            boolean busy = ((Set) busyIds.getValue()).contains(account.o());
            AuthViewModel viewModel = this.actions;
            MutableValue clearCacheCallback = this.onClearCache;
            MutableValue deleteCallback = this.onDelete;
            Object emptySlot = ValueSupplier.a;
            if (busy) {
                composer.b0(1123638242);
                Modifier cacheRowBase = BoxFactory.e(modifier, 1.0F);
                // The handler from P() is reused unless h() reports a change for viewModel or
                // account, or P() returned the ValueSupplier.a marker; only then is a new
                // TwinValues built and passed to l0. The non-short-circuit | makes both h() calls
                // run every time.
                boolean cacheInputsChanged = composer.h(viewModel) | composer.h(account);
                Object cacheClick = composer.P();
                if (cacheInputsChanged || cacheClick == emptySlot) {
                    cacheClick = new TwinValues(viewModel, account, busyIds, clearCacheCallback, deleteCallback, 12);
                    composer.l0(cacheClick);
                }
                // The delete and close rows below follow the same pattern of full-width base,
                // click handler through CollectionUtils.p and padding arguments 16 and 14.
                Modifier cacheRowModifier = ModifierKt.l0(CollectionUtils.p(cacheRowBase, false, null, (Function0) cacheClick, 15), 16.0F, 14.0F);
                ek8 cacheRowPolicy = RowLayout.a(horizontalArrangement, verticalAlignment, composer, 48);
                int cacheRowHash = Long.hashCode(composer.T);
                CompositionLocalMap cacheRowLocals = composer.l();
                Modifier cacheRowMaterialized = ModifierKt.f0(composer, cacheRowModifier);
                composer.f0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                MathUtils.N(cacheRowPolicy, composer, setMeasurePolicy);
                MathUtils.N(cacheRowLocals, composer, setLocals);
                StringBuilderUtils.s(cacheRowHash, composer, setHash, composer, applyHash);
                MathUtils.N(cacheRowMaterialized, composer, setModifier);
                ow3.a(pza.x(), null, BoxFactory.o(modifier, 24.0F), mutedColor, composer, 432, 0);
                ela.d(vm5.w(16.0F, R.string.clear_account_cache, composer, composer, modifier), null, textColor, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, ((Typography) composer.j(typographyLocal)).getBodyLarge(), composer, 0, 0, 131066);
                composer.p(true);
                composer.p(false);
            } else {
                composer.b0(1124863517);
                composer.p(false);
            }

            // "Delete account" row
            Modifier deleteRowBase = BoxFactory.e(modifier, 1.0F);
            // The delete handler depends on five checks: h() on account, f() on the three state
            // holders and h() on viewModel; as above, | keeps every check running even after an
            // earlier one reports a change.
            boolean accountChanged = composer.h(account);
            MutableValue clearCache = this.clearCacheState;
            boolean clearCacheChanged = accountChanged | composer.f(clearCache);
            MutableValue delete = this.deleteState;
            boolean deleteStateChanged = clearCacheChanged | composer.f(delete);
            MutableValue close = this.closeState;
            boolean deleteInputsChanged = deleteStateChanged | composer.f(close) | composer.h(viewModel);
            Object deleteClick = composer.P();
            if (deleteInputsChanged || deleteClick == emptySlot) {
                // DeleteAccountAction receives the account, the view model, all three state
                // holders and all three callbacks, including onClose, which no other handler gets.
                deleteClick = new DeleteAccountAction(account, viewModel, clearCache, delete, close, clearCacheCallback, deleteCallback, this.onClose);
                composer.l0(deleteClick);
            }
            Modifier deleteRowModifier = ModifierKt.l0(CollectionUtils.p(deleteRowBase, false, null, (Function0) deleteClick, 15), 16.0F, 14.0F);
            ek8 deleteRowPolicy = RowLayout.a(horizontalArrangement, verticalAlignment, composer, 48);
            int deleteRowHash = Long.hashCode(composer.T);
            CompositionLocalMap deleteRowLocals = composer.l();
            Modifier deleteRowMaterialized = ModifierKt.f0(composer, deleteRowModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            MathUtils.N(deleteRowPolicy, composer, setMeasurePolicy);
            MathUtils.N(deleteRowLocals, composer, setLocals);
            StringBuilderUtils.s(deleteRowHash, composer, setHash, composer, applyHash);
            MathUtils.N(deleteRowMaterialized, composer, setModifier);
            ImageVector deleteIcon = pza.x();
            // Colors.i colors both the delete icon and its label, while the other action rows use
            // Colors.f icons and Colors.e text.
            long dangerColor = Colors.i;
            ow3.a(deleteIcon, null, BoxFactory.o(modifier, 24.0F), dangerColor, composer, 432, 0);
            ela.d(vm5.w(16.0F, R.string.delete_account, composer, composer, modifier), null, dangerColor, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, null, ((Typography) composer.j(typographyLocal)).getBodyLarge(), composer, 0, 0, 131066);
            composer.p(true);

            // "Close" row
            Modifier closeRowBase = BoxFactory.e(modifier, 1.0F);
            // There is no change check here: the close handler is built only when the slot holds
            // the empty marker, so the first CloseLambda created is kept for later invocations.
            Object closeClick = composer.P();
            if (closeClick == emptySlot) {
                closeClick = new CloseLambda(28, clearCacheCallback, deleteCallback);
                composer.l0(closeClick);
            }
            Modifier closeRowModifier = ModifierKt.l0(CollectionUtils.p(closeRowBase, false, null, (Function0) closeClick, 15), 16.0F, 14.0F);
            ek8 closeRowPolicy = RowLayout.a(horizontalArrangement, verticalAlignment, composer, 48);
            int closeRowHash = Long.hashCode(composer.T);
            CompositionLocalMap closeRowLocals = composer.l();
            Modifier closeRowMaterialized = ModifierKt.f0(composer, closeRowModifier);
            composer.f0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            MathUtils.N(closeRowPolicy, composer, setMeasurePolicy);
            MathUtils.N(closeRowLocals, composer, setLocals);
            StringBuilderUtils.s(closeRowHash, composer, setHash, composer, applyHash);
            MathUtils.N(closeRowMaterialized, composer, setModifier);
            ow3.a(ModifierKt.R(), null, BoxFactory.o(modifier, 24.0F), mutedColor, composer, 432, 0);
            ela.d(vm5.w(16.0F, R.string.close, composer, composer, modifier), null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((Typography) composer.j(typographyLocal)).getBodyLarge(), composer, 0, 0, 131066);
            // The first p(true) pairs with the close row and the second with the outer column
            // started at the top.
            composer.p(true);
            composer.p(true);
        } else {
            // Reached when S(forceBit, shouldRender) is false; V() runs in place of the whole
            // layout.
            composer.V();
        }
        // Function3 requires a return value, so Unit.INSTANCE is returned on both paths.
        return Unit.INSTANCE;
    }
}
