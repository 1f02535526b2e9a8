/*
 * An immutable entry that pairs a drawable with an icon provider, plus a tint, tint mode, tag,
 * selected flag and enabled flag. Equality and hashing cover all seven fields. a() and b() expose
 * the drawable and the provider to the by3 base type.
 */
package app.core;

import android.graphics.drawable.Drawable;

import app.core.bl1;
import app.core.by3;
import app.core.r55;
import app.core.ts7;
import app.core.wx3;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableItem extends by3 {
    public final Drawable drawable;
    public final boolean enabled;
    public final wx3 iconProvider;
    public final boolean selected;
    public final String tag;
    public final int tint;
    public final r55 tintMode;

    public DrawableItem(Drawable drawable, wx3 iconProvider) {
        // The short form uses tint 2, no tint mode and no tag, and sets both selected and enabled
        // to false.
        this(drawable, iconProvider, 2, null, null, false, false);
    }

    public DrawableItem(Drawable drawable, wx3 iconProvider, int tint, r55 tintMode, String tag, boolean selected, boolean enabled) {
        this.drawable = drawable;
        this.iconProvider = iconProvider;
        this.tint = tint;
        this.tintMode = tintMode;
        this.tag = tag;
        this.selected = selected;
        this.enabled = enabled;
    }

    @Override
    public final Drawable a() {
        return this.drawable;
    }

    @Override
    public final wx3 b() {
        return this.iconProvider;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DrawableItem) {
                DrawableItem other = (DrawableItem) obj;
                // Compares the same seven fields that hashCode uses, allowing null for the
                // reference fields.
                return Intrinsics.areEqual(this.drawable, other.drawable) && Intrinsics.areEqual(this.iconProvider, other.iconProvider) && this.tint == other.tint && Intrinsics.areEqual(this.tintMode, other.tintMode) && Intrinsics.areEqual(this.tag, other.tag) && this.selected == other.selected && this.enabled == other.enabled;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, starting from drawable and continuing through
        // iconProvider, tint passed through bl1.E, tintMode, tag, selected passed through ts7.f,
        // and finally enabled. A null tintMode or tag counts as 0. drawable and iconProvider are
        // dereferenced directly, so both must be non-null.
        int partial = (bl1.E(this.tint) + ((this.iconProvider.hashCode() + (this.drawable.hashCode() * 31)) * 31)) * 31;
        r55 mode = this.tintMode;
        int hash = (partial + (mode == null ? 0 : mode.hashCode())) * 31;
        String text = this.tag;
        return Boolean.hashCode(this.enabled) + ts7.f((hash + (text != null ? text.hashCode() : 0)) * 31, 31, this.selected);
    }
}
