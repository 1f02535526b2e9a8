/*
 * Builds a rule of ten H characters and a block made of two such rules around a newline.
 */
package app.core;

import kotlin.text.StringsKt;

public abstract class Separators {
    public static final String rule = StringsKt.repeat("H", 10);
    public static final String ruleBlock = ChannelUtil.concat(Separators.rule, "\n", Separators.rule);
}
