/*
 * Fills a season/episode screen's item list when invoked with a ScopeReceiver. It adds one item
 * per repository entry, and each item is rendered by a SeasonEpisodesContent that gets every
 * captured state and value. Variant 0 treats the model as an EpisodeScreenModel, and any other
 * variant treats it as a SeasonScreenModel. The two branches differ only in the numbers handed to
 * the key and content-type lambdas, the content variant and the ClientConfig number. All fields
 * are set once in the constructor and forwarded unchanged in the same order.
 */
package app.core;

import android.content.Context;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;

public final class ProcessorTask implements Function1 {
    /**
     * 0 selects the episode branch; any other value selects the season branch.
     */
    public final int variant;
    public final Repository repository;
    /**
     * Cast to EpisodeScreenModel or SeasonScreenModel according to variant, so a model of the
     * other type makes invoke throw ClassCastException.
     */
    public final ScreenModel model;
    public final ScreenArgs screenArgs;
    public final UiConfig uiConfig;
    public final Function2 onAction;
    public final Context context;
    public final StateFlow firstState;
    public final StateFlow secondState;
    public final StateFlow thirdState;
    public final StateFlow fourthState;
    public final MutableValue firstValue;
    /**
     * Forwarded to SeasonEpisodesContent between firstValue and secondValue; this class never
     * reads it.
     */
    public final boolean enabled;
    public final MutableValue secondValue;
    public final MutableValue thirdValue;
    public final MutableValue fourthValue;
    public final MutableValue fifthValue;
    public final MutableValue sixthValue;
    public final MutableValue seventhValue;
    public final MutableValue eighthValue;

    public ProcessorTask(Repository repository, ScreenModel model, ScreenArgs screenArgs, UiConfig uiConfig,
            Function2 onAction, Context context, StateFlow firstState, StateFlow secondState,
            StateFlow thirdState, StateFlow fourthState, MutableValue firstValue, boolean enabled,
            MutableValue secondValue, MutableValue thirdValue, MutableValue fourthValue, MutableValue fifthValue,
            MutableValue sixthValue, MutableValue seventhValue, MutableValue eighthValue, int variant) {
        this.variant = variant;
        this.repository = repository;
        this.model = model;
        this.screenArgs = screenArgs;
        this.uiConfig = uiConfig;
        this.onAction = onAction;
        this.context = context;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.firstValue = firstValue;
        this.enabled = enabled;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.fifthValue = fifthValue;
        this.sixthValue = sixthValue;
        this.seventhValue = seventhValue;
        this.eighthValue = eighthValue;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ScreenModel model = this.model;
        switch (variant) {
            case 0: {
                EpisodeScreenModel episodeModel = (EpisodeScreenModel) model;
                ScopeReceiver scope = (ScopeReceiver) obj;
                // A null argument throws NullPointerException here, before any item is added.
                scope.getClass();
                Repository repository = this.repository;
                // The count is read once and passed as a plain int, so addItems never sees a later
                // change in the repository size.
                int count = repository.getCount();
                // The second argument differs per branch: 2 here and 9 in the season branch;
                // ContentLambda gets 1 here and 3 there.
                KeyLambda key = new KeyLambda(repository, 2);
                ContentLambda contentType = new ContentLambda(repository, 1);
                // The trailing 0 marks this as the episode variant of the content; the season
                // branch passes 1.
                SeasonEpisodesContent content = new SeasonEpisodesContent(repository, episodeModel, this.screenArgs,
                        uiConfig, onAction, context, firstState, secondState, thirdState, fourthState, firstValue,
                        enabled, secondValue, thirdValue, fourthValue, fifthValue, sixthValue, seventhValue,
                        eighthValue, 0);
                // Hands over the count, the key and content-type lambdas, and the content wrapped
                // in a ClientConfig; the trailing 8 is the same in both branches.
                ScopeReceiver.addItems(scope, count, key, contentType, new ClientConfig(content, true, 440016357), 8);
                return unit;
            }
            default: {
                SeasonScreenModel seasonModel = (SeasonScreenModel) model;
                ScopeReceiver scope = (ScopeReceiver) obj;
                scope.getClass();
                Repository repository = this.repository;
                int count = repository.getCount();
                KeyLambda key = new KeyLambda(repository, 9);
                ContentLambda contentType = new ContentLambda(repository, 3);
                SeasonEpisodesContent content = new SeasonEpisodesContent(repository, seasonModel, this.screenArgs,
                        uiConfig, onAction, context, firstState, secondState, thirdState, fourthState, firstValue,
                        enabled, secondValue, thirdValue, fourthValue, fifthValue, sixthValue, seventhValue,
                        eighthValue, 1);
                ScopeReceiver.addItems(scope, count, key, contentType, new ClientConfig(content, true, 503674936), 8);
                return unit;
            }
        }
    }
}
