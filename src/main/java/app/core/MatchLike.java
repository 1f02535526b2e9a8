package app.core;

/** A regular-expression match as the parsers see it (Kotlin's MatchResult); RegexMatch is the one kind. */
public interface MatchLike {
}
