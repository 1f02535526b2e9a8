// Stands in for a shrunk text-match candidate (ElementComparator kinds 2 and 3): its source text and whether it is
// the preferred one.
package app.core;

public final class TextCandidate {
    public final Source source;
    public final boolean preferred;

    public TextCandidate(Source source, boolean preferred) {
        this.source = source;
        this.preferred = preferred;
    }

    public interface Source {
        String text();
    }
}
