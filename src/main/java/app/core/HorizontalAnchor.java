/*
 * Immutable value naming an anchor by id, index and reference, with equality, hashing and text all
 * built from those three fields.
 */
package app.core;

public final class HorizontalAnchor {
    public final Object anchorId;
    public final int index;
    public final AnchorReference reference;

    public HorizontalAnchor(Object anchorId, int index, AnchorReference reference) {
        this.anchorId = anchorId;
        this.index = index;
        this.reference = reference;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalAnchor)) {
            return false;
        }
        HorizontalAnchor horizontalAnchor = (HorizontalAnchor) obj;
        // anchorId and reference must be non-null, since equals and hashCode call methods on them
        // directly.
        return this.anchorId.equals(horizontalAnchor.anchorId) && this.index == horizontalAnchor.index && this.reference.equals(horizontalAnchor.reference);
    }

    @Override
    public final int hashCode() {
        // The anchorId hash times 31 and the index go through ChannelUtil.mixInt, and the
        // reference hash is added to the result.
        return this.reference.hashCode() + ChannelUtil.mixInt(this.index, this.anchorId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "HorizontalAnchor(id=" + this.anchorId + ", index=" + this.index + ", reference=" + this.reference + ")";
    }
}
