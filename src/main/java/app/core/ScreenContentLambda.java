/*
 * Implements one three-argument Kotlin function whose body is picked by an integer kind fixed at
 * construction, with a single captured object that each branch casts to the type it needs. Most
 * branches are Compose content blocks. They receive a scope, a Composer and a changed-bits
 * integer, skip when the bits and the composer allow it, and otherwise emit layout nodes, texts,
 * icons and remembered state for a person header, a tab indicator, a message card, section and
 * credit rows, a disclaimer dialog and a label flow row. The other branches are plain callbacks:
 * checking and launching a playlist import, reacting to a cast track change, applying a text
 * selection change, cancellation handlers that release a lock or a job, a scrollbar measurement,
 * and a composed drag modifier. Callers must pair each kind with a captured object of the matching
 * type, or the casts in invoke throw ClassCastException.
 */
package app.core;

import android.content.Context;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import tv.iptvtitan.app.R;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModelKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.IntState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.Typography;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.material3.TabPosition;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.ButtonColors;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.ui.layout.ContentScale;

/**
 * Shared three-argument lambda; {@link #kind} selects which body runs.
 */
public final class ScreenContentLambda implements Function3 {
    /**
     * Chooses the switch branch in invoke. Values 0 to 15 have their own cases, and any other
     * value falls to the drag-modifier branch, so a mistyped kind fails quietly into that branch
     * rather than throwing.
     */
    public final int kind;
    /**
     * The only state a branch reads besides its three arguments. Its real type depends on kind,
     * for example a person details response for 0 or an AuthViewModel for 3 and 10, and the branch
     * casts it without checking.
     */
    public final Object captured;

    /**
     * The third argument is accepted and dropped. Only kind and captured are stored, so two
     * instances built with different third values behave the same.
     */
    public ScreenContentLambda(int kind, Object captured, Object unused) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Same state as the other constructor with the argument order reversed, captured first and
     * kind second.
     */
    public ScreenContentLambda(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Returns Unit for the composable and callback branches, a Boolean for the selection branch, a
     * MeasureResult for the scrollbar measurement and a Modifier for the drag branch. Case 2
     * returns null when the message has a type it does not know. Callers must therefore know which
     * kind they hold before they use the result.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int kind = this.kind;
        // Shared node factory that every branch emitting layout nodes passes to createNode while
        // the composer is inserting.
        NodeFactory nodeConstructor = LayoutNodes.nodeConstructor;
        // Sentinel returned by rememberedValue when nothing has been stored yet at the current
        // slot. It is compared by identity, so a remembered value is computed on first composition
        // and reused afterwards.
        Object empty = ComposerCompanion.empty;
        // Empty base modifier that every padding, size and clickable chain below starts from.
        Modifier modifier = DimensionsKt.instance;
        // Stays null unless case 2 finishes its card. The unknown-message path returns it while it
        // is still null.
        Unit result = null;
        // Used only by the selection branch. It starts true and each rejected path sets it to
        // false before it is returned.
        boolean handled = true;
        Unit unit = Unit.INSTANCE;
        // Constant false. Cases 7 to 9 use it as the else value of their dirty ternary, which
        // makes them the same as a plain comparison.
        boolean notChanged = false;
        Object captured = this.captured;
        // Each case reads first, second and third in its own way. In the composable cases second
        // is the Composer and third the boxed changed bits, while callback cases use them as plain
        // values.
        switch (kind) {
            case 0:
                {
                    // Person header: photo, name and details
                    TmdbPersonDetailsResponse person = (TmdbPersonDetailsResponse) captured;
                    LazyItemScope itemScope = (LazyItemScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    itemScope.getClass();
                    // The check is false only when bit 4 is set and bit 0 is clear. For example
                    // changed = 16 gives 16 & 17 = 16, so dirty is false, while 0, 1 or 17 make it
                    // true. Bit 0 is also passed on by itself as skipFlag.
                    boolean dirty = (changed & 0x11) != 16;
                    int skipFlag = changed & 1;
                    ComposerImpl impl = ComposerImpl.of(composer);
                    // shouldExecute decides from the flag and dirty whether to emit the header
                    // now. When it returns false, the else branch skips to the group end and the
                    // previously emitted content stays.
                    if (impl.shouldExecute(skipFlag, dirty)) {
                        // Outer column fills the width and has 16 units of padding on every side,
                        // with children centered horizontally.
                        Modifier columnModifier = ModifierUtils.paddingAll(BoxFactory.fillMaxWidth(modifier, 1.0F), 16.0F);
                        Horizontal centered = ComposeColors.centerHorizontally;
                        ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(ComposableLambdas.top, centered, impl, 48);
                        // Folds the 64-bit compound key hash into an int, which is the form the
                        // key-hash setter below receives.
                        int keyHash = Long.hashCode(impl.compoundKeyHash);
                        CompositionLocalMap localMap = impl.currentCompositionLocalMap();
                        Modifier columnMaterialized = ModifierUtils.materializeModifier(impl, columnModifier);
                        ComposerLocals.companion.getClass();
                        // Opens the column node. A new node is created from the shared factory
                        // only while inserting, and an existing node is reused otherwise. The node
                        // stays open until end(true) near the end of this branch.
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        // Measure policy, composition locals, key hash, reuse action and
                        // materialized modifier are pushed onto the node in this order. The same
                        // setters are reused for the photo box.
                        NodeUpdater setPolicy = ComposeColors.setMeasurePolicy;
                        MathUtils.update(columnPolicy, impl, setPolicy);
                        NodeUpdater setLocalMap = ComposeColors.setCompositionLocalMap;
                        MathUtils.update(localMap, impl, setLocalMap);
                        Integer boxedKeyHash = keyHash;
                        NodeUpdater setKeyHash = ComposeColors.setCompositeKeyHash;
                        MathUtils.update(boxedKeyHash, impl, setKeyHash);
                        Function2 reuseAction = ComposeColors.reuseAction;
                        MathUtils.applyAction(impl, reuseAction);
                        NodeUpdater setModifier = ComposeColors.setModifier;
                        MathUtils.update(columnMaterialized, impl, setModifier);
                        // The photo area is a 140-unit square clipped to a circle and given the
                        // default background. With a crop scale the image fills the circle even
                        // when the profile picture is not square.
                        Modifier photoModifier = ComposeHelpers.withBackgroundShape(
                                ShapeUtils.clip(BoxFactory.size(modifier, 140.0F), Shapes.circle),
                                ColorConstants.defaultBackground, ShapeDefaults.rectangle);
                        // Box policy aligns its child to the top start. The image fills the box,
                        // so this alignment only matters while the image has no size yet.
                        MeasurePolicy boxPolicy = ArrangementKt.boxMeasurePolicy(ComposeColors.topStart, false);
                        int boxKeyHash = Long.hashCode(impl.compoundKeyHash);
                        CompositionLocalMap boxLocalMap = impl.currentCompositionLocalMap();
                        Modifier boxMaterialized = ModifierUtils.materializeModifier(impl, photoModifier);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        MathUtils.update(boxPolicy, impl, setPolicy);
                        MathUtils.update(boxLocalMap, impl, setLocalMap);
                        // One helper call replaces the separate key-hash update and reuse action
                        // used for the column.
                        NodeHelpers.updateCompositeKeyHash(boxKeyHash, impl, setKeyHash, impl, reuseAction);
                        MathUtils.update(boxMaterialized, impl, setModifier);
                        String profilePath = person.getProfilePath();
                        ImageUrls.INSTANCE.getClass();
                        // The URL is built from the profile path plus a fixed size token, so every
                        // person header asks for the same image size. A null profile path is
                        // passed on as it is.
                        String imageUrl = ImageUrls.build(profilePath, "h632");
                        String imageDescription = person.getName();
                        ContentScale scale = ContentScales.crop;
                        // The person's name doubles as the image description for accessibility.
                        LayoutHelpers.asyncImage(imageUrl, imageDescription, BoxFactory.fillMaxSize, scale, impl, 1573248, 1976);
                        MapsKt.endAndSpace(impl, true, modifier, 16.0F, impl);
                        String name = person.getName();
                        CompositionLocal typographyKey = ThemeTokens.typography;
                        TextStyle headlineStyle = ((Typography) impl.consume(typographyKey)).getHeadlineSmall();
                        FontWeight bold = FontWeight.Companion.getBold();
                        long primaryColor = Colors.textPrimary;
                        // The name is shown bold in the headline style, with the primary text
                        // color.
                        TextComposable.text(name, null, primaryColor, 0L, null, bold, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null,
                                headlineStyle, impl, 1572864, 0, 129978);
                        LayoutHelpers.spacer(impl, BoxFactory.height(modifier, 4.0F));
                        String department = person.getKnownForDepartment();
                        // Every optional field opens a replace group with one key when the value
                        // is absent and a neighbouring key when it is present. The slot table then
                        // tells the two shapes apart when a field appears or disappears between
                        // compositions.
                        if (department == null) {
                            impl.startReplaceGroup(514698277);
                            impl.end(false);
                        } else {
                            impl.startReplaceGroup(514698278);
                            TextStyle bodyStyle = ((Typography) impl.consume(typographyKey)).getBodyMedium();
                            TextKt.text(department, null, Colors.accent(impl), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, bodyStyle, impl, 0, 0, 131066);
                            impl.end(false);
                        }
                        String birthday = person.getBirthday();
                        if (birthday == null) {
                            impl.startReplaceGroup(515142197);
                            impl.end(false);
                        } else {
                            impl.startReplaceGroup(515142198);
                            LayoutHelpers.spacer(impl, BoxFactory.height(modifier, 8.0F));
                            try {
                                // LocalDate.parse expects an ISO yyyy-MM-dd value. The pattern
                                // then prints the day without a leading zero, the full month name
                                // in the device locale and the four-digit year, so a day of 5
                                // shows as 5, not 05.
                                String formatted = LocalDate.parse(birthday)
                                        .format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.getDefault()));
                                formatted.getClass();
                                birthday = formatted;
                            } catch (Exception ignored) {}
                            StringBuilder builder = new StringBuilder(birthday);
                            String placeOfBirth = person.getPlaceOfBirth();
                            if (placeOfBirth != null) {
                                // The place of birth goes on a second line under the date only
                                // when it is present. Without it the text is the date alone.
                                builder.append("\n".concat(placeOfBirth));
                            }
                            String birthText = builder.toString();
                            TextStyle captionStyle = ((Typography) impl.consume(typographyKey)).getBodySmall();
                            TextComposable.text(birthText, null, Colors.textSecondary, 0L, null, null, 0L, new TextAlignValue(3), 0L, 0,
                                    false, 0, 0, null, captionStyle, impl, 0, 0, 130042);
                            impl.end(false);
                        }
                        String deathday = person.getDeathday();
                        if (deathday == null) {
                            impl.startReplaceGroup(515977616);
                            impl.end(false);
                        } else {
                            impl.startReplaceGroup(515977617);
                            try {
                                String formatted = LocalDate.parse(deathday)
                                        .format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.getDefault()));
                                formatted.getClass();
                                deathday = formatted;
                            } catch (Exception ignored) {}
                            // The death date goes through the same parse-or-keep-raw step as the
                            // birthday and is then placed into the died_on string resource as its
                            // only format argument.
                            String deathText = AppUtils2.formatStringResource(R.string.died_on, new Object[]{deathday}, impl);
                            TextStyle captionStyle = ((Typography) impl.consume(typographyKey)).getBodySmall();
                            TextKt.text(deathText, null, Colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, captionStyle, impl, 0, 0, 131066);
                            impl.end(false);
                        }
                        String biography = person.getBiography();
                        // Blank biographies, such as whitespace only, are treated like a missing
                        // one, so neither the text nor the toggle appears for them.
                        if (biography == null || StringsKt.isBlank(biography)) {
                            biography = null;
                        }
                        if (biography == null) {
                            impl.startReplaceGroup(516663863);
                            impl.end(false);
                        } else {
                            impl.startReplaceGroup(516663864);
                            // Expanded state is remembered per header and starts collapsed. It has
                            // no key, so it survives recomposition but is reset when this group
                            // leaves the composition.
                            Object remembered = impl.rememberedValue();
                            if (remembered == empty) {
                                remembered = DrawUtils.mutableStateOf(Boolean.FALSE);
                                impl.updateRememberedValue(remembered);
                            }
                            MutableValue expanded = (MutableValue) remembered;
                            LayoutHelpers.spacer(impl, BoxFactory.height(modifier, 16.0F));
                            TextStyle bodyStyle = ((Typography) impl.consume(typographyKey)).getBodyMedium();
                            long biographyColor = ColorConstants.withAlpha(0.9F, primaryColor);
                            // Collapsed biography shows five lines
                            int maxLines = ((Boolean) expanded.getValue()).booleanValue() ? Integer.MAX_VALUE : 5;
                            TextComposable.text(biography, ModifierUtils.paddingAxes(modifier, 8.0F, 0.0F, 2), biographyColor, 0L, null,
                                    null, 0L, new TextAlignValue(4), 0L, 2, false, maxLines, 0, null, bodyStyle, impl, 48, 384,
                                    109560);
                            LayoutHelpers.spacer(impl, BoxFactory.height(modifier, 4.0F));
                            // Reads the same expanded state as the text above, so the label
                            // switches between see less and see more in step with the line limit.
                            String toggleText = AppUtils2.stringResource(impl,
                                    ((Boolean) expanded.getValue()).booleanValue() ? R.string.see_less : R.string.see_more);
                            TextStyle labelStyle = ((Typography) impl.consume(typographyKey)).getLabelMedium();
                            long accentColor = Colors.accent(impl);
                            FontWeight semiBold = FontWeight.Companion.getSemiBold();
                            // The click action is created once around the expanded state and
                            // remembered. The same instance is handed to clickable on every
                            // recomposition.
                            Object toggle = impl.rememberedValue();
                            if (toggle == empty) {
                                toggle = new StateToggleLambda((MutableState) expanded, 10);
                                impl.updateRememberedValue(toggle);
                            }
                            TextKt.text(toggleText,
                                    ModifierUtils.paddingSymmetric(
                                            Clickables.clickable(modifier, false, null, (Function0) toggle, 15), 8.0F, 4.0F),
                                    accentColor, 0L, null, semiBold, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, impl,
                                    1572864, 0, 131000);
                            impl.end(false);
                        }
                        // Closes the column node opened at the top of this branch. Every optional
                        // group above has already been closed with end(false).
                        impl.end(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Indicator under the selected tab
                    IntState selectedIndex = (IntState) captured;
                    List tabPositions = (List) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    tabPositions.getClass();
                    // Low bits 2 and 1 are zero when the caller has not already decided whether
                    // tabPositions changed. The composer then compares the list by equality, or by
                    // instance when bit 8 is set, and records 4 for changed or 2 for unchanged.
                    if ((changed & 6) == 0) {
                        changed |= ((changed & 8) == 0
                                ? (ComposerImpl.of(composer)).changed(tabPositions)
                                : (ComposerImpl.of(composer)).changedInstance(tabPositions)) ? 4 : 2;
                    }
                    // Dirty is false only for the pattern 18, meaning the list was reported
                    // unchanged, bit 4 is set and bit 0 is clear. For example a freshly computed 2
                    // with bit 16 gives 18 and can skip.
                    boolean dirty = (changed & 0x13) != 18;
                    int skipFlag = changed & 1;
                    ComposerImpl impl = ComposerImpl.of(composer);
                    if (impl.shouldExecute(skipFlag, dirty)) {
                        MutableIntState selected = (MutableIntState) selectedIndex;
                        // The guard keeps get from throwing when the selected index is past the
                        // list, which can happen while tabs are still being laid out. In that case
                        // an empty group is emitted and no indicator is drawn.
                        if (selected.getIntValue() < tabPositions.size()) {
                            impl.startReplaceGroup(701385905);
                            ComposeColors tabDefaults = ComposeColors.tabRowDefaults;
                            TabPosition position = (TabPosition) tabPositions.get(selected.getIntValue());
                            // The indicator is offset to the selected tab's position and drawn in
                            // the accent color.
                            tabDefaults.secondaryIndicator(ModifierUtils.withElement(modifier, new OffsetLambda(position, 2)),
                                    0.0F, Colors.accent(impl), impl, 3072, 2);
                            impl.end(false);
                        } else {
                            impl.startReplaceGroup(701613662);
                            impl.end(false);
                        }
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Message card for an optional text
                    UserMessage message = (UserMessage) captured;
                    AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    visibilityScope.getClass();
                    boolean dirty = (changed & 0x11) != 16;
                    int skipFlag = changed & 1;
                    ComposerImpl impl = ComposerImpl.of(composer);
                    if (impl.shouldExecute(skipFlag, dirty)) {
                        // A null message emits only an empty group, so the visibility scope can
                        // animate out without any card content.
                        if (message == null) {
                            impl.startReplaceGroup(1050463059);
                            impl.end(false);
                        } else {
                            impl.startReplaceGroup(1050463060);
                            Context context = impl.consume(ResourceKeys.localContext);
                            String text;
                            if (message instanceof ErrorMessageRes) {
                                ErrorMessageRes resource = (ErrorMessageRes) message;
                                Object[] args = resource.args;
                                int length = args.length;
                                int resId = resource.resId;
                                // Resource messages without arguments use the plain getString.
                                // Otherwise the arguments are copied into a new array and used as
                                // format arguments, for example a resource with one argument
                                // receives it as its first placeholder.
                                if (length == 0) {
                                    text = context.getString(resId);
                                } else {
                                    text = context.getString(resId, Arrays.copyOf(args, args.length));
                                }
                            } else {
                                // Only the two message types are handled. Any other subtype
                                // reaches the unreachable helper, and if that returns, this branch
                                // returns null instead of Unit.
                                if (!(message instanceof ErrorMessage2)) {
                                    ExceptionUtil.unreachable();
                                    return result;
                                }
                                text = ((ErrorMessage2) message).text;
                            }
                            text.getClass();
                            // The card background is the error color at 10 percent alpha. The card
                            // fills the width with 4 units of vertical padding, and its content is
                            // the resolved text.
                            CardColors colors = FontRequestDispatcher.cardColors(ColorConstants.withAlpha(0.1F, Colors.error), impl,
                                    24576);
                            ComposableLambdas.card(ModifierUtils.paddingAxes(BoxFactory.fillMaxWidth(modifier, 1.0F), 0.0F, 4.0F, 1),
                                    null, colors, null,
                                    ComposableLambdas.rememberComposableLambda(1905005124, new TextContentLambda(text, 0), impl), impl,
                                    196614, 26);
                            impl.end(false);
                        }
                    } else {
                        impl.skipToGroupEnd();
                    }
                    result = unit;
                    return result;
                }
            case 3:
                {
                    // Validate and import an M3U playlist
                    AuthViewModel viewModel = (AuthViewModel) captured;
                    String rawName = (String) first;
                    String rawUrl = (String) second;
                    String rawEpgUrl = (String) third;
                    // All three fields must be non-null before they are trimmed. Empty strings are
                    // allowed and handled below.
                    _DateJvm.checkNotNull(rawName, rawUrl, rawEpgUrl);
                    MutableStateFlow state = viewModel.dialogState;
                    // Surrounding spaces are trimmed from every field. A URL pasted with trailing
                    // spaces therefore still passes the scheme check, and an EPG URL of only
                    // spaces becomes empty.
                    String url = StringsKt.trim(rawUrl).toString();
                    String epgUrl = StringsKt.trim(rawEpgUrl).toString();
                    String name = StringsKt.trim(rawName).toString();
                    // A name that is empty after trimming falls back to the default playlist name,
                    // for example three spaces become M3U Playlist.
                    if (name.length() == 0) {
                        name = "M3U Playlist";
                    }
                    // A blank URL only sets an error and launches nothing. The loop reads the
                    // state, builds a copy carrying the new error message and retries when
                    // compareAndSet fails because another writer replaced the state in between.
                    if (StringsKt.isBlank(url)) {
                        Object expected;
                        AuthUiState current;
                        Object[] args;
                        do {
                            Object value;
                            expected = value = state.getValue();
                            current = (AuthUiState) value;
                            args = new Object[0];
                        } while (!state.compareAndSet(expected,
                                AuthUiState.copy$default(current, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, false, null, false, false, false, false, null,
                                new ErrorMessageRes(R.string.error_fill_all_fields, args), false, false, false, 989855743)));
                    } else if (!StringsKt.startsWith(url, "http://", false) && !StringsKt.startsWith(url, "https://", false)) {
                        Object expected;
                        AuthUiState current;
                        Object[] args;
                        do {
                            Object value;
                            expected = value = state.getValue();
                            current = (AuthUiState) value;
                            args = new Object[0];
                        } while (!state.compareAndSet(expected,
                                AuthUiState.copy$default(current, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, null, null, null, null, null, false, null, false, false, false, false, null,
                                new ErrorMessageRes(R.string.error_url_scheme_required, args), false, false, false, 989855743)));
                    } else {
                        // Only a URL that passes both checks starts the import. The task runs in
                        // the view model's scope, so it is cancelled with the view model and is
                        // not tied to the calling screen.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                                new PlaylistImportTask(viewModel, url, name, epgUrl, null), 3);
                    }
                    return unit;
                }
            case 4:
                {
                    Function1 handler = (Function1) captured;
                    Throwable error = (Throwable) first;
                    CoroutineContext context = (CoroutineContext) third;
                    // Only the throwable is forwarded to the captured handler. The second argument
                    // and the coroutine context are ignored.
                    handler.invoke(error);
                    return unit;
                }
            case 5:
                {
                    // Track selection change; retries once when the video track is HEVC
                    CastSessionManager manager = (CastSessionManager) captured;
                    Integer index = (Integer) first;
                    String trackId = (String) second;
                    boolean fromUser = (Boolean) third;
                    // The index and track id are stored as a pair only when the boolean argument
                    // is false. When it is true, the stored selection is left unchanged.
                    if (!fromUser) {
                        manager.selectedTrack.setValue(new ObjectPair(index, trackId));
                    }
                    // Everything after this line, including the codec check, also runs only when
                    // the boolean is false. When it is true, only a getClass null check is made on
                    // the controller.
                    CastController controller = manager.remoteMediaClientBlock;
                    if (!fromUser) {
                        // The codec check runs only while playback is active and current tracks
                        // are known. A missing video track fails the instanceof test, because null
                        // is not an instance of any type.
                        if ((Boolean) controller.playingState.getValue()) {
                            CastTrackSelection selection = controller.session.currentTracks;
                            if (selection != null) {
                                CastVideoTrack videoTrack = selection.videoTrack;
                                if ((videoTrack != null ? videoTrack.kind : null) instanceof VideoTrackKind) {
                                    String codec = videoTrack.format.codec;
                                    Locale locale = Locale.ROOT;
                                    // Locale.ROOT keeps lowercasing the same on every device, so
                                    // names such as HVC1 become hvc1 even in locales with special
                                    // case rules.
                                    String lowerCodec = codec.toLowerCase(locale);
                                    lowerCodec.getClass();
                                    String normalized;
                                    // Several spellings are mapped onto two names. For example
                                    // HEV1 becomes hev1 and then hevc, and H.264 becomes h264,
                                    // while unknown codecs such as vp9 are kept in lowercase.
                                    switch (lowerCodec) {
                                        case "avc":
                                            normalized = "h264";
                                            break;
                                        case "avc1":
                                            normalized = "h264";
                                            break;
                                        case "h265":
                                            normalized = "hevc";
                                            break;
                                        case "hev1":
                                            normalized = "hevc";
                                            break;
                                        case "hvc1":
                                            normalized = "hevc";
                                            break;
                                        case "h.264":
                                            normalized = "h264";
                                            break;
                                        case "h.265":
                                            normalized = "hevc";
                                            break;
                                        default:
                                            {
                                                normalized = codec.toLowerCase(locale);
                                                normalized.getClass();
                                                break;
                                            }
                                    }
                                    // The fallback runs at most once per controller, because the
                                    // flag stays true after the first HEVC detection and is set
                                    // before the retry is launched.
                                    if (normalized.equals("hevc") && !controller.hevcFallbackTried) {
                                        controller.hevcFallbackTried = true;
                                        CastStreamSource source = controller.pendingStream;
                                        // With no pending stream the flag is still set, so a later
                                        // HEVC track does not try again even when a stream becomes
                                        // available.
                                        if (source != null) {
                                            CoroutineLauncher.launch(controller.scope, null, null,
                                                    new RetryTask(3, controller, source, null), 3);
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        controller.getClass();
                    }
                    return unit;
                }
            case 6:
                {
                    // Selection change in a text field
                    TextEditState editState = (TextEditState) captured;
                    int start = (Integer) first;
                    int end = (Integer) second;
                    boolean isOriginal = (Boolean) third;
                    // Offsets not marked original are first mapped through the field's offset
                    // mapping. Both ends must be mapped so that they are compared in the same
                    // coordinate space as the stored selection.
                    if (!isOriginal) {
                        start = editState.offsetMapping.map(start);
                    }
                    if (!isOriginal) {
                        end = editState.offsetMapping.map(end);
                    }
                    // A field that is not editable rejects every selection change and returns
                    // false without touching the handles.
                    if (editState.editable) {
                        long selection = editState.value.selection;
                        int emptyRange = TextRanges.zero;
                        // The stored selection keeps the start in the high 32 bits and the end in
                        // the low 32 bits. If both already match, nothing is sent and the call
                        // returns false.
                        if (start != (int) (selection >> 32) || end != (int) (selection & 0xffffffffL)) {
                            int min = Math.min(start, end);
                            SessionStatus none = SessionStatus.None;
                            // Both ends must lie within the text, from 0 to its length. For text
                            // of length 5, a range of 2 to 7 fails because the maximum is 7, so
                            // the handles are reset and the call returns false.
                            if (min >= 0 && Math.max(start, end) <= editState.value.text.text.length()) {
                                // Only a mapped, non-collapsed range shows the selection handles.
                                // An original-offset change or a collapsed cursor turns touch mode
                                // off and sets the handle state to none instead.
                                if (!isOriginal && start != end) {
                                    editState.fieldState.showSelectionHandles(true);
                                } else {
                                    PlaybackSession fieldState = editState.fieldState;
                                    fieldState.setTouchMode(false);
                                    fieldState.setHandleState(none);
                                }
                                ValueCallback onValueChange = editState.fieldController.onValueChange;
                                AnnotatedText text = editState.value.text;
                                // Builds the new range long from start and end, and passes the
                                // unchanged text with it to the value-change callback.
                                long range = MathKt.pack(start, end);
                                onValueChange.invoke(new TextEditState.FieldValue(text, range, null));
                            } else {
                                PlaybackSession fieldState = editState.fieldState;
                                fieldState.setTouchMode(false);
                                fieldState.setHandleState(none);
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    // True only when the change was valid and was forwarded to the value-change
                    // callback.
                    return handled;
                }
            case 7:
                {
                    // Section header
                    PlaylistSectionInfo section = (PlaylistSectionInfo) captured;
                    LazyItemScope itemScope = (LazyItemScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    itemScope.getClass();
                    // The same skip check as the person header. The ternary with notChanged gives
                    // the same value as the plain comparison.
                    boolean dirty = (changed & 0x11) != 16 ? true : notChanged;
                    int skipFlag = changed & 1;
                    ComposerImpl impl = ComposerImpl.of(composer);
                    if (impl.shouldExecute(skipFlag, dirty)) {
                        String accountName = section.getAccountName();
                        long accentColor = Colors.accent(impl);
                        TextStyle labelStyle = ((Typography) impl.consume(ThemeTokens.typography)).getLabelMedium();
                        FontWeight semiBold = FontWeight.Companion.getSemiBold();
                        // The section header is the account name in the accent color, semibold and
                        // in the label style, with small start, top and bottom padding.
                        TextKt.text(accountName, ModifierUtils.paddingOnlyDefault(DimensionsKt.instance, 4.0F, 10.0F, 0.0F, 2.0F, 4),
                                accentColor, 0L, null, semiBold, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, impl, 1572912,
                                0, 131000);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    TypedEntry entry = (TypedEntry) captured;
                    ValueMapper rowScope = (ValueMapper) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    rowScope.getClass();
                    boolean dirty = (changed & 0x11) != 16 ? true : notChanged;
                    int skipFlag = changed & 1;
                    ComposerImpl impl = ComposerImpl.of(composer);
                    if (impl.shouldExecute(skipFlag, dirty)) {
                        // The entry supplies the icon image and, through its priority field, the
                        // string resource id used for the icon's content description. The icon is
                        // 22 units square.
                        IconKt.icon(entry.kind, AppUtils2.stringResource(impl, entry.priority), BoxFactory.size(modifier, 22.0F), 0L,
                                impl, 384, 8);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    UiState2 state = (UiState2) captured;
                    ColumnScope columnScope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    columnScope.getClass();
                    boolean dirty = (changed & 0x11) != 16 ? true : notChanged;
                    int skipFlag = changed & 1;
                    ComposerImpl impl = ComposerImpl.of(composer);
                    if (impl.shouldExecute(skipFlag, dirty)) {
                        // The captured state must be an ErrorState2, or this cast throws. Its
                        // message is shown in the error color with 12 units of padding.
                        String errorText = ((ErrorState2) state).message;
                        long errorColor = Colors.error;
                        TextStyle captionStyle = ((Typography) impl.consume(ThemeTokens.typography)).getBodySmall();
                        TextKt.text(errorText, ModifierUtils.paddingAll(modifier, 12.0F), errorColor, 0L, null, null, 0L, null, 0L,
                                0, false, 0, 0, null, captionStyle, impl, 48, 0, 131064);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // Disclaimer dialog content
                    AuthViewModel viewModel = (AuthViewModel) captured;
                    ColumnScope columnScope = (ColumnScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    columnScope.getClass();
                    boolean dirty = (changed & 0x11) != 16;
                    int skipFlag = changed & 1;
                    ComposerImpl impl = ComposerImpl.of(composer);
                    if (impl.shouldExecute(skipFlag, dirty)) {
                        // Dialog content is a column with 28 units of padding and centered
                        // children. It is built with the same node-creation and setter sequence as
                        // the person header.
                        Modifier columnModifier = ModifierUtils.paddingAll(modifier, 28.0F);
                        Horizontal centered = ComposeColors.centerHorizontally;
                        ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(ComposableLambdas.top, centered, impl, 48);
                        int keyHash = Long.hashCode(impl.compoundKeyHash);
                        CompositionLocalMap localMap = impl.currentCompositionLocalMap();
                        Modifier columnMaterialized = ModifierUtils.materializeModifier(impl, columnModifier);
                        ComposerLocals.companion.getClass();
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdater setPolicy = ComposeColors.setMeasurePolicy;
                        MathUtils.update(columnPolicy, impl, setPolicy);
                        NodeUpdater setLocalMap = ComposeColors.setCompositionLocalMap;
                        MathUtils.update(localMap, impl, setLocalMap);
                        Integer boxedKeyHash = keyHash;
                        NodeUpdater setKeyHash = ComposeColors.setCompositeKeyHash;
                        MathUtils.update(boxedKeyHash, impl, setKeyHash);
                        Function2 reuseAction = ComposeColors.reuseAction;
                        MathUtils.applyAction(impl, reuseAction);
                        NodeUpdater setModifier = ComposeColors.setModifier;
                        MathUtils.update(columnMaterialized, impl, setModifier);
                        // A 56-unit circle filled with the accent color at 15 percent alpha holds
                        // the centered info icon.
                        Modifier iconBoxModifier = ComposeHelpers.withBackgroundShape(
                                ShapeUtils.clip(BoxFactory.size(modifier, 56.0F), Shapes.circle),
                                ColorConstants.withAlpha(0.15F, Colors.accent(impl)), ShapeDefaults.rectangle);
                        MeasurePolicy boxPolicy = ArrangementKt.boxMeasurePolicy(ComposeColors.center, false);
                        int boxKeyHash = Long.hashCode(impl.compoundKeyHash);
                        CompositionLocalMap boxLocalMap = impl.currentCompositionLocalMap();
                        Modifier boxMaterialized = ModifierUtils.materializeModifier(impl, iconBoxModifier);
                        impl.startReusableNode();
                        if (impl.inserting) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        MathUtils.update(boxPolicy, impl, setPolicy);
                        MathUtils.update(boxLocalMap, impl, setLocalMap);
                        NodeHelpers.updateCompositeKeyHash(boxKeyHash, impl, setKeyHash, impl, reuseAction);
                        MathUtils.update(boxMaterialized, impl, setModifier);
                        // The icon is 28 units in the accent color and has no content description.
                        ImageVector infoIcon = ShapeUtils.getInfoIcon();
                        long accentColor = Colors.accent(impl);
                        IconKt.icon(infoIcon, null, BoxFactory.size(modifier, 28.0F), accentColor, impl, 432, 0);
                        MapsKt.endAndSpace(impl, true, modifier, 20.0F, impl);
                        // The title uses the headline style in bold with the primary text color,
                        // placed under the icon box.
                        String title = AppUtils2.stringResource(impl, R.string.disclaimer_title);
                        CompositionLocal typographyKey = ThemeTokens.typography;
                        TextStyle headlineStyle = ((Typography) impl.consume(typographyKey)).getHeadlineSmall();
                        FontWeight bold = FontWeight.Companion.getBold();
                        TextComposable.text(title, null, Colors.textPrimary, 0L, null, bold, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null,
                                headlineStyle, impl, 1572864, 0, 129978);
                        // The helper takes the 16-unit gap and the message resource id and returns
                        // the message text, which is then drawn with the body style in the
                        // secondary color.
                        String disclaimer = MapsKt.spaceThenString(16.0F, R.string.disclaimer_message, impl, impl, modifier);
                        TextStyle bodyStyle = ((Typography) impl.consume(typographyKey)).getBodyMedium();
                        TextComposable.text(disclaimer, null, Colors.textSecondary, 0L, null, null, 0L, new TextAlignValue(3), 0L, 0, false, 0,
                                0, null, bodyStyle, impl, 0, 0, 130042);
                        // The confirm button is 52 units high, and its modifier comes from a
                        // helper given a 28-unit gap and a full-width fraction of 1.
                        Modifier buttonModifier = BoxFactory.height(MapsKt.spaceThenFillWidth(modifier, 28.0F, impl, modifier, 1.0F),
                                52.0F);
                        ButtonDefaultsHolder buttonDefaults = ButtonStyles.defaults;
                        ButtonColors buttonColors = ButtonStyles.buttonColors(Colors.accent(impl), 0L, 0L, 0L, impl, 14);
                        Shape buttonShape = Shapes.rounded(12.0F);
                        // The confirm action is remembered keyed on the view model instance. A new
                        // view model gets a fresh action instead of one that still refers to the
                        // old instance.
                        boolean viewModelChanged = impl.changedInstance(viewModel);
                        Object onConfirm = impl.rememberedValue();
                        if (viewModelChanged || onConfirm == empty) {
                            onConfirm = new DismissAction(viewModel, 9);
                            impl.updateRememberedValue(onConfirm);
                        }
                        // The button uses the accent color, 12-unit rounded corners and shared
                        // confirm content.
                        ak3.K((Function0) onConfirm, buttonModifier, false, buttonShape, buttonColors, null, null, null,
                                ViewModelScopes.confirmContent, impl, 805306416, 484);
                        // Closes the column opened at the start of the dialog content.
                        impl.end(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    CreditRow row = (CreditRow) captured;
                    LazyItemScope itemScope = (LazyItemScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    itemScope.getClass();
                    boolean dirty = (changed & 0x11) != 16;
                    int skipFlag = changed & 1;
                    ComposerImpl impl = ComposerImpl.of(composer);
                    if (impl.shouldExecute(skipFlag, dirty)) {
                        // Each credit row draws only the row title through the shared credit item.
                        SessionBase.creditItem(row.title, null, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    SeriesInfo series = (SeriesInfo) captured;
                    LazyItemScope itemScope = (LazyItemScope) first;
                    Composer composer = (Composer) second;
                    int changed = (Integer) third;
                    itemScope.getClass();
                    boolean dirty = (changed & 0x11) != 16;
                    int skipFlag = changed & 1;
                    ComposerImpl impl = ComposerImpl.of(composer);
                    if (impl.shouldExecute(skipFlag, dirty)) {
                        String label = series.getLabel();
                        // A null label emits nothing. An empty label opens an inner empty group,
                        // so the null and empty cases keep different slot structures.
                        if (label == null) {
                            impl.startReplaceGroup(-1932190047);
                            impl.end(false);
                        } else {
                            impl.startReplaceGroup(-1932190046);
                            if (label.length() > 0) {
                                impl.startReplaceGroup(394738497);
                                // The flow row fills the width with 16 units of horizontal padding
                                // and a 16-unit top gap.
                                Modifier flowModifier = ModifierUtils.paddingOnlyDefault(
                                        ModifierUtils.paddingAxes(BoxFactory.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 2), 0.0F,
                                        16.0F, 0.0F, 0.0F, 13);
                                SpacingAlignment horizontalAlignment = new SpacingAlignment();
                                SpacedArrangement horizontalArrangement = new SpacedArrangement(8.0F, true, horizontalAlignment);
                                SpacingAlignment verticalAlignment = new SpacingAlignment();
                                // Items are spaced 8 units apart horizontally and vertically and
                                // wrap onto new lines. The label itself is drawn by the remembered
                                // content lambda.
                                FlowLayouts.flowRow(flowModifier, horizontalArrangement,
                                        new SpacedArrangement(8.0F, true, verticalAlignment), null, 0, 0,
                                        ComposableLambdas.rememberComposableLambda(1628892140, new TextContentLambda(label, 10), impl),
                                        impl, 1573302, 56);
                                impl.end(false);
                            } else {
                                impl.startReplaceGroup(396357782);
                                impl.end(false);
                            }
                            impl.end(false);
                        }
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    // Releases the lock owner on cancellation
                    ClassifierMutex mutex = (ClassifierMutex) captured;
                    Throwable error = (Throwable) first;
                    Unit value = (Unit) second;
                    CoroutineContext context = (CoroutineContext) third;
                    // Clears the owner through its atomic updater and then unlocks without an
                    // owner. This runs when the guarded work is cancelled, so the lock is not left
                    // held.
                    ClassifierMutex.ownerUpdater.set(mutex, null);
                    mutex.unlock(null);
                    return unit;
                }
            case 14:
                {
                    PendingJob job = (PendingJob) captured;
                    Throwable error = (Throwable) first;
                    Unit value = (Unit) second;
                    CoroutineContext context = (CoroutineContext) third;
                    // Releases the captured job whatever the throwable, value or context are. All
                    // three arguments are ignored.
                    job.release();
                    return unit;
                }
            case 15:
                {
                    // Measures the child and reports half its size as the alignment line
                    ScrollbarNode node = (ScrollbarNode) captured;
                    MeasureScope scope = (MeasureScope) first;
                    // The child is measured with the constraints carried by the third argument,
                    // and the layout takes the child's exact size.
                    Placeable placeable = MeasureCalls.measure((Measurable) second, ((SizeUtils) third).value);
                    // Float.equals treats NaN as equal to itself, so the first branch is the one
                    // taken. The offset is half the cross-axis size: half the width for a vertical
                    // bar and half the height otherwise, for example a width of 13 gives 6 by
                    // integer division.
                    int offset = Intrinsics.areEqual((Object) Float.NaN, Float.NaN)
                            ? node.orientation == ScrollOrientation.Vertical ? placeable.getWidth() / 2 : placeable.getHeight() / 2
                            : MeasureCalls.roundToPx(scope, Float.NaN);
                    int width = placeable.getWidth();
                    int height = placeable.getHeight();
                    // The offset is exposed as the single alignment line of this layout, so a
                    // parent can align on the bar's midline.
                    Map map = Collections.singletonMap(ScrollAlignment.offsetLine, offset);
                    map.getClass();
                    // The place lambda puts the measured child into the layout. The returned
                    // MeasureResult is what this branch gives back to the caller.
                    return scope.layout(width, height, map, new PlaceLambda(placeable, 13));
                }
            default:
                {
                    // Composed drag modifier for the text field
                    PlaybackSession session = (PlaybackSession) captured;
                    Modifier base = (Modifier) first;
                    Composer composer = (Composer) second;
                    ((Integer) third).getClass();
                    ComposerImpl impl = ComposerImpl.of(composer);
                    // Third must be a non-null Integer, but its changed bits are not used here.
                    // This group brackets the three remembered values so that they keep their
                    // slots across recompositions.
                    impl.startReplaceGroup(1980580247);
                    Density density = (Density) impl.consume(LocalKeys.scrollDensity);
                    // The drag offset starts at zero and is stored in remembered state, so it
                    // survives recomposition and is shared by the start action and the drag
                    // handler.
                    Object remembered = impl.rememberedValue();
                    if (remembered == empty) {
                        remembered = DrawUtils.mutableStateOf(new LongEquality(0L));
                        impl.updateRememberedValue(remembered);
                    }
                    MutableValue offsetState = (MutableValue) remembered;
                    // A new session instance rebuilds the start action, so the action never points
                    // at a session that has been replaced.
                    boolean sessionChanged = impl.changedInstance(session);
                    Object startAction = impl.rememberedValue();
                    if (sessionChanged || startAction == empty) {
                        startAction = new DragStartAction(0, session, offsetState);
                        impl.updateRememberedValue(startAction);
                    }
                    Function0 onStart = (Function0) startAction;
                    // A density change rebuilds the drag handler, because it converts drag amounts
                    // using the density it was created with.
                    boolean densityChanged = impl.changed(density);
                    Object dragHandler = impl.rememberedValue();
                    if (densityChanged || dragHandler == empty) {
                        dragHandler = new DragHandler(density, offsetState, 0);
                        impl.updateRememberedValue(dragHandler);
                    }
                    Function1 onDrag = (Function1) dragHandler;
                    DragConfig dragConfig = DragModifiers.defaultConfig;
                    // The drag element wraps both callbacks and is appended to the incoming
                    // modifier, so any modifiers the caller already set come first in the chain.
                    Modifier dragModifier = ModifierUtils.withElement(base, new DragElement(14, onStart, onDrag));
                    impl.end(false);
                    // Returns the extended modifier. The replace group has already been closed
                    // above, which is required before leaving a composed modifier body.
                    return dragModifier;
                }
        }
    }
}
