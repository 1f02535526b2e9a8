package app.core;

/**
 * How channel names are shown (NameCleaner.LocalTextConfig): the prefixes and suffixes to strip,
 * and whether to keep only the mostly alphabetic words of a name.
 */
public final class FormatOptions {
    public final boolean keepOnlyMostlyAlphaName;
    public final AffixRules affixRules;

    public FormatOptions(boolean keepOnlyMostlyAlphaName, AffixRules affixRules) {
        this.keepOnlyMostlyAlphaName = keepOnlyMostlyAlphaName;
        this.affixRules = affixRules;
    }
}
