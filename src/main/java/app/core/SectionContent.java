/*
 * Supplies the settings screen's section cards and one tap handler as a single Function3, choosing
 * the body by the section index fixed at construction. Index 0 treats the arguments as two media
 * chunks and an offset and forwards the second chunk's position to onClick. Every other index
 * emits one card into a column through CoroutineLauncher.sectionCard, with an icon, a localized
 * title and subtitle, and a tint. Each card remembers a NavigationCallback that wraps onClick and
 * is rebuilt only when onClick changes. A card body runs only when the composer asks for it, and
 * otherwise its group is skipped.
 */
package app.core;

import tv.iptvtitan.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.ColumnScope;

public final class SectionContent implements Function3 {
    public final int section;
    public final Function1 onClick;

    public SectionContent(int i, Function1 function1) {
        this.section = i;
        this.onClick = function1;
    }

    /**
     * Only the second chunk's position reaches onClick, wrapped in a new PointerOffset; the first
     * chunk and the offset argument are not read.
     */
    public final void invokeTap(MediaChunk mediaChunk, MediaChunk mediaChunk2, PointerOffset offset) {
        this.onClick.invoke(new PointerOffset(mediaChunk2.position));
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Maps section to body: 0 tap, 1 profiles, 2 cloud, 3 data, 4 player, 5 subtitles, 6
        // parental, 7 general, 8 catalogue, 9 downloads, and any other value contact. In the card
        // cases the third argument is cast to Integer and unboxed, so a null there throws.
        switch (this.section) {
            case 0:
                invokeTap((MediaChunk) obj, (MediaChunk) obj2, (PointerOffset) obj3);
                return Unit.INSTANCE;
            case 1:
                invokeProfiles((ColumnScope) obj, (Composer) obj2, (Integer) obj3);
                return Unit.INSTANCE;
            case 2:
                invokeCloud((ColumnScope) obj, (Composer) obj2, (Integer) obj3);
                return Unit.INSTANCE;
            case 3:
                invokeData((ColumnScope) obj, (Composer) obj2, (Integer) obj3);
                return Unit.INSTANCE;
            case 4:
                invokePlayer((ColumnScope) obj, (Composer) obj2, (Integer) obj3);
                return Unit.INSTANCE;
            case 5:
                invokeSubtitles((ColumnScope) obj, (Composer) obj2, (Integer) obj3);
                return Unit.INSTANCE;
            case 6:
                invokeParental((ColumnScope) obj, (Composer) obj2, (Integer) obj3);
                return Unit.INSTANCE;
            case 7:
                invokeGeneral((ColumnScope) obj, (Composer) obj2, (Integer) obj3);
                return Unit.INSTANCE;
            case 8:
                invokeCatalogue((ColumnScope) obj, (Composer) obj2, (Integer) obj3);
                return Unit.INSTANCE;
            case 9:
                invokeDownloads((ColumnScope) obj, (Composer) obj2, (Integer) obj3);
                return Unit.INSTANCE;
            default:
                invokeContact((ColumnScope) obj, (Composer) obj2, (Integer) obj3);
                return Unit.INSTANCE;
        }
    }

    public final void invokeProfiles(ColumnScope columnScope, Composer composer, int i) {
        // getClass() serves as a null check: a null ColumnScope throws here before anything is
        // emitted.
        columnScope.getClass();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        // shouldExecute gets the low bit of i and whether (i & 17) != 16. For example i = 16 gives
        // (0, false), i = 17 gives (1, true) and i = 0 gives (0, true). A false result skips the
        // card to the end of its group.
        if (composerImpl.shouldExecute(i & 1, (i & 17) != 16)) {
            ImageVector icon = CoroutineScopes.profileIcon();
            String title = CursorUtil.getString(composerImpl, R.string.profiles_settings_section);
            String subtitle = CursorUtil.getString(composerImpl, R.string.profile_manage_button);
            long tint = Colors.themeTint(composerImpl);
            // The callback is rebuilt only when onClick changed or nothing is remembered yet, so
            // the card keeps the same Function0 across recompositions.
            boolean f = composerImpl.changed(this.onClick);
            Object remembered = composerImpl.rememberedValue();
            // ComposerEmpty.EMPTY marks a slot with nothing remembered, so the first composition
            // always creates and stores the callback.
            if (f || remembered == ComposerEmpty.EMPTY) {
                // Each of the ten cards passes its own distinct int to NavigationCallback
                // alongside the shared onClick.
                remembered = new NavigationCallback(12, this.onClick);
                composerImpl.updateRememberedValue(remembered);
            }
            // Passes zero as the fifth argument and false and 0L after it. The last two ints, 0
            // and 240, are the values most cards share.
            CoroutineLauncher.sectionCard(icon, title, subtitle, tint, 0L, false, 0L, (Function0) remembered, composerImpl, 0, 240);
            return;
        }
        // When execution is skipped the composer moves to the end of the group and nothing new is
        // emitted.
        composerImpl.skipToGroupEnd();
    }

    public final void invokeCloud(ColumnScope columnScope, Composer composer, int i) {
        columnScope.getClass();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        if (composerImpl.shouldExecute(i & 1, (i & 17) != 16)) {
            ImageVector icon = StorageIcons.cloudIcon();
            // The title joins the cloud and premium strings with an ampersand, and the subtitle
            // joins them in reverse with a bullet: for strings A and B that gives "A & B" and "B •
            // A".
            String str = CursorUtil.getString(composerImpl, R.string.settings_cloud) + " & " + CursorUtil.getString(composerImpl, R.string.settings_premium);
            String str2 = CursorUtil.getString(composerImpl, R.string.settings_premium) + " • " + CursorUtil.getString(composerImpl, R.string.settings_cloud);
            long tint = Colors.themeTint(composerImpl);
            // Unlike the other cards, this one passes a second theme tint as the fifth argument
            // and uses the trailing ints 24576 and 192.
            long tint2 = Colors.themeTint(composerImpl);
            boolean f = composerImpl.changed(this.onClick);
            Object remembered = composerImpl.rememberedValue();
            if (f || remembered == ComposerEmpty.EMPTY) {
                remembered = new NavigationCallback(17, this.onClick);
                composerImpl.updateRememberedValue(remembered);
            }
            CoroutineLauncher.sectionCard(icon, str, str2, tint, tint2, false, 0L, (Function0) remembered, composerImpl, 24576, 192);
            return;
        }
        composerImpl.skipToGroupEnd();
    }

    public final void invokeData(ColumnScope columnScope, Composer composer, int i) {
        columnScope.getClass();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        if (composerImpl.shouldExecute(i & 1, (i & 17) != 16)) {
            ImageVector icon = ModifiersKt.dataIcon();
            // Title and subtitle use the same two strings, joined by an ampersand and by a bullet
            // respectively.
            String str = CursorUtil.getString(composerImpl, R.string.settings_data) + " & " + CursorUtil.getString(composerImpl, R.string.settings_epg_guide);
            String str2 = CursorUtil.getString(composerImpl, R.string.settings_data) + " • " + CursorUtil.getString(composerImpl, R.string.settings_epg_guide);
            // The data card uses the fixed Colors.dataTint instead of the theme tint read from the
            // composer.
            long j = Colors.dataTint;
            boolean f = composerImpl.changed(this.onClick);
            Object remembered = composerImpl.rememberedValue();
            if (f || remembered == ComposerEmpty.EMPTY) {
                remembered = new NavigationCallback(18, this.onClick);
                composerImpl.updateRememberedValue(remembered);
            }
            CoroutineLauncher.sectionCard(icon, str, str2, j, 0L, false, 0L, (Function0) remembered, composerImpl, 0, 240);
            return;
        }
        composerImpl.skipToGroupEnd();
    }

    public final void invokePlayer(ColumnScope columnScope, Composer composer, int i) {
        columnScope.getClass();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        if (composerImpl.shouldExecute(i & 1, (i & 17) != 16)) {
            ImageVector icon = AppUtils.playerIcon();
            String title = CursorUtil.getString(composerImpl, R.string.settings_player);
            // The subtitle lists the stream format and default image format strings separated by a
            // bullet.
            String str = CursorUtil.getString(composerImpl, R.string.stream_format_title) + " • " + CursorUtil.getString(composerImpl, R.string.default_image_format_tv);
            long j = Colors.playerTint;
            boolean f = composerImpl.changed(this.onClick);
            Object remembered = composerImpl.rememberedValue();
            if (f || remembered == ComposerEmpty.EMPTY) {
                remembered = new NavigationCallback(16, this.onClick);
                composerImpl.updateRememberedValue(remembered);
            }
            CoroutineLauncher.sectionCard(icon, title, str, j, 0L, false, 0L, (Function0) remembered, composerImpl, 0, 240);
            return;
        }
        composerImpl.skipToGroupEnd();
    }

    public final void invokeSubtitles(ColumnScope columnScope, Composer composer, int i) {
        columnScope.getClass();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        if (composerImpl.shouldExecute(i & 1, (i & 17) != 16)) {
            ImageVector icon = SubtitleIcons.subtitlesIcon();
            String title = CursorUtil.getString(composerImpl, R.string.settings_subtitles);
            // The subtitle is the localized style-edit string followed by a fixed literal suffix,
            // which is not localized.
            String str = ComposeStrings.concat(CursorUtil.getString(composerImpl, R.string.subtitle_style_edit), " • OpenSubtitles");
            long j = Colors.subtitleTint;
            boolean f = composerImpl.changed(this.onClick);
            Object remembered = composerImpl.rememberedValue();
            if (f || remembered == ComposerEmpty.EMPTY) {
                remembered = new NavigationCallback(9, this.onClick);
                composerImpl.updateRememberedValue(remembered);
            }
            CoroutineLauncher.sectionCard(icon, title, str, j, 0L, false, 0L, (Function0) remembered, composerImpl, 0, 240);
            return;
        }
        composerImpl.skipToGroupEnd();
    }

    public final void invokeParental(ColumnScope columnScope, Composer composer, int i) {
        columnScope.getClass();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        if (composerImpl.shouldExecute(i & 1, (i & 17) != 16)) {
            ImageVector icon = AppUtils2.parentalIcon();
            String title = CursorUtil.getString(composerImpl, R.string.settings_parental_control);
            String subtitle = CursorUtil.getString(composerImpl, R.string.settings_parental_subtitle);
            // Shares Colors.subtitleTint with the subtitles card.
            long j = Colors.subtitleTint;
            boolean f = composerImpl.changed(this.onClick);
            Object remembered = composerImpl.rememberedValue();
            if (f || remembered == ComposerEmpty.EMPTY) {
                remembered = new NavigationCallback(8, this.onClick);
                composerImpl.updateRememberedValue(remembered);
            }
            CoroutineLauncher.sectionCard(icon, title, subtitle, j, 0L, false, 0L, (Function0) remembered, composerImpl, 0, 240);
            return;
        }
        composerImpl.skipToGroupEnd();
    }

    public final void invokeGeneral(ColumnScope columnScope, Composer composer, int i) {
        columnScope.getClass();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        if (composerImpl.shouldExecute(i & 1, (i & 17) != 16)) {
            ImageVector icon = AppUtils.generalIcon();
            String title = CursorUtil.getString(composerImpl, R.string.settings_general);
            // The subtitle chains three strings with bullets: language, network and about.
            String str = CursorUtil.getString(composerImpl, R.string.settings_language) + " • " + CursorUtil.getString(composerImpl, R.string.settings_network) + " • " + CursorUtil.getString(composerImpl, R.string.settings_about);
            long j = Colors.generalTint;
            boolean f = composerImpl.changed(this.onClick);
            Object remembered = composerImpl.rememberedValue();
            if (f || remembered == ComposerEmpty.EMPTY) {
                remembered = new NavigationCallback(13, this.onClick);
                composerImpl.updateRememberedValue(remembered);
            }
            CoroutineLauncher.sectionCard(icon, title, str, j, 0L, false, 0L, (Function0) remembered, composerImpl, 0, 240);
            return;
        }
        composerImpl.skipToGroupEnd();
    }

    public final void invokeCatalogue(ColumnScope columnScope, Composer composer, int i) {
        columnScope.getClass();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        if (composerImpl.shouldExecute(i & 1, (i & 17) != 16)) {
            ImageVector icon = AppHelpers.catalogueIcon();
            String title = CursorUtil.getString(composerImpl, R.string.settings_catalogue);
            String subtitle = CursorUtil.getString(composerImpl, R.string.settings_catalogue_subtitle);
            // Like the profiles and contact cards, the catalogue card reads its tint from the
            // theme through the composer.
            long tint = Colors.themeTint(composerImpl);
            boolean f = composerImpl.changed(this.onClick);
            Object remembered = composerImpl.rememberedValue();
            if (f || remembered == ComposerEmpty.EMPTY) {
                remembered = new NavigationCallback(15, this.onClick);
                composerImpl.updateRememberedValue(remembered);
            }
            CoroutineLauncher.sectionCard(icon, title, subtitle, tint, 0L, false, 0L, (Function0) remembered, composerImpl, 0, 240);
            return;
        }
        composerImpl.skipToGroupEnd();
    }

    public final void invokeDownloads(ColumnScope columnScope, Composer composer, int i) {
        columnScope.getClass();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        if (composerImpl.shouldExecute(i & 1, (i & 17) != 16)) {
            ImageVector icon = StorageIcons.downloadsIcon();
            String title = CursorUtil.getString(composerImpl, R.string.downloads_title);
            String subtitle = CursorUtil.getString(composerImpl, R.string.download);
            // Shares Colors.generalTint with the general card.
            long j = Colors.generalTint;
            boolean f = composerImpl.changed(this.onClick);
            Object remembered = composerImpl.rememberedValue();
            if (f || remembered == ComposerEmpty.EMPTY) {
                remembered = new NavigationCallback(10, this.onClick);
                composerImpl.updateRememberedValue(remembered);
            }
            CoroutineLauncher.sectionCard(icon, title, subtitle, j, 0L, false, 0L, (Function0) remembered, composerImpl, 0, 240);
            return;
        }
        composerImpl.skipToGroupEnd();
    }

    public final void invokeContact(ColumnScope columnScope, Composer composer, int i) {
        columnScope.getClass();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        if (composerImpl.shouldExecute(i & 1, (i & 17) != 16)) {
            // invoke reaches this card through its default branch, so any section outside 0 to 9
            // shows the contact card.
            ImageVector icon = ComposeHelpers2.contactIcon();
            String title = CursorUtil.getString(composerImpl, R.string.settings_contact);
            String subtitle = CursorUtil.getString(composerImpl, R.string.contact_subtitle);
            long tint = Colors.themeTint(composerImpl);
            boolean f = composerImpl.changed(this.onClick);
            Object remembered = composerImpl.rememberedValue();
            if (f || remembered == ComposerEmpty.EMPTY) {
                remembered = new NavigationCallback(11, this.onClick);
                composerImpl.updateRememberedValue(remembered);
            }
            CoroutineLauncher.sectionCard(icon, title, subtitle, tint, 0L, false, 0L, (Function0) remembered, composerImpl, 0, 240);
            return;
        }
        composerImpl.skipToGroupEnd();
    }
}
