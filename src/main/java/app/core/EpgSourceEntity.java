/*
 * Holds one EPG source's settings and sync state as an immutable value, with equality, hash and
 * text form built from all fourteen fields in constructor order. The second constructor replaces
 * arguments with defaults chosen by a bit mask. copy builds a new instance in which only id, url,
 * filterMode and syncStatus can differ from the source. It takes the first three from its
 * arguments and sets syncStatus to "pending", unless mask bits keep the source's values.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EpgSourceEntity {
    public static final int $stable = 0;

    /**
     * Has no default in the mask constructor, and copy always takes it from the source.
     */
    private final long accountId;

    /**
     * Defaults to 0 in the mask constructor.
     */
    private final int epgOffsetMinutes;

    /**
     * Passed to the constructor's check with url and syncStatus; defaults to "ALL".
     */
    private final String filterMode;

    /**
     * Defaults to 0; copy takes the new value unless bit 1 keeps the source's.
     */
    private final long id;

    /**
     * Defaults to true, unlike useLogos and isProvider, which default to false.
     */
    private final boolean isEnabled;

    private final boolean isProvider;

    /**
     * May be null and is null by default; equals and hashCode handle null here.
     */
    private final String lastError;

    /**
     * Defaults to 0 in the mask constructor.
     */
    private final long lastSyncTimestamp;

    private final int matchedCount;

    /**
     * Defaults to "pending", the same value copy writes when bit 64 is clear.
     */
    private final String syncStatus;

    private final int totalSelected;

    /**
     * Has no default, since the mask constructor never tests bit 4, so it always comes from the
     * argument.
     */
    private final String url;

    private final boolean useLogos;

    /**
     * May be null and defaults to null; it contributes 0 to hashCode when null.
     */
    private final String xmltvChannelsJson;

    public EpgSourceEntity(long id, long accountId, String url, boolean isEnabled, String filterMode, long lastSyncTimestamp,
            String syncStatus, String lastError, int matchedCount, int totalSelected, String xmltvChannelsJson, int epgOffsetMinutes, boolean useLogos,
            boolean isProvider) {
        // Only url, filterMode and syncStatus go through this check; lastError and
        // xmltvChannelsJson may be null.
        HashUtils.requireNonNull(url, filterMode, syncStatus);
        this.id = id;
        this.accountId = accountId;
        this.url = url;
        this.isEnabled = isEnabled;
        this.filterMode = filterMode;
        this.lastSyncTimestamp = lastSyncTimestamp;
        this.syncStatus = syncStatus;
        this.lastError = lastError;
        this.matchedCount = matchedCount;
        this.totalSelected = totalSelected;
        this.xmltvChannelsJson = xmltvChannelsJson;
        this.epgOffsetMinutes = epgOffsetMinutes;
        this.useLogos = useLogos;
        this.isProvider = isProvider;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public EpgSourceEntity(long id, long accountId, String url, boolean isEnabled, String filterMode, long lastSyncTimestamp,
            String syncStatus, String lastError, int matchedCount, int totalSelected, String xmltvChannelsJson, int epgOffsetMinutes, boolean useLogos,
            boolean isProvider, int mask, DefaultConstructorMarker marker) {
        // Bits map to arguments: 1 id, 8 isEnabled, 0x10 filterMode, 0x20 lastSyncTimestamp, 0x40
        // syncStatus, 0x80 lastError, 0x100 matchedCount, 0x200 totalSelected, 0x400
        // xmltvChannelsJson, 0x800 epgOffsetMinutes, 0x1000 useLogos, 0x2000 isProvider. Bits 2
        // and 4 are not tested and marker is never read. For mask 0x60, lastSyncTimestamp becomes
        // 0 and syncStatus "pending", and the other arguments are kept.
        this((mask & 1) != 0 ? 0L : id, accountId, url, (mask & 8) != 0 ? true : isEnabled, (mask & 0x10) != 0 ? "ALL" : filterMode,
                (mask & 0x20) != 0 ? 0L : lastSyncTimestamp, (mask & 0x40) != 0 ? "pending" : syncStatus, (mask & 0x80) != 0 ? null : lastError,
                (mask & 0x100) != 0 ? 0 : matchedCount, (mask & 0x200) != 0 ? 0 : totalSelected, (mask & 0x400) != 0 ? null : xmltvChannelsJson,
                (mask & 0x800) != 0 ? 0 : epgOffsetMinutes, (mask & 0x1000) != 0 ? false : useLogos, (mask & 0x2000) != 0 ? false : isProvider);
    }

    // Each set bit in mask keeps the source's value instead of the given one.
    public static EpgSourceEntity copy(EpgSourceEntity source, long id, String url, String filterMode, int mask) {
        // Bits 1, 4 and 16 keep the source's id, url and filterMode, and bit 64 its syncStatus.
        // There is no status argument, so a clear bit 64 yields "pending". All other fields always
        // come from the source. Mask 85 (1+4+16+64) gives an instance equal to the source. Mask 0
        // takes the given id, url and filterMode and sets syncStatus to "pending".
        if ((mask & 1) != 0) {
            id = source.id;
        }
        long accountId = source.accountId;
        if ((mask & 4) != 0) {
            url = source.url;
        }
        boolean isEnabled = source.isEnabled;
        if ((mask & 16) != 0) {
            filterMode = source.filterMode;
        }
        return new EpgSourceEntity(id, accountId, url, isEnabled,
                filterMode,
                source.lastSyncTimestamp,
                (mask & 64) != 0 ? source.syncStatus : "pending",
                source.lastError,
                source.matchedCount,
                source.totalSelected,
                source.xmltvChannelsJson,
                source.epgOffsetMinutes,
                source.useLogos,
                source.isProvider);
    }

    public final long getAccountId() {
        return this.accountId;
    }

    public final int getEpgOffsetMinutes() {
        return this.epgOffsetMinutes;
    }

    public final String getFilterMode() {
        return this.filterMode;
    }

    public final long getId() {
        return this.id;
    }

    public final String getLastError() {
        return this.lastError;
    }

    public final long getLastSyncTimestamp() {
        return this.lastSyncTimestamp;
    }

    public final int getMatchedCount() {
        return this.matchedCount;
    }

    public final String getSyncStatus() {
        return this.syncStatus;
    }

    public final int getTotalSelected() {
        return this.totalSelected;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean getUseLogos() {
        return this.useLogos;
    }

    public final String getXmltvChannelsJson() {
        return this.xmltvChannelsJson;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public final boolean isProvider() {
        return this.isProvider;
    }

    /**
     * Compares every field in constructor order; Intrinsics.areEqual is null-safe, so nullable
     * strings match when both are null.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpgSourceEntity)) {
            return false;
        }
        EpgSourceEntity obj = (EpgSourceEntity) other;
        return this.id == obj.id
                && this.accountId == obj.accountId
                && Intrinsics.areEqual(this.url, obj.url)
                && this.isEnabled == obj.isEnabled
                && Intrinsics.areEqual(this.filterMode, obj.filterMode)
                && this.lastSyncTimestamp == obj.lastSyncTimestamp
                && Intrinsics.areEqual(this.syncStatus, obj.syncStatus)
                && Intrinsics.areEqual(this.lastError, obj.lastError)
                && this.matchedCount == obj.matchedCount
                && this.totalSelected == obj.totalSelected
                && Intrinsics.areEqual(this.xmltvChannelsJson, obj.xmltvChannelsJson)
                && this.epgOffsetMinutes == obj.epgOffsetMinutes
                && this.useLogos == obj.useLogos
                && this.isProvider == obj.isProvider;
    }

    /**
     * Folds the fields in equals order, starting from id's hash times 31 and feeding each step
     * into the next with factor 31. Null lastError or xmltvChannelsJson adds 0, and isProvider's
     * hash is added last without a further multiply.
     */
    public final int hashCode() {
        int accountHash = HashUtils.combine(Long.hashCode(this.id) * 31, this.accountId, 31);
        String url = this.url;
        int timestampHash = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(accountHash, 31, url), 31, this.isEnabled), 31, this.filterMode), this.lastSyncTimestamp, 31);
        String syncStatus = this.syncStatus;
        int statusHash = HashUtils.combine(timestampHash, 31, syncStatus);
        String lastError = this.lastError;
        int countHash = ChannelUtil.mixInt(this.totalSelected,
                ChannelUtil.mixInt(
                        this.matchedCount,
                        (statusHash + (lastError == null ? 0 : lastError.hashCode())) * 31,
                        31),
                31);
        String xmltvChannelsJson = this.xmltvChannelsJson;
        return Boolean.hashCode(this.isProvider) + HashUtils.combine(
                ChannelUtil.mixInt(this.epgOffsetMinutes,
                        (countHash + (xmltvChannelsJson != null ? xmltvChannelsJson.hashCode() : 0)) * 31, 31),
                31, this.useLogos);
    }

    /**
     * Produces "EpgSourceEntity(id=..., accountId=..., ...)" with each field labelled in
     * constructor order and closed by ")". Fields are copied to locals first, then appended,
     * partly through helpers that join labels and values.
     */
    public final String toString() {
        long id = this.id;
        long accountId = this.accountId;
        String url = this.url;
        boolean isEnabled = this.isEnabled;
        String filterMode = this.filterMode;
        long lastSyncTimestamp = this.lastSyncTimestamp;
        String syncStatus = this.syncStatus;
        String lastError = this.lastError;
        int matchedCount = this.matchedCount;
        int totalSelected = this.totalSelected;
        String xmltvChannelsJson = this.xmltvChannelsJson;
        int epgOffsetMinutes = this.epgOffsetMinutes;
        boolean useLogos = this.useLogos;
        boolean isProvider = this.isProvider;
        StringBuilder builder = HashUtils.startBuilder(id, "EpgSourceEntity(id=", ", accountId=");
        builder.append(accountId);
        builder.append(", url=");
        builder.append(url);
        builder.append(", isEnabled=");
        builder.append(isEnabled);
        builder.append(", filterMode=");
        builder.append(filterMode);
        HashUtils.appendFields(builder, ", lastSyncTimestamp=", lastSyncTimestamp, ", syncStatus=");
        StringBuilderUtils.appendPair(builder, syncStatus, ", lastError=", lastError, ", matchedCount=");
        HashUtils.appendIntPair(matchedCount, totalSelected, ", totalSelected=", ", xmltvChannelsJson=", builder);
        // StringBuilder.append writes "null" for a null String, so an absent channel list shows as
        // xmltvChannelsJson=null.
        builder.append(xmltvChannelsJson);
        builder.append(", epgOffsetMinutes=");
        builder.append(epgOffsetMinutes);
        builder.append(", useLogos=");
        builder.append(useLogos);
        builder.append(", isProvider=");
        builder.append(isProvider);
        builder.append(")");
        return builder.toString();
    }
}
