/*
 * Renders one of three settings sections as a composable two-argument function, choosing the
 * section from index on every call. Section 0 lists CloudDevice rows with platform icons and
 * labels, dividers between them and a trailing action on each device except the current one, then
 * ends with a refresh row. Section 1 shows an every-launch option followed by seven refresh
 * intervals. Any other index shows the OpenSubtitles account area and a subtitle-cache row. The
 * branches read valueState and flagState, pass owner and onAction into the callbacks they create,
 * and keep those callbacks in composer slots for reuse.
 */
package app.core;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import androidx.compose.runtime.CompositionLocalMap;
import app.core.ak3;
import app.core.az4;
import app.core.cs4;
import app.core.ct4;
import app.core.dk8;
import app.core.e48;
import app.core.e91;
import androidx.compose.ui.Modifier;
import app.core.ek8;
import app.core.f51;
import kotlin.jvm.functions.Function0;
import app.core.fy3;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.core.ib1;
import app.core.imb;
import androidx.compose.material.icons.filled.AccountCircleKt;
import kotlin.Pair;
import app.core.jh3;
import app.core.jtc;
import app.core.k7b;
import app.core.l51;
import kotlin.Unit;
import app.core.mf7;
import app.core.p15;
import app.core.pza;
import app.core.pzc;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.core.qq5;
import androidx.compose.runtime.State;
import app.core.rf;
import app.core.rz9;
import androidx.compose.ui.node.ComposeUiNode;
import app.core.uu9;
import java.lang.Object;
import kotlin.jvm.functions.Function2;
import app.core.vy4;
import app.core.ws4;
import app.core.xs;
import app.core.xwb;
import tv.iptvtitan.app.R;
import kotlin.collections.CollectionsKt;

public final class SettingsPageContent implements Function2 {
    /**
     * Chooses the branch of invoke(): 0 and 1 have their own cases, and every other value,
     * including the fixed 2 from the four-argument constructor, goes to the default OpenSubtitles
     * branch.
     */
    public final int index;

    public final SettingsViewModel2 owner;
    /**
     * Passed to the callbacks built in the branches (device trailing action, every-launch toggle,
     * interval choices, login row); invoke itself never reads or writes its value.
     */
    public final MutableState onAction;
    /**
     * Its content type depends on the branch: a List of CloudDevice in 0, the every-launch Boolean
     * in 1, and a SubtitleCacheInfo in the default branch. A mismatch throws ClassCastException
     * when the cast runs.
     */
    public final State valueState;
    /**
     * Also typed per branch: a Boolean that controls the refresh row's trailing indicator in 0, a
     * Number holding the chosen interval in hours in 1, and an OpenSubtitlesAccountState in the
     * default branch. invoke reads it under the local name valueSupplier.
     */
    public final State flagState;

    public SettingsPageContent(SettingsViewModel2 owner, State valueState, MutableState onAction, State flagState, int index) {
        this.index = index;
        this.owner = owner;
        this.valueState = valueState;
        this.onAction = onAction;
        this.flagState = flagState;
    }

    /**
     * Instances built this way always run the default branch, because index is fixed at 2.
     */
    public SettingsPageContent(State valueState, SettingsViewModel2 owner, State flagState, MutableState onAction) {
        this.index = 2;
        this.valueState = valueState;
        this.owner = owner;
        this.flagState = flagState;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        MutableState onAction = this.onAction;
        SettingsViewModel2 v = this.owner;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        State valueState = this.valueState;
        State valueSupplier = this.flagState;
        switch (index) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // Every branch opens with the same guard. skipping is true unless the low two bits
                // of the changed mask equal 2, and it goes to S together with bit 0. When S
                // returns false, the whole body is replaced by a single V call.
                boolean skipping = (changed & 3) != 2;
                int group = changed & 1;
                jh3 composerImpl = jh3.of(composer);
                if (composerImpl.S(group, skipping)) {
                    composerImpl.b0(-77236879);
                    // The list is walked with its own counter so that dividers appear only between
                    // rows: the first device gets none, and each later device gets one before it.
                    // Both paths make one b0 call matched by one p(false).
                    Iterator iterator = ((List) valueState.getValue()).iterator();
                    int itemIndex = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = itemIndex + 1;
                        // The counter goes negative only if it overflows past Integer.MAX_VALUE
                        // items, in which case throwIndexOverflow throws and the throw null after
                        // it is not reached.
                        if (itemIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        CloudDevice device = (CloudDevice) item;
                        if (itemIndex > 0) {
                            composerImpl.b0(624492527);
                            SettingsRows.divider(composerImpl, 0);
                            composerImpl.p(false);
                        } else {
                            composerImpl.b0(-2115551804);
                            composerImpl.p(false);
                        }
                        String platform = device.platform;
                        boolean isCurrent = device.isCurrent;
                        ImageVector icon;
                        // String switch on the platform: "ios" gets the iPhone vector, "tvos" and
                        // "android_tv" share az4.E(), "android_mobile" gets cs4.j(), and any other
                        // value gets jtc.u(). A null platform makes this switch throw
                        // NullPointerException.
                        switch (platform) {
                            case "ios":
                                icon = ws4.d;
                                // The iPhone vector is built only while ws4.d is null. The first
                                // "ios" row builds it and stores it in that static field, and
                                // later rows and recompositions return the stored vector.
                                if (icon != null) {
                                    break;
                                }
                                fy3 builder = new fy3("Filled.PhoneIphone", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int colorId = k7b.a;
                                rz9 brush = new rz9(f51.b);
                                mf7 path = new mf7();
                                path.i(15.5F, 1.0F);
                                path.f(-8.0F);
                                path.c(6.12F, 1.0F, 5.0F, 2.12F, 5.0F, 3.5F);
                                path.r(17.0F);
                                path.c(5.0F, 21.88F, 6.12F, 23.0F, 7.5F, 23.0F);
                                path.f(8.0F);
                                path.d(1.38F, 0.0F, 2.5F, -1.12F, 2.5F, -2.5F);
                                path.r(-17.0F);
                                path.c(18.0F, 2.12F, 16.88F, 1.0F, 15.5F, 1.0F);
                                path.b();
                                path.i(11.5F, 22.0F);
                                path.d(-0.83F, 0.0F, -1.5F, -0.67F, -1.5F, -1.5F);
                                path.m(0.67F, -1.5F, 1.5F, -1.5F);
                                path.m(1.5F, 0.67F, 1.5F, 1.5F);
                                path.m(-0.67F, 1.5F, -1.5F, 1.5F);
                                path.b();
                                path.i(16.0F, 18.0F);
                                path.g(7.0F, 18.0F);
                                path.g(7.0F, 4.0F);
                                path.f(9.0F);
                                path.r(14.0F);
                                path.b();
                                fy3.a(builder, path.a, 0, brush, 2);
                                icon = builder.b();
                                ws4.d = icon;
                                break;
                            case "tvos":
                                icon = az4.E();
                                break;
                            case "android_mobile":
                                icon = cs4.j();
                                break;
                            case "android_tv":
                                icon = az4.E();
                                break;
                            default:
                                icon = jtc.u();
                                break;
                        }
                        // For the current device the platform text is replaced by the localized
                        // this-device string, so that row never shows a platform name.
                        if (isCurrent) {
                            platform = GroupedResources.string(composerImpl, -2115109744, R.string.this_device, composerImpl, false);
                        } else {
                            composerImpl.b0(-2114983636);
                            int groupKey;
                            int resId;
                            // Each of the four known platforms is replaced by its own localized
                            // string. For any other value the default case only calls b0 and
                            // p(false), so platform keeps the raw value from the device and that
                            // raw value becomes the row's subtitle.
                            switch (platform) {
                                case "ios":
                                    groupKey = 624518915;
                                    resId = R.string.platform_ios;
                                    platform = GroupedResources.string(composerImpl, groupKey, resId, composerImpl, false);
                                    break;
                                case "tvos":
                                    groupKey = 624521348;
                                    resId = R.string.platform_tvos;
                                    platform = GroupedResources.string(composerImpl, groupKey, resId, composerImpl, false);
                                    break;
                                case "android_mobile":
                                    groupKey = 624516174;
                                    resId = R.string.platform_android_mobile;
                                    platform = GroupedResources.string(composerImpl, groupKey, resId, composerImpl, false);
                                    break;
                                case "android_tv":
                                    groupKey = 624513194;
                                    resId = R.string.platform_android_tv;
                                    platform = GroupedResources.string(composerImpl, groupKey, resId, composerImpl, false);
                                    break;
                                default:
                                    composerImpl.b0(624523942);
                                    composerImpl.p(false);
                                    break;
                            }
                            composerImpl.p(false);
                        }
                        String name = device.name;
                        long color;
                        // The current device's row takes its color from GroupedResources.color;
                        // every other row uses the fixed l51.f.
                        if (isCurrent) {
                            color = GroupedResources.color(composerImpl, 624533418, composerImpl, false);
                        } else {
                            composerImpl.b0(624533998);
                            composerImpl.p(false);
                            color = l51.f;
                        }
                        e91 trailingIcon;
                        // Only non-current devices get a trailing element, built by xwb.F from a
                        // qq5 that holds the device and onAction. The current device's row passes
                        // null instead.
                        if (!isCurrent) {
                            composerImpl.b0(-2114133430);
                            trailingIcon = xwb.F(-1259131101, new qq5(7, device, onAction), composerImpl);
                            composerImpl.p(false);
                        } else {
                            composerImpl.b0(-2113548833);
                            composerImpl.p(false);
                            trailingIcon = null;
                        }
                        // Row click callback: P's value is compared with Composer's empty marker,
                        // and a ProviderValue(25) is created and handed to l0 only when the slot
                        // is empty. No input is checked, so each row keeps the first object
                        // created for its slot.
                        Object value = composerImpl.P();
                        if (value == empty) {
                            value = new ProviderValue(25);
                            composerImpl.l0(value);
                        }
                        SettingsRows.item(icon, name, platform, color, 0L, false, false, trailingIcon, (Function0) value, composerImpl, 100859904, 80);
                        itemIndex = nextIndex;
                    }
                    composerImpl.p(false);
                    // The closing divider and the refresh row are drawn after the list even when
                    // the list is empty; with no devices, this divider is the only one in the
                    // section.
                    SettingsRows.divider(composerImpl, 0);
                    ImageVector headerIcon = vy4.k();
                    String title = p15.H(composerImpl, R.string.refresh_devices_title);
                    // imb.d is passed as the trailing element only while flagState holds true;
                    // otherwise null is passed.
                    e91 refreshIcon = ((Boolean) valueSupplier.getValue()).booleanValue() ? imb.d : null;
                    boolean ownerChanged = composerImpl.h(v);
                    Object value2 = composerImpl.P();
                    // The refresh callback, an OwnerCallback with code 3, is recreated and stored
                    // when h returns true for the view model or the slot is empty; otherwise the
                    // stored callback is reused.
                    if (ownerChanged || value2 == empty) {
                        value2 = new OwnerCallback(v, 3);
                        composerImpl.l0(value2);
                    }
                    SettingsRows.item(headerIcon, title, null, 0L, 0L, false, false, refreshIcon, (Function0) value2, composerImpl, 196608, 92);
                } else {
                    composerImpl.V();
                }
                return unit;
            }

            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean skipping = (changed & 3) != 2;
                int group = changed & 1;
                jh3 composerImpl = jh3.of(composer);
                if (composerImpl.S(group, skipping)) {
                    String title = p15.H(composerImpl, R.string.every_launch);
                    // In this branch valueState is the every-launch Boolean. It sets that option's
                    // checked state, and when it is true every interval below stays unselected.
                    boolean booleanValue = (Boolean) valueState.getValue();
                    // The every-launch toggle is an OwnerFlagCallback with code 5 that holds the
                    // view model and onAction. It is rebuilt only when h returns true for the
                    // owner or the slot is empty.
                    boolean ownerChanged = composerImpl.h(v);
                    Object value = composerImpl.P();
                    if (ownerChanged || value == empty) {
                        value = new OwnerFlagCallback(v, onAction, 5);
                        composerImpl.l0(value);
                    }
                    SettingsRows.option(title, booleanValue, (Function0) value, composerImpl, 0);

                    // Seven interval choices in hours, in this order: 4, 6, 12, 24, 48, 168
                    // (labelled weekly) and 0 (labelled never / manual only), so the manual choice
                    // is always last.
                    Pair[] pairs = new Pair[7];
                    Long hours4 = 4L;
                    // Only the 4- and 6-hour labels use the shared every-x-hours string with the
                    // number filled in; the other five use fixed strings.
                    String label4 = p15.G(R.string.every_x_hours, new Object[]{4}, composerImpl);
                    Pair pair4 = new Pair(hours4, label4);

                    Long hours6 = 6L;
                    String label6 = p15.G(R.string.every_x_hours, new Object[]{6}, composerImpl);
                    Pair pair6 = new Pair(hours6, label6);

                    Long hours12 = 12L;
                    String label12 = p15.H(composerImpl, R.string.every_12_hours);
                    Pair pair12 = new Pair(hours12, label12);

                    Long hours24 = 24L;
                    String label24 = p15.H(composerImpl, R.string.every_24_hours);
                    Pair pair24 = new Pair(hours24, label24);

                    Long hours48 = 48L;
                    String label48 = p15.H(composerImpl, R.string.every_48_hours);
                    Pair pair48 = new Pair(hours48, label48);

                    Long hours168 = 168L;
                    String label168 = p15.H(composerImpl, R.string.weekly_once);
                    Pair pair168 = new Pair(hours168, label168);

                    Long hours0 = 0L;
                    String label0 = p15.H(composerImpl, R.string.never_manual_only);
                    Pair pair0 = new Pair(hours0, label0);

                    pairs[0] = pair4;
                    pairs[1] = pair6;
                    pairs[2] = pair12;
                    pairs[3] = pair24;
                    pairs[4] = pair48;
                    pairs[5] = pair168;
                    pairs[6] = pair0;

                    for (Pair pair : (List<Pair>) CollectionsKt.listOf(pairs)) {
                        long hours = ((Number) pair.getFirst()).longValue();
                        String label = (String) pair.getSecond();
                        // An interval is selected only when every-launch is off and its hours
                        // equal flagState's number. For example, with every-launch false and 24
                        // stored, only the 24-hour row is selected; with every-launch true, no
                        // interval is selected whatever the stored value.
                        boolean selected = !(Boolean) valueState.getValue() && hours == ((Number) valueSupplier.getValue()).longValue();
                        // The non-short-circuit | makes both h and e run on every pass, whatever
                        // the first returns, so the composer receives the same calls each time.
                        boolean ownerOrHoursChanged = composerImpl.h(v) | composerImpl.e(hours);
                        Object value3 = composerImpl.P();
                        if (!ownerOrHoursChanged && value3 != empty) {
                            boolean selected2 = selected;
                            MutableState mutableState3 = onAction;
                            SettingsViewModel2 v3 = v;
                            SettingsRows.option(label, selected2, (Function0) value3, composerImpl, 0);
                            v = v3;
                            onAction = mutableState3;
                        } else {
                            SettingsViewModel2 v2 = v;
                            MutableState mutableState2 = onAction;
                            // A new SelectLongAction holding the view model, this hour value and
                            // onAction is created and stored when either check returned true or
                            // the slot is empty; otherwise the stored callback is reused. Both
                            // paths then draw the same option row.
                            value3 = new SelectLongAction(v2, hours, mutableState2, 2);
                            composerImpl.l0(value3);
                            SettingsRows.option(label, selected, (Function0) value3, composerImpl, 0);
                            v = v2;
                            onAction = mutableState2;
                        }
                    }
                } else {
                    composerImpl.V();
                }
                return unit;
            }

            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                boolean skipping = (changed & 3) != 2;
                int group = changed & 1;
                jh3 composerImpl = jh3.of(composer);
                if (composerImpl.S(group, skipping)) {
                    // When logged in, this branch shows an account row with a two-line summary
                    // followed by a row of two buttons. Otherwise it shows a single row with the
                    // login-required message, whose click uses a LoginCallback holding onAction.
                    if (((OpenSubtitlesAccountState) valueSupplier.getValue()).isLoggedIn()) {
                        composerImpl.b0(-1350596370);
                        ImageVector icon = AccountCircleKt.getAccountCircle(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                        String title = p15.H(composerImpl, R.string.opensubtitles_account);
                        String username = ((OpenSubtitlesAccountState) valueSupplier.getValue()).username();
                        // The summary joins the logged-in-as line, a newline and the
                        // remaining/allowed line through ChannelUtil.concat; a null username is
                        // passed to the format as an empty string.
                        String summary = ChannelUtil.concat(p15.G(R.string.os_logged_in_as, new Object[]{username != null ? username : ""}, composerImpl), "\n", p15.G(R.string.os_remaining_format, new Object[]{((OpenSubtitlesAccountState) valueSupplier.getValue()).remaining(), ((OpenSubtitlesAccountState) valueSupplier.getValue()).allowed()}, composerImpl));
                        long color = l51.b(composerImpl);
                        Object value = composerImpl.P();
                        if (value == empty) {
                            // The account row's callback is a LazyProviders(7), created the first
                            // time the slot is empty and reused afterwards because no input is
                            // checked.
                            value = new LazyProviders(7);
                            composerImpl.l0(value);
                        }
                        SettingsRows.item(icon, title, summary, color, 0L, false, false, null, (Function0) value, composerImpl, 100663296, 240);
                        Modifier padded = pzc.l0(uu9.e(Modifier.Companion, 1.0F), 16.0F, 8.0F);
                        ek8 measure = dk8.a(new xs(12.0F, true, new rf()), e48.F, composerImpl, 6);
                        int compositeKeyHash = Long.hashCode(composerImpl.T);
                        CompositionLocalMap locals = composerImpl.l();
                        Modifier composed = pzc.f0(composerImpl, padded);
                        ib1.j.getClass();
                        // A layout node is emitted inline from here. Depending on the S flag,
                        // either the ComposeUiNode constructor is passed to k or o0 is called.
                        // Then the measure value, locals, key hash and modifier built just above
                        // are set through ct4 with their e48 setters.
                        composerImpl.f0();
                        if (composerImpl.S) {
                            composerImpl.k(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composerImpl.o0();
                        }
                        ct4.N(measure, composerImpl, e48.S);
                        ct4.N(locals, composerImpl, e48.R);
                        ct4.N(compositeKeyHash, composerImpl, e48.V);
                        ct4.I(composerImpl, e48.W);
                        ct4.N(composed, composerImpl, e48.P);

                        boolean ownerChanged = composerImpl.h(v);
                        Object value2 = composerImpl.P();
                        if (ownerChanged || value2 == empty) {
                            // Each button's callback is an OwnerCallback, code 7 and then code 8,
                            // rebuilt only when h returns true for the view model or its slot is
                            // empty. pzc.H and pzc.I are passed to ak3.P with them.
                            value2 = new OwnerCallback(v, 7);
                            composerImpl.l0(value2);
                        }
                        ak3.P((Function0) value2, null, false, null, null, null, pzc.H, composerImpl, 805306368, 510);
                        boolean ownerChanged2 = composerImpl.h(v);
                        Object value3 = composerImpl.P();
                        if (ownerChanged2 || value3 == empty) {
                            value3 = new OwnerCallback(v, 8);
                            composerImpl.l0(value3);
                        }
                        ak3.P((Function0) value3, null, false, null, null, null, pzc.I, composerImpl, 805306368, 510);
                        // p(true) pairs with the node begun after f0, and p(false) pairs with the
                        // b0 that opened this branch; the logged-out branch has only the p(false).
                        composerImpl.p(true);
                        composerImpl.p(false);
                    } else {
                        composerImpl.b0(-1349290278);
                        ImageVector icon = cs4.i();
                        String title = p15.H(composerImpl, R.string.opensubtitles_account);
                        String message = p15.H(composerImpl, R.string.os_login_required);
                        Object value = composerImpl.P();
                        if (value == empty) {
                            value = new LoginCallback(onAction, 3);
                            composerImpl.l0(value);
                        }
                        SettingsRows.item(icon, title, message, 0L, 0L, false, false, null, (Function0) value, composerImpl, 100663296, 248);
                        composerImpl.p(false);
                    }
                    SettingsRows.divider(composerImpl, 0);
                    ImageVector clearIcon = pza.x();
                    String clearTitle = p15.H(composerImpl, R.string.os_clear_cache);
                    String cacheSummary;
                    // With at least one cached file, the summary shows the count and a size: bytes
                    // below 1024, whole kilobytes below 1048576, and otherwise megabytes with one
                    // decimal under Locale.ROOT. For example, 1536 gives 1 KB because of integer
                    // division, and 3145728 gives 3.0 MB. With no files the empty-cache string is
                    // used instead.
                    if (((SubtitleCacheInfo) valueState.getValue()).fileCount > 0) {
                        composerImpl.b0(-1348729922);
                        Integer fileCount = ((SubtitleCacheInfo) valueState.getValue()).fileCount;
                        long totalSize = ((SubtitleCacheInfo) valueState.getValue()).totalSizeBytes;
                        cacheSummary = p15.G(R.string.os_cache_info, new Object[]{fileCount, totalSize < 1024L ? totalSize + " B" : totalSize < 1048576L ? (totalSize / 1024L) + " KB" : String.format(Locale.ROOT, "%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(totalSize / 1048576.0)}, 1))}, composerImpl);
                        composerImpl.p(false);
                    } else {
                        cacheSummary = GroupedResources.string(composerImpl, -1348585059, R.string.os_cache_empty, composerImpl, false);
                    }
                    // hasCache is passed as the clear row's seventh argument, so that argument is
                    // false exactly when the cache has no files.
                    boolean hasCache = ((SubtitleCacheInfo) valueState.getValue()).fileCount > 0;
                    // The clear callback holds both valueState and the view model, so it is
                    // recreated when the f check on the state or the h check on the owner returns
                    // true. The bitwise | runs both checks on every pass.
                    boolean clearChanged = composerImpl.f(valueState) | composerImpl.h(v);
                    Object value4 = composerImpl.P();
                    if (clearChanged || value4 == empty) {
                        value4 = new CacheClearCallback(v, valueState, 1);
                        composerImpl.l0(value4);
                    }
                    SettingsRows.item(clearIcon, clearTitle, cacheSummary, 0L, 0L, false, hasCache, null, (Function0) value4, composerImpl, 0, 184);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
        }
    }
}
