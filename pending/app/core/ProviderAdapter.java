/*
 * Lets one object stand behind many unrelated callback and provider interfaces by holding a single
 * untyped delegate and casting it to whatever type the called method expects. The methods fall
 * into separate groups: player-state updates on a view model, WebView provider factory forwarding,
 * cast output-switcher setup, account token and sign-in requests, conversion of document values
 * into plain Java objects, caption descriptor parsing, list-layout geometry, and snapshot-observed
 * block execution. Each group only works when the delegate was set to the matching type through
 * one of the constructors. Apart from runAndWatch, which can swap the delegate for a new manager,
 * the methods only read the delegate and never replace it.
 */
package app.core;

import androidx.sqlite.SQLiteConnection;
import androidx.media3.extractor.DefaultExtractorsFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestore;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;
import com.revenuecat.purchases.interfaces.LogInCallback;
import com.revenuecat.purchases.ui.revenuecatui.components.webview.PaywallWebViewStartUp$requestStartUp$1;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;

import app.core.*;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.ui.unit.Density;

/**
 * Each instance serves only the methods whose expected delegate type matches what it was built
 * with. Calling any other method fails with a ClassCastException at its cast.
 */
public final class ProviderAdapter
        implements hl6,
                xxa,
                LogInCallback,
                rx7,
                iab,
                wl1,
                wl8,
                ns,
                sx2,
                w55,
                s7b,
                xhb,
                gjb,
                na8,
                OnCompleteListener,
                OnSuccessListener {
    /**
     * Holds the single backing object. Its runtime type decides which methods can be called.
     * runAndWatch may replace it, so other methods must not cache it.
     */
    public Object delegate;

    @Override
    public final void markReady() {
        // The update is ignored until the elapsed-realtime clock reaches readyAtRealtime, so an
        // early call leaves readyState as it is.
        MpvPlayerViewModel viewModel = (MpvPlayerViewModel) this.delegate;
        if (SystemClock.elapsedRealtime() < viewModel.readyAtRealtime) {
            return;
        }
        MutableStateFlow readyState = viewModel.readyState;
        Boolean bool = Boolean.TRUE;
        readyState.getClass();
        readyState.setValue(bool);
    }

    @Override
    public final void reset() {
        // Routes through setEnabledState, so a reset writes false into idleState.
        setEnabledState(false);
    }

    @Override
    public final void setDurationMillis(long durationMillis) {
        MutableStateFlow durationState = ((MpvPlayerViewModel) this.delegate).durationState;
        // Only the first positive duration is stored: once durationState holds a value above zero,
        // later calls do nothing, and values of zero or below are always ignored.
        if (((Number) durationState.getValue()).longValue() <= 0 && durationMillis > 0) {
            v24.r(durationMillis, durationState, null);
        }
    }

    @Override
    public final void setEnabledState(boolean enabled) {
        // The flag is written to idleState, not to a separate enabled flag.
        MutableStateFlow idleState = ((MpvPlayerViewModel) this.delegate).idleState;
        Boolean valueOf = Boolean.valueOf(enabled);
        idleState.getClass();
        idleState.setValue(valueOf);
    }

    @Override
    public final void seekTo(long position) {
        MpvPlayerViewModel viewModel = (MpvPlayerViewModel) this.delegate;
        MutableStateFlow idleState = viewModel.idleState;
        MutableStateFlow positionState = viewModel.positionState;
        ProgressTracker2 positionTicker = viewModel.positionTicker;
        // With the position ticker disabled, the raw position is stored as given, negative values
        // included.
        if (((Boolean) positionTicker.enabled.getValue()).booleanValue()) {
            long longValue = ((Number) positionTicker.offset.getValue()).longValue();
            if (position < 0) {
                position = 0;
            }
            // Example: offset 2000 and position -50 give a clamped position of 0 and a target of
            // 2000. With a duration of 0, the duration is raised to 1, coerceIn yields 1, and
            // adjust(1) produces the stored position.
            long target = position + longValue;
            long duration = ((Number) viewModel.durationState.getValue()).longValue();
            // The duration floor of 1 keeps the coerceIn range from 0 to duration non-empty before
            // any duration is known.
            if (duration < 1) {
                duration = 1;
            }
            position = positionTicker.adjust(RangesKt.coerceIn(target, 0L, duration));
        }
        Long valueOf = Long.valueOf(position);
        positionState.getClass();
        positionState.setValue(valueOf);
        // Any seek also leaves the idle state, so a seek always ends with idleState false.
        if (((Boolean) idleState.getValue()).booleanValue()) {
            Boolean bool = Boolean.FALSE;
            idleState.getClass();
            idleState.setValue(bool);
        }
    }

    @Override
    public final void setPaused(boolean playing) {
        MutableStateFlow pausedState = ((MpvPlayerViewModel) this.delegate).pausedState;
        // The parameter is inverted: passing true (playing) stores false in pausedState.
        Boolean valueOf = Boolean.valueOf(!playing);
        pausedState.getClass();
        pausedState.setValue(valueOf);
    }

    @Override
    public final Object w(uq8 scope, Float initial, Float target, Function1 onFrame, gy9 continuation) {
        float floatValue = initial.floatValue();
        float floatValue2 = target.floatValue();
        // The animation state runs from 0 toward the target. The start value passed to yd9.B takes
        // its size from initial and its sign from target, e.g. initial -3 and target 5 give 3.
        rn animationState = jpb.a(0.0f, floatValue2, 28);
        float abs = Math.abs(floatValue);
        Object result = yd9.B(scope, Math.signum(floatValue2) * abs, floatValue, animationState, (v1a) this.delegate, onFrame, continuation);
        // A suspended marker is passed back unchanged so the coroutine machinery can resume later.
        // Only a finished result is cast to nn.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return (nn) result;
    }

    public static void handleRequest(ProviderAdapter providerAdapter, q2c response, ioa fetchRequest, kzb responseCallback) {
        // When response.a is false and G is empty, the account lookup is chained through
        // fetchAccountInfo using the token fields from the response. Otherwise fetchRequest is
        // completed at once with a failure status.
        if (!response.a && TextUtils.isEmpty(response.G)) {
            providerAdapter.fetchAccountInfo(new j1c(response.c, response.b, Long.valueOf(response.d)), response.B, response.f, response.C, response.a(), fetchRequest, responseCallback);
            return;
        }
        z9c userInfo = response.a();
        String firstValue = response.e;
        String secondValue = response.I;
        // response.a takes priority: it yields a fixed status code, and only otherwise is the
        // status derived from the G text by vy4.v.
        Status status = response.a ? new Status(17012, null, null, null) : vy4.v(response.G);
        fetchRequest.j(new xca(status, userInfo, firstValue, secondValue, 8));
    }

    public final void accept(Object obj, Object obj2) {
        try {
            TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
            mpb service = (orb) ((rqb) obj).m();
            qqb request = (qqb) this.delegate;
            Parcel parcel = Parcel.obtain();
            // The parcel layout is the interface token, then the int 1, then the request body. The
            // service reads the fields in this order.
            parcel.writeInterfaceToken(service.c);
            int flagValue = zqb.a;
            int unusedBits = 7 | 1;
            parcel.writeInt(1);
            request.writeToParcel(parcel, 0);
            try {
                // Flag 1 is IBinder.FLAG_ONEWAY, so the call does not wait for a reply and no
                // reply parcel is passed. The finally block returns the parcel to the pool even if
                // transact throws.
                service.b.transact(1, parcel, null, 1);
            } finally {
                parcel.recycle();
            }
            // The task completes only after transact returns. Any throwable, including checked
            // ones, is rethrown unchanged through sneakyThrow rather than set on the task.
            taskCompletionSource.setResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void A(aib startUpConfig, PaywallWebViewStartUp$requestStartUp$1 callback) {
        ((WebViewProviderFactoryBoundaryInterface) this.delegate).startUpWebView(new ow6(startUpConfig, 1), new yhb(callback, 0), new yhb(callback, 1));
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView view) {
        // The raw object returned by the factory is passed through ze0.x with the boundary
        // interface class before being returned. getProfileStore and getStatics follow the same
        // pattern.
        return (WebViewProviderBoundaryInterface) ze0.x(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).createWebView(view));
    }

    @Override
    public final long d(wn anim1, wn anim2, wn anim3) {
        // The four animation methods d, f, n and p forward their arguments unchanged to the xca
        // delegate.
        return ((xca) this.delegate).d(anim1, anim2, anim3);
    }

    @Override
    public final wn f(long time, wn anim2, wn anim3, wn anim4) {
        return ((xca) this.delegate).f(time, anim2, anim3, anim4);
    }

    @Override
    public final wn n(wn anim1, wn anim2, wn anim3) {
        return ((xca) this.delegate).n(anim1, anim2, anim3);
    }

    @Override
    public final wn p(long time, wn anim2, wn anim3, wn anim4) {
        return ((xca) this.delegate).p(time, anim2, anim3, anim4);
    }

    @Override
    public final ProfileStoreBoundaryInterface getProfileStore() {
        return (ProfileStoreBoundaryInterface) ze0.x(ProfileStoreBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getProfileStore());
    }

    @Override
    public final void u(aib startUpConfig, e5b callback) {
        ((WebViewProviderFactoryBoundaryInterface) this.delegate).startUpWebView(new ye0(new c54(startUpConfig, 27)), new ye0(new uu4(new e5b(callback, 5))));
    }

    @Override
    public final Object o(vl1 value) {
        return ((Function1) this.delegate).invoke(value);
    }

    @Override
    public final px2[] h() {
        // Each extractor from the media factory is wrapped in v60, and the returned array keeps
        // the same length and order. A null entry stops the loop with a NullPointerException from
        // requireNonNull.
        px2[] sources = ((DefaultExtractorsFactory) this.delegate).createExtractors();
        sources.getClass();
        ArrayList wrapped = new ArrayList<>(sources.length);
        for (px2 source : sources) {
            wrapped.add(new v60(Objects.requireNonNull(source)));
        }
        return (px2[]) wrapped.toArray(new px2[0]);
    }

    @Override
    public final void onComplete(Task task) {
        i9c manager = (i9c) this.delegate;
        boolean mediaTransfer = manager.f;
        boolean switcherEnabled = false;
        yr4 logger = i9c.m;
        // The two switcher flags change only when the task succeeded and the bundle contains the
        // key. Otherwise manager.j and manager.k keep their earlier values and are still used
        // below.
        if (task.isSuccessful()) {
            Bundle bundle = (Bundle) task.getResult();
            if (bundle != null && bundle.containsKey("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED")) {
                boolean outputSwitcherFlag = bundle.getBoolean("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED");
                manager.j = outputSwitcherFlag;
                logger.a("The module-to-client output switcher flag value is %b", Boolean.valueOf(outputSwitcherFlag));
            }
            if (bundle != null && bundle.containsKey("com.google.android.gms.cast.FLAG_SHOW_SYSTEM_OUTPUT_SWITCHER_ON_CAST_ICON_CLICK")) {
                boolean systemSwitcherFlag = bundle.getBoolean("com.google.android.gms.cast.FLAG_SHOW_SYSTEM_OUTPUT_SWITCHER_ON_CAST_ICON_CLICK");
                manager.k = systemSwitcherFlag;
                logger.a("The module-to-client show system output switcher on cast icon click flag value is %b", Boolean.valueOf(systemSwitcherFlag));
            }
        }
        boolean outputSwitcherEnabled = manager.j;
        boolean showSystemSwitcher = manager.k;
        // Without manager.b or options, nothing is applied to the router, nothing is logged and no
        // event is recorded.
        if (manager.b == null) {
            return;
        }
        un0 options = manager.c;
        if (options == null) {
            return;
        }
        boolean transferToLocal = options.F;
        boolean inAppSwitcher = showSystemSwitcher && options.E;
        boolean sessionTransfer = outputSwitcherEnabled && options.H;
        d45 paramsBuilder = new d45();
        // Below API 30, field a stays false and b, c and d keep their defaults. From API 30 on, a
        // is overwritten with sessionTransfer, e.g. API 29 always gives false while API 33 with
        // sessionTransfer true gives true.
        int i = Build.VERSION.SDK_INT;
        paramsBuilder.a = i >= 30;
        if (i >= 30) {
            paramsBuilder.a = sessionTransfer;
        }
        if (i >= 30) {
            paramsBuilder.c = transferToLocal;
        }
        if (i >= 30) {
            paramsBuilder.b = inAppSwitcher;
        }
        boolean routeOption = options.M;
        if (i >= 30) {
            paramsBuilder.d = routeOption;
        }
        e45 params = new e45(paramsBuilder);
        b45.b();
        hk3 router = b45.c();
        e45 previousParams = router.u;
        ek3 handler = router.a;
        // The new params are installed before the h() branch, so both branches and the final 769
        // message see them. The old value is kept for the change check on c.
        router.u = params;
        if (router.h()) {
            // The provider is created lazily, only the first time h() holds while none exists.
            // Later calls reuse it and only update K.
            if (router.r == null) {
                u25 provider = new u25(router.g, new bk3(router));
                router.r = provider;
                router.a(provider, true);
                router.l();
            }
            boolean providerFlag = params.d;
            u25 activeProvider = router.r;
            activeProvider.K = providerFlag;
            activeProvider.j();
            ro4 callbacks = router.c;
            callbacks.a = providerFlag;
            ((Handler) callbacks.e).post((c3) callbacks.i);
            // A null previous params counts as c = false. Message 2 is queued only when c actually
            // changed and only once while f is still false.
            if ((previousParams != null && previousParams.c) != params.c) {
                r35 routeProvider = router.r;
                routeProvider.e = router.A;
                if (!routeProvider.f) {
                    routeProvider.f = true;
                    routeProvider.c.sendEmptyMessage(2);
                }
            }
        } else {
            // When h() is false, any existing provider is detached, its record is removed and
            // announced with message 514, and router.r is cleared. This lets a later call create a
            // fresh provider.
            r35 routeProvider = router.r;
            if (routeProvider != null) {
                z35 providerRecord = router.d(routeProvider);
                if (providerRecord != null) {
                    b45.b();
                    routeProvider.d = null;
                    routeProvider.g(null);
                    router.n(providerRecord, null);
                    handler.b(514, providerRecord);
                    router.l.remove(providerRecord);
                }
                router.r = null;
                ro4 callbacks = router.c;
                ((Handler) callbacks.e).post((c3) callbacks.i);
            }
        }
        handler.b(769, params);
        logger.c("media transfer = %b, session transfer = %b, transfer to local = %b, in-app output switcher = %b", Boolean.valueOf(mediaTransfer), Boolean.valueOf(sessionTransfer), Boolean.valueOf(transferToLocal), Boolean.valueOf(inAppSwitcher));
        oac switcherState = manager.e;
        if (switcherState != null) {
            // The switcher state is enabled only when media transfer and session transfer are both
            // true. The same condition decides the recorded event below.
            if (mediaTransfer && sessionTransfer) {
                switcherEnabled = true;
            }
            switcherState.e = switcherEnabled;
        }
        if (mediaTransfer && sessionTransfer) {
            d3d.a(s0d.CAST_OUTPUT_SWITCHER_ENABLED);
        }
        if (transferToLocal) {
            d3d.a(s0d.CAST_TRANSFER_TO_LOCAL_ENABLED);
        }
    }

    @Override
    public final void onError(PurchasesError error) {
        error.getClass();
        PurchasesErrorCode code = error.getCode();
        error.getMessage();
        Objects.toString(code);
        ((PremiumManager) this.delegate).result.error("logIn", error.getCode().name(), error.getMessage(), error.getUnderlyingErrorMessage());
    }

    @Override
    public final void onReceived(CustomerInfo customerInfo, boolean created) {
        customerInfo.getClass();
        ((PremiumManager) this.delegate).handleCustomerInfo(customerInfo);
    }

    @Override
    public final void onSuccess(Object obj) {
        Void unusedResult = (Void) obj;
        yr4 logger = eo0.m;
        ((q6a) this.delegate).f(new Status(0, null, null, null));
    }

    public final void writeMessageField(int fieldNumber, Object obj, azb schema) throws IOException {
        pwb writer = (pwb) this.delegate;
        xvb message = (xvb) obj;
        // The field header uses type 2, and the encoded size from message.b(schema) is written
        // before the body. The schema then writes the body back through this adapter, so nested
        // messages reuse this method.
        writer.d(fieldNumber, 2);
        writer.r(message.b(schema));
        schema.c(message, this);
    }

    @Override
    public final String[] t() {
        return ((WebViewProviderFactoryBoundaryInterface) this.delegate).getSupportedFeatures();
    }

    @Override
    public final View C(int i) {
        return ((n68) this.delegate).t(i);
    }

    @Override
    public final int k() {
        return ((n68) this.delegate).A();
    }

    @Override
    public final int y() {
        n68 layoutManager = (n68) this.delegate;
        // Returns the delegate's n minus its x() value.
        return layoutManager.n - layoutManager.x();
    }

    @Override
    public final int g(View view) {
        o68 layoutParams = (o68) view.getLayoutParams();
        // Returns the top edge outside both the item decoration inset and the top margin. Example:
        // top 100, inset 4 and margin 8 give 88.
        return view.getTop() - layoutParams.b.top - layoutParams.topMargin;
    }

    @Override
    public final void l(int code, Object data) {
        if (code != 6) {
            int unusedMask = 3 ^ 7;
            if (code == 7 || code == 8) {
                Throwable failure = (Throwable) data;
            }
        } else {
            Throwable failure = (Throwable) data;
        }
        ((ProfileInstallReceiver) this.delegate).setResultCode(code);
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) ze0.x(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.delegate).getStatics());
    }

    @Override
    public final int F(View view) {
        o68 layoutParams = (o68) view.getLayoutParams();
        // Mirror of g: the bottom edge plus the decoration inset and the bottom margin, e.g.
        // bottom 300, inset 4 and margin 8 give 312.
        return view.getBottom() + layoutParams.b.bottom + layoutParams.bottomMargin;
    }

    @Override
    public final SparseArray q() {
        // A new empty array is returned on every call, so callers never share state through it.
        return new SparseArray<>();
    }

    @Override
    public final boolean a() {
        return false;
    }

    @Override
    public final boolean G() {
        return true;
    }

    @Override
    public final boolean m(y55 menu, MenuItem item) {
        return false;
    }

    @Override
    public final void x(y55 menu) {
        lsa actionBar = (lsa) this.delegate;
        // If the nested o() check is true, the panel is closed. Otherwise the menu is opened only
        // if the callback agrees to prepare it.
        boolean showing = actionBar.a.a.o();
        Window.Callback callback = actionBar.b;
        if (showing) {
            callback.onPanelClosed(108, menu);
        } else if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu);
        }
    }

    public ProviderAdapter(Object obj) {
        this.delegate = obj;
    }

    public ProviderAdapter(int i) {
        // Argument 4 selects hk7 on API 28 and above and ur4 below. Any other value gives e22,
        // which is the type H's fallback path requires.
        if (i != 4) {
            this.delegate = new e22(0);
        } else if (Build.VERSION.SDK_INT >= 28) {
            this.delegate = new hk7();
        } else {
            this.delegate = new ur4(5);
        }
    }

    public ProviderAdapter(Density density) {
        this.delegate = new b63(p1a.a, density);
    }

    public final Object convertValue(s6b value) {
        // Each case maps one value-type index from b7b.t to a Java object. Indexes without a case,
        // such as 1, 9, 11, 12 and 14, fall to the default and are reported as unknown.
        switch (b7b.t(value)) {
            case 0:
                return null;
            case 2:
                return value.u();
            case 3:
            case 4:
                // J() decides whether the number is read with B() or x().
                if (value.J()) {
                    return value.B();
                }
                return value.x();
            case 5: {
                foa timestamp = value.F();
                long longPart = timestamp.v();
                int intPart = timestamp.u();
                return new goa(intPart, longPart);
            }
            case 6: {
                // The behavior code comes from bl1.E(1). Code 1 converts the value's own
                // timestamp, code 2 converts the previous value if one exists, and any other code
                // yields null.
                int behavior = bl1.E(1);
                if (behavior != 1) {
                    if (behavior != 2) {
                        return null;
                    }
                    s6b previous = ky4.i(value);
                    if (previous == null) {
                        return null;
                    }
                    return convertValue(previous);
                }
                foa timestamp = ky4.h(value);
                long longPart = timestamp.v();
                int intPart = timestamp.u();
                return new goa(intPart, longPart);
            }
            case 7:
                return value.E();
            case 8: {
                bj0 bytes = value.v();
                lu4.h(bytes, "Provided ByteString must not be null.");
                return new dd0(bytes);
            }
            case 10: {
                FirebaseFirestore firestore = (FirebaseFirestore) this.delegate;
                m90 resourcePath = kg8.p(value.D());
                // The name must have more than three segments, shaped like
                // projects/p/databases/d/..., giving project p and database d. Names with three
                // segments or fewer, or with other keywords, are rejected by ke1.J.
                ke1.J(resourcePath.a.size() > 3 && resourcePath.m(0).equals("projects") && resourcePath.m(2).equals("databases"), "Tried to parse an invalid resource name: %s", resourcePath);
                String projectId = resourcePath.m(1);
                String databaseId = resourcePath.m(3);
                dw1 databaseRef = new dw1(projectId, databaseId);
                s92 key = s92.c(value.D());
                dw1 currentDatabase = firestore.c;
                // A reference to another database is only logged. The returned reference is still
                // bound to the current firestore instance.
                if (!databaseRef.equals(currentDatabase)) {
                    pzc.O(2, "DocumentSnapshot", "Document %s contains a document reference within a different database (%s/%s) which is not supported. It will be treated as a reference in the current database (%s/%s) instead.", key.a, projectId, databaseId, currentDatabase.a, currentDatabase.b);
                }
                return new aa2(key, firestore);
            }
            case 13:
                return new ui3(value.A().u(), value.A().v());
            case 15: {
                eu array = value.t();
                ArrayList arrayList = new ArrayList<>(array.x());
                // Elements are converted recursively, so nested arrays and maps become lists and
                // HashMaps.
                for (s6b element : (List<s6b>) array.a()) {
                    arrayList.add(convertValue(element));
                }
                return arrayList;
            }
            case 16: {
                // The vector is read from the map entry "value" as an array whose elements are all
                // read with x() into a double array of the same length.
                List elements = ((s6b) value.C().v().get("value")).t().a();
                double[] dArr = new double[elements.size()];
                for (int i = 0; i < elements.size(); i++) {
                    dArr[i] = ((s6b) elements.get(i)).x();
                }
                return new o7b(dArr);
            }
            case 17:
                return convertMap(value.C().v());
            default:
                // ke1.x reports the unknown type; the following throw null ends the method so no
                // value is returned on this path.
                ke1.x("Unknown value type: ".concat(d5b.E(value.G())));
                throw null;
        }
    }

    public final HashMap convertMap(Map map) {
        // A fresh HashMap is built on every call. Keys must be Strings or the cast fails, and each
        // value is converted recursively through convertValue.
        HashMap hashMap = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            hashMap.put((String) entry.getKey(), convertValue((s6b) entry.getValue()));
        }
        return hashMap;
    }

    @Override
    public final yxa H(int type, vt2 info) {
        // Only type 27 is parsed here; every other type is handed to the e22 delegate.
        if (type == 27) {
            ne7 data = new ne7((byte[]) info.e);
            // If no descriptor with tag 134 appears, the default format list bm2.a is used. If
            // several appear, the last one wins because each replaces formats.
            List formats = bm2.a;
            while (data.a() > 0) {
                int tag = data.z();
                // The length is read first and only then is position b added, so end points just
                // past this descriptor's payload.
                int end = data.z() + data.b;
                if (tag == 134) {
                    ArrayList arrayList = new ArrayList();
                    formats = arrayList;
                    // Only the low five bits give the entry count, so a count value of 0x23 yields
                    // 3 entries.
                    int count = data.z() & 31;
                    for (int i = 0; i < count; i++) {
                        String language = data.x(3, StandardCharsets.UTF_8);
                        int flags = data.z();
                        // With bit 128 set, the entry is CEA-708 and the channel is the low six
                        // bits, e.g. flags 0x85 give channel 5. Without it, the entry is CEA-608
                        // on channel 1.
                        boolean isCea708 = (flags & 128) != 0;
                        int channel = isCea708 ? flags & 63 : 1;
                        String mimeType = isCea708 ? "application/cea-708" : "application/cea-608";
                        int extraFlags = data.z();
                        data.N(1);
                        List initializationData;
                        if (isCea708) {
                            byte[] emptyBytes = c41.a;
                            // CEA-708 entries carry one byte of initialization data: 1 when bit 64
                            // of the extra flags is set, otherwise 0.
                            initializationData = Collections.singletonList(new byte[]{(byte) ((extraFlags & 64) != 0 ? 1 : 0)});
                        } else {
                            initializationData = null;
                        }
                        lc3 formatBuilder = new lc3();
                        formatBuilder.o = q85.p(mimeType);
                        formatBuilder.d = language;
                        formatBuilder.O = channel;
                        formatBuilder.r = initializationData;
                        arrayList.add(new mc3(formatBuilder));
                    }
                }
                // Jumping to end skips unknown tags and any trailing bytes of a parsed descriptor,
                // so the next tag is read at the right place.
                data.M(end);
            }
            return new th7(new nb7(new qt8(0, formats)));
        }
        return ((e22) this.delegate).H(type, info);
    }

    @Override
    public final SQLiteConnection s(String name) {
        name.getClass();
        hda driver = (hda) this.delegate;
        String databaseName = driver.getDatabaseName();
        // A driver without a database name accepts only ":memory:".
        if (databaseName == null) {
            if (!name.equals(":memory:")) {
                nwa.l(v24.h("This driver is configured to open an in-memory database but a file-based named '", name, "' was requested."));
                return null;
            }
        } else if (!databaseName.equals(name) && !StringsKt.substringAfterLast(databaseName, '/', databaseName).equals(StringsKt.substringAfterLast(name, '/', name))) {
            g68.n("This driver is configured to open a database named '", driver.getDatabaseName(), "' but '", name, "' was requested.");
            return null;
        }
        // Every accepted request gets a new eda wrapper around the driver's y() result.
        return new eda(driver.y());
    }

    public final void requestToken(String token, kzb responseCallback) {
        kt4.o(token);
        j1c tokenInfo = j1c.j(token);
        // When zzg() holds on the parsed token, it goes straight to the callback and the /token
        // endpoint is not called.
        if (tokenInfo.zzg()) {
            responseCallback.e(tokenInfo);
            return;
        }
        String refreshValue = tokenInfo.a;
        ta3 tokenRequest = new ta3(refreshValue, 9);
        d23 api = (d23) this.delegate;
        fa7 callback = new fa7(this, responseCallback, 24);
        // Token refresh uses client d, while the sign-in and account-info requests below use
        // client b.
        e4 client = (nyb) api.d;
        zr4.x(client.r("/token", api.a), tokenRequest, callback, new j1c(), (h51) client.b);
    }

    public final void signInWithEmailLink(l0c request, ioa fetchRequest) {
        d23 api = (d23) this.delegate;
        // The reply is routed through a zub callback that holds this adapter and fetchRequest.
        zub callback = new zub(this, fetchRequest, 2);
        e4 client = (nyb) api.b;
        zr4.x(client.r("/emailLinkSignin", api.a), request, callback, new o0c(), (h51) client.b);
    }

    public final void fetchAccountInfo(j1c tokenInfo, String primaryValue, String secondaryValue, Boolean flag, z9c userInfo, ioa fetchRequest, kzb responseCallback) {
        // Only the b field of the token info is sent, and it must pass the kt4.o check. The
        // callback keeps all the other arguments so the reply can be combined with them.
        String accessValue = tokenInfo.b;
        lp3 accountRequest = new lp3(9);
        kt4.o(accessValue);
        accountRequest.b = accessValue;
        d23 api = (d23) this.delegate;
        z81 callback = new z81(this, responseCallback, secondaryValue, primaryValue, flag, userInfo, fetchRequest, tokenInfo);
        e4 client = (nyb) api.b;
        zr4.x(client.r("/getAccountInfo", api.a), accountRequest, callback, new x0c(), (h51) client.b);
    }

    public final void removeItemAt(int i) {
        RecyclerView recyclerView = (RecyclerView) this.delegate;
        View childAt = recyclerView.getChildAt(i);
        // The child is detached through RecyclerView.F and its animation is cleared before
        // removal. removeViewAt still runs when no child exists at that index.
        if (childAt != null) {
            RecyclerView.F(childAt);
            h68 itemAnimator = recyclerView.G;
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(i);
    }

    public final Object runAndWatch(kotlinx.coroutines.channels.Channel scope, Function0 block) {
        // A null delegate means the manager was disposed, which ct7.b reports.
        if ((o90) this.delegate == null) {
            ct7.b("Called runAndWatch on a manager that has been disposed of");
        }
        o90 manager = (o90) this.delegate;
        if (manager instanceof hu9) {
            hu9 singleManager = (hu9) manager;
            nv8 channel = singleManager.f;
            // A single-channel manager is promoted to a multi-channel one when a different scope
            // arrives. Each existing subscription is copied, tagged with the current channel, and
            // the new manager becomes the delegate.
            if (channel != null && !channel.equals(scope)) {
                xn6 multiManager = new xn6();
                nv8 currentChannel = singleManager.f;
                if (currentChannel == null) {
                    ct7.b("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
                }
                lp6 subscriptions = singleManager.d;
                ArrayList entries = multiManager.c;
                // A null subscription set means the manager holds exactly one subscription, in
                // field b.
                if (subscriptions == null) {
                    Object subscription = singleManager.b;
                    subscription.getClass();
                    entries.add(new un6(subscription, currentChannel));
                } else {
                    Object[] elements = subscriptions.b;
                    long[] metadata = subscriptions.a;
                    // Each long holds eight one-byte slot markers, and a marker below 128 marks a
                    // filled slot. The element index is group times 8 plus slot, e.g. group 1 slot
                    // 2 is element 10.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // Scan only groups that contain at least one occupied slot
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // The result is 8 for every group before lastGroup and 7 for the
                                // last one, whose final byte is not a slot. The loop then stops
                                // after that group.
                                int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        Object element = elements[(group << 3) + slot];
                                        entries.add(new un6(element, currentChannel));
                                    }
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                multiManager.o0();
                singleManager.p0();
                this.delegate = multiManager;
            }
        }
        o90 activeManager = (o90) this.delegate;
        activeManager.getClass();
        // The read observer for this scope is installed on the snapshot, so reads made by the
        // block are recorded for it.
        Function1 readObserver = activeManager.D0(scope);
        my9 snapshot = sy9.h().u(readObserver);
        activeManager.n0(scope);
        Object result;
        try {
            // The inner finally restores the previous snapshot and the outer finally calls c() on
            // the snapshot, both even when the block throws. In that case o0() is not reached.
            my9 previous = snapshot.j();
            try {
                result = block.invoke();
            } finally {
                my9.q(previous);
            }
        } finally {
            snapshot.c();
        }
        activeManager.o0();
        return result;
    }

    public ProviderAdapter() {
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type parameter is inferred at the call site, so the cast has no effect at runtime
        // and the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
