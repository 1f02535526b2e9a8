/*
 * Compose content for a multiscreen warning, where one class fills three roles chosen by type.
 * Type 2, which the five-argument constructor always builds, forwards both counts and both
 * callbacks to TreeKt.access$SpeedSelector. Type 1 draws a rounded surface whose content is a new
 * type-0 instance. Type 0 lays out a column with a title, body and hint text, followed by a row
 * holding a primary button bound to line1 and a secondary button bound to line2. Every nested
 * instance is built from the same four stored values, so they all render what the outermost
 * instance received.
 */
package app.core;

import androidx.compose.ui.text.font.FontWeight;
import tv.iptvtitan.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;

public final class MultiscreenWarningContent implements Function2 {
    /**
     * In type 0, this is the click action passed to the primary button.
     */
    public final Function0 line1;
    /**
     * In type 0, this is the click action passed to the secondary button.
     */
    public final Function0 line2;
    public final int maxScreens;
    /**
     * 0 builds the column content, 1 builds the surface, and any other value takes the default
     * branch.
     */
    public final int type;
    /**
     * Second format argument of the title string, after maxScreens.
     */
    public final int warning;

    public MultiscreenWarningContent(int maxScreens, int warning, Function0 line1, Function0 line2, int ignoredType) {
        // This constructor always builds the outer content wrapper
        this.type = 2;
        this.maxScreens = maxScreens;
        this.warning = warning;
        this.line1 = line1;
        this.line2 = line2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result = Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // changedParams is false only when the low two bits equal 2, and shouldExecute
                // also receives bit 0. For example, changed 2 gives false and 0, while changed 3
                // gives true and 1. When shouldExecute returns false, the group is skipped with
                // skipToGroupEnd and nothing is emitted.
                boolean changedParams = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldExecute(flags, changedParams)) {
                    // Column: title, body, hint, then a row with the two buttons
                    Modifier modifier = EmptyModifier.INSTANCE;
                    Modifier padded = ModifierUtils.padding(modifier, 24.0F);
                    MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(ComposeFactories.columnArrangement, LayoutDefaults.columnAlignment, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.compositeKeyHashCode);
                    CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierUtils.materialize(composerImpl, padded);
                    // Node steps run in a fixed order. startReusableNode comes first, then
                    // createNode when inserting or useNode when reusing, and then measure policy,
                    // locals, key hash, init and modifier. The column node stays open until the
                    // second end(true) below.
                    composerImpl.startReusableNode();
                    boolean inserting = composerImpl.inserting;
                    NodeSupplier nodeSupplier = NodeSuppliers.layoutNode;
                    if (inserting) {
                        composerImpl.createNode(nodeSupplier);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetter setPolicy = LayoutDefaults.setMeasurePolicy;
                    NodeUpdater.set(columnPolicy, composerImpl, setPolicy);
                    NodeSetter setLocals = LayoutDefaults.setCompositionLocals;
                    NodeUpdater.set(localValues, composerImpl, setLocals);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = LayoutDefaults.setCompositeKeyHash;
                    NodeUpdater.set(keyHashValue, composerImpl, setKeyHash);
                    Function0 initNode = LayoutDefaults.initNode;
                    NodeUpdater.init(composerImpl, initNode);
                    NodeSetter setModifier = LayoutDefaults.setModifier;
                    NodeUpdater.set(materialized, composerImpl, setModifier);
                    // The title takes maxScreens as its first format argument and warning as its
                    // second, so swapping them changes the text shown.
                    String title = ResourceStrings.getString(R.string.multiscreen_warning_title, new Object[]{maxScreens, this.warning}, composerImpl);
                    ResourceKey typographyKey = AppTypography.typography;
                    TextStyle titleStyle = ((Typography) composerImpl.consume(typographyKey)).getTitleMedium();
                    FontWeight weight = TextWeight.TITLE;
                    ResourceKey colorsKey = ThemeState.LOCAL;
                    // The title uses the theme's accent color and the TITLE weight, while the body
                    // and hint below use textColor.
                    TextViews.text(title, null, ((ThemeState) composerImpl.consume(colorsKey)).accentColor, 0L, null, weight, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl,
                            1572864, 0, 131002);
                    String body = ComposeShortcuts.spacerThenString(10.0F, R.string.multiscreen_warning_body, composerImpl, composerImpl, modifier);
                    TextStyle bodyStyle = ((Typography) composerImpl.consume(typographyKey)).getBodyMedium();
                    TextViews.text(body, null, ((ThemeState) composerImpl.consume(colorsKey)).textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl,
                            0, 0, 131066);
                    String hint = ComposeShortcuts.spacerThenString(6.0F, R.string.multiscreen_settings_hint, composerImpl, composerImpl, modifier);
                    TextStyle hintStyle = ((Typography) composerImpl.consume(typographyKey)).getBodySmall();
                    // The hint is drawn in textColor passed through withAlpha with 0.7, so it
                    // appears dimmer than the body text.
                    TextViews.text(hint, null, ColorConstants.withAlpha(0.7F, ((ThemeState) composerImpl.consume(colorsKey)).textColor), 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, hintStyle, composerImpl, 0, 0, 131066);
                    Modifier rowModifier = ComposeShortcuts.spacerThenFillWidth(modifier, 20.0F, composerImpl, modifier, 1.0F);
                    AlignmentValue buttonAlignment = LayoutDefaults.arrangementAlignment;
                    // The buttons sit in a row spaced 8 apart with the given alignment. The row
                    // node repeats the column's emission steps, using rowPolicy and its own
                    // modifier.
                    MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(8.0F, true, new ArrangementAlignment(buttonAlignment, 1)), LayoutDefaults.rowAlignment, composerImpl, 6);
                    int rowKeyHash = Long.hashCode(composerImpl.compositeKeyHashCode);
                    CompositionLocalMap rowLocalValues = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ModifierUtils.materialize(composerImpl, rowModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeSupplier);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(rowPolicy, composerImpl, setPolicy);
                    NodeUpdater.set(rowLocalValues, composerImpl, setLocals);
                    ComposeNodeUtils.setKeyHashAndInit(rowKeyHash, composerImpl, setKeyHash, composerImpl, initNode);
                    NodeUpdater.set(rowMaterialized, composerImpl, setModifier);
                    Function4 primaryContent = ButtonContents.primaryContent;
                    Buttons.primaryButton(line1, null, false, null, null, null, primaryContent, composerImpl, 805306368, 510);
                    Function4 secondaryContent = ButtonContents.secondaryContent;
                    // line1 and line2 are handed over as click actions only; neither is invoked
                    // while composing.
                    Buttons.secondaryButton(this.line2, null, false, null, null, null, null, null, secondaryContent, composerImpl, 805306368, 510);
                    // The first end closes the row node and the second closes the column node;
                    // removing either leaves a node open.
                    composerImpl.end(true);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return result;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                boolean changedParams = (changed & 3) != 2;
                int flags = changed & 1;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldExecute(flags, changedParams)) {
                    // The surface has a rounded shape of 16 and the theme's bg2 color. Its content
                    // is a new type-0 instance holding the same four values, registered with
                    // composableLambda under a fixed key.
                    Surfaces.surface(null, RoundedShapes.of(16.0F), ((ThemeState) composerImpl.consume(ThemeState.LOCAL)).bg2, 0L, 6.0F, 0.0F, null,
                            ComposeFactories.composableLambda(-931890204, new MultiscreenWarningContent(maxScreens, this.warning, line1, this.line2, 0, (byte) 0), composerImpl), composerImpl, 12607488, 105);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return result;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming changed value is read but not forwarded; ChangedFlags.update(1) is
                // passed on instead.
                int changedFlags = ChangedFlags.update(1);
                TreeKt.access$SpeedSelector(maxScreens, this.warning, line1, this.line2, composer, changedFlags);
                return result;
            }
        }
    }

    /**
     * The type-1 branch uses this constructor to build its type-0 child; unlike the five-argument
     * constructor, it keeps the type it is given.
     */
    public MultiscreenWarningContent(int maxScreens, int warning, Function0 line1, Function0 line2, int type, byte marker) {
        this.type = type;
        this.maxScreens = maxScreens;
        this.warning = warning;
        this.line1 = line1;
        this.line2 = line2;
    }
}
