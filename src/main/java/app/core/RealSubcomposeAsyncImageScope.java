/*
 * A scope value that carries a painter, content description, alignment and content scale, and
 * forwards modifier transformations to its parent ValueMapper. Alpha, color filter and
 * clip-to-bounds are fixed at 1.0, null and true; they appear as constants in equals, hashCode and
 * toString rather than as fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

public final class RealSubcomposeAsyncImageScope implements ValueMapper {
    public final ValueMapper parentScope;
    public final Painter painter;
    public final String contentDescription;
    public final Alignment alignment;
    public final ContentScale contentScale;

    public RealSubcomposeAsyncImageScope(ValueMapper parentScope, Painter painter, String contentDescription, Alignment alignment, ContentScale contentScale) {
        this.parentScope = parentScope;
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.alignment = alignment;
        this.contentScale = contentScale;
    }

    @Override
    public Modifier transform(Modifier modifier, Alignment alignment) {
        // Both transforms pass the call unchanged to parentScope, so this scope adds nothing of
        // its own to a modifier.
        return this.parentScope.transform(modifier, alignment);
    }

    @Override
    public Modifier transformDefault(Modifier modifier) {
        return this.parentScope.transformDefault(modifier);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof RealSubcomposeAsyncImageScope) {
            RealSubcomposeAsyncImageScope realSubcomposeAsyncImageScope = (RealSubcomposeAsyncImageScope) obj;
            // painter is compared by identity and the other fields with equals; the trailing
            // Float.compare on 1.0f always matches and stands for the fixed alpha.
            if (!this.parentScope.equals(realSubcomposeAsyncImageScope.parentScope) || this.painter != realSubcomposeAsyncImageScope.painter || !Intrinsics.areEqual(this.contentDescription, realSubcomposeAsyncImageScope.contentDescription) || !Intrinsics.areEqual(this.alignment, realSubcomposeAsyncImageScope.alignment) || !Intrinsics.areEqual(this.contentScale, realSubcomposeAsyncImageScope.contentScale) || Float.compare(1.0f, 1.0f) != 0) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Fields are combined with the 31 multiplier, and a null description counts as 0; the
        // fixed alpha and clip flag are mixed in last, in the same order as equals checks them.
        int hashCode = (this.painter.hashCode() + (this.parentScope.hashCode() * 31)) * 31;
        String description = this.contentDescription;
        int hashCode2 = (this.alignment.hashCode() + ((hashCode + (description == null ? 0 : description.hashCode())) * 31)) * 31;
        return Boolean.hashCode(true) + StringBuilderUtils.hashFloat(1.0f, (this.contentScale.hashCode() + hashCode2) * 31, 961);
    }

    public String toString() {
        // The last three entries are written as literals because the scope has no fields for them.
        return "RealSubcomposeAsyncImageScope(parentScope=" + this.parentScope + ", painter=" + this.painter + ", contentDescription=" + this.contentDescription + ", alignment=" + this.alignment + ", contentScale=" + this.contentScale + ", alpha=1.0, colorFilter=null, clipToBounds=true)";
    }
}
