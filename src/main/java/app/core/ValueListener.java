package app.core;

/**
 * The player settings panels' callbacks as PlayerSettingsKt2 hands them on (a choice, a slider's value, an effect
 * block): Kotlin function values of several arities, under their common type. Each implementing lambda class is also
 * the kotlin.jvm.functions.FunctionN of its own arity.
 */
public interface ValueListener<R> extends kotlin.Function<R> {
}
