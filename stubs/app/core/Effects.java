// Stands in for a shrunk bag of Compose's effect composables (LaunchedEffect, DisposableEffect,
// SideEffect): each member hands on to the real effect with the keys it is given; and rememberCoroutineScope's
// scope and the composite key hash.
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class Effects {
    private Effects() {
    }

    /** rememberCoroutineScope's scope in its compiled form (the caller remembers it). */
    public static kotlinx.coroutines.CoroutineScope createCompositionScope(Composer composer) {
        // Unlike the value Compose's rememberCoroutineScope remembers, this bare scope is not a
        // RememberObserver, so remembering it never cancels it when the composition forgets it;
        // rememberScope wraps it so that it is cancelled.
        return EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
    }

    /** currentCompositeKeyHashCode. */
    public static long currentCompositeKeyHash(Composer composer) {
        return composer.getCompositeKeyHashCode();
    }

    public static long currentKeyHash(Composer composer) {
        return composer.getCompositeKeyHashCode();
    }

    /**
     * rememberCoroutineScope's body (the caller remembers the result): a scope on the composition's
     * context that is cancelled when the composition forgets it.
     */
    public static kotlinx.coroutines.CoroutineScope rememberScope(Composer composer) {
        return new RememberedScope(EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer));
    }

    private static final class RememberedScope implements kotlinx.coroutines.CoroutineScope, androidx.compose.runtime.RememberObserver {
        private final kotlinx.coroutines.CoroutineScope scope;

        RememberedScope(kotlinx.coroutines.CoroutineScope scope) {
            this.scope = scope;
        }

        @Override public kotlin.coroutines.CoroutineContext getCoroutineContext() { return scope.getCoroutineContext(); }
        @Override public void onRemembered() { }
        @Override public void onForgotten() { kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null); }
        @Override public void onAbandoned() { kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null); }
    }

    public static void launchedEffect(Object key, Composer composer, Object block) {
        EffectsKt.LaunchedEffect(key, (Function2) block, composer, 0);
    }

    public static void launchedEffect1(Object key, Composer composer, Object block) {
        launchedEffect(key, composer, block);
    }

    public static void launchedEffectKeys(Object[] keys, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, (Function2) block, composer, 0);
    }

    public static void launch(Object key1, Object key2, Object block, Composer composer) {
        launchedEffect2(key1, key2, block, composer);
    }

    public static void launchedEffect2(Object key1, Object key2, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, (Function2) block, composer, 0);
    }

    public static void launchedEffect3(Object key1, Object key2, Object key3, Object block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, (Function2) block, composer, 0);
    }

    public static void disposableEffect(Object key, Object effect, Composer composer) {
        EffectsKt.DisposableEffect(key, (Function1) effect, composer, 0);
    }

    public static void disposableEffect1(Object key, Object effect, Composer composer) {
        disposableEffect(key, effect, composer);
    }

    public static void disposableEffect3(Object key1, Object key2, Object key3, Object effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, key3, (Function1) effect, composer, 0);
    }

    public static void disposableEffect2(Object key1, Object key2, Object effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, (Function1) effect, composer, 0);
    }

    public static void sideEffect(Object effect, Composer composer) {
        EffectsKt.SideEffect((Function0) effect, composer, 0);
    }
}
