/*
 * Composes the player settings list as a sequence of rows. For each option it builds an icon, a
 * title from a string resource and a value string, then passes a click lambda built around that
 * option's show-dialog MutableValue to ke1.n. Skip intro is a switch passed to ke1.q, and the
 * hide-after row below it is composed only while skip intro is on. All state comes in through the
 * constructor; this class only reads the values and wires the click and toggle lambdas.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import tv.iptvtitan.app.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import java.lang.Object;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class PlayerSettingsContent3 implements Function2 {
    /**
     * Each option pairs a value holder with a MutableValue that only serves to build that row's
     * click lambda; the holders are read with getValue and never written here.
     */
    public final String streamFormat;
    public final SettingsViewModel2 viewModel;
    public final MutableValue showStreamFormatDialog;
    public final MutableValue tvEngine;
    public final MutableValue showTvEngineDialog;
    public final MutableValue moviesEngine;
    public final MutableValue showMoviesEngineDialog;
    public final MutableValue seriesEngine;
    public final MutableValue showSeriesEngineDialog;
    public final MutableValue replayEngine;
    public final MutableValue showReplayEngineDialog;
    public final ValueSupplier fallbackChain;
    /**
     * A list of ObjectPairs whose first is a stored chain value and whose second is the text to
     * display.
     */
    public final List fallbackChainOptions;
    public final MutableValue showFallbackChainDialog;
    public final ValueSupplier vlcHwAcceleration;
    public final MutableValue showVlcHwAccelerationDialog;
    public final ValueSupplier audioDelay;
    public final MutableValue showAudioDelayDialog;
    public final ValueSupplier mpvHwdec;
    public final MutableValue showMpvHwdecDialog;
    public final ValueSupplier mpvVo;
    public final MutableValue showMpvVoDialog;
    public final ValueSupplier userAgent;
    public final MutableValue showUserAgentDialog;
    public final ValueSupplier skipDuration;
    public final MutableValue showSkipDurationDialog;
    public final ValueSupplier autoNextEpisode;
    public final MutableValue showAutoNextEpisodeDialog;
    public final ValueSupplier progressDisplay;
    public final MutableValue showProgressDisplayDialog;
    public final ValueSupplier skipIntroEnabled;
    public final ValueSupplier skipIntroHideAfter;
    public final MutableValue showSkipIntroHideAfterDialog;

    /**
     * No argument is checked here, so a null holder fails only when the row that reads it is
     * composed.
     */
    public PlayerSettingsContent3(String streamFormat, SettingsViewModel2 viewModel, MutableValue showStreamFormatDialog, MutableValue tvEngine, MutableValue showTvEngineDialog, MutableValue moviesEngine, MutableValue showMoviesEngineDialog, MutableValue seriesEngine, MutableValue showSeriesEngineDialog, MutableValue replayEngine, MutableValue showReplayEngineDialog, ValueSupplier fallbackChain, List fallbackChainOptions, MutableValue showFallbackChainDialog, ValueSupplier vlcHwAcceleration, MutableValue showVlcHwAccelerationDialog, ValueSupplier audioDelay, MutableValue showAudioDelayDialog, ValueSupplier mpvHwdec, MutableValue showMpvHwdecDialog, ValueSupplier mpvVo, MutableValue showMpvVoDialog, ValueSupplier userAgent, MutableValue showUserAgentDialog, ValueSupplier skipDuration, MutableValue showSkipDurationDialog, ValueSupplier autoNextEpisode, MutableValue showAutoNextEpisodeDialog, ValueSupplier progressDisplay, MutableValue showProgressDisplayDialog, ValueSupplier skipIntroEnabled, ValueSupplier skipIntroHideAfter, MutableValue showSkipIntroHideAfterDialog) {
        this.streamFormat = streamFormat;
        this.viewModel = viewModel;
        this.showStreamFormatDialog = showStreamFormatDialog;
        this.tvEngine = tvEngine;
        this.showTvEngineDialog = showTvEngineDialog;
        this.moviesEngine = moviesEngine;
        this.showMoviesEngineDialog = showMoviesEngineDialog;
        this.seriesEngine = seriesEngine;
        this.showSeriesEngineDialog = showSeriesEngineDialog;
        this.replayEngine = replayEngine;
        this.showReplayEngineDialog = showReplayEngineDialog;
        this.fallbackChain = fallbackChain;
        this.fallbackChainOptions = fallbackChainOptions;
        this.showFallbackChainDialog = showFallbackChainDialog;
        this.vlcHwAcceleration = vlcHwAcceleration;
        this.showVlcHwAccelerationDialog = showVlcHwAccelerationDialog;
        this.audioDelay = audioDelay;
        this.showAudioDelayDialog = showAudioDelayDialog;
        this.mpvHwdec = mpvHwdec;
        this.showMpvHwdecDialog = showMpvHwdecDialog;
        this.mpvVo = mpvVo;
        this.showMpvVoDialog = showMpvVoDialog;
        this.userAgent = userAgent;
        this.showUserAgentDialog = showUserAgentDialog;
        this.skipDuration = skipDuration;
        this.showSkipDurationDialog = showSkipDurationDialog;
        this.autoNextEpisode = autoNextEpisode;
        this.showAutoNextEpisodeDialog = showAutoNextEpisodeDialog;
        this.progressDisplay = progressDisplay;
        this.showProgressDisplayDialog = showProgressDisplayDialog;
        this.skipIntroEnabled = skipIntroEnabled;
        this.skipIntroHideAfter = skipIntroHideAfter;
        this.showSkipIntroHideAfterDialog = showSkipIntroHideAfterDialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The flags arrive as an Integer. A value whose low two bits equal 2 gives shouldCompose
        // false, and bit 0 is passed separately.
        boolean shouldCompose = (intValue & 3) != 2;
        int changedBit = intValue & 1;
        jh3 composerImpl = jh3.of(composer);
        if (composerImpl.S(changedBit, shouldCompose)) {
            // ws4.l() supplies the icon for the stream format, fallback chain, VLC hardware
            // acceleration, audio delay and both MPV rows; the engine rows and auto next use the
            // play-circle icon.
            ImageVector streamFormatIcon = ws4.l();
            String streamFormatTitle = p15.H(composerImpl, R.string.stream_format_title);
            String streamFormatValue = az4.C(this.streamFormat, composerImpl);
            // The click lambda is created only when composerImpl.P() yields ComposerEmpty.a and is
            // then passed to l0. No change check is made, so it is not rebuilt if a different
            // showStreamFormatDialog arrives later; every ActionLambda row below follows the same
            // pattern.
            Object streamFormatClick = composerImpl.P();
            Object emptyMarker = ComposerEmpty.a;
            if (streamFormatClick == emptyMarker) {
                streamFormatClick = new ActionLambda(this.showStreamFormatDialog, 6);
                composerImpl.l0(streamFormatClick);
            }
            // Every ke1.n row here passes the same zero longs, false flags, null and the same two
            // trailing ints; only the icon, title, value and click lambda vary.
            ke1.n(streamFormatIcon, streamFormatTitle, streamFormatValue, 0L, 0L, false, false, null, (Function0) streamFormatClick, composerImpl, 100663296, 248);
            ImageVector tvEngineIcon = AppUtils.getPlayCircleIcon();
            String tvEngineTitle = p15.H(composerImpl, R.string.player_engine_tv_title);
            // The TV, movies, series and replay engine values all go through az4.w, so these four
            // rows format their values the same way.
            String tvEngineValue = az4.w((String) this.tvEngine.getValue(), composerImpl);
            Object tvEngineClick = composerImpl.P();
            if (tvEngineClick == emptyMarker) {
                tvEngineClick = new ActionLambda(this.showTvEngineDialog, 13);
                composerImpl.l0(tvEngineClick);
            }
            ke1.n(tvEngineIcon, tvEngineTitle, tvEngineValue, 0L, 0L, false, false, null, (Function0) tvEngineClick, composerImpl, 100663296, 248);
            ImageVector moviesEngineIcon = AppUtils.getPlayCircleIcon();
            String moviesEngineTitle = p15.H(composerImpl, R.string.player_engine_movies_title);
            String moviesEngineValue = az4.w((String) this.moviesEngine.getValue(), composerImpl);
            Object moviesEngineClick = composerImpl.P();
            if (moviesEngineClick == emptyMarker) {
                moviesEngineClick = new ActionLambda(this.showMoviesEngineDialog, 14);
                composerImpl.l0(moviesEngineClick);
            }
            ke1.n(moviesEngineIcon, moviesEngineTitle, moviesEngineValue, 0L, 0L, false, false, null, (Function0) moviesEngineClick, composerImpl, 100663296, 248);
            ImageVector seriesEngineIcon = AppUtils.getPlayCircleIcon();
            String seriesEngineTitle = p15.H(composerImpl, R.string.player_engine_series_title);
            String seriesEngineValue = az4.w((String) this.seriesEngine.getValue(), composerImpl);
            Object seriesEngineClick = composerImpl.P();
            if (seriesEngineClick == emptyMarker) {
                seriesEngineClick = new ActionLambda(this.showSeriesEngineDialog, 15);
                composerImpl.l0(seriesEngineClick);
            }
            ke1.n(seriesEngineIcon, seriesEngineTitle, seriesEngineValue, 0L, 0L, false, false, null, (Function0) seriesEngineClick, composerImpl, 100663296, 248);
            ImageVector replayEngineIcon = AppUtils.getPlayCircleIcon();
            String replayEngineTitle = p15.H(composerImpl, R.string.player_engine_replay_title);
            String replayEngineValue = az4.w((String) this.replayEngine.getValue(), composerImpl);
            Object replayEngineClick = composerImpl.P();
            if (replayEngineClick == emptyMarker) {
                replayEngineClick = new ActionLambda(this.showReplayEngineDialog, 16);
                composerImpl.l0(replayEngineClick);
            }
            ke1.n(replayEngineIcon, replayEngineTitle, replayEngineValue, 0L, 0L, false, false, null, (Function0) replayEngineClick, composerImpl, 100663296, 248);
            ImageVector fallbackChainIcon = ws4.l();
            String fallbackChainTitle = p15.H(composerImpl, R.string.engine_fallback_chain_title);
            // This is a linear search for the first option whose first equals the stored chain.
            // areEqual treats two nulls as equal, so a null stored value matches an option whose
            // first is null.
            String selectedChain = (String) this.fallbackChain.getValue();
            Iterable options = this.fallbackChainOptions;
            Iterator iterator = options.iterator();
            Object match;
            do {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!Intrinsics.areEqual(((ObjectPair) match).first, selectedChain));
            ObjectPair selected = (ObjectPair) match;
            String fallbackChainValue;
            // An unknown or missing chain is shown as the "exo,vlc" entry.
            if (selected == null || (fallbackChainValue = (String) selected.second) == null) {
                // This second pass runs over the same list and looks only for the "exo,vlc" entry.
                Iterator defaultIterator = options.iterator();
                while (true) {
                    if (!defaultIterator.hasNext()) {
                        // If no option has "exo,vlc" as its first, SeekMode.m is called with a
                        // no-match message and invoke returns null, so none of the rows after the
                        // fallback chain are composed.
                        SeekMode.m("Collection contains no element matching the predicate.");
                        return null;
                    }
                    ObjectPair option = (ObjectPair) defaultIterator.next();
                    if (Intrinsics.areEqual(option.first, "exo,vlc")) {
                        fallbackChainValue = (String) option.second;
                        break;
                    }
                }
            }
            Object fallbackChainClick = composerImpl.P();
            if (fallbackChainClick == emptyMarker) {
                fallbackChainClick = new ActionLambda(this.showFallbackChainDialog, 17);
                composerImpl.l0(fallbackChainClick);
            }
            ke1.n(fallbackChainIcon, fallbackChainTitle, fallbackChainValue, 0L, 0L, false, false, null, (Function0) fallbackChainClick, composerImpl, 100663296, 248);
            ImageVector vlcHwIcon = ws4.l();
            String vlcHwTitle = p15.H(composerImpl, R.string.vlc_hw_acceleration_title);
            // The VLC hardware acceleration, MPV hwdec and MPV output values each go through a
            // different az4 formatter (F, u and v).
            String vlcHwValue = az4.F((String) this.vlcHwAcceleration.getValue(), composerImpl);
            Object vlcHwClick = composerImpl.P();
            if (vlcHwClick == emptyMarker) {
                vlcHwClick = new ActionLambda(this.showVlcHwAccelerationDialog, 18);
                composerImpl.l0(vlcHwClick);
            }
            ke1.n(vlcHwIcon, vlcHwTitle, vlcHwValue, 0L, 0L, false, false, null, (Function0) vlcHwClick, composerImpl, 100663296, 248);
            ImageVector audioDelayIcon = ws4.l();
            String audioDelayTitle = p15.H(composerImpl, R.string.audio_delay_title);
            // An empty or non-numeric delay shows as 0. For example, "abc" is formatted as
            // xs4.l(0) and "-150" as xs4.l(-150).
            Long delay = StringsKt.toLongOrNull((String) this.audioDelay.getValue());
            String audioDelayValue = xs4.l(delay != null ? delay.longValue() : 0L);
            Object audioDelayClick = composerImpl.P();
            if (audioDelayClick == emptyMarker) {
                audioDelayClick = new ActionLambda(this.showAudioDelayDialog, 19);
                composerImpl.l0(audioDelayClick);
            }
            ke1.n(audioDelayIcon, audioDelayTitle, audioDelayValue, 0L, 0L, false, false, null, (Function0) audioDelayClick, composerImpl, 100663296, 248);
            ImageVector mpvHwdecIcon = ws4.l();
            String mpvHwdecTitle = p15.H(composerImpl, R.string.mpv_hwdec_title);
            String mpvHwdecValue = az4.u((String) this.mpvHwdec.getValue(), composerImpl);
            Object mpvHwdecClick = composerImpl.P();
            if (mpvHwdecClick == emptyMarker) {
                mpvHwdecClick = new ActionLambda(this.showMpvHwdecDialog, 20);
                composerImpl.l0(mpvHwdecClick);
            }
            ke1.n(mpvHwdecIcon, mpvHwdecTitle, mpvHwdecValue, 0L, 0L, false, false, null, (Function0) mpvHwdecClick, composerImpl, 100663296, 248);
            ImageVector mpvVoIcon = ws4.l();
            String mpvVoTitle = p15.H(composerImpl, R.string.mpv_vo_title);
            String mpvVoValue = az4.v((String) this.mpvVo.getValue(), composerImpl);
            Object mpvVoClick = composerImpl.P();
            if (mpvVoClick == emptyMarker) {
                mpvVoClick = new ActionLambda(this.showMpvVoDialog, 21);
                composerImpl.l0(mpvVoClick);
            }
            ke1.n(mpvVoIcon, mpvVoTitle, mpvVoValue, 0L, 0L, false, false, null, (Function0) mpvVoClick, composerImpl, 100663296, 248);
            ImageVector userAgentIcon = ke1.I();
            String userAgentTitle = p15.H(composerImpl, R.string.user_agent_title);
            // The user agent is shown exactly as stored, with no formatting helper, unlike the
            // other rows.
            String userAgentValue = (String) this.userAgent.getValue();
            Object userAgentClick = composerImpl.P();
            if (userAgentClick == emptyMarker) {
                userAgentClick = new ActionLambda(this.showUserAgentDialog, 7);
                composerImpl.l0(userAgentClick);
            }
            ke1.n(userAgentIcon, userAgentTitle, userAgentValue, 0L, 0L, false, false, null, (Function0) userAgentClick, composerImpl, 100663296, 248);
            ImageVector skipDurationIcon = AppUtils2.getForward10Icon();
            String skipDurationTitle = p15.H(composerImpl, R.string.skip_duration_title);
            // skipDuration holds a Number and is truncated to an int before az4.A formats it;
            // skipIntroHideAfter is handled the same way with az4.B.
            String skipDurationValue = az4.A(((Number) this.skipDuration.getValue()).intValue(), composerImpl);
            Object skipDurationClick = composerImpl.P();
            if (skipDurationClick == emptyMarker) {
                skipDurationClick = new ActionLambda(this.showSkipDurationDialog, 8);
                composerImpl.l0(skipDurationClick);
            }
            ke1.n(skipDurationIcon, skipDurationTitle, skipDurationValue, 0L, 0L, false, false, null, (Function0) skipDurationClick, composerImpl, 100663296, 248);
            ImageVector autoNextIcon = AppUtils.getPlayCircleIcon();
            String autoNextTitle = p15.H(composerImpl, R.string.auto_next_episode_title);
            String autoNextValue = az4.p((String) this.autoNextEpisode.getValue(), composerImpl);
            Object autoNextClick = composerImpl.P();
            if (autoNextClick == emptyMarker) {
                autoNextClick = new ActionLambda(this.showAutoNextEpisodeDialog, 9);
                composerImpl.l0(autoNextClick);
            }
            ke1.n(autoNextIcon, autoNextTitle, autoNextValue, 0L, 0L, false, false, null, (Function0) autoNextClick, composerImpl, 100663296, 248);
            // Builds the timer icon once and caches it.
            ImageVector timerIcon = p15.d;
            // p15.d is a static field shared by all instances. The vector below is built only
            // while it is null, and later compositions reuse the stored icon.
            if (timerIcon == null) {
                // Two paths are added to this builder, and both brushes use the same fillColor,
                // read once from IconColorId.b.
                fy3 builder = new fy3("Filled.Timer", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = k7b.a;
                long fillColor;
                rz9 firstBrush = new rz9(fillColor = IconColorId.b);
                ArrayList nodes = new ArrayList<>(32);
                nodes.add(new MoveToNode(9.0F, 1.0F));
                nodes.add(new HorizontalLineToNode(6.0F));
                nodes.add(new VerticalLineToNode(2.0F));
                nodes.add(new HorizontalLineToNode(-6.0F));
                nodes.add(CloseNode.c);
                fy3.a(builder, nodes, 0, firstBrush, 2);
                rz9 secondBrush = new rz9(fillColor);
                mf7 shapeBuilder = new mf7();
                shapeBuilder.i(19.03F, 7.39F);
                shapeBuilder.h(1.42F, -1.42F);
                shapeBuilder.d(-0.43F, -0.51F, -0.9F, -0.99F, -1.41F, -1.41F);
                shapeBuilder.h(-1.42F, 1.42F);
                shapeBuilder.c(16.07F, 4.74F, 14.12F, 4.0F, 12.0F, 4.0F);
                shapeBuilder.d(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
                shapeBuilder.d(0.0F, 4.97F, 4.02F, 9.0F, 9.0F, 9.0F);
                shapeBuilder.m(9.0F, -4.03F, 9.0F, -9.0F);
                shapeBuilder.c(21.0F, 10.88F, 20.26F, 8.93F, 19.03F, 7.39F);
                shapeBuilder.b();
                shapeBuilder.i(13.0F, 14.0F);
                shapeBuilder.f(-2.0F);
                shapeBuilder.q(8.0F);
                shapeBuilder.f(2.0F);
                shapeBuilder.q(14.0F);
                shapeBuilder.b();
                fy3.a(builder, shapeBuilder.a, 0, secondBrush, 2);
                timerIcon = builder.b();
                p15.d = timerIcon;
            }
            // Progress display is the only row that uses the cached timer icon.
            String progressTitle = p15.H(composerImpl, R.string.progress_display_title);
            String progressValue = az4.x((String) this.progressDisplay.getValue(), composerImpl);
            Object progressClick = composerImpl.P();
            if (progressClick == emptyMarker) {
                progressClick = new ActionLambda(this.showProgressDisplayDialog, 10);
                composerImpl.l0(progressClick);
            }
            ke1.n(timerIcon, progressTitle, progressValue, 0L, 0L, false, false, null, (Function0) progressClick, composerImpl, 100663296, 248);
            ImageVector skipIntroIcon = lw1.u();
            String skipIntroTitle = p15.H(composerImpl, R.string.skip_intro_settings_title);
            String skipIntroSubtitle = p15.H(composerImpl, R.string.skip_intro_settings_subtitle);
            ValueSupplier skipIntroState = this.skipIntroEnabled;
            // Unboxing throws if the supplier holds null.
            boolean skipIntroChecked = (Boolean) skipIntroState.getValue();
            SettingsViewModel2 settingsViewModel2 = this.viewModel;
            // Unlike the click lambdas, the toggle is rebuilt whenever composerImpl.h(viewModel)
            // is true or the slot is empty, so a replaced view model gets a new toggle.
            boolean changed = composerImpl.h(settingsViewModel2);
            Object skipIntroToggle = composerImpl.P();
            if (changed || skipIntroToggle == emptyMarker) {
                skipIntroToggle = new SkipIntroToggle(settingsViewModel2, 12);
                composerImpl.l0(skipIntroToggle);
            }
            // ke1.q receives the checked state and a Function1 toggle in place of a value string
            // and a Function0 click.
            ke1.q(skipIntroIcon, skipIntroTitle, skipIntroSubtitle, 0L, skipIntroChecked, (Function1) skipIntroToggle, false, false, composerImpl, 0, 200);
            // skipIntroEnabled is read again here instead of reusing skipIntroChecked. Each branch
            // calls b0 with its own key and ends with p(false), so the calls stay balanced
            // whichever way the flag goes.
            if ((Boolean) skipIntroState.getValue()) {
                composerImpl.b0(1221932718);
                ImageVector hideAfterIcon = lw1.u();
                String hideAfterTitle = p15.H(composerImpl, R.string.skip_intro_hide_after_title);
                // The hide-after value is truncated to an int before az4.B formats it.
                String hideAfterValue = az4.B(((Number) this.skipIntroHideAfter.getValue()).intValue(), composerImpl);
                Object hideAfterClick = composerImpl.P();
                if (hideAfterClick == emptyMarker) {
                    hideAfterClick = new ActionLambda(this.showSkipIntroHideAfterDialog, 12);
                    composerImpl.l0(hideAfterClick);
                }
                ke1.n(hideAfterIcon, hideAfterTitle, hideAfterValue, 0L, 0L, false, false, null, (Function0) hideAfterClick, composerImpl, 100663296, 248);
                composerImpl.p(false);
            } else {
                composerImpl.b0(1222273873);
                composerImpl.p(false);
            }
        } else {
            composerImpl.V();
        }
        return Unit.INSTANCE;
    }
}
