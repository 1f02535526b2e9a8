/*
 * Composes one option whose content sits in a layout node driven by an ItemTransition between 0
 * and 1, depending on whether the option's key matches the config's current value or its target
 * value. The current value gives the start value (1 on a match, 0 otherwise), and a derived target
 * state gives the end value by the same rule. A derived segment state picks the spec through
 * specFactory, and InsertionAdapter.I turns the three into the transition. A lambda built from
 * that transition becomes the node's modifier, and the supplied content is composed inside the
 * node with the key.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.SnapshotStateKt;
import java.lang.Object;

public final class SettingOptionContent extends Lambda implements Function2 {
    public final ClientConfig config;
    public final a33 spec;
    public final Object key;
    public final e91 content;

    public SettingOptionContent(ClientConfig config, a33 spec, Object key, e91 content) {
        super(2);
        this.config = config;
        this.spec = spec;
        this.key = key;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        Integer zero = 0;
        // shouldCompose is false only when the low two bits of the flags equal 2, for example a
        // flag value of 6. It is passed with bit 0 to composerImpl.S, and when S returns false the
        // else branch runs instead.
        boolean shouldCompose = (intValue & 3) != 2;
        int changedBit = intValue & 1;
        jh3 composerImpl = jh3.of(composer);
        if (composerImpl.S(changedBit, shouldCompose)) {
            op1 specFactory = new op1(this.spec);
            hya changeReason = ChangeReason.R;
            ClientConfig config = this.config;
            boolean running = config.g();
            o90 stateHolder = config.a;
            Object emptyMarker = ComposerEmpty.a;
            Object current;
            // When config.g() is false, the current value is stored in the composition and read
            // again only when config changes or nothing is stored yet. When it is true, s0 is
            // called again on every composition.
            if (!running) {
                composerImpl.b0(1666573488);
                boolean configChanged = composerImpl.f(config);
                current = composerImpl.P();
                if (configChanged || current == emptyMarker) {
                    // Reads the current value without registering a state read.
                    my9 snapshot = az4.r();
                    Function1 readObserver;
                    if (snapshot != null) {
                        readObserver = snapshot.e();
                    } else {
                        readObserver = null;
                    }
                    my9 previous = az4.I(snapshot);
                    try {
                        current = stateHolder.s0();
                    } finally {
                        // This sits in finally so it still runs if s0 throws.
                        az4.L(snapshot, previous, readObserver);
                    }
                    composerImpl.l0(current);
                }
                composerImpl.p(false);
            } else {
                composerImpl.b0(1666827533);
                composerImpl.p(false);
                current = stateHolder.s0();
            }
            composerImpl.b0(1378811975);
            Object key = this.key;
            boolean isCurrent = Intrinsics.areEqual(current, key);
            float zeroAlpha = 0.0F;
            // If the current value equals key the start value is 1.0, otherwise it is 0.0. The
            // target below follows the same rule against the derived target value.
            float initialAlpha = isCurrent ? 1.0F : 0.0F;
            composerImpl.p(false);
            Float initialValue = initialAlpha;
            boolean targetChanged = composerImpl.f(config);
            Object targetState = composerImpl.P();
            if (targetChanged || targetState == emptyMarker) {
                // The target and segment states are derived from config and kept in the
                // composition. They are rebuilt only when config changes, and reading them
                // afterwards recomputes only when their own inputs change.
                targetState = SnapshotStateKt.derivedStateOf(new pp1(config, 0));
                composerImpl.l0(targetState);
            }
            Object target = ((ValueSupplier) targetState).getValue();
            composerImpl.b0(1378811975);
            float targetAlpha = Intrinsics.areEqual(target, key) ? 1.0F : zeroAlpha;
            composerImpl.p(false);
            Float targetValue = targetAlpha;
            boolean segmentChanged = composerImpl.f(config);
            Object segmentState = composerImpl.P();
            if (segmentChanged || segmentState == emptyMarker) {
                segmentState = SnapshotStateKt.derivedStateOf(new pp1(config, 1));
                composerImpl.l0(segmentState);
            }
            // The segment value goes through specFactory to choose the spec passed to
            // InsertionAdapter.I, together with the start and target values.
            ItemTransition itemTransition = InsertionAdapter.I(config, initialValue, targetValue, (a33) specFactory.invoke(((ValueSupplier) segmentState).getValue(), composerImpl, zero), changeReason, composerImpl, 0);
            boolean transitionChanged = composerImpl.f(itemTransition);
            Object layerBlock = composerImpl.P();
            // The lambda is kept per ItemTransition, so a new transition gets a new lambda while
            // recompositions with the same transition reuse the old one.
            if (transitionChanged || layerBlock == emptyMarker) {
                layerBlock = new ViewLambda(itemTransition, 6);
                composerImpl.l0(layerBlock);
            }
            Function1 block = (Function1) layerBlock;
            Modifier modifier = ComposableLambdas.r(DimensionsKt.a, block);
            oz4 measurePolicy = ArrangementKt.c(ComposeColors.b, false);
            int hashCode = Long.hashCode(composerImpl.T);
            CompositionLocalMap locals = composerImpl.l();
            Modifier materialized = pzc.f0(composerImpl, modifier);
            ComposerLocals.j.getClass();
            composerImpl.f0();
            // One branch creates the node through composerImpl.k with ComposeDestinations.n0 and
            // the other calls o0. The MathUtils calls then pass the measure policy, locals,
            // composite hash and materialized modifier.
            if (composerImpl.S) {
                composerImpl.k(ComposeDestinations.n0);
            } else {
                composerImpl.o0();
            }
            MathUtils.N(measurePolicy, composerImpl, ComposeColors.S);
            MathUtils.N(locals, composerImpl, ComposeColors.R);
            MathUtils.E(composerImpl, hashCode);
            MathUtils.I(composerImpl, ComposeColors.W);
            MathUtils.N(materialized, composerImpl, ComposeColors.P);
            // The content receives the same key that was compared against the current and target
            // values above.
            this.content.invoke(key, composerImpl, zero);
            composerImpl.p(true);
        } else {
            composerImpl.V();
        }
        return Unit.INSTANCE;
    }
}
