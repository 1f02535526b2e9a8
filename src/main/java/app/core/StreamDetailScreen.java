/*
 * The composable body of a screen that stores a title, a navigator and many state holders, and
 * passes them to CoroutineLauncher.launch as three title-and-content pairs. The holders are split
 * by position: the title, the navigator and the values from onBack through quality go to the first
 * section. Subtitle through bitrate go to an image-format section, and the navigator plus
 * sizeLabel through banner go to a Features section. A padding of 24 is applied between the second
 * and third pairs. When the composer declines to run, nothing is launched and the group is
 * skipped.
 */
package app.core;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class StreamDetailScreen implements Function2 {
    public final String title;
    public final SettingsViewModel2 navigator;
    public final MutableValue onBack;
    public final MutableValue onPlay;
    public final MutableValue onFavorite;
    public final MutableValue onShare;
    public final MutableValue onSelectSeason;
    public final MutableValue onSelectEpisode;
    public final MutableValue onRate;
    public final MutableValue onRefresh;
    public final MutableValue onOpenTrailer;
    public final ValueSupplier cast;
    public final List genres;
    public final MutableValue rating;
    public final ValueSupplier year;
    public final MutableValue duration;
    public final ValueSupplier plot;
    public final MutableValue director;
    public final ValueSupplier writers;
    public final MutableValue studio;
    public final ValueSupplier country;
    public final MutableValue language;
    public final ValueSupplier region;
    public final MutableValue poster;
    public final ValueSupplier backdrop;
    public final MutableValue trailer;
    public final ValueSupplier logo;
    public final MutableValue seasons;
    public final ValueSupplier episodes;
    public final MutableValue related;
    public final ValueSupplier reviews;
    public final ValueSupplier similar;
    public final MutableValue quality;
    public final ValueSupplier subtitle;
    public final MutableValue audioTrack;
    public final ValueSupplier formatName;
    public final MutableValue bitrate;
    public final ValueSupplier sizeLabel;
    public final ValueSupplier addedAt;
    public final ValueSupplier lastWatched;
    public final ValueSupplier progress;
    public final ValueSupplier isFavorite;
    public final MutableValue isWatched;
    public final ValueSupplier tags;
    public final ValueSupplier links;
    public final ValueSupplier notes;
    public final MutableValue extra;
    public final ValueSupplier headerImage;
    public final ValueSupplier footer;
    public final MutableValue badge;
    public final ValueSupplier menu;
    public final ValueSupplier banner;

    /**
     * Every argument is stored as given. Several are declared MutableValue but kept in fields
     * typed ValueSupplier, so the sections that receive them see only that type. No argument is
     * checked for null.
     */
    public StreamDetailScreen(String title, SettingsViewModel2 navigator, MutableValue onBack, MutableValue onPlay,
            MutableValue onFavorite, MutableValue onShare, MutableValue onSelectSeason, MutableValue onSelectEpisode,
            MutableValue onRate, MutableValue onRefresh, MutableValue onOpenTrailer, MutableValue cast,
            List genres, MutableValue rating, MutableValue year, MutableValue duration, MutableValue plot,
            MutableValue director, MutableValue writers, MutableValue studio, MutableValue country,
            MutableValue language, MutableValue region, MutableValue poster, MutableValue backdrop,
            MutableValue trailer, MutableValue logo, MutableValue seasons, MutableValue episodes,
            MutableValue related, MutableValue reviews, MutableValue similar, MutableValue quality,
            MutableValue subtitle, MutableValue audioTrack, MutableValue formatName, MutableValue bitrate,
            MutableValue sizeLabel, MutableValue addedAt, MutableValue lastWatched, MutableValue progress,
            MutableValue isFavorite, MutableValue isWatched, MutableValue tags, MutableValue links,
            MutableValue notes, MutableValue extra, MutableValue headerImage, MutableValue footer,
            MutableValue badge, MutableValue menu, MutableValue banner) {
        this.title = title;
        this.navigator = navigator;
        this.onBack = onBack;
        this.onPlay = onPlay;
        this.onFavorite = onFavorite;
        this.onShare = onShare;
        this.onSelectSeason = onSelectSeason;
        this.onSelectEpisode = onSelectEpisode;
        this.onRate = onRate;
        this.onRefresh = onRefresh;
        this.onOpenTrailer = onOpenTrailer;
        this.cast = cast;
        this.genres = genres;
        this.rating = rating;
        this.year = year;
        this.duration = duration;
        this.plot = plot;
        this.director = director;
        this.writers = writers;
        this.studio = studio;
        this.country = country;
        this.language = language;
        this.region = region;
        this.poster = poster;
        this.backdrop = backdrop;
        this.trailer = trailer;
        this.logo = logo;
        this.seasons = seasons;
        this.episodes = episodes;
        this.related = related;
        this.reviews = reviews;
        this.similar = similar;
        this.quality = quality;
        this.subtitle = subtitle;
        this.audioTrack = audioTrack;
        this.formatName = formatName;
        this.bitrate = bitrate;
        this.sizeLabel = sizeLabel;
        this.addedAt = addedAt;
        this.lastWatched = lastWatched;
        this.progress = progress;
        this.isFavorite = isFavorite;
        this.isWatched = isWatched;
        this.tags = tags;
        this.links = links;
        this.notes = notes;
        this.extra = extra;
        this.headerImage = headerImage;
        this.footer = footer;
        this.badge = badge;
        this.menu = menu;
        this.banner = banner;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // If the low two bits of changed equal 2, shouldRun is false. For example, 2 and 6 give
        // false, while 0, 1 and 3 give true.
        boolean shouldRun = (changed & 3) != 2;
        // The lowest bit is passed as forced, alongside shouldRun, to shouldExecute, which decides
        // between running the body and skipping the group.
        int forced = changed & 1;
        UiComposerImpl composerImpl = UiComposerImpl.of(composer);
        if (composerImpl.shouldExecute(forced, shouldRun)) {
            // The title of the first section is a string resource that is resolved through the
            // composer.
            String stringResource = ResourceQueryUtils.stringResource(composerImpl, tv.iptvtitan.app.R.string.stream_format_title);
            SettingsViewModel2 navigator = this.navigator;
            // The values are passed by position. Reordering the fields, the constructor or this
            // call changes which value each slot of the first section receives.
            PlayerSettingsContent3 formatContent = new PlayerSettingsContent3(this.title, navigator, this.onBack, this.onPlay, this.onFavorite, this.onShare, this.onSelectSeason, this.onSelectEpisode, this.onRate, this.onRefresh, this.onOpenTrailer, this.cast, this.genres, this.rating, this.year, this.duration, this.plot, this.director, this.writers, this.studio, this.country, this.language, this.region, this.poster, this.backdrop, this.trailer, this.logo, this.seasons, this.episodes, this.related, this.reviews, this.similar, this.quality);
            // Each section's content is wrapped as a composable lambda with its own fixed key. The
            // three keys must stay distinct and stable so the sections keep separate groups.
            CoroutineLauncher.launch(stringResource, ComposableLambdas.composableLambda(-1649551823, formatContent, composerImpl), composerImpl, 48);
            BaseModifier modifier = BaseModifier.INSTANCE;
            // The second title is built by LabelHelpers.labelText from 24.0f, a string resource
            // and the base modifier. Its content receives subtitle, audioTrack, formatName and
            // bitrate.
            CoroutineLauncher.launch(LabelHelpers.labelText(24.0f, tv.iptvtitan.app.R.string.default_image_format_tv, composerImpl, composerImpl, modifier),
                    ComposableLambdas.composableLambda(120304218, new ImageFormatSection(this.subtitle, this.audioTrack, this.formatName, this.bitrate), composerImpl), composerImpl, 48);
            // Padding of 24 is applied to the base modifier through StackBase.apply, before the
            // Features section.
            StackBase.apply(composerImpl, BoxFactory.padding(modifier, 24.0f));
            // The Features title is a literal, not a resource. Its content receives the navigator
            // again, plus every holder from sizeLabel through banner.
            CoroutineLauncher.launch("Features", ComposableLambdas.composableLambda(882185529, new PlayerSettingsContent2(navigator, this.sizeLabel, this.addedAt, this.lastWatched, this.progress, this.isFavorite, this.isWatched, this.tags, this.links, this.notes, this.extra, this.headerImage, this.footer, this.badge, this.menu, this.banner), composerImpl), composerImpl, 54);
        } else {
            // When shouldExecute declines, none of the three sections is launched in this pass.
            composerImpl.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
