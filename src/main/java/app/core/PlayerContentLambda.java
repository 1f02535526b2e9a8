/*
 * Supplies the content for several navigation destinations through one four-argument function,
 * with the constructor's variant choosing the branch taken in invoke. Composing variants read ids,
 * an account id and other values from the second argument's bundle and take the Composer from the
 * third. They build their callbacks from the shared NavigationHost and cache each one in the
 * composer's remembered slots. Player variants 0 to 3 first collect a RequestGate access state and
 * show a PIN dialog until that state is ALLOWED; only then do they pick a playback engine and
 * render the matching player screen. Variants 4 and 5 instead take three ints and a long and
 * navigate to a downloaded-series route.
 */
package app.core;

import android.net.Uri;
import android.os.BaseBundle;

import java.net.URLDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Content of the player related navigation destinations; {@code variant} selects which one.
 */
public final class PlayerContentLambda implements Function4 {
    /**
     * Selects the branch in invoke. Values 0 to 13 have their own cases or helper methods, and any
     * other value falls through to the placeholder branch. It is fixed at construction, so one
     * instance always does the same job.
     */
    public final int variant;
    /**
     * Shared by every branch. Callbacks are built from it, or from its navigator field, and it is
     * the key that decides when a cached callback is rebuilt.
     */
    public final NavigationHost navigationHost;

    /**
     * Stores both values and does nothing else. A wrong variant is not caught here; it only shows
     * up when invoke routes the call to an unexpected branch or to the placeholder.
     */
    public PlayerContentLambda(NavigationHost navigationHost, int variant) {
        this.variant = variant;
        this.navigationHost = navigationHost;
    }

    /**
     * Reached through variant 5. The four arguments are unboxed as series id, season number,
     * episode number and account id, so a null argument throws NullPointerException and a wrong
     * boxed type throws ClassCastException before any navigation happens.
     */
    private final Object openDownloadedSeriesPlayer(Object obj, Object obj2, Object obj3, Object obj4) {
        int seriesId = (Integer) obj;
        int seasonNum = (Integer) obj2;
        int episodeNum = (Integer) obj3;
        long accountId = (Long) obj4;
        // The route starts from the downloaded_series_player prefix, then joins the series and
        // season numbers with slashes through the concat helper, then appends the episode number
        // and an accountId query. For episode 5 and account 3 the route ends in "5?accountId=3".
        String route = StringBuilderUtils.concat(seriesId, "downloaded_series_player/", "/", "/", seasonNum).append(episodeNum)
                .append("?accountId=").append(accountId).toString();
        // Navigation goes through the static helper with the host passed in explicitly. Unit is
        // returned because nothing is composed on this path.
        NavigationHost.navigateTo(navigationHost, route);
        return Unit.INSTANCE;
    }

    /**
     * Used for variant 6. Builds eight callbacks, each cached in its own remembered slot, and
     * hands them all to ControlsScreen.Content. Each slot follows the same rule: a fresh callback
     * is created only when the host instance has changed or the slot has never been filled. The
     * rest of the time the cached object is reused, so the screen sees stable callback identities
     * across recompositions.
     */
    private final Object composeControls(Object obj, Object obj2, Object obj3, Object obj4) {
        Composer composer = (Composer) obj3;
        // Everything below goes through this wrapper rather than the raw Composer. The wrapper is
        // also what gets passed on to the screen call at the end.
        UiComposerImpl composerImpl = UiComposerImpl.of(composer);
        NavigationHost host = this.navigationHost;
        // Compares the host with the value recorded for this position and records the current one.
        // That is why the check comes before rememberedValue, and why it is repeated before every
        // slot below instead of being computed once.
        boolean changed = composerImpl.changedInstance(host);
        Object remembered = composerImpl.rememberedValue();
        Object empty = ComposerSlots.EMPTY;
        // The EMPTY sentinel marks a slot that has never been written, as on the first
        // composition. Comparing by reference is enough because EMPTY is a single shared object.
        if (changed || remembered == empty) {
            remembered = new NavigationAction(host, 13);
            composerImpl.updateRememberedValue(remembered);
        }
        // The cast is unchecked at compile time. If the slot order shifted, for example after a
        // remember block was added above, the cast would fail with ClassCastException on an older
        // cached object. Keep the order of these blocks fixed.
        Function0 navigationAction13 = (Function0) remembered;
        boolean changed1 = composerImpl.changedInstance(host);
        Object remembered1 = composerImpl.rememberedValue();
        if (changed1 || remembered1 == empty) {
            remembered1 = new NavigationAction(host, 14);
            composerImpl.updateRememberedValue(remembered1);
        }
        Function0 navigationAction14 = (Function0) remembered1;
        boolean changed2 = composerImpl.changedInstance(host);
        Object remembered2 = composerImpl.rememberedValue();
        if (changed2 || remembered2 == empty) {
            remembered2 = new NavigationAction(host, 15);
            composerImpl.updateRememberedValue(remembered2);
        }
        Function0 navigationAction15 = (Function0) remembered2;
        boolean changed3 = composerImpl.changedInstance(host);
        Object remembered3 = composerImpl.rememberedValue();
        if (changed3 || remembered3 == empty) {
            remembered3 = new RouteLambda(host, 5);
            composerImpl.updateRememberedValue(remembered3);
        }
        Function1 routeLambda5 = (Function1) remembered3;
        boolean changed4 = composerImpl.changedInstance(host);
        Object remembered4 = composerImpl.rememberedValue();
        if (changed4 || remembered4 == empty) {
            remembered4 = new NavigationAction(host, 16);
            composerImpl.updateRememberedValue(remembered4);
        }
        Function0 navigationAction16 = (Function0) remembered4;
        boolean changed5 = composerImpl.changedInstance(host);
        Object remembered5 = composerImpl.rememberedValue();
        if (changed5 || remembered5 == empty) {
            remembered5 = new RouteTripleLambda(host, 1);
            composerImpl.updateRememberedValue(remembered5);
        }
        Function3 routeTripleLambda1 = (Function3) remembered5;
        boolean changed6 = composerImpl.changedInstance(host);
        Object remembered6 = composerImpl.rememberedValue();
        if (changed6 || remembered6 == empty) {
            // The cached callback is another instance of this same class with variant 5. The
            // controls screen therefore receives a four-argument callback that, when called with
            // series, season, episode and account, navigates through openDownloadedSeriesPlayer.
            remembered6 = new PlayerContentLambda(host, 5);
            composerImpl.updateRememberedValue(remembered6);
        }
        Function4 downloadedSeriesLambda = (Function4) remembered6;
        boolean changed7 = composerImpl.changedInstance(host);
        Object remembered7 = composerImpl.rememberedValue();
        if (changed7 || remembered7 == empty) {
            remembered7 = new RouteExtendedLambda(host, 1);
            composerImpl.updateRememberedValue(remembered7);
        }
        // Argument order must match the screen's signature exactly. Most callbacks share a
        // Function0 type and would still compile if swapped, so a swap would silently wire the
        // wrong action. The trailing null and 0 are passed through unchanged.
        ControlsScreen.Content(navigationAction13, navigationAction14, navigationAction15, routeLambda5, navigationAction16,
                routeTripleLambda1, downloadedSeriesLambda, (ExtendedFunction) remembered7, null, composerImpl, 0);
        return Unit.INSTANCE;
    }

    /**
     * Used for variant 7. Reads movieId and accountId from the entry's bundle, then renders
     * MovieDetailsScreen with a back action, a movie-scoped callback and three host-based
     * callbacks. Only the movie-scoped callback depends on the ids; the others are rebuilt only
     * when the host changes.
     */
    private final Object composeMoviePlayer(Object obj, Object obj2, Object obj3, Object obj4) {
        EntryArguments entry = new EntryArguments(obj2);
        Composer composer = (Composer) obj3;
        EntryArguments arguments = entry.arguments;
        BaseBundle bundle = arguments.getBundle();
        // The fallback of 0 applies only when the bundle itself is null. BaseBundle.getInt also
        // returns 0 for a missing key, so an absent movieId and a null bundle end up with the same
        // value.
        int movieId = bundle != null ? bundle.getInt("movieId") : 0;
        BaseBundle bundle2 = arguments.getBundle();
        // The -1 fallback applies only to a null bundle. A bundle without an accountId key yields
        // 0 from getLong, so callers cannot tell "no bundle" from "no key" unless they rely on
        // this difference.
        long accountId = bundle2 != null ? bundle2.getLong("accountId") : -1L;
        UiComposerImpl composerImpl = UiComposerImpl.of(composer);
        NavigationHost host = this.navigationHost;
        boolean changed = composerImpl.changedInstance(host);
        Object remembered = composerImpl.rememberedValue();
        Object empty = ComposerSlots.EMPTY;
        if (changed || remembered == empty) {
            remembered = new NavigationAction(host, 11);
            composerImpl.updateRememberedValue(remembered);
        }
        Function0 onBack = (Function0) remembered;
        // The bitwise OR makes all three change checks run on every composition, with no
        // short-circuit. Each check records its value, so skipping one would leave its recorded
        // value stale. A later composition would then compare against the wrong baseline.
        boolean changed1 = composerImpl.changedInstance(host) | composerImpl.changedInt(movieId) | composerImpl.changedLong(accountId);
        Object remembered1 = composerImpl.rememberedValue();
        if (changed1 || remembered1 == empty) {
            // Captures the navigator together with both ids. Because the ids are part of the
            // change check, navigating to another movie at the same position rebuilds this
            // callback instead of reusing one bound to the old movie.
            remembered1 = new XtreamDetailsCacheQuery(host.navigator, movieId, accountId);
            composerImpl.updateRememberedValue(remembered1);
        }
        Function1 movieRoute = (Function1) remembered1;
        boolean changed2 = composerImpl.changedInstance(host);
        Object remembered2 = composerImpl.rememberedValue();
        if (changed2 || remembered2 == empty) {
            // Built from the host's navigator rather than the host itself, yet still keyed on the
            // host instance. A new navigator inside the same host would not trigger a rebuild.
            remembered2 = new PlayerUrlInvoker(host.navigator, 13);
            composerImpl.updateRememberedValue(remembered2);
        }
        Function2 routeArgLambda13 = (Function2) remembered2;
        boolean changed3 = composerImpl.changedInstance(host);
        Object remembered3 = composerImpl.rememberedValue();
        if (changed3 || remembered3 == empty) {
            remembered3 = new PlayerUrlInvoker(host.navigator, 14);
            composerImpl.updateRememberedValue(remembered3);
        }
        Function2 routeArgLambda14 = (Function2) remembered3;
        boolean changed4 = composerImpl.changedInstance(host);
        Object remembered4 = composerImpl.rememberedValue();
        if (changed4 || remembered4 == empty) {
            remembered4 = new RouteLambda(host, 11);
            composerImpl.updateRememberedValue(remembered4);
        }
        // The accountId goes to the screen along with the movieId, so the details screen sees the
        // same account value, including the -1 fallback, that the query callback captured.
        MovieDetailsScreen.Content(movieId, onBack, movieRoute, accountId, routeArgLambda13, routeArgLambda14,
                (Function1) remembered4, null, composerImpl, 0);
        return Unit.INSTANCE;
    }

    /**
     * Used for variant 8. Builds four cached callbacks, one of them a variant-4 instance of this
     * class, and passes them to the downloads screen helper in PersonIcons.
     */
    private final Object composeMediaBar(Object obj, Object obj2, Object obj3, Object obj4) {
        Composer composer = (Composer) obj3;
        UiComposerImpl composerImpl = UiComposerImpl.of(composer);
        NavigationHost host = this.navigationHost;
        boolean changed = composerImpl.changedInstance(host);
        Object remembered = composerImpl.rememberedValue();
        Object empty = ComposerSlots.EMPTY;
        if (changed || remembered == empty) {
            remembered = new NavigationAction(host, 1);
            composerImpl.updateRememberedValue(remembered);
        }
        Function0 navigationAction1 = (Function0) remembered;
        boolean changed1 = composerImpl.changedInstance(host);
        Object remembered1 = composerImpl.rememberedValue();
        if (changed1 || remembered1 == empty) {
            remembered1 = new RouteTripleLambda(host, 0);
            composerImpl.updateRememberedValue(remembered1);
        }
        Function3 routeTripleLambda0 = (Function3) remembered1;
        boolean changed2 = composerImpl.changedInstance(host);
        Object remembered2 = composerImpl.rememberedValue();
        if (changed2 || remembered2 == empty) {
            // Variant 4 runs the inline navigation case in invoke, which builds the same
            // downloaded-series route as variant 5. This screen and the controls screen therefore
            // end up with equivalent navigation callbacks.
            remembered2 = new PlayerContentLambda(host, 4);
            composerImpl.updateRememberedValue(remembered2);
        }
        Function4 downloadedSeriesLambda = (Function4) remembered2;
        boolean changed3 = composerImpl.changedInstance(host);
        Object remembered3 = composerImpl.rememberedValue();
        if (changed3 || remembered3 == empty) {
            remembered3 = new RouteExtendedLambda(host, 0);
            composerImpl.updateRememberedValue(remembered3);
        }
        // The four callbacks are passed positionally, followed by null, the wrapped composer and
        // 0. The order of the remember blocks above decides which slot each object comes from.
        PersonIcons.downloadsScreen(navigationAction1, routeTripleLambda0, downloadedSeriesLambda, (ExtendedFunction) remembered3, null, composerImpl, 0);
        return Unit.INSTANCE;
    }

    /**
     * Used for variant 9. Mirrors the movie-details path for series. seriesId and accountId are
     * read with the same bundle fallbacks, a series-scoped three-argument callback is keyed on
     * both ids, and three navigator-based callbacks plus one host-based callback go to
     * SeriesDetailsScreen.Content.
     */
    private final Object composeSeriesPlayer(Object obj, Object obj2, Object obj3, Object obj4) {
        EntryArguments entry = new EntryArguments(obj2);
        Composer composer = (Composer) obj3;
        EntryArguments arguments = entry.arguments;
        BaseBundle bundle = arguments.getBundle();
        int seriesId;
        if (bundle != null) {
            seriesId = bundle.getInt("seriesId");
        } else {
            seriesId = 0;
        }
        BaseBundle bundle2 = arguments.getBundle();
        long accountId = bundle2 != null ? bundle2.getLong("accountId") : -1L;
        UiComposerImpl composerImpl = UiComposerImpl.of(composer);
        NavigationHost host = this.navigationHost;
        boolean changed = composerImpl.changedInstance(host);
        Object remembered = composerImpl.rememberedValue();
        Object empty = ComposerSlots.EMPTY;
        if (changed || remembered == empty) {
            remembered = new NavigationAction(host, 3);
            composerImpl.updateRememberedValue(remembered);
        }
        Function0 onBack = (Function0) remembered;
        // All three checks run every time because of the bitwise OR. When seriesId or accountId
        // changes, the callback below is rebuilt so it never keeps ids from a previous entry.
        boolean changed1 = composerImpl.changedInstance(host) | composerImpl.changedInt(seriesId) | composerImpl.changedLong(accountId);
        Object remembered1 = composerImpl.rememberedValue();
        if (changed1 || remembered1 == empty) {
            // Takes three arguments, unlike the one-argument movie query, and captures the
            // navigator along with both ids from this entry.
            remembered1 = new SeriesPlayerCallback(host.navigator, seriesId, accountId);
            composerImpl.updateRememberedValue(remembered1);
        }
        Function3 seriesRoute = (Function3) remembered1;
        boolean changed2 = composerImpl.changedInstance(host);
        Object remembered2 = composerImpl.rememberedValue();
        if (changed2 || remembered2 == empty) {
            remembered2 = new PlayerUrlInvoker(host.navigator, 0);
            composerImpl.updateRememberedValue(remembered2);
        }
        Function2 routeArgLambda0 = (Function2) remembered2;
        boolean changed3 = composerImpl.changedInstance(host);
        Object remembered3 = composerImpl.rememberedValue();
        if (changed3 || remembered3 == empty) {
            remembered3 = new PlayerUrlInvoker(host.navigator, 1);
            composerImpl.updateRememberedValue(remembered3);
        }
        Function2 routeArgLambda1 = (Function2) remembered3;
        boolean changed4 = composerImpl.changedInstance(host);
        Object remembered4 = composerImpl.rememberedValue();
        if (changed4 || remembered4 == empty) {
            remembered4 = new PlayerUrlInvoker(host.navigator, 2);
            composerImpl.updateRememberedValue(remembered4);
        }
        Function2 routeArgLambda2 = (Function2) remembered4;
        boolean changed5 = composerImpl.changedInstance(host);
        Object remembered5 = composerImpl.rememberedValue();
        if (changed5 || remembered5 == empty) {
            remembered5 = new RouteLambda(host, 1);
            composerImpl.updateRememberedValue(remembered5);
        }
        // The three navigator callbacks with indices 0, 1 and 2 are passed in that order right
        // after accountId. Reordering the blocks above would swap which index each screen
        // parameter receives.
        SeriesDetailsScreen.Content(seriesId, onBack, seriesRoute, accountId, routeArgLambda0, routeArgLambda1, routeArgLambda2,
                (Function1) remembered5, null, composerImpl, 0);
        return Unit.INSTANCE;
    }

    /**
     * Used for variant 10. Reads streamId and accountId with the usual fallbacks and renders
     * StreamScreen with a back action and a stream-scoped callback. That callback is rebuilt
     * whenever the host, the stream id or the account id changes.
     */
    private final Object composeStreamPlayer(Object obj, Object obj2, Object obj3, Object obj4) {
        EntryArguments entry = new EntryArguments(obj2);
        Composer composer = (Composer) obj3;
        EntryArguments arguments = entry.arguments;
        BaseBundle bundle = arguments.getBundle();
        int streamId;
        if (bundle != null) {
            streamId = bundle.getInt("streamId");
        } else {
            streamId = 0;
        }
        BaseBundle bundle2 = arguments.getBundle();
        long accountId = bundle2 != null ? bundle2.getLong("accountId") : -1L;
        UiComposerImpl composerImpl = UiComposerImpl.of(composer);
        NavigationHost host = this.navigationHost;
        boolean changed = composerImpl.changedInstance(host);
        Object remembered = composerImpl.rememberedValue();
        Object empty = ComposerSlots.EMPTY;
        if (changed || remembered == empty) {
            remembered = new NavigationAction(host, 0);
            composerImpl.updateRememberedValue(remembered);
        }
        Function0 onBack = (Function0) remembered;
        boolean changed1 = composerImpl.changedInstance(host) | composerImpl.changedInt(streamId) | composerImpl.changedLong(accountId);
        Object remembered1 = composerImpl.rememberedValue();
        if (changed1 || remembered1 == empty) {
            // Built directly from the host instead of the navigator, and captures both ids, so the
            // cache key includes all three values.
            remembered1 = new StreamRouteLambda(host, streamId, accountId);
            composerImpl.updateRememberedValue(remembered1);
        }
        // The host itself is passed to the screen besides the callbacks. The screen can therefore
        // reach navigation directly, not only through the supplied functions.
        StreamScreen.Content(streamId, accountId, host, onBack, (StreamFunction) remembered1, null, composerImpl, 0);
        return Unit.INSTANCE;
    }

    /**
     * Used for variant 11. Reads videoId and a URL-encoded videoTitle, decodes the title and
     * renders VideoScreen with a cached back action. Both strings fall back to empty when the
     * bundle or the key is missing.
     */
    private final Object composeVideoTitle(Object obj, Object obj2, Object obj3, Object obj4) {
        // The whole body is wrapped because URLDecoder.decode with a charset name declares the
        // checked UnsupportedEncodingException. The catch passes any throwable on unchanged.
        try {
            EntryArguments entry = new EntryArguments(obj2);
            Composer composer = (Composer) obj3;
            EntryArguments arguments = entry.arguments;
            BaseBundle bundle = arguments.getBundle();
            String videoTitle = "";
            String videoId;
            // Covers both a null bundle and a present bundle without the key. getString returns
            // null for a missing key, and the assignment inside the condition lets one test handle
            // both.
            if (bundle == null || (videoId = bundle.getString("videoId")) == null) {
                videoId = "";
            }
            BaseBundle bundle2 = arguments.getBundle();
            if (bundle2 != null) {
                String title = bundle2.getString("videoTitle");
                if (title != null) {
                    videoTitle = title;
                }
            }
            // URLDecoder turns '+' into a space and percent escapes into characters, so
            // "My+Movie%21" becomes "My Movie!". A malformed escape such as a trailing "50%"
            // throws IllegalArgumentException, which propagates out of invoke.
            String decodedTitle = URLDecoder.decode(videoTitle, "UTF-8");
            UiComposerImpl composerImpl = UiComposerImpl.of(composer);
            NavigationHost host = this.navigationHost;
            boolean changed = composerImpl.changedInstance(host);
            Object remembered = composerImpl.rememberedValue();
            // This path has only one remembered slot, so the EMPTY sentinel is compared inline
            // instead of being held in a local.
            if (changed || remembered == ComposerSlots.EMPTY) {
                remembered = new NavigationAction(host, 2);
                composerImpl.updateRememberedValue(remembered);
            }
            // The decoded title is passed while videoId is passed as read. Only the title goes
            // through URL decoding on this path.
            VideoScreen.Content(videoId, decodedTitle, (Function0) remembered, composerImpl, 0);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves through sneakyThrow. The throw statement only
            // satisfies the compiler, because the helper itself never returns.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Used for variant 12. Reads personId, defaulting to 0, and renders PersonScreen with a back
     * action and two navigator callbacks. The person id is not part of any cache key because none
     * of these callbacks capture it.
     */
    private final Object composePersonPlayer(Object obj, Object obj2, Object obj3, Object obj4) {
        EntryArguments entry = new EntryArguments(obj2);
        Composer composer = (Composer) obj3;
        BaseBundle bundle = entry.arguments.getBundle();
        int personId = bundle != null ? bundle.getInt("personId") : 0;
        UiComposerImpl composerImpl = UiComposerImpl.of(composer);
        NavigationHost host = this.navigationHost;
        boolean changed = composerImpl.changedInstance(host);
        Object remembered = composerImpl.rememberedValue();
        Object empty = ComposerSlots.EMPTY;
        if (changed || remembered == empty) {
            // Uses the same navigation action index as the movie-details back action, so both
            // destinations go back through the same kind of action.
            remembered = new NavigationAction(host, 11);
            composerImpl.updateRememberedValue(remembered);
        }
        Function0 onBack = (Function0) remembered;
        boolean changed1 = composerImpl.changedInstance(host);
        Object remembered1 = composerImpl.rememberedValue();
        if (changed1 || remembered1 == empty) {
            remembered1 = new PlayerUrlInvoker(host.navigator, 5);
            composerImpl.updateRememberedValue(remembered1);
        }
        Function2 routeArgLambda5 = (Function2) remembered1;
        boolean changed2 = composerImpl.changedInstance(host);
        Object remembered2 = composerImpl.rememberedValue();
        if (changed2 || remembered2 == empty) {
            remembered2 = new PlayerUrlInvoker(host.navigator, 6);
            composerImpl.updateRememberedValue(remembered2);
        }
        // The second argument is passed as null. The two navigator callbacks with indices 5 and 6
        // follow the back action in that order.
        PersonScreen.Content(personId, null, onBack, routeArgLambda5, (Function2) remembered2, composerImpl, 0);
        return Unit.INSTANCE;
    }

    /**
     * Used for variant 13. Reads the manage flag and renders ManageScreen with three host-based
     * callbacks. None of them capture the flag, so changing it does not rebuild them.
     */
    private final Object composeManageSection(Object obj, Object obj2, Object obj3, Object obj4) {
        EntryArguments entry = new EntryArguments(obj2);
        Composer composer = (Composer) obj3;
        BaseBundle bundle = entry.arguments.getBundle();
        // False covers both a null bundle and a missing key, since getBoolean also returns false
        // when the key is absent.
        boolean manage = bundle != null ? bundle.getBoolean("manage") : false;
        UiComposerImpl composerImpl = UiComposerImpl.of(composer);
        NavigationHost host = this.navigationHost;
        boolean changed = composerImpl.changedInstance(host);
        Object remembered = composerImpl.rememberedValue();
        Object empty = ComposerSlots.EMPTY;
        if (changed || remembered == empty) {
            remembered = new RouteLambda(host, 12);
            composerImpl.updateRememberedValue(remembered);
        }
        Function1 routeLambda12 = (Function1) remembered;
        boolean changed1 = composerImpl.changedInstance(host);
        Object remembered1 = composerImpl.rememberedValue();
        if (changed1 || remembered1 == empty) {
            remembered1 = new NavigationAction(host, 0);
            composerImpl.updateRememberedValue(remembered1);
        }
        Function0 onBack = (Function0) remembered1;
        boolean changed2 = composerImpl.changedInstance(host);
        Object remembered2 = composerImpl.rememberedValue();
        if (changed2 || remembered2 == empty) {
            remembered2 = new RouteLambda(host, 0);
            composerImpl.updateRememberedValue(remembered2);
        }
        // Slot order determines which object each argument receives: the route callback with index
        // 12, then the back action, then the route callback with index 0.
        ManageScreen.Content(manage, routeLambda12, onBack, (Function1) remembered2, null, composerImpl, 0);
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on variant. Cases 0 to 4 and the placeholder default are written inline; cases 5
     * to 13 go to the helper methods above. Composing branches return Unit once content is
     * emitted, and null when no ViewModelStoreOwner is available. The navigation branch always
     * returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // These locals are read once before the switch so that every inline case compares against
        // the same ALLOWED, BLOCKED and EMPTY objects.
        int variant = this.variant;
        AccessState blocked = AccessState.BLOCKED;
        AccessState allowed = AccessState.ALLOWED;
        Object empty = ComposerSlots.EMPTY;
        Unit unit = Unit.INSTANCE;
        NavigationHost host = this.navigationHost;
        // Cases 0 to 3 share one structure: read arguments, find a ViewModelStoreOwner, obtain a
        // RequestGate, launch a refresh keyed on the ids, show the PIN gate unless access is
        // ALLOWED, then obtain a PlayerViewModel and pick an engine. They differ in which
        // arguments they read, which engine flow they read and whether the accessibility check
        // runs.
        switch (variant) {
            case 0:
                {
                    // Case 0 plays a movie. It reads movieId, a file extension and accountId, and
                    // renders one of three movie players depending on the chosen engine.
                    EntryArguments entry = new EntryArguments(obj2);
                    Composer composer = (Composer) obj3;
                    EntryArguments arguments = entry.arguments;
                    BaseBundle bundle = arguments.getBundle();
                    int movieId;
                    if (bundle != null) {
                        movieId = bundle.getInt("movieId");
                    } else {
                        movieId = 0;
                    }
                    BaseBundle bundle2 = arguments.getBundle();
                    String extension;
                    // The "mp4" fallback covers both a null bundle and a missing key, because
                    // getString returns null for an absent key.
                    if (bundle2 == null || (extension = bundle2.getString("extension")) == null) {
                        extension = "mp4";
                    }
                    BaseBundle bundle3 = arguments.getBundle();
                    long accountId;
                    if (bundle3 != null) {
                        accountId = bundle3.getLong("accountId");
                    } else {
                        accountId = -1L;
                    }
                    // The owner comes from the current composition. Without one no view model can
                    // be created, which is why the outer else path logs and returns null.
                    ViewModelStoreOwner viewModelStoreOwner = ConverterHolder.convert(composer);
                    if (viewModelStoreOwner != null) {
                        ViewModelProvider.Factory factory = ScopeUtils.rememberScope(OwnerExtras.extrasKey(viewModelStoreOwner), composer);
                        CreationExtras extras = OwnerExtras.defaultExtras(viewModelStoreOwner);
                        // The factory and default extras come from the owner, and the view model
                        // is fetched by class from that owner's store. Separate compositions under
                        // the same owner therefore see the same RequestGate instance.
                        RequestGate vm = (RequestGate) PlayerAppHelpers.getViewModel(Reflection.getOrCreateKotlinClass(RequestGate.class), viewModelStoreOwner, null, factory, extras, composer);
                        StateFlow accessFlow = vm.getFlow();
                        // Collects the gate's flow as composition state. Every read of getValue
                        // below sees the latest emitted access state, and a new emission
                        // recomposes this branch.
                        ValueSupplier access = PlayerRouter.collectAsState(accessFlow, composer);
                        Integer movieIdKey = movieId;
                        Long accountIdKey = accountId;
                        UiComposerImpl composerImpl = UiComposerImpl.of(composer);
                        // The refresh coroutine is cached on the view model and both ids, so a new
                        // movie or account produces a new coroutine object for the effect below.
                        boolean refreshChanged = composerImpl.changedInstance(vm) | composerImpl.changedInt(movieId) | composerImpl.changedLong(accountId);
                        Object refresh = composerImpl.rememberedValue();
                        if (refreshChanged || refresh == empty) {
                            refresh = new RefreshCoroutine2(vm, movieId, accountId, null, 0);
                            composerImpl.updateRememberedValue(refresh);
                        }
                        // Keys the effect on movieId and accountId. When either changes, the
                        // effect restarts with the current refresh coroutine; when both stay the
                        // same, recomposition does not restart it.
                        ButtonKt.launchEffect(movieIdKey, accountIdKey, (Function2) refresh, composerImpl);
                        // Any state other than ALLOWED, BLOCKED included, keeps the player hidden
                        // and shows the gate background with a PIN dialog instead.
                        if ((AccessState) access.getValue() != allowed) {
                            composerImpl.startReplaceGroup(-1753241412);
                            RoutePlayers.gateBackground(composerImpl);
                            // The dialog gets true only for BLOCKED. Other non-allowed states
                            // still show the dialog but with this flag false.
                            boolean isBlocked = (AccessState) access.getValue() == blocked;
                            Object dismiss = composerImpl.rememberedValue();
                            // This callback is remembered without any change check, so it is
                            // created once per slot and never rebuilt, since it captures nothing
                            // from this entry.
                            if (dismiss == empty) {
                                dismiss = new InitAction(28);
                                composerImpl.updateRememberedValue(dismiss);
                            }
                            Function1 onDismiss = (Function1) dismiss;
                            // The verify callback captures the view model and both ids. This check
                            // mirrors the refresh key, so both rebuild under the same conditions.
                            boolean verifyChanged = composerImpl.changedInstance(vm) | composerImpl.changedInt(movieId) | composerImpl.changedLong(accountId);
                            Object verify = composerImpl.rememberedValue();
                            if (verifyChanged || verify == empty) {
                                verify = new AccessVerifyCallback(vm, movieId, accountId, null, 0);
                                composerImpl.updateRememberedValue(verify);
                            }
                            Function2 onVerify = (Function2) verify;
                            boolean backChanged = composerImpl.changedInstance(host);
                            Object back = composerImpl.rememberedValue();
                            if (backChanged || back == empty) {
                                back = new NavigationAction(host, 21);
                                composerImpl.updateRememberedValue(back);
                            }
                            Function0 onBack = (Function0) back;
                            // Opens in VERIFY mode with the dismiss, verify and back callbacks
                            // built above. The two trailing ints are passed through unchanged.
                            ParentalNodes.pinDialog(isBlocked, PinMode.VERIFY, onDismiss, onVerify, onBack, composerImpl, 432, 0);
                            composerImpl.endGroup(false);
                        } else {
                            // The empty group keeps the composer's group structure parallel to the
                            // gated branch, so switching between gated and allowed states replaces
                            // one group with the other instead of shifting slots.
                            composerImpl.startReplaceGroup(-1752552375);
                            composerImpl.endGroup(false);
                            // A false result leaves the branch having emitted nothing beyond the
                            // empty group, and the case still returns Unit.
                            if (PlayerRoutes.isAccessible(host, accountId, composerImpl)) {
                                ViewModelStoreOwner playerStoreOwner = ConverterHolder.convert(composerImpl);
                                // A second lookup through the wrapper. If it finds no owner, the
                                // case logs and returns null even though the gate above already
                                // passed.
                                if (playerStoreOwner == null) {
                                    Logger5.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                                    return null;
                                }
                                ViewModelProvider.Factory playerFactory = ScopeUtils.rememberScope(OwnerExtras.extrasKey(playerStoreOwner), composerImpl);
                                CreationExtras playerExtras = OwnerExtras.defaultExtras(playerStoreOwner);
                                // PlayerViewModel comes from the same owner store as the
                                // RequestGate. Its flows supply the preferred engine and a URL
                                // value used to decide which player to render.
                                PlayerViewModel viewModel = (PlayerViewModel) PlayerAppHelpers.getViewModel(Reflection.getOrCreateKotlinClass(PlayerViewModel.class), playerStoreOwner, null, playerFactory, playerExtras, composerImpl);
                                // Movies read primaryFlow, while the series paths read
                                // secondaryFlow and the live path reads tertiaryFlow, so each
                                // content type can carry its own engine setting.
                                MutableValue engine = PlayerRouter.collectAsState(viewModel.primaryFlow, composerImpl);
                                ValueSupplier urlPrefix = PlayerRouter.collectAsState(viewModel.urlFlow, composerImpl);
                                Object[] inputs = new Object[0];
                                Object initOverride = composerImpl.rememberedValue();
                                if (initOverride == empty) {
                                    initOverride = new StateInit(15);
                                    composerImpl.updateRememberedValue(initOverride);
                                }
                                // rememberSaveable keeps the user's engine override across
                                // configuration changes through saved instance state. The empty
                                // inputs array means it is never reset by a change of key.
                                MutableValue overrideEngine = (MutableValue) ValueFactoryKt.rememberSaveable(inputs, (Function0) initOverride, composerImpl, 48);
                                Integer engineKey = movieId;
                                String engineValue = (String) engine.getValue();
                                String overrideValue = (String) overrideEngine.getValue();
                                // changed on the two state holders, the view model and movieId run
                                // with bitwise OR, so every value is recorded each time. A change
                                // in any of them rebuilds the engine callback.
                                boolean engineChanged = composerImpl.changed(engine) | composerImpl.changed(overrideEngine) | composerImpl.changedInstance(viewModel) | composerImpl.changedInt(movieId);
                                Object engineCallback = composerImpl.rememberedValue();
                                if (engineChanged || engineCallback == empty) {
                                    engineCallback = new PlayerStateCallback(viewModel, movieId, engine, overrideEngine, null, 0);
                                    composerImpl.updateRememberedValue(engineCallback);
                                }
                                // Combines the stored engine and the override, keyed on movieId,
                                // with the callback above. The result is a state, so the branch
                                // below recomposes when the effective engine changes.
                                ValueSupplier effectiveEngine = PlayerUtils.computeEngine(engineKey, engineValue, overrideValue, (Function2) engineCallback, composerImpl);
                                // Nothing is rendered while either value is still null, apart from
                                // the empty group in the else branch. The player waits until both
                                // have arrived.
                                if ((String) effectiveEngine.getValue() != null && (String) urlPrefix.getValue() != null) {
                                    composerImpl.startReplaceGroup(-1750794241);
                                    // areEqual is null-safe, although the null case is already
                                    // excluded by the check above. "vlc" selects
                                    // PlayerScreen.PlayerContent.
                                    if (Intrinsics.areEqual((String) effectiveEngine.getValue(), "vlc")) {
                                        composerImpl.startReplaceGroup(-1750778493);
                                        boolean backChanged = composerImpl.changedInstance(host);
                                        Object back = composerImpl.rememberedValue();
                                        if (backChanged || back == empty) {
                                            back = new NavigationAction(host, 22);
                                            composerImpl.updateRememberedValue(back);
                                        }
                                        Function0 onBack = (Function0) back;
                                        boolean switchChanged = composerImpl.changed(overrideEngine);
                                        Object switchEngine = composerImpl.rememberedValue();
                                        if (switchChanged || switchEngine == empty) {
                                            switchEngine = new ChoiceCallback(overrideEngine, 22);
                                            composerImpl.updateRememberedValue(switchEngine);
                                        }
                                        PlayerScreen.PlayerContent(movieId, extension, onBack, accountId, null, null, (Function1) switchEngine, composerImpl, 0);
                                        composerImpl.endGroup(false);
                                    } else if (Intrinsics.areEqual((String) effectiveEngine.getValue(), "mpv")) {
                                        composerImpl.startReplaceGroup(-1750327133);
                                        boolean backChanged = composerImpl.changedInstance(host);
                                        Object back = composerImpl.rememberedValue();
                                        if (backChanged || back == empty) {
                                            back = new NavigationAction(host, 23);
                                            composerImpl.updateRememberedValue(back);
                                        }
                                        Function0 onBack = (Function0) back;
                                        boolean switchChanged = composerImpl.changed(overrideEngine);
                                        Object switchEngine = composerImpl.rememberedValue();
                                        if (switchChanged || switchEngine == empty) {
                                            switchEngine = new ChoiceCallback(overrideEngine, 23);
                                            composerImpl.updateRememberedValue(switchEngine);
                                        }
                                        PlayerUtils5.MoviePlayerScreen(movieId, extension, onBack, accountId, null, null, (Function1) switchEngine, composerImpl, 0);
                                        composerImpl.endGroup(false);
                                    } else {
                                        // Any engine other than "vlc" or "mpv" lands here,
                                        // including values the code does not otherwise name. This
                                        // branch renders RoutePlayers.movie.
                                        composerImpl.startReplaceGroup(-1749895427);
                                        String inputUrl = (String) urlPrefix.getValue();
                                        // Looks up an engine from the URL value. A null result
                                        // means no switch callback is offered, and the player
                                        // receives null for that parameter.
                                        String resolvedEngine = PlayerUtils3.resolvePlayerEngine(inputUrl);
                                        Function0 onEngineSwitch;
                                        if (resolvedEngine != null) {
                                            composerImpl.startReplaceGroup(-1749363188);
                                            // The switch action is rebuilt when the override state
                                            // or the resolved engine changes, so it always
                                            // captures the currently resolved engine name.
                                            boolean searchChanged = composerImpl.changed(overrideEngine) | composerImpl.changed(resolvedEngine);
                                            Object search = composerImpl.rememberedValue();
                                            if (searchChanged || search == empty) {
                                                search = new EngineSwitchAction(resolvedEngine, overrideEngine, 1);
                                                composerImpl.updateRememberedValue(search);
                                            }
                                            onEngineSwitch = (Function0) search;
                                            composerImpl.endGroup(false);
                                        } else {
                                            // The empty group keeps the two sides of the
                                            // resolved-engine branch structurally parallel, so a
                                            // change from null to non-null does not shift later
                                            // remembered slots.
                                            composerImpl.startReplaceGroup(-1749328252);
                                            composerImpl.endGroup(false);
                                            onEngineSwitch = null;
                                        }
                                        boolean backChanged = composerImpl.changedInstance(host);
                                        Object back = composerImpl.rememberedValue();
                                        if (backChanged || back == empty) {
                                            back = new NavigationAction(host, 24);
                                            composerImpl.updateRememberedValue(back);
                                        }
                                        Function0 onBack = (Function0) back;
                                        boolean switchChanged = composerImpl.changed(overrideEngine);
                                        Object switchEngine = composerImpl.rememberedValue();
                                        if (switchChanged || switchEngine == empty) {
                                            switchEngine = new ChoiceCallback(overrideEngine, 24);
                                            composerImpl.updateRememberedValue(switchEngine);
                                        }
                                        // Receives the optional engine switch action, unlike the
                                        // vlc and mpv screens, together with the ChoiceCallback
                                        // that can write a new override.
                                        RoutePlayers.movie(movieId, extension, onBack, accountId, onEngineSwitch, null, null, (Function1) switchEngine, composerImpl, 0);
                                        composerImpl.endGroup(false);
                                    }
                                    composerImpl.endGroup(false);
                                } else {
                                    // Placeholder group while the engine or URL is unknown. The
                                    // composer still sees a distinct group for this state.
                                    composerImpl.startReplaceGroup(-1749247031);
                                    composerImpl.endGroup(false);
                                }
                            }
                        }
                        // Unit is returned whether the gate, the player or nothing was shown, as
                        // long as an owner was found.
                        return unit;
                    }
                    // Reached only when the first owner lookup failed. The case returns null
                    // rather than Unit.
                    Logger5.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return null;
                }
            // Case 1 plays a series episode with the false flag. It reads seriesId, season,
            // episode and accountId, gates on RequestGate like case 0, then renders one of three
            // series players.
            case 1:
                {
                    EntryArguments entry = new EntryArguments(obj2);
                    Composer composer = (Composer) obj3;
                    EntryArguments arguments = entry.arguments;
                    BaseBundle bundle = arguments.getBundle();
                    int seriesId;
                    if (bundle != null) {
                        seriesId = bundle.getInt("seriesId");
                    } else {
                        seriesId = 0;
                    }
                    BaseBundle bundle2 = arguments.getBundle();
                    int seasonNum;
                    if (bundle2 != null) {
                        seasonNum = bundle2.getInt("seasonNum");
                    } else {
                        // 1 is used only when the bundle is null. A present bundle without
                        // seasonNum yields 0 from getInt, not 1.
                        seasonNum = 1;
                    }
                    BaseBundle bundle3 = arguments.getBundle();
                    // Same rule as the season: 1 only for a null bundle, and 0 for a missing key
                    // in a present bundle.
                    int episodeNum = bundle3 != null ? bundle3.getInt("episodeNum") : 1;
                    BaseBundle bundle4 = arguments.getBundle();
                    long accountId;
                    if (bundle4 != null) {
                        accountId = bundle4.getLong("accountId");
                    } else {
                        accountId = -1L;
                    }
                    ViewModelStoreOwner viewModelStoreOwner = ConverterHolder.convert(composer);
                    if (viewModelStoreOwner != null) {
                        ViewModelProvider.Factory factory = ScopeUtils.rememberScope(OwnerExtras.extrasKey(viewModelStoreOwner), composer);
                        CreationExtras extras = OwnerExtras.defaultExtras(viewModelStoreOwner);
                        RequestGate vm = (RequestGate) PlayerAppHelpers.getViewModel(Reflection.getOrCreateKotlinClass(RequestGate.class), viewModelStoreOwner, null, factory, extras, composer);
                        StateFlow accessFlow = vm.getFlow();
                        ValueSupplier access = PlayerRouter.collectAsState(accessFlow, composer);
                        Integer seriesIdKey = seriesId;
                        Long accountIdKey = accountId;
                        UiComposerImpl composerImpl = UiComposerImpl.of(composer);
                        boolean refreshChanged = composerImpl.changedInstance(vm) | composerImpl.changedInt(seriesId) | composerImpl.changedLong(accountId);
                        Object refresh = composerImpl.rememberedValue();
                        if (refreshChanged || refresh == empty) {
                            refresh = new RefreshCoroutine2(vm, seriesId, accountId, null, 1);
                            composerImpl.updateRememberedValue(refresh);
                        }
                        ButtonKt.launchEffect(seriesIdKey, accountIdKey, (Function2) refresh, composerImpl);
                        if ((AccessState) access.getValue() != allowed) {
                            composerImpl.startReplaceGroup(1033763672);
                            RoutePlayers.gateBackground(composerImpl);
                            boolean isBlocked = (AccessState) access.getValue() == blocked;
                            Object dismiss = composerImpl.rememberedValue();
                            if (dismiss == empty) {
                                dismiss = new InitAction(27);
                                composerImpl.updateRememberedValue(dismiss);
                            }
                            Function1 onDismiss = (Function1) dismiss;
                            boolean verifyChanged = composerImpl.changedInstance(vm) | composerImpl.changedInt(seriesId) | composerImpl.changedLong(accountId);
                            Object verify = composerImpl.rememberedValue();
                            if (verifyChanged || verify == empty) {
                                verify = new AccessVerifyCallback(vm, seriesId, accountId, null, 1);
                                composerImpl.updateRememberedValue(verify);
                            }
                            Function2 onVerify = (Function2) verify;
                            boolean backChanged = composerImpl.changedInstance(host);
                            Object back = composerImpl.rememberedValue();
                            if (backChanged || back == empty) {
                                back = new NavigationAction(host, 5);
                                composerImpl.updateRememberedValue(back);
                            }
                            Function0 onBack = (Function0) back;
                            ParentalNodes.pinDialog(isBlocked, PinMode.VERIFY, onDismiss, onVerify, onBack, composerImpl, 432, 0);
                            composerImpl.endGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(1034454631);
                            composerImpl.endGroup(false);
                            if (PlayerRoutes.isAccessible(host, accountId, composerImpl)) {
                                ViewModelStoreOwner playerStoreOwner = ConverterHolder.convert(composerImpl);
                                if (playerStoreOwner == null) {
                                    Logger5.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                                    return null;
                                }
                                ViewModelProvider.Factory playerFactory = ScopeUtils.rememberScope(OwnerExtras.extrasKey(playerStoreOwner), composerImpl);
                                CreationExtras playerExtras = OwnerExtras.defaultExtras(playerStoreOwner);
                                PlayerViewModel viewModel = (PlayerViewModel) PlayerAppHelpers.getViewModel(Reflection.getOrCreateKotlinClass(PlayerViewModel.class), playerStoreOwner, null, playerFactory, playerExtras, composerImpl);
                                // Series read secondaryFlow for the engine. Case 2 reads the same
                                // flow, so both series paths share one engine setting.
                                MutableValue engine = PlayerRouter.collectAsState(viewModel.secondaryFlow, composerImpl);
                                ValueSupplier urlPrefix = PlayerRouter.collectAsState(viewModel.urlFlow, composerImpl);
                                Object[] inputs = new Object[0];
                                Object initOverride = composerImpl.rememberedValue();
                                if (initOverride == empty) {
                                    initOverride = new StateInit(14);
                                    composerImpl.updateRememberedValue(initOverride);
                                }
                                MutableValue overrideEngine = (MutableValue) ValueFactoryKt.rememberSaveable(inputs, (Function0) initOverride, composerImpl, 48);
                                Integer engineKey = seriesId;
                                String engineValue = (String) engine.getValue();
                                String overrideValue = (String) overrideEngine.getValue();
                                boolean engineChanged = composerImpl.changed(engine) | composerImpl.changed(overrideEngine) | composerImpl.changedInstance(viewModel) | composerImpl.changedInt(seriesId);
                                Object engineCallback = composerImpl.rememberedValue();
                                if (engineChanged || engineCallback == empty) {
                                    engineCallback = new PlayerStateCallback(viewModel, seriesId, engine, overrideEngine, null, 1);
                                    composerImpl.updateRememberedValue(engineCallback);
                                }
                                ValueSupplier effectiveEngine = PlayerUtils.computeEngine(engineKey, engineValue, overrideValue, (Function2) engineCallback, composerImpl);
                                if ((String) effectiveEngine.getValue() != null && (String) urlPrefix.getValue() != null) {
                                    composerImpl.startReplaceGroup(1036085417);
                                    if (Intrinsics.areEqual((String) effectiveEngine.getValue(), "vlc")) {
                                        composerImpl.startReplaceGroup(1036097445);
                                        boolean backChanged = composerImpl.changedInstance(host);
                                        Object back = composerImpl.rememberedValue();
                                        if (backChanged || back == empty) {
                                            back = new NavigationAction(host, 6);
                                            composerImpl.updateRememberedValue(back);
                                        }
                                        Function0 onBack = (Function0) back;
                                        boolean switchChanged = composerImpl.changed(overrideEngine);
                                        Object switchEngine = composerImpl.rememberedValue();
                                        if (switchChanged || switchEngine == empty) {
                                            switchEngine = new ChoiceCallback(overrideEngine, 19);
                                            composerImpl.updateRememberedValue(switchEngine);
                                        }
                                        // The boolean false and the trailing ints are passed
                                        // through unchanged. Case 2 passes true here with
                                        // different trailing values.
                                        PlayerScreen.PlayerContent(seriesId, seasonNum, episodeNum, false, accountId, onBack, null, null, (Function1) switchEngine, composerImpl, 0, 200);
                                        composerImpl.endGroup(false);
                                    } else if (Intrinsics.areEqual((String) effectiveEngine.getValue(), "mpv")) {
                                        composerImpl.startReplaceGroup(1036608325);
                                        boolean backChanged = composerImpl.changedInstance(host);
                                        Object back = composerImpl.rememberedValue();
                                        if (backChanged || back == empty) {
                                            back = new NavigationAction(host, 7);
                                            composerImpl.updateRememberedValue(back);
                                        }
                                        Function0 onBack = (Function0) back;
                                        boolean switchChanged = composerImpl.changed(overrideEngine);
                                        Object switchEngine = composerImpl.rememberedValue();
                                        if (switchChanged || switchEngine == empty) {
                                            switchEngine = new ChoiceCallback(overrideEngine, 20);
                                            composerImpl.updateRememberedValue(switchEngine);
                                        }
                                        // Same argument layout as the vlc call above, with the mpv
                                        // screen component.
                                        MpvSeriesPlayer.renderPlayerControls(seriesId, seasonNum, episodeNum, false, accountId, onBack, null, null, (Function1) switchEngine, composerImpl, 0, 200);
                                        composerImpl.endGroup(false);
                                    } else {
                                        composerImpl.startReplaceGroup(1037099551);
                                        String inputUrl = (String) urlPrefix.getValue();
                                        String resolvedEngine = PlayerUtils3.resolvePlayerEngine(inputUrl);
                                        Function0 onEngineSwitch;
                                        if (resolvedEngine != null) {
                                            composerImpl.startReplaceGroup(1037689450);
                                            boolean searchChanged = composerImpl.changed(overrideEngine) | composerImpl.changed(resolvedEngine);
                                            Object search = composerImpl.rememberedValue();
                                            if (searchChanged || search == empty) {
                                                search = new EngineSwitchAction(resolvedEngine, overrideEngine, 0);
                                                composerImpl.updateRememberedValue(search);
                                            }
                                            onEngineSwitch = (Function0) search;
                                            composerImpl.endGroup(false);
                                        } else {
                                            composerImpl.startReplaceGroup(1037724386);
                                            composerImpl.endGroup(false);
                                            onEngineSwitch = null;
                                        }
                                        boolean backChanged = composerImpl.changedInstance(host);
                                        Object back = composerImpl.rememberedValue();
                                        if (backChanged || back == empty) {
                                            back = new NavigationAction(host, 8);
                                            composerImpl.updateRememberedValue(back);
                                        }
                                        Function0 onBack = (Function0) back;
                                        boolean switchChanged = composerImpl.changed(overrideEngine);
                                        Object switchEngine = composerImpl.rememberedValue();
                                        if (switchChanged || switchEngine == empty) {
                                            switchEngine = new ChoiceCallback(overrideEngine, 21);
                                            composerImpl.updateRememberedValue(switchEngine);
                                        }
                                        // The default series screen also takes the optional engine
                                        // switch action, placed right after the back action.
                                        PlayerUtilsKt.SeriesPlayerScreen(seriesId, seasonNum, episodeNum, false, accountId, onBack, onEngineSwitch, null, null, (Function1) switchEngine, composerImpl, 0, 392);
                                        composerImpl.endGroup(false);
                                    }
                                    composerImpl.endGroup(false);
                                } else {
                                    composerImpl.startReplaceGroup(1037805607);
                                    composerImpl.endGroup(false);
                                }
                            }
                        }
                        return unit;
                    }
                    Logger5.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return null;
                }
            // Case 2 is the series path that passes true to the players. Unlike case 1 it skips
            // the isAccessible check, defaults the URL value and the engine instead of waiting for
            // them, and so always renders a player once access is ALLOWED and an owner exists.
            case 2:
                {
                    EntryArguments entry = new EntryArguments(obj2);
                    Composer composer = (Composer) obj3;
                    EntryArguments arguments = entry.arguments;
                    BaseBundle bundle = arguments.getBundle();
                    int seriesId;
                    if (bundle != null) {
                        seriesId = bundle.getInt("seriesId");
                    } else {
                        seriesId = 0;
                    }
                    BaseBundle bundle2 = arguments.getBundle();
                    // 1 only when the bundle is null; a missing key in a present bundle gives 0.
                    int seasonNum = bundle2 != null ? bundle2.getInt("seasonNum") : 1;
                    BaseBundle bundle3 = arguments.getBundle();
                    int episodeNum;
                    if (bundle3 != null) {
                        episodeNum = bundle3.getInt("episodeNum");
                    } else {
                        episodeNum = 1;
                    }
                    BaseBundle bundle4 = arguments.getBundle();
                    long accountId;
                    if (bundle4 != null) {
                        accountId = bundle4.getLong("accountId");
                    } else {
                        accountId = -1L;
                    }
                    ViewModelStoreOwner viewModelStoreOwner = ConverterHolder.convert(composer);
                    if (viewModelStoreOwner != null) {
                        ViewModelProvider.Factory factory = ScopeUtils.rememberScope(OwnerExtras.extrasKey(viewModelStoreOwner), composer);
                        CreationExtras extras = OwnerExtras.defaultExtras(viewModelStoreOwner);
                        RequestGate vm = (RequestGate) PlayerAppHelpers.getViewModel(Reflection.getOrCreateKotlinClass(RequestGate.class), viewModelStoreOwner, null, factory, extras, composer);
                        StateFlow accessFlow = vm.getFlow();
                        ValueSupplier access = PlayerRouter.collectAsState(accessFlow, composer);
                        Integer seriesIdKey = seriesId;
                        Long accountIdKey = accountId;
                        UiComposerImpl composerImpl = UiComposerImpl.of(composer);
                        boolean refreshChanged = composerImpl.changedInstance(vm) | composerImpl.changedInt(seriesId) | composerImpl.changedLong(accountId);
                        Object refresh = composerImpl.rememberedValue();
                        if (refreshChanged || refresh == empty) {
                            refresh = new RefreshCoroutine2(vm, seriesId, accountId, null, 2);
                            composerImpl.updateRememberedValue(refresh);
                        }
                        // Keyed on seriesId and accountId, the same as case 1, so the refresh
                        // reruns when either changes.
                        ButtonKt.launchEffect(seriesIdKey, accountIdKey, (Function2) refresh, composerImpl);
                        if ((AccessState) access.getValue() != allowed) {
                            composerImpl.startReplaceGroup(279739383);
                            RoutePlayers.gateBackground(composerImpl);
                            boolean isBlocked = (AccessState) access.getValue() == blocked;
                            Object dismiss = composerImpl.rememberedValue();
                            if (dismiss == empty) {
                                dismiss = new InitAction(29);
                                composerImpl.updateRememberedValue(dismiss);
                            }
                            Function1 onDismiss = (Function1) dismiss;
                            boolean verifyChanged = composerImpl.changedInstance(vm) | composerImpl.changedInt(seriesId) | composerImpl.changedLong(accountId);
                            Object verify = composerImpl.rememberedValue();
                            if (verifyChanged || verify == empty) {
                                verify = new AccessVerifyCallback(vm, seriesId, accountId, null, 2);
                                composerImpl.updateRememberedValue(verify);
                            }
                            Function2 onVerify = (Function2) verify;
                            boolean backChanged = composerImpl.changedInstance(host);
                            Object back = composerImpl.rememberedValue();
                            if (backChanged || back == empty) {
                                back = new NavigationAction(host, 28);
                                composerImpl.updateRememberedValue(back);
                            }
                            Function0 onBack = (Function0) back;
                            ParentalNodes.pinDialog(isBlocked, PinMode.VERIFY, onDismiss, onVerify, onBack, composerImpl, 432, 0);
                            composerImpl.endGroup(false);
                            // Returns right after the gate instead of using an else block. The
                            // player code below runs only when access is ALLOWED.
                            return unit;
                        }
                        composerImpl.startReplaceGroup(280430342);
                        composerImpl.endGroup(false);
                        // No PlayerRoutes.isAccessible call precedes this lookup, unlike cases 0,
                        // 1 and 3.
                        ViewModelStoreOwner playerStoreOwner = ConverterHolder.convert(composerImpl);
                        if (playerStoreOwner != null) {
                            ViewModelProvider.Factory playerFactory = ScopeUtils.rememberScope(OwnerExtras.extrasKey(playerStoreOwner), composerImpl);
                            CreationExtras playerExtras = OwnerExtras.defaultExtras(playerStoreOwner);
                            PlayerViewModel viewModel = (PlayerViewModel) PlayerAppHelpers.getViewModel(Reflection.getOrCreateKotlinClass(PlayerViewModel.class), playerStoreOwner, null, playerFactory, playerExtras, composerImpl);
                            ValueSupplier engine = PlayerRouter.collectAsState(viewModel.secondaryFlow, composerImpl);
                            String urlPrefix = (String) PlayerRouter.collectAsState(viewModel.urlFlow, composerImpl).getValue();
                            // With no URL value yet, the fixed "exo,vlc" string is used, so engine
                            // resolution below always has input and never waits.
                            if (urlPrefix == null) {
                                urlPrefix = "exo,vlc";
                            }
                            Object[] inputs = new Object[0];
                            Object initOverride = composerImpl.rememberedValue();
                            if (initOverride == empty) {
                                initOverride = new StateInit(17);
                                composerImpl.updateRememberedValue(initOverride);
                            }
                            MutableValue overrideEngine = (MutableValue) ValueFactoryKt.rememberSaveable(inputs, (Function0) initOverride, composerImpl, 48);
                            // The saved override wins, then the view model's engine, then "exo".
                            // engineToRender is never null past this block, so one of the three
                            // players always renders.
                            String engineToRender = (String) overrideEngine.getValue();
                            if (engineToRender == null) {
                                engineToRender = (String) engine.getValue();
                                if (engineToRender == null) {
                                    engineToRender = "exo";
                                }
                            }
                            // String.equals is called on a value that cannot be null here, and
                            // "vlc" selects PlayerScreen.PlayerContent with the flag set to true.
                            if (engineToRender.equals("vlc")) {
                                composerImpl.startReplaceGroup(281147992);
                                boolean backChanged = composerImpl.changedInstance(host);
                                Object back = composerImpl.rememberedValue();
                                if (backChanged || back == empty) {
                                    back = new NavigationAction(host, 29);
                                    composerImpl.updateRememberedValue(back);
                                }
                                Function0 onBack = (Function0) back;
                                boolean switchChanged = composerImpl.changed(overrideEngine);
                                Object switchEngine = composerImpl.rememberedValue();
                                if (switchChanged || switchEngine == empty) {
                                    switchEngine = new ChoiceCallback(overrideEngine, 1);
                                    composerImpl.updateRememberedValue(switchEngine);
                                }
                                // true marks this as the case-2 path. The trailing ints passed
                                // through here differ from case 1's.
                                PlayerScreen.PlayerContent(seriesId, seasonNum, episodeNum, true, accountId, onBack, null, null, (Function1) switchEngine, composerImpl, 3072, 192);
                                composerImpl.endGroup(false);
                                return unit;
                            }
                            // "mpv" selects the mpv series player. The "exo" default and any other
                            // value fall through to SeriesPlayerScreen.
                            if (engineToRender.equals("mpv")) {
                                composerImpl.startReplaceGroup(281670776);
                                boolean backChanged = composerImpl.changedInstance(host);
                                Object back = composerImpl.rememberedValue();
                                if (backChanged || back == empty) {
                                    back = new NavigationAction(host, 0);
                                    composerImpl.updateRememberedValue(back);
                                }
                                Function0 onBack = (Function0) back;
                                boolean switchChanged = composerImpl.changed(overrideEngine);
                                Object switchEngine = composerImpl.rememberedValue();
                                if (switchChanged || switchEngine == empty) {
                                    switchEngine = new ChoiceCallback(overrideEngine, 2);
                                    composerImpl.updateRememberedValue(switchEngine);
                                }
                                MpvSeriesPlayer.renderPlayerControls(seriesId, seasonNum, episodeNum, true, accountId, onBack, null, null, (Function1) switchEngine, composerImpl, 3072, 192);
                                composerImpl.endGroup(false);
                                return unit;
                            }
                            composerImpl.startReplaceGroup(282173596);
                            // Resolves from the URL value, or from "exo,vlc" when none arrived. A
                            // null result leaves the screen without a switch action.
                            String resolvedEngine = PlayerUtils3.resolvePlayerEngine(urlPrefix);
                            Function0 onEngineSwitch;
                            if (resolvedEngine != null) {
                                composerImpl.startReplaceGroup(282773353);
                                boolean searchChanged = composerImpl.changed(overrideEngine) | composerImpl.changed(resolvedEngine);
                                Object search = composerImpl.rememberedValue();
                                if (searchChanged || search == empty) {
                                    search = new EngineSwitchAction(resolvedEngine, overrideEngine, 3);
                                    composerImpl.updateRememberedValue(search);
                                }
                                onEngineSwitch = (Function0) search;
                                composerImpl.endGroup(false);
                            } else {
                                composerImpl.startReplaceGroup(282808289);
                                composerImpl.endGroup(false);
                                onEngineSwitch = null;
                            }
                            boolean backChanged = composerImpl.changedInstance(host);
                            Object back = composerImpl.rememberedValue();
                            if (backChanged || back == empty) {
                                back = new NavigationAction(host, 1);
                                composerImpl.updateRememberedValue(back);
                            }
                            Function0 onBack = (Function0) back;
                            boolean switchChanged = composerImpl.changed(overrideEngine);
                            Object switchEngine = composerImpl.rememberedValue();
                            if (switchChanged || switchEngine == empty) {
                                switchEngine = new ChoiceCallback(overrideEngine, 3);
                                composerImpl.updateRememberedValue(switchEngine);
                            }
                            // Same screen as case 1's default branch, with true and its own
                            // trailing ints.
                            PlayerUtilsKt.SeriesPlayerScreen(seriesId, seasonNum, episodeNum, true, accountId, onBack, onEngineSwitch, null, null, (Function1) switchEngine, composerImpl, 3072, 384);
                            composerImpl.endGroup(false);
                            return unit;
                        }
                        // Reached only when the second owner lookup fails after the gate has
                        // passed. The log message is the same as the outer one.
                        Logger5.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    } else {
                        Logger5.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    return null;
                }
            // Case 3 plays a stream with time bounds. It reads streamId, start and end strings,
            // date and program indexes, accountId, a channel name and a description, and renders
            // one of three live or replay players.
            case 3:
                {
                    EntryArguments entry = new EntryArguments(obj2);
                    Composer composer = (Composer) obj3;
                    EntryArguments arguments = entry.arguments;
                    BaseBundle bundle = arguments.getBundle();
                    int streamId;
                    if (bundle != null) {
                        streamId = bundle.getInt("streamId");
                    } else {
                        streamId = 0;
                    }
                    BaseBundle bundle2 = arguments.getBundle();
                    String description = "";
                    String start;
                    // Empty start and end strings cover both a null bundle and missing keys, so
                    // the players always receive non-null strings.
                    if (bundle2 == null || (start = bundle2.getString("start")) == null) {
                        start = "";
                    }
                    BaseBundle bundle3 = arguments.getBundle();
                    String end;
                    if (bundle3 == null || (end = bundle3.getString("end")) == null) {
                        end = "";
                    }
                    BaseBundle bundle4 = arguments.getBundle();
                    int dateIndex;
                    if (bundle4 != null) {
                        // Both indexes default to 0, the same value getInt returns for a missing
                        // key. They are used only to build the track-select callback below.
                        dateIndex = bundle4.getInt("dateIndex");
                    } else {
                        dateIndex = 0;
                    }
                    BaseBundle bundle5 = arguments.getBundle();
                    int programIndex;
                    if (bundle5 != null) {
                        programIndex = bundle5.getInt("programIndex");
                    } else {
                        programIndex = 0;
                    }
                    BaseBundle bundle6 = arguments.getBundle();
                    long accountId;
                    if (bundle6 != null) {
                        accountId = bundle6.getLong("accountId");
                    } else {
                        accountId = -1L;
                    }
                    BaseBundle bundle7 = arguments.getBundle();
                    String channelName;
                    if (bundle7 == null || (channelName = bundle7.getString("channelName")) == null) {
                        channelName = "";
                    }
                    // Uri.decode handles percent escapes but, unlike URLDecoder in the video-title
                    // path, leaves '+' as it is. "News%20One" becomes "News One", while "News+One"
                    // stays unchanged.
                    String decodedChannelName = Uri.decode(channelName);
                    BaseBundle bundle8 = arguments.getBundle();
                    if (bundle8 != null) {
                        String descriptionValue = bundle8.getString("description");
                        if (descriptionValue != null) {
                            description = descriptionValue;
                        }
                    }
                    // The description is decoded the same way. The raw empty default decodes to an
                    // empty string.
                    String decodedDescription = Uri.decode(description);
                    ViewModelStoreOwner viewModelStoreOwner = ConverterHolder.convert(composer);
                    if (viewModelStoreOwner != null) {
                        ViewModelProvider.Factory factory = ScopeUtils.rememberScope(OwnerExtras.extrasKey(viewModelStoreOwner), composer);
                        CreationExtras extras = OwnerExtras.defaultExtras(viewModelStoreOwner);
                        RequestGate vm = (RequestGate) PlayerAppHelpers.getViewModel(Reflection.getOrCreateKotlinClass(RequestGate.class), viewModelStoreOwner, null, factory, extras, composer);
                        StateFlow accessFlow = vm.getFlow();
                        ValueSupplier access = PlayerRouter.collectAsState(accessFlow, composer);
                        Integer streamIdKey = streamId;
                        Long accountIdKey = accountId;
                        UiComposerImpl composerImpl = UiComposerImpl.of(composer);
                        boolean refreshChanged = composerImpl.changedInstance(vm) | composerImpl.changedInt(streamId) | composerImpl.changedLong(accountId);
                        Object refresh = composerImpl.rememberedValue();
                        if (refreshChanged || refresh == empty) {
                            refresh = new RefreshCoroutine2(vm, streamId, accountId, null, 3);
                            composerImpl.updateRememberedValue(refresh);
                        }
                        // Keyed on streamId and accountId, so a change of channel or account
                        // restarts the refresh.
                        ButtonKt.launchEffect(streamIdKey, accountIdKey, (Function2) refresh, composerImpl);
                        if ((AccessState) access.getValue() != allowed) {
                            composerImpl.startReplaceGroup(-1227909419);
                            RoutePlayers.gateBackground(composerImpl);
                            boolean isBlocked = (AccessState) access.getValue() == blocked;
                            Object dismiss = composerImpl.rememberedValue();
                            if (dismiss == empty) {
                                dismiss = new InitAction(13);
                                composerImpl.updateRememberedValue(dismiss);
                            }
                            Function1 onDismiss = (Function1) dismiss;
                            boolean verifyChanged = composerImpl.changedInstance(vm) | composerImpl.changedInt(streamId) | composerImpl.changedLong(accountId);
                            Object verify = composerImpl.rememberedValue();
                            if (verifyChanged || verify == empty) {
                                verify = new AccessVerifyCallback(vm, streamId, accountId, null, 3);
                                composerImpl.updateRememberedValue(verify);
                            }
                            Function2 onVerify = (Function2) verify;
                            boolean backChanged = composerImpl.changedInstance(host);
                            Object back = composerImpl.rememberedValue();
                            if (backChanged || back == empty) {
                                back = new NavigationAction(host, 4);
                                composerImpl.updateRememberedValue(back);
                            }
                            Function0 onBack = (Function0) back;
                            ParentalNodes.pinDialog(isBlocked, PinMode.VERIFY, onDismiss, onVerify, onBack, composerImpl, 432, 0);
                            composerImpl.endGroup(false);
                            return unit;
                        }
                        composerImpl.startReplaceGroup(-1227218460);
                        composerImpl.endGroup(false);
                        // Unlike cases 0 and 1, which nest the player code inside the check, this
                        // case returns Unit early when the account is not accessible.
                        if (!PlayerRoutes.isAccessible(host, accountId, composerImpl)) {
                            return unit;
                        }
                        ViewModelStoreOwner playerStoreOwner = ConverterHolder.convert(composerImpl);
                        if (playerStoreOwner != null) {
                            ViewModelProvider.Factory playerFactory = ScopeUtils.rememberScope(OwnerExtras.extrasKey(playerStoreOwner), composerImpl);
                            CreationExtras playerExtras = OwnerExtras.defaultExtras(playerStoreOwner);
                            PlayerViewModel viewModel = (PlayerViewModel) PlayerAppHelpers.getViewModel(Reflection.getOrCreateKotlinClass(PlayerViewModel.class), playerStoreOwner, null, playerFactory, playerExtras, composerImpl);
                            // Live streams read tertiaryFlow, which keeps their engine choice
                            // separate from movies and series.
                            ValueSupplier engine = PlayerRouter.collectAsState(viewModel.tertiaryFlow, composerImpl);
                            ValueSupplier urlPrefix = PlayerRouter.collectAsState(viewModel.urlFlow, composerImpl);
                            Object[] inputs = new Object[0];
                            Object initOverride = composerImpl.rememberedValue();
                            if (initOverride == empty) {
                                initOverride = new StateInit(18);
                                composerImpl.updateRememberedValue(initOverride);
                            }
                            MutableValue overrideEngine = (MutableValue) ValueFactoryKt.rememberSaveable(inputs, (Function0) initOverride, composerImpl, 48);
                            // The override wins and the view model's engine is the fallback. There
                            // is no computeEngine step and no hard default, so the result can
                            // still be null and suppress rendering below.
                            String engineToRender = (String) overrideEngine.getValue();
                            if (engineToRender == null) {
                                engineToRender = (String) engine.getValue();
                            }
                            // The track-select callback captures the host and both indexes.
                            // Changing either index rebuilds it so it always refers to the current
                            // programme position.
                            boolean trackChanged = composerImpl.changedInstance(host) | composerImpl.changedInt(dateIndex) | composerImpl.changedInt(programIndex);
                            Object trackSelect = composerImpl.rememberedValue();
                            if (trackChanged || trackSelect == empty) {
                                trackSelect = new TrackSelectCallback(host, dateIndex, programIndex, 1);
                                composerImpl.updateRememberedValue(trackSelect);
                            }
                            Function0 onTrackSelect = (Function0) trackSelect;
                            // Both the engine and the URL value must be present. Until then only
                            // an empty group is composed.
                            if (engineToRender != null && (String) urlPrefix.getValue() != null) {
                                composerImpl.startReplaceGroup(-1225987295);
                                if (engineToRender.equals("vlc")) {
                                    composerImpl.startReplaceGroup(-1225956605);
                                    boolean backChanged = composerImpl.changedInstance(host);
                                    Object back = composerImpl.rememberedValue();
                                    if (backChanged || back == empty) {
                                        back = new NavigationAction(host, 5);
                                        composerImpl.updateRememberedValue(back);
                                    }
                                    Function0 onBack = (Function0) back;
                                    boolean switchChanged = composerImpl.changed(overrideEngine);
                                    Object switchEngine = composerImpl.rememberedValue();
                                    if (switchChanged || switchEngine == empty) {
                                        switchEngine = new ChoiceCallback(overrideEngine, 5);
                                        composerImpl.updateRememberedValue(switchEngine);
                                    }
                                    // "vlc" renders PlayerScreenKt.PlayerScreen with the decoded
                                    // channel name and description, the start and end strings, and
                                    // the track-select callback.
                                    PlayerScreenKt.PlayerScreen(streamId, start, end, decodedChannelName, decodedDescription, accountId, onTrackSelect, onBack, null, (Function1) switchEngine, composerImpl, 0);
                                    composerImpl.endGroup(false);
                                } else if (engineToRender.equals("mpv")) {
                                    composerImpl.startReplaceGroup(-1225295933);
                                    boolean backChanged = composerImpl.changedInstance(host);
                                    Object back = composerImpl.rememberedValue();
                                    if (backChanged || back == empty) {
                                        back = new NavigationAction(host, 6);
                                        composerImpl.updateRememberedValue(back);
                                    }
                                    Function0 onBack = (Function0) back;
                                    boolean switchChanged = composerImpl.changed(overrideEngine);
                                    Object switchEngine = composerImpl.rememberedValue();
                                    if (switchChanged || switchEngine == empty) {
                                        switchEngine = new ChoiceCallback(overrideEngine, 6);
                                        composerImpl.updateRememberedValue(switchEngine);
                                    }
                                    // "mpv" renders the live player from PlayerUtils with the same
                                    // argument layout as the vlc call.
                                    PlayerUtils.LivePlayerScreen(streamId, start, end, decodedChannelName, decodedDescription, accountId, onTrackSelect, onBack, null, (Function1) switchEngine, composerImpl, 0);
                                    composerImpl.endGroup(false);
                                } else {
                                    composerImpl.startReplaceGroup(-1224682939);
                                    String inputUrl = (String) urlPrefix.getValue();
                                    String resolvedEngine = PlayerUtils3.resolvePlayerEngine(inputUrl);
                                    Function0 onEngineSwitch;
                                    if (resolvedEngine != null) {
                                        composerImpl.startReplaceGroup(-1223947929);
                                        boolean searchChanged = composerImpl.changed(overrideEngine) | composerImpl.changed(resolvedEngine);
                                        Object search = composerImpl.rememberedValue();
                                        if (searchChanged || search == empty) {
                                            search = new EngineSwitchAction(resolvedEngine, overrideEngine, 4);
                                            composerImpl.updateRememberedValue(search);
                                        }
                                        onEngineSwitch = (Function0) search;
                                        composerImpl.endGroup(false);
                                    } else {
                                        composerImpl.startReplaceGroup(-1223912993);
                                        composerImpl.endGroup(false);
                                        onEngineSwitch = null;
                                    }
                                    boolean backChanged = composerImpl.changedInstance(host);
                                    Object back = composerImpl.rememberedValue();
                                    if (backChanged || back == empty) {
                                        back = new NavigationAction(host, 7);
                                        composerImpl.updateRememberedValue(back);
                                    }
                                    Function0 onBack = (Function0) back;
                                    boolean switchChanged = composerImpl.changed(overrideEngine);
                                    Object switchEngine = composerImpl.rememberedValue();
                                    if (switchChanged || switchEngine == empty) {
                                        switchEngine = new ChoiceCallback(overrideEngine, 4);
                                        composerImpl.updateRememberedValue(switchEngine);
                                    }
                                    // Every other engine renders RoutePlayers.replay, which also
                                    // takes the optional switch action resolved from the URL
                                    // value.
                                    RoutePlayers.replay(streamId, start, end, decodedChannelName, decodedDescription, accountId, onTrackSelect, onBack, onEngineSwitch, null, (Function1) switchEngine, composerImpl, 0);
                                    composerImpl.endGroup(false);
                                }
                                composerImpl.endGroup(false);
                                return unit;
                            }
                            // Empty group for the waiting state, so the composer sees a consistent
                            // structure whether or not a player is shown.
                            composerImpl.startReplaceGroup(-1223831772);
                            composerImpl.endGroup(false);
                            return unit;
                        }
                        Logger5.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    } else {
                        Logger5.logError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    return null;
                }
            // Variant 4 navigates instead of composing. The four arguments are unboxed as three
            // ints and a long, so a null or a different boxed type throws before navigation.
            case 4:
                {
                    int seriesId = (Integer) obj;
                    int seasonNum = (Integer) obj2;
                    int episodeNum = (Integer) obj3;
                    long accountId = (Long) obj4;
                    // Builds the same route as openDownloadedSeriesPlayer: for episode 5 and
                    // account 3 the route ends in "5?accountId=3".
                    NavigationHost.navigateTo(host, StringBuilderUtils.concat(seriesId, "downloaded_series_player/", "/", "/", seasonNum).append(episodeNum)
                            .append("?accountId=").append(accountId).toString());
                    return unit;
                }
            // Variants 5 to 13 go to helper methods with the same four arguments and return their
            // result unchanged.
            case 5:
                return openDownloadedSeriesPlayer(obj, obj2, obj3, obj4);
            case 6:
                return composeControls(obj, obj2, obj3, obj4);
            case 7:
                return composeMoviePlayer(obj, obj2, obj3, obj4);
            case 8:
                return composeMediaBar(obj, obj2, obj3, obj4);
            case 9:
                return composeSeriesPlayer(obj, obj2, obj3, obj4);
            case 10:
                return composeStreamPlayer(obj, obj2, obj3, obj4);
            case 11:
                return composeVideoTitle(obj, obj2, obj3, obj4);
            case 12:
                return composePersonPlayer(obj, obj2, obj3, obj4);
            case 13:
                return composeManageSection(obj, obj2, obj3, obj4);
            // Any variant outside 0 to 13, negative ones included, renders the placeholder with
            // two cached navigation actions.
            default:
                {
                    Composer composer = (Composer) obj3;
                    UiComposerImpl composerImpl = UiComposerImpl.of(composer);
                    boolean changed = composerImpl.changedInstance(host);
                    Object remembered = composerImpl.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new NavigationAction(host, 14);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 navigationCallback9 = (Function0) remembered;
                    boolean changed1 = composerImpl.changedInstance(host);
                    Object remembered1 = composerImpl.rememberedValue();
                    if (changed1 || remembered1 == empty) {
                        remembered1 = new NavigationAction(host, 0);
                        composerImpl.updateRememberedValue(remembered1);
                    }
                    // The placeholder gets the action with index 14 first, then null, then the
                    // action with index 0, in the order the two slots were filled.
                    ScaffoldKt.renderPlaceholder(navigationCallback9, null, (Function0) remembered1, composerImpl, 0);
                    return unit;
                }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is, without
        // wrapping, while callers are not forced to declare it.
        throw (T) thrown;
    }
}
