package app.core;

/** Keeps the mostly alphabetic words of a channel name (FormatOptions.keepOnlyMostlyAlphaName). */
public final class NameFilter {
    private NameFilter() {
    }

    /**
     * The words (split on whitespace) in which letters make up more than half of the characters,
     * joined by single spaces; a name with no such word is returned unchanged.
     */
    public static String filter(String name) {
        StringBuilder kept = new StringBuilder();
        for (String word : name.trim().split("\\s+")) {
            int letters = 0;
            for (int i = 0; i < word.length(); i++) {
                if (Character.isLetter(word.charAt(i))) {
                    letters++;
                }
            }
            if (letters * 2 > word.length()) {
                if (kept.length() > 0) {
                    kept.append(' ');
                }
                kept.append(word);
            }
        }
        return kept.length() == 0 ? name : kept.toString();
    }
}
