/*
 * Holds shared defaults built once when the class loads: insets from Dimens.create with zero
 * values and 7 as the last argument, and one gg0 instance.
 */
package app.core;

import app.core.gg0;

public final class DefaultConstants {
    public static final DefaultConstants instance = new DefaultConstants();
    public static final InsetsValue zeroInsets;
    public static final gg0 defaultSpec;

    static {
        float zero = 0;
        zeroInsets = Dimens.create(zero, zero, null, 7);
        defaultSpec = new gg0();
    }
}
