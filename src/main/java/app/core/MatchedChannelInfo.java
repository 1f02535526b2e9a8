/*
 * Pairs a channel from an external source, with id, name and an optional icon URL, with a local
 * channel's EPG id and name. The constructor rejects null for every field except the icon URL, and
 * equals, hashCode and toString each cover all five fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class MatchedChannelInfo {
    public final String externalIconUrl;
    public final String externalId;
    public final String externalName;
    public final String localChannelName;
    public final String localEpgChannelId;

    public MatchedChannelInfo(String str, String str2, String str3, String str4, String str5) {
        // Each getClass call throws NullPointerException on a null argument; str3, the icon URL,
        // is the only field left unchecked.
        str.getClass();
        str2.getClass();
        str4.getClass();
        str5.getClass();
        // The fourth and fifth parameters become localEpgChannelId and localChannelName, in that
        // order.
        this.externalId = str;
        this.externalName = str2;
        this.externalIconUrl = str3;
        this.localEpgChannelId = str4;
        this.localChannelName = str5;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchedChannelInfo)) {
            return false;
        }
        MatchedChannelInfo matchedChannelInfo = (MatchedChannelInfo) obj;
        return Intrinsics.areEqual(this.externalId, matchedChannelInfo.externalId) && Intrinsics.areEqual(this.externalName, matchedChannelInfo.externalName) && Intrinsics.areEqual(this.externalIconUrl, matchedChannelInfo.externalIconUrl) && Intrinsics.areEqual(this.localEpgChannelId, matchedChannelInfo.localEpgChannelId) && Intrinsics.areEqual(this.localChannelName, matchedChannelInfo.localChannelName);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hash = HashUtils.combine(this.externalId.hashCode() * 31, 31, this.externalName);
        String str = this.externalIconUrl;
        // Only the icon URL is null-guarded. localEpgChannelId is folded in through combine, and
        // localChannelName's hash is added last without a multiplier.
        return this.localChannelName.hashCode() + HashUtils.combine((hash + (str == null ? 0 : str.hashCode())) * 31, 31, this.localEpgChannelId);
    }

    public final String toString() {
        StringBuilder builder = StringBuilderUtils.concat("MatchedChannelInfo(externalId=", this.externalId, ", externalName=", this.externalName, ", externalIconUrl=");
        // Appends the icon URL and the EPG id with their labels, and finish adds the local name
        // and the closing parenthesis.
        StringBuilderUtils.appendPair(builder, this.externalIconUrl, ", localEpgChannelId=", this.localEpgChannelId, ", localChannelName=");
        return ComposeStrings.finish(builder, this.localChannelName, ")");
    }
}
