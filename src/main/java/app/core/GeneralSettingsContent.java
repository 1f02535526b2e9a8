/*
 * Renders the general settings screen as a composable function of a composer and boxed change
 * flags. When composition goes ahead, it emits seven titled sections in order: language, startup,
 * interface, theme, network, cache and about. Each section body is a lambda object built from part
 * of the stored state and wrapped by composableLambda with its own fixed integer key. Only the
 * first three sections receive the navigator. When the runtime declines composition, the whole
 * group is skipped.
 */
package app.core;

import tv.iptvtitan.app.R;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class GeneralSettingsContent implements Function2 {
    /**
     * Fields typed ValueSupplier are filled from MutableValue constructor arguments, so
     * MutableValue must be assignable to ValueSupplier.
     */
    public final ValueSupplier bandwidthLimit;
    public final MutableValue bufferSize;
    public final MutableValue cacheLimit;
    public final MutableValue clearCacheOnExit;
    public final ValueSupplier clockFormat;
    public final ValueSupplier connectTimeout;
    public final MutableValue density;
    public final MutableValue dnsMode;
    public final ValueSupplier focusHighlight;
    public final MutableValue fontScale;
    public final ValueSupplier gridSize;
    public final MutableValue hideOptions;
    public final MutableValue ipv6;
    public final boolean keepScreenOn;
    public final MutableValue language;
    public final ValueSupplier maxRedirects;
    /**
     * Passed to the language, startup and interface sections only.
     */
    public final SettingsViewModel2 navigator;
    public final ValueSupplier overscan;
    public final MutableValue portal;
    public final ValueSupplier prefetch;
    public final ValueSupplier proxyHost;
    public final MutableValue proxyPort;
    public final MutableValue readTimeout;
    public final ValueSupplier retries;
    public final ValueSupplier sslVerify;
    public final ValueSupplier startupLaunch;
    public final MutableValue startupPref;
    public final String startupTarget;
    public final MutableValue themeAccent;
    public final MutableValue themeDark;
    public final ValueSupplier themePrimary;
    public final MutableValue themeSchedule;
    public final ValueSupplier themeSource;
    public final MutableValue thumbnailMode;
    public final ValueSupplier timeout;
    public final ValueSupplier useCache;
    public final MutableValue userAgent;
    public final ValueSupplier animations;
    public final ValueSupplier subtitleStyle;
    public final ValueSupplier menuOrder;
    /**
     * Passed to both the startup and the interface section.
     */
    public final boolean autoStart;
    public final boolean interfaceFlag;

    /**
     * Stores every argument unchanged in the field of the same name, with no copying and no null
     * checks.
     */
    public GeneralSettingsContent(SettingsViewModel2 navigator, MutableValue language, String startupTarget, boolean autoStart, boolean keepScreenOn, MutableValue startupPref, MutableValue startupLaunch, boolean interfaceFlag, MutableValue density, MutableValue fontScale, MutableValue overscan, MutableValue hideOptions, MutableValue subtitleStyle, MutableValue clockFormat, MutableValue menuOrder, MutableValue gridSize, MutableValue animations, MutableValue focusHighlight, MutableValue thumbnailMode, MutableValue themePrimary, MutableValue themeAccent, MutableValue themeDark, MutableValue themeSource, MutableValue themeSchedule, MutableValue proxyHost, MutableValue proxyPort, MutableValue timeout, MutableValue retries, MutableValue userAgent, MutableValue useCache, MutableValue dnsMode, MutableValue sslVerify, MutableValue bufferSize, MutableValue connectTimeout, MutableValue readTimeout, MutableValue maxRedirects, MutableValue ipv6, MutableValue prefetch, MutableValue portal, MutableValue bandwidthLimit, MutableValue cacheLimit, MutableValue clearCacheOnExit) {
        this.navigator = navigator;
        this.language = language;
        this.startupTarget = startupTarget;
        this.autoStart = autoStart;
        this.keepScreenOn = keepScreenOn;
        this.startupPref = startupPref;
        this.startupLaunch = startupLaunch;
        this.interfaceFlag = interfaceFlag;
        this.density = density;
        this.fontScale = fontScale;
        this.overscan = overscan;
        this.hideOptions = hideOptions;
        this.subtitleStyle = subtitleStyle;
        this.clockFormat = clockFormat;
        this.menuOrder = menuOrder;
        this.gridSize = gridSize;
        this.animations = animations;
        this.focusHighlight = focusHighlight;
        this.thumbnailMode = thumbnailMode;
        this.themePrimary = themePrimary;
        this.themeAccent = themeAccent;
        this.themeDark = themeDark;
        this.themeSource = themeSource;
        this.themeSchedule = themeSchedule;
        this.proxyHost = proxyHost;
        this.proxyPort = proxyPort;
        this.timeout = timeout;
        this.retries = retries;
        this.userAgent = userAgent;
        this.useCache = useCache;
        this.dnsMode = dnsMode;
        this.sslVerify = sslVerify;
        this.bufferSize = bufferSize;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.maxRedirects = maxRedirects;
        this.ipv6 = ipv6;
        this.prefetch = prefetch;
        this.portal = portal;
        this.bandwidthLimit = bandwidthLimit;
        this.cacheLimit = cacheLimit;
        this.clearCacheOnExit = clearCacheOnExit;
    }

    @Override // app.core.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        // The flags arrive as a boxed Integer, so a null or non-Integer obj2 fails here.
        int flags = (Integer) obj2;
        ComposerRuntime composer = ComposerRuntime.of(obj);
        // The second argument is false only when the low two bits equal 2. Example: flags 2 gives
        // (2 & 3) == 2, so false, while flags 3 gives true. Bit 0 is passed on separately.
        if (composer.shouldCompose(flags & 1, (flags & 3) != 2)) {
            SettingsViewModel2 navigator = this.navigator;
            // Only the language title is read straight from resources, without spacedTitle. Its
            // body gets the navigator, the language value and kind 2.
            LazyListKt.settingsSection(StringResources.stringResource(composer, R.string.settings_language), LayoutDefaults.composableLambda(1538273837, new LanguageSectionContent(navigator, this.language, 2), composer), composer, 48);
            BaseModifier modifier = BaseModifier.INSTANCE;
            // Read once because both the startup and the interface sections take it.
            boolean autoStart = this.autoStart;
            // Later titles go through spacedTitle with 24.0F and the shared BaseModifier. The
            // startup body combines startupTarget, both startup flags, the navigator and the two
            // startup values.
            LazyListKt.settingsSection(StringBuilders.spacedTitle(24.0F, R.string.settings_startup_section, composer, composer, modifier), LayoutDefaults.composableLambda(1562880022, new StartupSectionContent(this.startupTarget, autoStart, this.keepScreenOn, navigator, this.startupPref, this.startupLaunch), composer), composer, 48);
            // The interface body takes interfaceFlag, the navigator, autoStart and eleven display
            // values by position. The values all share holder types, so swapping two would still
            // compile but would bind the wrong setting.
            LazyListKt.settingsSection(StringBuilders.spacedTitle(24.0F, R.string.settings_interface_section, composer, composer, modifier), LayoutDefaults.composableLambda(-708587723, new InterfaceSectionContent(this.interfaceFlag, navigator, autoStart, this.density, this.fontScale, this.overscan, this.hideOptions, this.subtitleStyle, this.clockFormat, this.menuOrder, this.gridSize, this.animations, this.focusHighlight, this.thumbnailMode), composer), composer, 48);
            // The theme body gets the five theme values and no navigator.
            LazyListKt.settingsSection(StringBuilders.spacedTitle(24.0F, R.string.app_theme_title, composer, composer, modifier), LayoutDefaults.composableLambda(1314911828, new ThemeSectionContent(this.themePrimary, this.themeAccent, this.themeDark, this.themeSource, this.themeSchedule), composer), composer, 48);
            // Seventeen network values are passed by position, so their order must match the
            // constructor. cacheLimit goes to this network section, not to the cache section
            // below.
            LazyListKt.settingsSection(StringBuilders.spacedTitle(24.0F, R.string.settings_network, composer, composer, modifier), LayoutDefaults.composableLambda(-956555917, new SettingsScreenLambda(this.proxyHost, this.proxyPort, this.timeout, this.retries, this.userAgent, this.useCache, this.dnsMode, this.sslVerify, this.bufferSize, this.connectTimeout, this.readTimeout, this.maxRedirects, this.ipv6, this.prefetch, this.portal, this.bandwidthLimit, this.cacheLimit), composer), composer, 48);
            // The cache section is built from clearCacheOnExit alone, with kind 13.
            LazyListKt.settingsSection(StringBuilders.spacedTitle(24.0F, R.string.settings_cache, composer, composer, modifier), LayoutDefaults.composableLambda(1066943634, new CacheSectionContent(this.clearCacheOnExit, 13), composer), composer, 48);
            // The about section reuses the shared aboutContent lambda from ServiceLocator2, so it
            // captures none of this screen's state.
            LazyListKt.settingsSection(StringBuilders.spacedTitle(24.0F, R.string.settings_about, composer, composer, modifier), ServiceLocator2.aboutContent, composer, 48);
        } else {
            // No sections are emitted on a skipped pass.
            composer.skipGroup();
        }
        // Returns Unit whether the sections were emitted or skipped.
        return Unit.INSTANCE;
    }
}
