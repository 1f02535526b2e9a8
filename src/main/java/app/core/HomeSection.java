/*
 * An immutable row entry of an id and a hidden flag. copy builds a fresh instance, equality and
 * hash cover both fields, and getKey gives the id alone.
 */
package app.core;

/** One row of the home screen's layout (HomeSectionIds): its id and whether the user hid it. */
public final class HomeSection {
    private final String id;
    private final boolean hidden;

    public HomeSection(String id, boolean hidden) {
        this.id = id;
        this.hidden = hidden;
    }

    public String getId() {
        return id;
    }

    public boolean isHidden() {
        return hidden;
    }

    public HomeSection copy(String id, boolean hidden) {
        return new HomeSection(id, hidden);
    }

    @Override
    public boolean equals(Object other) {
        // Both fields count, so HomeRowsPage's toggle, which finds a row with indexOf, matches a
        // row only while its flag is unchanged.
        return other instanceof HomeSection && id.equals(((HomeSection) other).id) && hidden == ((HomeSection) other).hidden;
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + Boolean.hashCode(hidden);
    }

    @Override
    public String toString() {
        return "HomeSection(id=" + id + ", hidden=" + hidden + ")";
    }

    public String getKey() {
        return id;
    }
}
