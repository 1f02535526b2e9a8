/*
 * Holds one shared cyc logger, obtained from vzb.c once when the class initializes.
 */
package app.core;

import app.core.cyc;
import app.core.vzb;

public final class TagLogging {
    public static final cyc logger = vzb.c.c("45767976", false);
}
