/*
 * A value key pairing Resources with an optional Theme. equals and hashCode both use the two
 * fields, so equal keys hash alike in maps.
 */
package app.core;

import android.content.res.Resources;

import java.util.Objects;

public final class ThemeKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ThemeKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, so no other type ever compares equal.
        if (obj == null || ThemeKey.class != obj.getClass()) {
            return false;
        }
        ThemeKey themeKey = (ThemeKey) obj;
        // resources is compared with its own equals, while theme uses Objects.equals, so two null
        // themes match.
        if (this.resources.equals(themeKey.resources) && Objects.equals(this.theme, themeKey.theme)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Objects.hash accepts a null theme, which matches the null handling in equals.
        return Objects.hash(this.resources, this.theme);
    }
}
