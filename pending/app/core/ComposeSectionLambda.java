/*
 * Carries the state a screen section needs and, when the composer invokes it, provides a
 * composition local and renders a ContentLambda7 over that state. The selector chooses between two
 * near-identical branches: 0 treats the view model as VodHomeViewModel, and any other value treats
 * it as SettingsViewmodel. Each branch has its own fixed lambda key and passes a matching
 * selector, 0 or 1, on to ContentLambda7. Every captured field is forwarded unchanged and in a
 * fixed order, so the argument order in both calls must match the ContentLambda7 constructor.
 */
package app.core;

import android.content.Context;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class ComposeSectionLambda implements Function3 {
    /**
     * Picks the branch in invoke: 0 for the VOD home view model, anything else for the settings
     * view model.
     */
    public final int classId;
    public final ConfigHolder config;
    public final Set items;
    public final CoroutineScope scope;
    public final BaseViewModel viewModel;
    public final Function2 callback;
    public final Context context;
    public final ReadableValue firstState;
    public final ReadableValue secondState;
    public final ReadableValue thirdState;
    public final ReadableValue fourthState;
    public final MutableValue firstValue;
    public final boolean flag;
    public final MutableValue secondValue;
    public final ReadableValue fifthState;
    public final ReadableValue sixthState;
    public final MutableValue thirdValue;
    public final MutableValue fourthValue;
    public final MutableValue fifthValue;
    public final MutableValue sixthValue;
    public final MutableValue seventhValue;
    public final MutableValue eighthValue;
    public final MutableValue ninthValue;

    /**
     * Takes classId as the last argument; all other arguments are stored as given and later passed
     * on in the same order.
     */
    public ComposeSectionLambda(ConfigHolder config, Set items, CoroutineScope scope, BaseViewModel viewModel,
            Function2 callback, Context context, ReadableValue firstState, ReadableValue secondState,
            ReadableValue thirdState, ReadableValue fourthState, MutableValue firstValue, boolean flag,
            MutableValue secondValue, ReadableValue fifthState, ReadableValue sixthState, MutableValue thirdValue,
            MutableValue fourthValue, MutableValue fifthValue, MutableValue sixthValue, MutableValue seventhValue,
            MutableValue eighthValue, MutableValue ninthValue, int classId) {
        this.classId = classId;
        this.config = config;
        this.items = items;
        this.scope = scope;
        this.viewModel = viewModel;
        this.callback = callback;
        this.context = context;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.firstValue = firstValue;
        this.flag = flag;
        this.secondValue = secondValue;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.seventhValue = seventhValue;
        this.eighthValue = eighthValue;
        this.ninthValue = ninthValue;
    }

    /**
     * Called with a receiver, the composer and the change flags; the receiver is not read, and the
     * flags arrive boxed as an Integer.
     */
    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (classId) {
            case 0: {
                // The cast throws ClassCastException if the stored view model is not a
                // VodHomeViewModel, so selector 0 must be paired with that type.
                VodHomeViewModel vodViewModel = (VodHomeViewModel) viewModel;
                int flags = (Integer) changed;
                // the content only runs when its inputs changed or skipping is not allowed
                boolean shouldRun = (flags & 0x11) != 16;
                UiComposerImpl composerImpl = UiComposerImpl.of(composer);
                // Example: flags 16 gives (16 & 0x11) == 16, so shouldRun is false and
                // shouldExecute may decline; flags 17 or 0 give 17 or 0, so shouldRun is true.
                if (composerImpl.shouldExecute(flags & 1, shouldRun)) {
                    // The value read from sourceLocal is provided under targetLocal, so the
                    // content lambda sees it through targetLocal; the integer passed to
                    // ComposableLambdas.create is a fixed key that differs between the two
                    // branches.
                    LocalScopes.provideLocal(AppLocals.targetLocal.provides(composerImpl.consume(AppLocals.sourceLocal)),
                            ComposableLambdas.create(842859794,
                                    new ContentLambda7(config, items, scope, vodViewModel, callback, context, firstState,
                                            secondState, thirdState, fourthState, firstValue, flag, secondValue,
                                            fifthState, sixthState, thirdValue, fourthValue, fifthValue, sixthValue,
                                            seventhValue, eighthValue, ninthValue, 0),
                                    composerImpl),
                            composerImpl, 56);
                } else {
                    // When execution is declined, the composer skips the rest of this group
                    // instead of emitting content.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Same flow as case 0, but with a SettingsViewmodel cast and selector 1 handed to
                // ContentLambda7.
                SettingsViewmodel settingsViewModel = (SettingsViewmodel) viewModel;
                int flags = (Integer) changed;
                boolean shouldRun = (flags & 0x11) != 16;
                UiComposerImpl composerImpl = UiComposerImpl.of(composer);
                if (composerImpl.shouldExecute(flags & 1, shouldRun)) {
                    LocalScopes.provideLocal(AppLocals.targetLocal.provides(composerImpl.consume(AppLocals.sourceLocal)),
                            ComposableLambdas.create(2040847461,
                                    new ContentLambda7(config, items, scope, settingsViewModel, callback, context,
                                            firstState, secondState, thirdState, fourthState, firstValue, flag,
                                            secondValue, fifthState, sixthState, thirdValue, fourthValue, fifthValue,
                                            sixthValue, seventhValue, eighthValue, ninthValue, 1),
                                    composerImpl),
                            composerImpl, 56);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
