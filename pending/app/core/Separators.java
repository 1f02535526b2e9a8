package app.core;

public abstract class Separators {
    public static final String rule = StringUtils2.repeat(10, "H");
    /**
     * ruleBlock is rule, then a newline, then rule again.
     */
    public static final String ruleBlock = ChannelUtil.concat(Separators.rule, "\n", Separators.rule);
}
