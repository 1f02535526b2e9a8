/*
 * Abstract binder-interface base that always hands 0 to GeneratedBase's constructor.
 */
package app.core;

public abstract class AbstractFlagHolder extends GeneratedBase implements android.os.IInterface {
    public static final int DEFAULT_MODE = 0;

    protected AbstractFlagHolder() {
        super(0);
    }
}
