/*
 * Runs one of several bodies behind a single three-argument function interface, picked by the tag
 * given at construction: tags 0 to 16 each select their own case, and every other tag falls
 * through to the default case. The two captured values, first and second, carry each body's inputs
 * and are cast to the types that body expects. Most bodies are composable: they read the Composer
 * from the second argument and boxed change bits from the third, use those bits to decide whether
 * to run or skip to the group end, and keep their per-call objects in remembered slots whose order
 * must stay fixed. Case 13 instead computes a Float from three Float arguments, case 15 applies a
 * font span to a Spannable, and case 14 and the default case build and return a Modifier.
 */
package app.core;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;

import tv.iptvtitan.app.R;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.material3.Typography;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;

/**
 * Holds the bodies of several composable lambdas; {@link #tag} selects which one {@link #invoke} runs.
 */
public final class ComposeLambda2 implements Function3 {
    /**
     * Chooses the body that invoke runs: 0 to 16 select a matching case, and every other value
     * falls to the default case, which treats first as a PlayerAction and second as a Flow.
     */
    public final int tag;
    /**
     * First captured value. Its type depends on tag, and invoke casts it without checks, so
     * pairing a tag with the wrong type fails with ClassCastException on the first call rather
     * than at construction.
     */
    public final Object first;
    /**
     * Second captured value, cast per tag like first; for example, tag 2 expects a MutableValue
     * here while tag 13 expects a LayoutDirection.
     */
    public final Object second;

    /**
     * General constructor: the caller pairs the tag with the two captured values that the matching
     * case of invoke casts back.
     */
    public ComposeLambda2(int i, Object obj, Object obj2) {
        this.tag = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes the tag to 12. The assignments cross the parameter order: the String goes to first and
     * the MutableValue to second, which is the layout that case 12 of invoke reads back.
     */
    public ComposeLambda2(MutableValue mutableValue, String str) {
        this.tag = 12;
        this.second = mutableValue;
        this.first = str;
    }

    /** Resolves the typeface of a span style and applies it to the given character range. */
    private final Object applyFontSpan(Object o, Object o1, Object o2) {
        // Only tag 15 reaches here. first must be the target Spannable, and second the
        // FontSpanContext whose state carries the resolver and the chain of resolved typefaces.
        Spannable spannable = (Spannable) this.first;
        FontSpanContext context = (FontSpanContext) this.second;
        SpanStyle spanStyle = (SpanStyle) o;
        // The character range arrives as boxed Integers; unboxing a null would throw
        // NullPointerException before any span is set.
        int start = (Integer) o1;
        int end = (Integer) o2;
        FontFamily fontFamily = spanStyle.fontFamily;
        FontWeight weight = spanStyle.fontWeight;
        // Missing span attributes are replaced before resolution: weight falls back to
        // FontWeight.NORMAL, style to 0 and synthesis to 65535. Only the family may reach the
        // resolver as null.
        FontWeight fontWeight = weight == null ? FontWeight.NORMAL : weight;
        FontStyle fontStyle = spanStyle.fontStyle;
        int style = fontStyle != null ? fontStyle.value : 0;
        FontSynthesis fontSynthesis = spanStyle.fontSynthesis;
        int synthesis = fontSynthesis != null ? fontSynthesis.value : 65535;
        FontResolveState state = (FontResolveState) context.state;
        // resolve returns either an ImmutableTypefaceResult, whose value is used directly, or
        // another result, which is wrapped in a new TypefaceNode.
        TypefaceResult result = ((FontResolver) state.resolver).resolve(fontFamily, fontWeight, style, synthesis);
        Typeface typeface;
        if (!(result instanceof ImmutableTypefaceResult)) {
            // The new node becomes the head of state.resolvedTypefaces, with the previous head as
            // its successor, so the chain grows by one node per such resolution. The typeface
            // applied is the value read from that new node.
            TypefaceNode previous = state.resolvedTypefaces;
            Object resolved = (state.resolvedTypefaces = new TypefaceNode(result, previous)).value;
            typeface = (Typeface) resolved;
        } else {
            Object value = ((ImmutableTypefaceResult) result).value;
            typeface = (Typeface) value;
        }
        // The span covers start inclusive to end exclusive, as Spannable.setSpan defines ranges;
        // the 1 paired with the typeface is passed unchanged to FontTypefaceSpan.
        spannable.setSpan(new FontTypefaceSpan(typeface, 1), start, end, 33);
        return Unit.INSTANCE;
    }

    /** Renders the current image loading state with the matching content slot. */
    private final Object renderImageState(Object o, Object o1, Object o2) {
        // Only tag 16 reaches here. first renders the success state and second the error state;
        // either may be null, and then that state falls back to the shared default renderContent
        // call.
        Function4 typedRenderContent = (Function4) this.first;
        Function4 typedRenderEmpty = (Function4) this.second;
        RealSubcomposeAsyncImageScope imageScope = (RealSubcomposeAsyncImageScope) o;
        Composer composer = (Composer) o1;
        int intValue = (Integer) o2;
        // When the caller left the receiver's change bits (mask 6) unset, they are filled from
        // composer.changed: 4 means the scope changed and 2 means it is the same. For example,
        // intValue 16 with an unchanged scope becomes 18.
        if ((intValue & 6) == 0) {
            intValue |= (ComposerImpl.of(composer)).changed(imageScope) ? 4 : 2;
        }
        // The body may be skipped only when bits 0, 1, 4 read exactly 18 (scope unchanged, bit 4
        // set, no force bit). For example, 18 gives changed false, while 20 masks to 16 and gives
        // changed true.
        boolean changed = (intValue & 0x13) != 18;
        int forceBit = intValue & 1;
        ComposerImpl composer2 = ComposerImpl.of(composer);
        if (composer2.shouldExecute(forceBit, changed)) {
            // The painter's stateFlow is observed through a remembered observer seeded with the
            // flow's current value, so a change of load state recomposes this body.
            StateFlow stateFlow = imageScope.painter.stateFlow;
            AsyncState state = (AsyncState) MediaScreenUtils
                    .rememberObservedState(stateFlow, stateFlow.getValue(), composer2, 0, 0).getValue();
            // Success and error use the caller's renderer when one is given. Empty, loading and
            // the null-renderer cases call renderContent with default arguments. Any other state
            // type reaches ExceptionUtil.unreachable and returns null instead of Unit.
            if (state instanceof SuccessState) {
                if (typedRenderContent == null) {
                    // The empty group pair marks which branch ran before the shared default group
                    // 1576407562 opens; that group stays open for the common endGroup after the if
                    // chain.
                    composer2.startReplaceGroup(1623695669);
                    composer2.endGroup(false);
                    composer2.startReplaceGroup(1576407562);
                    PlayerUtils.renderContent(imageScope, null, null, null, null, null, 0.0F, false, composer2,
                            intValue & 0xe);
                } else {
                    composer2.startReplaceGroup(1576397282);
                    // intValue & 0xe forwards only the receiver's change bits (bits 1 to 3) to the
                    // custom renderer, which receives the scope and the current state.
                    typedRenderContent.invoke(imageScope, state, composer2, intValue & 0xe);
                    composer2.endGroup(false);
                    composer2.startReplaceGroup(1624022037);
                }
            } else if (state instanceof EmptyState) {
                composer2.startReplaceGroup(1623788917);
                composer2.endGroup(false);
                composer2.startReplaceGroup(1576407562);
                PlayerUtils.renderContent(imageScope, null, null, null, null, null, 0.0F, false, composer2,
                        intValue & 0xe);
            } else if (!(state instanceof ErrorResult)) {
                if (!(state instanceof LoadingState)) {
                    ExceptionUtil.unreachable();
                    return null;
                }
                composer2.startReplaceGroup(1576407562);
                PlayerUtils.renderContent(imageScope, null, null, null, null, null, 0.0F, false, composer2,
                        intValue & 0xe);
            } else if (typedRenderEmpty == null) {
                composer2.startReplaceGroup(1623876213);
                composer2.endGroup(false);
                composer2.startReplaceGroup(1576407562);
                PlayerUtils.renderContent(imageScope, null, null, null, null, null, 0.0F, false, composer2,
                        intValue & 0xe);
            } else {
                composer2.startReplaceGroup(1576403106);
                typedRenderEmpty.invoke(imageScope, state, composer2, intValue & 0xe);
                composer2.endGroup(false);
                composer2.startReplaceGroup(1624022037);
            }
            // Closes the one group each branch leaves open: 1576407562 for the default renderer,
            // or 1624022037 after a custom one. A new branch must also leave exactly one group
            // open here.
            composer2.endGroup(false);
        } else {
            // When nothing changed, skipToGroupEnd moves past this body's slots and keeps the
            // previously emitted content.
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on tag. Composable cases read obj2 as the Composer and obj3 as the boxed change
     * bits. obj is used as the receiver scope only in cases 6, 12 and 16, and as the SpanStyle in
     * case 15; case 13 reads all three arguments as Floats. Most cases return Unit, cases 14 and
     * default return a Modifier, and case 13 returns a Float.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int tag = this.tag;
        Function0 nodeConstructor = UiNodeConstructors.CONSTRUCTOR;
        // Bit value meaning "receiver unchanged", used when case 6 fills its scope's change bits.
        int unchangedBits = 2;
        Modifier modifierCompanion = ModifierCompanion.INSTANCE;
        // Sentinel that rememberedValue returns for a slot never written; each remember block
        // below compares against it by identity to build its object once. Slots are read in call
        // order, so adding, removing or reordering remember calls inside a case shifts every later
        // slot.
        Object empty = RememberDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        // Serves as a literal 0. Cases 4, 5, 9 and 10 use it as the "unchanged" flag, and case 13
        // reuses it as the fling direction, which starts at 0 on every call.
        int direction = 0;
        Object second = this.second;
        Object first = this.first;
        // Season number used by case 8 when the episode has none.
        int defaultSeason = 1;
        switch (tag) {
            case 0:
                {
                    // Tag 0: first is a nullable image URL and second is the DownloadEntity whose
                    // title is shown. The body builds a row of a logo box, a text column and a
                    // play icon.
                    String downloadUrl = (String) first;
                    DownloadEntity entry = (DownloadEntity) second;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // Only bits 0 and 4 are tested because the receiver is unused. The body may be
                    // skipped only when they read exactly 16 (bit 4 set, bit 0 clear); 16 gives
                    // changed false, while 17 or 0 give true.
                    boolean changed = (intValue & 0x11) != 16;
                    int forceBit = intValue & 1;
                    ComposerImpl composer2 = ComposerImpl.of(composer);
                    if (composer2.shouldExecute(forceBit, changed)) {
                        // Full-width row with 12 padding on every side; its children are centered
                        // vertically and packed from the start.
                        Modifier rowModifier = LayoutHelpers.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F),
                                12.0F);
                        Vertical centerVertically = LayoutConstants.CENTER_VERTICALLY;
                        Arrangement.Horizontal start = Arrangements.START;
                        MeasurePolicy rowPolicy = RowLayout.measurePolicy(start, centerVertically, composer2, 48);
                        int keyHash = Long.hashCode(composer2.compositeKeyHash);
                        CompositionLocalMap locals = composer2.currentCompositionLocalMap();
                        Modifier materialized = LayoutHelpers.materialize(composer2, rowModifier);
                        // Node emission sequence, repeated for each layout below. It starts a
                        // reusable node, creates it on first insertion or reuses the existing one,
                        // then applies measure policy, composition locals, key hash, init and
                        // modifier in that fixed order. The node stays open until a matching
                        // endGroup(true).
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeConstructor);
                        } else {
                            composer2.useNode();
                        }
                        NodeUpdater setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
                        Updaters.set(rowPolicy, composer2, setMeasurePolicy);
                        NodeUpdater setLocals = LayoutConstants.SET_LOCALS;
                        Updaters.set(locals, composer2, setLocals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater setKeyHash = LayoutConstants.SET_KEY_HASH;
                        Updaters.set(keyHashValue, composer2, setKeyHash);
                        Function0 nodeInit = LayoutConstants.NODE_INIT;
                        Updaters.init(composer2, nodeInit);
                        NodeUpdater setModifier = LayoutConstants.SET_MODIFIER;
                        Updaters.set(materialized, composer2, setModifier);
                        // Logo box: a 56 square clipped to 8-radius rounded corners, then filled
                        // with the card background color, so the fill stays within the clip.
                        Modifier logoModifier = BackgroundModifiers.background(
                                ClipHelpers.clip(SizeModifiers.size(modifierCompanion, 56.0F), Shapes.rounded(8.0F)),
                                AppColors.cardBackground(composer2), BasicShapes.RECTANGLE);
                        MeasurePolicy boxPolicy = BoxLayout.measurePolicy(LayoutConstants.TOP_START, false);
                        int logoKeyHash = Long.hashCode(composer2.compositeKeyHash);
                        CompositionLocalMap logoLocals = composer2.currentCompositionLocalMap();
                        Modifier logoMaterialized = LayoutHelpers.materialize(composer2, logoModifier);
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeConstructor);
                        } else {
                            composer2.useNode();
                        }
                        Updaters.set(boxPolicy, composer2, setMeasurePolicy);
                        Updaters.set(logoLocals, composer2, setLocals);
                        NodeHelpers.setKeyHash(logoKeyHash, composer2, setKeyHash, composer2, nodeInit);
                        Updaters.set(logoMaterialized, composer2, setModifier);
                        // A non-null URL loads the image asynchronously, padded 4 inside the box,
                        // with the same not-found drawable as placeholder and error. A null URL
                        // shows a muted 24 TV icon instead. The two branches use distinct group
                        // keys, so switching between them replaces slots rather than reusing the
                        // other branch's.
                        if (downloadUrl != null) {
                            composer2.startReplaceGroup(-214188454);
                            Painter placeholder = PainterHelpers.painter(composer2, R.drawable.tv_not_found_logo);
                            Painter errorPainter = PainterHelpers.painter(composer2, R.drawable.tv_not_found_logo);
                            ImageWidgets.asyncImage(downloadUrl, null,
                                    LayoutHelpers.padding(SizeModifiers.FILL_MAX_SIZE, 4.0F), placeholder,
                                    errorPainter, composer2, 295344);
                            composer2.endGroup(false);
                        } else {
                            composer2.startReplaceGroup(-213729375);
                            ImageVector tvIcon = SectionWidgets.tvIcon();
                            long muted = AppColors.MUTED;
                            IconWidget.icon(tvIcon, null, SizeModifiers.size(modifierCompanion, 24.0F), muted,
                                    composer2, 432, 0);
                            composer2.endGroup(false);
                        }
                        // Closes the logo box node opened above.
                        composer2.endGroup(true);
                        ImageWidgets.spacer(composer2, SizeModifiers.width(modifierCompanion, 12.0F));
                        // Weight 1 with fill true lets the text column take all the row width left
                        // over by the logo, the 12 spacer and the play icon.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP,
                                LayoutConstants.START, composer2, 0);
                        int columnKeyHash = Long.hashCode(composer2.compositeKeyHash);
                        CompositionLocalMap columnLocals = composer2.currentCompositionLocalMap();
                        Modifier columnMaterialized = LayoutHelpers.materialize(composer2, weight);
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeConstructor);
                        } else {
                            composer2.useNode();
                        }
                        Updaters.set(columnPolicy, composer2, setMeasurePolicy);
                        Updaters.set(columnLocals, composer2, setLocals);
                        NodeHelpers.setKeyHash(columnKeyHash, composer2, setKeyHash, composer2, nodeInit);
                        Updaters.set(columnMaterialized, composer2, setModifier);
                        String title = entry.getTitle();
                        CompositionKey typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                        TextStyle titleStyle = ((Typography) composer2.consume(typographyKey)).getTitleMedium();
                        // Title drawn with the typography's titleMedium style, FontWeight.MEDIUM
                        // and the fixed text color.
                        TextWidget.text(title, null, AppColors.TEXT, 0L, null, FontWeight.MEDIUM, 0L, null, 0L, 2,
                                false, 2, 0, null, titleStyle, composer2, 1572864, 24960, 110522);
                        ImageWidgets.spacer(composer2, SizeModifiers.height(modifierCompanion, 4.0F));
                        // Inner status row, reusing the outer row's arrangement and alignment: a
                        // 14 download-done icon in the accent color, then the downloaded label
                        // after a 4 spacer.
                        MeasurePolicy statusRowPolicy = RowLayout.measurePolicy(start, centerVertically, composer2, 48);
                        int statusKeyHash = Long.hashCode(composer2.compositeKeyHash);
                        CompositionLocalMap statusLocals = composer2.currentCompositionLocalMap();
                        Modifier statusMaterialized = LayoutHelpers.materialize(composer2, modifierCompanion);
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeConstructor);
                        } else {
                            composer2.useNode();
                        }
                        Updaters.set(statusRowPolicy, composer2, setMeasurePolicy);
                        Updaters.set(statusLocals, composer2, setLocals);
                        NodeHelpers.setKeyHash(statusKeyHash, composer2, setKeyHash, composer2, nodeInit);
                        Updaters.set(statusMaterialized, composer2, setModifier);
                        ImageVector downloadIcon = DownloadIcons.downloadDone();
                        long accent = AppColors.accent(composer2);
                        IconWidget.icon(downloadIcon, null, SizeModifiers.size(modifierCompanion, 14.0F), accent,
                                composer2, 432, 0);
                        String downloadedLabel = ComposeOutlines.spacerThenString(4.0F, R.string.cat_downloaded,
                                composer2, composer2, modifierCompanion);
                        TextStyle smallStyle = ((Typography) composer2.consume(typographyKey)).getBodySmall();
                        TextWidget.text(downloadedLabel, null, AppColors.MUTED, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, smallStyle, composer2, 0, 0, 131066);
                        // These two endGroup calls close the status row and then the text column,
                        // in reverse order of opening; the endGroup(true) after the play icon
                        // closes the outer row.
                        composer2.endGroup(true);
                        composer2.endGroup(true);
                        ImageVector playIcon = PlayIcons.play();
                        String playLabel = StringResources.string(composer2, R.string.play);
                        long playTint = AppColors.accent(composer2);
                        // Play icon at 28 in the accent color. Unlike the other icons in this row,
                        // it receives a string, the play resource, as its second argument.
                        IconWidget.icon(playIcon, playLabel, SizeModifiers.size(modifierCompanion, 28.0F), playTint,
                                composer2, 384, 0);
                        composer2.endGroup(true);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Tag 1: first fills a ContentHolder, and second is the slot that the holder
                    // renders with.
                    Function1 wrappedContent = (Function1) first;
                    ContentSlot typeIcon = (ContentSlot) second;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    boolean changed = (intValue & 0x11) != 16;
                    int forceBit = intValue & 1;
                    ComposerImpl composer2 = ComposerImpl.of(composer);
                    if (composer2.shouldExecute(forceBit, changed)) {
                        // The ContentHolder is created once for this slot and reused on later
                        // recompositions.
                        Object remembered = composer2.rememberedValue();
                        if (remembered == empty) {
                            remembered = new ContentHolder();
                            composer2.updateRememberedValue(remembered);
                        }
                        ContentHolder contentHolder = (ContentHolder) remembered;
                        // Clearing before the fill means this pass renders only what the current
                        // call to wrappedContent adds; otherwise entries from earlier passes would
                        // remain alongside the new ones.
                        contentHolder.contentLambdas.clear();
                        wrappedContent.invoke(contentHolder);
                        contentHolder.renderContent(typeIcon, composer2, 0);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Tag 2: a full-width clickable row with a remove icon and label in the same
                    // fixed color. first drives the highlight, and both values are captured by the
                    // click action.
                    MutableValue showRemoveDialog = (MutableValue) first;
                    MutableValue targetEpgForMapping = (MutableValue) second;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    boolean changed = (intValue & 0x11) != 16;
                    int forceBit = intValue & 1;
                    ComposerImpl composer2 = ComposerImpl.of(composer);
                    if (composer2.shouldExecute(forceBit, changed)) {
                        Modifier clipped = ClipHelpers.clip(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F),
                                Shapes.rounded(8.0F));
                        long background;
                        // When the flag is true, the background is the accent at 0.15 alpha.
                        // Otherwise an empty group keeps a group in this position and the
                        // background is transparent.
                        if ((Boolean) showRemoveDialog.getValue()) {
                            background = ComposeOutlines.groupAccentAlpha(composer2, 71869175, composer2, 0.15F, false);
                        } else {
                            composer2.startReplaceGroup(71870159);
                            composer2.endGroup(false);
                            background = ColorConstants.TRANSPARENT;
                        }
                        Modifier withBackground = BackgroundModifiers.background(clipped, background,
                                BasicShapes.RECTANGLE);
                        // The click action is remembered with no keys. It is built once and keeps
                        // the two MutableValue instances seen on first composition, even if later
                        // calls pass different ones.
                        Object remembered = composer2.rememberedValue();
                        if (remembered == empty) {
                            remembered = new StateLambda(26, showRemoveDialog, targetEpgForMapping);
                            composer2.updateRememberedValue(remembered);
                        }
                        Modifier itemModifier = LayoutHelpers.paddingSymmetric(
                                MiscHelpers.clickable(withBackground, false, null, (Function0) remembered, 15), 12.0F,
                                12.0F);
                        Vertical centerVertically = LayoutConstants.CENTER_VERTICALLY;
                        MeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, centerVertically, composer2,
                                48);
                        int keyHash = Long.hashCode(composer2.compositeKeyHash);
                        CompositionLocalMap locals = composer2.currentCompositionLocalMap();
                        Modifier materialized = LayoutHelpers.materialize(composer2, itemModifier);
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeConstructor);
                        } else {
                            composer2.useNode();
                        }
                        Updaters.set(rowPolicy, composer2, LayoutConstants.SET_MEASURE_POLICY);
                        Updaters.set(locals, composer2, LayoutConstants.SET_LOCALS);
                        Updaters.set(keyHash, composer2, LayoutConstants.SET_KEY_HASH);
                        Updaters.init(composer2, LayoutConstants.NODE_INIT);
                        Updaters.set(materialized, composer2, LayoutConstants.SET_MODIFIER);
                        ImageVector removeIcon = LayoutHelpers.removeIcon();
                        // The icon and the text share the same color value, built by two separate
                        // colorOf calls.
                        long warningColor = ColorUtils.colorOf(4294929259L);
                        IconWidget.icon(removeIcon, null, SizeModifiers.size(modifierCompanion, 20.0F), warningColor,
                                composer2, 3504, 0);
                        TextWidget.text(
                                ComposeOutlines.spacerThenString(12.0F, R.string.epg_remove_mapping, composer2,
                                        composer2, modifierCompanion),
                                null, ColorUtils.colorOf(4294929259L), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, ((Typography) composer2.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).getBodyMedium(),
                                composer2, 384, 0, 131066);
                        composer2.endGroup(true);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Tag 3: icon and label for a play button. first yields a Boolean that chooses
                    // the lock icon over play, and second yields an optional WatchProgress.
                    ValueSupplier isLocked = (ValueSupplier) first;
                    ValueSupplier resumePosition = (ValueSupplier) second;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    boolean changed = (intValue & 0x11) != 16;
                    int forceBit = intValue & 1;
                    ComposerImpl composer2 = ComposerImpl.of(composer);
                    if (composer2.shouldExecute(forceBit, changed)) {
                        IconWidget.icon(((Boolean) isLocked.getValue()).booleanValue() ? ClipHelpers.lockIcon()
                                : PlayIcons.play(), null, SizeModifiers.size(modifierCompanion, 20.0F), 0L, composer2,
                                432, 8);
                        ImageWidgets.spacer(composer2, SizeModifiers.width(modifierCompanion, 8.0F));
                        WatchProgress watchProgress = (WatchProgress) resumePosition.getValue();
                        int groupKey;
                        int labelRes;
                        // The resume label is used only when progress exists and reports itself
                        // resumable. A null or non-resumable progress shows the watch label; each
                        // choice has its own group key.
                        if (watchProgress != null && watchProgress.isResumable()) {
                            groupKey = -1478810451;
                            labelRes = R.string.resume;
                        } else {
                            groupKey = -1478694418;
                            labelRes = R.string.watch;
                        }
                        TextWidget.text(ComposeOutlines.groupString(composer2, groupKey, labelRes, composer2, false),
                                null, 0L, 0L, null, FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, null, null,
                                composer2, 1572864, 0, 262078);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Tag 4: emits lazy list items from the section info. The item lambda is
                    // rebuilt whenever the CatalogFilter instance changes, compared by identity
                    // through changedInstance.
                    PlaylistSectionInfo sectionInfo = (PlaylistSectionInfo) first;
                    CatalogFilter catalogFilter = (CatalogFilter) second;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // Same skip test as the other composable cases, written as an int flag: 1
                    // means changed, and 0 (the shared direction local) means possibly unchanged.
                    int changedFlag = (intValue & 0x11) != 16 ? 1 : direction;
                    int forceBit = intValue & 1;
                    ComposerImpl composer2 = ComposerImpl.of(composer);
                    if (composer2.shouldExecute(forceBit, changedFlag != 0)) {
                        List sourceItems = MiscHelpers.asList(sectionInfo);
                        boolean filterChanged = composer2.changedInstance(catalogFilter);
                        Object remembered = composer2.rememberedValue();
                        if (filterChanged || remembered == empty) {
                            remembered = new ItemLambda(catalogFilter, 1);
                            composer2.updateRememberedValue(remembered);
                        }
                        Function1 onItem = (Function1) remembered;
                        LazyItems.items(PlaylistSectionInfo.$stable, sourceItems, composer2, onItem, null);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Tag 5: runs an effect keyed on the size of the list held by second. The
                    // declared type is ValueSupplier, but the cast requires a MutableValue.
                    CatalogFilter target = (CatalogFilter) first;
                    ValueSupplier epgDisplayHint = (MutableValue) second;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    int changedFlag = (intValue & 0x11) != 16 ? 1 : direction;
                    int forceBit = intValue & 1;
                    ComposerImpl composer2 = ComposerImpl.of(composer);
                    if (composer2.shouldExecute(forceBit, changedFlag != 0)) {
                        // Reading the value during composition subscribes this body to it. The
                        // boxed size is the effect key, so the effect restarts only when the count
                        // changes, for example from 3 to 4 items, and not when items change in
                        // place at the same count.
                        Integer count = ((List) epgDisplayHint.getValue()).size();
                        boolean targetChanged = composer2.changedInstance(target);
                        Object remembered = composer2.rememberedValue();
                        // A new target instance replaces the remembered suspend lambda that is
                        // handed to launchedEffect.
                        if (targetChanged || remembered == empty) {
                            remembered = new StateSyncSuspendLambda(1, null, target);
                            composer2.updateRememberedValue(remembered);
                        }
                        AccountJsonSerializer.launchedEffect(count, composer2, (Function2) remembered);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Tag 6: two section tabs, local and actor, in the given content scope. kind
                    // decides which tab is selected, and onSectionSelected backs both tabs' click
                    // callbacks.
                    SectionKind kind = (SectionKind) first;
                    Function1 onSectionSelected = (Function1) second;
                    ContentScope contentScope = (ContentScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // Fills the scope's change bits as renderImageState does: 4 when the scope
                    // changed, otherwise unchangedBits (2).
                    if ((intValue & 6) == 0) {
                        intValue |= (ComposerImpl.of(composer)).changed(contentScope) ? 4 : unchangedBits;
                    }
                    boolean changed = (intValue & 0x13) != 18;
                    int forceBit = intValue & 1;
                    ComposerImpl composer2 = ComposerImpl.of(composer);
                    if (composer2.shouldExecute(forceBit, changed)) {
                        boolean localSelected = kind == SectionKind.LOCAL;
                        boolean callbackChanged = composer2.changed(onSectionSelected);
                        Object remembered = composer2.rememberedValue();
                        // Each tab has its own remembered NavigationCallback, with tags 4 and 5,
                        // and both are rebuilt when the callback changes. They occupy two separate
                        // slots in this order.
                        if (callbackChanged || remembered == empty) {
                            remembered = new NavigationCallback(4, onSectionSelected);
                            composer2.updateRememberedValue(remembered);
                        }
                        Function0 onLocalSelected = (Function0) remembered;
                        float shapeSize = SpacerDefaults.SIZE;
                        // spacerShape takes the tab index: 0 for the local tab and 1 for the actor
                        // tab.
                        TabShape localShape = SpacerDefaults.spacerShape(0, composer2);
                        ItemDecoration leadingIcon = ItemDefaults.leadingIcon;
                        ItemDecoration trailingIcon = ItemDefaults.trailingIcon;
                        // Only the scope's change bits are forwarded to each sectionTab call,
                        // since every other argument is built here.
                        int receiverBits = intValue & 0xe;
                        SectionWidgets.sectionTab(contentScope, localSelected, onLocalSelected, localShape, null, false,
                                null, null, null, leadingIcon, trailingIcon, composer2, receiverBits);
                        boolean actorSelected = kind == SectionKind.ACTOR;
                        boolean callbackChanged1 = composer2.changed(onSectionSelected);
                        Object remembered1 = composer2.rememberedValue();
                        if (callbackChanged1 || remembered1 == empty) {
                            remembered1 = new NavigationCallback(5, onSectionSelected);
                            composer2.updateRememberedValue(remembered1);
                        }
                        SectionWidgets.sectionTab(contentScope, actorSelected, (Function0) remembered1,
                                SpacerDefaults.spacerShape(1, composer2), null, false, null, null, null,
                                ItemDefaults.leadingIconAlt, ItemDefaults.trailingIconAlt, composer2, receiverBits);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Tag 7: cast and crew for a series. TMDB lists are preferred, with the
                    // comma-separated director and cast strings as the fallback.
                    EnrichedSeriesDetails enrichedDetails = (EnrichedSeriesDetails) first;
                    Function1 onPersonSelected = (Function1) second;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    boolean changed = (intValue & 0x11) != 16;
                    int forceBit = intValue & 1;
                    ComposerImpl composer2 = ComposerImpl.of(composer);
                    if (composer2.shouldExecute(forceBit, changed)) {
                        List cast = enrichedDetails.getTmdbCast();
                        String creatorLabel = StringResources.string(composer2, R.string.tmdb_creator);
                        String directorLabel = StringResources.string(composer2, R.string.tmdb_director);
                        List creators = enrichedDetails.getTmdbCreators();
                        List directors = enrichedDetails.getTmdbDirectors();
                        // The non-short-circuit | evaluates every changed call, so each of the
                        // four inputs records its value in its own slot on every pass. With ||, a
                        // true first result would skip the later slots and misalign them.
                        boolean creditsChanged = composer2.changed(creators) | composer2.changed(directors)
                                | composer2.changed(creatorLabel) | composer2.changed(directorLabel);
                        Object remembered = composer2.rememberedValue();
                        EmptyList emptyList = EmptyList.INSTANCE;
                        // Each list is rebuilt with its job label attached: creators get the
                        // creator string, directors get the director string, and a null list
                        // counts as empty. For example, 2 creators and 1 director give 3 entries,
                        // passed to mergeLists creators first.
                        if (creditsChanged || remembered == empty) {
                            Iterable creatorSource = enrichedDetails.getTmdbCreators();
                            if (creatorSource == null) {
                                creatorSource = emptyList;
                            }
                            // collectionSizeOrDefault gives the real size for a Collection and 10
                            // otherwise; the value serves only as the initial capacity.
                            int creatorCount = CollectionsKt.collectionSizeOrDefault(creatorSource, 10);
                            ArrayList creatorCredits = new ArrayList<>(creatorCount);
                            for (EnrichedPersonCredit credit : (Iterable<EnrichedPersonCredit>) creatorSource) {
                                creatorCredits.add(EnrichedPersonCredit.withJob(credit, creatorLabel));
                            }
                            Iterable directorSource = enrichedDetails.getTmdbDirectors();
                            if (directorSource == null) {
                                directorSource = emptyList;
                            }
                            int directorCount = CollectionsKt.collectionSizeOrDefault(directorSource, 10);
                            ArrayList directorCredits = new ArrayList<>(directorCount);
                            for (EnrichedPersonCredit credit : (Iterable<EnrichedPersonCredit>) directorSource) {
                                directorCredits.add(EnrichedPersonCredit.withJob(credit, directorLabel));
                            }
                            remembered = CollectionUtils2.mergeLists(creatorCredits, directorCredits);
                            composer2.updateRememberedValue(remembered);
                        }
                        List mapCastNCrew = (List) remembered;
                        // Precedence groups this as (cast non-null and non-empty) or (merged
                        // credits non-empty). A null cast is replaced by the empty list before
                        // castSection is called.
                        if (cast != null && !cast.isEmpty() || !mapCastNCrew.isEmpty()) {
                            ComposeOutlines.startGroupWithSpacer(16.0F, -297650339, composer2, composer2,
                                    modifierCompanion);
                            SessionBase.castSection(cast == null ? emptyList : cast, onPersonSelected, null,
                                    mapCastNCrew, "", composer2, 24576);
                            composer2.endGroup(false);
                        } else {
                            // Fall back to the comma-separated director and cast strings.
                            composer2.startReplaceGroup(-297078513);
                            // Null and empty strings each take their own empty group, so each case
                            // keeps a distinct group shape and slots are not mixed between them.
                            String xtreamDirector = enrichedDetails.getXtreamDirector();
                            if (xtreamDirector == null) {
                                composer2.startReplaceGroup(-296902775);
                                composer2.endGroup(false);
                            } else {
                                composer2.startReplaceGroup(-296902774);
                                if (xtreamDirector.length() > 0) {
                                    composer2.startReplaceGroup(-907209341);
                                    // Splits on commas, trims each part and drops the empty ones.
                                    // For example, "A, ,B" gives A, an empty string and B after
                                    // trimming, and the names list holds A and B.
                                    Iterable parts = StringsKt.split(xtreamDirector, new String[]{","}, false, 0);
                                    int partCount = CollectionsKt.collectionSizeOrDefault(parts, 10);
                                    ArrayList trimmed = new ArrayList<>(partCount);
                                    for (String part : (Iterable<String>) parts) {
                                        trimmed.add(StringsKt.trim(part).toString());
                                    }
                                    ArrayList names = new ArrayList<>();
                                    int size = trimmed.size();
                                    int index = 0;
                                    while (index < size) {
                                        Object name = trimmed.get(index);
                                        index++;
                                        if (((String) name).length() > 0) {
                                            names.add(name);
                                        }
                                    }
                                    if (!names.isEmpty()) {
                                        ComposeOutlines.startGroupWithSpacer(16.0F, -907026968, composer2, composer2,
                                                modifierCompanion);
                                        // The row title comes from the directed_by resource
                                        // formatted with an empty argument; every colon is removed
                                        // and the result is trimmed.
                                        AppUtils3.creditRow(StringsKt.trim(StringsKt.replace(StringResources.formatted(R.string.directed_by, new Object[]{""},
                                                        composer2), ":", "", false)).toString(), names, composer2, 0);
                                        composer2.endGroup(false);
                                    } else {
                                        composer2.startReplaceGroup(-906554156);
                                        composer2.endGroup(false);
                                    }
                                    composer2.endGroup(false);
                                } else {
                                    composer2.startReplaceGroup(-906516460);
                                    composer2.endGroup(false);
                                }
                                composer2.endGroup(false);
                            }
                            String xtreamCast = enrichedDetails.getXtreamCast();
                            if (xtreamCast == null) {
                                composer2.startReplaceGroup(-296023305);
                                composer2.endGroup(false);
                            } else {
                                composer2.startReplaceGroup(-296023304);
                                if (xtreamCast.length() > 0) {
                                    composer2.startReplaceGroup(933700902);
                                    // Same split, trim and drop-empty steps as the director
                                    // string, applied to the cast string.
                                    Iterable parts = StringsKt.split(xtreamCast, new String[]{","}, false, 0);
                                    int partCount = CollectionsKt.collectionSizeOrDefault(parts, 10);
                                    ArrayList trimmed = new ArrayList<>(partCount);
                                    for (String part : (Iterable<String>) parts) {
                                        trimmed.add(StringsKt.trim(part).toString());
                                    }
                                    ArrayList names = new ArrayList<>();
                                    int size = trimmed.size();
                                    int index = 0;
                                    while (index < size) {
                                        Object name = trimmed.get(index);
                                        index++;
                                        if (((String) name).length() > 0) {
                                            names.add(name);
                                        }
                                    }
                                    if (!names.isEmpty()) {
                                        ComposeOutlines.startGroupWithSpacer(16.0F, 933876548, composer2, composer2,
                                                modifierCompanion);
                                        // The cast row takes the tmdb_cast string as its title,
                                        // whereas the director row derives its title from
                                        // directed_by.
                                        AppUtils3.creditRow(StringResources.string(composer2, R.string.tmdb_cast), names,
                                                composer2, 0);
                                        composer2.endGroup(false);
                                    } else {
                                        composer2.startReplaceGroup(934252299);
                                        composer2.endGroup(false);
                                    }
                                    composer2.endGroup(false);
                                } else {
                                    composer2.startReplaceGroup(934289995);
                                    composer2.endGroup(false);
                                }
                                composer2.endGroup(false);
                            }
                            // Closes the fallback group opened before the director block.
                            composer2.endGroup(false);
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Tag 8: a play or lock icon and an episode label. first supplies the resume
                    // flag, the episode and its number.
                    EpisodeProgress episodeProgress = (EpisodeProgress) first;
                    ValueSupplier isLocked = (ValueSupplier) second;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    boolean changed = (intValue & 0x11) != 16;
                    int forceBit = intValue & 1;
                    ComposerImpl composer2 = ComposerImpl.of(composer);
                    if (composer2.shouldExecute(forceBit, changed)) {
                        IconWidget.icon(AppUtils3.booleanValue(isLocked) ? ClipHelpers.lockIcon() : PlayIcons.play(),
                                null, SizeModifiers.size(modifierCompanion, 20.0F), 0L, composer2, 432, 8);
                        ImageWidgets.spacer(composer2, SizeModifiers.width(modifierCompanion, 8.0F));
                        boolean isResume = episodeProgress.isResume;
                        Episode2 episode = episodeProgress.episode;
                        int episodeNumber = episodeProgress.episodeNumber;
                        String label;
                        if (isResume) {
                            composer2.startReplaceGroup(104852706);
                            Integer episodeValue = episodeNumber;
                            Integer seasonNumber = episode.getSeasonNumber();
                            // Both the resume and watch labels get the episode number first and
                            // the season second, and a null season becomes 1. For example, episode
                            // 3 with no season passes 3 and 1.
                            label = StringResources.formatted(R.string.resume_episode_short,
                                    new Object[]{episodeValue,
                                            seasonNumber != null ? seasonNumber.intValue() : defaultSeason},
                                    composer2);
                            composer2.endGroup(false);
                        } else {
                            composer2.startReplaceGroup(104864801);
                            Integer episodeValue = episodeNumber;
                            Integer seasonNumber = episode.getSeasonNumber();
                            label = StringResources.formatted(R.string.watch_episode_short,
                                    new Object[]{episodeValue,
                                            seasonNumber != null ? seasonNumber.intValue() : defaultSeason},
                                    composer2);
                            composer2.endGroup(false);
                        }
                        TextWidget.text(label, null, 0L, 0L, null, FontWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, null,
                                null, composer2, 1572864, 0, 262078);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // Tag 9: the case 4 pattern with a SeriesViewModel, whose instance keys the
                    // remembered item lambda.
                    PlaylistSectionInfo state = (PlaylistSectionInfo) first;
                    SeriesViewModel viewModel = (SeriesViewModel) second;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    int changedFlag = (intValue & 0x11) != 16 ? 1 : direction;
                    int forceBit = intValue & 1;
                    ComposerImpl composer2 = ComposerImpl.of(composer);
                    if (composer2.shouldExecute(forceBit, changedFlag != 0)) {
                        List itemsSource = MiscHelpers.asList(state);
                        boolean viewModelChanged = composer2.changedInstance(viewModel);
                        Object remembered = composer2.rememberedValue();
                        if (viewModelChanged || remembered == empty) {
                            remembered = new SeriesItemLambda(viewModel, 3);
                            composer2.updateRememberedValue(remembered);
                        }
                        Function1 onItem = (Function1) remembered;
                        LazyItems.items(PlaylistSectionInfo.$stable, itemsSource, composer2, onItem, null);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // Tag 10: the case 5 pattern for a SeriesViewModel: an effect keyed on the
                    // size of the list in second, with its lambda rebuilt when the view model
                    // instance changes.
                    SeriesViewModel viewModel = (SeriesViewModel) first;
                    ValueSupplier state = (MutableValue) second;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    int changedFlag = (intValue & 0x11) != 16 ? 1 : direction;
                    int forceBit = intValue & 1;
                    ComposerImpl composer2 = ComposerImpl.of(composer);
                    if (composer2.shouldExecute(forceBit, changedFlag != 0)) {
                        Integer size = ((List) state.getValue()).size();
                        boolean viewModelChanged = composer2.changedInstance(viewModel);
                        Object remembered = composer2.rememberedValue();
                        if (viewModelChanged || remembered == empty) {
                            remembered = new SeriesEffectLambda(1, null, viewModel);
                            composer2.updateRememberedValue(remembered);
                        }
                        AccountJsonSerializer.launchedEffect(size, composer2, (Function2) remembered);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    // Tag 11: a settings row for updates. first is the check callback, and second
                    // supplies the current UpdateResult.
                    Function1 onCheckUpdate = (Function1) first;
                    ValueSupplier updateResult = (ValueSupplier) second;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    boolean changed = (intValue & 0x11) != 16;
                    int forceBit = 1 & intValue;
                    ComposerImpl composer2 = ComposerImpl.of(composer);
                    if (composer2.shouldExecute(forceBit, changed)) {
                        ImageVector icon = PainterHelpers.updateIcon();
                        String title = StringResources.string(composer2, R.string.update_settings_title);
                        String subtitle;
                        // The subtitle includes the version only when an update is available and
                        // the version is non-null. An available update with a null version shows
                        // the up-to-date text.
                        if (((UpdateResult) updateResult.getValue()).available
                                && ((UpdateResult) updateResult.getValue()).version != null) {
                            composer2.startReplaceGroup(2139041243);
                            Object[] formatArgs = new Object[1];
                            formatArgs[0] = ((UpdateResult) updateResult.getValue()).version;
                            subtitle = StringResources.formatted(R.string.update_settings_subtitle_available,
                                    formatArgs, composer2);
                            composer2.endGroup(false);
                        } else {
                            subtitle = ComposeOutlines.groupString(composer2, 2139182138,
                                    R.string.update_settings_subtitle_uptodate, composer2, false);
                        }
                        long iconColor;
                        // The icon color depends only on availability: the accent when an update
                        // is available, muted otherwise.
                        if (((UpdateResult) updateResult.getValue()).available) {
                            iconColor = ComposeOutlines.groupAccent(composer2, 761747978, composer2, false);
                        } else {
                            composer2.startReplaceGroup(761748558);
                            composer2.endGroup(false);
                            iconColor = AppColors.MUTED;
                        }
                        boolean available = ((UpdateResult) updateResult.getValue()).available;
                        boolean callbackChanged = composer2.changed(onCheckUpdate);
                        Object remembered = composer2.rememberedValue();
                        // NavigationCallback tag 14 wraps the callback and is rebuilt whenever the
                        // callback changes.
                        if (callbackChanged || remembered == empty) {
                            remembered = new NavigationCallback(14, onCheckUpdate);
                            composer2.updateRememberedValue(remembered);
                        }
                        Checks.settingsRow(icon, title, subtitle, iconColor, 0L, available, 0L, (Function0) remembered,
                                composer2, 0, 176);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    // Tag 12, built by the two-argument constructor: first is the text and second
                    // is the ReaderStyle state. obj is the layout scope whose constraints size the
                    // text.
                    MutableValue styleState = (MutableValue) second;
                    String text = (String) first;
                    LayoutScope layoutScope = (LayoutScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    if ((intValue & 6) == 0) {
                        intValue |= (ComposerImpl.of(composer)).changed(layoutScope) ? 4 : 2;
                    }
                    boolean changed = (intValue & 0x13) != 18;
                    int forceBit = intValue & 1;
                    ComposerImpl composer2 = ComposerImpl.of(composer);
                    if (composer2.shouldExecute(forceBit, changed)) {
                        LayoutScopeImpl imp = (LayoutScopeImpl) layoutScope;
                        // Text metrics scale with the available height. The text size times
                        // maxHeight becomes the only non-zero padding value, converted to dp
                        // through the local density.
                        float maxHeight = ConstraintsUtil.maxHeight(imp.constraints);
                        // The box is aligned inside the scope with CONTENT_ALIGNMENT and fills 92%
                        // of the width.
                        Modifier textModifier = LayoutHelpers.paddingWithDefaults(
                                SizeModifiers.fillMaxWidth(imp.align(modifierCompanion, LayoutConstants.CONTENT_ALIGNMENT),
                                        0.92F),
                                0.0F, 0.0F, 0.0F,
                                ((DensityImpl) composer2.consume(CompositionLocals.LOCAL_DENSITY))
                                        .toDp(((ReaderStyle) styleState.getValue()).getTextSizeSp() * maxHeight),
                                7);
                        MeasurePolicy boxPolicy = BoxLayout.measurePolicy(LayoutConstants.TOP_START, false);
                        int keyHash = Long.hashCode(composer2.compositeKeyHash);
                        CompositionLocalMap locals = composer2.currentCompositionLocalMap();
                        Modifier materialized = LayoutHelpers.materialize(composer2, textModifier);
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(nodeConstructor);
                        } else {
                            composer2.useNode();
                        }
                        Updaters.set(boxPolicy, composer2, LayoutConstants.SET_MEASURE_POLICY);
                        Updaters.set(locals, composer2, LayoutConstants.SET_LOCALS);
                        Updaters.set(keyHash, composer2, LayoutConstants.SET_KEY_HASH);
                        Updaters.init(composer2, LayoutConstants.NODE_INIT);
                        Updaters.set(materialized, composer2, LayoutConstants.SET_MODIFIER);
                        // The line height passed to render is lineHeightSp times maxHeight times
                        // 0.0533; for example, maxHeight 1000 and lineHeightSp 1.5 give 1.5 × 53.3
                        // ≈ 79.95. Each read of the style state here is a state read that
                        // recomposes this body when the style changes.
                        TextFieldComposable.render(text, (ReaderStyle) styleState.getValue(),
                                ((ReaderStyle) styleState.getValue()).getLineHeightSp() * (maxHeight * 0.0533F), null,
                                composer2, ReaderStyle.$stable << 3, 8);
                        composer2.endGroup(true);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    // Tag 13 is not composable. The three arguments are Floats named leftWidth,
                    // rightWidth and splitRatio, and the case returns either rightWidth or
                    // splitRatio. leftWidth is compared against a 400 dp threshold as a velocity,
                    // and the page position of countSource decides the slow-drag outcome.
                    CountSource countSource = (CountSource) first;
                    LayoutDirection layoutDirection = (LayoutDirection) second;
                    float leftWidth = (Float) obj;
                    float rightWidth = (Float) obj2;
                    float splitRatio = (Float) obj3;
                    // The direction from isForward is inverted for layouts that are horizontal and
                    // not left to right, so right-to-left layouts mirror it.
                    boolean isForward = ModifiersKt.isForward(countSource, leftWidth);
                    if (countSource.getLayoutInfo().orientation != Orientation.Vertical
                            && layoutDirection != LayoutDirection.Ltr) {
                        isForward = !isForward;
                    }
                    int pageCount = countSource.getLayoutInfo().pageCount;
                    float currentPageOffset;
                    // A page count of zero yields offset 0 instead of a division by zero.
                    if (pageCount == 0) {
                        currentPageOffset = 0.0F;
                    } else {
                        currentPageOffset = ModifiersKt.currentPageFloat(countSource) / pageCount;
                    }
                    // The fractional part keeps the sign of the offset, because the int cast
                    // truncates toward zero. For example, a page float of 2.6 over 4 pages gives
                    // offset 0.65 and fraction 0.65, and an offset of -0.3 gives fraction -0.3.
                    float fraction = currentPageOffset - (int) currentPageOffset;
                    DensityImpl density = countSource.density;
                    // 0: below the fling threshold, 1: positive velocity, 2: negative velocity
                    if (!(Math.abs(leftWidth) < density.pxFromDp(400.0F))) {
                        if (leftWidth > 0.0F) {
                            direction = 1;
                        } else {
                            direction = 2;
                        }
                    }
                    // Slow drag: past the halfway fraction, a forward move returns splitRatio and
                    // a backward move keeps rightWidth.
                    if (direction == 0) {
                        if (Math.abs(fraction) > 0.5F) {
                            if (isForward) {
                                rightWidth = splitRatio;
                            }
                        } else {
                            // Within the first half, the limit is the smaller of 56 dp and half
                            // the viewport, as a share of the viewport. If 56 dp is 147 px and the
                            // viewport is 1000 px, the limit is 0.147. At or beyond it, splitRatio
                            // is returned unless the move is forward; below it, splitRatio is
                            // returned when |rightWidth| >= |splitRatio|.
                            float abs = Math.abs(currentPageOffset);
                            DensityImpl density1 = countSource.density;
                            SnapPosition snapPosition = SnapPositions.DEFAULT;
                            if (abs >= Math.abs(Math.min(density1.pxFromDp(56.0F), countSource.viewportSize() / 2.0F)
                                    / countSource.viewportSize()) ? !isForward
                                    : !(Math.abs(rightWidth) < Math.abs(splitRatio))) {
                                rightWidth = splitRatio;
                            }
                        }
                    } else if (direction != 1) {
                        if (direction != 2) {
                            rightWidth = 0.0F;
                        }
                    } else {
                        rightWidth = splitRatio;
                    }
                    return rightWidth;
                }
            case 14:
                {
                    // Tag 14 returns a Modifier and runs without a skip check, inside its own
                    // replace group. first is turned into a remembered lazy value, and second
                    // builds the Modifier from a remembered function.
                    Function0 originalAction = (Function0) first;
                    Function1 contentFactory = (Function1) second;
                    Composer composer = (Composer) obj2;
                    ComposerImpl composer2 = ComposerImpl.of(composer);
                    composer2.startReplaceGroup(759876635);
                    Object remembered = composer2.rememberedValue();
                    // BufferPools.asLazy wraps originalAction once. The ResultHolder is then
                    // seeded from that value's ColorValue, with the default tint and a threshold
                    // holding the default alpha.
                    if (remembered == empty) {
                        remembered = BufferPools.asLazy(originalAction);
                        composer2.updateRememberedValue(remembered);
                    }
                    ValueSupplier isMouseDown = (ValueSupplier) remembered;
                    Object remembered1 = composer2.rememberedValue();
                    if (remembered1 == empty) {
                        ColorValue initialValue = (ColorValue) isMouseDown.getValue();
                        long rawValue = initialValue.value;
                        TintSpec tint = ColorDefaults.defaultTint;
                        long alpha = ColorDefaults.defaultAlpha;
                        ColorValue threshold = new ColorValue(alpha);
                        remembered1 = new ResultHolder(initialValue, tint, threshold, 8);
                        composer2.updateRememberedValue(remembered1);
                    }
                    ResultHolder resultHolder = (ResultHolder) remembered1;
                    boolean holderChanged = composer2.changedInstance(resultHolder);
                    Object remembered2 = composer2.rememberedValue();
                    if (holderChanged || remembered2 == empty) {
                        remembered2 = new SuspendCaseLambda(19, isMouseDown, resultHolder, null);
                        composer2.updateRememberedValue(remembered2);
                    }
                    // Keyed on Unit, which never changes, so the effect starts when this group
                    // enters composition; a new ResultHolder instance only replaces the remembered
                    // lambda.
                    AccountJsonSerializer.launchedEffect(unit, composer2, (Function2) remembered2);
                    AnimatedValue key = resultHolder.key;
                    boolean keyChanged = composer2.changed(key);
                    Object remembered3 = composer2.rememberedValue();
                    // The function handed to contentFactory is rebuilt whenever the holder's key
                    // changes.
                    if (keyChanged || remembered3 == empty) {
                        remembered3 = new KeyLambda(key, 7);
                        composer2.updateRememberedValue(remembered3);
                    }
                    Modifier result = (Modifier) contentFactory.invoke((Function0) remembered3);
                    composer2.endGroup(false);
                    return result;
                }
            case 15:
                return applyFontSpan(obj, obj2, obj3);
            case 16:
                return renderImageState(obj, obj2, obj3);
            default:
                {
                    // Any tag not listed above lands here: first is a PlayerAction and second is a
                    // Flow. The result is a pointer-input Modifier keyed on that flow.
                    PlayerAction key2 = (PlayerAction) first;
                    Flow action = (Flow) second;
                    Composer composer = (Composer) obj2;
                    ComposerImpl composer2 = ComposerImpl.of(composer);
                    composer2.startReplaceGroup(-102778667);
                    Object remembered = composer2.rememberedValue();
                    // A coroutine scope and a mutable state starting at null are each remembered
                    // once, before derivedChar is obtained from key2 through ResultMapper.derived.
                    if (remembered == empty) {
                        remembered = AccountJsonSerializer.rememberScope(composer2);
                        composer2.updateRememberedValue(remembered);
                    }
                    CoroutineScope scope = (CoroutineScope) remembered;
                    Object remembered1 = composer2.rememberedValue();
                    if (remembered1 == empty) {
                        remembered1 = ResultMapper.mutableStateOf(null);
                        composer2.updateRememberedValue(remembered1);
                    }
                    MutableValue currentChar = (MutableValue) remembered1;
                    MutableValue derivedChar = ResultMapper.derived(key2, composer2);
                    boolean actionChanged = composer2.changed(action);
                    Object remembered2 = composer2.rememberedValue();
                    if (actionChanged || remembered2 == empty) {
                        remembered2 = new Callback2(23, currentChar, action);
                        composer2.updateRememberedValue(remembered2);
                    }
                    // The flow is collected with a Callback2 that captures currentChar and the
                    // flow; the Callback2 is rebuilt when the flow changes.
                    AccountJsonSerializer.collectFlow(action, (Function1) remembered2, composer2);
                    // The pointer handler is rebuilt when the scope instance, the flow or
                    // derivedChar changes; the | operator makes all three slot comparisons run on
                    // every pass.
                    boolean handlerChanged = composer2.changedInstance(scope) | composer2.changed(action)
                            | composer2.changed(derivedChar);
                    Object remembered3 = composer2.rememberedValue();
                    if (handlerChanged || remembered3 == empty) {
                        remembered3 = new KritorManager3(scope, currentChar, action, derivedChar);
                        composer2.updateRememberedValue(remembered3);
                    }
                    // pointerInput is applied to the Modifier companion rather than to any
                    // incoming modifier, with the flow passed as its key.
                    Modifier result = AccountTabKt.pointerInput(modifierCompanion, action,
                            (PointerInputEventHandler) remembered3);
                    composer2.endGroup(false);
                    return result;
                }
        }
    }
}
