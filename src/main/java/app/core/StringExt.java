package app.core;

/** File-name helpers for playlist entries. */
public final class StringExt {
    private StringExt() {
    }

    /** The name without its last ".ext" ("a.b.mp4" gives "a.b"); a name with no dot, or only a leading one, is kept. */
    public static String removeExtension(String name) {
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
