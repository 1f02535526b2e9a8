/*
 * Single lambda class that serves as several no-argument factories, where the kind code picks what
 * invoke returns. The static block builds five shared instances for kinds 0 to 4, and other
 * instances can be created with any kind.
 */
package app.core;

import androidx.compose.ui.node.LayoutNode;
import okhttp3.OkHttpClient;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class LazyProvider extends Lambda implements Function0 {
    public static final LazyProvider clientFactory;
    public static final LazyProvider trueFactory;
    public static final LazyProvider unitFactory;
    public static final LazyProvider unitFactoryAlt;
    public static final LazyProvider zeroFloatFactory;
    /**
     * Checked on every invoke; kinds outside 0 to 4 go to the default branch.
     */
    public final int kind;

    public LazyProvider(int argCount, int kind) {
        super(argCount);
        this.kind = kind;
    }

    static {
        // Arity 0 matches Function0, which takes no arguments.
        int argCount = 0;
        trueFactory = new LazyProvider(argCount, 0);
        clientFactory = new LazyProvider(argCount, 1);
        unitFactory = new LazyProvider(argCount, 2);
        unitFactoryAlt = new LazyProvider(argCount, 3);
        zeroFloatFactory = new LazyProvider(argCount, 4);
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                return Boolean.TRUE;
            case 1:
                // Each call builds a new OkHttpClient; nothing here caches it.
                return new OkHttpClient();
            case 2:
            // Kinds 2 and 3 behave the same, both returning Unit.
            case 3:
                return unit;
            case 4:
                return Float.valueOf(0.0f);
            // No static instance reaches this branch; it creates a new LayoutNode on each call.
            default:
                return new LayoutNode();
        }
    }
}
