/*
 * One Function3 holds five Compose bodies, picked by the stored kind, and each takes a scope or
 * modifier, a Composer and an int. Kinds 0 to 2 emit UI and return Unit: a full-width selection
 * button, a list row with an icon, two texts and an optional check mark, and a pair of stacked
 * circles. Kind 3 returns a toggleable Modifier, and every other kind returns a pager snapping
 * Modifier. All kinds share the two stored objects and the enabled flag, and the kind fixes their
 * types, so a wrong pairing fails with ClassCastException when invoked.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.unit.Dp;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.text.font.FontWeight;

public final class PersonComposables implements Function3 {
	/**
	 * Selects the branch in invoke. Values 0 to 3 each have their own case, and any other value
	 * falls to the pager-snapping default.
	 */
	public final int toQueueint;
	/**
	 * First stored value; its type depends on the kind, for example a PagerState for the pager
	 * constructor.
	 */
	public final Object toQueue;
	public final boolean enabled;
	/**
	 * Second stored value; for example the Flow given to the pager constructor, or the Shape for
	 * kind 3.
	 */
	public final Object atomicSubscriptions;

	/**
	 * Always builds kind 4, which invoke handles in its default branch.
	 */
	public PersonComposables(PagerState pagerState, boolean enabled, Flow flow) {
		this.toQueueint = 4;
		this.toQueue = pagerState;
		this.enabled = enabled;
		this.atomicSubscriptions = flow;
	}

	/**
	 * The caller chooses the kind and must pass values whose types match that kind's casts in
	 * invoke.
	 */
	public PersonComposables(boolean enabled, Object first, Object second, int kind) {
		this.toQueueint = kind;
		this.enabled = enabled;
		this.toQueue = first;
		this.atomicSubscriptions = second;
	}

	/**
	 * For kind 3 the Action is stored in toQueue and the Shape in atomicSubscriptions, the
	 * reverse of the argument order.
	 */
	public PersonComposables(boolean enabled, Shape shapeValue, Function0 action) {
		this.toQueueint = 3;
		this.enabled = enabled;
		this.atomicSubscriptions = shapeValue;
		this.toQueue = action;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		int kind = this.toQueueint;
		ComposerKey composerKey = ComposeDestinations.nodeKey;
		Unit unit = Unit.INSTANCE;
		Modifier dimensionsKt = DimensionsKt.base;
		// Marker that P() results are compared against; on a match the branch builds a new object
		// and passes it to l0.
		Object converters = ComposerEmpty.marker;
		// Read only by the default branch, as the snap flag when that flag is not forced off.
		boolean z = true;
		boolean enabled = this.enabled;
		Object second = this.atomicSubscriptions;
		Object first = this.toQueue;
		switch (kind) {
			case 0: {
				Function0 action = (Function0) first;
				Function0 action2 = (Function0) second;
				ContentScope contentScope = (ContentScope) obj;
				Composer composer = (Composer) obj2;
				int intValue = (Integer) obj3;
				contentScope.getClass();
				// Bit test: shouldRun is false only when bit 4 is set and bit 0 is clear. For
				// example 16 & 0x11 = 16 gives false, 17 gives 17 so true, and 0 gives 0 so true.
				boolean shouldRun = (intValue & 0x11) != 16;
				ComposerImpl composerImpl = ComposerImpl.of(composer);
				// When this check fails, no button is emitted and the else branch only calls V().
				if (composerImpl.S(intValue & 1, shouldRun)) {
					// Full-width modifier built with 8 and 1.0, then given a fixed height of 52.
					Modifier modifier = BoxFactory.height(ComposerShortcuts.spacedFullWidth(dimensionsKt, 8.0F, composerImpl, dimensionsKt, 1.0F), 52.0F);
					ButtonConfig buttonConfig = ButtonStyles.defaults;
					long color;
					// An enabled button takes its color from groupedColor, and a disabled one uses
					// Colors.neutral. The disabled path still makes its b0 and p(false) calls.
					if (enabled) {
						color = ComposerShortcuts.groupedColor(composerImpl, -654206315, composerImpl, false);
					} else {
						composerImpl.b0(-654205735);
						composerImpl.p(false);
						color = Colors.neutral;
					}
					ButtonPalette palette = ButtonStyles.colors(color, composerImpl);
					Shape shape = ShapeFactory.rounded(12.0F);
					// The non-short-circuit | runs all three checks on every pass. A change in any
					// of them rebuilds the click callback.
					boolean changed = composerImpl.g(enabled) | composerImpl.f(action) | composerImpl.f(action2);
					Object remembered = composerImpl.P();
					if (changed || remembered == converters) {
						// The callback captures enabled and both actions, so without this rebuild
						// a changed action would not reach the button.
						remembered = new SelectionCallback(enabled, action, action2, 6);
						composerImpl.l0(remembered);
					}
					// The button content is built from the same enabled flag, so its content and
					// its color follow one value.
					Buttons.button((Function0) remembered, modifier, false, shape, palette, null, null, ComposeSupport.lambda(192351483, new ToggleContent(enabled, 5), composerImpl), composerImpl, 805306416, 484);
				} else {
					composerImpl.V();
				}
				return unit;
			}
			case 1: {
				// The first stored value is the lower text in body style, and the second is the
				// bold title.
				String secondaryText = (String) first;
				String primaryText = (String) second;
				ColumnScope columnScope = (ColumnScope) obj;
				Composer composer2 = (Composer) obj2;
				int intValue2 = (Integer) obj3;
				columnScope.getClass();
				boolean shouldRun = (intValue2 & 0x11) != 16;
				int i = intValue2 & 1;
				ComposerImpl composerImpl2 = ComposerImpl.of(composer2);
				if (composerImpl2.S(i, shouldRun)) {
					// Outer row: full width, padding 16, with its children centered vertically.
					Modifier k0 = ModifierKt.padding(BoxFactory.fillMaxWidth(dimensionsKt, 1.0F), 16.0F);
					Alignment.Vertical alignment = ComposeColors.centerVertically;
					RowArrangement arrangement = ComposeSupport.rowStart;
					MeasurePolicy measureResult = RowLayout.measurePolicy(arrangement, alignment, composerImpl2, 48);
					// Each node below repeats one sequence: hash T, take locals from l(),
					// materialize the modifier, call f0 and then k or o0 depending on S, and pass
					// the policy, locals, hash and modifier through the setters.
					int hashCode = Long.hashCode(composerImpl2.T);
					CompositionLocalMap locals = composerImpl2.l();
					Modifier f0 = ModifierKt.materialize(composerImpl2, k0);
					ComposerLocals.Companion.getClass();
					composerImpl2.f0();
					if (composerImpl2.S) {
						composerImpl2.k(composerKey);
					} else {
						composerImpl2.o0();
					}
					NodeSetter setPolicy = ComposeColors.setMeasurePolicy;
					MathUtils.set(measureResult, composerImpl2, setPolicy);
					NodeSetter setLocals = ComposeColors.setLocals;
					MathUtils.set(locals, composerImpl2, setLocals);
					Integer key = hashCode;
					NodeSetter setKey = ComposeColors.setCompositeKeyHash;
					MathUtils.set(key, composerImpl2, setKey);
					bu0 hook = ComposeColors.W;
					MathUtils.update(composerImpl2, hook);
					NodeSetter setModifier = ComposeColors.setModifier;
					MathUtils.set(f0, composerImpl2, setModifier);
					// Icon tile: a 44 square clipped to a 10 rounded shape. Its background is
					// tinted at alpha 0.15 when enabled and uses the surface color otherwise.
					Modifier n = AppUtils2.clip(BoxFactory.size(dimensionsKt, 44.0F), ShapeFactory.rounded(10.0F));
					long background;
					if (enabled) {
						background = ComposerShortcuts.groupedColorWithAlpha(composerImpl2, -2091711063, composerImpl2, 0.15F, false);
					} else {
						composerImpl2.b0(-2091709500);
						background = Colors.surface(composerImpl2);
						composerImpl2.p(false);
					}
					Modifier d = ComposeHelpers.withBackgroundShape(n, background, MediaHelpers.factoryX);
					MeasurePolicy boxPolicy = BoxLayout.measurePolicy(ComposeColors.center, false);
					int hashCode1 = Long.hashCode(composerImpl2.T);
					CompositionLocalMap l2 = composerImpl2.l();
					Modifier f02 = ModifierKt.materialize(composerImpl2, d);
					composerImpl2.f0();
					if (composerImpl2.S) {
						composerImpl2.k(composerKey);
					} else {
						composerImpl2.o0();
					}
					MathUtils.set(boxPolicy, composerImpl2, setPolicy);
					MathUtils.set(l2, composerImpl2, setLocals);
					MathUtils.s(hashCode1, composerImpl2, setKey, composerImpl2, hook);
					MathUtils.set(f02, composerImpl2, setModifier);
					// List icon of size 22, tinted with the grouped color when enabled and with
					// neutral when not.
					ImageVector icon = PlaylistIcons.listIcon();
					long tint;
					if (enabled) {
						tint = ComposerShortcuts.groupedColor(composerImpl2, 1549346280, composerImpl2, false);
					} else {
						composerImpl2.b0(1549346860);
						composerImpl2.p(false);
						tint = Colors.neutral;
					}
					IconKt.a(icon, null, BoxFactory.size(dimensionsKt, 22.0F), tint, composerImpl2, 432, 0);
					ComposerShortcuts.closeWithSpacer(composerImpl2, true, dimensionsKt, 14.0F, composerImpl2);
					// 1.0F > 0.0 always holds, so fail never runs, and the MAX_VALUE clamp keeps
					// 1.0. The column therefore gets weight 1.
					if (!(1.0F > 0.0)) {
						Checks.fail("invalid weight; must be greater than zero");
					}
					LayoutWeight weight = new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
					MeasurePolicy columnPolicy = ColumnLayout.measurePolicy(ComposeSupport.columnTop, ComposeColors.start, composerImpl2, 0);
					int hashCode2 = Long.hashCode(composerImpl2.T);
					CompositionLocalMap l3 = composerImpl2.l();
					Modifier f03 = ModifierKt.materialize(composerImpl2, weight);
					composerImpl2.f0();
					if (composerImpl2.S) {
						composerImpl2.k(composerKey);
					} else {
						composerImpl2.o0();
					}
					MathUtils.set(columnPolicy, composerImpl2, setPolicy);
					MathUtils.set(l3, composerImpl2, setLocals);
					MathUtils.s(hashCode2, composerImpl2, setKey, composerImpl2, hook);
					MathUtils.set(f03, composerImpl2, setModifier);
					// Inner row for the title, using the same arrangement and alignment as the
					// outer row.
					MeasurePolicy measureResult2 = RowLayout.measurePolicy(arrangement, alignment, composerImpl2, 48);
					int hashCode3 = Long.hashCode(composerImpl2.T);
					CompositionLocalMap l4 = composerImpl2.l();
					Modifier f04 = ModifierKt.materialize(composerImpl2, dimensionsKt);
					composerImpl2.f0();
					if (composerImpl2.S) {
						composerImpl2.k(composerKey);
					} else {
						composerImpl2.o0();
					}
					MathUtils.set(measureResult2, composerImpl2, setPolicy);
					MathUtils.set(l4, composerImpl2, setLocals);
					MathUtils.s(hashCode3, composerImpl2, setKey, composerImpl2, hook);
					MathUtils.set(f04, composerImpl2, setModifier);
					CompositionLocal typographyKey = TypographyLocals.current;
					TextStyle titleStyle = ((Typography) composerImpl2.j(typographyKey)).getTitleMedium();
					FontWeight fontWeight = FontWeights.bold;
					long emphasis = Colors.emphasis;
					if (!(1.0F > 0.0)) {
						Checks.fail("invalid weight; must be greater than zero");
					}
					// Title: bold, emphasis color and titleMedium style. Its LayoutWeight is 1
					// with false, unlike the column's true.
					TextViews.text(primaryText, new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false), emphasis, 0L, null, fontWeight, 0L,
							null, 0L, 2, false, 1, 0, null, titleStyle, composerImpl2, 1572864, 24960, 110520);
					composerImpl2.p(true);
					TextStyle bodyStyle = ((Typography) composerImpl2.j(typographyKey)).getBodyMedium();
					// Body text in neutral color and bodyMedium style, placed under the title row.
					TextViews.text(secondaryText, null, Colors.neutral, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl2, 0, 0, 131066);
					composerImpl2.p(true);
					// Check mark of size 20 in the accent color, shown only when enabled. The
					// disabled path still makes its own b0 and p(false) pair.
					if (enabled) {
						composerImpl2.b0(-417228814);
						ImageVector checkIcon = CheckIcons.check();
						long accent = Colors.accent(composerImpl2);
						IconKt.a(checkIcon, null, BoxFactory.size(dimensionsKt, 20.0F), accent, composerImpl2, 432, 0);
						composerImpl2.p(false);
					} else {
						composerImpl2.b0(-417005428);
						composerImpl2.p(false);
					}
					composerImpl2.p(true);
				} else {
					composerImpl2.V();
				}
				return unit;
			}
			case 2: {
				// The first supplier sizes the accent halo and the second sizes the white dot.
				// Both give Dp values that are read again on each pass.
				ValueSupplier valueSupplier = (ValueSupplier) first;
				ValueSupplier valueSupplier2 = (ValueSupplier) second;
				LazyScope lazyScope = (LazyScope) obj;
				Composer composer3 = (Composer) obj2;
				int intValue3 = (Integer) obj3;
				lazyScope.getClass();
				boolean shouldRun = (intValue3 & 0x11) != 16;
				int i = intValue3 & 1;
				ComposerImpl composerImpl3 = ComposerImpl.of(composer3);
				if (composerImpl3.S(i, shouldRun)) {
					MeasurePolicy boxPolicy = BoxLayout.measurePolicy(ComposeColors.center, false);
					int hashCode = Long.hashCode(composerImpl3.T);
					CompositionLocalMap locals = composerImpl3.l();
					Modifier f0 = ModifierKt.materialize(composerImpl3, dimensionsKt);
					ComposerLocals.Companion.getClass();
					composerImpl3.f0();
					if (composerImpl3.S) {
						composerImpl3.k(composerKey);
					} else {
						composerImpl3.o0();
					}
					MathUtils.set(boxPolicy, composerImpl3, ComposeColors.setMeasurePolicy);
					MathUtils.set(locals, composerImpl3, ComposeColors.setLocals);
					MathUtils.set(hashCode, composerImpl3, ComposeColors.setCompositeKeyHash);
					MathUtils.update(composerImpl3, ComposeColors.W);
					MathUtils.set(f0, composerImpl3, ComposeColors.setModifier);
					if (enabled) {
						composerImpl3.b0(-421222709);
						// Halo: a circle in the accent color at 30% alpha, drawn only when
						// enabled.
						BoxLayout.box(ComposeHelpers.withBackgroundShape(BoxFactory.size(dimensionsKt, ((Dp) valueSupplier.getValue()).getValue()), ColorConstants.withAlpha(0.3F, Colors.accent(composerImpl3)), ShapeFactory.circle), composerImpl3, 0);
						composerImpl3.p(false);
					} else {
						composerImpl3.b0(-420689354);
						composerImpl3.p(false);
					}
					// The white circle is always drawn. It comes after the halo, so it stacks
					// above it in the box.
					BoxLayout.box(ComposeHelpers.withBackgroundShape(BoxFactory.size(dimensionsKt, ((Dp) valueSupplier2.getValue()).getValue()), ColorConstants.white, ShapeFactory.circle), composerImpl3, 0);
					composerImpl3.p(true);
				} else {
					composerImpl3.V();
				}
				return unit;
			}
			case 3: {
				Shape shapeValue = (Shape) second;
				Function0 action = (Function0) first;
				Modifier modifier2 = (Modifier) obj;
				Composer composer4 = (Composer) obj2;
				((Integer) obj3).getClass();
				ComposerImpl composerImpl = ComposerImpl.of(composer4);
				composerImpl.b0(-2124609672);
				// Reads the current indication from its composition local.
				IndicationSource indication = (IndicationSource) composerImpl.j(IndicationLocals.current);
				Flow flow;
				// When an indication exists, no flow is passed. Otherwise a stored flow is reused,
				// or made by rememberSource when P() yields the marker.
				if (indication != null) {
					composerImpl.b0(686451247);
					composerImpl.p(false);
					flow = null;
				} else {
					composerImpl.b0(686583865);
					Object remembered = composerImpl.P();
					flow = (Flow) (remembered == converters ? ComposerKeyHelper.rememberSource(composerImpl) : remembered);
					composerImpl.p(false);
				}
				// Builds the toggleable modifier on DimensionsKt.base from enabled, the optional
				// flow, the indication, true, and the stored shape and action.
				Modifier result = ModifierFactory.toggleable(DimensionsKt.base, this.enabled, flow, indication, true, shapeValue, action);
				composerImpl.p(false);
				return result;
			}
			default: {
				PagerState pagerState = (PagerState) first;
				// Orientation state read from the pager; it feeds both the direction test and the
				// snap modifier.
				MutableState mutableState = PagerStates.f(pagerState);
				Flow flow2 = (Flow) second;
				Modifier modifier3 = (Modifier) obj;
				Composer composer5 = (Composer) obj2;
				((Integer) obj3).getClass();
				ComposerImpl composerImpl2 = ComposerImpl.of(composer5);
				composerImpl2.b0(-2137546592);
				int rtl = composerImpl2.j(ComposerLocals.layoutDirection) == LayoutDirection.Rtl ? 1 : 0;
				// forward is true for vertical pagers or any layout that is not RTL. For example,
				// horizontal in RTL gives false, and vertical in RTL gives true.
				boolean forward = (Orientation) mutableState.getValue() == Orientation.Vertical || rtl == 0;
				boolean changed = composerImpl2.f(pagerState);
				Object rememberedCallback = composerImpl2.P();
				// The callback is rebuilt when pagerState changes or when nothing is stored yet.
				if (changed || rememberedCallback == converters) {
					rememberedCallback = new PagerCallbacks(pagerState, 13);
					composerImpl2.l0(rememberedCallback);
				}
				MutableValue state = ResultMapper.rememberUpdated((Function1) rememberedCallback, composerImpl2);
				Object rememberedHolder = composerImpl2.P();
				// The holder has no change check, so it is created only once, around a lambda over
				// the rememberUpdated state.
				if (rememberedHolder == converters) {
					StateLambdas lambda = new StateLambdas(state, 18);
					LazyHolder holder = new LazyHolder(lambda);
					composerImpl2.l0(holder);
					rememberedHolder = holder;
				}
				SnapshotHolder snapshotHolder = (SnapshotHolder) rememberedHolder;
				// The provider is rebuilt when the holder or the pager changes; both checks run
				// because | does not short-circuit.
				boolean changed2 = composerImpl2.f(snapshotHolder) | composerImpl2.f(pagerState);
				Object rememberedProvider = composerImpl2.P();
				if (changed2 || rememberedProvider == converters) {
					rememberedProvider = new SnapTargetProvider(snapshotHolder, pagerState);
					composerImpl2.l0(rememberedProvider);
				}
				// The snap flag is false when disabled or when PagerStates.g returns exactly 0.0F,
				// and true otherwise. For example, enabled with g = 0.5 gives true.
				Modifier snapModifier = PagerModifiers.snapModifier((SnapTargetProvider) rememberedProvider, (Orientation) mutableState.getValue(), !enabled || PagerStates.g(pagerState) == 0.0F ? false : z, forward, flow2);
				composerImpl2.p(false);
				return snapModifier;
			}
		}
	}
}
