/*
 * Holds an account's mac and phone strings, which Gson fills from the JSON keys "mac" and "phone",
 * with value equality and a text form.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class AccountInfo {
    @SerializedName("mac")
    private final String mac = null;

    @SerializedName("phone")
    private final String phone = null;

    public final String getPhone() {
        return this.phone;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountInfo)) {
            return false;
        }
        AccountInfo accountInfo = (AccountInfo) obj;
        if (!Intrinsics.areEqual(this.mac, accountInfo.mac)) {
            return false;
        }
        return Intrinsics.areEqual(this.phone, accountInfo.phone);
    }

    @Override
    public int hashCode() {
        // Uses the 31 multiplier: mac's hash times 31 plus phone's hash, with null counting as 0.
        int hashCode = (this.mac == null ? 0 : this.mac.hashCode()) * 31;
        String phone = this.phone;
        return hashCode + (phone != null ? phone.hashCode() : 0);
    }

    public String toString() {
        return StringConcat.join("AccountInfoJs(mac=", this.mac, ", phone=", this.phone, ")");
    }
}
