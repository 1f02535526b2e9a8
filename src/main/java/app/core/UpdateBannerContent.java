/*
 * Compose content lambda, called with a Composer and an int of change flags, whose body is picked
 * by kind. Kind 0 shows one line of text; every other kind builds the update notice. Both bodies
 * first ask the composer whether to render, and otherwise skip to the end of their group. The
 * notice is a column holding a formatted update message and, when details has visible text, a
 * heading plus a scrollable box of the trimmed details. Nodes are emitted through the start,
 * create-or-reuse, update and end sequence the composer expects.
 */
package app.core;

import androidx.compose.ui.text.font.FontWeight;
import tv.iptvtitan.app.R;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public final class UpdateBannerContent implements Function2 {
    public final int kind;
    public final String label;
    public final String details;

    /**
     * label and details are shared by both kinds; kind only picks the body.
     */
    public UpdateBannerContent(String label, String details, int kind) {
        this.kind = kind;
        this.label = label;
        this.details = details;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        String details = this.details;
        String label = this.label;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // hasChanges is false only when the low two bits equal 2, and forceFlag is bit
                    // 0. Example: changed 2 gives false and 0, while changed 3 gives true and 1.
                    // shouldRender decides from both.
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    UiComposerImpl impl = UiComposerImpl.of(composer);
                    if (impl.shouldRender(forceFlag, hasChanges)) {
                        // Kind 0 shows label, or details when label is null.
                        TextComposables.text(label == null ? details : label, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, impl,
                                0, 24960, 241662);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean hasChanges = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    UiComposerImpl impl = UiComposerImpl.of(composer);
                    if (impl.shouldRender(forceFlag, hasChanges)) {
                        // Column holding the update message and, when present, the release notes.
                        MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.top, UiConstants.startAlignment, impl, 0);
                        int keyHash = Long.hashCode(impl.compositeKeyHash);
                        CompositionLocalMap localMap = impl.currentLocalMap();
                        Modifier emptyModifier = EmptyModifier.INSTANCE;
                        Modifier modifier = ModifierUtils.materialize(impl, emptyModifier);
                        UiNodeFactory.companion.getClass();
                        // startNode, then createNode with the layout-node factory on first
                        // insertion or useNode on recomposition, then the updates below.
                        impl.startNode();
                        boolean inserting = impl.inserting;
                        NodeFactory nodeFactory = NodeConstructors.layoutNode;
                        if (inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        // The measure policy, local map, key hash, onInsert step and modifier are
                        // applied in that order. The box node below repeats this, passing the key
                        // hash and onInsert step together to StringBuilderUtils.updateKeyHash.
                        NodeUpdater setPolicy = UiConstants.setMeasurePolicy;
                        NodeUpdates.update(columnPolicy, impl, setPolicy);
                        NodeUpdater setLocals = UiConstants.setLocalMap;
                        NodeUpdates.update(localMap, impl, setLocals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater setKeyHash = UiConstants.setKeyHash;
                        NodeUpdates.update(keyHashValue, impl, setKeyHash);
                        NodeSetter onInsert = UiConstants.applyOnInsert;
                        NodeUpdates.apply(impl, onInsert);
                        NodeUpdater setModifier = UiConstants.setModifier;
                        NodeUpdates.update(modifier, impl, setModifier);
                        // The message is formatted from update_available_message with label and a
                        // fixed version string, then drawn in bodyMedium with textColor.
                        String message = StringResources.format(R.string.update_available_message, new Object[]{label, "5.0.3-cronos"}, impl);
                        CompositionLocal typographyKey = TypographyLocals.LOCAL;
                        TextStyle messageStyle = ((Typography) impl.consume(typographyKey)).getBodyMedium();
                        long textColor = ColorValues.textColor;
                        TextComposables.text(message, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, messageStyle, impl, 0, 0,
                                131066);
                        // Whitespace-only details count as absent. The two branches open replace
                        // groups with different keys, so switching between them replaces that part
                        // of the composition.
                        if (details != null && !StringsKt.isBlank(details)) {
                            impl.startReplaceGroup(1623106936);
                            // The heading follows a spacer padded by 12 and uses titleLarge with
                            // the emphasized weight and the accent color.
                            Spacers.spacer(impl, ModifierUtils.padding(emptyModifier, 0.0F, 12.0F, 0.0F, 0.0F, 13));
                            String notesTitle = StringResources.get(impl, R.string.update_release_notes);
                            TextStyle headingStyle = ((Typography) impl.consume(typographyKey)).getTitleLarge();
                            FontWeight weight = TextWeight.emphasized;
                            TextComposables.text(notesTitle, null, ColorValues.accentColor, 0L, null, weight, 0L, null, 0L, 0, false, 0, 0, null,
                                    headingStyle, impl, 1572864, 0, 131002);
                            // A spacer padded by 4 comes next. The notes box fills the width, caps
                            // its height at 200, uses textColor at 6% alpha on a 10-radius rounded
                            // shape, pads 12 inside and scrolls with remembered state.
                            Spacers.spacer(impl, ModifierUtils.padding(emptyModifier, 0.0F, 4.0F, 0.0F, 0.0F, 13));
                            // Scrollable, height-limited box with a tinted rounded background.
                            Modifier notesModifier = ScrollSupport.verticalScroll(ModifierUtils.paddingAll(Backgrounds.background(
                                    SizeModifiers.heightIn(SizeModifiers.fillWidth(emptyModifier, 1.0F), 0.0F, 200.0F, 1),
                                    ColorMath.withAlpha(0.06F, textColor), CornerShapes.rounded(10.0F)), 12.0F),
                                    ScrollSupport.rememberState(impl), true);
                            MeasurePolicy boxPolicy = BoxPolicies.measurePolicy(UiConstants.topStartAlignment, false);
                            int boxKeyHash = Long.hashCode(impl.compositeKeyHash);
                            CompositionLocalMap boxLocalMap = impl.currentLocalMap();
                            Modifier boxModifier = ModifierUtils.materialize(impl, notesModifier);
                            impl.startNode();
                            if (impl.inserting) {
                                impl.createNode(nodeFactory);
                            } else {
                                impl.useNode();
                            }
                            NodeUpdates.update(boxPolicy, impl, setPolicy);
                            NodeUpdates.update(boxLocalMap, impl, setLocals);
                            StringBuilderUtils.updateKeyHash(boxKeyHash, impl, setKeyHash, impl, onInsert);
                            NodeUpdates.update(boxModifier, impl, setModifier);
                            // The notes text is trimmed of leading and trailing whitespace before
                            // display.
                            TextComposables.text(StringsKt.trim(details).toString(), null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, ((Typography) impl.consume(typographyKey)).getBodyMedium(), impl, 0, 0, 131066);
                            // end(true) closes the box node and end(false) the replace group; the
                            // empty branch closes its group straight away.
                            impl.end(true);
                            impl.end(false);
                        } else {
                            impl.startReplaceGroup(1624315874);
                            impl.end(false);
                        }
                        // Closes the column node opened by the first startNode.
                        impl.end(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
