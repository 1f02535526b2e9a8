package app.core;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The DisposableEffect body of PipUtils' caller-driven variant (rememberPipModeEffect), the counterpart of
 * LifecycleEffectLambda: when the owner stops outside picture-in-picture (and with no PiP request pending) onPause
 * runs and playbackState remembers it; when the owner starts again after such a pause onResume runs. onPipControl is
 * kept for the PiP window's own controls, which PlayerAction and the PiP listener drive. Without an owner nothing is
 * registered. Leaving the effect removes the observer.
 */
public final class PipLifecycleLambda implements Function1 {
    public final LifecycleOwner owner;
    public final HostActivity activity;
    public final Function0 onPause;
    public final Function0 onPipControl;
    public final Function0 onResume;
    public final MutableValue playbackState;
    public final MutableValue pipRequestState;
    public final MutableValue pipModeState;
    public final int kind;

    public PipLifecycleLambda(LifecycleOwner owner, HostActivity activity, Function0 onPause, Function0 onPipControl, Function0 onResume,
            MutableValue playbackState, MutableValue pipRequestState, MutableValue pipModeState, int kind) {
        this.owner = owner;
        this.activity = activity;
        this.onPause = onPause;
        this.onPipControl = onPipControl;
        this.onResume = onResume;
        this.playbackState = playbackState;
        this.pipRequestState = pipRequestState;
        this.pipModeState = pipModeState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        final LifecycleOwner lifecycleOwner = this.owner;
        if (lifecycleOwner == null) {
            return new NoOp(this.kind);
        }
        final LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_STOP) {
                if (!LifecycleEffectLambda.inPip(activity, pipRequestState, pipModeState)) {
                    playbackState.setValue(Boolean.TRUE);
                    if (onPause != null) {
                        onPause.invoke();
                    }
                }
            } else if (event == Lifecycle.Event.ON_START) {
                if (Boolean.TRUE.equals(playbackState.getValue())) {
                    playbackState.setValue(Boolean.FALSE);
                    if (onResume != null) {
                        onResume.invoke();
                    }
                }
            }
        };
        lifecycleOwner.getLifecycle().addObserver(observer);
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                lifecycleOwner.getLifecycle().removeObserver(observer);
            }
        };
    }
}
