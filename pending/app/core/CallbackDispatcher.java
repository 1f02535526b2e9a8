/*
 * Routes one asynchronous response to a shared callback; kind, fixed at construction, decides how
 * the response is cast and read. In e, kinds 0, 2 and the default first check a string field. If
 * it is non-empty, callback.f receives a tra built from the response. Otherwise, as kinds 1 and 3
 * always do, the response is turned into a follow-up request for owner, and this dispatcher is
 * passed along so the next response comes back here under the same kind. zza sends any failure
 * message through vy4.v to callback.a.
 */
package app.core;

import android.text.TextUtils;

import app.core.b2c;
import app.core.ioa;
import app.core.j1c;
import app.core.kzb;
import app.core.o0c;
import app.core.q2c;
import app.core.r2c;
import app.core.s2c;
import app.core.tra;
import app.core.tyb;
import app.core.vy4;
import app.core.yl6;

public final class CallbackDispatcher implements kzb {
    /**
     * Values 0 to 3 select their own branches; any other value takes the default branch, which
     * expects a q2c, and a response of the wrong type throws ClassCastException.
     */
    public final int kind;
    public final ioa callback;
    public final yl6 owner;

    public CallbackDispatcher(yl6 owner, ioa callback, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.owner = owner;
    }

    @Override
    public final void e(tyb response) {
        switch (kind) {
            case 0: {
                r2c login = (r2c) response;
                // TextUtils.isEmpty is true for null as well as "", so a missing e also takes the
                // request path.
                if (!TextUtils.isEmpty(login.e)) {
                    callback.f(new tra(login.e, login.d, null));
                    return;
                } else {
                    j1c request = new j1c(login.b, login.a, Long.valueOf(login.c));
                    // Kind 0 passes FALSE and kind 1 passes TRUE; kinds 2 and 3 copy the Boolean
                    // from the response, which may be null.
                    Boolean flag = Boolean.FALSE;
                    owner.Q(request, null, null, flag, null, callback, this);
                    return;
                }
            }
            case 1: {
                b2c deviceLogin = (b2c) response;
                j1c request = new j1c(deviceLogin.b, deviceLogin.a, Long.valueOf(deviceLogin.c));
                Boolean flag = Boolean.TRUE;
                owner.Q(request, null, null, flag, null, callback, this);
                return;
            }
            case 2: {
                o0c accountInfo = (o0c) response;
                if (!TextUtils.isEmpty(accountInfo.f)) {
                    callback.f(new tra(accountInfo.f, accountInfo.e, null));
                    return;
                } else {
                    j1c request = new j1c(accountInfo.b, accountInfo.a, Long.valueOf(accountInfo.d));
                    Boolean flag = accountInfo.c;
                    owner.Q(request, null, null, flag, null, callback, this);
                    return;
                }
            }
            case 3: {
                s2c rememberedLogin = (s2c) response;
                j1c request = new j1c(rememberedLogin.b, rememberedLogin.a, Long.valueOf(rememberedLogin.c));
                Boolean flag = rememberedLogin.d;
                owner.Q(request, null, null, flag, null, callback, this);
                return;
            }
            default: {
                q2c userInfo = (q2c) response;
                if (!TextUtils.isEmpty(userInfo.K)) {
                    callback.f(new tra(userInfo.K, userInfo.J, userInfo.a()));
                    return;
                } else {
                    yl6.O(owner, userInfo, callback, this);
                    return;
                }
            }
        }
    }

    @Override
    public final void zza(String message) {
        int kind = this.kind;
        ioa callback = this.callback;
        switch (kind) {
            case 0:
                callback.a(vy4.v(message));
                return;
            case 1:
                callback.a(vy4.v(message));
                return;
            case 2:
                callback.a(vy4.v(message));
                return;
            case 3:
                callback.a(vy4.v(message));
                return;
            default:
                callback.a(vy4.v(message));
                return;
        }
    }
}
