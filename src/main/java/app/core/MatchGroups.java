package app.core;

import java.util.regex.Matcher;

/** The groups of a match as read by the playlist parser (the values are GroupList's). */
public final class MatchGroups extends GroupList {
    public MatchGroups(Matcher matcher) {
        super(matcher);
    }
}
