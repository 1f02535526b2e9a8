package app.core;

import java.util.List;

/** The prefixes and suffixes NameCleaner strips from channel names (ignoring case). */
public final class AffixRules {
    public final List<String> prefixes;
    public final List<String> suffixes;

    public AffixRules(List<String> prefixes, List<String> suffixes) {
        this.prefixes = prefixes;
        this.suffixes = suffixes;
    }
}
