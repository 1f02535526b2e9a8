/*
 * Renders the full-screen editor for creating or editing a profile as a Compose composable
 * function: a translucent backdrop box holds a column with a header row, a scrolling form column
 * and a footer row of actions. The profile field picks the mode. Null means creating, which can
 * show copy-settings chips; a non-null profile shows the PIN, reorder and accounts sections
 * instead. The caller passes in MutableValue holders for the editing state. The form reads them to
 * mark the current avatar, color and copy source, and the click handlers built here receive them.
 * Each handler is cached through rememberedValue and rebuilt only when one of its listed inputs
 * changes, and every node opened must be closed by a matching endNode in the same order.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.material3.Typography;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.Arrangement;

/**
 * Composable body held as a two-argument function: invoke receives the Composer and the
 * changed-flags integer, and every field is a value captured at construction that the body reads
 * again on each composition.
 */
public final class ProfileEditorContent implements Function2 {
    /**
     * Null selects create mode: the add icon, the new-profile title and possibly the copy-source
     * chips. Non-null selects edit mode with PIN, reorder, accounts and footer action.
     */
    public final ProfileEntity profile;
    public final Function0 onDismiss;
    public final MutableValue nameState;
    /**
     * The form reads it for the copy-source chips when creating and for the other-profile check
     * when editing, and passes it to the accounts section.
     */
    public final List profiles;
    public final ValueSupplier avatarPicker;
    public final Function0 onPhotoSelected;
    /**
     * Only compared against 1: both the reorder section and the footer action need an existing
     * profile and more than one profile.
     */
    public final int profileCount;
    public final SettingsViewModel onSelect;
    public final MutableValue selectedAvatar;
    public final MutableValue selectedColor;
    /**
     * Gates the photo tile and the clear-photo button in the custom-avatar row; the pick-photo
     * button between them shows either way.
     */
    public final boolean showExtras;
    public final LauncherCallbackForwarder avatarLauncher;
    public final CameraLauncher cameraLauncher;
    public final MutableValue pinState;
    /**
     * Holds a nullable Long profile id; null means the no-source chip is the selected one.
     */
    public final MutableValue copySourceId;
    public final MutableValue pinCode;
    public final MutableValue pinInput;
    public final MutableValue pinConfirm;
    /**
     * Each flag on its own shows one move button inside the reorder row; with both false the row
     * is emitted empty under its label.
     */
    public final boolean canMoveUp;
    public final boolean canMoveDown;
    public final Context context;
    public final String defaultName;
    public final MutableValue reorderState;

    /**
     * Stores every argument as given, with no checks; avatarPicker arrives as a MutableValue and
     * is kept through the ValueSupplier field type.
     */
    public ProfileEditorContent(ProfileEntity profile, Function0 onDismiss, MutableValue nameState, List profiles, MutableValue avatarPicker, Function0 onPhotoSelected, int profileCount, SettingsViewModel onSelect, MutableValue selectedAvatar, MutableValue selectedColor, boolean showExtras, LauncherCallbackForwarder avatarLauncher, CameraLauncher cameraLauncher, MutableValue pinState, MutableValue copySourceId, MutableValue pinCode, MutableValue pinInput, MutableValue pinConfirm, boolean canMoveUp, boolean canMoveDown, Context context, String defaultName, MutableValue reorderState) {
        this.profile = profile;
        this.onDismiss = onDismiss;
        this.nameState = nameState;
        this.profiles = profiles;
        this.avatarPicker = avatarPicker;
        this.onPhotoSelected = onPhotoSelected;
        this.profileCount = profileCount;
        this.onSelect = onSelect;
        this.selectedAvatar = selectedAvatar;
        this.selectedColor = selectedColor;
        this.showExtras = showExtras;
        this.avatarLauncher = avatarLauncher;
        this.cameraLauncher = cameraLauncher;
        this.pinState = pinState;
        this.copySourceId = copySourceId;
        this.pinCode = pinCode;
        this.pinInput = pinInput;
        this.pinConfirm = pinConfirm;
        this.canMoveUp = canMoveUp;
        this.canMoveDown = canMoveDown;
        this.context = context;
        this.defaultName = defaultName;
        this.reorderState = reorderState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composerBase = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Property updaters and alignments are read once into locals and reused by every layout
        // node emitted below.
        LocalProvider setModifier = ComposeColors.setModifier;
        NodeUpdateBlock applyKeyHash = ComposeColors.applyKeyHash;
        LocalProvider setKeyHash = ComposeColors.setKeyHash;
        LocalProvider setLocals = ComposeColors.setLocals;
        LocalProvider setMeasurePolicy = ComposeColors.setMeasurePolicy;
        Vertical centerVertically = ComposeColors.alignCenterVertically;
        Vertical alignTop = ComposeColors.alignTop;
        // The low two bits of the changed flags decide skipping: changed = 2 gives 2 & 3 = 2, so
        // shouldRender is false; changed = 0 or 3 gives true. force keeps bit 0 alone.
        boolean shouldRender = (changed & 3) != 2;
        int force = changed & 1;
        ComposerImpl composer = ComposerImpl.of(composerBase);
        // When this check fails, the else branch at the end skips the whole group and keeps what
        // was emitted before; otherwise the full tree below is emitted.
        if (composer.S(force, shouldRender)) {
            Modifier base = DimensionsKt.base;
            Modifier fullSize = BoxFactory.fillMaxSize(base);
            // Backdrop fills the screen with the background color at 0.97 alpha, so content
            // underneath barely shows through.
            Modifier backdrop = ComposeHelpers.withLongBackground(ColorConstants.copyAlpha(0.97F, ColorConstants.background), fullSize);
            MeasurePolicy boxPolicy = ArrangementKt.boxPolicy(ComposeColors.alignTopStart, false);
            // Every node below follows the same sequence as this box: take the key hash, read the
            // current locals, materialize the modifier, create or reuse the node, then write
            // measure policy, locals, key hash and modifier into it.
            int boxKeyHash = Long.hashCode(ButtonKt.currentKeyHash(composer));
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ModifierKt.materialize(composer, backdrop);
            // inserting is true when this slot has no node yet; a fresh node is then built from
            // nodeFactory, otherwise the existing node is reused and only its properties are
            // updated.
            boolean inserting = NodeChecks.beginNode(NodeKinds.uiApplier, composer);
            ComposerKey nodeFactory = ComposeDestinations.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            MathUtils.update(boxPolicy, composer, setMeasurePolicy);
            MathUtils.update(boxLocals, composer, setLocals);
            StringBuilderUtils.updateKeyHash(boxKeyHash, composer, setKeyHash, composer, applyKeyHash);
            MathUtils.update(boxModifier, composer, setModifier);
            Modifier columnBase = BoxFactory.fillMaxSize(base);
            WeakHashMap insetViews = InsetsRegistry.views;
            // The column is padded by the keyboard insets from the current insets holder, so an
            // open keyboard shrinks the form and footer instead of covering them.
            Modifier columnInsets = ItemMapper.applyInsets(ItemMapper.insetsPadding(columnBase, ItemMapper.current(composer).keyboard));
            Arrangement.Vertical topArrangement = ComposableLambdas.top;
            Horizontal alignStart = ComposeColors.alignStart;
            // Stacks children from the top, aligned to start: header, divider, form, divider and
            // footer, in that order.
            MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(topArrangement, alignStart, composer, 0);
            int columnKeyHash = Long.hashCode(ButtonKt.currentKeyHash(composer));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierKt.materialize(composer, columnInsets);
            // This column node is closed by the second-to-last endNode at the end of the body; the
            // last one closes the box.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            MathUtils.update(columnPolicy, composer, setMeasurePolicy);
            MathUtils.update(columnLocals, composer, setLocals);
            StringBuilderUtils.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
            MathUtils.update(columnModifier, composer, setModifier);
            // Header row with 24 units of horizontal and 16 of vertical padding; its children are
            // centered vertically.
            Modifier headerPadding = ModifierKt.padding(BoxFactory.fillMaxWidth(base), 24.0F, 16.0F);
            MeasurePolicy headerPolicy = RowLayout.measurePolicy(ComposableLambdas.start, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(ButtonKt.currentKeyHash(composer));
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ModifierKt.materialize(composer, headerPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            MathUtils.update(headerPolicy, composer, setMeasurePolicy);
            MathUtils.update(headerLocals, composer, setLocals);
            StringBuilderUtils.updateKeyHash(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            MathUtils.update(headerModifier, composer, setModifier);
            ProfileEntity profile = this.profile;
            // Add icon when creating, edit icon when editing; either one is drawn at 24 units and
            // tinted with the accent color.
            ImageVector headerIcon = profile == null ? UiHelpers.getAddIcon() : RangeChecks.getEditIcon();
            long accent = Colors.accent(composer);
            IconKt.icon(headerIcon, null, BoxFactory.size(base, 24.0F), accent, composer, 432, 0);
            StackBase.spacer(composer, BoxFactory.width(base, 12.0F));
            // The title resource is picked by the same null check as the icon, so icon and title
            // always agree on the mode.
            String title = CursorUtil.stringResource(composer,
                    profile == null ? tv.iptvtitan.app.R.string.profile_new_title : tv.iptvtitan.app.R.string.profile_edit);
            hi2 themeKey = ThemeTokens.tokenKey;
            TextStyle titleStyle = ((Typography) composer.consume(themeKey)).getTitleMedium();
            long titleColor = Colors.textPrimary;
            FontWeight titleWeight = FontWeight.bold;
            // Weight 1 with fill lets the title take all the row width left after the icon and
            // spacer, which pushes the close control to the end of the row.
            TextKt.text(title, new WeightElement(1.0F, true), titleColor, 0L, null, titleWeight, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 1572864, 0, 131000);
            Function4 closeContent = ModifierKt.closeIconContent;
            Function0 onDismiss = this.onDismiss;
            // The close control calls onDismiss directly, with no confirmation step and no save.
            ComposeHelpers.renderSurfaceBox(onDismiss, null, false, null, null, closeContent, composer, 1572864, 62);
            // Closes the header row; the divider that follows is a sibling inside the column, not
            // part of the header.
            composer.endNode();
            long secondary = Colors.textSecondary;
            Dividers.horizontalDivider(null, 0.0F, ColorConstants.copyAlpha(0.2F, secondary), composer, 0, 3);
            // Form children are separated by 14 units.
            SpacedArrangement formSpacing = new SpacedArrangement(14.0F, true, new SpacingAlignment());
            // Weight 1 gives the form the height left between the two dividers, and vertical
            // scroll lets a long form move while header and footer stay fixed. The scroll state is
            // remembered, so the position survives recomposition.
            Modifier formPadding = ModifierKt.padding(RangeChecks.verticalScroll(BoxFactory.fillMaxWidth(base).then(new WeightElement(1.0F, true)), RangeChecks.rememberScroll(composer)), 24.0F, 16.0F);
            MeasurePolicy formPolicy = ColumnLayout.measurePolicy(formSpacing, alignStart, composer, 6);
            int formKeyHash = Long.hashCode(ButtonKt.currentKeyHash(composer));
            CompositionLocalMap formLocals = composer.getCurrentCompositionLocalMap();
            Modifier formModifier = ModifierKt.materialize(composer, formPadding);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            MathUtils.update(formPolicy, composer, setMeasurePolicy);
            MathUtils.update(formLocals, composer, setLocals);
            StringBuilderUtils.updateKeyHash(formKeyHash, composer, setKeyHash, composer, applyKeyHash);
            MathUtils.update(formModifier, composer, setModifier);
            MutableValue nameState = this.nameState;
            // The field shows the text read from nameState on each composition; typing goes
            // through onNameChange back into nameState, and the next composition shows the new
            // text.
            String name = AppUtils4.getStringState(nameState);
            Modifier nameModifier = BoxFactory.fillMaxWidth(base);
            // The setter is rebuilt only when a different nameState holder arrives or nothing is
            // cached yet; otherwise the same instance is reused, so the text field gets a stable
            // callback.
            boolean nameChanged = composer.changed(nameState);
            Object onNameChange = composer.rememberedValue();
            Object empty = RememberDefaults.empty;
            // empty is the value rememberedValue returns for a slot that was never written; every
            // cached handler below uses the same test.
            if (nameChanged || onNameChange == empty) {
                onNameChange = new TextStateSetter(nameState, 1);
                composer.updateRememberedValue(onNameChange);
            }
            UrlUtils.textField(name, (Function1) onNameChange, nameModifier, false, null, ModifierKt.nameFieldLabel, null, null, null, null, false, null, null, null, true, 0, 0,
                    null, null, composer, 1573248, 12582912, 8257464);
            TextKt.text(CursorUtil.stringResource(composer, tv.iptvtitan.app.R.string.profile_avatar_label), null, secondary, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, ((Typography) composer.consume(themeKey)).getLabelMedium(), composer, 0, 0, 131066);
            // A replace group wraps the avatar grid because the number of rows and tiles it emits
            // depends on the list size.
            composer.startReplaceGroup(-737838201);
            // Avatars are split into rows of six: 14 avatars give rows of 6, 6 and 2, and an empty
            // list gives no rows, so only the label shows.
            List avatarRows = CollectionsKt.chunked(DefaultLabel.avatars, 6);
            int avatarRowCount = avatarRows.size();
            int avatarRowIndex = 0;
            MutableValue selectedAvatar = this.selectedAvatar;
            MutableValue selectedColor = this.selectedColor;
            while (avatarRowIndex < avatarRowCount) {
                List avatarRow = (List) avatarRows.get(avatarRowIndex);
                avatarRowIndex++;
                MeasurePolicy avatarRowPolicy = RowLayout.measurePolicy(new SpacedArrangement(10.0F, true, new SpacingAlignment()), alignTop, composer, 6);
                int avatarRowKeyHash = Long.hashCode(ButtonKt.currentKeyHash(composer));
                CompositionLocalMap avatarRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier avatarRowModifier = ModifierKt.materialize(composer, base);
                if (NodeChecks.beginNode(NodeKinds.uiApplier, composer)) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MathUtils.update(avatarRowPolicy, composer, setMeasurePolicy);
                MathUtils.update(avatarRowLocals, composer, setLocals);
                StringBuilderUtils.updateKeyHash(avatarRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                MathUtils.update(avatarRowModifier, composer, setModifier);
                composer.startReplaceGroup(-1114946662);
                for (String avatar : (List<String>) avatarRow) {
                    // A tile is selected when its string equals the current avatar; areEqual
                    // tolerates null, so a null selection marks no tile.
                    boolean selected = Intrinsics.areEqual(avatar, (String) selectedAvatar.getValue());
                    // Every tile takes the currently selected color as its background, so picking
                    // a new color recolors the whole avatar grid.
                    long tileColor = ComposeDrawer.toColor(AppUtils4.getLongState(selectedColor));
                    // A single | rather than || makes both changed calls run each time; each call
                    // uses a slot, and skipping one would shift every slot after it.
                    boolean avatarChanged = composer.changed(selectedAvatar) | composer.changed(avatar);
                    Object onAvatarClick = composer.rememberedValue();
                    if (avatarChanged || onAvatarClick == empty) {
                        // The handler captures this tile's avatar string and the shared
                        // selectedAvatar holder; it is rebuilt when either one changes.
                        onAvatarClick = new AvatarSelectHandler(avatar, selectedAvatar, 5);
                        composer.updateRememberedValue(onAvatarClick);
                    }
                    AppUtils4.selectableTile(selected, tileColor, (Function0) onAvatarClick, ComposableLambdas.composable(2087621600, new AvatarTileContent(avatar, selectedColor, 0), composer), composer, 3072);
                }
                composer.endReplaceGroup();
                // Closes this avatar row; each pass of the loop opens exactly one row node and
                // closes it here.
                composer.endNode();
            }
            composer.endReplaceGroup();
            String photosLabel = CursorUtil.stringResource(composer, tv.iptvtitan.app.R.string.profile_avatar_photos_label);
            TextStyle photosStyle = ((Typography) composer.consume(ThemeTokens.tokenKey)).getLabelMedium();
            TextKt.text(photosLabel, null, Colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, photosStyle, composer, 0, 0, 131066);
            composer.startReplaceGroup(-737803253);
            // One titled, horizontally scrolling lazy row per pack; the static catalog's length
            // decides how many sections appear.
            for (AvatarPack avatarPack : (List<AvatarPack>) ProfileCatalog.packs) {
                String packTitle = CursorUtil.stringResource(composer, avatarPack.titleRes);
                TextStyle packStyle = ((Typography) composer.consume(ThemeTokens.tokenKey)).getBodySmall();
                TextKt.text(packTitle, null, Colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, packStyle, composer, 0, 0, 131066);
                SpacedArrangement packSpacing = new SpacedArrangement(10.0F, true, new SpacingAlignment());
                Modifier packModifier = ModifierKt.paddingDefaults(BoxFactory.fillMaxWidth(base), 0.0F, 4.0F, 1);
                // The row content builder is rebuilt when the pack instance or either selection
                // holder changes; changedInstance compares the pack by identity.
                boolean packChanged = composer.changedInstance(avatarPack) | composer.changed(selectedAvatar) | composer.changed(selectedColor);
                Object packContent = composer.rememberedValue();
                if (packChanged || packContent == empty) {
                    packContent = new ActionDispatcher2(avatarPack, selectedAvatar, selectedColor, 26);
                    composer.updateRememberedValue(packContent);
                }
                // The lazy row composes only the pack items that are visible, with 10 units
                // between them and 4 units of vertical padding.
                LazyLists.lazyRow(packModifier, null, null, packSpacing, null, null, false, null, (Function1) packContent, composer, 24582, 494);
            }
            composer.endReplaceGroup();
            String customLabel = CursorUtil.stringResource(composer, tv.iptvtitan.app.R.string.profile_custom_avatar_label);
            hi2 labelThemeKey = ThemeTokens.tokenKey;
            TextStyle customStyle = ((Typography) composer.consume(labelThemeKey)).getLabelMedium();
            long labelColor = Colors.textSecondary;
            TextKt.text(customLabel, null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, customStyle, composer, 0, 0, 131066);
            // Custom-avatar row: optional photo tile, pick-photo button and optional clear button,
            // centered vertically with 10 units between them.
            MeasurePolicy customRowPolicy = RowLayout.measurePolicy(new SpacedArrangement(10.0F, true, new SpacingAlignment()), centerVertically, composer, 54);
            int customRowKeyHash = Long.hashCode(ButtonKt.currentKeyHash(composer));
            CompositionLocalMap customRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier customRowModifier = ModifierKt.materialize(composer, base);
            if (NodeChecks.beginNode(NodeKinds.uiApplier, composer)) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            MathUtils.update(customRowPolicy, composer, setMeasurePolicy);
            MathUtils.update(customRowLocals, composer, setLocals);
            StringBuilderUtils.updateKeyHash(customRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
            MathUtils.update(customRowModifier, composer, setModifier);
            ValueSupplier avatarPicker = this.avatarPicker;
            Function0 onPhotoSelected = this.onPhotoSelected;
            boolean showExtras = this.showExtras;
            LauncherCallbackForwarder avatarLauncher = this.avatarLauncher;
            CameraLauncher cameraLauncher = this.cameraLauncher;
            // Both branches open a replace group with its own key, even the empty one, so toggling
            // showExtras swaps that group's content instead of shifting the slots after it.
            if (showExtras) {
                composer.startReplaceGroup(-579829467);
                long photoTileColor = ComposeDrawer.toColor(AppUtils4.getLongState(selectedColor));
                boolean photoTileChanged = composer.changed(avatarPicker) | composer.changedInstance(avatarLauncher) | composer.changedInstance(cameraLauncher) | composer.changed(onPhotoSelected);
                Object onPhotoTile = composer.rememberedValue();
                if (photoTileChanged || onPhotoTile == empty) {
                    onPhotoTile = new PhotoPickHandler(avatarLauncher, cameraLauncher, onPhotoSelected, avatarPicker, 0);
                    composer.updateRememberedValue(onPhotoTile);
                }
                // The photo tile is always drawn as selected and takes the current selection
                // color; its content reads both selection holders.
                AppUtils4.selectableTile(true, photoTileColor, (Function0) onPhotoTile, ComposableLambdas.composable(1643097546, new PhotoTileContent(2, selectedAvatar, selectedColor), composer), composer, 3078);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-579243257);
                composer.endReplaceGroup();
            }
            // The pick button uses variant 1 of the same handler type as the tile, which uses
            // variant 0, built from the same four inputs and keys.
            boolean pickChanged = composer.changed(avatarPicker) | composer.changedInstance(avatarLauncher) | composer.changedInstance(cameraLauncher) | composer.changed(onPhotoSelected);
            Object onPickPhoto = composer.rememberedValue();
            if (pickChanged || onPickPhoto == empty) {
                onPickPhoto = new PhotoPickHandler(avatarLauncher, cameraLauncher, onPhotoSelected, avatarPicker, 1);
                composer.updateRememberedValue(onPickPhoto);
            }
            AuthError.outlinedButton((Function0) onPickPhoto, null, false, null, null, null, null, ModifierKt.pickPhotoContent, composer, 805306368, 510);
            SettingsViewModel onSelect = this.onSelect;
            MutableValue pinState = this.pinState;
            if (showExtras) {
                composer.startReplaceGroup(-578865429);
                // The clear handler receives the profile, pinState, selectedAvatar and onSelect;
                // because profile is compared by identity, a new but equal profile object still
                // rebuilds it.
                boolean clearChanged = composer.changed(pinState) | composer.changed(selectedAvatar) | composer.changedInstance(profile) | composer.changedInstance(onSelect);
                Object onClearPhoto = composer.rememberedValue();
                if (clearChanged || onClearPhoto == empty) {
                    onClearPhoto = new DispatchTask6((Object) profile, (Object) pinState, (Object) selectedAvatar, (Object) onSelect, 23);
                    composer.updateRememberedValue(onClearPhoto);
                }
                AuthError.textButton((Function0) onClearPhoto, null, false, null, null, null, ModifierKt.clearPhotoContent, composer, 805306368, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-578500249);
                composer.endReplaceGroup();
            }
            // Closes the custom-avatar row; the color label that follows is back in the form
            // column.
            composer.endNode();
            TextKt.text(CursorUtil.stringResource(composer, tv.iptvtitan.app.R.string.profile_color_label), null, labelColor, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, ((Typography) composer.consume(labelThemeKey)).getLabelMedium(), composer, 0, 0, 131066);
            composer.startReplaceGroup(-737694581);
            // Colors are chunked by six like the avatars; each entry is a Number turned into a
            // long for comparison and display.
            List colorRows = CollectionsKt.chunked(DefaultLabel.colors, 6);
            int colorRowCount = colorRows.size();
            int colorRowIndex = 0;
            while (colorRowIndex < colorRowCount) {
                List colorRow = (List) colorRows.get(colorRowIndex);
                colorRowIndex++;
                MeasurePolicy colorRowPolicy = RowLayout.measurePolicy(new SpacedArrangement(10.0F, true, new SpacingAlignment()), alignTop, composer, 6);
                int colorRowKeyHash = Long.hashCode(ButtonKt.currentKeyHash(composer));
                CompositionLocalMap colorRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier colorRowModifier = ModifierKt.materialize(composer, base);
                if (NodeChecks.beginNode(NodeKinds.uiApplier, composer)) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MathUtils.update(colorRowPolicy, composer, setMeasurePolicy);
                MathUtils.update(colorRowLocals, composer, setLocals);
                StringBuilderUtils.updateKeyHash(colorRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                MathUtils.update(colorRowModifier, composer, setModifier);
                composer.startReplaceGroup(-517067834);
                for (Number number : (List<Number>) colorRow) {
                    long color = number.longValue();
                    // Exact long comparison: only the swatch whose value equals the value held by
                    // selectedColor is marked.
                    boolean selected = color == AppUtils4.getLongState(selectedColor);
                    long swatchColor = ComposeDrawer.toColor(color);
                    // Rebuilt when the holder or this swatch's color changes, so each swatch
                    // position keeps its own cached handler.
                    boolean colorChanged = composer.changed(selectedColor) | composer.changed(color);
                    Object onColorClick = composer.rememberedValue();
                    if (colorChanged || onColorClick == empty) {
                        onColorClick = new ColorSelectHandler(color, selectedColor);
                        composer.updateRememberedValue(onColorClick);
                    }
                    AppUtils4.selectableTile(selected, swatchColor, (Function0) onColorClick, ComposableLambdas.composable(1845888915, new ColorSwatchContent(color, selectedColor), composer), composer, 3072);
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            List profiles = this.profiles;
            MutableValue copySourceId = this.copySourceId;
            // The copy-from section needs create mode and at least one existing profile; otherwise
            // an empty group with a different key keeps the slot layout stable.
            if (profile == null && !profiles.isEmpty()) {
                composer.startReplaceGroup(-1392744914);
                String copyLabel = CursorUtil.stringResource(composer, tv.iptvtitan.app.R.string.profile_copy_settings_from);
                TextStyle copyStyle = ((Typography) composer.consume(ThemeTokens.tokenKey)).getLabelMedium();
                TextKt.text(copyLabel, null, Colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, copyStyle, composer, 0, 0, 131066);
                SpacedArrangement chipSpacing = new SpacedArrangement(8.0F, true, new SpacingAlignment());
                // The chip row scrolls horizontally, so many profiles extend past the edge instead
                // of wrapping; its scroll state is remembered at this position.
                Modifier chipRowScroll = RangeChecks.horizontalScroll(BoxFactory.fillMaxWidth(base), RangeChecks.rememberScroll(composer), false);
                MeasurePolicy chipRowPolicy = RowLayout.measurePolicy(chipSpacing, alignTop, composer, 6);
                int chipRowKeyHash = Long.hashCode(ButtonKt.currentKeyHash(composer));
                CompositionLocalMap chipRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier chipRowModifier = ModifierKt.materialize(composer, chipRowScroll);
                if (NodeChecks.beginNode(NodeKinds.uiApplier, composer)) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MathUtils.update(chipRowPolicy, composer, setMeasurePolicy);
                MathUtils.update(chipRowLocals, composer, setLocals);
                StringBuilderUtils.updateKeyHash(chipRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                MathUtils.update(chipRowModifier, composer, setModifier);
                // The no-source chip is selected exactly when copySourceId holds null.
                boolean noSource = (Long) copySourceId.getValue() == null;
                Object onNoSource = composer.rememberedValue();
                // With no keys, the handler is created once and reused on every later
                // recomposition along with the holder it captured.
                if (onNoSource == empty) {
                    onNoSource = new CopySourceReset(copySourceId, 19);
                    composer.updateRememberedValue(onNoSource);
                }
                Chips.filterChip(noSource, (Function0) onNoSource, ModifierKt.noCopySourceLabel, null, false, null, null, null, null, null, composer, 432, 4088);
                composer.startReplaceGroup(1917435258);
                for (ProfileEntity otherProfile : (List<ProfileEntity>) profiles) {
                    // The source is read again on each pass; a null source leaves every profile
                    // chip unselected, and a source of 7 selects only the profile whose id is 7.
                    Long sourceId = (Long) copySourceId.getValue();
                    long otherId = otherProfile.getId();
                    boolean selected = sourceId != null && sourceId.longValue() == otherId;
                    boolean otherChanged = composer.changedInstance(otherProfile);
                    Object onSourceClick = composer.rememberedValue();
                    // Keyed on the profile instance alone, so each chip keeps its handler until a
                    // different profile object takes that position.
                    if (otherChanged || onSourceClick == empty) {
                        onSourceClick = new CopySourceSelect(otherProfile, copySourceId, 0);
                        composer.updateRememberedValue(onSourceClick);
                    }
                    Chips.filterChip(selected, (Function0) onSourceClick, ComposableLambdas.composable(-1424259368, new ProfileChipLabel(otherProfile, 0), composer), null, false, null, null, null, null,
                            null, composer, 384, 4088);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1391340893);
                composer.endReplaceGroup();
            }
            // Only shown when another profile with a different id exists
            boolean hasOtherProfile = false;
            // The scan stops at the first differing id: editing id 3 with profiles [3] leaves it
            // false, and [3, 7] sets it true at 7. Create mode or an empty list also leaves it
            // false.
            if (profile != null && !profiles.isEmpty()) {
                Iterator iterator = profiles.iterator();
                while (iterator.hasNext()) {
                    if (((ProfileEntity) iterator.next()).getId() != profile.getId()) {
                        hasOtherProfile = true;
                        break;
                    }
                }
            }
            if (hasOtherProfile) {
                composer.startReplaceGroup(-1391251551);
                // The handler is built with tag 5 from onPhotoSelected, avatarPicker and pinCode;
                // only the first two are checked for changes.
                boolean otherActionChanged = composer.changed(avatarPicker) | composer.changed(onPhotoSelected);
                Object onOtherAction = composer.rememberedValue();
                if (otherActionChanged || onOtherAction == empty) {
                    onOtherAction = new ProfileActionHandler(onPhotoSelected, avatarPicker, this.pinCode, 5);
                    composer.updateRememberedValue(onOtherAction);
                }
                AuthError.outlinedButton((Function0) onOtherAction, null, false, null, null, null, null, ModifierKt.otherProfilesActionContent, composer, 805306368, 510);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1390942109);
                composer.endReplaceGroup();
            }
            // The PIN section needs an existing profile; which buttons it shows depends on whether
            // getPinHash returns null.
            if (profile != null) {
                composer.startReplaceGroup(-1390868670);
                String pinLabel = CursorUtil.stringResource(composer, tv.iptvtitan.app.R.string.profile_pin_section);
                TextStyle pinStyle = ((Typography) composer.consume(ThemeTokens.tokenKey)).getLabelMedium();
                TextKt.text(pinLabel, null, Colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, pinStyle, composer, 0, 0, 131066);
                MeasurePolicy pinRowPolicy = RowLayout.measurePolicy(new SpacedArrangement(10.0F, true, new SpacingAlignment()), alignTop, composer, 6);
                int pinRowKeyHash = Long.hashCode(ButtonKt.currentKeyHash(composer));
                CompositionLocalMap pinRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier pinRowModifier = ModifierKt.materialize(composer, base);
                if (NodeChecks.beginNode(NodeKinds.uiApplier, composer)) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MathUtils.update(pinRowPolicy, composer, setMeasurePolicy);
                MathUtils.update(pinRowLocals, composer, setLocals);
                StringBuilderUtils.updateKeyHash(pinRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                MathUtils.update(pinRowModifier, composer, setModifier);
                String pinHash = profile.getPinHash();
                MutableValue pinInput = this.pinInput;
                MutableValue pinConfirm = this.pinConfirm;
                // No stored hash shows a single set button; a stored hash shows change and remove
                // buttons. All three handlers share pinInput and pinConfirm and differ only by
                // tags 11, 12 and 13.
                if (pinHash == null) {
                    composer.startReplaceGroup(-1767699840);
                    Object onSetPin = composer.rememberedValue();
                    // Keyed only on emptiness, so the handler is built the first time this branch
                    // composes and reused until the branch is left.
                    if (onSetPin == empty) {
                        onSetPin = new PinDialogOpener(11, pinInput, pinConfirm);
                        composer.updateRememberedValue(onSetPin);
                    }
                    AuthError.outlinedButton((Function0) onSetPin, null, false, null, null, null, null, ModifierKt.setPinContent, composer, 805306374, 510);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1767405960);
                    Object onChangePin = composer.rememberedValue();
                    if (onChangePin == empty) {
                        onChangePin = new PinDialogOpener(12, pinInput, pinConfirm);
                        composer.updateRememberedValue(onChangePin);
                    }
                    AuthError.outlinedButton((Function0) onChangePin, null, false, null, null, null, null, ModifierKt.changePinContent, composer, 805306374, 510);
                    // This is the second cached slot in the same group; onChangePin must stay
                    // before onRemovePin because slots are matched by position.
                    Object onRemovePin = composer.rememberedValue();
                    if (onRemovePin == empty) {
                        onRemovePin = new PinDialogOpener(13, pinInput, pinConfirm);
                        composer.updateRememberedValue(onRemovePin);
                    }
                    AuthError.outlinedButton((Function0) onRemovePin, null, false, null, null, null, null, ModifierKt.removePinContent, composer, 805306374, 510);
                    composer.endReplaceGroup();
                }
                // Closes the PIN row; the replace group closes right after, so both branches leave
                // the same structure.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1389699133);
                composer.endReplaceGroup();
            }
            int profileCount = this.profileCount;
            // Reorder needs an existing profile and at least two profiles: profileCount 1 hides
            // it, 2 shows it.
            if (profile != null && profileCount > 1) {
                composer.startReplaceGroup(-1389615588);
                String reorderLabel = CursorUtil.stringResource(composer, tv.iptvtitan.app.R.string.profile_reorder);
                TextStyle reorderStyle = ((Typography) composer.consume(ThemeTokens.tokenKey)).getLabelMedium();
                TextKt.text(reorderLabel, null, Colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, reorderStyle, composer, 0, 0, 131066);
                MeasurePolicy reorderRowPolicy = RowLayout.measurePolicy(new SpacedArrangement(10.0F, true, new SpacingAlignment()), alignTop, composer, 6);
                int reorderRowKeyHash = Long.hashCode(ButtonKt.currentKeyHash(composer));
                CompositionLocalMap reorderRowLocals = composer.getCurrentCompositionLocalMap();
                Modifier reorderRowModifier = ModifierKt.materialize(composer, base);
                if (NodeChecks.beginNode(NodeKinds.uiApplier, composer)) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                MathUtils.update(reorderRowPolicy, composer, setMeasurePolicy);
                MathUtils.update(reorderRowLocals, composer, setLocals);
                StringBuilderUtils.updateKeyHash(reorderRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                MathUtils.update(reorderRowModifier, composer, setModifier);
                if (this.canMoveUp) {
                    composer.startReplaceGroup(-704525646);
                    boolean moveUpChanged = composer.changed(avatarPicker) | composer.changedInstance(onSelect) | composer.changedInstance(profile) | composer.changed(onPhotoSelected);
                    Object onMoveUp = composer.rememberedValue();
                    if (moveUpChanged || onMoveUp == empty) {
                        // Move up uses handler tag 0 and move down tag 1, both built with the same
                        // four inputs and the same keys.
                        onMoveUp = new ProfileMoveHandler(onSelect, profile, onPhotoSelected, avatarPicker, 0);
                        composer.updateRememberedValue(onMoveUp);
                    }
                    AuthError.outlinedButton((Function0) onMoveUp, null, false, null, null, null, null, ModifierKt.moveUpContent, composer, 805306368, 510);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-704301733);
                    composer.endReplaceGroup();
                }
                if (this.canMoveDown) {
                    composer.startReplaceGroup(-704255822);
                    boolean moveDownChanged = composer.changed(avatarPicker) | composer.changedInstance(onSelect) | composer.changedInstance(profile) | composer.changed(onPhotoSelected);
                    Object onMoveDown = composer.rememberedValue();
                    if (moveDownChanged || onMoveDown == empty) {
                        onMoveDown = new ProfileMoveHandler(onSelect, profile, onPhotoSelected, avatarPicker, 1);
                        composer.updateRememberedValue(onMoveDown);
                    }
                    AuthError.outlinedButton((Function0) onMoveDown, null, false, null, null, null, null, ModifierKt.moveDownContent, composer, 805306368, 510);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-704031909);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1388778557);
                composer.endReplaceGroup();
            }
            if (profile != null) {
                composer.startReplaceGroup(-1388735033);
                // The accounts section appears only in edit mode and receives the profile, the
                // full list, onSelect and onPhotoSelected.
                AppUtils4.accountsSection(profile, profiles, onSelect, onPhotoSelected, composer, ProfileEntity.$stable | 0x200);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1388492861);
                composer.endReplaceGroup();
            }
            // Closes the scrolling form column; the divider and footer below sit outside the
            // scroll area and stay visible.
            composer.endNode();
            Dividers.horizontalDivider(null, 0.0F, ColorConstants.copyAlpha(0.2F, Colors.textSecondary), composer, 0, 3);
            Modifier footerPadding = ModifierKt.padding(BoxFactory.fillMaxWidth(base), 24.0F, 12.0F);
            // Footer row with an optional action, a weighted spacer, cancel and save; 10 units
            // between items, 24 by 12 units of padding.
            MeasurePolicy footerPolicy = RowLayout.measurePolicy(new SpacedArrangement(10.0F, true, new SpacingAlignment()), centerVertically, composer, 54);
            int footerKeyHash = Long.hashCode(ButtonKt.currentKeyHash(composer));
            CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
            Modifier footerModifier = ModifierKt.materialize(composer, footerPadding);
            if (NodeChecks.beginNode(NodeKinds.uiApplier, composer)) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            MathUtils.update(footerPolicy, composer, setMeasurePolicy);
            MathUtils.update(footerLocals, composer, setLocals);
            StringBuilderUtils.updateKeyHash(footerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            MathUtils.update(footerModifier, composer, setModifier);
            // Uses the same condition as the reorder section, so the footer action and the reorder
            // buttons appear together.
            if (profile != null && profileCount > 1) {
                composer.startReplaceGroup(-1588711354);
                boolean footerActionChanged = composer.changed(avatarPicker) | composer.changed(onPhotoSelected);
                Object onFooterAction = composer.rememberedValue();
                if (footerActionChanged || onFooterAction == empty) {
                    // Tag 4 with reorderState as the third input; only avatarPicker and
                    // onPhotoSelected are checked for changes.
                    onFooterAction = new ProfileActionHandler(onPhotoSelected, avatarPicker, this.reorderState, 4);
                    composer.updateRememberedValue(onFooterAction);
                }
                ComposeHelpers.renderSurfaceBox((Function0) onFooterAction, null, false, null, null, ModifierKt.footerActionContent, composer, 1572864, 62);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1588125144);
                composer.endReplaceGroup();
            }
            // The weighted spacer takes all free width, which pushes cancel and save to the
            // trailing edge whether or not the footer action shows.
            StackBase.spacer(composer, new WeightElement(1.0F, true));
            // Cancel calls onDismiss directly, the same as the header's close control.
            AuthError.textButton(onDismiss, null, false, null, null, null, ModifierKt.cancelContent, composer, 805306368, 510);
            // The save keys are split across three booleans but joined with |, so every changed
            // call runs and uses its slot in order.
            boolean saveChanged = composer.changedInstance(profile) | composer.changedInstance(onSelect) | composer.changed(nameState) | composer.changed(selectedAvatar) | composer.changed(selectedColor) | composer.changed(onDismiss) | composer.changed(pinState);
            Context context = this.context;
            boolean saveOrContextChanged = saveChanged | composer.changedInstance(context);
            String defaultName = this.defaultName;
            boolean anySaveInputChanged = saveOrContextChanged | composer.changed(defaultName) | composer.changed(avatarPicker) | composer.changed(onPhotoSelected);
            Object onSave = composer.rememberedValue();
            if (anySaveInputChanged || onSave == empty) {
                // The save handler receives all the editing state (name, avatar, color, copy
                // source and PIN state), plus the context, defaultName and the photo inputs.
                onSave = new ProfileSaveHandler(profile, onSelect, onDismiss, onPhotoSelected, nameState, selectedAvatar, selectedColor, copySourceId, pinState, context, defaultName, avatarPicker);
                composer.updateRememberedValue(onSave);
            }
            Function0 saveAction = (Function0) onSave;
            ButtonDefaultsHolder buttonDefaults = ButtonStyles.defaults;
            // Save is a filled button with the accent color and onAccent content, set apart from
            // cancel, which is a text button.
            AuthError.button(saveAction, null, false, null, ButtonStyles.colors(Colors.accent(composer), ColorConstants.onAccent, 0L, 0L, composer, 12), null, null, null, ModifierKt.saveContent, composer,
                    805306368, 494);
            // These three endNode calls close the footer row, the column and the box, in that
            // order; dropping one would leave the node tree unbalanced.
            composer.endNode();
            composer.endNode();
            composer.endNode();
        } else {
            // Skipped composition: nothing is emitted again, and the content from the previous
            // pass stays.
            composer.skipToGroupEnd();
        }
        // Unit is returned because Function2's invoke must return an object; the value carries no
        // result.
        return Unit.INSTANCE;
    }
}
