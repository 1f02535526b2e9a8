package app.core;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

/**
 * One group of the downloads screen: the downloads of one account ("acc_" and its id), of the accounts other than
 * the active one ("others"), or of all of them ("all"). accountIds is null for "all"; name is the account's name,
 * null for the totals; totalBytes sums the downloaded bytes; downloadIds is null at the top level.
 */
public final class DownloadGroup {
    public final String key;
    public final Set accountIds;
    public final String name;
    public final int count;
    public final long totalBytes;
    public final LinkedHashSet downloadIds;

    public DownloadGroup(String key, Set accountIds, String name, int count, long totalBytes, LinkedHashSet downloadIds) {
        this.key = key;
        this.accountIds = accountIds;
        this.name = name;
        this.count = count;
        this.totalBytes = totalBytes;
        this.downloadIds = downloadIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DownloadGroup)) {
            return false;
        }
        DownloadGroup group = (DownloadGroup) other;
        return count == group.count && totalBytes == group.totalBytes && key.equals(group.key)
                && Objects.equals(accountIds, group.accountIds) && Objects.equals(name, group.name)
                && Objects.equals(downloadIds, group.downloadIds);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, accountIds, name, count, totalBytes, downloadIds);
    }

    @Override
    public String toString() {
        return "DownloadGroup(key=" + key + ", accountIds=" + accountIds + ", name=" + name + ", count=" + count
                + ", totalBytes=" + totalBytes + ", downloadIds=" + downloadIds + ")";
    }
}
