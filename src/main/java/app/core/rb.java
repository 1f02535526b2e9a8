package app.core;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

/**
 * A default-value factory picked by kind (the compiled form of several `{ ... }` lambdas): 24 gives
 * the default channel-name options, which strip nothing and keep every word.
 */
public final class rb implements Function0<Object> {
    private final int kind;

    public rb(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 24) {
            return new FormatOptions(false, new AffixRules(Collections.emptyList(), Collections.emptyList()));
        }
        throw new IllegalStateException("no default for kind " + kind);
    }
}
