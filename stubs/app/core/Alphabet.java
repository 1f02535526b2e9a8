// Stand-in for Guava's shrunk BaseEncoding.Alphabet: a name and its characters.
package app.core;

public final class Alphabet {
    public final String name;
    public final char[] chars;

    public Alphabet(String name, char[] chars) {
        this.name = name;
        this.chars = chars;
    }
}
