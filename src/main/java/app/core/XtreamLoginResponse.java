/*
 * Gson model for an Xtream login reply with two required parts, user info and server info,
 * compared and hashed by value.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class XtreamLoginResponse {
    public static final int $stable = 8;
    @SerializedName("server_info")
    private final AccountSourceInfo serverInfo;
    @SerializedName("user_info")
    private final XtreamUserInfo userInfo;

    public XtreamLoginResponse(XtreamUserInfo xtreamUserInfo, AccountSourceInfo accountSourceInfo) {
        // getClass throws NullPointerException on a null argument, so both fields are non-null
        // once the constructor returns.
        xtreamUserInfo.getClass();
        accountSourceInfo.getClass();
        this.userInfo = xtreamUserInfo;
        this.serverInfo = accountSourceInfo;
    }

    public final AccountSourceInfo getServerInfo() {
        return this.serverInfo;
    }

    public final XtreamUserInfo getUserInfo() {
        return this.userInfo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof XtreamLoginResponse)) {
            return false;
        }
        XtreamLoginResponse xtreamLoginResponse = (XtreamLoginResponse) obj;
        // userInfo is compared first, and serverInfo is checked only if userInfo matches.
        return Intrinsics.areEqual(this.userInfo, xtreamLoginResponse.userInfo) && Intrinsics.areEqual(this.serverInfo, xtreamLoginResponse.serverInfo);
    }

    public final int hashCode() {
        // The order of the fields matters. If userInfo hashes to 2 and serverInfo to 5, the result
        // is 5 + 62 = 67; swapping the values gives 2 + 155 = 157.
        return this.serverInfo.hashCode() + (this.userInfo.hashCode() * 31);
    }

    public final String toString() {
        XtreamUserInfo xtreamUserInfo = this.userInfo;
        AccountSourceInfo accountSourceInfo = this.serverInfo;
        return "XtreamLoginResponse(userInfo=" + xtreamUserInfo + ", serverInfo=" + accountSourceInfo + ")";
    }
}
