/*
 * Produces one small piece of composable content, an icon or a text label, chosen by the integer
 * stored at construction. invoke receives a Composer and an Integer of change flags. Every branch
 * casts both arguments, derives a run flag and a low bit from the flags, and wraps the Composer
 * with UiComposerImpl.of. It then either draws through IconRenderer.icon or TextRenderer.text, or
 * calls skipToGroupEnd. Labels come from StringResources or string literals and tints from
 * ThemeColors; the only state shared between instances is the static StopIconCache.icon, which
 * index 3 fills once and then reuses, and every branch returns Unit.INSTANCE.
 */
package app.core;

import java.util.ArrayList;

import tv.iptvtitan.app.R;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Implements the two-argument Kotlin function type so one class can serve many content slots; each
 * instance is bound to a single branch by index and holds no other state.
 */
public final class ActionButtonLambda implements Function2 {

    /**
     * Selects the branch in invoke: values 0 through 28 have their own case, and any other value,
     * negatives included, falls to the default back-arrow icon.
     */
    public final int index;

    /**
     * Stores the selector without checking it, so an out-of-range value is accepted here and
     * handled later by the default case.
     */
    public ActionButtonLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object key) {
        // Copied to a local and read once by the switch; the field is final, so it never changes
        // after construction.
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        // Stays false throughout, so each ternary below reduces to its comparison alone; case 3
        // writes the bare comparison and gets the same value.
        boolean fallback = false;
        // Each index renders one piece of composable content (an icon or a text)
        switch (index) {
            case 0:
                {
                    // The same cast-and-check sequence repeats in every case: wrap the Composer,
                    // derive two values from the flags, draw if shouldExecute agrees, otherwise
                    // skip to the group end.
                    Composer uiComposer = (Composer) composer;
                    int changed = (Integer) key;
                    // shouldRun is false only when the two lowest flag bits equal 2. Example:
                    // changed = 6 gives 6 & 3 = 2, so shouldRun is false, while changed = 3 gives
                    // 3 and changed = 0 gives 0, both true.
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    // Isolates the lowest flag bit, 0 or 1: with changed = 3 it is 1, and with
                    // changed = 6 it is 0.
                    int changedBit = changed & 1;
                    // All later calls in this branch go through this wrapper, including the string
                    // lookup, which takes it as its composer.
                    UiComposerImpl composerImpl = UiComposerImpl.of(uiComposer);
                    // The decision to draw is left entirely to shouldExecute; this branch only
                    // supplies the two values derived above.
                    if (composerImpl.shouldExecute(changedBit, shouldRun)) {
                        // Back arrow whose description is the localized back string, tinted with
                        // the primary tint; case 17 draws the same icon with a fixed English
                        // description and 48 in place of 0.
                        IconRenderer.icon(NavigationIcons.getArrowBackIcon(), StringResources.stringResource(composerImpl, R.string.back), null, ThemeColors.tintPrimary, composerImpl, 0, 4);
                    } else {
                        // Taken when shouldExecute returns false: nothing is emitted and the
                        // composer skips the rest of this group.
                        composerImpl.skipToGroupEnd();
                    }
                    // Returned whether the branch drew or skipped, as in every other case.
                    return unit;
                }
            case 1:
                {
                    Composer uiComposer = (Composer) composer;
                    int changed = (Integer) key;
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    int changedBit = changed & 1;
                    UiComposerImpl composerImpl = UiComposerImpl.of(uiComposer);
                    // Draws nothing in either outcome; the only effect is skipToGroupEnd when
                    // shouldExecute returns false. Case 15 behaves the same way.
                    if (!composerImpl.shouldExecute(changedBit, shouldRun)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer uiComposer = (Composer) composer;
                    int changed = (Integer) key;
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    int changedBit = changed & 1;
                    UiComposerImpl composerImpl = UiComposerImpl.of(uiComposer);
                    if (composerImpl.shouldExecute(changedBit, shouldRun)) {
                        // Localized cancel-download label; the modifier, colours and style are all
                        // left unset as null or 0L.
                        TextRenderer.text(StringResources.stringResource(composerImpl, R.string.cancel_download), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // The only branch with an effect beyond drawing: on its first run it builds and stores
            // the shared stop icon.
            case 3:
                {
                    Composer uiComposer = (Composer) composer;
                    int changed = (Integer) key;
                    boolean shouldRun = (changed & 3) != 2;
                    int changedBit = changed & 1;
                    UiComposerImpl composerImpl = UiComposerImpl.of(uiComposer);
                    if (composerImpl.shouldExecute(changedBit, shouldRun)) {
                        // Build the stop icon once and cache it
                        ImageVector icon = StopIconCache.icon;
                        if (icon == null) {
                            // Creates the builder for the vector named Filled.Stop with four size
                            // arguments of 24.0F; the path below stays between 6 and 18 on both
                            // axes.
                            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Stop", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = PathDefaults.defaultFillType;
                            // The path is filled with a solid black brush.
                            SolidBrush brush = new SolidBrush(BasicColors.black);
                            // Node list for the single path; its initial capacity of 32 exceeds
                            // the five nodes added.
                            ArrayList nodes = new ArrayList<>(32);
                            // Traces a square: start at (6,6), go 12 along x to (18,6), 12 along y
                            // to (18,18), back to x = 6 at (6,18), then close to (6,6), giving a
                            // 12 by 12 square.
                            nodes.add(new MoveToNode(6.0F, 6.0F));
                            nodes.add(new RelativeHorizontalLineNode(12.0F));
                            nodes.add(new RelativeVerticalLineNode(12.0F));
                            // Absolute, unlike the two relative lines above: it goes to x = 6
                            // rather than 6 units further.
                            nodes.add(new HorizontalLineNode(6.0F));
                            nodes.add(PathNodes.close);
                            // Attaches the node list and the black brush to the builder as one
                            // path.
                            ImageVectorBuilder.addPath(builder, nodes, 0, brush, 2);
                            icon = builder.build();
                            // Once stored, later calls from any instance with index 3 find a
                            // non-null icon, skip the build and reuse this object.
                            StopIconCache.icon = icon;
                        }
                        // Draws the cached or freshly built square with the localized
                        // stop-recording description and the primary tint.
                        IconRenderer.icon(icon, StringResources.stringResource(composerImpl, R.string.stop_recording), null, ThemeColors.tintPrimary, composerImpl, 0, 4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Composer uiComposer = (Composer) composer;
                    int changed = (Integer) key;
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    int changedBit = changed & 1;
                    UiComposerImpl composerImpl = UiComposerImpl.of(uiComposer);
                    if (composerImpl.shouldExecute(changedBit, shouldRun)) {
                        // Close icon with the localized cancel description and the disabled tint,
                        // unlike the primary tint used for the back and stop icons.
                        IconRenderer.icon(UiHelpers.closeIcon(), StringResources.stringResource(composerImpl, R.string.cancel), null, ThemeColors.tintDisabled, composerImpl, 0, 4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    Composer uiComposer = (Composer) composer;
                    int changed = (Integer) key;
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    int changedBit = changed & 1;
                    UiComposerImpl composerImpl = UiComposerImpl.of(uiComposer);
                    if (composerImpl.shouldExecute(changedBit, shouldRun)) {
                        // Pause icon with a fixed English description rather than a string
                        // resource, so it is not localized; 48 is passed where cases 0 to 4 pass
                        // 0.
                        IconRenderer.icon(PlayerIcons.buildPauseIcon(), "Pause", null, ThemeColors.tintPrimary, composerImpl, 48, 4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Cases 6 and 7 give identical output: a close icon described as Cancel, in the
            // disabled tint.
            case 6:
                {
                    Composer uiComposer = (Composer) composer;
                    int changed = (Integer) key;
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    int changedBit = changed & 1;
                    UiComposerImpl composerImpl = UiComposerImpl.of(uiComposer);
                    if (composerImpl.shouldExecute(changedBit, shouldRun)) {
                        IconRenderer.icon(UiHelpers.closeIcon(), "Cancel", null, ThemeColors.tintDisabled, composerImpl, 48, 4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    Composer uiComposer = (Composer) composer;
                    int changed = (Integer) key;
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    int changedBit = changed & 1;
                    UiComposerImpl composerImpl = UiComposerImpl.of(uiComposer);
                    if (composerImpl.shouldExecute(changedBit, shouldRun)) {
                        // Same call as case 6.
                        IconRenderer.icon(UiHelpers.closeIcon(), "Cancel", null, ThemeColors.tintDisabled, composerImpl, 48, 4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Composer uiComposer = (Composer) composer;
                    int changed = (Integer) key;
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    int changedBit = changed & 1;
                    UiComposerImpl composerImpl = UiComposerImpl.of(uiComposer);
                    if (composerImpl.shouldExecute(changedBit, shouldRun)) {
                        // The tint comes from ThemeColors.contentTint, read through the composer,
                        // rather than from a fixed ThemeColors field; case 10 does the same for
                        // the retry icon.
                        IconRenderer.icon(PlaybackInputBadgeIcon.buildPlayIcon(), "Play", null, ThemeColors.contentTint(composerImpl), composerImpl, 48, 4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Cases 9 and 12 both draw the delete icon from TvSettingsNavGraph with the disabled
            // tint and a fixed Delete description.
            case 9:
                {
                    Composer uiComposer = (Composer) composer;
                    int changed = (Integer) key;
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    int changedBit = changed & 1;
                    UiComposerImpl composerImpl = UiComposerImpl.of(uiComposer);
                    if (composerImpl.shouldExecute(changedBit, shouldRun)) {
                        IconRenderer.icon(TvSettingsNavGraph.deleteIcon(), "Delete", null, ThemeColors.tintDisabled, composerImpl, 48, 4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    Composer uiComposer = (Composer) composer;
                    int changed = (Integer) key;
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    int changedBit = changed & 1;
                    UiComposerImpl composerImpl = UiComposerImpl.of(uiComposer);
                    if (composerImpl.shouldExecute(changedBit, shouldRun)) {
                        // Retry icon with a fixed English description and the composer-derived
                        // content tint.
                        IconRenderer.icon(RetryIcon.retryIcon(), "Retry", null, ThemeColors.contentTint(composerImpl), composerImpl, 48, 4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    Composer uiComposer = (Composer) composer;
                    int changed = (Integer) key;
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    int changedBit = changed & 1;
                    UiComposerImpl composerImpl = UiComposerImpl.of(uiComposer);
                    if (composerImpl.shouldExecute(changedBit, shouldRun)) {
                        // Downloads title in the primary tint; unlike the other text cases it
                        // passes a colour as the third argument, and its final integer differs
                        // from theirs.
                        TextRenderer.text(StringResources.stringResource(composerImpl, R.string.downloads_title), null, ThemeColors.tintPrimary, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, null, null, composerImpl, 0, 0, 262138);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    Composer uiComposer = (Composer) composer;
                    int changed = (Integer) key;
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    int changedBit = changed & 1;
                    UiComposerImpl composerImpl = UiComposerImpl.of(uiComposer);
                    if (composerImpl.shouldExecute(changedBit, shouldRun)) {
                        IconRenderer.icon(TvSettingsNavGraph.deleteIcon(), "Delete", null, ThemeColors.tintDisabled, composerImpl, 48, 4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    Composer uiComposer = (Composer) composer;
                    int changed = (Integer) key;
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    int changedBit = changed & 1;
                    UiComposerImpl composerImpl = UiComposerImpl.of(uiComposer);
                    if (composerImpl.shouldExecute(changedBit, shouldRun)) {
                        // Cases 13, 14 and 16 each show one localized download-storage message
                        // with no modifier, colour or style.
                        TextRenderer.text(StringResources.stringResource(composerImpl, R.string.download_storage_unavailable), null, 0L, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    Composer uiComposer = (Composer) composer;
                    int changed = (Integer) key;
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    int changedBit = changed & 1;
                    UiComposerImpl composerImpl = UiComposerImpl.of(uiComposer);
                    if (composerImpl.shouldExecute(changedBit, shouldRun)) {
                        TextRenderer.text(StringResources.stringResource(composerImpl, R.string.download_storage_permission_error), null, 0L, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    Composer uiComposer = (Composer) composer;
                    int changed = (Integer) key;
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    int changedBit = changed & 1;
                    UiComposerImpl composerImpl = UiComposerImpl.of(uiComposer);
                    // Like case 1, this branch emits no content.
                    if (!composerImpl.shouldExecute(changedBit, shouldRun)) {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    Composer uiComposer = (Composer) composer;
                    int changed = (Integer) key;
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    int changedBit = changed & 1;
                    UiComposerImpl composerImpl = UiComposerImpl.of(uiComposer);
                    if (composerImpl.shouldExecute(changedBit, shouldRun)) {
                        TextRenderer.text(StringResources.stringResource(composerImpl, R.string.download_storage_location), null, 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    Composer uiComposer = (Composer) composer;
                    int changed = (Integer) key;
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    int changedBit = changed & 1;
                    UiComposerImpl composerImpl = UiComposerImpl.of(uiComposer);
                    if (composerImpl.shouldExecute(changedBit, shouldRun)) {
                        // Same back arrow as case 0, but with a literal English description
                        // instead of the string resource.
                        IconRenderer.icon(NavigationIcons.getArrowBackIcon(), "Back", null, ThemeColors.tintPrimary, composerImpl, 48, 4);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    Composer uiComposer = (Composer) composer;
                    int changed = (Integer) key;
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    int changedBit = changed & 1;
                    UiComposerImpl composerImpl = UiComposerImpl.of(uiComposer);
                    if (composerImpl.shouldExecute(changedBit, shouldRun)) {
                        String text = StringResources.stringResource(composerImpl, R.string.no_downloads);
                        long tintDisabled = ThemeColors.tintDisabled;
                        // The only branch that reads a value from the composition: the default
                        // text style comes from the TvMaterialTokens provided under
                        // ThemeTokens.localTvMaterialTokens, and a provided value of another type
                        // throws ClassCastException here.
                        TypeStyle textStyle = ((TvMaterialTokens) composerImpl.consume(ThemeTokens.localTvMaterialTokens)).defaultTextStyle;
                        // Padding of 16.0F and 24.0F is applied to the base modifier, and the
                        // no-downloads text uses the disabled tint with the style read above.
                        TextRenderer.text(text, UiHelpers.padding(BaseModifier.INSTANCE, 16.0F, 24.0F), tintDisabled, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle,
                                composerImpl, 48, 0, 131064);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    Composer uiComposer = (Composer) composer;
                    int changed = (Integer) key;
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    int changedBit = changed & 1;
                    UiComposerImpl composerImpl = UiComposerImpl.of(uiComposer);
                    if (composerImpl.shouldExecute(changedBit, shouldRun)) {
                        TextRenderer.text(StringResources.stringResource(composerImpl, R.string.delete_download), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    Composer uiComposer = (Composer) composer;
                    int changed = (Integer) key;
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    int changedBit = changed & 1;
                    UiComposerImpl composerImpl = UiComposerImpl.of(uiComposer);
                    if (composerImpl.shouldExecute(changedBit, shouldRun)) {
                        // Back arrow with no description and 0L for the tint; the default branch
                        // draws exactly the same.
                        IconRenderer.icon(NavigationIcons.getArrowBackIcon(), null, null, 0L, composerImpl, 48, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    Composer uiComposer = (Composer) composer;
                    int changed = (Integer) key;
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    int changedBit = changed & 1;
                    UiComposerImpl composerImpl = UiComposerImpl.of(uiComposer);
                    if (composerImpl.shouldExecute(changedBit, shouldRun)) {
                        // A literal label instead of a string resource, passing 6 where the
                        // resource-based texts pass 0; case 22 follows the same pattern.
                        TextRenderer.text("URL XMLTV", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0,
                                262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    Composer uiComposer = (Composer) composer;
                    int changed = (Integer) key;
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    int changedBit = changed & 1;
                    UiComposerImpl composerImpl = UiComposerImpl.of(uiComposer);
                    if (composerImpl.shouldExecute(changedBit, shouldRun)) {
                        // Shows a fixed literal address as sample text; it is not read from
                        // resources, so changing it means editing this call.
                        TextRenderer.text("https://epg.example.com/guide.xml", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, null, composerImpl, 6, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    Composer uiComposer = (Composer) composer;
                    int changed = (Integer) key;
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    int changedBit = changed & 1;
                    UiComposerImpl composerImpl = UiComposerImpl.of(uiComposer);
                    if (composerImpl.shouldExecute(changedBit, shouldRun)) {
                        TextRenderer.text(StringResources.stringResource(composerImpl, R.string.epg_tab_settings), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    Composer uiComposer = (Composer) composer;
                    int changed = (Integer) key;
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    int changedBit = changed & 1;
                    UiComposerImpl composerImpl = UiComposerImpl.of(uiComposer);
                    if (composerImpl.shouldExecute(changedBit, shouldRun)) {
                        // Cases 24 and 26 both show the localized EPG search hint.
                        TextRenderer.text(StringResources.stringResource(composerImpl, R.string.epg_search_hint), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    Composer uiComposer = (Composer) composer;
                    int changed = (Integer) key;
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    int changedBit = changed & 1;
                    UiComposerImpl composerImpl = UiComposerImpl.of(uiComposer);
                    if (composerImpl.shouldExecute(changedBit, shouldRun)) {
                        // Cases 25 and 27 both draw the default avatar from ProfileEditorKt with
                        // no description and 0L for the tint.
                        IconRenderer.icon(ProfileEditorKt.getDefaultAvatar(), null, null, 0L, composerImpl, 48, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    Composer uiComposer = (Composer) composer;
                    int changed = (Integer) key;
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    int changedBit = changed & 1;
                    UiComposerImpl composerImpl = UiComposerImpl.of(uiComposer);
                    if (composerImpl.shouldExecute(changedBit, shouldRun)) {
                        TextRenderer.text(StringResources.stringResource(composerImpl, R.string.epg_search_hint), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    Composer uiComposer = (Composer) composer;
                    int changed = (Integer) key;
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    int changedBit = changed & 1;
                    UiComposerImpl composerImpl = UiComposerImpl.of(uiComposer);
                    if (composerImpl.shouldExecute(changedBit, shouldRun)) {
                        IconRenderer.icon(ProfileEditorKt.getDefaultAvatar(), null, null, 0L, composerImpl, 48, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                {
                    Composer uiComposer = (Composer) composer;
                    int changed = (Integer) key;
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    int changedBit = changed & 1;
                    UiComposerImpl composerImpl = UiComposerImpl.of(uiComposer);
                    if (composerImpl.shouldExecute(changedBit, shouldRun)) {
                        // Localized EPG time-offset label, the last numbered case; any higher
                        // index reaches the default.
                        TextRenderer.text(StringResources.stringResource(composerImpl, R.string.epg_time_offset), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, null, composerImpl, 0, 0, 262142);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Reached for any index other than 0 to 28, including negative ones; its output
            // matches case 20.
            default:
                {
                    Composer uiComposer = (Composer) composer;
                    int changed = (Integer) key;
                    boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                    int changedBit = changed & 1;
                    UiComposerImpl composerImpl = UiComposerImpl.of(uiComposer);
                    if (composerImpl.shouldExecute(changedBit, shouldRun)) {
                        IconRenderer.icon(NavigationIcons.getArrowBackIcon(), null, null, 0L, composerImpl, 48, 12);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
