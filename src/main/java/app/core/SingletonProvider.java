/*
 * Singleton created when the class loads: it builds one n1c, wraps it in a wca, and on get()
 * returns that wrapper's a field cast to n1c.
 */
package app.core;

import app.core.n1c;
import app.core.tca;
import app.core.wca;

public final class SingletonProvider implements tca {
    public static final SingletonProvider INSTANCE;

    public final wca provider;

    static {
        SingletonProvider provider = new SingletonProvider();
        INSTANCE = provider;
    }

    public SingletonProvider() {
        n1c server = new n1c();
        provider = new wca(server);
    }

    @Override
    public final n1c get() {
        Object instance = provider.a;
        return (n1c) instance;
    }
}
