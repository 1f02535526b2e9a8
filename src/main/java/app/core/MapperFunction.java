/*
 * One Function1 whose kind, fixed at construction, picks how invoke turns its argument into a
 * value. Most kinds extract an id or key, some build prefixed key strings, kind 11 ranks a
 * download status and kind 3 returns a throwable's cause. The argument must be of the type the
 * chosen case casts to, or invoke throws ClassCastException. Kinds above 28 fall to the
 * ValueHolder case.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class MapperFunction implements Function1 {

    public final int kind;

    public MapperFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return switch (kind) {
            case 0 -> {
                PlaylistSectionInfo playlistSection = (PlaylistSectionInfo) obj;
                // The account id becomes a string key through String.valueOf.
                yield String.valueOf(playlistSection.getAccountId());
            }
            case 1 -> {
                Options options = (Options) obj;
                yield options.getLabel();
            }
            case 2 -> {
                Channel2 channel = (Channel2) obj;
                // Joins account id and stream id using the tag "c" and the separator "_" through
                // HashUtils.joinKey.
                yield HashUtils.joinKey(channel.getAccountId(), channel.getStreamId(), "c", "_");
            }
            case 3 -> {
                Throwable throwable = (Throwable) obj;
                yield throwable.getCause();
            }
            case 4 -> {
                SharedCounter sharedCounter = (SharedCounter) obj;
                long packedValue = sharedCounter.count;
                // The counter's value is passed through ChangeReason.pack and wrapped in a
                // GridItemSpan.
                yield new GridItemSpan(ChangeReason.pack(packedValue));
            }
            // Kinds 5, 6 and 7 share one body and return the category id.
            case 5, 6, 7 -> ((CuratedCategory) obj).id;
            case 8, 10 -> {
                DownloadEntity downloadTask = (DownloadEntity) obj;
                yield downloadTask.getId();
            }
            case 9 -> {
                ObjectPair objectPair = (ObjectPair) obj;
                ObjectPair objectPair2 = (ObjectPair) objectPair.first;
                // Reads the pair stored in the outer pair's first slot; an inner pair (3, 7) gives
                // "s_3_7".
                yield new StringBuilder("s_").append(objectPair2.first).append("_").append(objectPair2.second).toString();
            }
            case 11 -> {
                DownloadEntity downloadTask = (DownloadEntity) obj;
                DownloadStatus status = downloadTask.getStatus();
                // Ranks downloading 0, pending 1, paused 2, failed 3 and completed 4, so an
                // ascending order lists them in that sequence.
                if (status == DownloadStatus.DOWNLOADING) {
                    yield 0;
                } else if (status == DownloadStatus.PENDING) {
                    yield 1;
                } else if (status == DownloadStatus.PAUSED) {
                    yield 2;
                } else if (status == DownloadStatus.FAILED) {
                    yield 3;
                } else if (status == DownloadStatus.COMPLETED) {
                    yield 4;
                } else {
                    // Any other status reaches ExceptionUtil.unreachable; null is yielded only if
                    // that call returns.
                    ExceptionUtil.unreachable();
                    yield null;
                }
            }
            case 12 -> {
                DownloadEntity downloadTask = (DownloadEntity) obj;
                Integer seasonNumber = downloadTask.getSeasonNumber();
                // A missing season number yields 0 rather than null.
                yield seasonNumber != null ? seasonNumber : Integer.valueOf(0);
            }
            case 13 -> {
                DownloadEntity downloadTask = (DownloadEntity) obj;
                Integer episodeNumber = downloadTask.getEpisodeNumber();
                // A missing episode number likewise yields 0.
                yield episodeNumber != null ? episodeNumber : Integer.valueOf(0);
            }
            case 14 -> {
                ForecastView forecast = (ForecastView) obj;
                yield forecast.getKey();
            }
            case 15 -> {
                CategoryEntry category = (CategoryEntry) obj;
                yield category.getKey();
            }
            case 16 -> {
                Channel2 channel = (Channel2) obj;
                yield HashUtils.withPrefix(channel.getStreamId(), "sel_");
            }
            case 17 -> {
                Channel2 channel = (Channel2) obj;
                yield channel.getStreamId();
            }
            case 18 -> {
                MatchedChannelInfo matchedChannel = (MatchedChannelInfo) obj;
                yield matchedChannel.localChannelName;
            }
            // Kinds 19 to 24 each prefix an Integer argument with their own tag via
            // HashUtils.withPrefix; a non-Integer argument throws.
            case 19 -> HashUtils.withPrefix((Integer) obj, "chsec_");
            case 20 -> HashUtils.withPrefix((Integer) obj, "curprogsec_");
            case 21 -> HashUtils.withPrefix((Integer) obj, "movsec_");
            case 22 -> HashUtils.withPrefix((Integer) obj, "sersec_");
            case 23 -> HashUtils.withPrefix((Integer) obj, "repsec_");
            case 24 -> HashUtils.withPrefix((Integer) obj, "repprogsec_");
            case 25 -> {
                Spec spec = (Spec) obj;
                yield spec.id;
            }
            case 26 -> {
                IdHolder idHolder = (IdHolder) obj;
                yield idHolder.id;
            }
            case 27 -> {
                PrefetchState upNextPrefetchState = (PrefetchState) obj;
                yield upNextPrefetchState.getKey();
            }
            // Kind 28 runs the same code as kind 26.
            case 28 -> {
                IdHolder idHolder = (IdHolder) obj;
                yield idHolder.id;
            }
            default -> {
                ValueHolder valueHolder = (ValueHolder) obj;
                yield valueHolder.getValue();
            }
        };
    }
}
