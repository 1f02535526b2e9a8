package app.core;

/**
 * Where a live channel comes from, as the guide keys it: its account and its provider's index
 * (EpgMatcher.epgKeyWithIndex(provider, accountId)).
 */
public interface ChannelSource {
    long getAccountId();

    int getProvider();
}
